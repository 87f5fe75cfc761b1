/*
 * Bridges a column view model and the calculation scenario XML held in the base class's resource.
 * loadFromXML parses XML into the resource and marks the object loaded. After that, getModel
 * converts the first root's scenario into a column view through the view modeler helper; before
 * any load it returns a new initialized view. getXml goes the other way: it converts a column view
 * into a scenario, or uses a resource object as given, then wraps the result in a root and
 * serializes it.
 */
package com.sap.ndb.studio.modeler.sdk.helper.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.calculation.impl.CalculationFactoryImpl;
import com.sap.ndb.studio.modeler.sdk.helper.ISDKObject;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import java.io.InputStream;

import org.eclipse.emf.ecore.EObject;

/**
 * This class represent Calculation View object
 */
public class CalculationViewObject extends AbstractSDKObject implements ISDKObject {

	private ColumnView view;

	private boolean isLoaded = false;

	@Override
	public ColumnView getModel() {
		if (!isLoaded) {
			view = ViewFactory.eINSTANCE.createColumnView();
			view.initializeNewResource();
		} else {
			if (this.getSDKResource() != null && this.getSDKResource().getContents() != null && this.getSDKResource().getContents().size() > 0) {

				EObject eObject = this.getSDKResource().getContents().get(0);
				if (eObject instanceof RootCalculation) {
					CalculationScenario calcScenario = ((RootCalculation) eObject).getScenario();
					try {
						// A conversion failure leaves view as it was, so getModel may return an
						// earlier view or null.
						view = getViewModelHelper().getViewModel(calcScenario);
					} catch (InvalidModelTypeException e) {
						// Do Nothing
					}
				}

			}
		}

		return view;
	}

	/**
	 * Loads given XML into model
	 * 
	 * @param fileStream Inputstream
	 * @return status message
	 */
	@Override
	public IStatusMessage loadFromXML(InputStream fileStream) {
		IStatusMessage status = super.loadFromXML(fileStream);
		// Set even when the load returned an error status.
		isLoaded = true;
		return status;

	}

	/**
	 * Write model to XML
	 */
	@Override
	public String getXml(EObject singleView) {
		ResourceObject repositoryModel = null;

		ColumnView columnView = view;

		// Passed to the helper as the storage object for the conversion.
		ResourceObject emfModel = CalculationFactoryImpl.eINSTANCE.createCalculationScenario();

		if (singleView instanceof ColumnView) {
			columnView = (ColumnView) singleView;
			try {
				repositoryModel = getViewModelHelper().getRepositoryModel(columnView, emfModel);
			} catch (InvalidModelTypeException e) {
				// Do Nothing
			}

		}
		// If the argument is also a ResourceObject, it replaces the converted result.
		if (singleView instanceof ResourceObject) {
			repositoryModel = (ResourceObject) singleView;
		}

		RootCalculation rootCalculation = CalculationFactory.eINSTANCE.createRootCalculation();

		// Any other argument, or a failed conversion, yields an empty root, which is still
		// serialized.
		if (repositoryModel != null && repositoryModel instanceof CalculationScenario) {
			rootCalculation.setScenario((CalculationScenario) repositoryModel);

		}

		String xml = this.getXML(rootCalculation);

		return xml;
	}

	@Override
	public void setIsHDI(boolean isHDI) {
		super.setIsHDI(isHDI);
	}
}
