/*
 * End-user texts for a model element: a label and quick info, each with its own maximum length,
 * per-language labels, a documentation flag and a structured comment.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface EndUserTexts extends EObject {

	String getLabel();

	void setLabel(String value);

	int getLabelMaxLength();

	void setLabelMaxLength(int value);

	EList<LocalizedText> getLocalizedLabels();

	String getQuickInfo();

	void setQuickInfo(String value);

	int getQuickInfoMaxLength();

	void setQuickInfoMaxLength(int value);

	boolean isDocumentation();

	void setDocumentation(boolean value);

	CommentProperties getComment();

	void setComment(CommentProperties value);

}
