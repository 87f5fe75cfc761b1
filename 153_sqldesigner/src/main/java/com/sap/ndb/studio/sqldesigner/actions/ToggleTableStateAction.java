package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.view.TableState;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;

/**
 * Action that is used to toggle the state of a {@link TableView} from
 * {@link TableState#COLLAPSED} to {@link TableState#EXPANDED} to
 * {@link TableState#JOINS_ONLY} and back to {@link TableState#COLLAPSED}.
 */
public class ToggleTableStateAction extends AbstractUndoableActionDelegate {

	@Override
	public void runCheckedWithUndo() {
		// Without a selected TableView, the action throws.
		TableView tableView = getSelectedObject(TableView.class);
		if (tableView != null) {
			TableState oldTableState = tableView.getTableState();
			TableState newTableState;
			// The cycle is COLLAPSED, then EXPANDED, then JOINS_ONLY. Any state other than the
			// first two, including null, goes back to COLLAPSED.
			if (oldTableState == TableState.COLLAPSED) {
				newTableState = TableState.EXPANDED;
			} else if (oldTableState == TableState.EXPANDED) {
				newTableState = TableState.JOINS_ONLY;
			} else {
				newTableState = TableState.COLLAPSED;
			}
			tableView.setTableState(newTableState);
		} else {
			throw new IllegalArgumentException(
					"Missing parameters prevented action from executing");
		}
	}

	@Override
	protected String getDescription() {
		return Messages.TOGGLE_TABLE_XTXT;
	}

}
