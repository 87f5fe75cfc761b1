/*
 * Query entry node in a parent-child tree: string accessors for row type, location, operator, two
 * values and several flag fields, plus a list of free-style attribute children with has-check,
 * getter and add.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

import java.util.List;

public interface ICalcQueryEntryNode extends IParentChildContainer
{
	String getNodeTypeName();
	String getRowType();
	String getLocation();
	String getOperator();
	String getValue1();
	String getValue2();
	String getFemsNumber();
	String getContentType();
	String getIsPredicate();
	String getTermAction();
	String getSearchTermFlags();
	
	boolean hasFreeStyleAttributes();
	
	List<ICalcFreeStyleAttrNode> getFreeStyleAttributes();
	
	void addFreeStyleAttribute(ICalcFreeStyleAttrNode freeStyleAttribute);
}
