/*
 * Statement node for dropping an index. It carries just the token span passed to its base class,
 * creates no children in initAll, and returns null for validation and for completion proposals.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropIndexStatement extends ASTStatementBase {

	public ASTDropIndexStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTDropIndexStatement() {
		super();
	}

	public ASTDropIndexStatement(Token sToken) {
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
