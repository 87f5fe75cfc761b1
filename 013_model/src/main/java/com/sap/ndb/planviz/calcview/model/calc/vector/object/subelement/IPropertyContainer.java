/*
 * Base contract: a string-to-string property map, a presence check and lookup by name.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

import java.util.Map;

public interface IPropertyContainer
{
	Map<String, String> getProperties();
	boolean hasProperties();
	String getPropertyValueByName(String name);
}
