/*
 * Statement node for dropping a view. It records only the start and end tokens held by its base
 * class, and its isValid and getCodeCompletion overrides return null.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropViewStatement extends ASTStatementBase {

	public ASTDropViewStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTDropViewStatement() {
		super();
	}

	public ASTDropViewStatement(Token sToken) {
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
