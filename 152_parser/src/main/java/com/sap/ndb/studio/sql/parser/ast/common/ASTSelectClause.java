/*
 * Clause node for the SELECT list of a select statement. It only passes start and end tokens to
 * the clause base; validation and code completion return null and initAll creates nothing.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTClauseBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTSelectClause extends ASTClauseBase {
	
	public ASTSelectClause(Token sToken, Token eToken){
		super(sToken, eToken);
	}
	
	public ASTSelectClause(){
		super();
	}
	
	public ASTSelectClause(Token sToken){
		super(sToken);
	}
	
	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		return null;
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		return null;
	}

	@Override
	protected void initAll() {
		
	}
}
