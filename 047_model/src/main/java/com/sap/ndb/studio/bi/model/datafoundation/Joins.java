package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Owns its Join list; adding a Join held elsewhere moves it here.
 */
public interface Joins extends EObject {
	/**
	 * Returns the value of the '<em><b>Join</b></em>' containment reference list. The list contents are of type
	 * {@link com.sap.ndb.studio.bi.model.datafoundation.Join}.
	 * 
	 */
	EList<Join> getJoin();

}
