/*
 * Member-less EObject supertype shared by the graph action parameterization types.
 */
package com.sap.ndb.studio.model.data.graph;

import org.eclipse.emf.ecore.EObject;

public interface GraphActionParameterization extends EObject {

}
