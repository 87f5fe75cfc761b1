/*
 * Runs the query returned by getSQL on the given connection and turns its result into a DataTable
 * for the data explorer. refresh wraps the JDBC metadata in SQLDataTableResultSetMetaData to drop
 * hidden columns. It then calls createDataColumns to add typed columns and evaluateResultSet to
 * add up to getMaxRows rows through evaluateResultSetLine. Finally it probes one further row to
 * set moreRows. The built table, the more-rows flag, the log and the running statement stay in
 * fields that the getters and cancelRefresh read afterwards, so setHiddenColumns must be called
 * before refresh to affect it.
 */
package com.sap.ndb.studio.dataexplorer.datatable.provider;

import com.sap.ndb.studio.dataexplorer.DataExplorerPlugin;
import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class SQLDataTableProvider implements DataTableProvider {

	/**
	 * Presents a result set's metadata with hidden columns removed, numbering the remaining ones
	 * from 1 without gaps.
	 */
	private class SQLDataTableResultSetMetaData implements ResultSetMetaData {

		private ResultSetMetaData metaData;
		/**
		 * Maps a visible 1-based column index to the result set's column index; slot 0 is unused
		 * so JDBC numbering applies directly. For example, with columns A, B, C, D and B hidden,
		 * map is [0, 1, 3, 4] and visible column 2 resolves to C.
		 */
		private int[] map;

		public SQLDataTableResultSetMetaData(ResultSetMetaData metaData,
				ArrayList<String> hiddenColumns) {

			this.metaData = metaData;

			try {
				if (hiddenColumns == null) {
					// Without hidden columns the map is the identity, one slot longer than the
					// column count to cover index 0.
					map = new int[this.metaData.getColumnCount() + 1];
					for (int i = 0; i < map.length; i++) {
						map[i] = i;
					}
				} else {
					int j = 1;
					map = new int[this.metaData.getColumnCount()
							- hiddenColumns.size() + 1];
					for (int i = 1; i <= this.metaData.getColumnCount(); i++) {
						// Hidden columns are matched by exact string equality against column
						// names, not labels.
						if (!hiddenColumns.contains(this.metaData
								.getColumnName(i))) {
							map[j++] = i;
						}
					}
				}
			} catch (SQLException e) {
				// do nothing
			}
		}

		public int getColumnCount() {

			// Subtracts the unused slot 0, so the result counts only visible columns.
			return map.length - 1;
		}

		public String getColumnTypeName(int i) throws SQLException {

			// Only this method and getColumnLabel translate through map; the other methods pass
			// the index to the wrapped metadata unchanged.
			return metaData.getColumnTypeName(map[i]);
		}

		public String getColumnLabel(int i) throws SQLException {

			return metaData.getColumnLabel(map[i]);
		}

		public boolean isWrapperFor(Class<?> iface) throws SQLException {

			return metaData.isWrapperFor(iface);
		}

		public <T> T unwrap(Class<T> iface) throws SQLException {

			return metaData.unwrap(iface);
		}

		public String getCatalogName(int column) throws SQLException {

			return metaData.getCatalogName(column);
		}

		public String getColumnClassName(int column) throws SQLException {

			return metaData.getColumnClassName(column);
		}

		public int getColumnDisplaySize(int column) throws SQLException {

			return metaData.getColumnDisplaySize(column);
		}

		public String getColumnName(int column) throws SQLException {

			return metaData.getColumnName(column);
		}

		public int getColumnType(int column) throws SQLException {

			return metaData.getColumnType(column);
		}

		public int getPrecision(int column) throws SQLException {

			return metaData.getPrecision(column);
		}

		public int getScale(int column) throws SQLException {

			return metaData.getScale(column);
		}

		public String getSchemaName(int column) throws SQLException {

			return metaData.getSchemaName(column);
		}

		public String getTableName(int column) throws SQLException {

			return metaData.getTableName(column);
		}

		public boolean isAutoIncrement(int column) throws SQLException {

			return metaData.isAutoIncrement(column);
		}

		public boolean isCaseSensitive(int column) throws SQLException {

			return metaData.isCaseSensitive(column);
		}

		public boolean isCurrency(int column) throws SQLException {

			return metaData.isCurrency(column);
		}

		public boolean isDefinitelyWritable(int column) throws SQLException {

			return metaData.isDefinitelyWritable(column);
		}

		public int isNullable(int column) throws SQLException {

			return metaData.isNullable(column);
		}

		public boolean isReadOnly(int column) throws SQLException {

			return metaData.isReadOnly(column);
		}

		public boolean isSearchable(int column) throws SQLException {

			return metaData.isSearchable(column);
		}

		public boolean isSigned(int column) throws SQLException {

			return metaData.isSigned(column);
		}

		public boolean isWritable(int column) throws SQLException {

			return metaData.isWritable(column);
		}
	}

	private DataTable dataTable;
	private StringBuffer log;
	private Connection connection;
	boolean moreRows;

	/**
	 * One mebibyte (1048576), the lower bound for the buffer used to read binary and character LOB
	 * values.
	 */
	protected static final int LOB_MIN = 1024 * 1024;

	/**
	 * Column names to leave out of the table; null shows every column. Read only when refresh
	 * builds the metadata wrapper.
	 */
	private ArrayList<String> hiddenColumns = null;

	/**
	 * Statement of the latest refresh, kept in a field so cancelRefresh can reach it.
	 */
	private Statement currentStatement = null;

	public SQLDataTableProvider(Connection connection) {
		this.connection = connection;
	}

	public Connection getConnection() {

		return connection;
	}

	/**
	 * An empty query here; refresh executes whatever this returns.
	 */
	public String getSQL() {

		return "";
	}

	public boolean isMoreRows() {

		return moreRows;
	}

	public DataTable getDataTable() {

		// Holds null until a refresh has created a table.
		if (dataTable != null) {
			return dataTable;
		}
		return null;
	}

	public long getMaxRows() {
		// A negative limit; with it the loop in evaluateResultSet adds no row, since 0 < -1 is
		// false.
		return -1;
	}

	public String getRefreshLog() {

		// Gives an empty string before the first refresh.
		return log != null ? log.toString() : "";
	}

	public void refresh(ProgressMonitor monitor)
			throws InvocationTargetException {

		// Reset so a log or statement from an earlier refresh is not reported or cancelled.
		log = new StringBuffer();
		currentStatement = null;

		ResultSet resultSet = null;

		try {

			// Cancellation is only polled between steps; each return leaves the table as far as it
			// was built, and the finally block still closes the result set.
			if (monitor.isCancelled()) {
				return;
			}
			currentStatement = connection.createStatement();
			resultSet = currentStatement.executeQuery(getSQL());

			ResultSetMetaData metaData = new SQLDataTableResultSetMetaData(
					resultSet.getMetaData(), hiddenColumns);

			DataTableFactory dataTableFactory = DataTableFactory.INSTANCE;
			// A new table replaces the previous one before any column or row is added, so after a
			// cancelled refresh getDataTable returns the partial table.
			dataTable = dataTableFactory.createDataTable();

			int columnCount = metaData.getColumnCount();
			if (monitor.isCancelled()) {
				return;
			}
			createDataColumns(metaData, dataTableFactory, dataTable,
					columnCount);
			// Cleared only here, after the columns exist.
			moreRows = false;
			if (monitor.isCancelled()) {
				return;
			}
			evaluateResultSet(resultSet, metaData, dataTableFactory, dataTable,
					columnCount);
			// After the row loop, one extra next() tells whether the query had rows beyond the
			// limit; that row is not added to the table.
			if (resultSet.next()) {
				moreRows = true;
			}

		} catch (SQLException e) {
			// SQL failures are logged here and not rethrown to the caller.
			DataExplorerPlugin.getLogger().log(e.getMessage(), e);
		} finally {

			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e) {
					// do nothing
				}
			}
		}

	}

	protected void evaluateResultSet(final ResultSet resultSet,
			final ResultSetMetaData metaData,
			final DataTableFactory dataTableFactory,
			final DataTable dataTable, final int columnCount)
			throws SQLException {

		// Stops at getMaxRows rows or when the result set runs out, whichever comes first.
		for (int rowIndex = 0; rowIndex < getMaxRows(); rowIndex++) {
			if (!resultSet.next()) {
				break;
			}
			evaluateResultSetLine(resultSet, metaData, dataTableFactory,
					dataTable, columnCount);
		}
	}

	protected DataRow evaluateResultSetLine(ResultSet resultSet,
			ResultSetMetaData metaData, DataTableFactory dataTableFactory,
			DataTable dataTable, int columnCount) throws SQLException {

		List<Object> values = new ArrayList<Object>();
		for (int columnIndex = 1; columnIndex <= columnCount; columnIndex++) {
			Object value = null;
			// columnIndex is the visible index, resolved through the metadata wrapper when hidden
			// columns are set.
			String columnDataType = metaData.getColumnTypeName(columnIndex);

			if (columnDataType.equals("VARBINARY")
					|| columnDataType.equals("BINARY")) {
				InputStream is = null;
				// The buffer is the larger of LOB_MIN and the preference limit; with a limit of
				// 500000 it still holds 1048576 bytes. A single read call fills it, so only the
				// first chunk the stream returns is shown.
				byte[] barr = new byte[Math.max(LOB_MIN, SQLStudioUIPlugin
						.getPreferences().getLimitForLongColumns())];
				int len = 0;
				is = resultSet.getBinaryStream(columnIndex);
				if (is != null) {
					try {
						len = is.read(barr);
					} catch (IOException e) {
						DataExplorerPlugin.getLogger().log(e.getMessage(), e);
					} finally {
						try {
							is.close();
						} catch (Exception e) {
							DataExplorerPlugin.getLogger().log(e.getMessage(),
									e);
						}
					}
					// The bytes read are rendered as a hex string; a null stream leaves value
					// null.
					value = SQLStudioUIPlugin.byteArrayToHexStr(barr, len);
				}
			} else {
				if (columnDataType.equals("CLOB")
						|| columnDataType.equals("NCLOB")) {
					Reader reader = null;
					// use 1M as a minimum
					char[] carr = new char[Math.max(LOB_MIN, SQLStudioUIPlugin
							.getPreferences().getLimitForLongColumns())];
					int len = 0;
					reader = resultSet.getCharacterStream(columnIndex);
					if (reader != null) {
						try {
							len = reader.read(carr);
						} catch (IOException e) {
							DataExplorerPlugin.getLogger().log(e.getMessage(),
									e);
						} finally {
							try {
								reader.close();
							} catch (IOException e) {
								DataExplorerPlugin.getLogger().log(e.getMessage(),
										e);
							}
						}
						// An empty or null CLOB yields null rather than an empty string.
						if (len > 0) {
							value = new String(carr, 0, len);
						}
					}
				} else {
					// Other types are fetched by label, so the value comes from the column the
					// wrapper resolved even when hidden columns shift the visible index.
					value = resultSet.getObject(metaData
							.getColumnLabel(columnIndex));
				}
			}
			values.add(value);
		}
		// Values stay in column order, matching the columns createDataColumns added.
		return dataTableFactory.createDataRow(dataTable, values
				.toArray(new Object[] {}));
	}

	/**
	 * Creates one data column per result column, typed by its SQL type name.
	 */
	protected void createDataColumns(ResultSetMetaData metaData,
			DataTableFactory dataTableFactory, DataTable dataTable,
			int columnCount) throws SQLException {

		for (int columnIndex = 1; columnIndex <= columnCount; columnIndex++) {
			String columnDataType = metaData.getColumnTypeName(columnIndex);
			String columnName = metaData.getColumnLabel(columnIndex);

			// TINYINT, BIGINT, DECIMAL and NUMERIC all get Integer columns, SMALLINT gets Short,
			// and REAL and DOUBLE get Double; any type not listed, including the binary ones, gets
			// String.
			if (columnDataType.equals("TINYINT")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Integer.class);
			} else if (columnDataType.equals("SMALLINT")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Short.class);
			} else if (columnDataType.equals("INTEGER")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Integer.class);
			} else if (columnDataType.equals("BIGINT")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Integer.class);
			} else if (columnDataType.equals("DECIMAL")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Integer.class);
			} else if (columnDataType.equals("NUMERIC")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Integer.class);
			} else if (columnDataType.equals("REAL")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Double.class);
			} else if (columnDataType.equals("DOUBLE")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Double.class);
			} else if (columnDataType.equals("DATE")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Date.class);
			} else if (columnDataType.equals("TIME")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Time.class);
			} else if (columnDataType.equals("TIMESTAMP")) {
				dataTableFactory.createDataColumn(dataTable, columnName,
						Timestamp.class);
			} else if (columnDataType.equals("CLOB")
					|| columnDataType.equals("NCLOB")) {
				DataColumn dataColumn = dataTableFactory.createDataColumn(dataTable,
						columnName, String.class);
				// Only CLOB and NCLOB columns are flagged as LOB; binary columns are not.
				dataColumn.setLob(true);
			} else {
				dataTableFactory.createDataColumn(dataTable, columnName,
						String.class);
			}

		}

	}

	public void setHiddenColumns(ArrayList<String> columns) {

		// Stored by reference and applied at the next refresh.
		this.hiddenColumns = columns;
	}

	/**
	 * cancel a running refresh
	 */
	public void cancelRefresh() {

		// Null before the first refresh or before refresh has created its statement, in which case
		// nothing is cancelled; cancel failures are only logged.
		if (currentStatement != null) {
			try {
				currentStatement.cancel();
			} catch (SQLException e) {
				DataExplorerPlugin.getLogger().log(e.getMessage(), e);
			}
		}
	}
}
