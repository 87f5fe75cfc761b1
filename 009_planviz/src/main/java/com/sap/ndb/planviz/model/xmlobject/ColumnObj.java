package com.sap.ndb.planviz.model.xmlobject;

/**
 * A materialized or related column of an operator, read from the attributes of its column tag.
 * Every value is kept as the text of the attribute and is null when the attribute is absent.
 */
public class ColumnObj implements IPlanObject {
	private String offset;
	private String name;
	private String relId;
	private String colId;
	private String type;

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRelId(String relId) {
		this.relId = relId;
	}

	public void setColId(String colId) {
		this.colId = colId;
	}

	public void setType(String type) {
		this.type = type;
	}
}
