package com.sap.ndb.studio.view.ui.expressioneditor;

import org.eclipse.swt.widgets.Composite;

/**
 * The text area of the view editor's expression editor: the expression editor plug-in's text
 * control with its keyword colouring, content assist and drop of elements. Editors override the
 * text inserted for a dropped object.
 */
public class ExpressionText extends com.sap.ndb.studio.expressioneditor.controls.ExpressionText {

	public ExpressionText(Composite parent, int style) {
		super(parent, style);
	}
}
