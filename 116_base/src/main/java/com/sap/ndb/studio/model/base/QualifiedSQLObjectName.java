/*
 * Schema-mapped object name in three forms: column object name, concatenated name and SQL name.
 */
package com.sap.ndb.studio.model.base;

public interface QualifiedSQLObjectName extends SchemaMappingBasedObject {

	String getColumnObjectName();

	void setColumnObjectName(String value);

	String getConcatenatedName();

	void setConcatenatedName(String value);

	String getSqlName();

	void setSqlName(String value);

}
