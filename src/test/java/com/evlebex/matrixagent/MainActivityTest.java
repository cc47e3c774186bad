/*
 * Starts the activity under Robolectric, checks that the local origin was loaded, then sends a
 * plugin call through the JavaScript bridge and expects the reply to carry the server base path.
 */
package com.evlebex.matrixagent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.getcapacitor.MessageHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchAndPluginCall() throws Exception {
    var activity = Robolectric.setupActivity(MainActivity.class);
    var webView = shadowOf(activity.getBridge().getWebView());
    assertEquals("https://localhost", webView.getLastLoadedUrl());
    ((MessageHandler) webView.getJavascriptInterface("androidBridge"))
        .postMessage("{\"callbackId\":\"1\",\"pluginId\":\"WebView\",\"methodName\":\"getServerBasePath\"}");
    // Waits up to 99 rounds, each sleeping 50 ms and then idling the main looper so that posted
    // reply work runs.
    for (int i = 0; i < 99 && webView.getLastEvaluatedJavascript() == null; i++) {
      Thread.sleep(50);
      shadowOf(activity.getMainLooper()).idle();
    }
    assertTrue(webView.getLastEvaluatedJavascript().contains("\"path\":\"public\""));
  }
}
