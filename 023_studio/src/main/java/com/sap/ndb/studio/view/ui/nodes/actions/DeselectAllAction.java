package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;

import org.eclipse.emf.ecore.EObject;

/**
 * Clears the selection of tables and joins in the details viewer. It is enabled as a
 * {@link SelectAllAction} is: false at first, then as set.
 */
public class DeselectAllAction extends SelectAllAction {

	private final DetailsViewer viewer;

	public DeselectAllAction(DetailsViewer viewer) {
		super(viewer, false, false);
		this.viewer = viewer;
	}

	@Override
	protected void run() {
		viewer.setSelection((EObject) null, false);
	}
}
