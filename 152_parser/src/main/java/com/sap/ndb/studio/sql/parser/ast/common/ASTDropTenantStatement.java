/*
 * Statement node for dropping a tenant. It has no child nodes or fields of its own, and both
 * validation and completion return null; only the base class keeps its tokens.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropTenantStatement extends ASTStatementBase {

	public ASTDropTenantStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTDropTenantStatement() {
		super();
	}

	public ASTDropTenantStatement(Token sToken) {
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
