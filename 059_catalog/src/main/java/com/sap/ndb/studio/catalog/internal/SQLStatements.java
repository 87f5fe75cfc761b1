/*
 * Holds shared SQL text and result-column names for catalog lookups against the SYS and PUBLIC
 * system views. Each query uses ? placeholders, and callers bind schema and name patterns in the
 * order they appear.
 */
package com.sap.ndb.studio.catalog.internal;

public interface SQLStatements
	{
	public final static String INDEX_INDEXNAME_NDB = "INDEX_NAME";
	public final static String INDEX_TABLENAME_NDB = "TABLE_NAME";
	public final static String SEQUENCE_SEQUENCENAME = "SEQUENCE_NAME";
	public final static String INDEX_TYPE = "INDEX_TYPE";
	/**
	 * Bind the schema first, then the index name. Both primary-key spellings are excluded, and the
	 * IS NULL branch keeps indexes that have no constraint.
	 */
	public final static String INDEXES_NDB = "SELECT index_name,table_name,constraint FROM SYS.INDEXES WHERE schema_name LIKE ? AND index_name LIKE ? "+
		     "AND (constraint is null or (constraint != 'PRIMARY KEY' AND constraint != 'PRIMARY_KEY')) ORDER BY UPPER(index_name)";
	/**
	 * Both patterns are compared as given, so these lookups are case-sensitive.
	 */
	public final static String FUNCTIONS_NDB = "SELECT schema_name,function_name FROM SYS.FUNCTIONS WHERE schema_name LIKE ? AND function_name LIKE ? ORDER BY UPPER(function_name)";

	public final static String PROCEDURES_NDB = "SELECT schema_name,procedure_name FROM SYS.PROCEDURES WHERE schema_name LIKE ? AND procedure_name LIKE ? ORDER BY UPPER(procedure_name)";
	/** Procedures and functions combined in one statement */
	public final static String FUNC_PROC_NDB_CASE_INSENSITIVE = "(SELECT schema_name,function_name,'FUNCTION' FROM SYS.FUNCTIONS WHERE UPPER(schema_name) LIKE ? AND UPPER(function_name) LIKE ? ORDER BY UPPER(function_name))" +
	  "union(SELECT schema_name,procedure_name,'PROCEDURE' FROM SYS.PROCEDURES WHERE UPPER(schema_name) LIKE ? AND UPPER(procedure_name) LIKE ? ORDER BY UPPER(procedure_name))";
	
	/**
	 * Only the stored names are upper-cased, so the bound pattern must already be upper case to
	 * match. For example, binding 'adm%' finds nothing.
	 */
	public final static String USER_NDB_CASE_INSENSITIVE = "(SELECT user_name FROM PUBLIC.USERS WHERE UPPER(user_name) LIKE ? ORDER BY UPPER(user_name))";
	public final static String PROCEDURE_NAME = "DBPROCNAME";
	public final static String SYSDD_PROCEDURE_NAME = "DBPROCEDURE";
	public final static String SEQUENCES_NDB = "SELECT sequence_name FROM SYS.SEQUENCES WHERE schema_name LIKE ? AND sequence_name LIKE ?";
	public final static String DOMAIN_OWNER = "OWNER";
	public final static String DOMAIN_NAME = "DOMAINNAME";
	public final static String DOMAIN_TENANTTYPE = "TENANTTYPE";
	public final static String SYNONYM = "SYNONYM";
	public final static String SYNONYMNAME = "synonymname";
	
	public final static String NEWDB_TENANT_TENANT = "TENANT_NAME";
	public final static String NEWDB_TENANT_HOST = "HOST";
	public final static String NEWDB_TENANT_PORT = "PORT";
	public final static String NEWDB_TENANT_SQL_PORT = "SQL_PORT";
	/**
	 * Selects exactly the four columns named by the NEWDB_TENANT_* constants above.
	 */
	public final static String NEWDB_TENANTS = "select TENANT_NAME,HOST,PORT,SQL_PORT from SYS.M_TENANTS order by UPPER(TENANT_NAME)";
	/**
	 * The count statements match the schema exactly and only the object name by pattern; bind the
	 * schema, then the name.
	 */
	public final static String NEWDB_TABLE_COUNT = "select count(*) from SYS.TABLES where schema_name  = ? and table_name like ?";
	public final static String NEWDB_VIEW_COUNT = "select count(*) from SYS.VIEWS where schema_name  = ? and view_name like ?";
	public final static String NEWDB_SYNONYM_COUNT = "select count(*) from SYS.SYNONYMS where schema_name  = ? and synonym_name like ?";
	/**
	 * Returns only views flagged as column views, with their schema, name and view type.
	 */
	public final static String NEWDB_COLUMN_VIEWS = "select SCHEMA_NAME,VIEW_NAME,VIEW_TYPE from SYS.VIEWS where schema_name LIKE ? AND view_name LIKE ? and IS_COLUMN_VIEW = 'TRUE' order by upper(view_name)" ;
	
	public final static String SYNONYM_PUBLIC = "public";

	/**
	 * All three ? take the same column-name pattern. The table and monitor branches upper-case
	 * both sides, while the view branch upper-cases only the parameter. Rows are sorted by object
	 * name (column 2), then by column name (column 4), and UNION drops duplicate rows.
	 */
	public final static String NDB_TABLE_BY_COLUMN = "SELECT SYS.TABLE_COLUMNS.SCHEMA_NAME,SYS.TABLE_COLUMNS.TABLE_NAME,'TABLE' TABLE_TYPE,COLUMN_NAME,SYS.TABLES.IS_COLUMN_TABLE from SYS.TABLE_COLUMNS,SYS.TABLES where SYS.TABLE_COLUMNS.TABLE_OID=SYS.TABLES.TABLE_OID and UPPER(COLUMN_NAME) like UPPER\t(?) "
				+"union "
				+" SELECT VIEW_COLUMNS.SCHEMA_NAME,VIEW_COLUMNS.VIEW_NAME,'VIEW' TABLE_TYPE,COLUMN_NAME, 'FALSE' IS_COLUMN_TABLE from "
				+"SYS.VIEW_COLUMNS,\tSYS.VIEWS where VIEW_COLUMNS.VIEW_OID=SYS.VIEWS.VIEW_OID and COLUMN_NAME like UPPER\t(?) "
				+"union "
				+" SELECT 'SYS' SCHEMA_NAME,VIEW_NAME,'VIEW' TABLE_TYPE,VIEW_COLUMN_NAME, 'FALSE' IS_COLUMN_TABLE "
				+"from SYS.M_MONITOR_COLUMNS where UPPER(VIEW_COLUMN_NAME) like UPPER\t(?)  order by 2,4";

	/**
	 * Both lookups bind the schema and the object name for an exact match and return the cdata
	 * column.
	 */
	public final static String EMP_MODEL = "SELECT cdata FROM SYS.EPM_MODELS WHERE schema_name = ? AND model_name = ?";
	public final static String EMP_QUERY_SOURCE = "SELECT cdata FROM SYS.EPM_QUERY_SOURCES WHERE schema_name = ? AND query_source_name = ?";
	
	
	}
