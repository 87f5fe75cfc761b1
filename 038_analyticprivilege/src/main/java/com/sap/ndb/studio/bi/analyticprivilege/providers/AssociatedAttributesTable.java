package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper class to contain the information of the composite type filters associated with an attribute. 
 * As an attribute can be in reference to multiple attribute filter resources, this class acts as logical
 *  container to contain data in the tables in analytical privilege editor based on the attributes. 
 * For example there can be set of attributes in multiple composite type filters.
 *  This class acts as data store, by grouping them to attribute name.
 * Hence count and the filter are logical counts stored based on the attributes
 */
public class AssociatedAttributesTable {
	
	/**
	 * Every field stays null, or 0 for count, until its setter is called. The no-argument
	 * constructor sets nothing.
	 */
	private String informationModelName;	
	
	private String attrName;
	
	private String attrDescription;
	
	/**
	 * Stored exactly as given. Nothing here recomputes it from the filters, so callers must keep
	 * it in step with the grouped data.
	 */
	private int count;
	
	/**
	 * The filter this row stands for. The getter returns null until it is set.
	 */
	private AttributeFilter attrFilter; 
	
	private Map<AttributeFilter, AssociatedAttributesTable> attrFilters = new HashMap<AttributeFilter, AssociatedAttributesTable>();
	
	public AssociatedAttributesTable(){
		
	}
	
	public String getInformationModelName() {
		return informationModelName;
	}
	
	public void setInformationModelName(String informationModelName) {
		this.informationModelName = informationModelName; 
	}
	
	public String getAttributeName() {
		return attrName;
	}
	
	public void setAttributeName(String attrName) {
		this.attrName = attrName;
	}
	
	public String getAttributeDescription() {
		return attrDescription;
	}
	
	public void setAttributeDescription(String attrDescription) {
		this.attrDescription = attrDescription;
	}
	
	public int getCount() {
		return count;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	
	public AttributeFilter getAttributeFilter() {
		return attrFilter;
	}
	
	public void setAttributeFilter(AttributeFilter attrFilter) {
		this.attrFilter = attrFilter;
	}
}
