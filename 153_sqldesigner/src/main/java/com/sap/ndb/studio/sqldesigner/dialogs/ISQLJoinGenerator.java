package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.model.JoinOperator;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;

import java.util.List;

/**
 * Produces join condition text for column pairs. Both overloads return a list because one pair can
 * yield several expressions.
 */
public interface ISQLJoinGenerator {

	/**
	 * Generates a list of join expressions from a associated list of default columns
	 * @param leftColumns leftColumn list
	 * @param rightColumns rightColumn list
	 * @return list of join expressions
	 */
	List<String> generateSQLJoinExpressions(List<Column> leftColumns, List<Column> rightColumns);
	
	/**
	 * Generates a SQL JOIN expressions for the given parameters
	 * @param leftColumn left column
	 * @param rightColumn right column
	 * @param joinOperator join operator
	 * @param joinOuter outer definition
	 * @return One or more JOIN expressions
	 */
	List<String> generateSQLJoinExpressions(Column leftColumn, Column rightColumn, JoinOperator joinOperator, JoinOuter joinOuter);
}
