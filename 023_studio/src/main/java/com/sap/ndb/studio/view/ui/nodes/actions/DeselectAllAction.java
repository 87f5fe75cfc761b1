package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.ViewActionDelegate;

import org.eclipse.emf.ecore.EObject;

/**
 * Clears the selection of tables and joins in the details viewer.
 */
public class DeselectAllAction extends ViewActionDelegate {

	private final DetailsViewer viewer;

	/**
	 * Starts false and changes only through setEnabled.
	 */
	private boolean enabled;

	public DeselectAllAction(DetailsViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	protected boolean isDynamicEnablement() {
		return true;
	}

	@Override
	protected void run() {
		viewer.setSelection((EObject) null, false);
	}
}
