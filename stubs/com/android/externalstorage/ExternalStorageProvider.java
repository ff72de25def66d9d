// Stand-in for Android's external storage documents provider (com.android.externalstorage.documents),
// the host's, which Robolectric lacks: serves the "primary" volume from a plain folder,
// Environment.getExternalStorageDirectory(), answering missing documents as the system's provider does.
// Test glue registers it; the app's manifest does not.
package com.android.externalstorage;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ExternalStorageProvider extends DocumentsProvider {

	private static final String PRIMARY = "primary:";
	private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
			Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};

	@Override
	public boolean onCreate() {
		return true;
	}

	private File root() {
		return Environment.getExternalStorageDirectory();
	}

	private File getFileForDocId(String docId) throws FileNotFoundException {
		if (!docId.startsWith(PRIMARY)) {
			throw new FileNotFoundException("No root for " + docId);
		}
		File file = new File(root(), docId.substring(PRIMARY.length()));
		if (!file.exists()) {
			throw new FileNotFoundException("Missing file for " + docId + " at " + file);
		}
		return file;
	}

	private String getDocIdForFile(File file) {
		String path = file.getPath().substring(root().getPath().length());
		return PRIMARY + (path.startsWith(File.separator) ? path.substring(1) : path);
	}

	private void includeFile(MatrixCursor result, File file) {
		boolean directory = file.isDirectory();
		int flags = Document.FLAG_SUPPORTS_DELETE | (directory ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE);
		result.newRow().add(Document.COLUMN_DOCUMENT_ID, getDocIdForFile(file))
				.add(Document.COLUMN_DISPLAY_NAME, file.getName())
				.add(Document.COLUMN_MIME_TYPE, directory ? Document.MIME_TYPE_DIR : "application/octet-stream")
				.add(Document.COLUMN_FLAGS, flags)
				.add(Document.COLUMN_SIZE, file.length())
				.add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
	}

	@Override
	public Cursor queryRoots(String[] projection) {
		// Reports one fixed "primary" root with only an id, a document id and flags, unlike
		// Android's provider, which lists a root for each mounted volume with a title and
		// available bytes.
		MatrixCursor result = new MatrixCursor(projection != null ? projection : new String[] {Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_FLAGS});
		result.newRow().add(Root.COLUMN_ROOT_ID, "primary").add(Root.COLUMN_DOCUMENT_ID, PRIMARY)
				.add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_CREATE | Root.FLAG_SUPPORTS_IS_CHILD);
		return result;
	}

	@Override
	public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
		MatrixCursor result = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
		includeFile(result, getFileForDocId(documentId));
		return result;
	}

	@Override
	public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
		MatrixCursor result = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
		File[] children = getFileForDocId(parentDocumentId).listFiles();
		for (File child : children != null ? children : new File[0]) {
			includeFile(result, child);
		}
		return result;
	}

	@Override
	public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
		return ParcelFileDescriptor.open(getFileForDocId(documentId), ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
		File parent = getFileForDocId(parentDocumentId);
		int dot = displayName.lastIndexOf('.');
		String name = dot > 0 ? displayName.substring(0, dot) : displayName;
		String extension = dot > 0 ? displayName.substring(dot) : "";
		File file = new File(parent, displayName);
		for (int n = 1; file.exists(); n++) {
			file = new File(parent, name + " (" + n + ")" + extension);
		}
		try {
			if (Document.MIME_TYPE_DIR.equals(mimeType) ? !file.mkdir() : !file.createNewFile()) {
				throw new IllegalStateException("Failed to create " + file);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Failed to create " + file, e);
		}
		return getDocIdForFile(file);
	}

	@Override
	public void deleteDocument(String documentId) throws FileNotFoundException {
		File file = getFileForDocId(documentId);
		// Here a folder that still has content cannot be deleted, whereas Android's provider
		// empties a folder before deleting it.
		if (!file.delete()) {
			throw new IllegalStateException("Failed to delete " + file);
		}
	}

	@Override
	public boolean isChildDocument(String parentDocumentId, String documentId) {
		try {
			String parent = getFileForDocId(parentDocumentId).getCanonicalPath();
			String document = getFileForDocId(documentId).getCanonicalPath();
			return document.equals(parent) || document.startsWith(parent + File.separator);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed to determine if " + documentId + " is child of " + parentDocumentId + ": " + e);
		}
	}
}
