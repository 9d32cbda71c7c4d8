/*
 * Builds the launch intent's component by reflection and sets it up, then builds the activity that
 * the first one started in the same way and checks its main screen.
 */
package com.fenronor.androidsymbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: does what the launcher does, starts the activity the package manager gives
 * for the app, and follows it to the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherRecordsAgreementAndOpensMainScreen() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity privacy = start(launch);

		// 0 is also the default for a missing key, so 1 can only come from the first activity
		// storing it during setup.
		assertEquals(1, app.getSharedPreferences("PREFS", 0).getInt("PRIVACY_POLICY_AGREEMENT_KEY", 0));
		assertTrue(privacy.isFinishing());

		// getNextStartedActivity returns the intent the first activity started; the test would
		// throw a NullPointerException if it started none.
		Activity main = start(shadowOf(privacy).getNextStartedActivity());
		assertTrue(main instanceof MainActivity);
		for (int id : new int[] { R.id.arrowB, R.id.mathB, R.id.generalB, R.id.charB, R.id.exitB, R.id.iv })
			assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> activity =
				(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(activity, intent).setup().get();
	}
}
