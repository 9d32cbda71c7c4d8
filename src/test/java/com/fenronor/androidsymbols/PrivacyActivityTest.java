/*
 * Clicks PrivacyActivity's exit, background and agree views in turn on one instance, and checks
 * which clicks finish it, store the agreement key in PREFS and start MainActivity.
 */
package com.fenronor.androidsymbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

	@Test
	public void exitAndBackgroundCloseWhileAgreeRecordsAndOpensMain() {
		PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);
		SharedPreferences prefs = activity.getSharedPreferences("PREFS", 0);
		// Anything that setup started or stored is cleared first, so the checks below see only
		// what the clicks did.
		shadow.clearNextStartedActivities();
		prefs.edit().clear().commit();

		// Clears the flag left by the previous finish, so each click is judged on its own.
		shadow.resetIsFinishing();
		activity.findViewById(R.id.bExit).performClick();
		assertTrue(activity.isFinishing());

		shadow.resetIsFinishing();
		activity.findViewById(R.id.backgroundAbout).performClick();
		assertTrue(activity.isFinishing());
		assertNull(shadow.getNextStartedActivity());
		// 0 is also the default for a missing key, so this proves only that no nonzero value was
		// stored.
		assertEquals(0, prefs.getInt("PRIVACY_POLICY_AGREEMENT_KEY", 0));

		shadow.resetIsFinishing();
		activity.findViewById(R.id.bAgree).performClick();
		assertEquals(1, prefs.getInt("PRIVACY_POLICY_AGREEMENT_KEY", 0));
		assertEquals(MainActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
