package com.sap.ndb.studio.sql.model.constraints;

import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;
import com.sap.ndb.studio.sql.model.tables.Column;

public interface SQLIndexColumn extends
	SQLObject {

	/**
	 * @generated
	 */
	Column getColumn();

	/**
	 * @generated
	 */
	void setColumn(Column value);

	/**
	 * @generated
	 */
	IncrementType getIncrementType();

	/**
	 * @generated
	 */
	void setIncrementType(IncrementType value);

}
