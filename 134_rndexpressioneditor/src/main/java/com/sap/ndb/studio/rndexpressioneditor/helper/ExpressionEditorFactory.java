package com.sap.ndb.studio.rndexpressioneditor.helper;

import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditor;
import com.sap.ndb.studio.rndexpressioneditor.controls.ExpressionEditor;

import org.eclipse.swt.widgets.Composite;

/**
 * Makes the expression editors the modeler's dialogs (calculated columns, filters, restricted
 * measures) embed. One shared factory, created on first use.
 */
public class ExpressionEditorFactory {

	private static ExpressionEditorFactory expressionEditorFactory;

	/**
	 * Returns the shared factory.
	 */
	public static ExpressionEditorFactory getInstance() {
		if (expressionEditorFactory == null) {
			expressionEditorFactory = new ExpressionEditorFactory();
		}
		return expressionEditorFactory;
	}

	/**
	 * Creates an expression editor in the given parent; its languages, identifiers and panels come
	 * from the registered extensions, and the caller chooses which panels to show.
	 */
	public IExpressionEditor createExpressioneditor(final Composite parent, int style) {
		return new ExpressionEditor(parent, style);
	}
}
