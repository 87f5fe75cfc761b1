/*
 * Finds a resource's root container node and fills in defaults for it.
 */
package com.sap.ndb.studio.afm.util;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class AFMResourceHelper {
	
	/**
	 * Returns the first top-level ContainerNode among the resource contents, or null when there is
	 * none.
	 */
	public static ContainerNode getRootContainer(Resource resource) {
		
		for (EObject obj : resource.getContents()) {
			if (obj instanceof ContainerNode) {
				return (ContainerNode) obj;
			}
		}
		return null;
		
	}
	
	public static void initRootContainer(ContainerNode rootContainer) {
		
		// Only the case with both flags false is changed; any existing choice is kept.
		if (!(rootContainer.isGenerateProcedure() | rootContainer.isGenerateTask())) {
			rootContainer.setGenerateProcedure(true); // neither procedure nor task ==> procedure
		}
		// Without a resource URI the name is left alone; otherwise an unset name defaults to the
		// file name without extension, upper-cased, so a resource orders.flow gives ORDERS.
		if (rootContainer.eResource() != null && rootContainer.eResource().getURI() != null) {
			if (!rootContainer.eIsSet(FlowgraphPackage.Literals.NAMED_ELEMENT__NAME)) {
				rootContainer.setName(rootContainer.eResource().getURI().trimFileExtension().lastSegment().toUpperCase());
			}
		}
	}
	
}
