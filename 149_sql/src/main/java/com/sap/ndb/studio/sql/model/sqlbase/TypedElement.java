package com.sap.ndb.studio.sql.model.sqlbase;

import com.sap.ndb.studio.sql.model.datatypes.ABAPDataType;
import com.sap.ndb.studio.sql.model.datatypes.NativeDataType;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;

/**
 * Carries three datatype references (SQL, ABAP and native) at feature IDs 10 to 12, after the ten
 * inherited from SQLObject.
 */
public interface TypedElement extends SQLObject {

	SQLDataType getDatatypeSQL();

	void setDatatypeSQL(SQLDataType value);

	ABAPDataType getDatatypeABAP();

	void setDatatypeABAP(ABAPDataType value);

	NativeDataType getNativeDatatype();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.sqlbase.TypedElement#getNativeDatatype <em>Native Datatype</em>}' reference.
	 * 
	 * @param value
	 *            the new value of the '<em>Native Datatype</em>' reference.
	 * @see #getNativeDatatype()
	 * 
	 */
	void setNativeDatatype(NativeDataType value);

} // TypedElement
