/*
 * Base tree node with a settable name and an optional data map that is created only on the first
 * setData call, so nodes without data carry no map. The unkeyed getData/setData pair and the keyed
 * pair read and write that same map.
 */
package com.sap.ndb.studio.common.tree;

import java.util.HashMap;

import org.eclipse.core.runtime.PlatformObject;

public abstract class Element extends PlatformObject implements IElement {

	/**
	 * HashMap accepts a null key, so the unkeyed value is the same entry that getData(null)
	 * returns.
	 */
	private static final String DEFAULT_KEY = null;

	private String name;
	private HashMap<String, Object> dataMap;

	public Element(String name) {
		this.name = name;
		this.dataMap = null;
	}

	public String getName() {
		return this.name;
	}

	public Object getData() {
		if (dataMap == null) {
			return null;
		}

		return dataMap.get(DEFAULT_KEY);
	}

	public void setData(Object data) {
		if (dataMap == null) {
			dataMap = new HashMap<String, Object>(1);
		}

		dataMap.put(DEFAULT_KEY, data);
	}
	
	public Object getData(String key) {
		if (dataMap == null) {
			return null;
		}

		return dataMap.get(key);
	}
	
	public void setData(String key, Object value) {
		if (dataMap == null) {
			dataMap = new HashMap<String, Object>(2);
		}

		dataMap.put(key, value);
	}

	@Override
	public Object clone() {
		Element clone = null;

		try {
			// Object.clone copies fields shallowly, so the clone refers to the same data map as
			// the original.
			clone = (Element) super.clone();
			clone.name = this.name;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.getMessage());
		}

		return clone;
	}

	public void setName(String newName) {
		this.name = newName;
	}

}
