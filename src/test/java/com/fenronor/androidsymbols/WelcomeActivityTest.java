/*
 * Walks WelcomeActivity's four slides with the next button, checking the dots, the skip button and
 * the final Start label, and checks that both Start and Skip finish the activity.
 */
package com.fenronor.androidsymbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	private static WelcomeActivity open() {
		return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
	}

	/**
	 * Passes only when the layout holds four dots and exactly the one at index has the light
	 * colour; getColor with a theme argument needs API 23 or later.
	 */
	private static void assertLightDot(WelcomeActivity activity, int index) {
		int light = activity.getResources().getColor(R.color.dot_light_screen, null);
		assertEquals(4, activity.dotsLayout.getChildCount());
		for (int i = 0; i < activity.dots.length; i++)
			assertEquals(i == index, activity.dots[i].getCurrentTextColor() == light);
	}

	@Test
	public void nextWalksTheSlidesAndStartOrSkipCloses() {
		WelcomeActivity activity = open();
		assertLightDot(activity, 0);

		activity.nextButton.performClick();
		assertEquals(1, activity.viewPager.getCurrentItem());
		assertLightDot(activity, 1);
		assertEquals(View.VISIBLE, activity.skipButton.getVisibility());

		// Two more clicks from slide 1 reach slide 3, the last, where next reads Start and skip is
		// gone; one more click then finishes.
		activity.nextButton.performClick();
		activity.nextButton.performClick();
		assertLightDot(activity, 3);
		assertEquals("Start", activity.nextButton.getText().toString());
		assertEquals(View.GONE, activity.skipButton.getVisibility());
		activity.nextButton.performClick();
		assertTrue(activity.isFinishing());

		WelcomeActivity skipped = open();
		skipped.skipButton.performClick();
		assertTrue(skipped.isFinishing());
	}
}
