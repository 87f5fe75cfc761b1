/*
 * Converts decision table files between their stored model and the editing view. On load,
 * transformLegacyToViewModel replaces the RootDecisionTableModel content with a new DTColumnView
 * filled by a transformation. On save, transformViewToLegacyModel builds a fresh
 * RootDecisionTableModel from the view. Both methods keep the stored model in legacyModel and hand
 * any other first content to the superclass. The private transform method runs the chosen
 * transformation and turns each failure into a TransformationException.
 */
package com.sap.ndb.studio.rules.resource;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelFactory;
import com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.ViewmodelFactory;
import com.sap.ndb.studio.rules.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.rules.view.model.transformation.TransformationType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.view.resource.BIObjectResourceImpl;

import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * The resource of a decision table file: the file holds the decision table model
 * (RootDecisionTableModel), which is turned into the decision table view (DTColumnView) on load
 * and back on save, with the transformations the repository's decision tables use.
 */
public class DecisionTableResourceImpl extends BIObjectResourceImpl {

	public DecisionTableResourceImpl(URI uri) {
		super(uri);
	}

	@Override
	protected void transformLegacyToViewModel(Map<?, ?> loadOptions) throws TransformationException {
		// Only a RootDecisionTableModel as first content is converted here; any other first
		// content takes the superclass path.
		if (!(getContents().get(0) instanceof RootDecisionTableModel)) {
			super.transformLegacyToViewModel(loadOptions);
			return;
		}
		DecisionTableModel dtModel = ((RootDecisionTableModel) getContents().get(0)).getDecisionTableModel();
		DTColumnView view = ViewmodelFactory.eINSTANCE.createDTColumnView();
		// The new view is initialized as a new resource before the transformation fills it.
		view.initializeNewResource();
		transform(TransformationType.DecisionTableToOneModel, dtModel, view);
		this.legacyModel = dtModel;
		// After this, the contents hold the view; the decision table model stays reachable only
		// through legacyModel.
		getContents().set(0, view);
	}

	@Override
	protected void transformViewToLegacyModel() throws TransformationException {
		if (!(getContents().get(0) instanceof DTColumnView)) {
			super.transformViewToLegacyModel();
			return;
		}
		RootDecisionTableModel root = DecisiontablemodelFactory.eINSTANCE.createRootDecisionTableModel();
		DecisionTableModel dtModel = DecisiontablemodelFactory.eINSTANCE.createDecisionTableModel();
		// The new model gets an empty DataSources object and its root before the transformation
		// writes into it.
		dtModel.setDataSources(CalculationFactory.eINSTANCE.createDataSources());
		root.setDecisionTableModel(dtModel);
		// The view stays as first content; the result is kept only in legacyModel.
		transform(TransformationType.OneModelToDecisionTable, getContents().get(0), dtModel);
		this.legacyModel = dtModel;
	}

	private void transform(TransformationType type, EObject source, EObject target) throws TransformationException {
		IStatusMessage status;
		try {
			ITransformation transformation = TransformationFactory.getTransformation(type);
			// A transformation that refuses the source and target fails with the type's name as
			// its message.
			if (!transformation.canTransform(source, target)) {
				throw new TransformationException(type.name());
			}
			status = transformation.transform(source, target);
		} catch (UnsupportedTransformationException e) {
			// Lookup and model-type exceptions are wrapped, so callers only ever see
			// TransformationException.
			throw new TransformationException(e);
		} catch (InvalidModelTypeException e) {
			throw new TransformationException(e);
		}
		// An error status throws with its exception when there is one, else with its message; any
		// other status returns normally.
		if (IStatusMessage.StatusType.ERROR.equals(status.getStatus())) {
			if (status.getExceptionObject() != null) {
				throw new TransformationException(status.getExceptionObject());
			}
			throw new TransformationException(status.getMessage());
		}
	}
}
