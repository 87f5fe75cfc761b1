/*
 * Holds rows for one table type, an active flag, and a lookup of a row by its values.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface Table extends ModelElement {
	EList<Row> getRows();

	TableType getType();

	void setType(TableType value);

	boolean isActive();

	void setActive(boolean value);

	Row getRow(String... values);

}
