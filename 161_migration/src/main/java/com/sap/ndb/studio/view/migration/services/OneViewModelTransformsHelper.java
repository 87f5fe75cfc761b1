/*
 * Migrates a legacy attribute or analytic view model into a calculation view. It loads the source
 * model and probes the source's database connection to decide whether SP9 modeler features apply.
 * It then picks a transform path by controller type and stores the resulting ColumnView in the
 * destination controller. A derived attribute view is swapped for its base dimension before
 * transforming. For an analytic view, its required attribute views are registered with the
 * transformer before the transform call.
 */
package com.sap.ndb.studio.view.migration.services;

import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.BIResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.view.migration.ViewsMigrationActivator;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

@SuppressWarnings("restriction")
public class OneViewModelTransformsHelper implements IOneViewResourceTransformer{
	/**
	 * sourceResourceController - Controller that represents the legacy model
	 * from which data needs to be migrated.
	 * AnalyticViewResourceController Or AttributeViewController
	 * destinationResourceController - CalculationView Controller that represents
	 * the target model to which the migrated data needs to be updated.
	 * dimensionRepositoryPathRelativeToSource - also called sourceTargetMappings
	 * map of dimension path relative to source, target dimension path relative to
	 * target
	 */
	@Override
	public void transform(IResourceController sourceResourceController, CalculationViewResourceController destinationResourceController, Map<String, String> sourceTargetMappings) throws ResourceException, InvalidURIException {
		// Loads the source view model so getViewModelObject below returns it; a source that is not
		// a BIResourceController fails the cast with ClassCastException.
		sourceResourceController = prepareResourceController(sourceResourceController);
		// The package comes from the destination URI and the model name from the destination model
		// object; both become the target names of the transformed view.
		String packageName = URIToolKit.getPackageNameFromURI(destinationResourceController.getURI());
		IResourceObject destinationObject = destinationResourceController.getModelObject();
		ColumnView legacyOneView = (ColumnView) ((BIResourceController) sourceResourceController).getViewModelObject();	
		// The connection decides whether the SP9 modeler features are supported
		Connection connection = null;
		try {
			// Prefers the connection from the DB connection provider when that provider exists and
			// yields one; otherwise it falls back to the plain connection provider.
			if(sourceResourceController.getResourceManager().getInput().getDBConnectionProvider() != null && sourceResourceController.getResourceManager().getInput().getDBConnectionProvider().getConnection()!=null){
				connection =  sourceResourceController.getResourceManager().getInput().getDBConnectionProvider().getConnection();
			}else {
				connection =  sourceResourceController.getResourceManager().getInput().getConnectionProvider().getConnection();
			}
		}catch(Exception e){
			connection = null;
		}
		IOneViewTransformer oneViewTransformer = ViewsMigrationActivator.getDefault().getOneViewTransformer();
		boolean isSP8UIFeatureSupported = FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(connection);
		oneViewTransformer.setSP8UIFeaturesSupported(isSP8UIFeatureSupported);
		ColumnView transformedView = null;
		// For a derived attribute view, the base dimension's model is migrated instead;
		// reassigning sourceResourceController makes the type check below see the base controller.
		if(sourceResourceController instanceof AttributeViewResourceController && ((AttributeViewResourceController) sourceResourceController).isDerived()){				
			AttributeViewResourceController mdrc = (AttributeViewResourceController)sourceResourceController;
			sourceResourceController = prepareResourceController(mdrc.getBaseDimensionResourceController());
			legacyOneView = (ColumnView) ((BIResourceController) sourceResourceController).getViewModelObject();
		}
		// Any controller that is not an attribute view controller is cast to
		// AnalyticViewResourceController, so other types throw ClassCastException here.
		if(!(sourceResourceController instanceof AttributeViewResourceController)) {
			AnalyticViewResourceController anaSrcController = (AnalyticViewResourceController) sourceResourceController;
			anaSrcController.fetchRequiredObjects();
			List<IResourceController> requiredResourceControllerList = anaSrcController.getRequiredResourceControllerList();
			for(IResourceController resourceController : requiredResourceControllerList) {
				// Only attribute view entries are loaded and registered; other required
				// controllers are skipped, and all registration happens before
				// transformAnalyticToCalculation runs.
				if(resourceController instanceof AttributeViewResourceController) {
					AttributeViewResourceController reqAttributeController = (AttributeViewResourceController) resourceController;
					reqAttributeController.requestViewModel();
					IRepositoryObject viewModel = reqAttributeController.getViewModelObject();
					oneViewTransformer.addRequiredAttributeView((ColumnView) viewModel);
				}
			}
			transformedView = oneViewTransformer.transformAnalyticToCalculation(legacyOneView, destinationObject.getName(), packageName, sourceTargetMappings);
		}else {
			transformedView = oneViewTransformer.transformAttributeToCalculation(legacyOneView, destinationObject.getName(), packageName);
		}
		// The destination model is requested before its view model object is replaced with the
		// transformed view.
		destinationResourceController.requestViewModel();
		destinationResourceController.setViewModelObject(transformedView);
	}
	/**
	 * Loads the model and reads it back once, then returns the same controller reference it was
	 * given.
	 */
	private IResourceController prepareResourceController(IResourceController sourceResourceController) throws UnsupportedOperationException, ResourceException, InvalidURIException{
		((BIResourceController) sourceResourceController).requestViewModel();
		((BIResourceController) sourceResourceController).getViewModelObject();	
		return sourceResourceController;
	}
}
