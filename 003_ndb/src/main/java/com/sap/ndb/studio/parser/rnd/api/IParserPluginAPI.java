/*
 * Joins the parser factory and display capability contracts in one type.
 */
package com.sap.ndb.studio.parser.rnd.api;

public interface IParserPluginAPI extends IParserFactory, IParserDisplayCapabilities {

}
