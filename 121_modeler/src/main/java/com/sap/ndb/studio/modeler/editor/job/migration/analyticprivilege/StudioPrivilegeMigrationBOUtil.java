/*
 * Turns modeler resource controllers into ColumnView models for analytic privilege migration.
 * getResourceControllerToColumnViewMap walks a URI-to-controller map and asks
 * getColumnViewFromResourceController for each entry. That method either requests the controller's
 * fully resolved view model, or builds a fresh ColumnView and fills it through a transformation
 * that getTransformation picks from the controller's concrete type. Controllers that are not
 * IViewModelSupport yield null and are left out of the map.
 */
package com.sap.ndb.studio.modeler.editor.job.migration.analyticprivilege;

import com.sap.ndb.studio.migration.migrationstep.impl.PrivilegeMigrationUtil;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.view.model.transformation.TransformationType;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StudioPrivilegeMigrationBOUtil {

	
	/**
	 * Maps each resource URI to the column view of its controller, skipping controllers without one.
	 * 
	 * @param resourceControllerMap
	 * @param isFullResolutionReq
	 * @return the URI to column view map
	 * @throws ResourceException 
	 */
	
	public static Map<URI, ColumnView> getResourceControllerToColumnViewMap(Map<URI, IResourceController> resourceControllerMap, boolean isFullResolutionReq) throws ResourceException{
		// A LinkedHashMap keeps the result in the input map's iteration order; URIs whose
		// controller yields no column view are simply absent, so an input of three controllers
		// where one is not a view model gives two entries.
		Map<URI, ColumnView> resourceColumnViewsMap = new LinkedHashMap<URI, ColumnView>();
		Set<Map.Entry<URI, IResourceController>> entrySet = resourceControllerMap.entrySet();
		for(Map.Entry<URI, IResourceController> entry : PrivilegeMigrationUtil.emptyIfNull(entrySet)){
			URI uri = entry.getKey();
			IResourceController resourceController = entry.getValue();			
			ColumnView columnView = getColumnViewFromResourceController(resourceController, isFullResolutionReq);
			if(columnView != null){
				resourceColumnViewsMap.put(uri, columnView);
			}
		}
		return resourceColumnViewsMap;
	}
	
	public static ColumnView getColumnViewFromResourceController(
			IResourceController iResourceController, boolean isFullResolutionReq) throws ResourceException {
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceEntry("/debug");
		}
		ColumnView columnView = null;
		if (iResourceController!=null) {
			// Only view-model controllers are handled; anything else, like a null controller,
			// falls through and returns null.
			if (iResourceController instanceof IViewModelSupport) {
				// Full resolution asks the controller to load its view model first and then reads
				// it back; the result is used only when it is a ColumnView, otherwise the method
				// returns null.
				if(isFullResolutionReq){
					((IViewModelSupport) iResourceController).requestViewModel();
					IRepositoryObject repositoryObject = ((IViewModelSupport) iResourceController).getViewModelObject();
					if(repositoryObject != null && repositoryObject instanceof ColumnView){
						columnView = (ColumnView) repositoryObject;
						if (ModelerBaseActivator.isDebug()) {
							ModelerBaseActivator.getTracer().trace(
									"/debug",
									(columnView != null) ? "columnView FQName= "
											+ columnView.getFullQualifiedName()
											: PrivilegeMigrationUtil.EMPTY_STRING);
						}
						// This early return skips the exit trace written at the end of the method.
						return columnView;					
					}					
				} else {
					// Without full resolution a new, empty ColumnView is created and filled from
					// the controller's model object. If getTransformation throws, columnView is
					// still null when returned; if transform throws, the created view is returned
					// as far as it was filled.
					try {
						IResourceObject resObj = iResourceController.getModelObject();
						ITransformation transformation = getTransformation(iResourceController);
						columnView = ViewFactory.eINSTANCE.createColumnView();

						if (ModelerBaseActivator.isDebug()) {
							ModelerBaseActivator.getTracer().trace(
									"/debug",
									(columnView != null) ? "columnView FQName= "
											+ columnView.getFullQualifiedName()
											: PrivilegeMigrationUtil.EMPTY_STRING);
						}

						// A controller type with no matching transformation leaves the view empty
						// but non-null, so a caller building the map still adds it.
						if (transformation != null) {
							transformation.transform(resObj, columnView);
						}
					} catch (UnsupportedTransformationException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					} catch (InvalidModelTypeException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
		}
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug");
		}
		return columnView;
	}

	/**
	 * Chooses the transformation by the controller's runtime type: derived attribute views, plain
	 * attribute views, analytic views and calculation views each get their own transformation
	 * type, and every other controller gets null. All four are requested with a null second
	 * argument.
	 */
	private static ITransformation getTransformation(IResourceController resourceController) throws UnsupportedTransformationException {

		if (resourceController != null) {
			if (resourceController instanceof AttributeViewResourceController) {
				if (((AttributeViewResourceController) resourceController)
						.isDerived()) {
					return TransformationFactory
							.getTransformation(
									TransformationType.DerivedAttributeViewToOneModel,
									null);
				} else {
					return TransformationFactory.getTransformation(
							TransformationType.AttributeViewToOneModel, null);
				}
			} else if (resourceController instanceof AnalyticViewResourceController) {
				return TransformationFactory
						.getTransformation(
								TransformationType.AnalyticViewToOneModel, null);
			} else if (resourceController instanceof CalculationViewResourceController) {
				return TransformationFactory
						.getTransformation(
								TransformationType.CalculationViewToOneModel,
								null);
			}
		}
		return null;
	}
}
