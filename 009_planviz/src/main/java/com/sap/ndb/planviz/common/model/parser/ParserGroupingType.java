/*
 * Ways the parser can group operators, starting from no grouping.
 */
package com.sap.ndb.planviz.common.model.parser;

public enum ParserGroupingType {
	NONE, OPERATION, NAME, LOCATION, SQLSCRIPT;

}
