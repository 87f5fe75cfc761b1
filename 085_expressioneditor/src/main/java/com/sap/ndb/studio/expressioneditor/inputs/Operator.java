/*
 * Input subtype carrying one operator's text; it adds no state of its own.
 */
package com.sap.ndb.studio.expressioneditor.inputs;

public class Operator extends Input {

	public Operator(String name) {
		super(name);
	}

}
