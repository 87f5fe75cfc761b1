/*
 * Optimizer hints node: a type name and a flags string, plus dependent attribute nodes that can be
 * tested for, read and appended one at a time.
 */
package com.sap.ndb.planviz.calcview.model.calc.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDependentAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

import java.util.List;

public interface ICalcOptimizerHintsNode extends IPropertyContainer
{
	public String getNodeTypeName();

	public String getFlags();
	
	public boolean hasDependentAttributes();
	
	public List<ICalcDependentAttributeNode> getDependentAttributes();
	
	public void addDependentAttribute(ICalcDependentAttributeNode dependentAttribute);
}
