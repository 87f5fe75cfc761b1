/*
 * Resolves the InformationModel behind a resource, either through a resource controller or from
 * the first root object of an EMF resource; both methods return null when no model is found.
 */
package com.sap.ndb.studio.bi.integrity.ui.helpers;

import com.sap.ndb.studio.bi.integrity.ui.ValidateUIRulesPlugin;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class EntityHelper {

	/**
	 * A ResourceException is logged and results in null, so callers must check the result.
	 */
	public static InformationModel getInformationModel(IResourceController controller) {
		InformationModel model = null;
		try {
			model = (InformationModel) controller.getModelObject();
		} catch (ResourceException e) {
			ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e);
		}
		return model;
	}

	/**
	 * Only the first content object is examined. A dimension, cube or calculation root is
	 * unwrapped to its model, while a null resource, an empty resource or any other root type
	 * gives null.
	 */
	public static InformationModel getInformationModel(Resource resource) {
		InformationModel model = null;
		if (resource != null) {
			EList<EObject> eObjects = resource.getContents();
			if (eObjects.size() > 0) {
				EObject eObject = eObjects.get(0);
				if (eObject instanceof RootDimension) {
					model = (InformationModel) ((RootDimension) eObject).getDimension();
				} else if (eObject instanceof RootCube) {
					model = (InformationModel) ((RootCube) eObject).getCube();
				} else if (eObject instanceof RootCalculation) {
					model = (InformationModel) ((RootCalculation) eObject).getScenario();
				}
			}
		}
		return model;
	}
}
