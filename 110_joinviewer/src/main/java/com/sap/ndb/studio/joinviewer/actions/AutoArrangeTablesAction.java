/*
 * Undoable action that auto-arranges the tables of the selected join viewer view; the base class
 * runs it inside a change command labelled with getDescription.
 */
package com.sap.ndb.studio.joinviewer.actions;

import com.sap.ndb.studio.joinviewer.JoinViewerHelper;
import com.sap.ndb.studio.joinviewer.editor.JoinViewerEditor;
import com.sap.ndb.studio.joinviewer.emf.EMFViewer;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;

/**
 * Action to auto arrange tables
 * 
 */
public class AutoArrangeTablesAction extends AbstractUndoableActionDelegate {

	public AutoArrangeTablesAction() {
		super();
	}

	@Override
	protected void runCheckedWithUndo() {
		JoinViewerView view = getSelectedObject(JoinViewerView.class);
		EMFViewer viewer = (EMFViewer)getActiveEditor().getAdapter(EMFViewer.class);
		if (view != null) {
			// Passes the active editor's figure provider as the size helper, or null when the
			// editor has no viewer.
			JoinViewerHelper.autoArrange((viewer != null)?viewer.getFigureProvider():null,
					view, null);
		} else {
			// A missing view throws; the inherited run(IAction) shows the error in a dialog.
			throw new IllegalArgumentException("Missing parameters prevented action from executing");
		}

	}

	@Override
	protected String getDescription() {
		return com.sap.ndb.studio.joinviewer.i18n.Messages.AUTO_ARRANGE_XTXT;
	}

	@Override
	protected boolean isDynamicEnablement() {
		// Enablement is recomputed through isEnabled on each selection change.
		return true;
	}

	public boolean isEnabled() {
		return (getActiveEditor() instanceof JoinViewerEditor);
	}

}
