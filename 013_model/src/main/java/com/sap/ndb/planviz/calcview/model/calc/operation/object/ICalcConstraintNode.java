/*
 * Read-only view of a constraint entry in a calculation view, exposing each of its string fields
 * alongside the generic property access inherited from IPropertyContainer.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

/**
 * This interface represents the Calculation View node: Constraint object.
 * 
 */
public interface ICalcConstraintNode extends IPropertyContainer {
        
    public String getNodeTypeName();
	
	public String getName();

    public String getInputName();

    public String getAttributeName();

    public String getOperator();

    public String getValue();

    public String getSpecialType();
    
	
}
