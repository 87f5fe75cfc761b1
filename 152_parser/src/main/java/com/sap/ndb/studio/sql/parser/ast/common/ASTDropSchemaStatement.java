/*
 * Statement node for dropping a schema. It stores no fields of its own beyond the base-class token
 * span, and its validation and completion overrides both return null.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropSchemaStatement extends ASTStatementBase {

	public ASTDropSchemaStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTDropSchemaStatement() {
		super();
	}

	public ASTDropSchemaStatement(Token sToken) {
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
