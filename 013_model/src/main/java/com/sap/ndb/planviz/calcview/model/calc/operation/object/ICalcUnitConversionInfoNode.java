/*
 * Describes a unit conversion info entry: string identity fields, an optional key-value pair map
 * node, and a map of join attributes filled one key and value at a time, each optional part having
 * its own presence check.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcKeyValuePairMapNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

import java.util.HashMap;

/**
 * 
 * This interface represents the Calculation View node: unitConversionInfo object.
 * 
 */
public interface ICalcUnitConversionInfoNode extends IPropertyContainer {


    public String getNodeTypeName();
    
    public String getType();
    
    public String getName();
    
    public boolean hasKeyValuePairMapNode();
    
	public ICalcKeyValuePairMapNode getKeyValuePairMapNode();
    
    public boolean hasJoinAttributes();
    
    public void addJoinAttribute(final String key, final String val);
    
	public HashMap<String, String> getJoinAttributes();


}
