/*
 * Logs and opens a FileOutputStream for a File, then passes the stream and its path to
 * CreativeInfoManager.wrapFileOutputStream and returns that result instead of the raw stream.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class TencentFilesBridge {

	public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {

		Logger.d(
				"TencentFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/TencentFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
		try {
		Logger.d("SafeDKFiles", "fileOutputStreamCtor started, file = " + (file != null? file.getPath(): "NA"));
		} catch(Throwable ex) {
			Logger.d("SafeDKFiles", "fileOutputStreamCtor Exception : " + ex.getMessage());
		}
		
		// The path is read again after opening, and only the log line above allows for a null
		// file.
		FileOutputStream fos = new FileOutputStream(file);
		return CreativeInfoManager.wrapFileOutputStream("com.tencent",file.getPath(),fos);
	}
}
