package com.sap.ndb.studio.dataexplorer.datatable.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implementation of a data table.
 */
public class DataTableImpl implements DataTable {

	/** The name of the data table. */
	private String name = "";

	/** Other identifier. */
	private String identifier = ""; 

	/** The list of all the columns in the data table. */
	private final List<AbstractDataColumn> dataColumns = new ArrayList<AbstractDataColumn>();

	/** The list of all the rows in the data table. */
	private final List<DataRowImpl> dataRows = new ArrayList<DataRowImpl>();

	/**
	 * The counter never goes back. Removing rows does not free their ids for reuse.
	 */
	private int nextId = 0;

	/**
	 * Creates a new empty data table.
	 */
	public DataTableImpl() {
		super();
	}

	/**
	 * Creates a new empty data table.
	 * 
	 * @param name
	 * The name of the data table
	 */
	public DataTableImpl(String name) {
		this.name = name;
	}

	/**
	 * Returns the name of the data table.
	 * 
	 * @return Name string
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns the identifier of the table.
	 * 
	 * @return identifier string
	 */
	@Override
	public String getIdentifier() {
		return identifier;
	}
	
	/**
	 * Returns the columns of the data table.
	 * 
	 * @return The list of all columns
	 */
	@Override
	public List<? extends AbstractDataColumn> getColumns() {
		return dataColumns;
	}

	/**
	 * Returns a column based on given index.
	 * 
	 * @param index The given index
	 * @return Data column
	 */
	@Override
	public AbstractDataColumn getColumn(int index) {
		return dataColumns.get(index);
	}

	/**
	 * Returns the number of columns.
	 * 
	 * @return The number of columns
	 */
	@Override
	public int getColumnsCount() {
		return dataColumns.size();
	}

	public Class<?> getColumnType(int index) {
		return dataColumns.get(index).getDataType();
	}

	/**
	 * Returns the rows of the data table.
	 * 
	 * @return The list of all rows in the table
	 */
	@Override
	public List<DataRowImpl> getRows() {
		return dataRows;
	}

	/**
	 * Returns a row based on given index.
	 * 
	 * @param index
	 * The given index
	 * @return A row of the data table
	 */
	@Override
	public DataRowImpl getRow(int index) {
		return dataRows.get(index);
	}

	/**
	 * Returns the number of rows.
	 * 
	 * @return The number of rows
	 */
	@Override
	public int getRowCount() {
		return dataRows.size();
	}

	/**
	 * Adds a column to the data table.
	 * 
	 * @param index The position of column
	 * @param dataColumn The new data column
	 */
	void addColumn(int index, AbstractDataColumn dataColumn) {
		// Only -1 means append. Any other index goes to List.add and must be in the range 0 to
		// size.
		if (index != -1) {
			dataColumns.add(index, dataColumn);
		} else {
			dataColumns.add(dataColumn);
		}
	}
	

	/**
	 * Removes a column from the data table.
	 * 
	 * @param dataColumn The column to remove
	 */
	void removeColumn(AbstractDataColumn dataColumn) {
		dataColumns.remove(dataColumn);		
	}

	/**
	 * Removes all data columns from the table.
	 */
	public void removeAllColumns() {
		dataColumns.clear();
	}
	
	/**
	 * Returns the first unused row identifier.
	 * 
	 * @return The first unused identifier
	 */
	int getNextId() {
		// Post-increment returns the current value before advancing. The first row gets 0.
		return nextId++;
	}

	/**
	 * Adds a copy of the given row to the data table at the end.
	 * 
	 */
	public void addRow(DataRowImpl dataRow) {
		// The given row is not inserted. A new row is built and gets a fresh id, and its values
		// are copied by column index.
		DataRowImpl newRow = new DataRowImpl(this);
		for (int iC = 0; iC < getColumnsCount(); iC++) {
			newRow.setValue(iC, dataRow.getValue(iC));
		}
	}

	/**
	 * Adds a row to the data table.
	 * An index can be specified as a parameter.
	 * 
	 * @param index The index where row will be inserted in the table.
	 */
	void addRow(int index, DataRowImpl dataRow) {
		// Adds the row to the list of rows
		if (index >= 0 && dataRows.size() > index) {
			// Only an index that points to an existing row inserts before it. An index equal to
			// the size, or negative, appends.
			dataRows.add(index, dataRow);
		} else {
			dataRows.add(dataRow);
		}
	}

	/**
	 * Removes a row from the data table.
	 * 
	 * @param dataRow The row to remove
	 */
	void removeRow(DataRow dataRow) {
		// This detaches the row from the list only. Column data stored under its id is not touched
		// here.
		dataRows.remove(dataRow);
	}

	/**
	 * Removes the row at a given index from the data table.
	 * 
	 * @param index The index of the row to be removed
	 */
	public void removeRow(int index){
		dataRows.remove(index);
	}
	
	/**
	 * Removes all rows from the columns of the data table.
	 */
	public void removeAllRows() {
		// Column data is cleared while the row list itself is left as it is.
		for(AbstractDataColumn col : dataColumns){
			col.removeAllRows();
		}
	}

	/**
	 * Changes the name of this data table.
	 * 
	 * @param name
	 * The new name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Changes the identifier of this data table.
	 * 
	 * @param identifier
	 * The new identifier
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	
	public String toString(){
		StringBuilder sb = new StringBuilder();
		StringBuilder sbHeader = new StringBuilder();
		StringBuilder sbHeaderLine = new StringBuilder();
		for(DataColumn column : getColumns()){
			sbHeader.append(column.getName());
			sbHeader.append("\t");
			// The underline matches the name length, so "NAME" gets "----".
			for(int i=0; i<column.getName().length(); i++){
				sbHeaderLine.append("-");
			}
			sbHeaderLine.append("\t");
		}
		sb.append(sbHeader);
		sb.append("\n");
		sb.append(sbHeaderLine);
		sb.append("\n");
		for(DataRow row : getRows()){
			for(int columnIndex = 0; columnIndex<getColumnsCount(); columnIndex++) {
				Object value = row.getValue(columnIndex);
				sb.append(value);
				sb.append("\t");
			}
			sb.append("\n");
		}
		return sb.toString();
	}
	
	/**
	 * Sorts the datatable according to comparator.
	 */
	public void sort(Comparator<DataRow> comparator) {
		// This reorders the row list only. Values are keyed by row id, so each row keeps its
		// cells.
		Collections.sort(this.dataRows, comparator);
	}
	
	@Override
	public int getColumnIndex(String columnName){
		List<? extends DataColumn> columns = getColumns();
		int n = 0;
		for (DataColumn column : columns) {
			// The match is case-insensitive and returns the first match. The column name must not
			// be null.
			if (column.getName().equalsIgnoreCase(columnName)){
				return n;
			}
			n++;
		}
		return -1;

	}
	
	@Override
	public DataRow findDataRow(String[] columnNames, Object value){
		// Names are tried in order, and within a column the first matching row is returned. value
		// must not be null, because equals is called on it.
		for(String columnName : columnNames){
			int nColumn = getColumnIndex(columnName);
			if(nColumn >= 0){
				for (DataRow row: getRows()){
					if (value.equals(row.getValue(nColumn))){
						return row;
					}
				}
			}
		}
		return null;
	}
	
	
}
