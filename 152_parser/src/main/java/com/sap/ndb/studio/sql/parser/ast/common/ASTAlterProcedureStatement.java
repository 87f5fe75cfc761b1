/*
 * Statement node carrying only the start and optional end token from ASTStatementBase, with
 * nothing to validate or complete.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTAlterProcedureStatement extends ASTStatementBase {

	public ASTAlterProcedureStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTAlterProcedureStatement() {
		super();
	}

	public ASTAlterProcedureStatement(Token sToken) {
		super(sToken);
	}

	/**
	 * Empty because the class holds no fields; the tokens are already stored before the base
	 * constructor calls this.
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
