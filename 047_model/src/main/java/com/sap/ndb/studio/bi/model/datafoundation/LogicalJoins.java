package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Owns its LogicalJoin list; adding one held elsewhere moves it here.
 */
public interface LogicalJoins extends EObject {
	/**
	 * Returns the value of the '<em><b>Logical Join</b></em>' containment reference list. The list contents are of type
	 * {@link com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin}.
	 * 
	 */
	EList<LogicalJoin> getLogicalJoin();

}
