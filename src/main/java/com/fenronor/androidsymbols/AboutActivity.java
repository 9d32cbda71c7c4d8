/*
 * An empty activity that adds nothing to the base Activity behaviour.
 */
package com.fenronor.androidsymbols;

import android.app.Activity;

public class AboutActivity extends Activity {

}
