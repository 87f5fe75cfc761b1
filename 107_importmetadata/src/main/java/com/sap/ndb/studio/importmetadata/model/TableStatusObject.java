/*
 * Records the outcome for one imported table or view: target and source names, status text, data
 * flow name, source and target object types, description, storage type and, optionally, the browse
 * node it came from. Values come from the full constructor, the two-argument constructor or the
 * setters, and none of them is checked. toString formats the table name, status and data flow name
 * through a localized message.
 */
package com.sap.ndb.studio.importmetadata.model;

import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;

import org.eclipse.osgi.util.NLS;

/**
 * Model for storing the status of an imported table or view.
 * 
 */
public class TableStatusObject {

 private String srcObjectType;
 private String destObjectType;
 private String srcTableName;
 private String dataFlowName;
 private String tableName;
 private String status;
 private String description;
 private String storageType;
 private ImportBrowseNode tableNode;
 
 public ImportBrowseNode getTableNode() {
	return tableNode;
}

public void setTableNode(ImportBrowseNode tableNode) {
	this.tableNode = tableNode;
}

public String getStorageType() {
	return storageType;
}

public void setStorageType(String storageType) {
	this.storageType = storageType;
}

public String getDescription() {
	return description;
}

public void setDescription(String description) {
	this.description = description;
}

public String getSrcObjectType() {
	return srcObjectType;
}

public void setSrcObjectType(String srcObjectType) {
	this.srcObjectType = srcObjectType;
}

public String getDestObjectType() {
	return destObjectType;
}

public void setDestObjectType(String destObjectType) {
	this.destObjectType = destObjectType;
}

public String getSrcTableName() {
	return srcTableName;
}

public void setSrcTableName(String srcTableName) {
	this.srcTableName = srcTableName;
}

public String getDataFlowName() {
	return dataFlowName;
}

public void setDataFlowName(String dataFlowName) {
	this.dataFlowName = dataFlowName;
}

public TableStatusObject(){

}

/**
 * Copies each argument into its field as given. tableNode is not among the arguments, so it stays
 * null until setTableNode is called.
 */
public TableStatusObject(String tableName,String status,String dataFlowName,String srcTableName,String srcObjectType,String destObjectType,String desription, String storageType){
	this.tableName = tableName;
	this.status = status;
	this.dataFlowName = dataFlowName;
	this.srcTableName = srcTableName;
	this.srcObjectType = srcObjectType;
	this.destObjectType = destObjectType;
	
	this.description = desription;
	this.storageType = storageType; 
	
	
}

 /**
  * The source name defaults to the target name, and the data flow name is built by prefixing
  * "df_". Example: "ORDERS" gives srcTableName "ORDERS" and dataFlowName "df_ORDERS"; a null name
  * gives "df_null" through string concatenation. The object types, description and storage type
  * stay null.
  */
 public TableStatusObject(String tableName,String status){
	 this.tableName = tableName;
	 this.status = status;

	 this.srcTableName = tableName;
	 this.dataFlowName = "df_"+tableName;
 }

public String getTableName() {
	return tableName;
}

public void setTableName(String tableName) {
	this.tableName = tableName;
}

public String getStatus() {
	return status;
}

public void setStatus(String status) {
	this.status = status;
}
@Override
public String toString() {
	// The array binds by position: table name first, status second, data flow name third. Other
	// fields do not appear in the text.
	return NLS.bind(Messages.TABLE_STATUS_OBJECT_XMSG, new String[]{tableName,status,dataFlowName});
}	

}
