/*
 * Marker supertype for expressions; it adds no methods to EObject.
 */
package com.sap.ndb.rules.core;

import org.eclipse.emf.ecore.EObject;

public interface Expression extends EObject {
}
