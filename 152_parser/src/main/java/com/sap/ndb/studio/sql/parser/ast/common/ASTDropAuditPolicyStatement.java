/*
 * Statement node for dropping an audit policy. It keeps only the start and end tokens it hands to
 * its base class, has no child nodes, and returns null from both validation and code completion.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropAuditPolicyStatement extends ASTStatementBase {

	public ASTDropAuditPolicyStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTDropAuditPolicyStatement() {
		super();
	}

	public ASTDropAuditPolicyStatement(Token sToken) {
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
