package com.sap.ndb.studio.federation.propertygrid.model.common;

/**
 * A typed member that has a name, a description and a property list. Length, precision and scale
 * are primitive ints, so they can never be null, and this interface itself places no range on them
 * or tie to the data type. Variable extends this with a default value.
 */
public interface Field extends Entity, PropertyProvider {
	/**
	 * Returns the value of the '<em><b>Data Type</b></em>' attribute.
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Field#getDataType <em>Data Type</em>}' attribute.
	 */
	void setDataType(DataType value);

	/**
	 * Returns the value of the '<em><b>Length</b></em>' attribute.
	 */
	int getLength();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Field#getLength <em>Length</em>}' attribute.
	 */
	void setLength(int value);

	/**
	 * Returns the value of the '<em><b>Precision</b></em>' attribute.
	 */
	int getPrecision();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Field#getPrecision <em>Precision</em>}' attribute.
	 */
	void setPrecision(int value);

	/**
	 * Returns the value of the '<em><b>Scale</b></em>' attribute.
	 */
	int getScale();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Field#getScale <em>Scale</em>}' attribute.
	 */
	void setScale(int value);

	/**
	 * Returns the value of the '<em><b>Nullable</b></em>' attribute.
	 */
	boolean isNullable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Field#isNullable <em>Nullable</em>}' attribute.
	 */
	void setNullable(boolean value);

	/**
	 * Returns the value of the '<em><b>Part Of Primary Key</b></em>' attribute.
	 */
	boolean isPartOfPrimaryKey();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Field#isPartOfPrimaryKey <em>Part Of Primary Key</em>}' attribute.
	 */
	void setPartOfPrimaryKey(boolean value);

	/**
	 * Returns the value of the '<em><b>Content Type</b></em>' attribute.
	 */
	ContentType getContentType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Field#getContentType <em>Content Type</em>}' attribute.
	 */
	void setContentType(ContentType value);

} // Field
