/*
 * Declares a named attribute of a view that refers to a Table, a Column and a JoinPath, and
 * carries a view name and a link to its JoinViewer.
 */
package com.sap.ndb.studio.joinviewer.model;

import com.sap.ndb.studio.sql.model.tables.Column;

import org.eclipse.emf.ecore.EObject;

public interface ViewAttribute extends EObject {

	String getName();

	void setName(String value);

	Table getTable();

	void setTable(Table table);

	Column getColumn();

	void setColumn(Column column);

	JoinPath getJoinPath();

	void setJoinPath(JoinPath joinPath);

	String getViewName();

	void setViewName(String value);

	JoinViewer getJoinViewer();

	void setJoinViewer(JoinViewer joinViewer);

} // ViewAttribute
