/*
 * Artifact kinds that a search or existence check can be limited to.
 */
package com.sap.ndb.studio.parser.rnd.api.types;

public enum HanaIdentifierTypes {
	TABLE,
	VIEW,
	PROCEDURE,
	FUNCTION
}
