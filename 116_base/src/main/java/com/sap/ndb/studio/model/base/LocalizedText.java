package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

/**
 * One text for one language, as held in the localized labels of EndUserTexts.
 */
public interface LocalizedText extends EObject {

	String getText();

	void setText(String value);

	String getLanguage();

	void setLanguage(String value);

}
