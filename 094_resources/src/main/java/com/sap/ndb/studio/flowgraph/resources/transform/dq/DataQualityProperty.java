package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class DataQualityProperty {

	private String name;
	private String visibleName;
	private boolean required;
	private List<DataQualityPropertyValue> possibleValue;
	
	/**
	 * @return the propertyName
	 */
	@XmlElement
	public String getName() {
		return name;
	}
	/**
	 * @param propertyName the propertyName to set
	 */
	public void setName(String propertyName) {
		this.name = propertyName;
	}
	/**
	 * @return the visibleName
	 */
	@XmlElement
	public String getVisibleName() {
		return visibleName;
	}
	/**
	 * @param groupVisibleName the visibleName to set
	 */
	public void setVisibleName(String groupVisibleName) {
		this.visibleName = groupVisibleName;
	}
	/**
	 * @return the required
	 */
	@XmlElement
	public boolean isRequired() {
		return required;
	}
	/**
	 * @param required the required to set
	 */
	public void setRequired(boolean required) {
		this.required = required;
	}
	/**
	 * @return the possibleValues
	 */
	@XmlElement
	public List<DataQualityPropertyValue> getPossibleValue() {
		return possibleValue;
	}
	/**
	 * @param possibleValues the possibleValues to set
	 */
	public void setPossibleValue(List<DataQualityPropertyValue> possibleValues) {
		this.possibleValue = possibleValues;
	}
	
	/**
	 * Returns the first value flagged as default; a null flag counts as not default. With no flag
	 * set, the first listed value is used. Returns null when there are no possible values.
	 */
	public DataQualityPropertyValue getDefaultValue() {
		
		if (possibleValue != null && possibleValue.size() > 0) {
			
			for (DataQualityPropertyValue p : possibleValue) {
				if (p.getDefaultValue() != null && p.getDefaultValue()) {
					return p;
				}
			}
			
			return possibleValue.get(0);
		}
		
		return null;
	}
	
}
