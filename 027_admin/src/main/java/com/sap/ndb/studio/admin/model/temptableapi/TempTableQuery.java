package com.sap.ndb.studio.admin.model.temptableapi;

import com.sap.ndb.studio.admin.model.PopulatorSQLUtil;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Pages rows out of the manager's current temp table. Subclasses supply rowOperationHook and may
 * override the columns, WHERE clause and sort order. A row count of -1 means not yet known.
 */
public abstract class TempTableQuery {

	/** table name */
	private String tempTableName;

	/** manager responsible for refreshing temp table */
	private TempTableManager tempTableManager;

	/** application-specific filters */
	private Collection<Object> filters;

	/** the total row count */
	private long lastTotalRowCount = -1;

	/**
	 * 
	 * Returns the total row count considering the current WHERE clause
	 * 
	 * @param totalRows
	 *      contains the total row count as result of this method
	 * @param connection
	 *      database connection
	 * @param monitor
	 *      progress monitor
	 * @return
	 *      the status indicates whether totalRows returned a valid number
	 */
	public IStatus getTotalRowCount(Long totalRows[], final Connection connection, IProgressMonitor monitor) {

		// Runs first so that a count cached for a previous temp table is dropped before the cache
		// is read.
		checkTempTable();

		// Any cached count, including 0, is reused without querying; only initialize() resets it
		// to -1, on a table switch or setFilters.
		if (lastTotalRowCount > -1) {
			totalRows[0] = lastTotalRowCount;
			return Status.OK_STATUS;
		}

		final String query =  getSQLCountRows();
		PopulatorSQLUtil sqlUtil = new PopulatorSQLUtil(connection, query);
		IStatus status = sqlUtil.execute();
		if (!ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
			return status;
		}
		ResultSet result = sqlUtil.getResultSet();
		if (result != null) {
			try {
				if (result.next()) {
					// The count is cached only when a row was actually read.
					lastTotalRowCount =result.getLong(1);
					totalRows[0] = lastTotalRowCount;
					return Status.OK_STATUS;
				}
			} catch (SQLException e) {
				ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage());
			} finally {
				try {
					result.close();
				} catch (SQLException e) {
					ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_WHILE_CLOSING_RESULT_SET_YMSG);
				}
			}
		}

		// Reached when there is no result set, no row, or a SQLException.
		return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, "Could not get total number of rows");
	}

	/**
	 * @return <code>true</code> if this query is up to date
	 *         <code>false</code> otherwise.
	 */
	public boolean isTempTableUpToDate() {
		return tempTableName.equals(tempTableManager.getCurrentTempTableName());
	}

	/**
	 * @return <code>true</code> if this query is in an initial state
	 */
	public boolean isInitial() {
		// Initial means the temp table has changed or no count has been fetched since the last
		// reset.
		if (isTempTableUpToDate() && lastTotalRowCount != -1) {
			return false;
		}
		return true;
	}

	/**
	 * Checks whether this query still refers to the manager's current temp table;
	 * if not, takes over the current temp table name and resets the cached row count.
	 *
	 * @postcondition
	 *      <code>isTempTableUpToDate()</code>
	 */
	protected void checkTempTable() {
		// Both setters must have been called before any query method runs.
		Assert.isNotNull(tempTableName);
		Assert.isNotNull(tempTableManager);

		if (isTempTableUpToDate()) {
			return;
		}

		initialize();
	}

	/**
	 * Initialize the temp table name, reset the cached row count
	 */
	private void initialize() {
		tempTableName = tempTableManager.getCurrentTempTableName();
		lastTotalRowCount = -1;
	}

	/**
	 * @return Returns the filter.
	 */
	public Collection<Object> getFilters() {
		return filters;
	}

	/**
	 * @param filters
	 *            The filters to set.
	 */
	public void setFilters(Collection<Object> filters) {
		this.filters = filters;
		// Drops the cached count so that the next count is fetched again from the current temp
		// table.
		initialize();
	}

	/**
	 * Builds the SELECT statement for the temp table.
	 *
	 * @param maxResultRows
	 *      the LIMIT; 0 selects a single row, negative values select without limit
	 * @param firstRowInResultSet
	 *      the OFFSET, applied only if greater than 0
	 * @return the SQL statement
	 */
	protected String computeSQLSelectStatement(long maxResultRows, long firstRowInResultSet) {
		// Builds e.g. "SELECT * FROM T" from the defaults; with maxResultRows 10 and
		// firstRowInResultSet 20 this becomes "SELECT * FROM T LIMIT 10 OFFSET 20". The WHERE and
		// sort parts are appended directly, so overrides must start with a blank.
		String query = NLS.bind("SELECT {0} FROM {1}{2}{3}", new String[] { getSQLColumns(), tempTableName, getSQLWhereClause(), getSQLSortOrder() }); //$NON-NLS-1$ //$NON-NLS-2$
		if (maxResultRows > 0) {
			query += " LIMIT " + maxResultRows; //$NON-NLS-1$
		}
		// A zero maximum still fetches one row rather than none.
		if (maxResultRows == 0) {
			query += " LIMIT 1"; //$NON-NLS-1$
		}
		// With a negative maximum the OFFSET is appended without any LIMIT.
		if (firstRowInResultSet > 0) {
			query += " OFFSET " + (firstRowInResultSet); //$NON-NLS-1$
		}
		return query;
	}

	/**
	 * Returns a string which identifies the sort order of records in resultset. This is just trailer of SQL query and string must start
	 * with blank. It returns default value ("") - no ordering.
	 *
	 * @return string representation of order by.
	 */
	protected String getSQLSortOrder() {
		return ""; //$NON-NLS-1$
	}

	protected String getSQLColumns() {
		return "*"; //$NON-NLS-1$
	}

	/**
	 * Returns the sql expression used for counting rows.
	 *
	 * @return sql
	 */
	protected String getSQLCountRows() {
		// Uses the same WHERE clause as the SELECT, so the count and the fetched rows describe the
		// same set.
		String sql = NLS.bind("SELECT COUNT(*) FROM {0}{1}", tempTableName, getSQLWhereClause());
		return sql;
	}

	/**
	 * Returns the WHERE clause of the SQL statement
	 *
	 * @return sql
	 */
	protected String getSQLWhereClause() {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Fetches a single row from the the database
	 *
	 * @param tempTableQueryResultSet
	 *     the resulting information will be inserted here
	 * @param firstRowInResultSet
	 *     the index of the data row which shall be fetched
	 * @param connection
	 *     the database connection
	 * @param monitor
	 *     the progress monitor
	 * @return
	 *     the status of this method
	 */
	IStatus getRow(TempTableQueryResultSet tempTableQueryResultSet, final long firstRowInResultSet, final Connection connection,
		IProgressMonitor monitor) {
		return getRows(tempTableQueryResultSet, 1, firstRowInResultSet, connection, monitor);
	}

	/**
	 * Fetches a number of rows from the the database
	 *
	 * @param tempTableQueryResultSet
	 *     the resulting information will be inserted here
	 * @param maxNumRows
	 *     the maximum number of data rows which shall be fetched
	 * @param firstRowInResultSet
	 *     the index of the first  data row which shall be fetched
	 * @param connection
	 *     the database connection
	 * @param monitor
	 *     the progress monitor
	 * @return
	 *     the status of this method
	 */
	IStatus getRows(TempTableQueryResultSet tempTableQueryResultSet, long maxNumRows, long firstRowInResultSet, final Connection connection,
			IProgressMonitor monitor) {

		checkTempTable();

		// Set initial values.
		IStatus status;
		Long[] totalRowCount = { Long.valueOf(-1) };

		// Fetch total row count
		status = getTotalRowCount(totalRowCount, connection, monitor);
		// The result set is emptied before the status check, so every early return leaves it with
		// no rows.
		tempTableQueryResultSet.firstRowIndex = 0;
		tempTableQueryResultSet.lastRowIndex = 0;
		tempTableQueryResultSet.rows.clear();

		if(!ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
			return status;
		}

		if (totalRowCount[0] <= 0) {
			// Don't hit the database again if there are no rows available
			return Status.OK_STATUS;
		}

		// Don't hit the database again if we try to fetch data in a row hole.
		if (firstRowInResultSet >= totalRowCount[0]) {
			// Example: with 50 rows in total, an index of 50 or more lies past the end and yields
			// an empty result.
			return Status.OK_STATUS;
		}

		return selectRows(tempTableQueryResultSet, maxNumRows, firstRowInResultSet, connection, monitor);
	}

	/**
	 * For internal use only, called by {@link #getRows(TempTableQueryResultSet, long, long, Connection, IProgressMonitor)}.
	 *
	 * @param tempTableQueryResultSet
	 *      where fetched rows will be put in
	 * @param maxNumRows
	 *      maximum number of rows to be fetched
	 * @param firstRowInResultSet
	 *      index of results set
	 * @param connection
	 *      database connection
	 * @param monitor
	 *      progress monitor
	 * @return
	 *      the status indicating whether this method succeeded. Even if <code>Status.OK_STATUS</code> is returned,
	 *      <code>tempTableQueryResultSet</code> might not have changed - its size is at least 0.
	 */
	private IStatus selectRows(TempTableQueryResultSet tempTableQueryResultSet, long maxNumRows, long firstRowInResultSet, final Connection connection,
			IProgressMonitor monitor) {

		String query = computeSQLSelectStatement(maxNumRows, firstRowInResultSet);
		PopulatorSQLUtil sqlUtil = new PopulatorSQLUtil(connection, query);
		IStatus status = sqlUtil.execute();
		if (!ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
			return status;
		}

		ResultSet result = sqlUtil.getResultSet();
		if (result == null) {
			return Status.OK_STATUS;
		}

		try {
			// Indices are absolute row positions. If no row arrives, both indices equal
			// firstRowInResultSet while rows stays empty.
			tempTableQueryResultSet.firstRowIndex = firstRowInResultSet;
			tempTableQueryResultSet.lastRowIndex = firstRowInResultSet;
			long index = firstRowInResultSet;
			// On cancel the loop stops and the rows stored so far are kept with an OK status.
			while (result.next() && !monitor.isCanceled()) {
				// Rows are keyed by absolute index, so a page starting at 20 holds keys 20, 21 and
				// so on.
				tempTableQueryResultSet.rows.put(index, rowOperationHook(index, result, monitor));
				tempTableQueryResultSet.lastRowIndex = index;
				++index;
			}
		} catch (SQLException e) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage());
		} finally {
			try {
				result.close();
			} catch (SQLException e) {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_WHILE_CLOSING_RESULT_SET_YMSG);
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Hook that is called after each row selection
	 *
	 * @param row
	 *      the index of the row
	 * @param result
	 *      the current result set
	 * @param monitor
	 *      progress monitor
	 * @return
	 *      any data object that shall be read
	 * @throws SQLException
	 *      thrown when result set in any way could not be read properly
	 */
	protected abstract Object rowOperationHook(long row, ResultSet result, IProgressMonitor monitor) throws SQLException;

	/**
	 * Creates a new query iterator for this query
	 *
	 * @param resultBufferSize
	 *      the size of the buffer of the iterator
	 * @return the new iterator
	 */
	public TempTableQueryResultIterator createIterator(long resultBufferSize) {
		TempTableQueryResultIterator ret = new TempTableQueryResultIterator(this, resultBufferSize);
		return ret;
	}

	/**
	 * Returns the name of the temp table with the current query settings
	 *
	 * @return the temp table name
	 */
	public String getTempTableName() {
		// Calling this getter may switch to the manager's current table and reset the cached
		// count.
		checkTempTable();
		return tempTableName;
	}

	protected void setTempTableName(String tempTableName) {
		this.tempTableName = tempTableName;
	}

	protected void setTempTableManager(TempTableManager tempTableManager) {
		this.tempTableManager = tempTableManager;
	}
}
