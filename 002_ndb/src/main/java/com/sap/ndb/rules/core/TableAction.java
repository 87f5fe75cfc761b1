/*
 * Action that targets a table column, given by schema name, column object name, column name and
 * column type, plus an unsettable ModelerType for the kind of object.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

public interface TableAction extends AbstractAction {
	String getColumnName();

	void setColumnName(String value);

	String getColumnObjectName();

	void setColumnObjectName(String value);

	String getColumnType();

	void setColumnType(String value);

	ModelerType getModelType();

	void setModelType(ModelerType value);

	void unsetModelType();

	boolean isSetModelType();

	String getSchemaName();

	void setSchemaName(String value);

	String toReadableString();

	void doRecursive(RecursiveOperation operator);
}
