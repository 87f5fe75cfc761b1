/*
 * Leaves the object name case-insensitive and relies entirely on the base class.
 */
package com.sap.ndb.studio.sql.parser.search.service;

public class Incasesensitive extends AbstractServiceInformationParameters {

	@Override
	boolean getIsCasesensitive() {
		return false;
	}

}
