/*
 * One row of string values that points back to its table.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface Row extends ModelElement {
	EList<String> getValues();

	Table getTable();

	void setTable(Table value);

}
