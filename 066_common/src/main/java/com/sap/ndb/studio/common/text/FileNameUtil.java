package com.sap.ndb.studio.common.text;

public class FileNameUtil {

	/**
	 * Splits the file name with path into the path and the file name
	 */
	public static String[] extractFileNameAndPath(String fileName) {
		// A backslash takes precedence: "/" is used only when no backslash exists. For example,
		// "a/b\c/d" gives ["a/b\", "c/d"].
		int i = fileName.lastIndexOf("\\");
		if (i == -1) {
			i = fileName.lastIndexOf("/");
		}

		if (i == -1) {
			return new String[] {"", fileName }; // no path found
		} else {
			if (i + 1 == fileName.length()) {
				return new String[] {fileName, ""}; // ends with a separator --> no file name
			} else {
				return new String[] {fileName.substring(0, i + 1), fileName.substring(i + 1) };
			}
		}
	}

}
