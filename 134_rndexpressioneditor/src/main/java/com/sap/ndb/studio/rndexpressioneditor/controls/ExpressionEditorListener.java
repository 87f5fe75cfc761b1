package com.sap.ndb.studio.rndexpressioneditor.controls;

/**
 * A listener to get notified when text expression is changed by the expression
 * editor control.
 */
public interface ExpressionEditorListener {

	/**
	 * Called when the text expression gets changed.
	 * 
	 * @param expression
	 *            The expression text
	 */
	void editorChanged(Object expression);

}
