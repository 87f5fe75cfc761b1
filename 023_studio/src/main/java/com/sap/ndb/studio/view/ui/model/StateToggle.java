package com.sap.ndb.studio.view.ui.model;

import com.sap.ndb.studio.view.model.view.ViewNode;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Business object of the toggle shape that expands or collapses a whole node of the view diagram.
 */
public class StateToggle extends EObjectImpl {

	private final ViewNode viewNode;

	public StateToggle(ViewNode viewNode) {
		this.viewNode = viewNode;
	}

	public ViewNode getViewNode() {
		return viewNode;
	}
}
