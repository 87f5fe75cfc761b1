/*
 * Cycles the selected table view's display state on each run, as an undoable action: COLLAPSED
 * becomes EXPANDED, EXPANDED becomes JOINS_ONLY, and any other state becomes COLLAPSED.
 */
package com.sap.ndb.studio.joinviewer.actions;

import com.sap.ndb.studio.joinviewer.model.view.TableState;
import com.sap.ndb.studio.joinviewer.model.view.TableView;

public class ToggleTableStateAction extends AbstractUndoableActionDelegate {

	@Override
	public void runCheckedWithUndo() {
		TableState oldTableState;
		TableState newTableState;
		TableView tableView;
		
		tableView = getSelectedObject(TableView.class);
		// If no TableView is selected, IllegalArgumentException is thrown and nothing changes.
		if (tableView!=null) {
			oldTableState = tableView.getTableState();
			if (oldTableState==TableState.COLLAPSED) {
				newTableState = TableState.EXPANDED;
			} else if (oldTableState==TableState.EXPANDED) {
				newTableState = TableState.JOINS_ONLY;
			} else {
				newTableState = TableState.COLLAPSED;
			}
			tableView.setTableState(newTableState);
		} else {
			throw new IllegalArgumentException("Missing parameters prevented action from executing");
		}
	}

	@Override
	protected String getDescription() {
		return Messages.TOGGLE_TAB_STAT_XTXT;
	}

}
