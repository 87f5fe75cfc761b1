/*
 * Collects the SQL text and result-column names used to read catalog and monitoring views:
 * synonyms, sequences, view columns, comments, temporary-table flags, memory and disk statistics,
 * partition specs, privileges, ownership, full-text settings and indexes. Most queries carry
 * positional ? markers that the caller binds in order, usually schema name first and object name
 * second, and a few differ as noted on them. Each nested enum builds its SELECT list from its own
 * constants while the enum is initialized, so adding a constant adds a column to that query.
 */
package com.sap.ndb.studio.sql.dbutil;

public interface SQLStatements extends SDBColumnTypes {

	public static final String SCHEMA_NAME = "schemaname";
	public static final String PROCEDURE_NAME = "DBPROCNAME";

	public static final String SELECT = "select";

	public static final String LOAD_TYPE_LOAD = "load";
	public static final String LOAD_TYPE_LOAD_ALL = "all";
	public static final String LOAD_TYPE_UNLOAD = "unload";
	public static final String LOAD_TYPE_MERGE = "merge delta of";

	// synonyms
	public static final String OBJECT_SCHEMA = "object_schema";
	public static final String OBJECT_NAME = "object_name";
	public static final String OBJECT_TYPE = "object_type";

	/**
	 * Binds schema name then synonym name; the three selected columns are the ones OBJECT_SCHEMA,
	 * OBJECT_NAME and OBJECT_TYPE name, so a result row can be read with those constants.
	 */
	public static final String SYNONYM_NDB = "SELECT object_schema,object_name,object_type FROM sys.synonyms WHERE schema_name = ? and synonym_name = ?";

	// sequences
	public static final String SEQUENCE_MINVALUE = "min_value";
	public static final String SEQUENCE_MAXVALUE = "max_value";
	public static final String SEQUENCE_INCREMENT_BY = "increment_by";
	public static final String SEQUENCE_CYCLE_FLAG = "cycle_flag";
	public static final String SEQUENCE_CYCLE_FLAG_NDB = "is_cycled";
	public static final String SEQUENCE_CACHE_SIZE = "cache_size";
	public static final String SEQUENCE_COMMENT = "comment";
	public static final String SEQUENCE_LAST_NUMBER = "last_number";
	public static final String SEQUENCE_START_WITH_NDB = "start_number";
	public static final String SEQUENCE_RESET_QUERY = "reset_by_query";
	/**
	 * Binds schema name then sequence name; its six columns match SEQUENCE_MINVALUE,
	 * SEQUENCE_MAXVALUE, SEQUENCE_INCREMENT_BY, SEQUENCE_START_WITH_NDB, SEQUENCE_CYCLE_FLAG_NDB
	 * and SEQUENCE_RESET_QUERY, which serve as the keys for reading the row.
	 */
	public static final String SEQUENCE_NDB = "SELECT min_value,max_value,increment_by,start_number,is_cycled,reset_by_query"
			+ " FROM SYS.SEQUENCES WHERE schema_name = ? AND sequence_name = ?";

	// views
	public static final String VIEW_BASE_OWNER = "tableowner";
	public static final String VIEW_BASE_SCHEMA = "tableschemaname";
	public static final String VIEW_BASE_TABLE = "tablename";
	public static final String VIEW_BASE_COL_NAME = "columnname";
	public static final String VIEW_VIEW_COL_NAME = "viewcolumnname";

	public static final String TABLE_SCHEMA_NAME = "tableschemaname";

	public static final String VIEW_NDB_SCHEMA = "schema_name";
	public static final String VIEW_NDB_COL_NAME = "view_column_name";
	public static final String VIEW_NDB_DATA_TYPE = "data_type_name";
	public static final String VIEW_NDB_COL_POS = "position";

	// comments

	public static final String COMMENT_COLUMN = "COMMENTS";

	/**
	 * COMMENT_COLUMN is both the selected column and the name to read back; the concatenation
	 * gives SELECT COMMENTS FROM SYS.TABLES WHERE schema_name = ? and table_name = ?, and
	 * VIEW_COMMENT below has the same shape over SYS.VIEWS.
	 */
	public static final String TABLE_COMMENT = "SELECT "
			+ COMMENT_COLUMN
			+ " FROM SYS.TABLES"
			+ " WHERE "
			+ "schema_name"
			+ " = ? and "
			+ "table_name" + " = ?";

