/*
 * Builds flat trees of Operator nodes under a root labeled ROOT_XTXT, one for arithmetic and
 * comparison operators and one for filter operators. Each call creates new nodes.
 */
package com.sap.ndb.studio.expressioneditor.inputs;

import com.sap.ndb.studio.expressioneditor.i18.Messages;

public class Operators {
	/**
	 * Entries keep their leading space, which becomes part of the node name.
	 */
	String[] operators = {" +" ," -" ," *" ," **" ," /" ," %" ," (" ," )" ," =" ," !=" ," >" ," <" ," >=" ," <="};
	String[] filterOperators ={" (" ," )" ," =" ," !=" ," >" ," <" ," >=" ," <=","isNull","not","and","or","in","match"};
		
	public Input getOperators() {
		return prepareInput(operators);
	}
	public Input getFilterOperators() {
		return prepareInput(filterOperators);
	}
	private Input prepareInput(String[] items) {
		Input parent = new Input(Messages.ROOT_XTXT);

		for (String name : items) {
			Operator element = new Operator(name);

			parent.addChild(element);
		}

		return parent;
	}
}
