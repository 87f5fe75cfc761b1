/*
 * A node that exposes only a type name alongside its generic key-value properties.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

public interface ICalcPropertyNode extends IPropertyContainer {
		
	public String getNodeTypeName();
}
