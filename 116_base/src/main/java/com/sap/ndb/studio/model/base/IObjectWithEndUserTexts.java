/*
 * Contract for model objects that hold an EndUserTexts object.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

public interface IObjectWithEndUserTexts extends EObject {

	EndUserTexts getEndUserTexts();

	void setEndUserTexts(EndUserTexts value);

}
