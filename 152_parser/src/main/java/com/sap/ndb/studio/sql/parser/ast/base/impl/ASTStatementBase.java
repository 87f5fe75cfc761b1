/*
 * Abstract base for statement nodes; its constructors only forward start and end tokens to
 * ASTElementBase, and the no-argument one sets neither.
 */
package com.sap.ndb.studio.sql.parser.ast.base.impl;

import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.rnd.rndrt.Token;

public abstract class ASTStatementBase extends ASTElementBase implements IASTStatement {

	public ASTStatementBase(Token sToken, Token eToken) {
		super(sToken, eToken);

	}

	public ASTStatementBase() {

	}

	public ASTStatementBase(Token sToken) {
		super(sToken);
	}

}
