/*
 * Contract for choosing an SQL parser grammar version, either raw from the server or resolved for
 * the parser.
 */
package com.sap.ndb.studio.sql.editor.parser;

public interface IParserVersion {
	public Float getRelevantParserVersion();

	public Float getParserVersionFromServer();
}
