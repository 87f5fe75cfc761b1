/*
 * Output node contract: a name and node type name plus a list of attribute nodes, with a
 * has-check, getter and add method.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;

import java.util.List;

public interface ICalcOutputNode extends IPropertyContainer
{
	String getNodeTypeName(); 
	String getName();
	boolean hasAttributes();
	
	List<ICalcAttributeNode> getAttributes();
	
	void addAttribute(ICalcAttributeNode attribute);
}
