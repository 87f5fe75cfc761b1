package com.sap.ndb.studio.bi.filedataupload.filereader.csv;

import com.sap.ndb.studio.bi.filedataupload.i18n.Messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits lines of a comma separated values file into fields. A field in quote characters may hold
 * separators, doubled quote characters (one quote) and line breaks; the escape character makes the
 * quote or escape character after it literal. A record whose quoted field spans several lines is
 * fed line by line: {@link #parseLine(String)} keeps the open field until the line that closes it.
 */
public class CSVParser {

	/**
	 * The line breaks found inside quoted fields since the counter was last reset. A record with
	 * such breaks takes more than one line of the file, so readers that skip lines to reach a record
	 * add this count.
	 */
	public static int NUMBER_OF_BREAKLINES = 0;

	/** Separator, quote and escape characters of the usual CSV format. */
	public static final char DEFAULT_SEPARATOR = ',';
	public static final char DEFAULT_QUOTE_CHARACTER = '"';
	public static final char DEFAULT_ESCAPE_CHARACTER = '\\';

	private final char separator;
	private final char quoteChar;
	private final char escapeChar;
	private final boolean strictQuotes;
	private final boolean ignoreLeadingWhiteSpace;

	/** The fields of a record still open at the end of the last line, or null. */
	private List<String> pendingFields;
	/** The text of the field still open at the end of the last line, or null. */
	private StringBuilder pendingField;

	/**
	 * @param separator
	 *            the field separator
	 * @param quoteChar
	 *            the quote character
	 * @param escapeChar
	 *            the escape character; a character that does not occur turns escaping off
	 * @param strictQuotes
	 *            when set, only the text inside quotes counts; text outside them is dropped
	 * @param ignoreLeadingWhiteSpace
	 *            when set, white space before an opening quote is dropped
	 * @throws UnsupportedOperationException
	 *             when no separator is given or it equals the quote or escape character
	 */
	public CSVParser(char separator, char quoteChar, char escapeChar, boolean strictQuotes, boolean ignoreLeadingWhiteSpace) {
		if (separator == '\0') {
			throw new UnsupportedOperationException(Messages.CSVParser_SEPERATOR_CHAR_MUST_BE_DEFINED_XMSG);
		}
		if (separator == quoteChar || separator == escapeChar) {
			throw new UnsupportedOperationException(Messages.CSVParser_SEPERATOR_AND_ESCAPE_QUOTE_MUST_B_DIFF_XMSG);
		}
		this.separator = separator;
		this.quoteChar = quoteChar;
		this.escapeChar = escapeChar;
		this.strictQuotes = strictQuotes;
		this.ignoreLeadingWhiteSpace = ignoreLeadingWhiteSpace;
	}

	/**
	 * @return true while a quoted field is open and the record goes on in the next line
	 */
	public boolean isPending() {
		return pendingFields != null;
	}

	/**
	 * Parses one line of the file.
	 *
	 * @param line
	 *            the line without its line break, or null at the end of the file
	 * @return the fields of the record, or null when the record goes on in the next line
	 * @throws IOException
	 *             when the file ends inside a quoted field
	 */
	public String[] parseLine(String line) throws IOException {
		List<String> fields;
		StringBuilder field;
		boolean inQuotes;
		boolean fieldQuoted;
		if (pendingFields != null) {
			fields = pendingFields;
			field = pendingField;
			pendingFields = null;
			pendingField = null;
			if (line == null) {
				throw new IOException(Messages.CSVParser_UNTERMINATED_QOUTE_FIELD_XMSG);
			}
			NUMBER_OF_BREAKLINES++;
			field.append('\n');
			inQuotes = true;
			fieldQuoted = true;
		} else {
			if (line == null) {
				return null;
			}
			fields = new ArrayList<String>();
			field = new StringBuilder();
			inQuotes = false;
			fieldQuoted = false;
		}

		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == escapeChar && i + 1 < line.length() && (line.charAt(i + 1) == quoteChar || line.charAt(i + 1) == escapeChar)
					&& (inQuotes || !strictQuotes)) {
				field.append(line.charAt(++i));
			} else if (c == quoteChar) {
				if (inQuotes && i + 1 < line.length() && line.charAt(i + 1) == quoteChar) {
					// a doubled quote inside quotes is one quote
					field.append(quoteChar);
					i++;
				} else {
					if (!inQuotes && !fieldQuoted && ignoreLeadingWhiteSpace && field.toString().trim().isEmpty()) {
						field.setLength(0);
					}
					inQuotes = !inQuotes;
					fieldQuoted = true;
				}
			} else if (c == separator && !inQuotes) {
				fields.add(field.toString());
				field = new StringBuilder();
				fieldQuoted = false;
			} else if (inQuotes || !strictQuotes) {
				field.append(c);
			}
		}

		if (inQuotes) {
			pendingFields = fields;
			pendingField = field;
			return null;
		}
		fields.add(field.toString());
		return fields.toArray(new String[fields.size()]);
	}
}