	public static final String VIEW_COMMENT = "SELECT "
			+ COMMENT_COLUMN
			+ " FROM SYS.VIEWS"
			+ " WHERE "
			+ "schema_name"
			+ " = ? and "
			+ "view_name" + " = ?";

	// 'extension' table columns

	public static final String SESSION_TYPE_NONE = "NONE";
	public static final String SESSION_TYPE_SIMPLE = "SIMPLE";
	public static final String SESSION_TYPE_HISTORY = "HISTORY";

	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String SESSION_TYPE = "SESSION_TYPE";
	public static final String IS_TEMPORARY = "IS_TEMPORARY";
	public static final String TEMPORARY_TABLE_TYPE = "TEMPORARY_TABLE_TYPE";

	public static final String AUTO_MERGE = "AUTO_MERGE";
	public static final String FAST_PREPROCESS = "FAST_PREPROCESS";

	/**
	 * Reads the temporary-table flags from PUBLIC.TABLES rather than SYS.TABLES; the two selected
	 * names double as the keys for reading the row.
	 */
	public static final String NDB_TABLE_EXTENSIONS = "SELECT "
			+ IS_TEMPORARY
			+ ","
			+ TEMPORARY_TABLE_TYPE
			+ " FROM PUBLIC.TABLES"
			+ " WHERE "
			+ "schema_name"
			+ " = ? and "
			+ "table_name" + " = ?";

	// memory table information
	public static final String NDB_TABLE_MEMORY_PART1 = "SELECT * FROM ";

	/**
	 * Placed after NDB_TABLE_MEMORY_PART1 and a view name, it completes the query; for example
	 * PART1 + "SYS.M_CS_TABLES" + PART2 gives SELECT * FROM SYS.M_CS_TABLES WHERE schema_name = ?
	 * and table_name = ?.
	 */
	public static final String NDB_TABLE_MEMORY_PART2 = " WHERE "
			+ "schema_name"
			+ " = ? and "
			+ "table_name" + " = ?";

	public static final String NDB_TABLE_MEMORY_SELECT = "SELECT";

	public static final String NDB_TABLE_MEMORY_FROM = "FROM";

	public static final String SUM = "SUM";

	public static final String PARTITION_SPEC_COL = "PARTITION_SPEC";

	// Partition Table
	public static final String PARTITION_SPEC = "select "
			+ PARTITION_SPEC_COL
			+ " from sys.tables"
			+ " where schema_name = ? and table_name=?";

	public static final String PRIVILEGE = "PRIVILEGE";
	/**
	 * Every condition uses LIKE, so bound values may hold % or _ wildcards and match several rows;
	 * it binds grantee, object type and schema name in that order, and each row gives one
	 * PRIVILEGE.
	 */
	public static final String CHECK_AUTHORIZED_FOR_SCHEMA = "select "
			+ PRIVILEGE
			+ " from \"PUBLIC\".\"GRANTED_PRIVILEGES\""
			+ " where grantee like ? and object_type like ? and schema_name like ?";
	/**
	 * Adds the object name as a fourth LIKE parameter and reads sys.granted_privileges instead of
	 * the PUBLIC view used for schemas.
	 */
	public static final String CHECK_AUTHORIZED_FOR_TABLE = "select "
			+ PRIVILEGE
			+ " from sys.granted_privileges"
			+ " where grantee like ? and object_type like ? and schema_name like ? and object_name like ?";

	public static final String CHECK_OWNER_SHIP = "select * from sys.ownership where owner_name like ? and object_name like ?";

	// Full Text Index

	public static final String FULLTEXT_INDEXES = "select T1.*,T2.COLUMN_NAME from PUBLIC.FULLTEXT_INDEXES T1 "
			+ "join PUBLIC.INDEX_COLUMNS t2 on t1.index_oid=t2.index_oid "
			+ "WHERE T1.schema_name = ? and T1.table_name = ? AND T1.INDEX_NAME = ?";

