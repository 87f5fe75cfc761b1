/*
 * Statement node for REPLACE that holds the target table name, a FROM clause and a WHERE clause as
 * children, plus a flag marking the UPSERT form. All constructors call initAll, so all three
 * children exist before the parser fills them; the WHERE clause is package-private and has no
 * getter.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTReplaceStatement extends ASTStatementBase {

	private ASTTableNameExpression replaceTable;
	private ASTFromClause fromClause;
	ASTWhereClause whereClause;
	
	private boolean isUpsert = false;

	public ASTReplaceStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
		initAll();
	}

	public ASTReplaceStatement() {
		initAll();
	}

	public ASTReplaceStatement(Token sToken) {
		super(sToken);
		initAll();
	}

	@Override
	protected void initAll() {
		replaceTable = new ASTTableNameExpression();
		fromClause = new ASTFromClause();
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

	public ASTTableNameExpression getReplaceTable() {
		return replaceTable;
	}

	public ASTFromClause getFromClause() {
		return fromClause;
	}
	
	/**
	 * One-way switch: the flag starts false, and no method sets it back.
	 */
	public void setIsUpsert() {
		isUpsert = true;
	}

	public boolean isUpsert() {
		return isUpsert;
	}
}
