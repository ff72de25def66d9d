/*
 * Sets up a Robolectric run to look like a phone with the game installed; the settings tests use
 * it. install clears SERVED and routes https through a fake connection that reads SERVED. It also
 * stores the game and package in "SP" and registers ExternalStorageProvider, so that external
 * storage document URIs resolve to files. It gives bindService the binder of a real
 * DownloadService and creates the game's folders. install must run before the activity starts.
 * grantStorage is separate, so a test can start the screen without storage permission.
 */
package com.cyvolio.mpt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.provider.DocumentsContract;

import com.android.externalstorage.ExternalStorageProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.HashMap;
import java.util.Map;

import jokhio.downloader.DownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the phone does for the app: storage provider, installed game folders, permissions, service binding, download hosts. */
final class Host {
	static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata";
	/** What the download hosts serve, by path; any other https request gets 404. */
	static final Map<String, byte[]> SERVED = new HashMap<>();

	/** Chooses the game, registers the storage provider, lets DownloadService be bound, answers https requests from SERVED and returns the game's Saved folder, made as the game makes it. */
	static File install(String game, String pkg) {
		SERVED.clear();
		try {
			// URL accepts a stream handler factory only once per JVM and throws an Error on any
			// later call. The handler reads the static SERVED on every request, so later tests
			// still reach their own entries. Other protocols get null and keep their default
			// handlers.
			URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new URLStreamHandler() {
				@Override
				protected URLConnection openConnection(URL url) {
					return new HttpURLConnection(url) {
						@Override
						public void connect() {
						}

						@Override
						public void disconnect() {
						}

						@Override
						public boolean usingProxy() {
							return false;
						}

						@Override
						public int getResponseCode() {
							// Example: after SERVED.put("/a.pak", bytes), a request for that path
							// answers 200 with those bytes, and any other path answers 404.
							return SERVED.containsKey(url.getPath()) ? 200 : 404;
						}

						@Override
						public InputStream getInputStream() {
							return new ByteArrayInputStream(SERVED.get(url.getPath()));
						}
					};
				}
			} : null);
		} catch (Error alreadySet) {
			// set by an earlier test of this JVM
		}
		Application app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("SP", 0).edit().putString("Game", game).putString("P", pkg).commit();
		ProviderInfo info = new ProviderInfo();
		info.authority = "com.android.externalstorage.documents";
		info.name = ExternalStorageProvider.class.getName();
		info.packageName = app.getPackageName();
		info.exported = true;
		info.grantUriPermissions = true;
		info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
		// The provider is created with this info so it knows its authority, then registered so the
		// package manager finds it as a documents provider.
		Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
		shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
		shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
				new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
		DownloadService service = Robolectric.setupService(DownloadService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
		// These folders are made on disk under Robolectric's external storage directory, which is
		// the same tree the provider serves.
		File saved = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved");
		new File(saved, "Config/Android").mkdirs();
		new File(saved, "SaveGames").mkdirs();
		new File(saved, "Paks").mkdirs();
		return saved;
	}

	static void grantStorage() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}
}
