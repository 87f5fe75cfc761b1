package com.sap.ndb.studio.bi.filedataupload.filereader.csv;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads the records of a comma separated values file one by one, each as the array of its fields.
 * A record may take several lines when a quoted field holds line breaks.
 */
public class CSVReader implements Closeable {

	private final BufferedReader reader;
	private final CSVParser parser;
	private long linesToSkip;

	/**
	 * A reader for the usual format: comma, double quote and backslash, from the first line.
	 *
	 * @param reader
	 *            the file content
	 */
	public CSVReader(Reader reader) {
		this(reader, CSVParser.DEFAULT_SEPARATOR, CSVParser.DEFAULT_QUOTE_CHARACTER, CSVParser.DEFAULT_ESCAPE_CHARACTER, 0, false, true);
	}

	/**
	 * @param reader
	 *            the file content
	 * @param separator
	 *            the field separator
	 * @param quoteChar
	 *            the quote character
	 * @param escapeChar
	 *            the escape character
	 * @param line
	 *            the number of lines of the file to skip before the first record
	 * @param strictQuotes
	 *            when set, only the text inside quotes counts
	 * @param ignoreLeadingWhiteSpace
	 *            when set, white space before an opening quote is dropped
	 */
	public CSVReader(Reader reader, char separator, char quoteChar, char escapeChar, long line, boolean strictQuotes,
			boolean ignoreLeadingWhiteSpace) {
		this.reader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
		this.parser = new CSVParser(separator, quoteChar, escapeChar, strictQuotes, ignoreLeadingWhiteSpace);
		this.linesToSkip = line;
	}

	/**
	 * @return the fields of the next record, or null at the end of the file
	 * @throws IOException
	 *             when the file cannot be read
	 */
	public String[] readNext() throws IOException {
		while (linesToSkip > 0) {
			linesToSkip--;
			if (reader.readLine() == null) {
				linesToSkip = 0;
				return null;
			}
		}
		String[] record;
		do {
			String line = reader.readLine();
			record = parser.parseLine(line);
			if (line == null) {
				return record;
			}
		} while (record == null);
		return record;
	}

	/**
	 * Reads the rest of the file and counts its records.
	 *
	 * @return the number of records from the current position to the end of the file
	 * @throws IOException
	 *             when the file cannot be read
	 */
	public long numberOfRecords() throws IOException {
		int breakLines = CSVParser.NUMBER_OF_BREAKLINES;
		long count = 0;
		while (readNext() != null) {
			count++;
		}
		// counting is no read of records, so it leaves the shared line break count alone
		CSVParser.NUMBER_OF_BREAKLINES = breakLines;
		return count;
	}

	@Override
	public void close() throws IOException {
		reader.close();
	}
}
