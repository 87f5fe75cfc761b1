/*
 * Describes an LParameter entry: a list of string parameters that callers add to one at a time, an
 * optional data type node with its own presence check, and the property access inherited from
 * IPropertyContainer.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDataTypeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

import java.util.List;

/**
 * This interface represents the Calculation View node: LParameter object.
 * 
 * 
 */
public interface ICalcLParameterSubNode extends IPropertyContainer {

    public String getNodeTypeName();
    
    public boolean hasLStringParameterVectors();
	
	public List<String> getLStringParameterVectors();

    public void addLStringParameter(String parameter);
     
    public boolean hasDataTypeNode();
    
	public ICalcDataTypeNode getDataTypeNode();
	
}
