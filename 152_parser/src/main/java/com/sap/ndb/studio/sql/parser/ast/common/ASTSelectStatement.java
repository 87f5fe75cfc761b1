/*
 * Statement node for a SELECT that owns select, into, from and where clause nodes. Each
 * constructor calls initAll after the base constructor, so every clause except INTO starts as an
 * empty node, and INTO stays null until setIntoClause supplies one. When the statement has no
 * token state of its own, isTokenSet and getStartToken fall back to the select clause and keep
 * what they find.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTSelectStatement extends ASTStatementBase {

	ASTSelectClause selectClause ;
	ASTIntoClause intoClause;
	ASTFromClause fromClause;
	ASTWhereClause whereClause;
	
	public ASTSelectStatement(Token sToken, Token eToken){
		super(sToken,eToken);
		this.initAll();
	}

	public ASTSelectStatement(Token sToken){
		super(sToken);
		this.initAll();
	}
	
	public ASTSelectStatement(){
		super();
		this.initAll();
	}	
	
	@Override
	protected void initAll() {
		//initialize with empty clauses
		selectClause = new ASTSelectClause();
		intoClause = null;		//as we may not specify the into
		fromClause = new ASTFromClause();
		whereClause = new ASTWhereClause();
	}

	public ASTFromClause getFromClause() {
		return fromClause;
	}
	public ASTIntoClause getIntoClause() {
		return intoClause;
	}
	public ASTSelectClause getSelectClause() {
		return selectClause;
	}

	public ASTWhereClause getWhereClause() {
		return whereClause;
	}
	
	public void setIntoClause(ASTIntoClause intoClause) {
		this.intoClause = intoClause;
	}
	
	@Override
	public boolean isTokenSet() {
		// Copies the select clause's flag only while this node's own flag is false. Once the flag
		// is true it is never derived again, even if the select clause changes.
		if (! super.isTokenSet()){
			setIsTokenSet(selectClause.isTokenSet());
		}
		return super.isTokenSet();
	}	
	
	@Override
	public Token getStartToken() {
		if (! isTokenSet() ) return null;
		if (super.getStartToken() == null && selectClause.isTokenSet()){
			setStartToken(selectClause.getStartToken());
		}
		return super.getStartToken();
	}	
	
	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		return null;
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		return null;
	}

}
