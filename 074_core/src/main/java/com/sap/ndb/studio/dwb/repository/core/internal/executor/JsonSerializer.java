/*
 * Turns one IDataRecord into JSON text by walking its entries and writing each with a Gson
 * JsonWriter into an in-memory UTF-8 byte buffer, then decoding that buffer back into a String.
 * Nested records and record arrays recurse through writeDataRecord, and primitive arrays go
 * through small per-type writers. Numbers and booleans are written as JSON strings, so an Integer
 * 42 comes out as "42". A failure inside an entry is rethrown through JsonParser.reThrow, which
 * tags it with the field name, and toJsonString turns the resulting IOException into a
 * DataFormatException.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.google.gson.stream.JsonWriter;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.DataFormatException;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.constants.MessageConstants;
import com.sap.ndb.studio.dwb.repository.core.internal.Activator;
import com.sap.ndb.studio.dwb.repository.core.internal.util.ThreadSafeDateFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * This class is responsible for transforming a IDataRecord to its corresponding JSON format
 */
final class JsonSerializer {

	/**
	 * Record serialized by toJsonString; set once at construction.
	 */
	private final IDataRecord dataRecord;

	private final JsonWriter jsonWriter;

	/**
	 * Sink shared by jsonWriter and toJsonString: the writer fills it and toJsonString reads it
	 * back.
	 */
	private final ByteArrayOutputStream outputStream;

	public JsonSerializer(IDataRecord dataRecord) {
		this(dataRecord, false);
	}

	public JsonSerializer(IDataRecord dataRecord, boolean prettyPrinting) {
		this.dataRecord = dataRecord;
		this.outputStream = new ByteArrayOutputStream(1024);
		// Encodes the written characters as UTF-8, the same charset toJsonString uses to decode
		// the bytes.
		jsonWriter = new JsonWriter(new OutputStreamWriter(outputStream, Activator.UTF_8_CHARSET));
		// With nulls not serialized, Gson's JsonWriter drops both the pending name and the value
		// when nullValue() follows name(), so null entries are left out of the output rather than
		// written as null.
		jsonWriter.setSerializeNulls(false);
		if (prettyPrinting) {
			// Single-space indentation with line breaks; false keeps the whole output on one line.
			jsonWriter.setIndent(" ");
		}
	}

