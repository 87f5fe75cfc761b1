/*
 * The two directions of conversion that TransformationFactory can create.
 */
package com.sap.ndb.studio.rules.view.model.transformation;

public enum TransformationType {
	DecisionTableToOneModel,
	OneModelToDecisionTable;
}
