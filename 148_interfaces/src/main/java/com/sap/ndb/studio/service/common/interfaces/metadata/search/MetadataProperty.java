package com.sap.ndb.studio.service.common.interfaces.metadata.search;

/**
 * Holder for a property that narrows a {@link MetadataType} further, e.g. the kind of a function.
 */
public class MetadataProperty {

	/**
	 * The property key e.g. SCALAR_FUNCTION, TABLE_FUNCTION.
	 */
	private String key;

	/**
	 * Get the property key.
	 * 
	 * @return the property key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Set the property key.
	 * 
	 * @param key the property key
	 */
	public void setKey(final String key) {
		this.key = key;
	}
}
