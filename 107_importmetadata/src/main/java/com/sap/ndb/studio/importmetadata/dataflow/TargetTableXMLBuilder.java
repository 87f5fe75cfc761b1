/*
 * Serializes the checked import objects into nested XML that describes target tables for one
 * datastore. For every map value that is an SQLTable, write emits a DITable element with name,
 * owner, datastore and description. It then writes a DIProperties block of fixed DIAttribute
 * entries, one DIColumn per column with its mapped data type and size or precision, and a
 * DIPrimaryKey per key column. A single value map is reused for every element, so each put
 * replaces the entry that the next writeElements call sees. The constructor stores the map and the
 * target datastore before calling init.
 */
package com.sap.ndb.studio.importmetadata.dataflow;

import com.sap.ndb.studio.importmetadata.connection.mgmt.AbstractConnectionXMLBuilder;
import com.sap.ndb.studio.importmetadata.connection.mgmt.XMLWriter;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.util.DataTypeMappingUtil;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.impl.CharacterStringSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class TargetTableXMLBuilder extends AbstractConnectionXMLBuilder{

	/**
	 * Import tree nodes mapped to their tables; write reads only the values.
	 */
	HashMap<ImportBrowseNode,SQLTable> CheckedmapOfImportableObjects;
	String targetDataStore;
	
	public TargetTableXMLBuilder(
			HashMap<ImportBrowseNode,SQLTable> CheckedmapOfImportableObjects, String targetDataStore)
	{
		this.CheckedmapOfImportableObjects = CheckedmapOfImportableObjects;
		this.targetDataStore = targetDataStore;
		init();		
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.importmetadata.connection.mgmt.AbstractConnectionXMLBuilder#write(com.sap.ndb.studio.importmetadata.connection.mgmt.XMLWriter)
	 */
	@Override
	public void write(XMLWriter writer) {
		// One map carries the attributes for every element written below; keys such as name and
		// value are overwritten before each call rather than cleared.
		Map<String, String> newValueMap = new HashMap<String, String>();	
		
	    Collection  <?> set = CheckedmapOfImportableObjects.entrySet();
	    
	    for (Iterator<?> it = set.iterator(); it.hasNext();)
	     {
	         Map.Entry map = (Map.Entry)it.next();
			 
			// Entries whose value is not an SQLTable produce no output.
			if (map.getValue() instanceof SQLTable)
			{
				SQLTable eObject = (SQLTable) map.getValue();
			
				newValueMap.put(TableDataEnum.name.name(), eObject.getName());
	 			newValueMap.put(TableDataEnum.owner.name(), eObject.getSchema().getName());
	 			newValueMap.put(TableDataEnum.datastore.name(), targetDataStore);
	 			// The database attribute is written as an empty string for every table.
	 			newValueMap.put(TableDataEnum.database.name(), "");
	 			
	 			Descriptions diDescriptions = eObject.getDescriptions();
	        	newValueMap.put(TableDataEnum.description.name(), diDescriptions.getDefaultDescription());

	        	
	 			writeElements(writer, "DITable", newValueMap, false);
	 		
	 			writeElements(writer, "DIProperties", newValueMap, false);			
	 			// Each attribute except the last is written with true; the last one,
	 			// db_alias_name, is written with false and then closed explicitly, together with
	 			// DIProperties.
	 			newValueMap.put("name", "Database_Object_Type");
	 			newValueMap.put("value", "TABLE");
				writeElements(writer, "DIAttribute", newValueMap, true);
				newValueMap.put("name", "Table_Type");
				newValueMap.put("value", "TABLE");
				writeElements(writer, "DIAttribute", newValueMap, true);
				newValueMap.put("name", "Estimated_Row_Count");
				// The estimated row count is a fixed value and is not read from the table.
				newValueMap.put("value", "50000");
				writeElements(writer, "DIAttribute", newValueMap, true);
				newValueMap.put("name", "Loader_Is_Template_Table");
				newValueMap.put("value", "no");
				writeElements(writer, "DIAttribute", newValueMap, true);
				newValueMap.put("name", "db_alias_name");
				newValueMap.put("value", eObject.getSchema().getName());			
				writeElements(writer, "DIAttribute", newValueMap, false);					
				closeElement(writer, "DIAttribute");					
				closeElement(writer, "DIProperties");
				
				SQLTable sqlTable = eObject;
				
	           EList<Column> columnList = sqlTable.getColumns();
	            // count is 1-based so that it equals columnList.size() on the last column; with
	            // three columns, the first two are written with true and the third with false,
	            // after which DIColumn is closed.
	            int count = 1;         
	            for(Column column: columnList)
	            {
	               if(column instanceof Column) 
	               {
	            	   newValueMap.put("name", column.getName());
		 					// DataTypeMappingUtil translates the SQL type name into the datastore
		 					// type name.
		 					newValueMap.put("datatype", DataTypeMappingUtil.getDSDataType(column.getDatatypeSQL().getName()) );
		 					newValueMap.put("nullable", String.valueOf(column.isNullable())); 
		 					Descriptions columnDescriptions = column.getDescriptions();
		 		        	newValueMap.put(TableDataEnum.description.name(), columnDescriptions.getDefaultDescription());		 			     			         
		 			         // Integer types add precision and scale; character and binary string
		 			         // types add size from the type length.
		 			         if (column.getDatatypeSQL() instanceof IntegerSQLDataType)
			                 {
			                        newValueMap.put("precision", String.valueOf(((IntegerSQLDataType) column.getDatatypeSQL()).getPrecision() ) );
			                        newValueMap.put("scale",String.valueOf(((IntegerSQLDataType) column.getDatatypeSQL()).getScale()) );

			                 }
			                 else if (column.getDatatypeSQL() instanceof CharacterStringSQLDataType)
			                 {
			                        CharacterStringSQLDataTypeImpl dataTypeLenth = (CharacterStringSQLDataTypeImpl) column.getDatatypeSQL();
			                        newValueMap.put("size", String.valueOf(dataTypeLenth.getLength()));
			                 }
			                 else if (column.getDatatypeSQL() instanceof BinaryStringSQLDataType)
			                 {
			                        CharacterStringSQLDataTypeImpl dataTypeLenth = (CharacterStringSQLDataTypeImpl) column.getDatatypeSQL();
			                        newValueMap.put("size", String.valueOf(dataTypeLenth.getLength()));                        
			                 } 
			                 
			                 if(count == columnList.size()){
			              	   writeElements(writer, "DIColumn",newValueMap, false); 
			                 }else{
			              	   writeElements(writer, "DIColumn",newValueMap, true);             		 
			                 }
		 					
		 					count++;
		            }
	            }
	           
	                closeElement(writer, "DIColumn");
	                
	                count = 1;         
	                PrimaryKey primaryKey = sqlTable.getPrimaryKey();
	                if(primaryKey != null){
						EList<ConstraintColumn> primaryKeys = primaryKey.getConstraintColumns();
						// Each key column gets its own DIPrimaryKey element holding one
						// DIPrimaryKeyColumn; DIPrimaryKey is written before name is replaced, so
						// it sees the map as the previous step left it.
						for(ConstraintColumn column: primaryKeys)
						{
							writeElements(writer, "DIPrimaryKey", newValueMap, false);
							
							newValueMap.put("name", column.getName());
							
							writeElements(writer, "DIPrimaryKeyColumn", newValueMap, false);
							closeElement(writer, "DIPrimaryKeyColumn");
							closeElement(writer, "DIPrimaryKey");
							
						}
	                }
			}
	     }
	    
	    // DITable is closed once, after all entries have been processed.
	    closeElement(writer, "DITable");
				
	}	
}
