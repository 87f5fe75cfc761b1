/*
 * Statement node for dropping a synonym. It holds only the start and end tokens kept by its base
 * class and returns null from isValid and from getCodeCompletion.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropSynonymStatement extends ASTStatementBase {

	public ASTDropSynonymStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTDropSynonymStatement() {
		super();
	}

	public ASTDropSynonymStatement(Token sToken) {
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
