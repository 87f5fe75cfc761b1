/*
 * Builds an SQL table definition from an upload table structure model, the reverse of
 * CreateFileTableStructureModel: it copies schema, name, type and description, adds one column per
 * data type map entry and then a primary key constraint over the named columns.
 */
package com.sap.ndb.studio.bi.filedataupload.deploy;

import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsFactory;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import org.eclipse.emf.common.util.EList;

class CreateSQLTable {
		
	public static SQLTable create(FileTableStructureModel fileTableStructureModel, int numberOfColumns){
		
		SQLTable sqlTable = TablesFactory.eINSTANCE.createSQLTable();
		
		sqlTable.setSchema(fileTableStructureModel.getSchema());
		sqlTable.setName(fileTableStructureModel.getTableName());
		
		sqlTable.setTableType(fileTableStructureModel.getTableType());

		sqlTable.setDescriptions(fileTableStructureModel.getDescription());
		
		
		SQLColumnFactory columnFactory = new SQLColumnFactory();
		
		if(fileTableStructureModel.getDataTypeMap() != null && 
				numberOfColumns > 0){
			// Reads keys 0 to numberOfColumns - 1, so with 3 columns entries 0, 1 and 2 are
			// converted in that order; entries at higher keys are ignored.
			for(int i = 0; i < numberOfColumns; i++){
				SQLColumnModel value = (SQLColumnModel) fileTableStructureModel.getDataTypeMap().get(i);
				sqlTable.getColumns().add(columnFactory.getSQLColumn(value,sqlTable));
			}
		}
		
		
		if(fileTableStructureModel.getPrimaryKeys() != null && 
				fileTableStructureModel.getPrimaryKeys().size() > 0){
			
			PrimaryKey primaryKey = ConstraintsFactory.eINSTANCE.createPrimaryKey();
			
			java.util.Set<java.lang.String> primaryKeys = fileTableStructureModel.getPrimaryKeys();
			
			EList<Column> columnList = sqlTable.getColumns();
			
			// Key columns follow table column order rather than set order, and names in the set
			// with no matching column are skipped.
			for(Column column : columnList){
				if(primaryKeys.contains(column.getName())){
					primaryKey.addColumn(column);
				}
			}
			
			sqlTable.getConstraints().add(primaryKey);
		}

		return sqlTable;
	}
	
	
}
