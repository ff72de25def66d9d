/*
 * Robolectric test of the home screen. It writes the game and version into "SP" before the
 * activity is created, because the screen reads them only while it is being created. It then
 * checks both texts, and checks that the settings button starts SettingsActivity with extra "A"
 * set to "On".
 */
package com.cyvolio.mpt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void homeShowsTheGameAndOpensSettingsWithAdsOn() {
		RuntimeEnvironment.getApplication().getSharedPreferences("SP", 0).edit()
				.putString("Game", "VNG").putString("V", "Version 1.9.0").commit();
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		assertEquals("VNG", ((TextView) home.findViewById(R.id.textview_Game)).getText().toString());
		assertEquals("Version 1.9.0", ((TextView) home.findViewById(R.id.textview_Version)).getText().toString());
		home.findViewById(R.id.button_Settings).performClick();
		// Nothing is really launched; Robolectric records the intent passed to startActivity, and
		// this takes it from that queue.
		Intent settings = shadowOf(home).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
		assertEquals("On", settings.getStringExtra("A"));
	}
}
