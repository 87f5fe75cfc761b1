package com.sap.ndb.studio.aflconnector.aflmodel;

import org.eclipse.emf.common.util.EList;

/**
 *
 * Table represents an object of database table which may be used to pass data between
 * procedures or functions.
 * 
 */
public interface Table extends AFLEObject {
	/**
	 * 
	 * Returns the schema table belongs to.
	 * 
	 * @return table's schema
	 */
	String getSchema();

	/**
	 * 
	 * Sets the schema table belongs to.
	 * 
	 * @param value
	 */
	void setSchema(String value);

	/**
	 * 
	 * Returns a regex pattern that can be used to resolve procedure to which function
	 * belongs.
	 * 
	 * @return table's regex
	 */
	String getRegex();

	/**
	 * 
	 * Sets a regex pattern that should be used to resolve procedure to which function
	 * belongs.
	 * 
	 * @param value
	 *            table's regex
	 */
	void setRegex(String value);

	/**
	 * 
	 * Returns a list of columns preserving the order of columns.
	 * 
	 * @return list of ordered columns
	 * @see Table#getRows()
	 * @see Row#getValues()
	 */
	EList<Column> getColumns();

	/**
	 * 
	 * Returns a list of rows preserving the order of columns.
	 * 
	 * Rows' values order should depend on column order.
	 * 
	 * @return list of ordered rows
	 * @see Table#getColumns()
	 */
	EList<Row> getRows();

	/**
	 * 
	 * Returns the previous table.
	 * 
	 * @return previous table
	 */
	Table getPrev();

	/**
	 * 
	 * Sets the previous table.
	 * 
	 * @param value
	 */
	void setPrev(Table value);

	/**
	 * 
	 * Returns a list of next tables.
	 * 
	 * @return list of next tables
	 */
	EList<Table> getNext();

	/**
	 * 
	 * Returns <b>true</b> if table has been prepared already.
	 * 
	 * @return <b>true</b> if table has been prepared already
	 */
	boolean isPrepared();

	/**
	 * 
	 * Sets whether table has been prepared already.
	 * 
	 * @param value
	 */
	void setPrepared(boolean value);

	/**
	 * 
	 * Returns <b>true</b> if table represents the final table.
	 * 
	 * @return <b>true</b> if table represents a final table
	 */
	boolean isFinal();

	/**
	 * 
	 * Sets whether table represents the final table.
	 * 
	 * @param value
	 *            Sets <b>true</b> if table is final
	 */
	void setFinal(boolean value);

	/**
	 * 
	 * Returns table representation as one of {@link TableType}.
	 * 
	 * @return table type
	 */
	TableType getTableType();

	/**
	 * 
	 * Sets table representation to one of {@link TableType}.
	 * 
	 * @param value
	 *            table type
	 */
	void setTableType(TableType value);
}
