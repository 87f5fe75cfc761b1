/*
 * Names the eight directions TransformationFactory can build, each between a view kind and
 * OneModel.
 */
package com.sap.ndb.studio.view.model.transformation;

public enum TransformationType{
	AttributeViewToOneModel,
	DerivedAttributeViewToOneModel,
	AnalyticViewToOneModel,
	CalculationViewToOneModel,
	OneModelToAttributeView,
	OneModelToDerivedAttributeView,
	OneModelToAnalyticView,
	OneModelToCalculationView
};
