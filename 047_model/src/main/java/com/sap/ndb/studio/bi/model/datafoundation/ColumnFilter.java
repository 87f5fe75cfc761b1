/*
 * Describes a filter on one named column, holding both a ValueFilter object and a filter
 * expression string, with flags for enabling functions and for forcing the filter; both flags are
 * unsettable, so isSet tells whether each was given.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;

import org.eclipse.emf.ecore.EObject;

public interface ColumnFilter extends EObject {
	ValueFilter getValueFilter();

	void setValueFilter(ValueFilter value);

	String getColumnName();

	void setColumnName(String value);

	boolean isEnableFunctions();

	void setEnableFunctions(boolean value);

	void unsetEnableFunctions();

	boolean isSetEnableFunctions();

	String getFilterExpression();

	void setFilterExpression(String value);

	boolean isForced();

	void setForced(boolean value);

	void unsetForced();

	boolean isSetForced();
}
