/*
 * Callback FiltersComposite invokes, passing itself, when filters change.
 */
package com.sap.ndb.studio.dataexplorer;

public interface FiltersCompositeListener
{
	void filtersChanged(Object source);
}
