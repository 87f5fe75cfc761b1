package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

/**
 * This interface represents the Calculation View node: partProviderInfo object.
 * Located on the same level as node-object in JSON.
 * 
 */

public interface ICalcPartProviderInfoNode extends IPropertyContainer {

	public String getNodeTypeName();
	
	public String getInputName();
	
	/**
	 * The delta query is exposed as a plain string, not a parsed structure.
	 */
	public String getDeltaQuery();
    
	
}
