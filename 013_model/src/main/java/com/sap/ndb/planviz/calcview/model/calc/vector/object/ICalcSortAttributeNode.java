/*
 * A property container that names one sort attribute and its direction, both as plain strings.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

public interface ICalcSortAttributeNode extends IPropertyContainer {
	
	public String getNodeTypeName();
	
	public String getAttribute();
	public String getDirection();
}
