/*
 * Common base of input mappings, holding only the target attribute name.
 */
package com.sap.ndb.studio.bi.model.calculation;

import org.eclipse.emf.ecore.EObject;

public interface AbstractAttributeMapping extends EObject {
    String getTarget();


    void setTarget(String value);
}
