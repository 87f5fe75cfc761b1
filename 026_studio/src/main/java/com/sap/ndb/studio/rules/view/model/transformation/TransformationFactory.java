/*
 * Creates the transformation that matches a TransformationType. The one-argument overload also
 * turns off errors for missing elements and limits schema names to the authoring schema.
 */
package com.sap.ndb.studio.rules.view.model.transformation;

import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;

public class TransformationFactory {

	/**
	 * A null type raises IllegalArgumentException, and a constant without a case raises
	 * UnsupportedTransformationException, so each new TransformationType needs a case here.
	 */
	public static ITransformation getTransformation(TransformationType transformationType,
			IDataTypeProvider dataTypeProvider) throws UnsupportedTransformationException {
		if (transformationType == null) {
			throw new IllegalArgumentException("TransformationType is null");
		}

		ITransformation transformation = null;

		switch (transformationType) {
		case DecisionTableToOneModel:
			transformation = new DecisionTableToOneModel(dataTypeProvider);
			break;
		case OneModelToDecisionTable:
			transformation = new OneModelToDecisionTable(dataTypeProvider);
			break;
		default:
			throw new UnsupportedTransformationException();
		}

		return transformation;
	}
	
	/**
	 * Passes a null data type provider, then sets two flags on the result. Authoring-schema-only
	 * makes OneModelToDecisionTable leave physical schema names unset.
	 */
	public static ITransformation getTransformation(TransformationType transformationType)
	throws UnsupportedTransformationException{
		ITransformation transformation = getTransformation(transformationType, null);
		transformation.setShowErrorForMissingElement(false);
		transformation.setUseAuthoringSchemaOnly(true);
		return transformation;
	}

}
