/*
 * Selects every input and/or join reference shown in a details viewer, as chosen by the two
 * constructor flags. run fetches both kinds from the viewer's figure provider, which must be a
 * DetailFigureProvider. It passes true to setSelection for the first item of each kind and false
 * for the rest.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.bigf.DetailFigureProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.ViewActionDelegate;
import com.sap.ndb.studio.view.ui.model.JoinReference;

import java.util.List;

public class SelectAllAction extends ViewActionDelegate {

	private final DetailsViewer viewer;

	/**
	 * Changed only through setEnabled; isEnabled returns it as stored.
	 */
	private boolean enabled;

	private final boolean tables;

	private final boolean joins;

	public SelectAllAction(DetailsViewer viewer, boolean tables, boolean joins) {
		this.viewer = viewer;

		this.tables = tables;

		this.joins = joins;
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
		viewer.getInput();
		DetailFigureProvider figureProvider = (DetailFigureProvider) viewer
				.getFigureProvider();
		if (tables) {
			List<Input> inputs = figureProvider.getElements(Input.class);
			for (int i = 0; i < inputs.size(); i++) {
				Input input = inputs.get(i);
				
				// With inputs A, B and C, the calls are setSelection(A, true), then (B, false) and
				// (C, false).
				if (i == 0) {
					viewer.setSelection(input, true);
				} else {
					viewer.setSelection(input, false);
				}
			}
		}
		if (joins) {
			List<JoinReference> joinReferences = figureProvider
					.getElements(JoinReference.class);
			// Join references follow the same pattern, again starting with true for the first one.
			for (int i = 0; i < joinReferences.size(); i++) {
				if (i == 0) {
					viewer.setSelection(joinReferences.get(i), true);
				} else {
					viewer.setSelection(joinReferences.get(i), false);
				}
			}
		}
	}

}
