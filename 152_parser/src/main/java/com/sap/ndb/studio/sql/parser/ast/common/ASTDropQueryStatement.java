/*
 * Statement node for dropping a query. It keeps only the token span given to its base class,
 * initAll builds no children, and both validation and completion return null.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropQueryStatement extends ASTStatementBase {

	public ASTDropQueryStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTDropQueryStatement() {
		super();
	}

	public ASTDropQueryStatement(Token sToken) {
		super(sToken);
	}

	@Override
	protected void initAll() {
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
