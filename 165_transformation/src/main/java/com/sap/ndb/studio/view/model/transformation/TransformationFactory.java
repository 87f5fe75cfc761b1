/*
 * Builds the transformation for a requested TransformationType: the switch maps each of the eight
 * constants to a new instance of the class with the same name and hands it the data type provider.
 * The one-argument overload reuses that mapping with a null provider and then sets the two flags
 * on the returned object.
 */
package com.sap.ndb.studio.view.model.transformation;

import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.view.model.transformation.internal.AnalyticViewToOneModel;
import com.sap.ndb.studio.view.model.transformation.internal.AttributeViewToOneModel;
import com.sap.ndb.studio.view.model.transformation.internal.CalculationViewToOneModel;
import com.sap.ndb.studio.view.model.transformation.internal.DerivedAttributeViewToOneModel;
import com.sap.ndb.studio.view.model.transformation.internal.OneModelToAnalyticView;
import com.sap.ndb.studio.view.model.transformation.internal.OneModelToAttributeView;
import com.sap.ndb.studio.view.model.transformation.internal.OneModelToCalculationView;
import com.sap.ndb.studio.view.model.transformation.internal.OneModelToDerivedAttributeView;

public class TransformationFactory {

	public static ITransformation getTransformation(
			TransformationType transformationType,
			IDataTypeProvider dateTypeProvider)
			throws UnsupportedTransformationException {
		ITransformation transformation = null;
		// Switching on a null type throws NullPointerException. Each call creates a fresh object,
		// so flags set on one result do not affect another.
		switch (transformationType) {
		case AttributeViewToOneModel:
			transformation = new AttributeViewToOneModel(dateTypeProvider);
			break;
		case DerivedAttributeViewToOneModel:
			transformation = new DerivedAttributeViewToOneModel(dateTypeProvider);
			break;
		case AnalyticViewToOneModel:
			transformation = new AnalyticViewToOneModel(dateTypeProvider);
			break;
		case CalculationViewToOneModel:
			transformation = new CalculationViewToOneModel(dateTypeProvider);
			break;
		case OneModelToAttributeView:
			transformation = new OneModelToAttributeView(dateTypeProvider);
			break;
		case OneModelToDerivedAttributeView:
			transformation = new OneModelToDerivedAttributeView(dateTypeProvider);
			break;
		case OneModelToAnalyticView:
			transformation = new OneModelToAnalyticView(dateTypeProvider);
			break;
		case OneModelToCalculationView:
			transformation = new OneModelToCalculationView(dateTypeProvider);
			break;
		default:
			// Reached only for a constant added to TransformationType without a matching case
			// here.
			throw new UnsupportedTransformationException();
		}

		return transformation;
	}
	
	public static ITransformation getTransformation(
			TransformationType transformationType)
			throws UnsupportedTransformationException {
		ITransformation transformation=getTransformation(transformationType,null);
		/*
		 * Without a data type provider: no errors for missing elements,
		 * and elements are taken from the authoring schema only.
		 */
		transformation.setShowErrorForMissingElement(false);
		// These setters run after the constructor, so their values replace any value the
		// constructor set.
		transformation.setUseAuthoringSchemaOnly(true);
		return transformation;
	}
}
