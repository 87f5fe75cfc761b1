/*
 * Read-only view of one attribute parsed from a calculation-view JSON description. It exposes the
 * attribute's text settings, its coded type fields, and optional datatype and filter-rule
 * subnodes, along with the parent and child links of IParentChildContainer. Every value is
 * returned as a String, flags included.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDataTypeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcFilterRuleNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IParentChildContainer;

public interface ICalcAttributeNode extends IParentChildContainer {
	
	public String getNodeTypeName();
	
	public String getName();
	public String getDescription();
	public String getExpression();
	public String getSqlExpression();
	public String getBaseAttribute();
	public String getRestriction();
	public String getHierarchy();
	public String getHierarchyAttr();
	public String getConversionAttrReference();
	public String getConversionAttrFormula();
	public String getIgnoreFromInputsFlag();
	public String getDontPropagateFlag();
	public String getCalculateOnRequestNodeFlag();
	public String getIsKeptFlag();
	public String getIsVisible();
	
	public String getRole();	
	public String getKfAggregationType();
	public String getAttributeType();
	public String getSpecialAttrType();
	public String getConversionAttrType();
	public String getExceptionAggrType();

	/**
	 * Check the has-method first: in CalcAttributeNode the matching getter returns null when the
	 * JSON held no such nested object.
	 */
	public boolean hasDataTypeNode();
	public ICalcDataTypeNode getDataTypeNode();
	public boolean hasFilterRuleNode();
	public ICalcFilterRuleNode getFilterRuleNode();
}
