/*
 * Builds an SQLTable model from an imported table node. It sets the schema, name, row or column
 * store type and default description, then adds one Column per ColumnNode child, typed through
 * SQLDataTypesFactory. Last, it adds a primary key over the columns whose names are in the node's
 * key list. Columns must be added before the key step, because the key is matched against the
 * table's own column list.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.treenodes.ColumnNode;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsFactory;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.eclipse.emf.common.util.EList;

public class TableCreator {
	
	public SQLTable create(ImportBrowseNode tableNode, Schema schema){
		SQLTable sqlTable = TablesFactory.eINSTANCE.createSQLTable();
		sqlTable.setSchema(schema);
		sqlTable.setName(tableNode.getName());
		
		// Only the exact, case-sensitive storage type "Column" gives column store; any other value
		// gives row store, and a null value throws in StorageTypeMapper.
		sqlTable.setTableType(StorageTypeMapper.getTableType(tableNode.getStorageType()));
		
		Descriptions desc=BaseFactory.eINSTANCE.createDescriptions();
		desc.setDefaultDescription(tableNode.getDescription());
		sqlTable.setDescriptions(desc);

		// The set is iterated in insertion order, so the model columns keep the node's column
		// order. Children that are not ColumnNode instances are skipped.
		LinkedHashSet<IDSTreeNode> listOfColumns = tableNode.getColumns();
		if (listOfColumns != null && listOfColumns.size() > 0) {
			for (IDSTreeNode idsTreeNode : listOfColumns) {
				if (idsTreeNode instanceof ColumnNode) {
					ColumnNode columnNode = (ColumnNode) idsTreeNode;
					Column column = TablesFactory.eINSTANCE.createColumn();
					column.setName(columnNode.getName());
					column.setDatatypeSQL(SQLDataTypesFactory.getSQLDataType(columnNode, columnNode.getDataType()));
					column.setNullable(columnNode.isNullable());
					column.setColumnBasedObject(sqlTable);
					
					//set column comment
					Descriptions columnDesc=BaseFactory.eINSTANCE.createDescriptions();
					columnDesc.setDefaultDescription(columnNode.getDescription());
					column.setDescriptions(columnDesc);
					
					sqlTable.getColumns().add(column);
				}
			}
		}

		//create primary key constraints
		boolean hasPrimaryKeys=hasPrimaryKeys(tableNode);
		PrimaryKey primaryKey = ConstraintsFactory.eINSTANCE.createPrimaryKey();
		ConstraintsFactory.eINSTANCE.createForeignKey();
		if(hasPrimaryKeys){
			//set primary key
			ArrayList<String> primaryKeys = tableNode.getPrimaryKeys();
			EList<Column> columnList = sqlTable.getColumns();
			for(Column column : columnList){
				// Names match by exact String equality. Key names with no matching column are
				// dropped silently: keys [ID, CODE] over columns ID and NAME give a key on ID
				// only.
				if(primaryKeys.contains(column.getName())){
					primaryKey.addColumn(column);
				}
			}
			sqlTable.getConstraints().add(primaryKey);
		}
		return sqlTable;
	}
	
	/**
	 * Check whether the node has a non-empty list of primary keys
	 */
	private boolean hasPrimaryKeys(ImportBrowseNode tableNode){
		ArrayList<String> primaryKeys=tableNode.getPrimaryKeys();
		if(primaryKeys==null){
			return false;
		}else if(primaryKeys.size()>0){
			return true;
		}
		return false;
	}
	
	
}
