/*
 * Builds a condition entry of a calculation view from a JSON object; the class keeps no fields of
 * its own, so everything callers read comes from the inherited generic node and its properties.
 */
package com.sap.ndb.planviz.calcview.model.calc.operation.object.impl;

import com.google.gson.JsonObject;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractGenericNode;
import com.sap.ndb.planviz.calcview.model.calc.operation.object.ICalcConditionNode;

/**
 * This class represents the Calculation View node: Condition object.
 *
 */
public class CalcConditionNode extends CalcAbstractGenericNode implements ICalcConditionNode {
	
	// *** Methods ***
	public static ICalcConditionNode createCalcConditionNode(JsonObject jsonObject) {
		CalcConditionNode cConditionNode;
		cConditionNode = new CalcConditionNode();
		cConditionNode.setProperties(jsonObject);
		cConditionNode.setVariables();

		return cConditionNode;
	}
	
}
