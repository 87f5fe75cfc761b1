package com.sap.ndb.studio.sql.parser.types;

import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;

/*
 * Represents table structure definition as in the example below
 * RETURNS TABLE ( NAME VARCHAR(10), AGE INTEGER)
 */
public class TableFunctionReturnStructure {

	public TableFunctionReturnStructure(ASTProcedureParamListClause param) {
	}

}
