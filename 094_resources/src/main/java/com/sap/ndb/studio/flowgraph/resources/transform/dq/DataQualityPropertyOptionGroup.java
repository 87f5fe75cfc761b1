package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Named subset of properties inside a group. Option groups can nest to any depth through
 * optionGroup. Unlike the outer group, an option group has no visible name.
 */
public class DataQualityPropertyOptionGroup {

	private String name;
	private List<DataQualityProperty> property;
	private List<DataQualityPropertyOptionGroup> optionGroup;
	
	/**
	 * @return the optionGroupName
	 */
	@XmlElement
	public String getName() {
		return name;
	}
	/**
	 * @param optionGroupName the optionGroupName to set
	 */
	public void setName(String optionGroupName) {
		this.name = optionGroupName;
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
