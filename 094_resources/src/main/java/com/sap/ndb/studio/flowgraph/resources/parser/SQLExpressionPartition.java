/*
 * Describes one classified span of expression text: its partition and region kinds, its offset and
 * length, its text, and its line and column.
 */
package com.sap.ndb.studio.flowgraph.resources.parser;

public interface SQLExpressionPartition extends IdentifierDescriptor {
    
	enum RegionType {
		UNKNOWN,
		IDENTIFIER,
		COMMENT,
		FUNCTION_CALL,
		MARKER;
	}

	SQLPartitionType getType();

	RegionType getRegionType();

	int getStartIdx();

	int getLength();

	String getText();
	
	int getLine();

	int getCharPosInLine();

}
