/*
 * Clause node for a FROM clause that keeps only the token span given to its base class. Validation
 * and completion both return null, and initAll sets up no children.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTClauseBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTFromClause extends ASTClauseBase {

	public ASTFromClause(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTFromClause() {
		super();
	}

	public ASTFromClause(Token sToken) {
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
