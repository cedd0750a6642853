/*
 * Receives Meizu push messages using the behavior inherited unchanged from MeizuPushReceiver.
 */
package com.evlarix.weilan;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuReceiver extends MeizuPushReceiver {
}
