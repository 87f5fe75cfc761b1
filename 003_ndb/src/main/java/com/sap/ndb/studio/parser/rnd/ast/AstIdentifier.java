/*
 * A concrete identifier node whose getter returns null for every instance.
 */
package com.sap.ndb.studio.parser.rnd.ast;

import com.sap.ndb.studio.parser.rnd.api.types.HanaIdentifierTypes;

public class AstIdentifier implements IAstIdentifier {

	public HanaIdentifierTypes getIdentifier() {
		return null;
	}
}
