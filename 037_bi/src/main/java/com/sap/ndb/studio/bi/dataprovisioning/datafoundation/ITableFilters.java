package com.sap.ndb.studio.bi.dataprovisioning.datafoundation;

import java.util.ArrayList;

/**
 * The interface defines the class which should pass a set of table filters to a Table selection panel.
 * 
 */
public interface ITableFilters {

	/**
	 * Get the table filters
	 *
	 * @return the table filters
	 */
	ArrayList<ITableFilter> getTableFilterArray();

}
