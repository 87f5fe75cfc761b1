package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sap.ndb.studio.dwb.repository.core.executor.DataFormatException;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IMessageHeader;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.StorageType;
import com.sap.ndb.studio.dwb.repository.core.internal.Activator;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.core.runtime.Assert;

/**
 * Parser for HanaDB's light weight JSON format.
 */
public class JsonParser {

	/**
	 * Marker that reThrow looks for in an inner message, so an outer field name can be spliced in
	 * ahead of the inner one.
	 */
	private static final String FIELD_INFO = ", field[\""; //$NON-NLS-1$

	protected final TimeZone serverTimezone;

	/**
	 * Constructor using the UTC time zone.
	 * @deprecated Use {@link #JsonParser(TimeZone)} instead
	 */
	@Deprecated
	protected JsonParser() {
		// Falls back to UTC, which only gives correct times if the server is also configured for
		// UTC.
		this(DataRecord.UTC);
	}

	/**
	 * Constructor
	 * @param serverTimezone - the HanaDB server's time zone, must match
	 *         the time zone as configured in the server's calendar extension
	 */
	public JsonParser(TimeZone serverTimezone) {
		// Every DataRecord and MessageHeader this parser creates gets this time zone.
		this.serverTimezone = serverTimezone;
	}

	/**
	 * Parses the given JSON input.
	 * @param json -- a <code>Reader</code> containing the JSON
	 * @return an implementation of the <code>IDataRecord</code> interface
	 */
	public IDataRecord parseDataRecord(Reader json) {
		// Closing the JsonReader in the finally block also closes the caller's Reader. A close
		// failure is only logged, so it cannot hide the parse result or the parse error.
		JsonReader jsonReader = new JsonReader(json);
		try {
			return parseDataRecord(jsonReader);
		} catch (IOException e) {
			// IOExceptions, including those built by reThrow, reach the caller as the unchecked
			// DataFormatException.
			throw new DataFormatException(MessageFormat.format("Failed to parse given JSON string, details: {0}", e.getMessage()), e);
		} finally {
			try {
				jsonReader.close();
			} catch (IOException e1) {
				Activator.getLogger().log("Failed to close JSON reader", e1);
			}
		}
	}

	/**
	 * Parses the given JSON input.
	 * @param jsonString - the input JSON, should be non-array JSON object
	 * @return an implementation of the <code>IDataRecord</code> interface
	 */
	public IDataRecord parseDataRecord(String jsonString) {
		JsonReader jsonReader = new JsonReader(new StringReader(jsonString));
		try {
			return parseDataRecord(jsonReader);
		} catch (IOException e) {
			throw new DataFormatException(MessageFormat.format("Failed to parse given JSON string, details: {0}", e.getMessage()), e);
		} finally {
			try {
				jsonReader.close();
			} catch (IOException e1) {
				Activator.getLogger().log("Failed to close JSON reader", e1);
			}
		}
	}

	/**
	 * Parses the given JSON input.
	 * Note, the input must be an array-of-object JSON data structure.
	 * @param json - a <code>Reader</code> containing the JSON
	 * @return an array of parsed <code>IDataRecord</code> instances
	 */
	public IDataRecord[] parseDataRecords(Reader json) {
		JsonReader jsonReader = new JsonReader(json);
		try {
			return parseDataRecords(jsonReader);
		} catch (IOException e) {
			throw new DataFormatException(MessageFormat.format("Failed to parse given JSON string, details: {0}", e.getMessage()), e);
		} finally {
			try {
				jsonReader.close();
			} catch (IOException e1) {
				Activator.getLogger().log("Failed to close JSON reader", e1);
			}
		}
	}

	/**
	 * Parses the given string into a message header. For the implementation, the given string may
	 * be a JSON object entry or a JSON array with one object entry.
	 *
	 * @param jsonString - the metadata (surrounding message body, see Repository protocol) as a string
	 * @return the message header
	 */
	public IMessageHeader parseMessageHeader(String jsonString) throws DataFormatException {
		// Null is rejected here, before a StringReader is built around it.
		Assert.isLegal(jsonString != null, "The JSON string must not be null"); //$NON-NLS-1$
		JsonReader jsonReader = new JsonReader(new StringReader(jsonString));
		try {
			return parseMessageHeader(jsonReader);
		} catch (IOException e) {
			throw new DataFormatException(MessageFormat.format("Failed to parse given JSON string, details: {0}", e.getMessage()), e);
		} finally {
			try {
				jsonReader.close();
			} catch (IOException e1) {
				Activator.getLogger().log("Failed to close JSON reader", e1);
			}
		}
	}

