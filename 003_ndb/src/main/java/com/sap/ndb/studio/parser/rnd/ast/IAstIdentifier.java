/*
 * Declares access to the identifier type held by a syntax-tree element.
 */
package com.sap.ndb.studio.parser.rnd.ast;

import com.sap.ndb.studio.parser.rnd.api.types.HanaIdentifierTypes;

public interface IAstIdentifier {
	HanaIdentifierTypes getIdentifier();
}
