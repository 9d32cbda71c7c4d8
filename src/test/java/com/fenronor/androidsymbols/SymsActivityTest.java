/*
 * Opens SymsActivity with a CATEGORY extra and checks the grid it fills. It also checks whether
 * tapping a symbol appends to the clipboard text or replaces it, depending on the static tb flag.
 */
package com.fenronor.androidsymbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SymsActivityTest {

	private static SymsActivity open(int category) {
		Intent intent = new Intent().putExtra("CATEGORY", category);
		return Robolectric.buildActivity(SymsActivity.class, intent).setup().get();
	}

	private static Button symbol(SymsActivity activity, int position) {
		// getChildAt counts only children that have been laid out, so this relies on setup having
		// laid out the grid from its first position.
		return (Button) ((GridView) activity.findViewById(R.id.grid)).getChildAt(position);
	}

	@Test
	public void categoryFillsTheGridWithOneButtonPerSymbol() {
		SymsActivity arrows = open(0);
		// Arrows run from U+2190 to U+21FF inclusive: 0x21FF - 0x2190 + 1 = 112.
		assertEquals(112, ((GridView) arrows.findViewById(R.id.grid)).getAdapter().getCount());
		assertEquals("←", symbol(arrows, 0).getText().toString());

		assertEquals("∀", symbol(open(1), 0).getText().toString());
	}

	@Test
	public void tapCopiesOrAppendsByTheToggle() {
		// tb is static and kept between tests, so it is reset before opening, and onCreate copies
		// it into the toggle.
		SymsActivity.tb = false;
		SymsActivity activity = open(0);
		ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// Starting from an empty clip with tb false, each tap appends: "" becomes "←", then "←↑".
		clip.clearPrimaryClip();

		symbol(activity, 0).performClick();
		assertEquals("←", clip.getText().toString());
		symbol(activity, 1).performClick();
		assertEquals("←↑", clip.getText().toString());
		assertEquals("Added !", ShadowToast.getTextOfLatestToast());

		// The click fires the toggle's listener, which sets tb; in replace mode the tap then
		// overwrites the clip instead of appending.
		activity.findViewById(R.id.toggle).performClick();
		assertTrue(SymsActivity.tb);
		symbol(activity, 0).performClick();
		assertEquals("←", clip.getText().toString());
		assertEquals("Copied !", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.toggle).performClick();
		assertFalse(SymsActivity.tb);
	}
}
