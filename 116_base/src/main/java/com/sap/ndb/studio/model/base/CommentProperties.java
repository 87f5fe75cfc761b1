/*
 * Comment attached to a model element: its text together with the mime type that text is in.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

public interface CommentProperties extends EObject {

	String getText();

	void setText(String value);

	Mimetype getMimetype();

	void setMimetype(Mimetype value);

}