	/**
	 * Unlike the others, binds table name then column name with no schema, and DISTINCT reduces
	 * the queue rows to one per status value.
	 */
	public static final String FULLTEXT_ACTIVE = "SELECT DISTINCT STATUS FROM "
			+ "SYS.M_FULLTEXT_QUEUES WHERE TABLE_NAME=? AND COLUMN_NAME=?";

	// common

	public static final String INDEXES = "SELECT * FROM \"SYS\".\"INDEXES\" WHERE SCHEMA_NAME = ? AND TABLE_NAME = ? AND (CONSTRAINT IS NULL OR CONSTRAINT != 'PRIMARY KEY')";

	// indexes

	public static final String INDEX_COLUMNS = "SELECT "
			+ "CASE I.CONSTRAINT "
			+ "WHEN 'NOT NULL UNIQUE' THEN 'FALSE' "
			+ "WHEN 'PRIMARY KEY' THEN 'FALSE' "
			+ "WHEN 'UNIQUE' THEN 'FALSE' "
			+ "ELSE 'TRUE' "
			+ "END NON_UNIQUE, "
			+ "I.INDEX_NAME INDEX_NAME, "
			+ "POSITION ORDINAL_POSITION, "
			+ "COLUMN_NAME, "
			+ "CASE ASCENDING_ORDER "
			+ "WHEN 'TRUE' THEN 'A' "
			+ "WHEN 'FALSE' THEN 'D' "
			+ "END ASC_OR_DESC FROM SYS.INDEXES I , SYS.INDEX_COLUMNS C "
			+ "WHERE I.SCHEMA_NAME = ? AND I.TABLE_NAME = ? AND I.INDEX_NAME = ? AND I.INDEX_OID = C.INDEX_OID AND (I.CONSTRAINT IS NULL OR I.CONSTRAINT != 'PRIMARY KEY') "
			+ "ORDER BY NON_UNIQUE,  INDEX_NAME, ORDINAL_POSITION";

	// full text searching

	public static final String LANGUAGE_DETECTION = "SELECT * FROM \"PUBLIC\".\"M_TEXT_ANALYSIS_LANGUAGES\"";
	public static final String MIME_TYPE = "SELECT MIME_TYPE_NAME FROM \"SYS\".\"M_TEXT_ANALYSIS_MIME_TYPES\"";
	public static final String TOKEN_SEPARATOR = "SELECT * from SYS.M_FEATURES where COMPONENT_NAME='FULLTEXTINDEX' and FEATURE_NAME='TOKEN_SEPARATORS'";

	// disk space information

	public enum DISK_SPACE_M_TABLE_PERSISTENCE_STATISTICS {
		DISK_SIZE;

		/**
		 * Java creates the enum constants before this static field is initialized, so values()
		 * inside columnsForSQL already holds DISK_SIZE; with that one constant the query reads
		 * SELECT DISK_SIZE from SYS.M_TABLE_PERSISTENCE_STATISTICS WHERE schema_name = ? and
		 * table_name = ?.
		 */
		public static final String SQL = "SELECT " + columnsForSQL()
				+ " from SYS.M_TABLE_PERSISTENCE_STATISTICS WHERE "
				+ "schema_name" + " = ? and "
				+ "table_name" + " = ?";

		private static String columnsForSQL() {
			StringBuffer s = new StringBuffer();

			for (DISK_SPACE_M_TABLE_PERSISTENCE_STATISTICS column : DISK_SPACE_M_TABLE_PERSISTENCE_STATISTICS
					.values()) {

				// A comma goes in only before the second and later names, so one constant yields
				// no comma and N constants yield N-1 commas.
				if (s.length() > 0) {
					s.append(',');
				}
				s.append(column.name());
			}
			return s.toString();

		}
	}

	// memory table information

	/*
	 * For M_CS_TABLES Get information about how the table is persisted in
	 * memory - status of the Delta - data types for columns - compressed nature
	 * of data
	 */
	public enum MEMORY_M_CS_TABLES {
		MEMORY_SIZE_IN_DELTA("SUM"), MEMORY_SIZE_IN_MAIN("SUM"), ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL(
				"SUM");

		/**
		 * Every select item is an aggregate, so the query returns exactly one row even when
		 * several or no rows match; with no match the SUMs are NULL, and the CASE item below then
		 * falls to its ELSE branch and is NULL too.
		 */
		public static final String SQL = "SELECT " + columnsForSQL()
				+ " from SYS.M_CS_TABLES" + " WHERE "
				+ "schema_name" + " = ? and "
				+ "table_name" + " = ?";

