package com.sap.ndb.studio.service.common.interfaces.metadata.search;

import java.util.List;

/**
 * Holder for metadata types/sub types to be set as restriction for {@link IMetadataSearch}. The types are maintained in
 * {@link MetadataMainTypeConstants}, {@link MetadataSubTypeConstants}.
 */
public class MetadataType {

	/**
	 * The main type e.g. table, sequence, package, procedure.
	 */
	private String main;

	/**
	 * The sub type specifies the main type further e.g. row/column tables.
	 */
	private String sub;

	/**
	 * The properties for a sub type.
	 */
	private List<MetadataProperty> property;

	/**
	 * Get the main type.
	 * 
	 * @return the main type (e.g. TABLE_TYPE, TABLE, TRIGGER, ...)
	 */
	public String getMainType() {
		return main;
	}

	/**
	 * Set the main type.
	 * 
	 * @param mainType the main type contained in {@link MetadataMainTypeConstants}
	 */
	public void setMainType(final String mainType) {
		// Main and sub type are stored without a check against the constants classes; null is
		// allowed and is the initial value.
		main = mainType;
	}

	/**
	 * Get the sub type.
	 * 
	 * @return the sub type (e.g. ROW, COLUMN, ...)
	 */
	public String getSubType() {
		return sub;
	}

	/**
	 * Set the sub type.
	 * 
	 * @param subType the sub type contained in {@link MetadataSubTypeConstants}
	 */
	public void setSubType(final String subType) {
		sub = subType;
	}

	/**
	 * Get the property types.
	 * 
	 * @return the property types
	 */
	public List<MetadataProperty> getPropertyType() {
		// Returns the list given to setPropertyType itself, not a copy, so changes by the caller
		// are visible here; it is null until set.
		return property;
	}

	/**
	 * Set the property types.
	 * 
	 * @param propertyType the property types
	 */
	public void setPropertyType(final List<MetadataProperty> propertyType) {
		property = propertyType;
	}
}
