package com.sap.ndb.studio.sqldesigner.model;

import com.sap.ndb.studio.sql.model.tables.SQLTable;

/**
 * A catalog table placed in the designer. It is a SQLTable with a back reference to the designer,
 * an alias and a weight.
 *
 * @see com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage#getTable()
 */
public interface Table extends SQLTable {

	SQLDesigner getSqlDesigner();

	void setSqlDesigner(SQLDesigner value);

	String getAlias();

	void setAlias(String value);

	int getWeight();

	void setWeight(int value);

	/**
	 * @return "SCHEMA.NAME", or the name alone when the table has no schema
	 */
	String getFullName();

}
