package com.sap.ndb.studio.catalog;

/**
 * A table-like object of the catalog: table, view, synonym, column view, table type...
 */
public interface ITableSDB extends ICatalogObject {

	/**
	 * The kinds of table-like objects. The ordinal of each constant is the int code returned by
	 * {@link ITableSDB#getTableType()}, so the order must not change.
	 */
	public enum TABLE_TYPE {
		/** 0: a table */
		TABLE,
		/** 1: a view */
		VIEW,
		/** 2: a system table */
		SYSTEM_TABLE,
		/** 3: a synonym */
		SYNONYM,
		/** 4: a result */
		RESULT,
		/** 5: a user defined table type */
		USER_DEFINED,
		/** 6: a column view */
		COLUMN_VIEW,
		/** 7: an OLAP view */
		OLAP_VIEW,
		/** 8: a join view */
		JOIN_VIEW,
		/** 9: a hierarchy view */
		HIERARCHY_VIEW,
		/** 10: a calculation view */
		CALC_VIEW,
		/** 11: a global temporary table */
		GLOBAL_TEMPORARY,
		/** 12: a shared temporary table */
		SHARED_TEMPORARY,
		/** 13: a volatile temporary table */
		VOLATILE_TEMPORARY,
		/** 14: a table without logging */
		NO_LOGGING,
		/** 15: a row view */
		ROW_VIEW
	}

	/**
	 * @return the type code of this object (the ordinal of its {@link TABLE_TYPE}), -1 when the
	 *         type is unknown
	 */
	public int getTableType();

	/**
	 * @return the type of this object as given, e.g. "TABLE" or "JOIN VIEW"
	 */
	public String getStringTableType();

	/**
	 * @return the type of this object, or null when it is unknown
	 */
	public TABLE_TYPE getEnumTableType();
}
