/*
 * Opens a FileInputStream for a path, registers it with CreativeInfoManager.trackFileInputStream
 * under a fixed package key, and returns the same stream unchanged.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class CocosPlayFilesBridge {

	public static FileInputStream fileInputStreamCtor(String path) throws FileNotFoundException {

		Logger.d(
				"CocosPlayFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/CocosPlayFilesBridge;->fileInputStreamCtor(Ljava/lang/String;)Ljava/io/FileInputStream;");
		Logger.d("SafeDKFiles", "fileInputStreamCtor started, path = " + path);
		// If opening fails, FileNotFoundException exits before tracking, so only streams that
		// actually opened are registered.
		FileInputStream fis = new FileInputStream(path);
		CreativeInfoManager.trackFileInputStream("com.chukong.cocosplay",fis, path);
		return fis;
	}
}
