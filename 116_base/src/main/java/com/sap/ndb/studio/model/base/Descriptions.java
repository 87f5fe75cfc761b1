/*
 * Description holder: a default description, a list of per-language descriptions, a text type, a
 * maximum length and an optional structured comment.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Descriptions extends EObject {

	EList<LocalizedDescription> getDescription();

	String getDefaultDescription();

	void setDefaultDescription(String value);

	TextType getTextType();

	void setTextType(TextType value);

	int getMaxLength();

	void setMaxLength(int value);

	CommentProperties getComment();

	void setComment(CommentProperties value);

}
