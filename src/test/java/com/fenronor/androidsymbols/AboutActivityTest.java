/*
 * Checks that AboutActivity, once created, started and resumed, stays open and puts no views into
 * its content frame.
 */
package com.fenronor.androidsymbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void opensOnAnEmptyScreen() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

		assertFalse(activity.isFinishing());
		// android.R.id.content is the frame that setContentView fills, so zero children means no
		// layout was set.
		assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
	}
}
