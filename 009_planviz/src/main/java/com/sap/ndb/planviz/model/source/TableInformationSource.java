/*
 * Holds table metadata read from elsewhere: a list of entries, each pairing one overview (schema,
 * name, type, location, record count, preload flag) with that table's columns and indexes. No
 * field is assigned anywhere in this code, so values only appear when something writes the fields
 * directly. Until then, lists and strings are null, numbers are zero and flags are false.
 */
package com.sap.ndb.planviz.model.source;

import java.util.List;

public class TableInformationSource {

	private List<TableInformation> tableInformation;

	public List<TableInformation> getTableInformation() {
		return tableInformation;
	}

	/**
	 * The nested classes are inner, not static, so creating one needs an enclosing
	 * TableInformationSource instance.
	 */
	public class TableInformation {
		private Overview overview;
		private List<Column> column;
		private List<Index> index;

		public Overview getOverview() {
			return overview;
		}

		public List<Column> getColumn() {
			return column;
		}

		public List<Index> getIndex() {
			return index;
		}
	}

	public class Overview {
		private String schema;
		private String name;
		private String type;
		private String location;
		/**
		 * Stored as a double rather than an integer type, so a count read in may carry a
		 * fractional part.
		 */
		private double recordCount;
		private boolean preload;

		public String getSchema() {
			return schema;
		}

		public String getName() {
			return name;
		}

		public String getType() {
			return type;
		}

		public String getLocation() {
			return location;
		}

		public double getRecordCount() {
			return recordCount;
		}

		public boolean isPreload() {
			return preload;
		}
	}

	public class Column {
		private String name;
		private String sqlDataType;
		private int length;
		private String csDataType;
		private boolean notNull;
		private String defaultValue;
		private String description;

		public String getName() {
			return name;
		}

		public String getSqlDataType() {
			return sqlDataType;
		}

		public int getLength() {
			return length;
		}

		public String getCsDataType() {
			return csDataType;
		}

		public boolean isNotNull() {
			return notNull;
		}

		public String getDefault() {
			return defaultValue;
		}

		public String getDescription() {
			return description;
		}
	}

	public class Index {
		private String name;
		private boolean unique;
		/**
		 * All indexed columns are held in one string, not a list; the format that separates them
		 * is not defined here.
		 */
		private String indexedColumns;

		public String getName() {
			return name;
		}

		public boolean isUnique() {
			return unique;
		}

		public String getIndexedColumns() {
			return indexedColumns;
		}
	}
}
