package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import javax.xml.bind.annotation.XmlElement;

/**
 * JAXB-bound possible value of a {@link DataQualityProperty}: the value stored in the transform
 * (name), the text shown for it, an example of its effect and whether it is the default. The
 * default flag stays null when the element is absent, which counts as not default.
 */
public class DataQualityPropertyValue {

	private String name;
	private String visibleName;
	private String example;
	private Boolean defaultValue;

	/**
	 * @return the value as stored in the transform
	 */
	@XmlElement
	public String getName() {
		return name;
	}

	/**
	 * @param name the value as stored in the transform
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the text shown for the value
	 */
	@XmlElement
	public String getVisibleName() {
		return visibleName;
	}

	/**
	 * @param visibleName the text shown for the value
	 */
	public void setVisibleName(String visibleName) {
		this.visibleName = visibleName;
	}

	/**
	 * @return an example of the value's effect
	 */
	@XmlElement
	public String getExample() {
		return example;
	}

	/**
	 * @param example an example of the value's effect
	 */
	public void setExample(String example) {
		this.example = example;
	}

	/**
	 * @return true if this is the default value of its property, null if not specified
	 */
	@XmlElement
	public Boolean getDefaultValue() {
		return defaultValue;
	}

	/**
	 * @param defaultValue whether this is the default value of its property
	 */
	public void setDefaultValue(Boolean defaultValue) {
		this.defaultValue = defaultValue;
	}
}
