/*
 * Extends SQLTable with an alias, an integer weight, a full name and a link to its JoinViewer.
 */
package com.sap.ndb.studio.joinviewer.model;

import com.sap.ndb.studio.sql.model.tables.SQLTable;

public interface Table extends SQLTable {

	JoinViewer getJoinViewer();

	void setJoinViewer(JoinViewer joinViewer);

	String getAlias();

	void setAlias(String value);

	int getWeight();

	void setWeight(int value);

	String getFullName();

} // Table
