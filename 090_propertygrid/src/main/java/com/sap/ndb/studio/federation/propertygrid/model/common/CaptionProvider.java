package com.sap.ndb.studio.federation.propertygrid.model.common;

import org.eclipse.emf.ecore.EObject;

/**
 * Mixed into model objects that carry a caption, the text shown for them instead of their name.
 * Group nodes and parameters of the property grid combine it with NameProvider.
 */
public interface CaptionProvider extends EObject {
	/**
	 * Returns the value of the '<em><b>Caption</b></em>' attribute.
	 */
	String getCaption();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider#getCaption <em>Caption</em>}' attribute.
	 */
	void setCaption(String value);

} // CaptionProvider