		/**
		 * Function name wrapped around the column; all three constants pass SUM, but
		 * ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL ignores it and gets its own expression.
		 */
		private String aggregation;

		public static String columnsForSQL() {
			StringBuffer s = new StringBuffer();

			for (MEMORY_M_CS_TABLES column : MEMORY_M_CS_TABLES.values()) {

				if (s.length() > 0) {
					s.append(',');
				}
				/*
				 * ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL is -1 when it cannot be
				 * determined. The sum is reported as -1 if any row has -1,
				 * otherwise the plain sum is returned.
				 */
				if (column == ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL) {
					// Example: rows 100 and -1 give 100 once -1 is mapped to 0, against a raw sum
					// of 99, and 100 > 99 yields -1; rows 100 and 200 give 300 on both sides, so
					// the plain 300 is returned.
					String col = "CASE "
							+ "WHEN "
							+ "SUM(MAP(ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL, -1, 0, ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL)) > SUM(ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL) "
							+ "THEN -1 " + "ELSE " + "SUM(ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL) "
							+ "END ";
					s.append(col);
				} else {
					// Produces items such as SUM(MEMORY_SIZE_IN_DELTA), so the full list reads
					// SUM(MEMORY_SIZE_IN_DELTA),SUM(MEMORY_SIZE_IN_MAIN),CASE ... END.
					s.append(column.aggregation + "(" + column.name() + ")");
				}
			}
			return s.toString();

		}

		MEMORY_M_CS_TABLES(String aggregation) {
			this.aggregation = aggregation;
		}
	}

	/*
	 * For M_RS_TABLES get information about the memory allocation for a table
	 */
	public enum MEMORY_M_RS_TABLES {
		/**
		 * Selected as plain columns with no aggregate, so a table with several matching rows gives
		 * several result rows.
		 */
		ALLOCATED_FIXED_PART_SIZE, USED_FIXED_PART_SIZE, FIXED_PART_FREE_SIZE, FIXED_PAGE_HEADER_SIZE, ALLOCATED_VARIABLE_PART_SIZE, USED_VARIABLE_PART_SIZE;

		public static final String SQL = "SELECT " + columnsForSQL()
				+ " from SYS.M_RS_TABLES" + " WHERE "
				+ "schema_name" + " = ? and "
				+ "table_name" + " = ?";

		private static String columnsForSQL() {
			StringBuffer s = new StringBuffer();

			for (MEMORY_M_RS_TABLES column : MEMORY_M_RS_TABLES.values()) {

				if (s.length() > 0) {
					s.append(',');
				}
				s.append(column.name());
			}

			return s.toString();

		}
	}

	/*
	 * For M_TABLES get the record count and the table size
	 */
	public enum MEMORY_M_TABLES {
		RECORD_COUNT, TABLE_SIZE;

		public static final String SQL = "SELECT " + columnsForSQL()
				+ " from SYS.M_TABLES" + " WHERE "
				+ "schema_name" + " = ? and "
				+ "table_name" + " = ?";

		private static String columnsForSQL() {
			StringBuffer s = new StringBuffer();

			for (MEMORY_M_TABLES column : MEMORY_M_TABLES.values()) {

				if (s.length() > 0) {
					s.append(',');
				}
				s.append(column.name());
			}
			return s.toString();

		}
	}

	// Get the location of the Partitions in the Data source
	public enum TABLE_LOCATION {
		/**
		 * Yields SELECT HOST,PORT from SYS.M_TABLE_LOCATIONS with the schema and table filter;
		 * each location row of the table comes back as its own row.
		 */
		HOST, PORT;

		public static final String SQL = "SELECT " + columnsForSQL()
				+ " from SYS.M_TABLE_LOCATIONS" + " WHERE "
				+ "schema_name" + " = ? and "
				+ "table_name" + " = ?";

		private static String columnsForSQL() {
			StringBuffer s = new StringBuffer();

			for (TABLE_LOCATION location : TABLE_LOCATION.values()) {

				if (s.length() > 0) {
					s.append(',');
				}
				s.append(location.name());
			}
			return s.toString();
		}
	}
}
