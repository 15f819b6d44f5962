/*
 * Intercepts the creation of a FileOutputStream for a File. It logs the path, opens the real
 * stream, and then returns whatever CreativeInfoManager.wrapFileOutputStream makes of it under a
 * fixed package key.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AmazonSimpleStorageServiceFilesBridge {

	public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {

		Logger.d(
				"AmazonSimpleStorageServiceFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AmazonSimpleStorageServiceFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
		// The path logging is guarded so that a logging failure never prevents the file from
		// opening, and a null file is logged as NA.
		try {
			Logger.d("SafeDKFiles", "fileOutputStreamCtor started, file = " + (file != null? file.getPath(): "NA"));
		} catch(Throwable ex) {
			Logger.d("SafeDKFiles", "fileOutputStreamCtor Exception : " + ex.getMessage());
		}
		FileOutputStream fos = new FileOutputStream(file);
		return CreativeInfoManager.wrapFileOutputStream("com.amazonaws.services.s3",file.getPath(),fos);
	}
}
