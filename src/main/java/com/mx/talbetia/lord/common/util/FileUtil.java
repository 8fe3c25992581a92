/*
 * File helpers of the update download, and the check on what an account or password may hold.
 */
package com.mx.talbetia.lord.common.util;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class FileUtil {

	/** Creates the file and its missing parent folders. */
	public static void createFile(File file) throws IOException {
		File parent = file.getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		file.createNewFile();
	}

	/** The intent that installs the downloaded package. */
	public static Intent getInstallIntent(File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	/** True when the text holds anything but letters, digits and the underscore. */
	public static boolean isInvalidInput(String text) {
		return !text.matches("[A-Za-z0-9_]*");
	}
}
