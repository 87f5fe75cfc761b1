/*
 * Declares the model object for one join between a left and a right Table: the column lists on
 * each side, the cardinality, operator and join type, a free-text expression, and links back to
 * its JoinViewer and JoinCondition.
 */
package com.sap.ndb.studio.joinviewer.model;

import com.sap.ndb.studio.sql.model.tables.Column;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Join extends EObject {

	EList<Column> getLeftColumns();

	EList<Column> getRightColumns();

	Table getLeftTable();

	void setLeftTable(Table leftTable);

	Table getRightTable();

	void setRightTable(Table rightTable);

	Cardinality getCardinality();

	void setCardinality(Cardinality cardinality);

	JoinOperator getOperator();

	void setOperator(JoinOperator operator);

	JoinType getJoinType();

	void setJoinType(JoinType joinType);

	String getExpression();

	void setExpression(String expression);

	JoinViewer getJoinViewer();

	void setJoinViewer(JoinViewer joinViewer);

	JoinCondition getJoinCondition();

	void setJoinCondition(JoinCondition joinCondition);

} // Join
