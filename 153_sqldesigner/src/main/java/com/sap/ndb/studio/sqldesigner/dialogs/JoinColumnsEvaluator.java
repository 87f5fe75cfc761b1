/*
 * Scores how well a left column joins a right column. evaluate compares the right column and every
 * entry in the involved column list against the left column, and keeps the lowest score. It also
 * stores that score and carries the join operator and outer expression for callers.
 * getInvolvedColumns returns the list field itself, so columns that callers add to it are the ones
 * evaluate() checks.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.model.JoinOperator;

import java.util.ArrayList;
import java.util.List;

public class JoinColumnsEvaluator {

	private Column leftColumn;
	private Column rightColumn;
	private List<Column> involvedColumns=new ArrayList<Column>();

	private OuterExpression outerExpression;
	
	private boolean hasInvolvedRightColumns=false;
	private JoinQuality joinQuality=JoinQuality.NONE;
	private JoinOperator joinOperator=JoinOperator.EQUAL;

	public JoinColumnsEvaluator(Column leftColumn, Column rightColumn) {
		// The join operator defaults to EQUAL.
		this(leftColumn, rightColumn, JoinOperator.EQUAL);
	}

	public JoinColumnsEvaluator(Column leftColumn, Column rightColumn, JoinOperator joinOperator) {
		this.leftColumn=leftColumn;
		this.rightColumn=rightColumn;
		this.joinOperator=joinOperator;
	}
	
	/**
	 * The weakest pair sets the result: if the right column has an equal name but one involved
	 * column only matches by type, the stored result is TYPE_EQUAL.
	 */
	public JoinQuality evaluate() {
		joinQuality=evaluate(leftColumn, rightColumn);
		for (Column involvedColumn : involvedColumns) {
			joinQuality=JoinQuality.min(joinQuality, evaluate(leftColumn, involvedColumn));
		}
		return joinQuality;
	}

	/**
	 * The data types are compared with !=, and a mismatch yields NONE before names are looked at.
	 * A case-insensitive equal name gives NAME_EQUAL. Otherwise NAME_SIMILAR is returned when any
	 * three-character run of the left name occurs in the right name, case-sensitively. For example
	 * "CUST_ID" and "CUSTOMER" share "CUS". Names shorter than three characters, or a null name,
	 * fall through to TYPE_EQUAL.
	 */
	private JoinQuality evaluate(Column leftColumn, Column rightColumn) {
		if (leftColumn.getDatatypeSQL()!=rightColumn.getDatatypeSQL()) {
			return JoinQuality.NONE;
		}
		final String leftColumnUniqueName=leftColumn.getName();
		final String rightColumnUniqueName=rightColumn.getName();
		if (leftColumnUniqueName!=null) {
			if (leftColumnUniqueName.equalsIgnoreCase(rightColumnUniqueName)) {
				return JoinQuality.NAME_EQUAL;
			}
			if (rightColumnUniqueName!=null) {
				for (int i=0; i<=leftColumnUniqueName.length()-3; i++) {
					if (rightColumnUniqueName.contains(leftColumnUniqueName.subSequence(i, i+3))) {
						return JoinQuality.NAME_SIMILAR;
					}
				}
			}
		}
		return JoinQuality.TYPE_EQUAL;
	}

	public JoinQuality getJoinQuality() {
		return joinQuality;
	}

	public void setJoinQuality(JoinQuality joinQuality) {
		this.joinQuality = joinQuality;
	}

	public JoinOperator getJoinOperator() {
		return joinOperator;
	}

	public void setJoinOperator(JoinOperator joinOperator) {
		this.joinOperator = joinOperator;
	}

	public Column getLeftColumn() {
		return leftColumn;
	}

	public Column getRightColumn() {
		return rightColumn;
	}
	
	public List<Column> getInvolvedColumns() {
		return involvedColumns;
	}
	
	public boolean hasInvolvedRightColumns() {
		return hasInvolvedRightColumns;
	}
	
	public void hasInvolvedRightColumns(boolean hasInvolvedRightColumns) {
		this.hasInvolvedRightColumns = hasInvolvedRightColumns;
	}

	public OuterExpression getOuterExpression() {
		return outerExpression;
	}

	public void setOuterExpression(OuterExpression outerExpression) {
		this.outerExpression = outerExpression;
	}
}
