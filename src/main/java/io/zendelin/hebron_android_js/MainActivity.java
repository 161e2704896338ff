/*
 * Declares an activity whose empty body adds nothing, so Capacitor's BridgeActivity supplies all
 * its behaviour.
 */
package io.zendelin.hebron_android_js;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
