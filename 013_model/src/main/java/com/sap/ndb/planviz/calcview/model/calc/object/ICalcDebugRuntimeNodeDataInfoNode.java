/*
 * Read access for a runtime debug node: its names, scenario, nested debug data node and source
 * model info, plus the view definition, SQL query and SQLScript function name it carries.
 */
package com.sap.ndb.planviz.calcview.model.calc.object;

import com.sap.ndb.planviz.calcview.model.calc.object.impl.SourceModelInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

public abstract interface ICalcDebugRuntimeNodeDataInfoNode extends IPropertyContainer
{
	public String getNodeTypeName();

	public String getOriginalNodeName();

	public String getScenarioName();

	public boolean hasDebugNodeDataInfoNode();
	  
	public ICalcDebugNodeDataInfoNode getDebugNodeDataInfoNode();

	public SourceModelInfoNode getSourceModelInfoNode();

	public String getNodeName();

	public String getInstantiateNodeName();

	public String getCreateView();

	public String getSqlQuery();

	public String getSqlScriptFunctionName();
}
