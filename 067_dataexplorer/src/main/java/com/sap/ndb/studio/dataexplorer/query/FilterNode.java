/*
 * Common type for filter tree nodes: comparison, IN-list and logical operator nodes.
 */
package com.sap.ndb.studio.dataexplorer.query;

public interface FilterNode {
	
}
