/*
 * Holds the named field values of a record in insertion order and converts them on read. Setters
 * store values under a non-null name, and the generic one rejects types outside a fixed list.
 * Getters look the name up and coerce what they find: they parse strings, unwrap enum-like values
 * through getEnumValue, and widen or narrow numbers. They throw DataFormatException when a value
 * can't be converted. Missing or null fields read as null for objects and arrays, 0 for numbers
 * and false for booleans. getCalendar also normalizes and parses date strings with a shared UTC
 * formatter and writes the normalized string back, while text output goes through JsonSerializer.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.DataFormatException;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.constants.MessageConstants;
import com.sap.ndb.studio.dwb.repository.core.internal.util.ThreadSafeDateFormat;

import java.lang.reflect.Array;
import java.sql.Date;
import java.sql.Time;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.eclipse.core.runtime.Assert;

public class DataRecord implements IDataRecord {

	/**
	 * Literal text that getCalendar treats like a missing value.
	 */
	private static final String NULL_STRING_VALUE = "null";

	/**
	 * Shared zero-length results, returned when a stored array of some other element type is
	 * empty.
	 */
	private static final String[] EMPTY_STRING_ARRAY = new String[0];

	private static final int[] EMPTY_INT_ARRAY = new int[0];

	private static final double[] EMPTY_DOUBLE_ARRAY = new double[0];

	private static final boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];

	private static final long[] EMPTY_LONG_ARRAY = new long[0];

	private static final IDataRecord[] EMPTY_DATA_RECORD_ARRAY = new IDataRecord[0];

	/**
	 * MessageFormat pattern used for every conversion error. The doubled quotes print as single
	 * quotes, giving for example: Parameter or field 'size', value 'abc'.
	 */
	private static final String ERROR_DATA_FORMAT = "Parameter or field ''{0}'', value ''{1}''";

	/**
	 * Pattern ending in a zone name. getCalendar makes sure a zone part is present before parsing
	 * with it.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS z";

	public static final String DATE_FORMAT_NO_TIME_ZONE = "yyyy-MM-dd HH:mm:ss.SSS";

	/**
	 * Keeps the dot and the first three fraction digits and drops the rest, so ".1234567" becomes
	 * ".123" and fits the millisecond field SSS.
	 */
	private static final String REMOVE_TRAILING_ZEROS = "(\\.\\d{3})\\d*";

	private static final String UTC_STRING = "UTC";

	public static final TimeZone UTC = TimeZone.getTimeZone(UTC_STRING);

	static final String[] EMPTY_ARRAY = EMPTY_STRING_ARRAY;

	/**
	 * One shared formatter in English and UTC. getCalendar parses through ThreadSafeDateFormat
	 * rather than calling it directly.
	 */
	public static final DateFormat DATE_TIME_INSTANCE;
	static {
		DATE_TIME_INSTANCE = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
		DATE_TIME_INSTANCE.setTimeZone(UTC);
	}

	/**
	 * A LinkedHashMap, so iteration and JSON output follow the order in which fields were first
	 * set. A null value still counts as a present key.
	 */
	final Map<String, Object> dataContainer;

	/**
	 * Time zone of the server, appended to date strings that carry no zone of their own.
	 */
	private final TimeZone serverTimezone;

	/**
	 * @deprecated use {@link #DataRecord(TimeZone)}
	 */
	@Deprecated
	public DataRecord() {

		// Falls back to UTC as the zone for date strings that carry none.
		this(UTC);
	}

	/**
	 * getCalendar uses this zone only when a stored date string names no zone.
	 */
	public DataRecord(TimeZone serverTimezone) {
		this.serverTimezone = serverTimezone;
		dataContainer = new LinkedHashMap<String, Object>();
	}

	@Override
	public void setData(String fieldName, Object fieldValue) {
		// Names must be non-null. Values may be null and are then stored, so containsKey reports
		// the field while the getters return their empty default.
		Assert.isLegal(fieldName != null);
		if (fieldValue != null) {
			// java.sql.Time and java.sql.Date are rejected first because they would otherwise pass
			// as java.util.Date. Any other value must be one of the listed types, arrays included,
			// or the call fails before anything is stored.
			if (fieldValue instanceof java.sql.Time || fieldValue instanceof java.sql.Date
					|| (!(fieldValue instanceof String) && !(fieldValue instanceof Integer)
							&& !(fieldValue instanceof Long) && !(fieldValue instanceof Double)
							&& !(fieldValue instanceof Boolean) && !(fieldValue instanceof Calendar)
							&& !(fieldValue instanceof java.util.Date) && !(fieldValue instanceof IDataRecord)
							&& !(fieldValue instanceof IDataRecord[]) && !(fieldValue instanceof RepositoryPackageId)
							&& !(fieldValue instanceof String[])
							&& !(fieldValue instanceof MessageConstants.IStringValue)
							&& !(fieldValue instanceof int[]) && !(fieldValue instanceof long[])
							&& !(fieldValue instanceof double[]) && !(fieldValue instanceof boolean[]))) {
				throw new IllegalArgumentException(
						"Data type not supported - supported types are String, Integer, Long, Double, Boolean, "
								+ "Calendar, Date, java.sql.Date, Enumerations, String[], int[], IDataRecord, IDataRecord[]");
			}
		}
		dataContainer.put(fieldName, fieldValue);
	}

	/**
	 * The typed overloads store their value as given without a type check, and the primitive ones
	 * box it.
	 */
	@Override
	public void setData(String fieldName, String[] fieldValue) {
		Assert.isLegal(fieldName != null);
		dataContainer.put(fieldName, fieldValue);
	}

	@Override
	public void setData(String fieldName, int[] fieldValue) {
		Assert.isLegal(fieldName != null);
		dataContainer.put(fieldName, fieldValue);
	}

	@Override
	public void setData(String fieldName, String fieldValue) {
		Assert.isLegal(fieldName != null);
		dataContainer.put(fieldName, fieldValue);
	}

	@Override
	public void setData(String fieldName, boolean fieldValue) {
		Assert.isLegal(fieldName != null);
		dataContainer.put(fieldName, fieldValue);
	}

	@Override
	public void setData(String fieldName, int fieldValue) {
		Assert.isLegal(fieldName != null);
		dataContainer.put(fieldName, fieldValue);
	}

	@Override
	public void setData(String fieldName, double fieldValue) {
		Assert.isLegal(fieldName != null);
		dataContainer.put(fieldName, fieldValue);
	}

	@Override
	public void setData(String fieldName, long fieldValue) {
		Assert.isLegal(fieldName != null);
		dataContainer.put(fieldName, fieldValue);
	}

	@Override
	public void setData(String fieldName, Calendar fieldValue) {
		Assert.isLegal(fieldName != null);
		dataContainer.put(fieldName, fieldValue);
	}

	@Override
	public void setData(String fieldName, java.util.Date fieldValue) {
		Assert.isLegal(fieldName != null);
		// Applies the same exclusion of java.sql subtypes as the generic setter, because a
		// Date-typed parameter can still receive them.
		Assert.isLegal(!((fieldValue instanceof java.sql.Time) || (fieldValue instanceof java.sql.Date)),
				"The subtypes java.sql.Time and java.sql.Date are not supported");
		dataContainer.put(fieldName, fieldValue);
	}

	@Override
	public void setData(String fieldName, IDataRecord fieldValue) {
		Assert.isLegal(fieldName != null);
		dataContainer.put(fieldName, fieldValue);
	}

	@Override
	public Object getObject(String name) {
		Assert.isLegal(name != null);
		// Returns the stored object as it is, without conversion.
		return dataContainer.get(name);
	}

	@Override
	public String getString(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		if (object == null) {
			return null;
		}
		if (object instanceof String) {
			return (String) object;
		}
		// Enum-like values answer with getEnumValue. Other types fall back to String.valueOf, so
		// an Integer 5 reads as "5".
		if (object instanceof MessageConstants.IStringValue) {
			return ((MessageConstants.IStringValue) object).getEnumValue();
		}
		if (object instanceof RepositoryPackageId) {
			return ((RepositoryPackageId) object).toString();
		}
		return String.valueOf(object);
	}

	@Override
	public int getInt(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		if (object == null) {
			return 0;
		}
		// Enum-like values are first turned into their string value and then parsed like any other
		// string.
		if (object instanceof MessageConstants.IStringValue) {
			object = ((MessageConstants.IStringValue) object).getEnumValue();
		}
		if (object instanceof String) {
			try {
				// A non-numeric string such as "abc" becomes a DataFormatException naming the
				// field and the value. Long and Double values are not accepted here and reach the
				// final throw.
				return Integer.parseInt((String) object);
			} catch (NumberFormatException exception) {
				throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object), exception);
			}
		}
		if (object instanceof Boolean) {
			return DatatypeConverter.parseInt(((Boolean) object).booleanValue());
		}
		if (object instanceof Integer) {
			return ((Integer) object).intValue();
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public boolean getBoolean(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		if (object == null) {
			return false;
		}
		// A one-character string accepts only '0' and '1'. Longer strings accept only "true" or
		// "false", in any case. Anything else, such as "yes", "t" or an Integer 2, falls through
		// to the DataFormatException.
		if (object instanceof String) {
			if (((String) object).length() == 1) {
				if (((String) object).charAt(0) == '0') {
					return false;
				} else if (((String) object).charAt(0) == '1') {
					return true;
				}
			} else {
				if ("true".equalsIgnoreCase((String) object)) {
					return true;
				} else if ("false".equalsIgnoreCase((String) object)) {
					return false;
				}
			}
		} else if (object instanceof Boolean) {
			return ((Boolean) object).booleanValue();
		} else if (object instanceof Integer) {
			if (((Integer) object).intValue() == 0) {
				return false;
			} else if (((Integer) object).intValue() == 1) {
				return true;
			}
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public double getDouble(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		// Strings are parsed, and Double, Integer and Long values are widened. Other types,
		// enum-like ones included, throw.
		if (object == null) {
			return 0;
		}
		if (object instanceof String) {
			try {
				return Double.parseDouble((String) object);
			} catch (NumberFormatException exception) {
				throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object), exception);
			}
		}
		if (object instanceof Double) {
			return ((Double) object).doubleValue();
		}
		if (object instanceof Integer) {
			return ((Integer) object).doubleValue();
		}
		if (object instanceof Long) {
			return ((Long) object).doubleValue();
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public long getLong(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		if (object == null) {
			return 0;
		}
		if (object instanceof MessageConstants.IStringValue) {
			object = ((MessageConstants.IStringValue) object).getEnumValue();
		}
		if (object instanceof String) {
			try {
				return Long.parseLong((String) object);
			} catch (NumberFormatException exception) {
				throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object), exception);
			}
		}
		if (object instanceof Long) {
			return ((Long) object).longValue();
		}
		// A Double is truncated toward zero, so 2.9 reads as 2.
		if (object instanceof Double) {
			return ((Double) object).longValue();
		}
		if (object instanceof Integer) {
			return ((Integer) object).longValue();
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public Calendar getCalendar(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		// A missing field and the literal string "null" both read as no date.
		if (object == null || NULL_STRING_VALUE.equals(object)) {
			return null;
		}
		if (object instanceof Calendar) {
			// A stored Calendar is returned as the same instance, so changes made by the caller
			// change the record.
			return (Calendar) object;
		}
		if (object instanceof java.util.Date || object instanceof String) {
			// A Date becomes a fresh UTC calendar holding the same instant.
			GregorianCalendar gc = new GregorianCalendar(UTC);
			if (object instanceof java.util.Date) {
				gc.setTimeInMillis(((java.util.Date) object).getTime());
			} else {
				String dateTimeStr = (String) object;
				java.util.Date dateTime = null;
				// The string is normalized before parsing: it is trimmed, its fraction is cut to
				// milliseconds, and a zone is added if needed. For example, with a server zone of
				// UTC, a string ending in "10:15:30.1234567" becomes one ending in "10:15:30.123
				// UTC".
				dateTimeStr = dateTimeStr.trim();
				dateTimeStr = dateTimeStr.replaceAll(REMOVE_TRAILING_ZEROS, "$1");
				// Strings that already end in UTC or contain GMT are left as they are. All others
				// get the server zone id appended after a space.
				if (dateTimeStr.endsWith(UTC_STRING) || dateTimeStr.contains("GMT")) {
					// zone already given
				} else {
					dateTimeStr = dateTimeStr + ' ' + serverTimezone.getID();
				}
				// The normalized string replaces the stored value before parsing, so later
				// getString calls see it even if parsing then fails.
				dataContainer.put(name, dateTimeStr);
				try {
					dateTime = ThreadSafeDateFormat.parse(DATE_TIME_INSTANCE, dateTimeStr);
				} catch (NumberFormatException exception) {
					// Error messages quote the value as it was stored, not the normalized string.
					throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object), exception);
				} catch (ParseException exception) {
					throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object), exception);
				}
				gc.setTimeInMillis(dateTime.getTime());
			}
			return gc;
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public String[] getStringArray(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		if (object == null) {
			return null;
		}
		if (object instanceof String[]) {
			// Returns the stored array itself, not a copy.
			return (String[]) object;
		}
		// An int array is converted element by element, so {1, 20} becomes {"1", "20"}.
		if (object instanceof int[]) {
			int[] integers = (int[]) object;
			String[] strings = new String[integers.length];
			for (int i = 0; i < integers.length; i++) {
				strings[i] = String.valueOf(integers[i]);
			}
			return strings;
		}
		// An array of any other type is accepted only when it is empty. A non-empty one throws.
		if (object.getClass().isArray() && Array.getLength(object) == 0) {
			return EMPTY_STRING_ARRAY;
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public int[] getIntArray(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		if (object == null) {
			return null;
		}
		if (object instanceof int[]) {
			return (int[]) object;
		}
		if (object instanceof String[]) {
			String[] strings = (String[]) object;
			int[] values = new int[strings.length];
			for (int i = 0; i < strings.length; i++) {
				try {
					values[i] = Integer.parseInt(strings[i]);
				} catch (NumberFormatException exception) {
					throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object), exception);
				}
			}
			return values;
		}
		if (object instanceof long[]) {
			long[] source = (long[]) object;
			int[] dest = new int[source.length];
			for (int i = 0; i < source.length; i++) {
				// A value above Integer.MAX_VALUE throws rather than wrapping in the cast.
				if (source[i] > Integer.MAX_VALUE) {
					throw new DataFormatException("Value out of integer range, "
							+ MessageFormat.format(ERROR_DATA_FORMAT, name, object));
				}
				dest[i] = (int) source[i];
			}
			return dest;
		}
		if (object.getClass().isArray() && Array.getLength(object) == 0) {
			return EMPTY_INT_ARRAY;
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public long[] getLongArray(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		if (object == null) {
			return null;
		}
		if (object instanceof long[]) {
			return (long[]) object;
		}
		if (object instanceof String[]) {
			String[] strings = (String[]) object;
			long[] values = new long[strings.length];
			for (int i = 0; i < strings.length; i++) {
				try {
					values[i] = Long.parseLong(strings[i]);
				} catch (NumberFormatException exception) {
					throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object), exception);
				}
			}
			return values;
		}
		if (object instanceof int[]) {
			int[] source = (int[]) object;
			long[] dest = new long[source.length];
			for (int i = 0; i < source.length; i++) {
				dest[i] = source[i];
			}
			return dest;
		}
		if (object instanceof double[]) {
			double[] source = (double[]) object;
			long[] dest = new long[source.length];
			for (int i = 0; i < source.length; i++) {
				// The cast truncates toward zero, so 3.7 becomes 3.
				dest[i] = (long) source[i];
			}
			return dest;
		}
		if (object.getClass().isArray() && Array.getLength(object) == 0) {
			return EMPTY_LONG_ARRAY;
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public double[] getDoubleArray(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		if (object == null) {
			return null;
		}
		if (object instanceof double[]) {
			return (double[]) object;
		}
		if (object instanceof String[]) {
			String[] strings = (String[]) object;
			double[] values = new double[strings.length];
			for (int i = 0; i < strings.length; i++) {
				try {
					values[i] = Double.parseDouble(strings[i]);
				} catch (NumberFormatException exception) {
					throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object), exception);
				}
			}
			return values;
		}
		if (object.getClass().isArray() && Array.getLength(object) == 0) {
			return EMPTY_DOUBLE_ARRAY;
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public boolean[] getBooleanArray(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		if (object == null) {
			return null;
		}
		if (object instanceof boolean[]) {
			return (boolean[]) object;
		}
		if (object instanceof String[]) {
			String[] strings = (String[]) object;
			boolean[] values = new boolean[strings.length];
			for (int i = 0; i < strings.length; i++) {
				try {
					// Boolean.parseBoolean gives true only for "true" in any case and false for
					// everything else, null included, so no element fails.
					values[i] = Boolean.parseBoolean(strings[i]);
				} catch (NumberFormatException exception) {
					throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object), exception);
				}
			}
			return values;
		}
		if (object.getClass().isArray() && Array.getLength(object) == 0) {
			return EMPTY_BOOLEAN_ARRAY;
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public IDataRecord getDataRecord(String name) {
		Assert.isLegal(name != null);
		Object object = dataContainer.get(name);
		if (object == null) {
			return null;
		}
		// An array stands for its first record, and an empty array throws.
		if (object instanceof IDataRecord[]) {
			if (((IDataRecord[]) object).length > 0) {
				return ((IDataRecord[]) object)[0];
			}
		} else if (object instanceof IDataRecord) {
			return (IDataRecord) object;
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public IDataRecord[] getDataRecordArray(String name) {
		Object object = dataContainer.get(name);
		if (object == null) {
			return null;
		}
		if (object instanceof IDataRecord[]) {
			return (IDataRecord[]) object;
		}
		if (object.getClass().isArray() && Array.getLength(object) == 0) {
			return EMPTY_DATA_RECORD_ARRAY;
		}
		throw new DataFormatException(MessageFormat.format(ERROR_DATA_FORMAT, name, object));
	}

	@Override
	public <T> T getObject(String name, Class<T> type) {
		Assert.isLegal(name != null);
		Assert.isLegal(type != null);
		// Package ids are rebuilt from the field's string form, so a stored String and a stored
		// RepositoryPackageId both work.
		if (RepositoryPackageId.class.equals(type)) {
			String value = getString(name);
			if (value == null) {
				return null;
			}
			return type.cast(new RepositoryPackageId(value));
		}
		// For enum-like target types, a stored constant is cast directly, and Integer and Long
		// values go through their string form. Strings are then resolved by the fromEnumValue
		// method of one of four known types. Any other target type, or a value of any other kind,
		// ends in IllegalArgumentException.
		if (MessageConstants.IStringValue.class.isAssignableFrom(type)) {
			Object value = getObject(name);
			if (value == null) {
				return type.cast(value);
			} else if (value instanceof MessageConstants.IStringValue) {
				return type.cast(value);
			} else if (value instanceof Integer || value instanceof Long) {
				value = getString(name);
			}
			if (value instanceof String) {
				if (RepositoryScopeType.class.equals(type)) {
					return type.cast(RepositoryScopeType.fromEnumValue((String) value));
				} else if (MessageConstants.VersionType.class.equals(type)) {
					return type.cast(MessageConstants.VersionType.fromEnumValue((String) value));
				} else if (MessageConstants.ActivationMode.class.equals(type)) {
					return type.cast(MessageConstants.ActivationMode.fromEnumValue((String) value));
				} else if (MessageConstants.CheckResultSeverity.class.equals(type)) {
					return type.cast(MessageConstants.CheckResultSeverity.fromEnumValue((String) value));
				}
			}
		}
		throw new IllegalArgumentException(MessageFormat.format("Conversion for type ''{0}'' not supported",
				type.getName()));
	}

	@Override
	public boolean containsKey(String fieldName) {
		return dataContainer.containsKey(fieldName);
	}

	@Override
	public Object remove(String fieldName) {
		return dataContainer.remove(fieldName);
	}

	@Override
	public Iterator<java.util.Map.Entry<String, Object>> iterator() {
		// Iterates the live entry set in insertion order, so removing through the iterator removes
		// the field from the record.
		return dataContainer.entrySet().iterator();
	}

	@Override
	public String toString() {
		// toString always pretty-prints, while toJsonString without an argument uses the
		// serializer's default.
		return new JsonSerializer(this, true).toJsonString();
	}

	@Override
	public String toJsonString() {
		return new JsonSerializer(this).toJsonString();
	}

	@Override
	public String toJsonString(boolean prettyPrinting) {
		return new JsonSerializer(this, prettyPrinting).toJsonString();
	}

	@Override
	public void clear() {
		dataContainer.clear();
	}

	@Override
	public TimeZone getServerTimezone() {
		return serverTimezone;
	}

	public int getFieldCount() {
		// The count includes fields whose value is null.
		return dataContainer.size();
	}

}
