package com.sap.ndb.studio.dataexplorer.datatable.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataSet;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of a data set.
 */

public class DataSetImpl implements DataSet {

	/** The name of the data set. */
	private String name = "";

	/** The list of all data tables. */
	private final List<DataTable> tables = new ArrayList<DataTable>();

	/**
	 * Creates a new empty data set.
	 */
	public DataSetImpl() {
		super();
	}

	/**
	 * Creates a new empty data set.
	 * 
	 * @param name The name of the data set
	 */
	public DataSetImpl(String name) {
		this.name = name;
	}

	/**
	 * Returns the name of this set.
	 * 
	 * @return Name of this data set
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns all data tables as an unmodifiable list.
	 * 
	 * @return List of all tables
	 */
	public List<DataTable> getTables() {
		// This is a read-only view. Later adds and removes show through it, but callers cannot
		// change the list.
		return Collections.unmodifiableList(tables);
	}

	/**
	 * {@inheritDoc}
	 */
	public DataTable getTable(int index) {
		return tables.get(index);
	}

	/**
	 * Returns the number of data tables in this set.
	 * 
	 * @return The size of the set
	 */
	public int getTablesCount() {
		return tables.size();
	}

	/**
	 * Changes the name of this data set.
	 * 
	 * @param name New name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Appends a data table to the data set.
	 * 
	 * @param dataTable
	 * The new data table
	 */
	public void addTable(DataTable dataTable) {
		// Duplicates, by equals, are ignored, so a table appears at most once.
		if (!tables.contains(dataTable)) {
			tables.add(dataTable);
		}
	}

	/**
	 * Removes a data table from the data set.
	 * 
	 * @param dataTable
	 * The data table to remove
	 */
	public void removeTable(DataTable dataTable) {
		if (tables.contains(dataTable)) {
			tables.remove(dataTable);
		}
	}

	/**
	 * Removes all data tables from this set.
	 */
	public void clearTables() {
		tables.clear();
	}

}
