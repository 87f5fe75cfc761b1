package com.sap.ndb.studio.dwb.core.util;

import com.sap.ndb.studio.dwb.core.internal.Activator;

import java.io.File;

/**
 * Helper class to deal with files and folders.
 * 
 */
public final class FileUtil {

	private FileUtil() {
		// disable
	}

	/**
	 * Helper method to create the directory tree of the passed {@code folder}.
	 * 
	 * @param folder
	 *            the {@link File} to be created if it does not exist already.
	 * @return <tt>true</tt> if {@code folder} is a directory or exists after the
	 *         creation attempt, <tt>false</tt> otherwise.
	 * @see File#isDirectory()
	 */
	public static boolean mkdirs(final File folder) {
		if (folder.isDirectory()) {
			return true;
		}
		else {
			// mkdirs also returns false when the folder appeared meanwhile, so existence is
			// checked again before failure is reported.
			if (!folder.mkdirs()) {
				if (!folder.exists()) {
					Activator.getLogger().log("Failed to create folder: " + folder);
					return false;
				}
			}
			// A plain file already at this path also yields true.
			return true;
		}
	}

}
