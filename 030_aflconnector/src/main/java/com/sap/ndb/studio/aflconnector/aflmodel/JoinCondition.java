package com.sap.ndb.studio.aflconnector.aflmodel;

import org.eclipse.emf.ecore.EObject;

/**
 *
 * The condition is used to join two tables into one.
 * 
 */
public interface JoinCondition extends EObject {
	/**
	 * 
	 * Returns a left input table to join used to join with right table on specified
	 * column values. This is the left side of '=' in join condition.
	 * 
	 * @return input left table
	 */
	Table getLeftTable();

	/**
	 * 
	 * Sets a left input table.
	 * 
	 * @param value
	 */
	void setLeftTable(Table value);

	/**
	 * 
	 * Returns a left table's column that should be used for join together with value
	 * from right table's column. This is the left side of '=' in join condition.
	 * 
	 * @return left table's column
	 */
	Column getLeftColumn();

	/**
	 * 
	 * Sets a left table's column that should be used for join together with value
	 * from right table's column. This is the left side of '=' in join condition.
	 * 
	 * @param value
	 *            left table's column
	 */
	void setLeftColumn(Column value);

	/**
	 * 
	 * Returns a right input table to join used to join with left table on specified
	 * column values. This is the right side of '=' in join condition.
	 * 
	 * @return right input table
	 */
	Table getRightTable();

	/**
	 * 
	 * Sets a right input table.
	 * 
	 * @param value
	 */
	void setRightTable(Table value);

	/**
	 * 
	 * Returns a right table's column that should be used for join together with value
	 * from left table's column. This is the right side of '=' in join condition.
	 * 
	 * @return right table's column
	 */
	Column getRightColumn();

	/**
	 * 
	 * Sets a right table's column that should be used for join together with value
	 * from left table's column. This is the right side of '=' in join condition.
	 * 
	 * @param value
	 *            right table's column
	 */
	void setRightColumn(Column value);
}
