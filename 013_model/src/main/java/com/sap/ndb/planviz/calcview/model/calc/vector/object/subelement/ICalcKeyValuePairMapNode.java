/*
 * Key-value pair map node: each key maps to a list of strings, readable whole or by key name.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

import java.util.HashMap;
import java.util.List;

public interface ICalcKeyValuePairMapNode extends IPropertyContainer
{
	String getNodeTypeName();
	boolean hasKeyValuePairMap();
	List<String> getValueListByKeyName(String keyName);
	HashMap<String, List<String>> getKeyValuePairMap();
}
