package com.sap.ndb.studio.datamodel.manager;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.PlatformObject;

/**
 * The base class of the objects that hold a system's, an instance's or a log file's settings and
 * state. Each has a name (its id) and keeps data that plug-ins attach under a key.
 */
public abstract class SAPBaseObject extends PlatformObject {

	private final String name;
	private final Map<String, Object> data = new HashMap<String, Object>();

	/**
	 * @param name the name (id) of the object
	 */
	public SAPBaseObject(String name) {
		this.name = name;
	}

	/**
	 * @return the name (id) of the object
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param key the key
	 * @return the data stored under the key, or <code>null</code>
	 */
	public synchronized Object getData(String key) {
		return data.get(key);
	}

	/**
	 * @param key the key
	 * @param value the data to store under the key; <code>null</code> removes it
	 */
	public synchronized void setData(String key, Object value) {
		if (value == null) {
			data.remove(key);
		} else {
			data.put(key, value);
		}
	}
}
