package com.sap.ndb.studio.bi.model.dimension;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The levels of a leveled hierarchy.
 */
public interface Levels extends EObject {

	/**
	 * Returns the value of the '<em><b>Level</b></em>' containment reference list.
	 */
	EList<Level> getLevel();
}
