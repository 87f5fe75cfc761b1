/*
 * Container object holding the live list of a view's calculated attributes.
 */
package com.sap.ndb.studio.bi.model.calculation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CalculatedViewAttributes extends EObject {
    EList<CalculatedViewAttribute> getCalculatedViewAttribute();
}
