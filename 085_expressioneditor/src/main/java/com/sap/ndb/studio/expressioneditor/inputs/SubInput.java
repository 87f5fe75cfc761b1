/*
 * Input subtype for a leaf in the function tree; it adds no state.
 */
package com.sap.ndb.studio.expressioneditor.inputs;

public class SubInput extends Input {

	public SubInput(String name) {
		super(name);
	}

}
