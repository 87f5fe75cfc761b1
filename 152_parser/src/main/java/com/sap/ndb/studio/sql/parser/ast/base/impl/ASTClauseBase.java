/*
 * Abstract base for clause nodes: each constructor forwards its tokens to ASTElementBase, and the
 * no-argument one leaves both tokens null.
 */
package com.sap.ndb.studio.sql.parser.ast.base.impl;

import com.sap.ndb.studio.sql.parser.ast.intf.IASTClause;
import com.sap.rnd.rndrt.Token;

public abstract class ASTClauseBase extends ASTElementBase implements IASTClause {

	public ASTClauseBase(Token sToken, Token eToken) {
		super(sToken, eToken);

	}

	public ASTClauseBase() {

	}

	public ASTClauseBase(Token sToken) {
		super(sToken);
	}
}
