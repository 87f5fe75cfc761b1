/*
 * Creates a join between the first left column and the first right column given, using the equal
 * operator, cardinality C11 and an unknown outer type. The join is added to the selected SQL
 * designer unless an equal join already exists. getJoin returns the added join afterwards.
 */
package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Cardinality;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinOperator;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.tools.JoinHelper;

import java.util.List;

public class CreateJoinAction extends AbstractUndoableActionDelegate {
	private List<Column> leftColumns;
	private List<Column> rightColumns;
	private Join join;

	/**
	 * Only element 0 of each list is used when the join is built.
	 */
	public void setColumns(List<Column> leftColumns, List<Column> rightColumns) {
		this.leftColumns = leftColumns;
		this.rightColumns = rightColumns;
	}

	public Join getJoin() {
		return join;
	}

	/**
	 * {@inheritDoc}
	 */
	protected void runCheckedWithUndo() {
		SQLDesigner sqlDesigner = getSelectedObject(SQLDesigner.class);
		if ((sqlDesigner == null) || ((leftColumns == null) && (rightColumns == null))) {
			throw new IllegalArgumentException("Missing parameters prevented action from executing");
		}
		Column leftColumn = leftColumns.get(0);
		Column rightColumn = rightColumns.get(0);
		Join newJoin = JoinHelper.createNewJoin(sqlDesigner, leftColumn, rightColumn, JoinOuter.UNKNOWN,
				JoinOperator.EQUAL, Cardinality.C11);

		// Do not add a join that already exists
		for (Join join : sqlDesigner.getJoins()) {
			// JoinHelper.isJoinEquals decides equality. On a match nothing is added, the recorded
			// change is empty and the base class undoes the command, while the join field keeps
			// its earlier value.
			if (JoinHelper.isJoinEquals(join, newJoin)) {
				return;
			}
		}

		join = newJoin;
		sqlDesigner.getJoins().add(join);
	}

	@Override
	protected String getDescription() {
		return Messages.CREATE_JOIN_XTXT;
	}
}
