package com.sap.ndb.studio.aflconnector.aflmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 *
 * Join specifies two or more input tables which should be joined into the output table
 * on specified conditions.
 * 
 */
public interface Join extends AFLEObject {
	/**
	 * 
	 * Returns a list of input tables associated with Join.
	 * 
	 * @return collection of input tables
	 */
	EList<Table> getInputTables();

	/**
	 * 
	 * Returns a joined table.
	 * 
	 * @return joined table
	 */
	Table getOutputTable();

	/**
	 * 
	 * Sets a joined output table.
	 * 
	 * @param value
	 */
	void setOutputTable(Table value);

	/**
	 * 
	 * Returns a list of conditions used to join tables.
	 * 
	 * @return list of conditions used to join tables
	 */
	EList<JoinCondition> getJoinConditions();

	/**
	 * 
	 * Returns mapping of joined table columns to input tables columns.
	 * 
	 * @return mapping of joined table columns to input tables columns
	 */
	EMap<Column, Column> getColumnToColumnMap();

	/**
	 * 
	 * Returns mapping between joined table columns and input tables.
	 * 
	 * @return mapping between join table columns and input tables
	 */
	EMap<Column, Table> getColumnToTableMap();

	/**
	 * 
	 * Returns join type as one of {@link JoinType}.
	 * 
	 * @return join type
	 */
	JoinType getJoinType();

	/**
	 * 
	 * Set join type as one of {@link JoinType}.
	 * 
	 * @param value
	 */
	void setJoinType(JoinType value);
}
