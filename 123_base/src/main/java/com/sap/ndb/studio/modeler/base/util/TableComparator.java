package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sql.model.tables.Table;

/**
 * This class compares a qualified column object name with a table.
 *
 */
public class TableComparator {

	private QualifiedColumnObjectName columnObjectName;
	private Table table;
	
	public TableComparator(QualifiedColumnObjectName columnObjectName, Table table) {
		this.columnObjectName = columnObjectName;
		this.table = table;
	}
	
	/**
	 * This method compares the Schema Name and Table name of the column object name with the table.
	 * @return true if both names match
	 */
	public boolean compare(){
		// Returns false when either side is null, so a missing table or name never counts as a
		// match.
		if( (this.columnObjectName!=null) && (this.table != null) ) {
			if( ! ( (this.table.getName()).equals(this.columnObjectName.getColumnObjectName()) )){
				return false;
			}
			// A table whose schema has no name matches on table name alone; both name checks are
			// case-sensitive.
			if( (this.table.getSchema().getName() != null) && !(this.table.getSchema().getName().equals(this.columnObjectName.getPhysicalSchemaName())) ){
				return false;
			}
			return true;
		} else {
			return false;
		}
		
	}
}
