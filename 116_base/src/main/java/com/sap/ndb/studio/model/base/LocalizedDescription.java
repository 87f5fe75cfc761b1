package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

/**
 * One description text for one language.
 */
public interface LocalizedDescription extends EObject {

	String getLanguage();

	void setLanguage(String value);

	String getDescription();

	void setDescription(String value);

}
