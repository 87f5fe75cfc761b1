package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.model.base.IObjectWithDescription;

import org.eclipse.emf.ecore.EObject;

/*
 * implemented by resource objects which have inner object with descriptions
 */
public interface IObjectWithInnerDescriptions extends EObject {

	/**
	 * Returns the text ID under which the given inner object's descriptions are kept.
	 */
	public String getTextID(IObjectWithDescription oObjectWithDescription);
}
