package com.sap.ndb.planviz.calcview.model.calc.object.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;

/**
 * Source model info of a calculation node or a runtime debug node: the flat values of the
 * "sourceModelInfo" object (the one marked by its "__SourceModelInfo__" key), kept as properties.
 * Built only through createSourceModelInfo.
 */
public class SourceModelInfoNode extends CalcAbstractGenericNode
{
	private SourceModelInfoNode()
	{
	}

	/**
	 * Keeps the object's primitive values; a key containing "__" also names the node type.
	 */
	public static SourceModelInfoNode createSourceModelInfo(JsonObject jsonObject)
	{
		SourceModelInfoNode sourceModelInfoNode = new SourceModelInfoNode();

		sourceModelInfoNode.setProperties(jsonObject);

		return sourceModelInfoNode;
	}
}
