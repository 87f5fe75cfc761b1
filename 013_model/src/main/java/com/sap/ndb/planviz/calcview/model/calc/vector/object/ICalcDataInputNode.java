/*
 * Contract for a data input that carries a name, an output name and an ordered list of mapping
 * nodes, placed in a parent-child tree.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcMappingNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IParentChildContainer;

import java.util.List;

public interface ICalcDataInputNode extends IParentChildContainer {
	
	public String getNodeTypeName();
	
	public String getName();
	public String getOutputName();
	
	public boolean hasMappings();
	public List<ICalcMappingNode> getMappings();
	
	public void addMappingNode(ICalcMappingNode cMappingNode);
}
