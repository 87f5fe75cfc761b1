package com.sap.ndb.studio.model.data;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Base of the helper objects of the data model that are EObjects without belonging to a model
 * class, such as the calculation details. Its class is EObject itself, so it has no structural
 * features; containment, adapters and notifications work as for any EObject.
 */
public class EmptyEObjectImpl extends EObjectImpl {

	/**
	 * Creates the object.
	 */
	public EmptyEObjectImpl() {
		super();
	}
}
