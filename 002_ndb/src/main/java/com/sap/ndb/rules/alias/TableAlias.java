/*
 * TableAlias is a base alias bound to a table column. It names the column, the column's object,
 * its type and its schema, and holds a modeler type that can be unset.
 */
package com.sap.ndb.rules.alias;

import com.sap.ndb.rules.core.ModelerType;

public interface TableAlias extends BaseAlias {

	String getColumnName();

	void setColumnName(String value);

	String getColumnObjectName();

	void setColumnObjectName(String value);

	String getColumntype();

	void setColumntype(String value);

	ModelerType getModelType();

	void setModelType(ModelerType value);

	void unsetModelType();

	boolean isSetModelType();

	String getSchemaName();

	void setSchemaName(String value);

	@Override
	String toReadableString();

}
