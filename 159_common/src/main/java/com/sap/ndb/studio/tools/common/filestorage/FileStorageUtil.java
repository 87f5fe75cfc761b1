/*
 * Writes a string to a file as UTF-8 and checks whether a file has a first line. The writer clears
 * the read-only flag on an existing file, overwrites its contents and marks it read-only again, so
 * files written this way stay read-only between writes.
 */
package com.sap.ndb.studio.tools.common.filestorage;

import com.sap.ndb.studio.tools.common.CommonPlugin;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * 
 *         FileStorageUtil is a utility class for file-system based storage
 *         mechanism
 */
public class FileStorageUtil {

	/**
	 * A null file is ignored. A write failure is logged and rethrown, and in that case the file is
	 * not set back to read-only.
	 */
	public static void storeContentToFile(String sContent, File file) throws IOException {

		if (file == null) {
			return;
		}

		if (file.exists()) {
			file.setWritable(true);
		}

		OutputStream os = null;
		BufferedWriter out = null;
		try {
			os = new FileOutputStream(file);
			out = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
			out.write(sContent);
			out.flush();
		} catch (IOException e) {
			CommonPlugin.getLogger().error("could not save to file: ", e);
			throw e;
		} finally {
			if (os != null) {
				os.close();
				out.close();
			}
		}

		file.setReadOnly();

	}

	/**
	 * Returns true only when the first readLine returns null, so a file holding just a line break
	 * counts as non-empty. A missing file prints a stack trace and returns false.
	 */
	public static boolean isEmpty(String path) throws IOException {
		boolean isEmpty = false;
		BufferedReader br = null;
		try {
			FileReader fr = new FileReader(path);
			try {
				br = new BufferedReader(fr);
				if (br.readLine() == null) {
					isEmpty = true;
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (fr != null) {
						br.close();
						fr.close();
					}
				} catch (Exception e) {
					CommonPlugin.getLogger().error("could not read to file: ", e);
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return isEmpty;
	}
}
