/*
 * Finds the deployable model object held in an EMF resource. The resource type is read from the
 * URI. For attribute views, analytic views, calculation views and analytic privileges, the first
 * content object is unwrapped from its root to its dimension, cube, scenario or privilege. Any
 * mismatch gives null.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class DeploymentUtil {
	
	/**
	 * Returns null for an invalid URI, an unmatched type, a null resource, empty contents, or a
	 * first object of the wrong root type. When uri is null it is derived from the resource's file
	 * URI, so the resource must then be non-null.
	 */
	public static EObject getDeployableFromResource(URI uri, Resource resource) {
		Object deployable = null;
		
		if (uri == null) {
			uri = EmfURIToolkit.getFileURI(resource.getURI());
		}
		
		ResourceType resourceType = null;
		try {
			resourceType = URIToolKit.getResourceTypeFromURI(uri);
		} catch (InvalidURIException ex) {
			return null;
		}
		// Types are matched by name through ResourceType.getByName; for example an ATTRIBUTE_VIEW
		// URI whose first content object is a RootDimension yields that root's dimension.
		if (resourceType != null && ResourceType.getByName("ATTRIBUTE_VIEW").equals(resourceType)) {
			Dimension dimension = null;
			if (resource != null) {
				EList<EObject> contents = resource.getContents();
				// Only the first content object is considered; any further roots in the resource
				// are ignored.
				if (contents.size() > 0) {
					EObject eObject = contents.get(0);
					if (eObject instanceof RootDimension) {
						RootDimension root = (RootDimension) eObject;
						dimension = root.getDimension();
						deployable = dimension; 
					}
				}
			}
		} 
		else if (resourceType != null && ResourceType.getByName("ANALYTIC_VIEW").equals(resourceType)) {
			Cube cube = null;
			if (resource != null) {
				if(resource != null) {
					EList<EObject> contents = resource.getContents();
					if (contents.size() > 0) {
						EObject eObject = contents.get(0);
						if (eObject instanceof RootCube) {
							RootCube root = (RootCube) eObject;
							cube = root.getCube();
							deployable = cube;
						}
					}
				}
			}
		} 
		else if (resourceType != null && ResourceType.getByName("CALCULATION_VIEW").equals(resourceType)) {
			if (resource != null) {
				if(resource != null) {
					EList<EObject> contents = resource.getContents();
					if (contents.size() > 0) {
						EObject eObject = contents.get(0);
						if (eObject instanceof RootCalculation) {
							RootCalculation root = (RootCalculation) eObject;
							CalculationScenario calculationScenario = root.getScenario();
							deployable = calculationScenario;
						}
					}
				}
			}
		} 
		else if (resourceType != null && ResourceType.getByName("ANALYTIC_PRIVILEGE").equals(resourceType)) {
			AnalyticPrivilege privilege = null;
			if (resource != null) {
				if(resource != null) {
					EList<EObject> contents = resource.getContents();
					if (contents.size() > 0) {
						EObject eObject = contents.get(0);
						if (eObject instanceof RootPrivilege) {
							RootPrivilege root = (RootPrivilege) eObject;
							privilege = root.getAnalyticPrivilege();
							deployable = privilege;
						}
					}
				}
			}
		}
		// deployable holds null or the unwrapped model object, which is returned as an EObject.
		return (EObject) deployable;
	}
}
