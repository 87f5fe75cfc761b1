/*
 * Inherits every rejecting method, so each configuration or search call throws
 * ServiceCommonException.
 */
package com.sap.ndb.studio.parser.rnd.search;

public class NullSearchService extends AbstractSearchSearvice
{

}
