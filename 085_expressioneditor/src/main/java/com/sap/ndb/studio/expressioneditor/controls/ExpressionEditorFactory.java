package com.sap.ndb.studio.expressioneditor.controls;

import com.sap.ndb.studio.expressioneditor.IExpressionEditor;
import com.sap.ndb.studio.expressioneditor.IExpressionParser;

import org.eclipse.swt.widgets.Composite;

/**
 * Factory class to get ExpressionEditorFactory instance
 * 
 */
public class ExpressionEditorFactory {
	
	private static ExpressionEditorFactory expressionEditorFactory;

	/**
	 * Created lazily on the first call and reused afterwards. The factory has no instance fields,
	 * so every instance behaves the same.
	 */
	public static ExpressionEditorFactory getInstance() {		
		if (expressionEditorFactory == null) {
			expressionEditorFactory = new ExpressionEditorFactory();
		}
		return expressionEditorFactory;
	}

	/**
	 * Create Expression Editor to be used in SWT
	 * with default Operators and Functions panel.
	 * This method create an Expression Editor
	 * that doesn't support validation and doesn't require 
	 * executing {@link IExpressionEditor#buildExpressionEditor()} method
	 * @param parent
	 * @param style
	 * @return
	 */
	public IExpressionEditor createExpressioneditor(final Composite parent, int style) {
		// No parser is passed here, so this editor has no validation.
		IExpressionEditor expressionEditor = new ExpressionEditor(parent, style);
		return expressionEditor;
	}

	/**
	 * Create Expression Editor to be used in SWT. Plug in ExpressionParser to add
	 * Validate button in Expression Editor; to actually validate the expression.
	 * You need to call {@link IExpressionEditor#buildExpressionEditor()} to 
	 * build the Expression Editor
	 * @param parent
	 * @param expressionParser
	 * @param style
	 * @return
	 */
	public IExpressionEditor createExpressioneditor(final Composite parent, IExpressionParser expressionParser,
			int style) {
		IExpressionEditor expressionEditor = new ExpressionEditor(parent, style, expressionParser);
		return expressionEditor;
	}

	/**
	 * Create Expression Editor to be used in SWT. Plug in ExpressionParser to add
	 * Validate button in Expression Editor; to actually validate the expression.
	 * You need to call {@link IExpressionEditor#buildExpressionEditor()} to 
	 * build the Expression Editor
	 * @param parent
	 * @param expressionParser
	 * @param defaultOperatorsPanel to get default Operators panel in Editor
	 * @param defaultFunctionsPanel to get default Functions panel in Editor
	 * @param style
	 * @return
	 */
	public IExpressionEditor createExpressioneditor(final Composite parent, IExpressionParser expressionParser,
			boolean defaultOperatorsPanel, final boolean defaultFunctionsPanel, int style) {
		// The two flags decide whether the default Operators and Functions panels are added. The
		// parser should override getOperandDataTypes to fill the details panel.
		IExpressionEditor expressionEditor = new ExpressionEditor(parent, style, expressionParser,
				defaultOperatorsPanel, defaultFunctionsPanel);
		return expressionEditor;
	}

}
