/*
 * Read and append access for a debug data node: its type name, description, inherited properties
 * and an optional list of source lines.
 */
package com.sap.ndb.planviz.calcview.model.calc.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

import java.util.List;

public interface ICalcDebugNodeDataInfoNode extends IPropertyContainer
{
	public String getNodeTypeName();

	public String getDescription();
	
	public boolean hasSourceLines();
	  
	public List<String> getSourceLines();
	  
	public void addSourceLine(String sourceLine);
}
