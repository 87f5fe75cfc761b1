package com.sap.ndb.studio.view.ui.model;

import com.sap.ndb.studio.view.model.view.ColumnView;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Business object of the semantics node in the view diagram. The semantics node stands for the view
 * itself (its output columns, hierarchies and properties), so it only holds the view.
 */
public class SemanticNode extends EObjectImpl {

	private final ColumnView view;

	public SemanticNode(ColumnView view) {
		this.view = view;
	}

	public ColumnView getView() {
		return view;
	}
}
