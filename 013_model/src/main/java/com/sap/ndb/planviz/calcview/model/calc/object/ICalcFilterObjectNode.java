/*
 * Filter node placed in a parent/child tree: it exposes a type, an expression and query entries,
 * which can be appended one at a time.
 */
package com.sap.ndb.planviz.calcview.model.calc.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcQueryEntryNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IParentChildContainer;

import java.util.List;

public interface ICalcFilterObjectNode extends IParentChildContainer
{
	public String getNodeTypeName();

	public String getType();
	
	public String getExpression();

	public boolean hasQueryEntries();

	public List<ICalcQueryEntryNode> getQueryEntries();

	public void addQueryEntry(ICalcQueryEntryNode cQueryEntryNode);
 }
