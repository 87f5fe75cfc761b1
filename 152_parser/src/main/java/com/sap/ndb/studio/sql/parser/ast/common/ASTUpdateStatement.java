/*
 * Statement node for UPDATE that holds the target table, a FROM clause and a WHERE clause. Each
 * constructor calls initAll after the base constructor, so all three start as fresh empty nodes
 * and both getters return non-null values. The where clause is package-visible and has no accessor
 * here.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTUpdateStatement extends ASTStatementBase {
	private ASTTableNameExpression updateTable;
	private ASTFromClause fromClause;
	ASTWhereClause whereClause;
	
	public ASTUpdateStatement(Token sToken, Token eToken){
		super(sToken,eToken);
		this.initAll();
	}
	
	public ASTUpdateStatement(){
		super();
		this.initAll();
	}

	public ASTUpdateStatement(Token sToken){
		super(sToken);
		this.initAll();
	}
	
	@Override
	protected void initAll() {
		updateTable = new ASTTableNameExpression();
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
	
	public ASTTableNameExpression getUpdateTable() {
		return updateTable;
	}
	public ASTFromClause getFromClause() {
		return fromClause;
	}
}
