/*
 * Model object that wraps one table Column and adds a synonym, a visible flag, a SortOrder and a
 * predicate string; each feature holds at most one value.
 */
package com.sap.ndb.studio.sqldesigner.model.columns;

import com.sap.ndb.studio.sql.model.tables.Column;

import org.eclipse.emf.ecore.EObject;

public interface SQLDesignerColumn extends EObject {

	Column getColumn();

	void setColumn(Column value);

	String getSynonym();

	void setSynonym(String value);

	boolean isVisible();

	void setVisible(boolean value);

	SortOrder getSortOrder();

	void setSortOrder(SortOrder value);

	String getPredicate();

	void setPredicate(String value);

}
