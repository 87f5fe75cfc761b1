/*
 * Makes the object name case-sensitive and relies entirely on the base class for everything else.
 */
package com.sap.ndb.studio.sql.parser.search.service;

public class Casesensitive extends AbstractServiceInformationParameters {

	@Override
	boolean getIsCasesensitive() {
		return true;
	}

}
