/*
 * Opens a blocking JoinsDialog preloaded with a join's tables, columns, expression, outer type and
 * operator. On OK, the dialog's join is added to the designer and selected in the editor's viewer.
 * The join comes from setJoin, or else from the current selection. The work runs inside the base
 * class's undoable change, and any exception is logged and shown in an error dialog rather than
 * propagated.
 */
package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.dialogs.JoinsDialog;
import com.sap.ndb.studio.sqldesigner.editor.SQLDesignerEditor;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.viewer.EMFViewer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.window.Window;

/**
 * Opens the joins dialog to edit a join of the SQL designer.
 */
public class EditJoinAction extends AbstractUndoableActionDelegate {
	private Join join = null;

	public Join getJoin() {
		return join;
	}

	public void setJoin(Join join) {
		this.join = join;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean isDynamicEnablement() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEnabled() {
		// With dynamic enablement on, this is re-evaluated on each selection or editor change, and
		// it is true only while a SQL designer editor is active.
		return (getActiveEditor() instanceof SQLDesignerEditor);
	}

	@Override
	protected String getDescription() {
		return Messages.EDIT_JOIN_XTXT;
	}

	/**
	 * {@inheritDoc}
	 */
	public void runCheckedWithUndo() {
		try {
			// An explicitly set join takes precedence over the selection.
			Join currentJoin = getJoin();
			if (currentJoin == null) {
				currentJoin = getSelectedObject(Join.class);
			}
			if (currentJoin == null) {
				throw new IllegalArgumentException("Missing parameters prevented action from executing");
			}

			// The dialog gets the join's own designer, so its edits apply to the model the join
			// belongs to.
			JoinsDialog dialog = new JoinsDialog(getShell(), currentJoin.getSqlDesigner());

			Column[] leftColumns = getLeftColumns(currentJoin);
			Column[] rightColumns = getRightColumns(currentJoin);

			// Blocking open makes open() return only after the dialog closes, so the return code
			// below is final.
			dialog.setBlockOnOpen(true);
			dialog.setTables(currentJoin.getSqlDesigner().getTables());
			dialog.setLeftTable(currentJoin.getLeftTable());
			dialog.setLeftColumns(leftColumns);
			dialog.setRightTable(currentJoin.getRightTable());
			dialog.setRightColumns(rightColumns);
			dialog.setSQLTextExpression(currentJoin.getExpression());
			dialog.setJoinOuter(currentJoin.getOuterType());
			dialog.setJoinOperator(currentJoin.getOperator());
			dialog.setJoin(currentJoin);
			dialog.setSQLDesigner(currentJoin.getSqlDesigner());

			int returnCode = dialog.open();
			if (returnCode == Window.OK) {
				Join join = dialog.getJoin();
				// The add happens within the recorded change, so the base class keeps the command
				// only if this add or the dialog changed the model.
				currentJoin.getSqlDesigner().getJoins().add(join);

				EMFViewer viewer = (EMFViewer) getActiveEditor().getAdapter(EMFViewer.class);
				if (viewer != null) {
					viewer.setSelection(join, true);
				}
			}
		} catch (Exception e) {
			// Because the error is caught here, the base run never sees it; the status goes to the
			// plugin logger and is shown with the edit-join title and message.
			IStatus status = SQLDesignerPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
			SQLDesignerPlugin.getLogger().log(status);
			ErrorDialog.openError(getShell(), Messages.EDIT_JOIN_ERROR_XTIT, Messages.EDIT_JOIN_ERROR_XMSG, status);
		}
	}

	private void injectColumnFilterInTableSQL(Join currentJoin) {
	}

	/**
	 * Copies the join's left columns into a presized array for the dialog; a null join gives an
	 * empty array.
	 */
	private Column[] getLeftColumns(Join join) {
		Column[] leftColumns;
		if (join != null) {
			leftColumns = new Column[join.getLeftColumns().size()];
			join.getLeftColumns().toArray(leftColumns);
			return leftColumns;
		}
		leftColumns = new Column[0];
		return leftColumns;
	}

	/**
	 * Works like getLeftColumns, but for the join's right columns.
	 */
	private Column[] getRightColumns(Join join) {
		Column[] leftColumns;
		if (join != null) {
			leftColumns = new Column[join.getRightColumns().size()];
			join.getRightColumns().toArray(leftColumns);
			return leftColumns;
		}
		leftColumns = new Column[0];
		return leftColumns;
	}
}
