/*
 * Android activity that inherits all its behavior from Capacitor's BridgeActivity, adding none of
 * its own.
 */
package com.lanlaria.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
