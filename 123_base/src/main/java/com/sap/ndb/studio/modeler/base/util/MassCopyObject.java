package com.sap.ndb.studio.modeler.base.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The source-to-target package mapping of a mass copy for one system, as
 * stored in the preferences by {@link MassCopyUtil}.
 */
public class MassCopyObject {

	private final String systemName;

	private Map<String, String> mapping = new HashMap<String, String>();

	/**
	 * @param systemName the system the mapping belongs to
	 */
	public MassCopyObject(String systemName) {
		this.systemName = systemName;
	}

	/**
	 * @return the system the mapping belongs to
	 */
	public String getSystemName() {
		return systemName;
	}

	/**
	 * @return the source package to target package mapping
	 */
	public Map<String, String> getMapping() {
		return mapping;
	}

	/**
	 * @param mapping the source package to target package mapping
	 */
	public void setMapping(Map<String, String> mapping) {
		this.mapping = mapping == null ? new HashMap<String, String>() : mapping;
	}
}
