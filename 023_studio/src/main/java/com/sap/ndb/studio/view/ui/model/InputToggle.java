package com.sap.ndb.studio.view.ui.model;

import com.sap.ndb.studio.view.model.view.Input;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Business object of the toggle shape that expands or collapses one input (data source) inside a
 * node of the view diagram.
 */
public class InputToggle extends EObjectImpl {

	private final Input input;

	public InputToggle(Input input) {
		this.input = input;
	}

	public Input getInput() {
		return input;
	}
}
