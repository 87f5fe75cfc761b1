package com.sap.ndb.planviz.common.model.parser.L;

public enum LPragmaType {
	
	FUNCTION, LOCATION, BLOCK, UNKNOWN;

}
