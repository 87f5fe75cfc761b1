/*
 * Container holding the list of CalculatedAttribute elements.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CalculatedAttributes extends EObject {

	EList<CalculatedAttribute> getCalculatedAttribute();
}
