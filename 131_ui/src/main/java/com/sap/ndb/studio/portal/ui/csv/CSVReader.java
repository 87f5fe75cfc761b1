package com.sap.ndb.studio.portal.ui.csv;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of separated values, e.g. the semicolon separated target mapping and navigation
 * target files of Fiori catalogs.
 * <p>
 * Each line is a row and the separator splits it into fields. With a quote character, a field
 * that starts with it runs to the matching closing quote, may contain separators and line
 * breaks, and a doubled quote inside it stands for one quote; with {@link #NO_QUOTE_CHARACTER}
 * every character is taken literally. Empty lines give no row.
 */
public class CSVReader implements Closeable {

	/** Quote character that switches quoting off. */
	public static final char NO_QUOTE_CHARACTER = '\u0000';

	private final BufferedReader reader;
	private final char separator;
	private final char quotechar;

	/**
	 * @throws IllegalArgumentException
	 *             if the separator is not defined or equals the quote character
	 */
	public CSVReader(Reader reader, char separator, char quotechar) {
		if (separator == NO_QUOTE_CHARACTER) {
			throw new IllegalArgumentException(Messages.CSVParser_SEPERATOR_CHAR_MUST_BE_DEFINED_XMSG);
		}
		if (separator == quotechar) {
			throw new IllegalArgumentException(Messages.CSVParser_SEPERATOR_AND_ESCAPE_QUOTE_MUST_B_DIFF_XMSG);
		}
		this.reader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
		this.separator = separator;
		this.quotechar = quotechar;
	}

	/**
	 * @return the next row, null at the end of the input
	 * @throws IOException
	 *             if reading fails or a quoted field is not closed
	 */
	public String[] readNext() throws IOException {
		String line = reader.readLine();
		while (line != null && line.isEmpty()) {
			line = reader.readLine();
		}
		if (line == null) {
			return null;
		}
		List<String> fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		boolean inQuotes = false;
		while (true) {
			for (int i = 0; i < line.length(); i++) {
				char c = line.charAt(i);
				if (quotechar != NO_QUOTE_CHARACTER && c == quotechar) {
					if (inQuotes && i + 1 < line.length() && line.charAt(i + 1) == quotechar) {
						field.append(c);
						i++;
					} else {
						inQuotes = !inQuotes;
					}
				} else if (c == separator && !inQuotes) {
					fields.add(field.toString());
					field.setLength(0);
				} else {
					field.append(c);
				}
			}
			if (!inQuotes) {
				break;
			}
			// a quoted field goes on in the next line
			line = reader.readLine();
			if (line == null) {
				throw new IOException(Messages.CSVParser_UNTERMINATED_QOUTE_FIELD_XMSG);
			}
			field.append('\n');
		}
		fields.add(field.toString());
		return fields.toArray(new String[fields.size()]);
	}

	/**
	 * @return all remaining rows
	 */
	public List<String[]> readAll() throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		String[] row;
		while ((row = readNext()) != null) {
			rows.add(row);
		}
		return rows;
	}

	@Override
	public void close() throws IOException {
		reader.close();
	}
}
