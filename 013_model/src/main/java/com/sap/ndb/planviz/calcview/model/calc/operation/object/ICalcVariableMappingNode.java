package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

/**
 * This interface represents the Calculation View node: variableMapping elements object.
 * 
 * 
 */
public interface ICalcVariableMappingNode extends IPropertyContainer {
    
    public String getNodeTypeName();
	
    public String getTarget();

    public String getSource();

    /**
     * The variable-mapping flag is returned as a string, not a boolean.
     */
    public String getIsVariableMapping();
	
}
