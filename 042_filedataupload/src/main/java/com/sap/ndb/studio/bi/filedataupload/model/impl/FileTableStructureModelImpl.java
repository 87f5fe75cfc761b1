/*
 * Describes the target table of an upload: name, type, description, schema, primary-key names, an
 * existing-table flag, and a map from column position to inferred SQL column model. That map also
 * acts as a cache. generateDataTypeOfColumn runs a DataTypeDecisionMaker over the supplied rows
 * only when the column has no entry or a recalculation is requested; it then names the result from
 * the header row, records its position and stores it. generateDataTypeOfColumns repeats this for
 * each column from 0 upward and returns the same live map object.
 */
package com.sap.ndb.studio.bi.filedataupload.model.impl;

import com.sap.ndb.studio.bi.filedataupload.decisionmaker.DataTypeDecisionMaker;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TableType;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class FileTableStructureModelImpl implements FileTableStructureModel, Cloneable
{
	/**
	 * Defaults to a TreeMap, so iteration runs in ascending column order; setDataTypeMap can
	 * replace it with any map, which then serves as the cache.
	 */
	Map<Integer,SQLColumnModel> dataTypeMap;
	String tableName;
	TableType tableType;
	Descriptions description;
	Set<String> primaryKeys = new HashSet<String>();
	Schema schema;
	/**
	 * A new model assumes the table already exists until setTableExisting says otherwise.
	 */
	boolean isTableExisting = true;
	
	public FileTableStructureModelImpl()
	{
		this.dataTypeMap = new TreeMap<Integer,SQLColumnModel>();
	}
	
	@Override
	public SQLColumnModel generateDataTypeOfColumn(List<FileDataRow> fileData, int columnNumber,boolean reCalculate,FileDataRow headerRow)
	{
		Integer integerColumnNumber = columnNumber;
		// A cached result is reused unless reCalculate is true; otherwise a fresh decision maker
		// is built over fileData for this column, and its result replaces the stored entry.
		if(dataTypeMap.containsKey(integerColumnNumber) && !reCalculate)
		{
			return this.dataTypeMap.get(integerColumnNumber);
		}else
		{
			 DataTypeDecisionMaker decisionMaker 	= 
					 new DataTypeDecisionMaker(fileData);
	         SQLColumnModel columnModel = decisionMaker.getDataTypeOfColumn(columnNumber);
	         // set column name
	         columnModel.setColumnName(headerRow.getCell(integerColumnNumber).getCellData());
	         columnModel.setColumnPosition(columnNumber);
	         this.dataTypeMap.put(integerColumnNumber, columnModel);
	         
	         return columnModel;
		}
	}
	
	@Override
	public Map<Integer, SQLColumnModel> generateDataTypeOfColumns(List<FileDataRow> fileData,boolean reCalculate,int totalNumberOfColumns,FileDataRow headerRow)
	{
		for(int columnNumber = 0 ; columnNumber < totalNumberOfColumns ; columnNumber++)
		{
			this.generateDataTypeOfColumn(fileData , columnNumber ,reCalculate,headerRow);
		}
		// Entries from earlier calls for columns at or beyond totalNumberOfColumns stay in the
		// returned map.
		return this.getDataTypeMap();
	}

	@Override
	public Map<Integer, SQLColumnModel> getDataTypeMap() 
	{
		return this.dataTypeMap;
	}

	@Override
	public String getTableName() {
		return tableName;
	}

	@Override
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	@Override
	public TableType getTableType() {
		return tableType;
	}

	@Override
	public void setTableType(TableType tableType) {
		this.tableType = tableType;
	}

	@Override
	public Descriptions getDescription() {
		return description;
	}

	@Override
	public void setDescription(Descriptions description) {
		this.description = description;
	}
	
	@Override
	public void setDescription(String description) {
		// Wraps the plain text in a new Descriptions object as its default description, replacing
		// any earlier description.
		final Descriptions desc = BaseFactory.eINSTANCE.createDescriptions();
		desc.setDefaultDescription(description);
		this.description = desc;
	}

	@Override
	public Set<String> getPrimaryKeys()  
	{
		// Returns the live set, so additions by a caller change this model's primary keys
		// directly.
		return primaryKeys;
	}

	@Override
	public void setPrimaryKeys(Set<String> primaryKeys)
	{
		this.primaryKeys = primaryKeys;
	}
	
	@Override
	public boolean isTableExisting() 
	{
		return isTableExisting;
	}

	@Override
	public void setTableExisting(boolean isTableExisting)
	{
		this.isTableExisting = isTableExisting;
	}

	@Override
	public Schema getSchema() 
	{
		return schema;
	}

	@Override
	public void setDataTypeMap(Map<Integer, SQLColumnModel> dataTypeMap) 
	{
		this.dataTypeMap = dataTypeMap;
	}

	@Override
	public void setSchema(Schema schema)
	{
		this.schema = schema;
	}
}
