package com.sap.ndb.studio.sql.model.constraints;

import com.sap.ndb.studio.sql.model.tables.BaseTable;

/**
 * Base Table is feature id 10, the first after Constraint's ten; subtypes keep that id.
 */
public interface TableConstraint extends
	Constraint {

	/**
	 * Returns the value of the '<em><b>Base Table</b></em>' reference.
	 */
	BaseTable getBaseTable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.constraints.TableConstraint#getBaseTable <em>Base Table</em>}' reference.
	 */
	void setBaseTable(BaseTable value);

}
