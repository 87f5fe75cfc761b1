/*
 * Property container that also links to an untyped parent and children.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

public interface IParentChildContainer extends IPropertyContainer
{
	Object getParent();
	void setParent(Object parent);
	Object[] getChildren();
}
