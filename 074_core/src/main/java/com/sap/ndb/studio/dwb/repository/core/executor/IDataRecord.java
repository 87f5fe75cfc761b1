package com.sap.ndb.studio.dwb.repository.core.executor;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

/**
 * Key-value record used for message headers and JSON exchange with the Repository. Records made by
 * RepositoryExecutorFactory are created with a time zone, UTC unless one is passed in.
 */
public interface IDataRecord {

	/**
	 * There is one overload per value type. A nested IDataRecord is stored as a value, so records
	 * can form trees like the OUTMETA example in IRepositoryExecutorFactory.
	 */
	public void setData( String key, Object value );
	public void setData( String key, String[] value );
	public void setData( String key, int[] value );
	public void setData( String key, String value );
	public void setData( String key, boolean value );
	public void setData( String key, int value );
	public void setData( String key, double value );
	public void setData( String key, long value );
	public void setData( String key, IDataRecord record );
	public void setData( String key, Calendar date );
	public void setData( String key, Date date );

	/**
	 * Typed readers for values stored under a key. getLongArray, getDoubleArray, getBooleanArray
	 * and getDataRecordArray have no typed setter in this interface.
	 */
	public Object getObject( String key );
	public String getString( String key );
	public int getInt( String key );
	public boolean getBoolean( String key );
	public double getDouble( String key );
	public long getLong( String key );
	public Calendar getCalendar( String key );
	public String[] getStringArray( String key );
	public int[] getIntArray( String key );
	public long[] getLongArray( String key );
	public double[] getDoubleArray( String key );
	public boolean[] getBooleanArray( String key );
	public IDataRecord getDataRecord( String key );
	public IDataRecord[] getDataRecordArray( String key );
	/**
	 * Generic read that returns the value under the key as the given class.
	 */
	public <T> T getObject( String key, Class<T> clazz );

	public boolean containsKey( String key );
	public Object remove( String key );
	public void clear();

	/**
	 * Walks the stored key-value pairs, with values as stored objects.
	 */
	public Iterator<Map.Entry<String,Object>> iterator();

	/**
	 * Returns a JSON string representation of this data record. Date and time
	 * objects in the JSON string will be represented as UTC timestamps
	 * according to ISO 8601.
	 * 
	 * For example:
	 * {"KEY":"1996-12-19T16:39:57-00:00"}
	 * 
	 * @return Returns a JSON string representation of this data record.
	 */
	public String toJsonString();

	/**
	 * Returns a JSON string representation of this data record. Date and time
	 * objects in the JSON string will be represented as follows if
	 * <code>toUtc</code> is <code>true</code>:
	 * <ul>
	 * <li>As UTC timestamps according to ISO 8601. For example:
	 * {"KEY":"1996-12-19T16:39:57-00:00"}</li>
	 * </ul>
	 * If <code>toUtc</code> is <code>false</code> the Date and time objects
	 * will be formatted:
	 * <ul>
	 * <li>As java time stamps using milliseconds, representing the
	 * milliseconds since January 1, 1970, 00:00:00 GMT. For example
	 * representing 1996-12-19T16:39:57 GMT: {"KEY":851029197000}</li>
	 * </ul>
	 * 
	 * @param toUtc
	 *            A boolean indicating whether date and time objects should be
	 *            formatted as UTC timestamps (<code>toUTC</code>=
	 *            <code>true</code>) or as java time stamps (
	 *            <code>toUTC</code>= <code>false</code>).
	 * 
	 * @return Returns a JSON string representation of this data record.
	 */
	public String toJsonString( boolean toUtc );
	
	/**
	 * Returns the time zone of the HANA server currently connected to this
	 * data record
	 * 
	 * @return Returns the time zone of the current HANA server
	 */
	public TimeZone getServerTimezone();
}
