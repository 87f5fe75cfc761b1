package com.sap.ndb.studio.view.ui.expressioneditor;

/**
 * A group of inputs in the expression editor's element tree.
 */
public class SubInput extends Input {

	public SubInput(String name) {
		super(name);
	}
}
