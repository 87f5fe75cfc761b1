package com.sap.ndb.studio.dwb.repository.core.executor;

/**
 * A message header consists of a key-value mapping. Some keys are reserved for
 * internal usage.
 * 
 * <p>
 * The following methods allow access to the header fields:
 * <ul>
 * <li><code>{@link #setData(String, Object)}</code></li>
 * <li><code>{@link #setData(String, String)}</code></li>
 * <li><code>{@link #setData(String, String[])}</code></li>
 * <li><code>{@link #setData(String, int)}</code></li>
 * <li><code>{@link #setData(String, int[])}</code></li>
 * <li><code>{@link #setData(String, double)}</code></li>
 * <li><code>{@link #setData(String, long)}</code></li>
 * <li><code>{@link #setData(String, boolean)}</code></li>
 * <li><code>{@link #setData(String, IDataRecord)}</code></li>
 * <li><code>{@link #getDataRecord(String)}</code></li>
 * <li><code>{@link #getDataRecordArray(String)}</code></li>
 * <li><code>{@link #getObject(String)}</code></li>
 * <li><code>{@link #getString(String)}</code></li>
 * <li><code>{@link #getInt(String)}</code></li>
 * <li><code>{@link #getIntArray(String)}</code></li>
 * <li><code>{@link #getDouble(String)}</code></li>
 * <li><code>{@link #getLong(String)}</code></li>
 * <li><code>{@link #getLongArray(String)}</code></li>
 * <li><code>{@link #getDoubleArray(String)}</code></li>
 * <li><code>{@link #getBoolean(String)}</code></li>
 * <li><code>{@link #getBooleanArray(String)}</code></li>
 * <li><code>{@link #getStringArray(String)}</code></li>
 * </ul>
 * </p>
 */
public interface IMessageHeader extends IDataRecord {

}
