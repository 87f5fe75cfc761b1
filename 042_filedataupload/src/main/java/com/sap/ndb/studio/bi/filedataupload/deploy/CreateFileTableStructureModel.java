/*
 * Builds an upload table structure model from an existing SQL table, copying its description,
 * schema, name, type and primary key column names and converting each column through
 * SQLColumnFactory.
 */
package com.sap.ndb.studio.bi.filedataupload.deploy;

import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

class CreateFileTableStructureModel {
	
	public static FileTableStructureModel create(SQLTable sqlTable){
		
		FileTableStructureModel model = FileDataUploadModelFactory.createFileTableStructureModel();
		
		model.setDescription(sqlTable.getDescriptions());
		
		PrimaryKey primaryKey = sqlTable.getPrimaryKey();
		
		// Without a primary key no names are added.
		if(primaryKey != null){
			for(ConstraintColumn constraintColumn : primaryKey.getConstraintColumns()){
				model.getPrimaryKeys().add(constraintColumn.getColumn().getName());
			}
		}
		
		model.setSchema(sqlTable.getSchema());
		// Flagged as existing since the model is built from an already defined table.
		model.setTableExisting(true);
		model.setTableName(sqlTable.getName());
		model.setTableType(sqlTable.getTableType());
		
		int columnNumber = 0;
		
		SQLColumnFactory columnFactory = new SQLColumnFactory();
		
		for(Column column : sqlTable.getColumns()){
			SQLColumnModel columnModel =columnFactory.getSQLColumnModel(column);
			// Keys count from zero in column order, so the third column is stored under key 2.
			model.getDataTypeMap().put(columnNumber++, columnModel);
		}
		
		return model;
	}

}
