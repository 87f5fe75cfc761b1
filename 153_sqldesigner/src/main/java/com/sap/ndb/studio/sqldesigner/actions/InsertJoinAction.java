package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.dialogs.JoinsDialog;
import com.sap.ndb.studio.sqldesigner.editor.SQLDesignerEditor;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.tools.TypeSelectionHelper;
import com.sap.ndb.studio.sqldesigner.viewer.EMFViewer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.window.Window;

/**
 * This action is responsible for opening the join dialog. If there's an
 * available SQL Designer editor, its {@link EMFViewer} will be used for
 * selecting the new join object after inserting it.
 */
public class InsertJoinAction extends AbstractUndoableActionDelegate {

	@Override
	public void runCheckedWithUndo() {
		try {
			// The designer is taken from the selection first, without a deep look, and then from
			// the active editor. Without either, the exception below is reported to the user by
			// the catch block.
			SQLDesigner sqlDesigner = TypeSelectionHelper.getSelectedObject(
					getSelection(), SQLDesigner.class, /* deepLook */false);
			if (sqlDesigner == null) {
				sqlDesigner = (SQLDesigner) getActiveEditor().getAdapter(
						SQLDesigner.class);
			}
			if (sqlDesigner == null) {
				throw new IllegalArgumentException(
						"Missing parameters prevented action from executing");
			}
			JoinsDialog dialog = new JoinsDialog(getShell(), sqlDesigner);
			dialog.setTables(sqlDesigner.getTables());
			// Both sides start on the first table. An empty table list would throw here, which the
			// catch block below reports. isEnabled requires at least one table when the editor is
			// a SQLDesignerEditor.
			dialog.setLeftTable((Table) sqlDesigner.getTables().get(0));
			dialog.setRightTable((Table) sqlDesigner.getTables().get(0));
			dialog.setSQLDesigner(sqlDesigner);

			if (dialog.open() == Window.OK) {
				// get the join from the dialog
				Join join = dialog.getJoin();
				// The join is added only when the dialog returns OK. Cancelling leaves the model
				// unchanged.
				sqlDesigner.getJoins().add(join);

				/*
				 * if the action was invoked via an editor, set the selection
				 * on the new join.
				 */
				EMFViewer viewer = (EMFViewer) getActiveEditor().getAdapter(
						EMFViewer.class);
				if (viewer != null) {
					viewer.setSelection(join, true);
				}
			}
		} catch (Exception ex) {
			// Every failure, including the missing-designer case, is logged and shown in an error
			// dialog instead of being propagated.
			IStatus status = SQLDesignerPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, Messages.INSERT_JOIN_ERROR_XMSG, ex);
			SQLDesignerPlugin.getLogger().log(status);
			ErrorDialog.openError(getShell(),
					Messages.INSERT_JOIN_ERROR_XTIT,
					Messages.INSERT_JOIN_ERROR_XMSG, status);

		}
	}

	@Override
	protected String getDescription() {
		return Messages.INSERT_JOIN_XTXT;
	}

	@Override
	protected boolean isDynamicEnablement() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		// Enabled only for a SQLDesignerEditor whose designer has at least one table.
		if (getActiveEditor() instanceof SQLDesignerEditor) {
			SQLDesigner sqlDesigner = ((SQLDesignerEditor) getActiveEditor())
					.getSQLDesigner();
			if (sqlDesigner != null && sqlDesigner.getTables().size() > 0) {
				return true;
			}

		}
		return false;
	}
}
