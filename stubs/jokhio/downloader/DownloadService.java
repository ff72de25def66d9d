// Working replacement for jokhio.downloader.DownloadService, a third-party library that no registry
// serves: a bound Service that fetches a url over HTTP(S) into a new document of a storage-access folder.
package jokhio.downloader;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.provider.DocumentsContract;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class DownloadService extends Service {

	/** No download yet; 1 running, 2 complete, 4 failed. */
	private volatile int state = 0;
	private volatile String progress = "0%";
	private final MsgBinder binder = new MsgBinder();

	public class MsgBinder extends Binder {
		public DownloadService getService() {
			return DownloadService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public void startDownload1(final String url, final String fileName, final Uri folder) {
		state = 1;
		progress = "0%";
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					download(url, fileName, folder);
					state = 2;
				} catch (Exception e) {
					state = 4;
				}
			}
		}).start();
	}

	private void download(String url, String fileName, Uri folder) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		if (connection.getResponseCode() / 100 != 2) {
			throw new IOException("HTTP " + connection.getResponseCode());
		}
		long total = connection.getContentLengthLong();
		Uri document = DocumentsContract.createDocument(getContentResolver(), folder, "application/octet-stream", fileName);
		if (document == null) {
			throw new IOException("Cannot create " + fileName);
		}
		try (InputStream in = connection.getInputStream(); OutputStream out = getContentResolver().openOutputStream(document)) {
			byte[] buffer = new byte[8192];
			long done = 0;
			int read;
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
				done += read;
				progress = total > 0 ? (done * 100 / total) + "%" : (done / 1024) + " KB";
			}
		}
		progress = "100%";
	}

	public HashMap<String, Object> getStats() {
		HashMap<String, Object> stats = new HashMap<>();
		stats.put("progress", progress);
		stats.put("state", state);
		return stats;
	}
}
