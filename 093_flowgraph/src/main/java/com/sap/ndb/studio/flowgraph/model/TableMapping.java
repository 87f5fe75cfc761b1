/*
 * Links a source table type to a target table type through attribute mappings, with a flag to map
 * by name.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface TableMapping extends ModelElement {
	TableType getSource();

	void setSource(TableType value);

	TableType getTarget();

	void setTarget(TableType value);

	EList<AttributeMapping> getAttributeMappings();

	boolean isMapByName();

	void setMapByName(boolean value);

}
