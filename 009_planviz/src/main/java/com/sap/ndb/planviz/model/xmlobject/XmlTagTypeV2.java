/*
 * Enumerates XML tag and attribute names, each constant holding the exact string it matches;
 * equals(IXmlObject) compares that string with an object's tag name, ignoring case.
 */
package com.sap.ndb.planviz.model.xmlobject;

public enum XmlTagTypeV2 {
	PLANVIZ ("PlanViz"),
	PLAN ("Plan"),
	NODE ("Node"),
	ATTR_ROOT ("Root"),
	DATA_SOURCES ("DataSources"),
	DATA_SOURCE ("DataSource"),
	DATA_SOURCE_TABLE ("Table"),
	DATA_SOURCE_COLUMN ("Column"),
	
	LOCATIONS ("Locations"),
	LOCATION ("Location"),
	LOCATION_HOST ("Host"),
	LOCATION_PORT ("Port"),
	CHILDREN ("Children"),
	CHILD ("Child"),
	
	CONNECTOR_NAME ("ConnectorName"),
	EXECUTED_OUTPUT_CARDINALITY ("ExecutedOutputCardinality"),
	PAYLOAD ("Payload"),
	FETCH_CALL_COUNT ("FetchCallCount"),
	
	INNER_PLANS ("InnerPlans"),
	ATTR_PLAN_TYPE("PlanType"),
	
	ATTR_PHASE ("Type");
	
	private String xmlType;
	XmlTagTypeV2(String xmlType) { this.xmlType = xmlType;}
	public String getXmlTypeString() { return xmlType; }
	
	/**
	 * Overloads rather than overrides Object.equals, so it is picked only when the argument's
	 * static type is IXmlObject; a null xmlObj throws NullPointerException.
	 */
	public boolean equals(IXmlObject xmlObj)
	{
		return this.getXmlTypeString().equalsIgnoreCase(xmlObj.getTagName());
	}

}
