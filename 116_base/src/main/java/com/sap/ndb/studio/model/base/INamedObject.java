/*
 * Contract for any model object that has a settable name.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

public interface INamedObject extends EObject {

	String getName();

	void setName(String value);

}
