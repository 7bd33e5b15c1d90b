/*
 * An Activity subclass with no members, so it keeps every default behaviour.
 */
package com.prilaro.subarena;

import android.app.Activity;

public class Register extends Activity {
}
