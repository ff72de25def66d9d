/*
 * Robolectric tests of the game picker screen. Tapping a row marks it and stores its game, package
 * and version in "SP", and tapping the marked row again clears them. The continue button, button1,
 * opens HomeActivity only once a game is stored. Each test starts a new activity in setUp and
 * reads the same "SP" preferences the screen writes.
 */
package com.cyvolio.mpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {
	private VersionActivity activity;
	private SharedPreferences sp;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(VersionActivity.class);
		sp = activity.getSharedPreferences("SP", 0);
	}

	/**
	 * A marked row shows its check image, hides its close image and has background 0xFFFFEB3B. An
	 * unmarked row does the reverse and has an opaque white background.
	 */
	private void assertMarked(boolean marked, int row, int check, int close) {
		assertEquals(marked ? View.VISIBLE : View.GONE, activity.findViewById(check).getVisibility());
		assertEquals(marked ? View.GONE : View.VISIBLE, activity.findViewById(close).getVisibility());
		assertEquals(marked ? 0xFFFFEB3B : 0xFFFFFFFF, ((ColorDrawable) activity.findViewById(row).getBackground()).getColor());
	}

	@Test
	public void tappingARowMarksOnlyItAndStoresItsGame() {
		activity.findViewById(R.id.linear_Select_bgmi).performClick();
		assertMarked(true, R.id.linear_Select_bgmi, R.id.imageview_Right_BGMI, R.id.imageview_close_bgmi);
		assertEquals("BGMI", sp.getString("Game", null));
		// Tapping a second row unmarks the first, so at most one row is marked. The stored values
		// follow the latest tap, here the gl row with package com.tencent.ig and version 1.9.0.
		activity.findViewById(R.id.linear_select_gl).performClick();
		assertMarked(true, R.id.linear_select_gl, R.id.imageview_right_gl, R.id.imageview_close_gl);
		assertMarked(false, R.id.linear_Select_bgmi, R.id.imageview_Right_BGMI, R.id.imageview_close_bgmi);
		assertEquals("GLOBAL - gl", sp.getString("Game", null));
		assertEquals("com.tencent.ig", sp.getString("P", null));
		assertEquals("Version 1.9.0", sp.getString("V", null));
	}

	@Test
	public void tappingTheMarkedRowAgainForgetsTheGame() {
		activity.findViewById(R.id.linear_slect_TW).performClick();
		activity.findViewById(R.id.linear_slect_TW).performClick();
		assertMarked(false, R.id.linear_slect_TW, R.id.imageview_right_TW, R.id.imageview_close_TW);
		// Unmarking removes the keys rather than storing empty strings, so contains is false for
		// all three.
		assertFalse(sp.contains("Game") || sp.contains("P") || sp.contains("V"));
	}

	@Test
	public void continueWithoutAGameAsksForOne() {
		activity.findViewById(R.id.button1).performClick();
		assertEquals("Select Your Game. ", ShadowToast.getTextOfLatestToast());
		// Nothing is started, and the screen stays open.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void continueWithAGameOpensHome() {
		activity.findViewById(R.id.linear_select_vng).performClick();
		activity.findViewById(R.id.button1).performClick();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		// Continuing finishes the picker, so going back does not return to it.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void blocksStoreTheirPackage() {
		// The six block methods run in order, and each one is paired by index with the package it
		// must store in "P"; they are called directly, without a tap.
		String[] packages = {"com.pubg.imobile", "com.pubg.krmobile", "com.tencent.ig", "com.vng.pubgmobile", "com.rekoo.pubgm", "com.pubg.newstate"};
		Runnable[] blocks = {activity::_BGMI, activity::_KR, activity::_GLOBAL, activity::_VN, activity::_TW, activity::_New_State};
		for (int i = 0; i < blocks.length; i++) {
			blocks[i].run();
			assertEquals(packages[i], sp.getString("P", null));
		}
	}
}
