/*
 * Joins parser creation and editor display capabilities in one type for implementers.
 */
package com.sap.ndb.studio.parser.rnd.api;

public interface IParserAPI extends IParserDisplayCapabilities,IParserFactory{
	
}
