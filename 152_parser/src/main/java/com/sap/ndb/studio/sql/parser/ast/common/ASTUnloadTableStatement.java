/*
 * Statement node for UNLOAD of one table, exposing the target through a table-name node that
 * initAll creates. Validation and code completion return null.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTUnloadTableStatement extends ASTStatementBase {
	private ASTTableNameExpression unloadTable;
	public ASTUnloadTableStatement(Token sToken, Token eToken){
		super(sToken, eToken);
	}

	public ASTUnloadTableStatement() {
		super();
	}
	
	public ASTUnloadTableStatement(Token sToken){
		super(sToken);
	}	
	
	@Override
	protected void initAll() {
		unloadTable = new ASTTableNameExpression();
	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		return null;
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		return null;
	}
	
	/**
	 * Returns whatever initAll last assigned; the constructors here only delegate to the statement
	 * base.
	 */
	public ASTTableNameExpression getUnloadTable() {
		return unloadTable;
	}
}
