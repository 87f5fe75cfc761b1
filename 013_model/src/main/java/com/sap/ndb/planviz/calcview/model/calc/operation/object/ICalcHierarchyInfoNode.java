/*
 * Read-only view of a hierarchy info entry in a calculation view, exposing its hierarchy
 * description and join attributes as strings on top of inherited property access.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

/**
 * This interface represents the Calculation View node: HierarchyInfo object.
 * 
 */

public interface ICalcHierarchyInfoNode extends IPropertyContainer {
	
	public String getNodeTypeName();
	
    public String getHierarchyType();
    
	public String getName();
	
    public String getSourceNodeJoinAttr();

    public String getHierarchyJoinAttr();
    
    public String getNodeAndLevels();
    
    
	
}
