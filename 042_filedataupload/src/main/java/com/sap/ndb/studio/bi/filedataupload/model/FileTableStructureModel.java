package com.sap.ndb.studio.bi.filedataupload.model;

import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TableType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Target table derived from file data: name, type, schema, description, primary keys, and a column
 * model for each position.
 */
public interface FileTableStructureModel {

	
	
	/**
	* Returns the value of the '<em><b>Data Type Map</b></em>' map.
	* The key is of type {@link Integer},
	* and the value is of type {@link SQLColumnModel},
	*  
	* @return the value of the '<em>Data Type Map</em>' map.
	*/
	public  Map<Integer, SQLColumnModel> getDataTypeMap();
		
	
	/**
	* Returns the value of the '<em><b>Table Name</b></em>' attribute.
	*  
	* @return the value of the '<em>Table Name</em>' attribute.
	*/
	public String getTableName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel#getTableName <em>Table Name</em>}' attribute.
	 * @param value the new value of the '<em>Table Name</em>' attribute.
	 * 
	 */
	public void setTableName(String value);

	/**
	* Returns the value of the '<em><b>Table Type</b></em>' attribute.
	*  
	* @return the value of the '<em>Table Type</em>' attribute.
	* @see com.sap.ndb.studio.sql.model.tables.TableType
	*/
	public TableType getTableType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel#getTableType <em>Table Type</em>}' attribute.
	 * @param value the new value of the '<em>Table Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.tables.TableType
	 * 
	 */
	public void setTableType(TableType value);

	/**
	* Returns the value of the '<em><b>Description</b></em>' containment reference.
	*  
	* @return the value of the '<em>Description</em>' containment reference.
	*/
	public Descriptions getDescription();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel#getDescription <em>Description</em>}' containment reference.
	 * @param value the new value of the '<em>Description</em>' containment reference.
	 * 
	 */
	public void setDescription(Descriptions value);

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel#getDescription <em>Description</em>}' containment reference.
	 */

	 public void setDescription(String comment);
	 
	/**
	* Returns the value of the '<em><b>Primary Keys</b></em>' attribute.
	*  
	* @return the value of the '<em>Primary Keys</em>' attribute.
	*/

	 	public Set<String> getPrimaryKeys();
		
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel#getPrimaryKeys <em>Primary Keys</em>}' attribute.
	 * @param value the new value of the '<em>Primary Keys</em>' attribute.
	 * 
	 */
	 	public void setPrimaryKeys(Set<String> value);

	 	public boolean isTableExisting();
	 	
	 	public void setTableExisting(boolean existingTable);

	 	public Schema getSchema();
 	
	 	/**
		 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel#getSchema <em>Schema</em>}' containment reference.
		 * @param value the new value of the '<em>Schema</em>' containment reference.
		 * 
		 */
		public void setSchema(Schema value);


	 	/**
	 	 * Keys are Integer column positions, and each value is the model of the column at that
	 	 * position.
	 	 */
	 	public void setDataTypeMap(Map<Integer, SQLColumnModel> dataTypeMap);
	 	
	 	/**
	 	 * Derives the SQL model of the column at columnPosition from the given rows and header
	 	 * row.
	 	 */
	 	public SQLColumnModel generateDataTypeOfColumn(List<FileDataRow> rowData,int columnPosition,boolean optimizedDataModelRequired,FileDataRow headerRow); 
		
		/**
		 * Builds the models for all columns at once. The result has the same shape as the map
		 * taken by setDataTypeMap.
		 */
		public Map<Integer, SQLColumnModel> generateDataTypeOfColumns(List<FileDataRow> rowData, boolean optimizedDataModelRequired,int HeaderCount,FileDataRow headerRow);
		
		
		

		
}
