/*
 * Lays out the tables of the selected designer view through SQLDesignerHelper as one undoable
 * step, enabled only while a SQL designer editor is active.
 */
package com.sap.ndb.studio.sqldesigner.actions;

import com.torvevia.bimodeler.bigf.helpers.ISizeHelper;
import com.sap.ndb.studio.sqldesigner.SQLDesignerHelper;
import com.sap.ndb.studio.sqldesigner.editor.SQLDesignerEditor;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.viewer.EMFViewer;

/**
 * Auto arrange tables in the view
 */
public class AutoArrangeTablesAction extends AbstractUndoableActionDelegate {

	/**
	 * {@inheritDoc}
	 */
	protected void runCheckedWithUndo() {
		SQLDesignerView view = getSelectedObject(SQLDesignerView.class);
		
		// The figure provider of the editor's viewer is cast to ISizeHelper for the layout; when
		// the editor has no viewer adapter, null is passed instead.
		EMFViewer viewer = (EMFViewer) getActiveEditor().getAdapter(EMFViewer.class);
		
		if (view == null) {
			throw new IllegalArgumentException("Missing parameters prevented action from executing");
		}

		SQLDesignerHelper.autoArrange(viewer != null ? (ISizeHelper) viewer.getFigureProvider() : null, view, null);
	}

	@Override
	protected String getDescription() {
		return Messages.AUTO_AR_TAB_XTXT;
	}

	/**
	 * Makes selection and editor changes re-evaluate isEnabled.
	 */
	@Override
	protected boolean isDynamicEnablement() {
		return true;
	}

	public boolean isEnabled() {
		return (getActiveEditor() instanceof SQLDesignerEditor);
	}
}
