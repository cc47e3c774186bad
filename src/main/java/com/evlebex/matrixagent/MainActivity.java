/*
 * Android activity that takes all its behavior unchanged from Capacitor's BridgeActivity.
 */
package com.evlebex.matrixagent;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing, so BridgeActivity handles everything.
 */
public class MainActivity extends BridgeActivity {}
