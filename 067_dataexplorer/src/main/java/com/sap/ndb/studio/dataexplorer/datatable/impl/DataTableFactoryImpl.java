/*
 * Builds tables, columns and rows on the DataTableImpl implementation and copies them into other
 * tables. The data type picks the column kind: String gets a DomainedDataColumn backed by a new
 * DataDomainImpl, and any other type gets a ListDataColumn. Rows append themselves to their table
 * in the DataRowImpl constructor, so the row methods only construct the row and then fill it by
 * column position. A table copy creates the columns first and the rows after, because each row
 * copy reads as many values as the target table has columns.
 */
package com.sap.ndb.studio.dataexplorer.datatable.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory;

import java.util.Comparator;

/**
 * Implementation of {@link DataTableFactory}.
 *
 */
public class DataTableFactoryImpl implements DataTableFactory {
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory#createDataTable()
	 */
	@Override
	public DataTable createDataTable() {
		return new DataTableImpl();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory#createDataTable(java.lang.String)
	 */
	@Override
	public DataTable createDataTable(String name) {
		return new DataTableImpl(name);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory#createDataTableCopy(com.sap.ndb.studio.dataexplorer.datatable.DataTable)
	 */
	@Override
	public DataTable createDataTableCopy(DataTable sourceDataTable) {
		// Only DataTableImpl sources are accepted, even though the copy reads them through the
		// DataTable interface.
		if(!(sourceDataTable instanceof DataTableImpl)){
			throw new IllegalArgumentException("dataTable must be a DataTableImpl instance");
		}
		DataTableImpl dataTableImpl = new DataTableImpl(sourceDataTable.getName());
		// Name and identifier are carried over; copied rows take fresh ids from the new table's
		// counter.
		dataTableImpl.setIdentifier(sourceDataTable.getIdentifier());
		// Columns must exist before the rows are copied, since createDataRowCopy loops over the
		// target's column count.
		for(DataColumn column : sourceDataTable.getColumns()){
			createDataColumnCopy(dataTableImpl, column);
		}
		for(DataRow dataRow : sourceDataTable.getRows()){
			createDataRowCopy(dataTableImpl, dataRow);
		}
		return dataTableImpl;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory#createDataColumn(com.sap.ndb.studio.dataexplorer.datatable.DataTable, java.lang.String, java.lang.Class, java.lang.String, java.lang.String)
	 */
	@Override
	public DataColumn createDataColumn(DataTable dataTable, String name, Class<?> dataType, String caption, String contentType) {
		if(dataType == null){
			throw new IllegalArgumentException();
		}
		if(!(dataTable instanceof DataTableImpl)){
			throw new IllegalArgumentException("dataTable must be a DataTableImpl instance");
		}
		// Only exactly String.class selects the domained column, and each such column gets its own
		// new domain.
		if (String.class == dataType) {
			return new DomainedDataColumn((DataTableImpl)dataTable, name, String.class, new DataDomainImpl());
		} else {
			return new ListDataColumn((DataTableImpl)dataTable, name, dataType);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory#createDataColumn(com.sap.ndb.studio.dataexplorer.datatable.DataTable, java.lang.String, java.lang.Class)
	 */
	@Override
	public DataColumn createDataColumn(DataTable dataTable, String name, Class<?> dataType) {
		return createDataColumn(dataTable, name, dataType, null, null);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory#createDataColumnCopy(com.sap.ndb.studio.dataexplorer.datatable.DataTable, com.sap.ndb.studio.dataexplorer.datatable.DataColumn, java.lang.String)
	 */
	@Override
	public DataColumn createDataColumnCopy(DataTable dataTable, DataColumn sourceDataColumn, String name) {
		if(!(dataTable instanceof DataTableImpl)){
			throw new IllegalArgumentException("dataTable must be a DataTableImpl instance");
		}
		if(name == null){
			throw new IllegalArgumentException("name cannot be null");
		}
		// Each branch keeps the source's data type, caption and content type but none of its cell
		// values; rows are copied separately.
		if (sourceDataColumn == null) {
			throw new IllegalArgumentException("dataColumn cannot be null");
		} else if (sourceDataColumn instanceof DomainedDataColumn) {
			DomainedDataColumn sourceDomainedDataColumn = (DomainedDataColumn) sourceDataColumn;
			DomainedDataColumn newDomainedDataColumn = new DomainedDataColumn(
					(DataTableImpl)dataTable,
					name, 
					sourceDomainedDataColumn.getDataType(),
					sourceDomainedDataColumn.getDomain(),
					sourceDomainedDataColumn.getCaption(),
					sourceDomainedDataColumn.getContentType());
			return newDomainedDataColumn;
		} else if (sourceDataColumn instanceof ListDataColumn) {
			ListDataColumn sourceListDataColumn = (ListDataColumn) sourceDataColumn;
			ListDataColumn newListDataColumn = new ListDataColumn(
					(DataTableImpl)dataTable,
					name,
					sourceListDataColumn.getDataType(),
					sourceListDataColumn.getCaption(),
					sourceListDataColumn.getContentType());
			return newListDataColumn;
		} else if (sourceDataColumn instanceof MapDataColumn) {
			MapDataColumn sourceMapDataColumn = (MapDataColumn) sourceDataColumn;
			MapDataColumn newMapDataColumn = new MapDataColumn(
					(DataTableImpl)dataTable,
					name,
					sourceMapDataColumn.getDataType(),
					sourceMapDataColumn.getCaption(),
					sourceMapDataColumn.getContentType());
			return newMapDataColumn;
		} else {
			// Any DataColumn implementation other than the three above is rejected.
			throw new IllegalArgumentException("Unknown dataColumn implementation: " + sourceDataColumn.getClass().getName());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory#createDataColumnCopy(com.sap.ndb.studio.dataexplorer.datatable.DataTable, com.sap.ndb.studio.dataexplorer.datatable.DataColumn)
	 */
	@Override
	public DataColumn createDataColumnCopy(DataTable dataTable, DataColumn sourceDataColumn) {
		// The source is dereferenced here before the overload's null check, so a null source
		// throws NullPointerException rather than IllegalArgumentException.
		return createDataColumnCopy(dataTable, sourceDataColumn, sourceDataColumn.getName());
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory#createDataRow(com.sap.ndb.studio.dataexplorer.datatable.DataTable, java.lang.Object[])
	 */
	@Override
	public DataRow createDataRow(DataTable dataTable, Object[] values) {
		// The cast throws ClassCastException for any other DataTable type. The row is already in
		// the table before its values are set, and values[i] goes to column i, so an array longer
		// than the column count fails in getColumn after the row was added.
		DataRowImpl dataRow = new DataRowImpl((DataTableImpl) dataTable);
		for(int i=0; i<values.length; i++){
			dataRow.setValue(i, values[i]);
		}
		return dataRow;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory#createDataRow(com.sap.ndb.studio.dataexplorer.datatable.DataTable, java.lang.Object[], int)
	 */
	@Override
	public DataRow createDataRow(DataTable dataTable, Object[] values, int index) {
		// DataTableImpl.addRow inserts only when 0 <= index < row count and otherwise appends;
		// with 3 rows, for example, index 3 or -1 appends.
		DataRowImpl dataRow = new DataRowImpl((DataTableImpl) dataTable, index);
		for(int i=0; i<values.length; i++){
			dataRow.setValue(i, values[i]);
		}
		return dataRow;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory#createDataRowCopy(com.sap.ndb.studio.dataexplorer.datatable.DataTable, com.sap.ndb.studio.dataexplorer.datatable.DataRow)
	 */
	@Override
	public DataRow createDataRowCopy(DataTable dataTable, DataRow sourceDataRow) {
		// Copies by position as many values as the target table has columns, so the source row
		// must have at least that many.
		DataRowImpl dataRow = new DataRowImpl((DataTableImpl) dataTable);
		for(int i=0; i<dataTable.getColumnsCount(); i++){
			dataRow.setValue(i, sourceDataRow.getValue(i));
		}
		return dataRow;
	}

	/**
	 * Sorts the row list in place; because the sort is stable, rows the comparator ties keep their
	 * current order.
	 */
	@Override
	public void sortDataTable(DataTable dataTable, Comparator<DataRow> comparator) {
		((DataTableImpl)dataTable).sort(comparator);
	}

}
