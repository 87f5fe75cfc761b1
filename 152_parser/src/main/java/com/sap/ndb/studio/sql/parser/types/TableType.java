/*
 * Wraps a user-defined type statement as a table type, copying its defined name and declared
 * element list. A null statement leaves both fields null.
 */
package com.sap.ndb.studio.sql.parser.types;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;

import java.util.List;

public class TableType {

	protected String tableName;
	protected List<VariableDefinition> elements;

	public TableType(ASTCreateUserDefinedTypeStatement element) {
		if (element == null)
			return;

		this.tableName = element.getDefinedTypeName();
		this.elements = element.getDeclaredElements();
	}

	public String getTableName() {
		return tableName;
	}
	
	public List<VariableDefinition> getElements() {
		return elements;
	}
}
