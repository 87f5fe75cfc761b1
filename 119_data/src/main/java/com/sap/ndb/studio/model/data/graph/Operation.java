/*
 * Member-less EObject supertype; CompoundOperation extends it and lists its children as
 * Operations.
 */
package com.sap.ndb.studio.model.data.graph;

import org.eclipse.emf.ecore.EObject;

public interface Operation extends EObject {
}
