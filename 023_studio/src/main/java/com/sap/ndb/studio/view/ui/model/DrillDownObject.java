package com.sap.ndb.studio.view.ui.model;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.uv.providers.UVLeftPaneLabelProvider;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Business object of the drill-down button of an input in the view diagram. Its name, shown as the
 * button's tool tip, is the label of the input it drills into.
 */
public class DrillDownObject extends EObjectImpl {

	private final Input input;

	public DrillDownObject(Input input) {
		this.input = input;
	}

	public Input getInput() {
		return input;
	}

	public String getName() {
		return input != null ? UVLeftPaneLabelProvider.getName(input) : null;
	}
}
