/*
 * Robolectric tests of the settings screen, driven as a user would drive it. setUp installs the
 * game through Host, and start launches the screen with extra "A" set to "On". pick answers the
 * folder picker the screen opened, while select and answer change spinners and press dialog
 * buttons. Each of these idles the main looper so that posted work runs. Results are checked on
 * disk under the game's Saved folder, in toasts and dialogs, and in the "SP" and "SSP"
 * preferences. Tests that download poll with real sleeps until the last toast appears.
 */
package com.cyvolio.mpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import jokhio.downloader.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	/**
	 * Package handed to Host.install; it names the folder under Android/data that saved points
	 * into.
	 */
	private static final String PKG = "com.pubg.imobile";
	private File saved;

	@Before
	public void setUp() {
		// Runs before each test, so SERVED is emptied and the game, provider and service are set
		// up again.
		saved = Host.install("BGMI", PKG);
	}

	private static SettingsActivity start() {
		// Extra "A" set to "On" matches what the home screen sends.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("A", "On");
		// setup drives the activity through creation until it is resumed and visible, so the
		// permission request or picker launch from startup has already happened when this returns.
		return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
	}

	/** The user answers the folder picker that the screen opened with the given folder. */
	private static void pick(SettingsActivity activity, String tree) {
		// Takes the picker intent off the started-activity queue, so each pick uses up one picker
		// launch; a second pick needs the screen to have opened the picker again.
		Intent picker = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
		// The result carries the read, write and persistable grant flags, as the system picker's
		// result does, so the screen can persist a read and write grant.
		shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree))
				.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
	}

	/** Started with the storage permissions granted and Android/data picked. */
	private static SettingsActivity ready() {
		// Permission is granted before start, so the screen does not stop to ask and goes straight
		// to the picker.
		Host.grantStorage();
		SettingsActivity activity = start();
		pick(activity, Host.TREE);
		return activity;
	}

	private static void select(Activity activity, int spinner, int position) {
		((Spinner) activity.findViewById(spinner)).setSelection(position);
		// Idling delivers the item-selected callback and whatever that callback posts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void answer(int button) {
		// Presses one button of the newest dialog; the argument is one of the AlertDialog BUTTON
		// constants.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads a file under the game's Saved folder as UTF-8; the read throws if the file is absent.
	 */
	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(saved, path).toPath()), StandardCharsets.UTF_8);
	}

	/** Waits, as the user does, for the download dialog's last toast. */
	private static void awaitToast(String text) throws InterruptedException {
		// Polls up to 600 times, 100 ms apart, for about a minute in all, idling the main looper
		// each time so posted toasts appear. The assert after the loop also fails if a later toast
		// has replaced the expected one.
		for (int i = 0; i < 600 && !ShadowToast.showedToast(text); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deniedStoragePermissionClosesTheScreen() {
		SettingsActivity activity = start();
		// 1000 is the request code the screen uses when it asks for storage permissions at start.
		assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
		activity.onRequestPermissionsResult(1000, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
				new int[] {PackageManager.PERMISSION_DENIED});
		// The denial is delivered by hand, because Robolectric does not answer a permission
		// request itself.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startShowsTheGameAndItsChoices() {
		SettingsActivity activity = ready();
		// Once the picker is answered, the screen titles itself from the "SP" game and hides two
		// option blocks. It fills the FPS and pro-feature spinners with 6 and 10 entries, and a
		// bound connection shows that it asked for DownloadService.
		assertEquals("BGMI SETTINGS", ((TextView) activity.findViewById(R.id.textview_Name)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.linear_Cometetive).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linear_UltraPotato).getVisibility());
		assertEquals(6, ((Spinner) activity.findViewById(R.id.spinner_FPS)).getCount());
		assertEquals(10, ((Spinner) activity.findViewById(R.id.spinner_Pro_Future)).getCount());
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
	}

	@Test
	public void pickingAndroidDataStoresTheFolderForTheNextStart() {
		Host.grantStorage();
		SettingsActivity activity = start();
		// The picker is opened with its initial location at Android/data, given as a document URI
		// inside the Android tree.
		assertEquals(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid/document/primary%3AAndroid%2Fdata"),
				shadowOf(activity).peekNextStartedActivity().getParcelableExtra("android.provider.extra.INITIAL_URI"));
		pick(activity, Host.TREE);
		// The grant on the picked tree is persisted, so the folder stays usable across restarts.
		UriPermission grant = activity.getContentResolver().getPersistedUriPermissions().get(0);
		assertEquals(Host.TREE, grant.getUri().toString());
		assertTrue(grant.isReadPermission() && grant.isWritePermission());
		SharedPreferences ssp = activity.getSharedPreferences("SSP", 0);
		assertEquals(Host.TREE, ssp.getString("FOLDER_URI", ""));
		// DIRECT_FOLDER_URI is the tree URI plus a document path ending in the folder and an
		// encoded slash. Appending an encoded child path to it therefore names a document inside
		// that folder, as helperBlocksCopyUnzipAndDelete does.
		assertEquals(Host.TREE + "/document/primary%3AAndroid%2Fdata%2F", ssp.getString("DIRECT_FOLDER_URI", ""));
		// Splitting the Saved path at /Android/data/ gives the external storage root; no test.file
		// is left in Android/data after the pick.
		assertFalse(new File(saved.getPath().split("/Android/data/")[0], "Android/data/test.file").exists());
		// A second start that finds the stored folder opens no picker.
		assertNull(shadowOf(start()).getNextStartedActivity());
	}

	@Test
	public void pickingAnotherFolderAsksAgain() {
		Host.grantStorage();
		SettingsActivity activity = start();
		// A tree other than Android/data is refused with a toast, and the picker is opened again;
		// the second pick uses up that launch.
		pick(activity, "content://com.android.externalstorage.documents/tree/primary%3ADownload");
		assertEquals("Please Chose Android Data Folder \uD83D\uDCC2", ShadowToast.getTextOfLatestToast());
		pick(activity, Host.TREE);
		// Only the second, correct pick stores DIRECT_FOLDER_URI.
		assertNotEquals("", activity.getSharedPreferences("SSP", 0).getString("DIRECT_FOLDER_URI", ""));
	}

	@Test
	public void resolutionWritesUserCustomIntoConfig() throws Exception {
		// Position 1 of the resolution spinner writes a UserCustom.ini that contains 240p.
		select(ready(), R.id.spinner_Resolution, 1);
		assertTrue(read("Config/Android/UserCustom.ini").contains("240p"));
	}

	@Test
	public void resolutionWithoutTheGameFolderFails() {
		SettingsActivity activity = ready();
		// Switching "P" to a package that Host did not lay out points the write at a folder that
		// does not exist, so the toast says Failed.
		activity.getSharedPreferences("SP", 0).edit().putString("P", "com.tencent.ig").commit();
		select(activity, R.id.spinner_Resolution, 5);
		assertEquals("Failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fpsAfterOkWritesActiveSav() throws Exception {
		SettingsActivity activity = ready();
		// FPS choices wait for the dialog, and nothing is written before OK. Positions 5, 1 and 3
		// give FPS=90, 20 and 40, and each OK replaces the file rather than appending to it.
		select(activity, R.id.spinner_FPS, 5);
		assertFalse(new File(saved, "SaveGames/Active.sav").exists());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("FPS=90\n", read("SaveGames/Active.sav"));
		select(activity, R.id.spinner_FPS, 1);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("FPS=20\n", read("SaveGames/Active.sav"));
		select(activity, R.id.spinner_FPS, 3);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("FPS=40\n", read("SaveGames/Active.sav"));
	}

	@Test
	public void soundQualityOkOpensTheChannel() {
		SettingsActivity activity = ready();
		// On the sound quality spinner, OK opens a view intent to the channel address instead of
		// changing a file.
		select(activity, R.id.spinner_Sound_Qulity, 1);
		answer(AlertDialog.BUTTON_POSITIVE);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://channel.example/join", view.getDataString());
	}

	@Test
	public void proFeatureOneGlacierAndIpadViewOverwriteTheirFiles() throws Exception {
		SettingsActivity activity = ready();
		// Pro feature 1 writes both Active.sav and UserCustom.ini without a dialog. Glacier 1 and
		// iPad 1 then each replace the whole content of Active.sav.
		select(activity, R.id.spinner_Pro_Future, 1);
		assertEquals("Headshot=On\n", read("SaveGames/Active.sav"));
		assertTrue(read("Config/Android/UserCustom.ini").contains("Headshot"));
		select(activity, R.id.spinner_glacier, 1);
		assertEquals("Glacier=On\n", read("SaveGames/Active.sav"));
		select(activity, R.id.spinner_Ipad, 1);
		assertEquals("FPS=60\n", read("SaveGames/Active.sav"));
	}

	@Test
	public void graphicsClassicDownloadsThePakIntoPaks() throws Exception {
		// The classic graphics pak is served at this path. Selection 1 starts its download at once
		// with a progress dialog, and the file lands in Paks, not SaveGames.
		Host.SERVED.put("/graphics/map_notbasicin_1.9.0.16100.pak", "pak".getBytes());
		select(ready(), R.id.spinner_Graphics, 1);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		awaitToast("Downloading Complete ✔️ ");
		assertEquals("pak", read("Paks/map_notbasicin_1.9.0.16100.pak"));
		assertFalse(new File(saved, "SaveGames/map_notbasicin_1.9.0.16100.pak").exists());
	}

	@Test
	public void proFeatureDownloadShowsItsSizeAndProgress() throws Exception {
		// Pro feature 2 asks first; after OK, the progress dialog shows 68.73 MB before any bytes
		// arrive. Nothing is served for that pak, so the 404 ends in the failure toast, the dialog
		// closes and no partial file stays in Paks.
		select(ready(), R.id.spinner_Pro_Future, 2);
		answer(AlertDialog.BUTTON_POSITIVE);
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("File Size - 68.73 MB", ((TextView) progress.findViewById(R.id.file_Size)).getText().toString());
		awaitToast("Downloading Failed ❌ ");
		assertFalse(progress.isShowing());
		assertFalse(new File(saved, "Paks/base_part1_1.9.0.16100.pak").exists());
	}

	@Test
	public void downloadBeforeTheServiceBindsSaysSo() throws Exception {
		// Making DownloadService unbindable leaves the screen without a service, and the download
		// reports that in a toast.
		shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
				new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class));
		select(ready(), R.id.spinner_Pro_Future, 2);
		answer(AlertDialog.BUTTON_POSITIVE);
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		awaitToast(" Download Service Was Nul. ");
		// The dialog closes a little after the toast, so the test waits past that delay before
		// checking.
		Thread.sleep(600);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());
	}

	@Test
	public void restoreDeletesActiveSav() throws Exception {
		SettingsActivity activity = ready();
		// Restore deletes Active.sav and reports success; once the file is gone, a second restore
		// shows the warning toast instead.
		Files.write(new File(saved, "SaveGames/Active.sav").toPath(), "FPS=90\n".getBytes());
		activity.findViewById(R.id.linear_Restore).performClick();
		assertFalse(new File(saved, "SaveGames/Active.sav").exists());
		assertEquals("Restore Settings Successfully ✔️ ", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.linear_Restore).performClick();
		assertEquals("Somethings Wrong ⚠️ ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startGameUnlocksThenRunsTheGame() {
		// Registers a launcher activity for the game's package, so the package manager can give a
		// launch intent for it.
		ComponentName game = new ComponentName(PKG, PKG + ".Launcher");
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		shadowOf(pm).addActivityIfNotPresent(game);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(pm).addIntentFilterForActivity(game, launcher);
		SettingsActivity activity = ready();
		TextView unlock = activity.findViewById(R.id.textview_Unlock);
		// The first tap only changes the label to Run Game; the second tap starts the game's
		// launcher and resets the label to Unlock Now.
		activity.findViewById(R.id.linear_Start_Game).performClick();
		assertEquals("Run Game", unlock.getText().toString());
		activity.findViewById(R.id.linear_Start_Game).performClick();
		assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
		assertEquals("Unlock Now", unlock.getText().toString());
	}

	@Test
	public void runGameWithoutTheGameInstalledSaysSo() {
		SettingsActivity activity = ready();
		// With no launcher activity registered, the second tap finds no launch intent and only
		// shows a toast.
		activity.findViewById(R.id.linear_Start_Game).performClick();
		activity.findViewById(R.id.linear_Start_Game).performClick();
		assertEquals("Game Not Installed ❌ ", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void helperBlocksCopyUnzipAndDelete() throws Exception {
		SettingsActivity activity = ready();
		String direct = activity.getSharedPreferences("SSP", 0).getString("DIRECT_FOLDER_URI", "");
		// Appends the encoded path from the package folder down to SaveGames, with a trailing
		// encoded slash, to the DIRECT_FOLDER_URI prefix.
		Uri saves = Uri.parse(direct + PKG + "%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FSaveGames%2F");
		// Copying a second asset to the same name replaces copy.zip; the provider would number a
		// duplicate as copy (1).zip, and that file must not appear.
		activity._copyFromAsets("GlacierActive.zip", saves, "copy.zip");
		activity._copyFromAsets("HeadSav.zip", saves, "copy.zip");
		assertFalse(new File(saved, "SaveGames/copy (1).zip").exists());
		Uri copy = Uri.parse(saves + "copy.zip");
		activity._copyFile(copy, saves, "second.zip");
		assertTrue(activity.unzip(Uri.parse(saves + "second.zip"), DocumentFile.fromTreeUri(activity, saves)));
		// second.zip is a copy of copy.zip, which now holds HeadSav.zip, so unzipping it into
		// SaveGames gives an Active.sav with Headshot=On.
		assertEquals("Headshot=On\n", read("SaveGames/Active.sav"));
		activity._Delete_File(copy);
		assertFalse(new File(saved, "SaveGames/copy.zip").exists());
		// The path-based asset copy writes a plain file into the app's files folder.
		activity._CopyFromAssets("HeadSav.zip", activity.getFilesDir().getPath(), "HeadSav.zip", "Active.sav");
		assertTrue(new File(activity.getFilesDir(), "HeadSav.zip").length() > 0);
		// _Custom_Loading(true) shows a dialog, and _Custom_Loading(false) hides that same dialog.
		activity._Custom_Loading(true);
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
		activity._Custom_Loading(false);
		assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
	}
}