	/**
	 * CHARACTER storage needs a charset. Other storage types may pass null. Any charset that is
	 * given must be UTF-8, or UnsupportedCharsetException is thrown.
	 */
	public static void validateCharset(StorageType storageType, Charset charset) throws UnsupportedCharsetException {
		if (storageType == StorageType.CHARACTER) {
			Assert.isLegal(charset != null, "Charset must not be null for character based content"); //$NON-NLS-1$
		}
		if (charset != null) {
			if (!Activator.UTF_8_CHARSET.equals(charset)) {
				throw new UnsupportedCharsetException("In this version charsets other that UTF-8 are not supported"); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Always throws an IOException. The field name is added to the message: "bad, field[\"b\"]"
	 * rethrown with "a" becomes "bad, field[\"a\"][\"b\"]", giving the path from outermost to
	 * innermost. A message without the marker gets ", field[\"a\"]" appended. The cause's own
	 * cause is kept when present, which drops one wrapper layer.
	 */
	public static void reThrow(Exception cause, String fieldName) throws IOException {
		String causeMessage = cause.getMessage();
		if (causeMessage != null) {
			int pos = causeMessage.indexOf(FIELD_INFO);
			if (pos != -1) {
				StringBuilder sb = new StringBuilder();
				sb.append(causeMessage.substring(0, pos + FIELD_INFO.length()));
				sb.append(fieldName);
				sb.append("\"][\""); //$NON-NLS-1$
				sb.append(causeMessage.substring(pos + FIELD_INFO.length()));
				throw new IOException(sb.toString(), cause.getCause() != null ? cause.getCause() : cause);
			}
		}
		throw new IOException(cause.getMessage() + ", field[\"" + fieldName + "\"]", cause.getCause() != null ? cause.getCause() : cause);
	}

	/**
	 * Parses the given JSON reader into the given data record.
	 * Note, the reader must present a JSON object entry.
	 * @param reader
	 * @param dataRecord
	 */
	private void parseDataRecord(JsonReader reader, IDataRecord dataRecord) throws IOException {
		// The reader must be positioned at an object. The whole object is consumed, including its
		// closing brace.
		reader.beginObject();
		// Declared outside the try so the error names the field being read. It is null if reading
		// the first name fails.
		String name = null;
		while (reader.hasNext()) {
			try {
				name = reader.nextName();
				switch (reader.peek()) {
					case BEGIN_ARRAY:
						parseAnyArray(reader, dataRecord, name);
						break;
					case BEGIN_OBJECT:
						IDataRecord nestedDataRecord = parseDataRecord(reader);
						dataRecord.setData(name, nestedDataRecord);
						break;
					case STRING:
						dataRecord.setData(name, reader.nextString());
						break;
					case NUMBER:
						try {
							// nextInt throws NumberFormatException for values such as 1.5 or
							// 3000000000. The number stays unconsumed, so nextString reads the
							// same token, and the value is stored as the String "1.5".
							dataRecord.setData(name, reader.nextInt());
							break;
						} catch (NumberFormatException nfe) {
							dataRecord.setData(name, reader.nextString());
							break;
						}
					case BOOLEAN:
						dataRecord.setData(name, reader.nextBoolean());
						break;
					case NULL:
						reader.nextNull();
						dataRecord.setData(name, (Object) null);
						break;
					// No other token can follow a name in well-formed JSON.
					default:
						break;
				}
			} catch (Exception ex) {
				// Errors from nested records pass through here again at each level, so the field
				// path grows outward.
				reThrow(ex, name);
			}
		}
		reader.endObject();
	}

	/**
	 * Parses the given JSON reader into the given list of data records.
	 * Note, the reader must present a JSON array of JSON object entries.
	 * @param reader
	 * @param dataRecords
	 */
	private void parseDataRecords(JsonReader reader, List<IDataRecord> dataRecords) throws IOException {
		// The reader must be at an array whose elements are all objects. Each element gets its own
		// DataRecord with the server time zone.
		reader.beginArray();
		while (reader.hasNext()) {
			DataRecord dataRecord = new DataRecord(serverTimezone);
			parseDataRecord(reader, dataRecord);
			dataRecords.add(dataRecord);
		}
		reader.endArray();
	}

	/**
	 * Parses the given string into a message header. For the implementation, the given string may
	 * be a JSON object entry or a JSON array with one object entry.
	 *
	 * @param reader - the metadata (surrounding message body, see Repository protocol)
	 * @return the message header
	 */
	private IMessageHeader parseMessageHeader(JsonReader reader) throws IOException {
		// Accepts either a bare object or an array wrapping it. Only the first object is read. The
		// closing bracket is consumed only when it comes directly after that object.
		MessageHeader header = new MessageHeader(serverTimezone);
		if (reader.peek() == JsonToken.BEGIN_ARRAY) {
			reader.beginArray();
		}
		if (reader.peek() == JsonToken.BEGIN_OBJECT) {
			parseDataRecord(reader, header);
		} else {
			// An empty array, or an array or document that starts with a non-object, ends here.
			throw new DataFormatException("Invalid format of the given JSON string - request message must contain one root entry"); //$NON-NLS-1$
		}
		if (reader.peek() == JsonToken.END_ARRAY) {
			reader.endArray();
		}
		return header;
	}

	/**
	 * Parses the given JSON reader into a data record.
	 * Note, the reader must present a JSON object entry.
	 * @param reader
	 */
	private IDataRecord parseDataRecord(JsonReader reader) throws IOException {
		IDataRecord dataRecord = new DataRecord(serverTimezone);
		parseDataRecord(reader, dataRecord);
		return dataRecord;
	}

	/**
	 * Parses the given JSON reader into an array of data records.
	 * Note, the reader must present a JSON array of JSON object entries.
	 * @param reader
	 */
	private IDataRecord[] parseDataRecords(JsonReader reader) throws IOException {
		List<IDataRecord> dataRecords = new ArrayList<IDataRecord>();
		parseDataRecords(reader, dataRecords);
		return dataRecords.toArray(new IDataRecord[0]);
	}

	/**
	 * The first element decides the Java array type for the whole array. An empty array, or one
	 * starting with null or a nested array, is stored as DataRecord.EMPTY_ARRAY.
	 */
	private void parseAnyArray(JsonReader reader, IDataRecord container, String name) throws IOException {
		reader.beginArray();

		if (reader.peek() == JsonToken.BEGIN_OBJECT && reader.peek() != JsonToken.NULL) {
			IDataRecord[] dataRecords = parseDataRecordArray(reader);
			container.setData(name, dataRecords);
		} else if (reader.peek() == JsonToken.STRING && reader.peek() != JsonToken.NULL) {
			String[] stringValues = parseStringArray(reader);
			container.setData(name, stringValues);
		} else if (reader.peek() == JsonToken.NUMBER && reader.peek() != JsonToken.NULL) {
			try {
				int[] values = parseIntArray(reader);
				container.setData(name, values);
			} catch (NumberFormatException e) {
				String[] values = parseStringArray(reader);
				container.setData(name, values);
			}
		} else if (reader.peek() == JsonToken.BOOLEAN && reader.peek() != JsonToken.NULL) {
			boolean[] booleanValues = parseBooleanArray(reader);
			container.setData(name, booleanValues);
		} else {
			// The array does not contain any element
			container.setData(name, DataRecord.EMPTY_ARRAY);
		}
		reader.endArray();
	}

	/**
	 * Reads the elements up to the end of the array. Both brackets are handled by parseAnyArray.
	 */
	private static int[] parseIntArray(JsonReader reader) throws IOException {
		List<Integer> values = new ArrayList<Integer>();

		while (reader.hasNext()) {
			values.add(reader.nextInt());
		}

		int[] result = new int[values.size()];
		for (int i = 0; i < values.size(); i++) {
			result[i] = values.get(i);
		}

		return result;
	}

	private static String[] parseStringArray(JsonReader reader) throws IOException {
		List<String> values = new ArrayList<String>();

		while (reader.hasNext()) {
			values.add(reader.nextString());
		}

		return values.toArray(new String[values.size()]);
	}

	private static boolean[] parseBooleanArray(JsonReader reader) throws IOException {
		List<Boolean> values = new ArrayList<Boolean>();

		while (reader.hasNext()) {
			values.add(reader.nextBoolean());
		}

		boolean[] result = new boolean[values.size()];
		for (int i = 0; i < values.size(); i++) {
			result[i] = values.get(i);
		}

		return result;
	}

	/**
	 * Each element must be an object and becomes its own DataRecord.
	 */
	private IDataRecord[] parseDataRecordArray(JsonReader reader) throws IOException {
		List<IDataRecord> dataRecords = new ArrayList<IDataRecord>();

		while (reader.hasNext()) {
			dataRecords.add(parseDataRecord(reader));
		}

		return dataRecords.toArray(new IDataRecord[dataRecords.size()]);
	}
}
