package com.sap.ndb.studio.dataexplorer.query;

/**
 * A column of the query result, named by its source column and an optional alias.
 */
public interface ResultColumn {
	
	/** The column from which the result is derived.
	 * 
	 * @return The column from which the result is derived.
	 */
	String getColumnName();
	
	/** The name under which the result may be accessed in
	 * SortColumn objects. 
	 * 
	 * @return The name under which the result may be accessed in
	 * SortColumn objects. 
	 */
	String getAliasName();
}
