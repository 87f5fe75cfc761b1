/*
 * A node that adds an editable list of table mappings to Node.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface MappingNode extends Node {
	EList<TableMapping> getTableMappings();

}
