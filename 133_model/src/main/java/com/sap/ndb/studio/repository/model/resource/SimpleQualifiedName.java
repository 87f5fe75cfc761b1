/*
 * Declares a model object that carries one name string, read and set through its accessors.
 */
package com.sap.ndb.studio.repository.model.resource;

import org.eclipse.emf.ecore.EObject;

public interface SimpleQualifiedName extends EObject {
   String getName();
   void setName(String value);
}
