package com.cyvolio.mpt;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContentProvider;

/** Robolectric's ContentResolver calls the old query form, which DocumentsProvider refuses: hand it on as Android does. */
@Implements(DocumentsProvider.class)
public class ShadowDocumentsProvider extends ShadowContentProvider {
	@RealObject
	private DocumentsProvider realProvider;

	@Implementation
	protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return realProvider.query(uri, projection, (Bundle) null, null);
	}
}
