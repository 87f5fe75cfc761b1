/*
 * Clause node for a procedure body that keeps only its token span. It has no children and returns
 * null for validation and for completion proposals.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTClauseBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTProcedureBodyClause extends ASTClauseBase {

	public ASTProcedureBodyClause() {
		super();
	}

	public ASTProcedureBodyClause(Token sToken, Token eToken) {
		super(sToken, eToken);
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
