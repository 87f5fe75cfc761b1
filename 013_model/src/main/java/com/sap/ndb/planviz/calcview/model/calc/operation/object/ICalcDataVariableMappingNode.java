package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

/**
 * This interface represents the Calculation View node: DataVariableMapping object.
 * 
 * Easily implement the interface if other vec elements are to be included.
 */
public interface ICalcDataVariableMappingNode extends IPropertyContainer {
    
    public String getNodeTypeName();
	
    public String getSource();

    public String getTarget();
    
    /**
     * Mapping flags are returned as strings, not booleans, so comparisons must be made on the
     * text.
     */
    public String getIsConstantMapping();
    
    public String getIsDirectMapping();
}
