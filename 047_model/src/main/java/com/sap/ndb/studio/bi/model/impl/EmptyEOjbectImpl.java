package com.sap.ndb.studio.bi.model.impl;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An EObject that belongs to no model class of its own: the base of helper objects that have to be
 * EObjects, such as the calculation details of a measure group or a refactoring parameterization,
 * but carry no modeled features. Its eClass is EObject of the Ecore package, so it has no
 * structural features and adapters can be attached to it like to any model object.
 */
public class EmptyEOjbectImpl extends EObjectImpl {

	/**
	 * Creates the object.
	 */
	public EmptyEOjbectImpl() {
		super();
	}
}
