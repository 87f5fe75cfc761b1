package com.sap.ndb.studio.admin.alert.configuration;

public class ThresholdElement {
	
	private String section = "";
	private String defaultValue = "";
	private String systemValue = "";
	private String activeValue = "";
	private String description = "";
	
	/**
	 * @param section the section the threshold belongs to
	 * @param defaultValue the default value
	 * @param systemValue the system value, used as active value if set
	 * @param description the description
	 */
	ThresholdElement(String section, String defaultValue, String systemValue, String description) {
		super();
		this.section = section;
		this.defaultValue = defaultValue;
		this.systemValue = systemValue;
		// A non-null system value replaces the default even when it is empty, so "" overrides a
		// default of "5".
		this.activeValue = this.defaultValue;
		if (this.systemValue != null) {
			this.activeValue = this.systemValue;
		}
		this.description = description;
	}
	
	/**
	 * Get the related section.
	 * Alerts that refer to the same check are related via the section.
	 *  
	 * @return section string
	 */
	public String getSection() {
		return section;
	}
	
	/**
	 * Returning the active value: the system value if it is set,
	 * otherwise the default value.
	 * 
	 * @return current active value, or an empty string if none is set.
	 */
	public String getActiveValue() {
		// Never returns null; a missing value is returned as "".
		if (activeValue == null) {
			return "";
		} else {
			return activeValue;
		}
	}
	
	/**
	 * @return default warning value, or an empty string if none is set.
	 */
	public String getDefaultValue() {
		if (defaultValue == null) {
			return "";
		} else {
			return defaultValue;
		}
	}

	/**
	 * @return system value, or an empty string if none is set.
	 */
	public String getSystemValue() {
		if (systemValue == null) {
			return "";
		} else {
			return systemValue;
		}
	}
	
	public String getDescription() {
		if (description == null) {
			return "";
		} else {
			return description;
		}
	}
}
