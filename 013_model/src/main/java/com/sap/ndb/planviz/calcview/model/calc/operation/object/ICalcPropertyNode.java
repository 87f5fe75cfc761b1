package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

/**
 * This interface represents the Calculation View node: Property object.
 * 
 * 
 */
public interface ICalcPropertyNode extends IPropertyContainer {

    /**
     * Only the type name is exposed here; other values come through the property container.
     */
    public String getNodeTypeName();
    
	
}
