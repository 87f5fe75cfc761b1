/*
 * Abstract base for reference nodes that only passes an optional token on to ASTElementBase.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTElementBase;
import com.sap.rnd.rndrt.Token;

public abstract class AbstractRefObject extends ASTElementBase {

	public AbstractRefObject(final Token token) {
		super(token);
	}
	
	public AbstractRefObject() {
		super();
	}

}
