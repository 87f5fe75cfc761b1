/*
 * Adds one given column to either the left or the right column list of the selected join, inside
 * an undoable change.
 */
package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Join;

import java.util.List;

public class AddColumnToJoinAction extends AbstractUndoableActionDelegate {
	private Boolean addRight = null;
	private Column column = null;

	public void setAddRight(Boolean addRight) {
		this.addRight = addRight;
	}

	public void setColumn(Column column) {
		this.column = column;
	}

	/**
	 * {@inheritDoc}
	 */
	protected void runCheckedWithUndo() {
		Join join = getSelectedObject(Join.class);
		// All three inputs are required, so setAddRight and setColumn must be called before
		// running.
		if ((join == null) || (addRight == null) || (column == null)) {
			throw new IllegalArgumentException("Missing parameters prevented action from executing");
		}
		List<Column> columns = addRight.booleanValue() ? join.getRightColumns() : join.getLeftColumns();
		// A column already in the list is skipped, so a repeat run adds no duplicate and records
		// no change.
		if (!columns.contains(column)) {
			columns.add(column);
		}
	}

	protected String getDescription() {
		return Messages.AddColumnToJoinAction_ADD_COL_JOIN_XTXT;
	}
}
