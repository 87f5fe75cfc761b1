package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB-bound top-level group of a UI property definition. Besides its own properties it may hold
 * option groups, which nest further. Both lists stay null when their elements are absent.
 */
public class DataQualityPropertyGroup {

	private String name;
	private String visibleName;
	private List<DataQualityProperty> property;
	private List<DataQualityPropertyOptionGroup> optionGroup;
	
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
	 * @return the propertyVisibleName
	 */
	@XmlElement
	public String getVisibleName() {
		return visibleName;
	}
	/**
	 * @param propertyVisibleName the propertyVisibleName to set
	 */
	public void setVisibleName(String propertyVisibleName) {
		this.visibleName = propertyVisibleName;
	}
	/**
	 * @return the properties
	 */
	@XmlElement
	public List<DataQualityProperty> getProperty() {
		return property;
	}
	/**
	 * @param properties the properties to set
	 */
	public void setProperty(List<DataQualityProperty> properties) {
		this.property = properties;
	}
	/**
	 * @return the optionGroups
	 */
	@XmlElement
	public List<DataQualityPropertyOptionGroup> getOptionGroup() {
		return optionGroup;
	}
	/**
	 * @param optionGroups the optionGroups to set
	 */
	public void setOptionGroup(List<DataQualityPropertyOptionGroup> optionGroups) {
		this.optionGroup = optionGroups;
	}
	
}
