/*
 * Leaves the object name case-insensitive and uses the base class unchanged.
 */
package com.sap.ndb.studio.sql.parser.search.service;

public class EmptyPartNameAndNameSpace extends AbstractServiceInformationParameters{

	@Override
	boolean getIsCasesensitive() {
		return false;
	}
}
