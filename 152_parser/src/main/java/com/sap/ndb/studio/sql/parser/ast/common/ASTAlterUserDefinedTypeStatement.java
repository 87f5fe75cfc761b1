/*
 * Statement node limited to the token span kept by ASTElementBase; the overrides below give no
 * validation or completion.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTAlterUserDefinedTypeStatement extends ASTStatementBase {

	public ASTAlterUserDefinedTypeStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTAlterUserDefinedTypeStatement() {
		super();
	}

	public ASTAlterUserDefinedTypeStatement(Token sToken) {
		super(sToken);
	}

	/**
	 * Has nothing to initialize, so each of the three constructors leaves the node with just its
	 * tokens and a null type.
	 */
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
