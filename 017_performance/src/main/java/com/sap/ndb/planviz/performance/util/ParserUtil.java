/*
 * Streams a semicolon-separated text file into a database table through JDBC. parse reads the file
 * line by line. When hasHeader is set, the first line is a header row, which insertHeaders records
 * on obj and uses to create the table. Every later line goes through insertValues, which binds the
 * line's fields to one reused prepared insert, and parse sends those inserts in batches. After a
 * full read that was not canceled, the shared counter supplies the progress label for the monitor.
 */
package com.sap.ndb.planviz.performance.util;

import com.google.common.base.Splitter;
import com.sap.ndb.planviz.model.performance.AbsPerfAnalysisObj;
import com.sap.ndb.planviz.model.performance.PerfAnalysisHeader;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.runtime.IProgressMonitor;

public class ParserUtil {

	/**
	 * Parse a file.
	 * 
	 * @param inputStream
	 * @param obj 
	 * @param isSkipHeader
	 * @param hasHeader
	 * @param tablePrefix
	 * @param counter
	 * @param fileCount
	 * @param connection
	 * @param monitor
	 * @throws Throwable 
	 */
	public static void parse(final InputStream inputStream, final AbsPerfAnalysisObj obj,
			final boolean isSkipHeader, boolean hasHeader, final String tablePrefix,
			final AtomicInteger counter, final int fileCount, final Connection connection,
			final IProgressMonitor monitor) throws Throwable {
		// The input is always decoded as UTF-8, whatever the platform default is. The stream,
		// reader and statement are closed in the finally block on every exit path, including
		// cancel.
		InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
		BufferedReader bufferedReader = new BufferedReader(reader);
		String line = bufferedReader.readLine();
		boolean isHeader = hasHeader;
		PreparedStatement preparedStatement = null;
		
		int recordCount = 0;
		final int recordLimit = 5000;
		boolean isFlushed = true;
		try {
			while (line != null) {
				// A cancel returns at once. The finally block still closes the resources, but rows
				// batched since the last flush are never executed and no progress is reported.
				if (monitor != null && monitor.isCanceled()) return;
				// trimResults strips whitespace around each field but keeps empty fields, so "a;
				// ;b" yields "a", "" and "b", and column positions stay aligned with the headers.
				Iterable<String> splitted = Splitter.on(';').trimResults().split(line);
				Iterator<String> iter = splitted.iterator();
				if (isHeader) {
					// With isSkipHeader the header line is consumed, but no headers are added and
					// no table is created, so obj must already hold its headers and the table must
					// already exist for the inserts.
					if (!isSkipHeader) {
						insertHeaders(obj, iter, tablePrefix, connection);
					}
					isHeader = false;
				} else {
					// The statement is prepared on the first data row and then reused. Each call
					// rebinds every column, so no value carries over from the previous row.
					preparedStatement = insertValues(obj, preparedStatement, iter, tablePrefix, connection);
				}
				line = bufferedReader.readLine();
				
				if (preparedStatement != null) {
					// The count is checked before the current row is counted. Rows 1 to 5000 raise
					// it to 5000, and row 5001 is added and the batch of 5001 rows executed, after
					// which the count restarts at 0.
					if (recordCount == recordLimit) {
						preparedStatement.addBatch();
						preparedStatement.executeBatch();
						preparedStatement.clearParameters();
						recordCount = 0;
						isFlushed = true;
					} else {
						preparedStatement.addBatch();
						recordCount++;
						isFlushed = false;
					}
				}
			}
			
			// Sends the rows added since the last flush. isFlushed stays true when there were no
			// data rows, or when the last row triggered a flush.
			if (preparedStatement != null && !isFlushed) {
				preparedStatement.executeBatch();
			}
		} catch (Throwable e) {
			// Marks the monitor canceled so that other work watching it stops, then rethrows the
			// original error unchanged.
			if (monitor != null) {
				monitor.setCanceled(true);
			}
			throw e;
		} finally {
			PerfAnalysisUtil.close(inputStream);
			PerfAnalysisUtil.close(reader);
			PerfAnalysisUtil.close(bufferedReader);
			if (preparedStatement != null) {
				preparedStatement.close();
			}
		}
		
		/* report progress */
		if (monitor != null) {
			monitor.subTask(getProgressLabel(counter, fileCount));
			monitor.worked(1);
		}
	}
	
	/**
	 * Insert values into DB.
	 * 
	 * @param obj
	 * @param preparedStatement
	 * @param iter
	 * @param tablePrefix
	 * @param connection
	 * @return
	 * @throws SQLException
	 */
	public static PreparedStatement insertValues(final AbsPerfAnalysisObj obj,
			PreparedStatement preparedStatement, final Iterator<String> iter,
			final String tablePrefix, final Connection connection) throws SQLException {
		// The number of headers fixes both the number of placeholders and the number of bound
		// columns. JDBC parameter indexes are one-based, hence i + 1 below.
		int numColumns = obj.getHeaders().size();

		/* get table name */
		String tableName = TableUtil.getTableName(obj, tablePrefix);

		/* prepare statement */
		if (preparedStatement == null) {
			String insertStmt = TableUtil.getInsertStmt(tableName, numColumns);
			preparedStatement = connection.prepareStatement(insertStmt);
		}

		/* set values */
		int i = 0;
		// Fields beyond the header count are ignored. Numeric columns are parsed with valueOf, so
		// an empty or non-numeric field throws NumberFormatException, which reaches parse and
		// cancels the monitor.
		while (iter.hasNext() && i < numColumns) {
			String value = iter.next();

			PerfAnalysisHeader header = obj.getHeaders().get(i);
			if (header.isInt()) {
				preparedStatement.setInt(i + 1, Integer.valueOf(value));
			} else if (header.isLong()) {
				preparedStatement.setLong(i + 1, Long.valueOf(value));
			} else if (header.isDouble()) {
				preparedStatement.setDouble(i + 1, Double.valueOf(value));
			} else {
				preparedStatement.setString(i + 1, value);
			}
			i++;
		}

		// Missing trailing fields are bound as empty strings. For example, three headers and the
		// line "a;b" bind "a", "b" and "".
		for (; i < numColumns; i++) {
			preparedStatement.setString(i+1, "");
		}

		return preparedStatement;
	}

	/**
	 * Insert headers and create a new table in DB.
	 * 
	 * @param obj
	 * @param iter
	 * @param tablePrefix
	 * @param connection
	 * @throws SQLException
	 */
	public static void insertHeaders(final AbsPerfAnalysisObj obj, final Iterator<String> iter,
			final String tablePrefix, final Connection connection) throws SQLException {
		/* add header */
		while (iter.hasNext()) {
			// Each token becomes a header in file order. That order is the column order
			// insertValues binds against.
			obj.addHeader(iter.next());
		}

		/* create table */
		Statement statement = null;
		try {
			statement = connection.createStatement();
			TableUtil.createTable(statement, obj, tablePrefix);
		} finally {
			// The statement is closed even if table creation fails. The close helper logs errors
			// instead of throwing, so it cannot hide the original exception.
			QueryUtil.close(statement);
		}
	}
	
	/**
	 * Get progress label.
	 * 
	 * @param counter
	 * @param totalFileCount
	 * 
	 * @return the progress label
	 */
	public static String getProgressLabel(final AtomicInteger counter, final int totalFileCount) {
		// getAndIncrement returns the value before incrementing. A counter at 2 with a total of 5
		// gives "2 of 5" and leaves the counter at 3 for the next file.
		return "Number of completed files: " + (counter.getAndIncrement()) + " of " + totalFileCount;
	}

}
