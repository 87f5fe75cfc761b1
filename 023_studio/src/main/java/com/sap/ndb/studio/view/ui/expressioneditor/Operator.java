package com.sap.ndb.studio.view.ui.expressioneditor;

/**
 * An operator in the expression editor's element tree.
 */
public class Operator extends Input {

	public Operator(String name) {
		super(name);
	}
}
