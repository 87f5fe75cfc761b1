package com.sap.ndb.studio.importmetadata.dataflow;

/**
 * This class is used to provide some frequently used XML-key values.
 */
public enum DIDataFlowEnum {
	/**
	 * Constant names are used verbatim as XML attribute keys through name(), so renaming one
	 * changes the written XML.
	 */
	name, value, id, typeId, GUID, bulkLoader, datastoreName, ownerName, tableName, dataType

}
