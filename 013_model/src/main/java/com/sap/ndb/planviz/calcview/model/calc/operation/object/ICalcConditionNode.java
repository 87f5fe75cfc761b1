package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

/**
 * This interface represents the Calculation View node: Condition object.
 * 
 *	Condition Vec object is a child of Join Path Vec object so it can occur when object is
 *	a join node or a union node and inside a 'calculationNodes' object.
 *
 */
public interface ICalcConditionNode extends IPropertyContainer {
	
}
