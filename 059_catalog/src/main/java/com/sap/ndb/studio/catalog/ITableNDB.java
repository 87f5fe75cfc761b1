package com.sap.ndb.studio.catalog;

/**
 * A table-like object of a HANA (NewDB) catalog, which also knows how it is stored.
 */
public interface ITableNDB extends ITableSDB {

	/**
	 * @return the storage kind, e.g. "COLUMN STORE", "ROW STORE" or "COLUMN SPLIT"; for views and
	 *         synonyms their type; null when not known
	 */
	public String getEngineTableType();
}
