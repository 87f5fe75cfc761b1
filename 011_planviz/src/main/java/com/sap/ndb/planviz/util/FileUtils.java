package com.sap.ndb.planviz.util;

import com.sap.ndb.planviz.constant.FileConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Temporary files for plans that arrive as character streams (from the server's result sets, from
 * archives or as strings) and reading file content back as a string. Plan files are written in
 * UTF-8, which is what the plan model parser reads; temporary files are deleted when the VM exits.
 */
public class FileUtils {

	private static final String TEMP_FILE_PREFIX = "planviz_"; //$NON-NLS-1$

	private static final int BUFFER_SIZE = 8192;

	private FileUtils() {
	}

	/**
	 * Writes everything the reader delivers into a new temporary ".plv" file. The reader is not
	 * closed; the caller owns it.
	 *
	 * @param reader the plan content
	 * @return the temporary file
	 * @throws IOException when the temporary file cannot be written
	 */
	public static File createTempPlvFile(Reader reader) throws IOException {
		return createTempFile(reader, StandardCharsets.UTF_8.name(), FileConstants.FILE_EXT_PLAN_VIZ);
	}

	/**
	 * Writes the given plan text into a new temporary ".plv" file.
	 *
	 * @param content the plan content
	 * @return the temporary file
	 * @throws IOException when the temporary file cannot be written
	 */
	public static File createTempPlvFile(String content) throws IOException {
		return createTempPlvFile(new StringReader(content));
	}

	/**
	 * Writes everything the reader delivers into a new temporary file with the given extension,
	 * encoding the characters with the given charset. With "ISO-8859-1" a reader that decoded bytes
	 * in the same charset gives back the original bytes unchanged.
	 *
	 * @param reader the content; not closed here
	 * @param charsetName the charset the file is written in
	 * @param fileExt the file extension including its leading dot, e.g. ".plz"
	 * @return the temporary file
	 * @throws IOException when the temporary file cannot be written
	 */
	public static File createTempFile(Reader reader, String charsetName, String fileExt) throws IOException {
		File file = File.createTempFile(TEMP_FILE_PREFIX, fileExt);
		file.deleteOnExit();
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), Charset.forName(charsetName))) {
			char[] buffer = new char[BUFFER_SIZE];
			int read;
			while ((read = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, read);
			}
		}
		return file;
	}

	/**
	 * Reads the whole file as UTF-8 text.
	 *
	 * @param file the file to read
	 * @return its content
	 * @throws IOException when the file cannot be read
	 */
	public static String getFileContent(File file) throws IOException {
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			return getFileContent(reader);
		}
	}

	/**
	 * Reads everything the reader delivers. The reader is not closed; the caller owns it.
	 *
	 * @param reader the content
	 * @return the content as a string
	 * @throws IOException when reading fails
	 */
	public static String getFileContent(Reader reader) throws IOException {
		StringBuilder builder = new StringBuilder();
		char[] buffer = new char[BUFFER_SIZE];
		int read;
		while ((read = reader.read(buffer)) != -1) {
			builder.append(buffer, 0, read);
		}
		return builder.toString();
	}
}
