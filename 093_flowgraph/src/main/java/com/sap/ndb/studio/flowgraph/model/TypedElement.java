/*
 * A named element with an SQL data type, nullability, integer length and scale, and default value
 * and description strings.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface TypedElement extends NamedElement {
	SQLDataType getType();

	void setType(SQLDataType value);

	boolean isNullable();

	void setNullable(boolean value);

	int getLength();

	void setLength(int value);

	int getScale();

	void setScale(int value);

	String getDefaultValue();

	void setDefaultValue(String value);

	String getDescription();

	void setDescription(String value);

}
