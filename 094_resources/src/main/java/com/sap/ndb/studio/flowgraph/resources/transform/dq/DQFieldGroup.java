/*
 * Named group unmarshalled by JAXB that can hold both DQField entries and nested DQFieldGroup
 * entries, giving the recursive shape that DQFieldTree walks.
 */
package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class DQFieldGroup {

	private String name;
	/**
	 * Stays null when the XML has no matching elements; DQFieldTree checks both lists for null.
	 */
	private List<DQField> field;
	private List<DQFieldGroup> fieldGroup;
	
	@XmlElement
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	@XmlElement
	public List<DQField> getField() {
		return field;
	}
	public void setField(List<DQField> field) {
		this.field = field;
	}
	
	@XmlElement
	public List<DQFieldGroup> getFieldGroup() {
		return fieldGroup;
	}
	public void setFieldGroup(List<DQFieldGroup> fieldGroup) {
		this.fieldGroup = fieldGroup;
	}
	
}