	/**
	 * Converts the DataRecord to JSON formatted string. The string is encoded in UTF-8 charset
	 *
	 * @return the JSON formatted string
	 * @throws DataFormatException in case of IO error
	 */
	public String toJsonString() {
		// The writer is closed in the finally block, so each instance can serialize only once; a
		// later call finds a closed writer.
		try {
			writeDataRecord(jsonWriter, dataRecord);
			// Flush so that the buffered output reaches the stream before it is read
			jsonWriter.flush();
			byte[] bytes = outputStream.toByteArray();
			return new String(bytes, Activator.UTF_8_CHARSET);
		} catch (IOException e) {
			// Covers both writer failures and the IOException that reThrow builds for an
			// unsupported value.
			throw new DataFormatException("Failed to serialize data record", e); //$NON-NLS-1$
		} finally {
			try {
				jsonWriter.close();
			} catch (IOException e) {
				Activator.getLogger().log("Failed to close output stream", e); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Writes the record as one JSON object, with entries in the order of the record's iterator;
	 * nested records and record arrays recurse, so nesting depth becomes call-stack depth.
	 */
	private static void writeDataRecord(JsonWriter jsonWriter, IDataRecord dataRecord) throws IOException {
		jsonWriter.beginObject();

		Iterator<Map.Entry<String, Object>> iterator = dataRecord.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Object> entry = iterator.next();
			Object value = entry.getValue();
			String name = entry.getKey();
			try {
				if (value instanceof String) {
					jsonWriter.name(name);
					jsonWriter.value((String) value);
				} else if (value == null) {
					jsonWriter.name(name);
					jsonWriter.nullValue();
				} else if (value instanceof Integer) {
					jsonWriter.name(name);
					jsonWriter.value(String.valueOf(value));
				} else if (value instanceof Boolean) {
					jsonWriter.name(name);
					jsonWriter.value(String.valueOf(value));
				} else if (value instanceof Long) {
					jsonWriter.name(name);
					jsonWriter.value(String.valueOf(value));
				} else if (value instanceof Double) {
					jsonWriter.name(name);
					jsonWriter.value(String.valueOf(value));
				} else if (value instanceof Timestamp) {
					DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH); //$NON-NLS-1$
					dateFormat.setTimeZone(dataRecord.getServerTimezone());
					String dateStr = ThreadSafeDateFormat.format(dateFormat, value);
					jsonWriter.name(name);
					jsonWriter.value(dateStr);
				} else if (value instanceof Date) {
					String dateStr = ThreadSafeDateFormat.format(DataRecord.DATE_TIME_INSTANCE, value);
					jsonWriter.name(name);
					jsonWriter.value(dateStr);
				} else if (value instanceof Calendar) {
					String dateStr = ThreadSafeDateFormat.format(DataRecord.DATE_TIME_INSTANCE, ((Calendar) value).getTime());
					jsonWriter.name(name);
					jsonWriter.value(dateStr);
				} else if (value instanceof RepositoryPackageId) {
					jsonWriter.name(name);
					jsonWriter.value(((RepositoryPackageId) value).getName());
				} else if (value instanceof MessageConstants.IStringValue) {
					String strValue = ((MessageConstants.IStringValue) value).getEnumValue();
					jsonWriter.name(name);
					jsonWriter.value(strValue);
				} else if (value instanceof IDataRecord) {
					// A nested record becomes a nested JSON object under this name.
					jsonWriter.name(name);
					writeDataRecord(jsonWriter, (IDataRecord) value);
				} else if (value instanceof IDataRecord[]) {
					jsonWriter.name(name);
					writeDataRecordArray(jsonWriter, value);
				} else if (value instanceof String[]) {
					jsonWriter.name(name);
					writeStringArray(jsonWriter, value);
				} else if (value instanceof int[]) {
					jsonWriter.name(name);
					writeIntArray(jsonWriter, value);
				} else if (value instanceof long[]) {
					jsonWriter.name(name);
					writeLongArray(jsonWriter, value);
				} else if (value instanceof double[]) {
					jsonWriter.name(name);
					writeDoubleArray(jsonWriter, value);
				} else if (value instanceof boolean[]) {
					jsonWriter.name(name);
					writeBooleanArray(jsonWriter, value);
				} else {
					throw new DataFormatException(MessageFormat.format("Datatype not supported, key: {0}, value:{1}, type:{2}", entry.getKey(), value, value.getClass()));
				}
			} catch (Exception cause) {
				// Appends the field name. With nested failures the names stack outer first: an
				// unsupported value under "b" inside record "a" yields a message ending in
				// field["a"]["b"].
				JsonParser.reThrow(cause, name);
			}
		}
		jsonWriter.endObject();
	}

	/**
	 * Each primitive array writer emits its elements as JSON strings, like the scalar branches; an
	 * empty array becomes [].
	 */
	private static void writeLongArray(JsonWriter jsonWriter, Object value) throws IOException {
		jsonWriter.beginArray();
		for (long theValue : (long[]) value) {
			jsonWriter.value(String.valueOf(theValue));
		}
		jsonWriter.endArray();
	}

	private static void writeIntArray(JsonWriter jsonWriter, Object value) throws IOException {
		jsonWriter.beginArray();
		for (int theValue : (int[]) value) {
			jsonWriter.value(String.valueOf(theValue));
		}
		jsonWriter.endArray();
	}

	private static void writeStringArray(JsonWriter jsonWriter, Object value) throws IOException {
		jsonWriter.beginArray();
		for (String theValue : (String[]) value) {
			jsonWriter.value(theValue);
		}
		jsonWriter.endArray();
	}

	private static void writeDataRecordArray(JsonWriter jsonWriter, Object value) throws IOException {
		jsonWriter.beginArray();
		for (IDataRecord theValue : (IDataRecord[]) value) {
			writeDataRecord(jsonWriter, theValue);
		}
		jsonWriter.endArray();
	}

	private static void writeBooleanArray(JsonWriter jsonWriter, Object value) throws IOException {
		jsonWriter.beginArray();
		for (boolean theValue : (boolean[]) value) {
			jsonWriter.value(String.valueOf(theValue));
		}
		jsonWriter.endArray();
	}

	private static void writeDoubleArray(JsonWriter jsonWriter, Object value) throws IOException {
		jsonWriter.beginArray();
		for (double theValue : (double[]) value) {
			jsonWriter.value(String.valueOf(theValue));
		}
		jsonWriter.endArray();
	}

}
