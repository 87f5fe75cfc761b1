package com.sap.ndb.studio.catalog;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

/**
 * A node of the catalog tree whose children are catalog objects read over JDBC (the catalog, or a
 * folder such as Tables, Views or Procedures below a schema). The children can be limited by a
 * name filter.
 */
public interface ICatalogFolder extends IConnectionResource {

	/**
	 * Reads the children of this folder matching its filter and tells the collector when done.
	 * 
	 * @param collector
	 *            the collector to notify; may be null
	 * @param monitor
	 *            the progress monitor
	 */
	public void fetchChildren(IElementCollector collector, IProgressMonitor monitor);

	/**
	 * Returns the name filter of this folder as the user entered it.
	 * 
	 * @return the filter, "" when no filter is active
	 */
	public String getFilter();
}
