/*
 * Statement node for dropping a planning session. Apart from the start and end tokens kept by the
 * base class it holds no data, and both isValid and getCodeCompletion return null.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropPlanningSessionStatement extends ASTStatementBase {

	public ASTDropPlanningSessionStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTDropPlanningSessionStatement() {
		super();
	}

	public ASTDropPlanningSessionStatement(Token sToken) {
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
