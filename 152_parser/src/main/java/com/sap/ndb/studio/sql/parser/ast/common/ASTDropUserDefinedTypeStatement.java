/*
 * Statement node for dropping a user-defined type. It keeps just the token span passed to its base
 * class, builds nothing in initAll, and returns null for validation and for completion.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropUserDefinedTypeStatement extends ASTStatementBase {

	public ASTDropUserDefinedTypeStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTDropUserDefinedTypeStatement() {
		super();
	}

	public ASTDropUserDefinedTypeStatement(Token sToken) {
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
