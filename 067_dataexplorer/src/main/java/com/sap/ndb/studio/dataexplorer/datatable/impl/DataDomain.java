/*
 * Declares a store of distinct values addressed by integer index, with registration of the columns
 * that use it and a step that reorders the values.
 */
package com.sap.ndb.studio.dataexplorer.datatable.impl;

import java.util.List;

public interface DataDomain {

	public abstract void addColumn(DomainedDataColumn col);

	public abstract void removeColumn(DomainedDataColumn col);
	
	public abstract void reserve(int size);

	public abstract void checkAndReorder();
	
	public abstract int addValue(Object value);

	public abstract List<Object> getValues();

	public abstract Object getValue(int index);

	public abstract  int size();

}
