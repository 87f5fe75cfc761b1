/*
 * Supplies the list of table filters, each naming a schema and table.
 */
package com.sap.ndb.studio.view.ui;

import java.util.ArrayList;

public interface ITableFilters {
	
	ArrayList<ITableFilter> getTableFilterArray();
	

}
