/*
 * Statement node for LOAD TABLE that holds the table name node and a list of column name tokens.
 * All three constructors call initAll, so both fields start empty and non-null. Callers fill the
 * objects returned by the getters.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ASTLoadTableStatement extends ASTStatementBase {

	private ASTTableNameExpression loadTable;
	private List<Token> columnNames;

	public ASTLoadTableStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
		initAll();
	}

	public ASTLoadTableStatement() {
		initAll();
	}

	public ASTLoadTableStatement(Token sToken) {
		super(sToken);
		initAll();
	}

	@Override
	protected void initAll() {
		loadTable = new ASTTableNameExpression();
		// Mutable list that getColumnNames returns directly, so additions go into the node.
		columnNames = new ArrayList<Token>();
	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		return null;
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		return null;
	}

	public ASTTableNameExpression getLoadTable() {
		return loadTable;
	}

	public List<Token> getColumnNames() {
		return columnNames;
	}
}
