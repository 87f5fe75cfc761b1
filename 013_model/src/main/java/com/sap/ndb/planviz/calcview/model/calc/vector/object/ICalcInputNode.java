/*
 * Contract for an input with a name, an output name, a can-be-empty flag kept as a String, and an
 * ordered list of mapping nodes that addMappingNode can extend.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcMappingNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IParentChildContainer;

import java.util.List;

public interface ICalcInputNode extends IParentChildContainer {
	
	public String getNodeTypeName();
	
	public String getName();
	public String getOutputName();
	public String getCanBeEmptyFlag();
	
	public boolean hasMappings();
	public List<ICalcMappingNode> getMappings();
	
	public void addMappingNode(ICalcMappingNode cMappingNode);
}
