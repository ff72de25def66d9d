/*
 * Launches the activity that the app's manifest marks as its launcher, as the phone's launcher
 * would, and prints every visible text in its content view. The launch intent comes from the
 * package manager. Its class is loaded by name and taken through the full lifecycle, and then
 * print walks the view tree depth first.
 */
package com.cyvolio.mpt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: does the Android launcher's part under Robolectric and prints the texts on the first screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		System.out.println("Started " + screen.getSimpleName() + ":");
		print(activity.findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// A view that is not visible skips its whole subtree, since a gone or invisible parent
		// also hides its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
