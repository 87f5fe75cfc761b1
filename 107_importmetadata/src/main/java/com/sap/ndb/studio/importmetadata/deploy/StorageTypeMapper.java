package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.sql.model.tables.TableType;

/**
 * Map storage type names to table types
 *
 */
public class StorageTypeMapper {
	
    public static final String COLUMN_TYPE = "Column";
    public static final String ROW_TYPE = "Row";
    public static final String COLUMN_VIEW_TYPE = "Column View";

	/**
	 * Map storage type name into table type; anything but "Column" is row store
	 */
	public static TableType getTableType(String tableType){
		// The comparison is case-sensitive and throws on null; "column" and "Column View" both
		// give ROWSTORE.
		if(tableType.equals("Column")){
			return TableType.COLUMNSTORE;
		}else{
			return TableType.ROWSTORE;
		}
    }
}
