package com.sap.ndb.planviz.model.xmlobject;

/**
 * One attribute of an XML start tag: its local name as key and its unescaped text as value.
 */
public class XmlAttribute {
	private final String key;
	private final String value;

	public XmlAttribute(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
