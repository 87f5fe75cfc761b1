package com.sap.ndb.studio.tools.common.resource.management;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The Class FileURLUtility.
 */
public class FileURLUtility {

	/**
	 * Gets the file name part.
	 *
	 * @param fileName the file name
	 * @return the file name part
	 */
	public static String getFileNamePart(String fileName) {
		// Only the last extension is stripped, so "a.b.sql" gives "a.b". A name with no dot is
		// returned whole.
		int i = fileName.lastIndexOf(".");
		if (i < 0) {
			return fileName;
		}
		fileName = fileName.substring(0, i);
		return fileName;
	}
	
	/**
	 * Gets the extension part.
	 *
	 * @param fileName the file name
	 * @return the extension part
	 */
	public static String getExtensionPart(String fileName) {
		int i = fileName.lastIndexOf(".");
		// With no dot, i is -1 and the whole name comes back; "a.b.sql" gives "sql".
		fileName = fileName.substring(i+1);
		return fileName;
	}
	
	/**
	 * Gets the content from stream.
	 *
	 * @param inStream the in stream
	 * @return the content from stream
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public static String getContentFromStream(InputStream inStream) throws IOException {
		// Decodes with the platform default charset and leaves the stream open.
		BufferedReader in = new BufferedReader(new InputStreamReader(inStream));
		String line;
		StringBuilder out = new StringBuilder();

		while ((line = in.readLine()) != null) {
			// Every line, the last one included, is followed by a newline and a space.
			out.append(line + "\n ");
		}

		return out.toString();
	}
}
