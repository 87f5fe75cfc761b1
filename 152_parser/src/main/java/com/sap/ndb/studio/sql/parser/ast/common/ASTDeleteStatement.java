/*
 * AST node for a DELETE statement that holds the target table name and the WHERE clause as child
 * nodes. Every constructor ends by calling initAll. Both children therefore exist as fresh, empty
 * nodes before any caller reaches them, and the parser fills them in place through the getters
 * instead of replacing them.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDeleteStatement extends ASTStatementBase {

	private ASTTableNameExpression fromTable;
	private ASTWhereClause whereClause;

	public ASTDeleteStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
		initAll();
	}

	public ASTDeleteStatement() {
		initAll();
	}

	public ASTDeleteStatement(Token sToken) {
		super(sToken);
		initAll();
	}

	@Override
	protected void initAll() {
		fromTable = new ASTTableNameExpression();
		whereClause = new ASTWhereClause();
	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		return null;
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		return null;
	}

	public ASTTableNameExpression getFromTable() {
		return fromTable;
	}

	public ASTWhereClause getWhereClause() {
		return whereClause;
	}

}
