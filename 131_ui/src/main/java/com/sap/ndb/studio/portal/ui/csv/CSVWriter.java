package com.sap.ndb.studio.portal.ui.csv;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.List;

/**
 * Writes rows of separated values, one line per row ending with a line feed, e.g. the semicolon
 * separated target mapping and navigation target files of Fiori catalogs.
 * <p>
 * With a quote character every field is enclosed in it, and occurrences of the quote character
 * and of the escape character inside the field are preceded by the escape character (by default
 * the double quote, so a quote is doubled as {@link CSVReader} expects it). Without quoting
 * ({@link #NO_QUOTE_CHARACTER}) fields are written as they are. {@link #NO_ESCAPE_CHARACTER}
 * switches escaping off. A null field is written empty.
 */
public class CSVWriter implements Closeable {

	/** Quote character that switches quoting off. */
	public static final char NO_QUOTE_CHARACTER = '\u0000';
	/** Escape character that switches escaping off. */
	public static final char NO_ESCAPE_CHARACTER = '\u0000';
	/** Escape character used unless another is given. */
	public static final char DEFAULT_ESCAPE_CHARACTER = '"';

	private final PrintWriter writer;
	private final char separator;
	private final char quotechar;
	private final char escapechar;

	public CSVWriter(Writer writer, char separator, char quotechar) {
		this(writer, separator, quotechar, DEFAULT_ESCAPE_CHARACTER);
	}

	public CSVWriter(Writer writer, char separator, char quotechar, char escapechar) {
		this.writer = new PrintWriter(writer);
		this.separator = separator;
		this.quotechar = quotechar;
		this.escapechar = escapechar;
	}

	/**
	 * Writes one row.
	 */
	public void writeNext(String[] row) {
		if (row == null) {
			return;
		}
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < row.length; i++) {
			if (i > 0) {
				line.append(separator);
			}
			String value = row[i] != null ? row[i] : ""; //$NON-NLS-1$
			if (quotechar != NO_QUOTE_CHARACTER) {
				line.append(quotechar);
			}
			for (int j = 0; j < value.length(); j++) {
				char c = value.charAt(j);
				if (quotechar != NO_QUOTE_CHARACTER && escapechar != NO_ESCAPE_CHARACTER && (c == quotechar || c == escapechar)) {
					line.append(escapechar);
				}
				line.append(c);
			}
			if (quotechar != NO_QUOTE_CHARACTER) {
				line.append(quotechar);
			}
		}
		line.append('\n');
		writer.write(line.toString());
	}

	/**
	 * Writes all rows in their order.
	 */
	public void writeAll(List<String[]> rows) {
		for (String[] row : rows) {
			writeNext(row);
		}
	}

	/**
	 * Flushes and closes the underlying writer.
	 */
	@Override
	public void close() throws IOException {
		writer.flush();
		writer.close();
	}
}
