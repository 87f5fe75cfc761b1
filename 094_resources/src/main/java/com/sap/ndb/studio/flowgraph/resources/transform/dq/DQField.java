/*
 * JAXB-bound bean for one field definition: a name, a type, a length and four Boolean flags. Each
 * getter carries @XmlElement, so each property is read from a child element of the same name.
 */
package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import javax.xml.bind.annotation.XmlElement;

public class DQField {

	private String name;
	private String type;
	private Integer length;
	/**
	 * Boxed Integer and Boolean are used instead of primitives, so a property whose element is
	 * missing from the XML stays null instead of 0 or false. Callers must check for null before
	 * unboxing.
	 */
	private Boolean basic;
	private Boolean discrete;
	private Boolean composite;
	private Boolean hybrid;
	
	@XmlElement
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	@XmlElement
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	@XmlElement
	public Integer getLength() {
		return length;
	}
	public void setLength(Integer length) {
		this.length = length;
	}
		
	@XmlElement
	public Boolean getBasic() {
		return basic;
	}
	public void setBasic(Boolean basic) {
		this.basic = basic;
	}
	
	@XmlElement
	public Boolean getDiscrete() {
		return discrete;
	}
	public void setDiscrete(Boolean discrete) {
		this.discrete = discrete;
	}
	
	@XmlElement
	public Boolean getComposite() {
		return composite;
	}
	public void setComposite(Boolean composite) {
		this.composite = composite;
	}
	
	@XmlElement
	public Boolean getHybrid() {
		return hybrid;
	}
	public void setHybrid(Boolean hybrid) {
		this.hybrid = hybrid;
	}
	
}
