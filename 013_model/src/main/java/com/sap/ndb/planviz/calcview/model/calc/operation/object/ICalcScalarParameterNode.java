/*
 * Read-only view of a scalar parameter entry, exposing its name, value, data type and null flag as
 * strings next to inherited property access.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

/**
 * This interface represents the Calculation View node: ScalarParameter object.
 * 
 * 
 */

public interface ICalcScalarParameterNode extends IPropertyContainer {

    public String getNodeTypeName();
    
	
	
	public String getName();
	
    public String getValue();

    public String getDataType();

    public String getIsNullFlag();
    
	
}
