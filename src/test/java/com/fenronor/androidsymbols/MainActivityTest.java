/*
 * Drives MainActivity's start screen, category buttons, interstitial ad and options menu under
 * Robolectric, and reads each started intent back from the shadow activity. MainActivity.adEnabled
 * is static, so its value carries from one test to the next in the same process, which is why the
 * ad test sets it first. select and chosen take the intent that a menu item starts, and chosen
 * also requires that intent to be a chooser.
 */
package com.fenronor.androidsymbols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startScreenIsFullScreenAnimatedAndExits() {
		// Checked as created, before the shown frames run the animations to their end.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		for (int id : new int[] { R.id.arrowB, R.id.mathB, R.id.generalB, R.id.charB, R.id.exitB })
			assertNotNull(activity.findViewById(id).getAnimation());
		View image = activity.findViewById(R.id.iv);
		Animation first = image.getAnimation();
		assertNotNull(first);
		// Clicking the image gives it a new animation object, so it differs from the first one.
		image.performClick();
		assertNotSame(first, image.getAnimation());

		activity.findViewById(R.id.exitB).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void categoryButtonsOpenSymbolsAndTheAdShowsOnFirstOpenOnly() {
		// Set before start because an earlier run in this process leaves it false; with the stub
		// InterstitialAd, loadAd only marks the ad loaded.
		MainActivity.adEnabled = true;
		MainActivity activity = start();
		assertTrue(activity.mAd.isLoaded());

		int[] buttons = { R.id.arrowB, R.id.mathB, R.id.generalB, R.id.charB };
		// The loop index is the expected CATEGORY extra, so the buttons map in order to 0 to 3,
		// matching the order of RANGES in SymsActivity.
		for (int category = 0; category < buttons.length; category++) {
			activity.findViewById(buttons[category]).performClick();
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(SymsActivity.class.getName(), opened.getComponent().getClassName());
			assertEquals(category, opened.getIntExtra("CATEGORY", -1));
			// The first open shows the loaded ad, which uses it up.
			assertFalse(activity.mAd.isLoaded());
			assertFalse(MainActivity.adEnabled);
		}
		// Once the first open has cleared adEnabled, a new activity creates no ad at all.
		assertNull(start().mAd);
	}

	@Test
	public void menuItemsStartTheirIntents() {
		MainActivity activity = start();
		// The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill; the anchor
		// view is needed by its constructor.
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.iv)).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));

		Intent contact = chosen(select(activity, menu, R.id.contact));
		assertEquals(Intent.ACTION_SEND, contact.getAction());
		assertEquals("support@mail.example", contact.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		assertEquals("market://details?id=com.fenronor.androidsymbols",
				select(activity, menu, R.id.rate).getDataString());

		Intent share = chosen(select(activity, menu, R.id.share));
		assertEquals(activity.getString(R.string.subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.msg), share.getStringExtra(Intent.EXTRA_TEXT));

		assertTrue(select(activity, menu, R.id.facebook).getDataString().startsWith("https://www.facebook.com/"));
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(activity.getPackageManager()).installPackage(facebook);
		assertTrue(select(activity, menu, R.id.facebook).getDataString().startsWith("fb://profile/"));

		assertEquals("market://search?q=pub:Sample-Publisher", select(activity, menu, R.id.more).getDataString());

		// The exit item starts nothing, so it is called directly rather than through select.
		activity.onOptionsItemSelected(menu.findItem(R.id.exit));
		assertTrue(activity.isFinishing());
	}

	/**
	 * Returns null if the item started no activity, and the caller's next assert then throws.
	 */
	private static Intent select(MainActivity activity, Menu menu, int id) {
		activity.onOptionsItemSelected(menu.findItem(id));
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * The intent wrapped by the chooser is stored as its EXTRA_INTENT parcelable.
	 */
	private static Intent chosen(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}
}
