package com.sap.ndb.studio.sqldesigner.model;

import com.sap.ndb.studio.sql.model.tables.Column;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A join between a left and a right table of the designer, on pairs of left and right columns,
 * with its cardinality, comparison operator, outer type and an optional free expression.
 *
 * @see com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage#getJoin()
 */
public interface Join extends EObject {

	EList<Column> getLeftColumns();

	EList<Column> getRightColumns();

	Table getLeftTable();

	void setLeftTable(Table value);

	Table getRightTable();

	void setRightTable(Table value);

	Cardinality getCardinality();

	void setCardinality(Cardinality value);

	JoinOperator getOperator();

	void setOperator(JoinOperator value);

	JoinOuter getOuterType();

	void setOuterType(JoinOuter value);

	String getExpression();

	void setExpression(String value);

	SQLDesigner getSqlDesigner();

	void setSqlDesigner(SQLDesigner value);

}
