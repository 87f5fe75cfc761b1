package com.sap.ndb.studio.sql.model.tables;

/**
 * Common base of BaseTable and DerivedTable. It adds schema, table type and logging settings to
 * the column list.
 */
public interface Table extends ColumnBasedObject {

	Table getOriginalTable();

	TableType getTableType();

	void setTableType(TableType value);

	Schema getSchema();

	void setSchema(Schema value);

	/**
	 * Returns the value of the '<em><b>Logging Type</b></em>' attribute.
	 * The literals are from the enumeration
	 * {@link com.sap.ndb.studio.sql.model.tables.LoggingType}.
	 * 
	 * @return the value of the '<em>Logging Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.tables.LoggingType
	 * @see #setLoggingType(LoggingType)
	 */
	LoggingType getLoggingType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.Table#getLoggingType <em>Logging Type</em>}'
	 * attribute.
	 * 
	 * @param value
	 *            the new value of the '<em>Logging Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.tables.LoggingType
	 * @see #getLoggingType()
	 */
	void setLoggingType(LoggingType value);

	/**
	 * A plain int with no range check here. It sits beside the logging type.
	 */
	int getNoLoggingRetentionPeriod();

	void setNoLoggingRetentionPeriod(int retentionPeriod);
}
