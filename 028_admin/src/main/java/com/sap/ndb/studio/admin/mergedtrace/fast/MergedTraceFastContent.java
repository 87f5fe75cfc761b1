/*
 * Builds and runs SQL against the merged trace view to show or export trace entries, filtered by
 * time and by level. prepare runs first: it checks whether the view offers all ten passport
 * columns, collects the service names and summarizes their trace files (count, oldest and newest
 * modification time, total size). Callers then choose a time filter with setTimeLast or
 * setTimeRange and set the flags. After that, update fetches fixed-width rows and keeps the open
 * result set for getResultSet, while export fetches semicolon-joined rows and writes them to the
 * file at exportLocation. Both paths clear stale and notify listeners with the final status.
 */
package com.sap.ndb.studio.admin.mergedtrace.fast;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class MergedTraceFastContent extends AdminContent {
	
	/**
	 * LAST means a window reaching back from the newest trace file time; RANGE means explicit from
	 * and to dates.
	 */
	public enum MERGED_TRACE_FILTER_TIME_TYPE {
		LAST, RANGE
	}
	
	public enum MERGED_TRACE_FILTER_TIME_UNIT {
		MINUTES, HOURS, DAYS
	}
	
	private enum MERGED_TRACE_COLUMN {
		/**
		 * Each spec is a SQL select expression. rpad pads a value to a fixed width so display rows
		 * line up; TIMESTAMP, for example, always fills 28 characters.
		 */
		TIMESTAMP("rpad(\"TIMESTAMP\", 28,' ')"), //$NON-NLS-1$
		TRACE_TEXT("\"TRACE_TEXT\""), //$NON-NLS-1$
		/**
		 * Concatenates ten fields into one column of 16+8+17+8+16+10+24+60 = 159 characters, with
		 * source and trace files shown as name(line).
		 */
		INFO("rpad(\"HOST\",16,' ')" + //$NON-NLS-1$
				"||rpad(\"PORT\",8,' ')" + //$NON-NLS-1$
				"||rpad(\"SERVICE_NAME\",17,' ')" + //$NON-NLS-1$
				"||rpad(\"THREAD_ID\",8,' ')" + //$NON-NLS-1$
				"||rpad(\"COMPONENT\",16,' ')" + //$NON-NLS-1$
				"||rpad(\"TRACE_LEVEL\",10,' ')" + //$NON-NLS-1$
				"||rpad((\"SOURCE_FILE_NAME\"||'('||\"SOURCE_FILE_LINE\"||')'),24,' ')" + //$NON-NLS-1$
				"||rpad((\"TRACE_FILE_NAME\"||'('||\"TRACE_FILE_LINE\"||')'),60,' ')"), //$NON-NLS-1$
		/**
		 * Selected only when the view has the passport columns and the user asked for them; the
		 * widths add up to 16*4 + 24*5 + 40 = 224 characters.
		 */
		PASSPORT("rpad(\"USER_NAME\",16,' ')" + //$NON-NLS-1$
				"||rpad(\"APPLICATION_USER_NAME\",16,' ')" + //$NON-NLS-1$
				"||rpad(\"CONNECTION_ID\",16,' ')" + //$NON-NLS-1$
				"||rpad(\"TRANSACTION_ID\",16,' ')" + //$NON-NLS-1$
				"||rpad(\"PASSPORT_ROOT_CONTEXT_ID\",24,' ')" + //$NON-NLS-1$
				"||rpad(\"PASSPORT_TRANSACTION_ID\",24,' ')" + //$NON-NLS-1$
				"||rpad(\"PASSPORT_CONNECTION_ID\",24,' ')" + //$NON-NLS-1$
				"||rpad(\"PASSPORT_CONNECTION_COUNTER\",24,' ')" + //$NON-NLS-1$
				"||rpad(\"PASSPORT_COMPONENT_NAME\",24,' ')" + //$NON-NLS-1$
				"||rpad(\"PASSPORT_ACTION\",40,' ')");
		
		String spec;
		
		private MERGED_TRACE_COLUMN(String spec) {
			this.spec = spec;
		}
		
	}
	
	/**
	 * Unpadded variants of the display columns, used by export for the written file.
	 */
	private enum MERGED_TRACE_EXPORT_COLUMN {
		TIMESTAMP("\"TIMESTAMP\""), //$NON-NLS-1$
		/**
		 * Cuts the text to 4096 characters and doubles every double quote, so export can wrap the
		 * value in quotes: say "hi" becomes say ""hi"".
		 */
		TRACE_TEXT("replace(left(\"TRACE_TEXT\",4096),'\"','\"\"')"), //$NON-NLS-1$
		/**
		 * Every field, including the last, is followed by ';'. The header line written by export
		 * lists these fields in the same order.
		 */
		INFO("\"HOST\"||';'" + //$NON-NLS-1$
				"||\"PORT\"||';'" + //$NON-NLS-1$
				"||\"SERVICE_NAME\"||';'" + //$NON-NLS-1$
				"||\"THREAD_ID\"||';'" + //$NON-NLS-1$
				"||\"COMPONENT\"||';'" + //$NON-NLS-1$
				"||\"TRACE_LEVEL\"||';'" + //$NON-NLS-1$
				"||\"SOURCE_FILE_NAME\"||';'" + //$NON-NLS-1$
				"||\"SOURCE_FILE_LINE\"||';'" + //$NON-NLS-1$
				"||\"TRACE_FILE_NAME\"||';'" + //$NON-NLS-1$
				"||\"TRACE_FILE_LINE\"||';'"), //$NON-NLS-1$
		PASSPORT("\"USER_NAME\"||';'" + //$NON-NLS-1$
				"||\"APPLICATION_USER_NAME\"||';'" + //$NON-NLS-1$
				"||\"CONNECTION_ID\"||';'" + //$NON-NLS-1$
				"||\"TRANSACTION_ID\"||';'" + //$NON-NLS-1$
				"||\"PASSPORT_ROOT_CONTEXT_ID\"||';'" + //$NON-NLS-1$
				"||\"PASSPORT_TRANSACTION_ID\"||';'" + //$NON-NLS-1$
				"||\"PASSPORT_CONNECTION_ID\"||';'" + //$NON-NLS-1$
				"||\"PASSPORT_CONNECTION_COUNTER\"||';'" + //$NON-NLS-1$
				"||\"PASSPORT_COMPONENT_NAME\"||';'" + //$NON-NLS-1$
				"||\"PASSPORT_ACTION\"||';'"); //$NON-NLS-1$
		
		String spec;
		
		private MERGED_TRACE_EXPORT_COLUMN(String spec) {
			this.spec = spec;
		}
		
	}
	
	/**
	 * Set by prepare; true only when exactly ten passport-related column names were matched.
	 */
	private boolean hasPassportColumns;
	private long fileCount;
	/**
	 * Both dates come from min and max FILE_MTIME in prepare; fileToDate anchors the LAST time
	 * window.
	 */
	private Date fileFromDate;
	private Date fileToDate;
	private long fileSize;
	private ResultSet resultSet;
	/**
	 * Stays null until setTimeLast or setTimeRange is called, and the switches in getFromDate,
	 * getToDate, update and export all read it.
	 */
	private MERGED_TRACE_FILTER_TIME_TYPE timeType;
	private int numLast;
	private MERGED_TRACE_FILTER_TIME_UNIT numLastUnit;
	private Date fromDate;
	private Date toDate;
	private int maxSizeMB;
	private boolean showErrorsOnly;
	private boolean showPassportColumns;
	private boolean exportAsCSV;
	private String exportLocation;
	
	public MergedTraceFastContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	/**
	 * Runs three queries in order and returns the status of the first one that fails. It must run
	 * before a LAST filter is used, because it sets fileToDate.
	 */
	public IStatus prepare(IProgressMonitor monitor) {
		status = Status.OK_STATUS;

		hasPassportColumns = false;
		StringBuffer sql = new StringBuffer("select \"COLUMN_NAME\" from public.view_columns"); //$NON-NLS-1$
		sql.append(" where"); //$NON-NLS-1$
		sql.append(" \"SCHEMA_NAME\" = 'SYS' and \"VIEW_NAME\" = 'M_MERGED_TRACES'"); //$NON-NLS-1$
		SQLExecutor executor = new SQLExecutor(connection, sql.toString());
		status = executor.execute(monitor);
		if (status.isOK()) {
			ResultSet rs = executor.getResultSet();
			try {
				int passportColumnCount = 0;
				// Names are checked with contains, and the first match wins. APPLICATION_USER_NAME
				// is counted by the USER_NAME branch and PASSPORT_CONNECTION_ID by the
				// CONNECTION_ID branch, so each column adds at most one.
				while (rs.next()) {
					final String columnName = rs.getString(1);
					if (columnName.contains("CONNECTION_ID")) { //$NON-NLS-1$
						++passportColumnCount;
					} else if (columnName.contains("TRANSACTION_ID")) { //$NON-NLS-1$
						++passportColumnCount;
					} else if (columnName.contains("USER_NAME")) { //$NON-NLS-1$
						++passportColumnCount;
					} else if (columnName.contains("APPLICATION_USER_NAME")) { //$NON-NLS-1$
						++passportColumnCount;
					} else if (columnName.contains("PASSPORT_ROOT_CONTEXT_ID")) { //$NON-NLS-1$
						++passportColumnCount;
					} else if (columnName.contains("PASSPORT_TRANSACTION_ID")) { //$NON-NLS-1$
						++passportColumnCount;
					} else if (columnName.contains("PASSPORT_CONNECTION_ID")) { //$NON-NLS-1$
						++passportColumnCount;
					} else if (columnName.contains("PASSPORT_CONNECTION_COUNTER")) { //$NON-NLS-1$
						++passportColumnCount;
					} else if (columnName.contains("PASSPORT_COMPONENT_NAME")) { //$NON-NLS-1$
						++passportColumnCount;
					} else if (columnName.contains("PASSPORT_ACTION")) { //$NON-NLS-1$
						++passportColumnCount;
					}
				}
				// Exactly ten matches are required; nine or eleven leave hasPassportColumns false.
				hasPassportColumns = (passportColumnCount == 10);
			} catch (SQLException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.MergedTrace_UPDATE_ERR_notr, e);
			} finally {
				// Closing happens in finally so the result set is released even after a read
				// error; a close failure is only logged and does not change status.
				if (rs != null) {
					try {
						rs.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}
		if (!status.isOK()) {
			return status;
		}

		ArrayList<String> serviceNames = new ArrayList<>();
		sql = new StringBuffer("select distinct(\"SERVICE_NAME\") from sys.m_services"); //$NON-NLS-1$
		executor = new SQLExecutor(connection, sql.toString());
		status = executor.execute(monitor);
		if (status.isOK()) {
			ResultSet rs = executor.getResultSet();
			try {
				while (rs.next()) {
					serviceNames.add(rs.getString(1));
				}
			} catch (SQLException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.MergedTrace_UPDATE_ERR_notr, e);
			} finally {
				if (rs != null) {
					try {
						rs.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}
		if (!status.isOK()) {
			return status;
		}
		
		sql = new StringBuffer("select "); //$NON-NLS-1$
		sql.append("count(*)"); //$NON-NLS-1$
		sql.append(", min(\"FILE_MTIME\")"); //$NON-NLS-1$
		sql.append(", max(\"FILE_MTIME\")"); //$NON-NLS-1$
		sql.append(", sum(\"FILE_SIZE\")"); //$NON-NLS-1$
		sql.append(" from sys.m_tracefiles"); //$NON-NLS-1$
		sql.append(" where");
		int n = 0;
		// Builds one LIKE term per service, joined by or. For a service named indexserver the term
		// is FILE_NAME like ('indexserver_'||HOST||'.%.trc'), which matches
		// indexserver_hostA.30003.001.trc when HOST is hostA; in LIKE, '_' matches any single
		// character.
		for (String serviceName : serviceNames) {
			if (n > 0) {
				sql.append(" or");
			}
			sql.append(" \"FILE_NAME\" like ('");
			sql.append(serviceName);
			sql.append("_'||\"HOST\"||'.%.trc')");
			n++;
		}
		executor = new SQLExecutor(connection, sql.toString());
		status = executor.execute(monitor);
		if (status.isOK()) {
			ResultSet rs = executor.getResultSet();
			try {
				// The aggregate query returns a single row. With no matching files the count is 0
				// and min, max and sum are null, so getDate yields null and getLong yields 0.
				if (rs.next()) {
					this.fileCount = rs.getLong(1);
					this.fileFromDate = rs.getDate(2, Calendar.getInstance());
					this.fileToDate = rs.getDate(3, Calendar.getInstance());
					this.fileSize = rs.getLong(4);
				}
			} catch (SQLException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.MergedTrace_UPDATE_ERR_notr, e);
			} finally {
				if (rs != null) {
					try {
						rs.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}
		if (!status.isOK()) {
			return status;
		}
		return status;
	}

	public boolean hasPassportColumns() {
		return hasPassportColumns;
	}
	
	public long getFileCount() {
		return this.fileCount;
	}
	
	public Date getFileFromDate() {
		return this.fileFromDate;
	}

	public Date getFileToDate() {
		return this.fileToDate;
	}

	public long getFileSize() {
		return this.fileSize;
	}

	public void setTimeLast(int numLast, MERGED_TRACE_FILTER_TIME_UNIT numLastUnit) {
		this.timeType = MERGED_TRACE_FILTER_TIME_TYPE.LAST;
		this.numLast = numLast;
		this.numLastUnit = numLastUnit;
	}

	public void setTimeRange(Date fromDate, Date toDate) {
		this.timeType = MERGED_TRACE_FILTER_TIME_TYPE.RANGE;
		this.fromDate = fromDate;
		this.toDate = toDate;
	}

	/**
	 * For LAST, counts back numLast units from fileToDate, not from the current time. For example,
	 * 2 HOURS gives 7200 seconds, so a newest file time of 12:00 yields 10:00.
	 */
	public Date getFromDate() {
		switch (this.timeType) {
		case LAST: {
			int seconds = 0;
			switch (this.numLastUnit) {
			case MINUTES:
				// The product is int arithmetic; for DAYS, a numLast above 24855 exceeds the int
				// range of seconds.
				seconds = this.numLast * 60;
				break;
			case HOURS:
				seconds = this.numLast * 60 * 60;
				break;
			case DAYS:
				seconds = this.numLast * 60 * 60 * 24;
				break;
			default:
				break;
			}
			Calendar calendar = Calendar.getInstance();
			// Relies on prepare having set fileToDate.
			calendar.setTime(this.fileToDate);
			calendar.add(Calendar.SECOND, -1 * seconds);
			return calendar.getTime();
		}
		case RANGE:
			return this.fromDate;
		default:
			return null;
		}
	}
	
	/**
	 * LAST has no upper bound, so this returns null and update adds only the lower limit.
	 */
	public Date getToDate() {
		switch (this.timeType) {
		case LAST:
			return null;
		case RANGE:
			return this.toDate;
		default:
			return null;
		}
	}

	public int getMaxSizeMB() {
		return maxSizeMB;
	}

	public void setMaxSizeMB(int maxSizeMB) {
		this.maxSizeMB = maxSizeMB;
	}

	public boolean isShowErrorsOnly() {
		return showErrorsOnly;
	}

	public void setShowErrorsOnly(boolean showErrorsOnly) {
		this.showErrorsOnly = showErrorsOnly;
	}

	public boolean isShowPassportColumns() {
		return showPassportColumns;
	}

	public void setShowPassportColumns(boolean showPassportColumns) {
		this.showPassportColumns = showPassportColumns;
	}

	public boolean isExportAsCSV() {
		return exportAsCSV;
	}

	public void setExportAsCSV(boolean exportAsCSV) {
		this.exportAsCSV = exportAsCSV;
	}

	public String getExportLocation() {
		return exportLocation;
	}

	public void setExportLocation(String exportLocation) {
		this.exportLocation = exportLocation;
	}

	/**
	 * Selects the padded display columns and adds the passport column only when both
	 * hasPassportColumns and showPassportColumns hold. The open result set is kept in resultSet
	 * for getResultSet and is not closed here.
	 */
	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		status = Status.OK_STATUS;

		this.resultSet = null;
		
		StringBuffer sql = new StringBuffer();
		sql.append("select"); //$NON-NLS-1$
		sql.append(" "); //$NON-NLS-1$
		sql.append(MERGED_TRACE_COLUMN.TIMESTAMP.spec);
		sql.append(","); //$NON-NLS-1$ 
		sql.append(MERGED_TRACE_COLUMN.TRACE_TEXT.spec);
		sql.append(","); //$NON-NLS-1$ 
		sql.append(MERGED_TRACE_COLUMN.INFO.spec);
		if (hasPassportColumns && this.showPassportColumns) { 
			sql.append(","); //$NON-NLS-1$ 
			sql.append(MERGED_TRACE_COLUMN.PASSPORT.spec);
		}
		sql.append(" "); //$NON-NLS-1$ 
		sql.append("from SYS.M_MERGED_TRACES"); //$NON-NLS-1$
		sql.append(" "); //$NON-NLS-1$ 
		// Dates go into the SQL as quoted yyyy-MM-dd HH:mm:ss literals in the JVM default time
		// zone, so seconds below one are dropped; both bounds are inclusive.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
		switch (this.timeType) {
		case LAST: {
			sql.append("where \"TIMESTAMP\" >= "); //$NON-NLS-1$
			sql.append("'"); //$NON-NLS-1$
			sql.append(df.format(getFromDate()));
			sql.append("'"); //$NON-NLS-1$
		}
			break;
		case RANGE:
			sql.append("where \"TIMESTAMP\" >= "); //$NON-NLS-1$
			sql.append("'"); //$NON-NLS-1$
			sql.append(df.format(getFromDate()));
			sql.append("'"); //$NON-NLS-1$
			sql.append(" and \"TIMESTAMP\" <= "); //$NON-NLS-1$
			sql.append("'"); //$NON-NLS-1$
			sql.append(df.format(getToDate()));
			sql.append("'"); //$NON-NLS-1$
			break;
		}
		// Appended after the time condition, which opens the where clause.
		if (this.showErrorsOnly) {
			sql.append(" and \"TRACE_LEVEL\" = 'Error'"); //$NON-NLS-1$
		}
		SQLExecutor executor = new SQLExecutor(this.connection, sql.toString());
		status = executor.execute(monitor);
		if (status.isOK()) {
			this.resultSet = executor.getResultSet();
		}
		// Listeners are notified even when the query failed, and they receive the error status.
		stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status); 
		return status;
	}

	public ResultSet getResultSet() {
		return this.resultSet;
	}

	/**
	 * Uses the same query shape as update but with the unpadded export columns, and computes the
	 * LAST bound inline with the same arithmetic as getFromDate. It writes one semicolon-separated
	 * line per row and closes the result set afterwards, so getResultSet then returns a closed
	 * set.
	 */
	public IStatus export(IProgressMonitor monitor) {
		this.resultSet = null;
		
		StringBuffer sql = new StringBuffer();
		sql.append("select"); //$NON-NLS-1$
		sql.append(" "); //$NON-NLS-1$
		sql.append(MERGED_TRACE_EXPORT_COLUMN.TIMESTAMP.spec);
		sql.append(","); //$NON-NLS-1$ 
		sql.append(MERGED_TRACE_EXPORT_COLUMN.TRACE_TEXT.spec);
		sql.append(","); //$NON-NLS-1$ 
		sql.append(MERGED_TRACE_EXPORT_COLUMN.INFO.spec);
		if (hasPassportColumns && this.showPassportColumns) { 
			sql.append(","); //$NON-NLS-1$ 
			sql.append(MERGED_TRACE_EXPORT_COLUMN.PASSPORT.spec);
		}
		sql.append(" "); //$NON-NLS-1$ 
		sql.append("from SYS.M_MERGED_TRACES"); //$NON-NLS-1$
		sql.append(" "); //$NON-NLS-1$ 
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
		switch (this.timeType) {
		case LAST: {
			int seconds = 0;
			switch (this.numLastUnit) {
			case MINUTES:
				seconds = this.numLast * 60;
				break;
			case HOURS:
				seconds = this.numLast * 60 * 60;
				break;
			case DAYS:
				seconds = this.numLast * 60 * 60 * 24;
				break;
			default:
				break;
			}
			Calendar calendar = Calendar.getInstance();
			// As in getFromDate, the window is anchored at the newest trace file time set by
			// prepare.
			calendar.setTime(this.fileToDate);
			calendar.add(Calendar.SECOND, -1 * seconds);
			sql.append("where \"TIMESTAMP\" >= "); //$NON-NLS-1$
			sql.append("'"); //$NON-NLS-1$
			sql.append(df.format(calendar.getTime()));
			sql.append("'"); //$NON-NLS-1$
		}
			break;
		case RANGE:
			sql.append("where \"TIMESTAMP\" >= "); //$NON-NLS-1$
			sql.append("'"); //$NON-NLS-1$
			sql.append(df.format(this.fromDate));
			sql.append("'"); //$NON-NLS-1$
			sql.append(" and \"TIMESTAMP\" <= "); //$NON-NLS-1$
			sql.append("'"); //$NON-NLS-1$
			sql.append(df.format(this.toDate));
			sql.append("'"); //$NON-NLS-1$
			break;
		}
		if (this.showErrorsOnly) {
			sql.append(" and \"TRACE_LEVEL\" = 'Error'"); //$NON-NLS-1$
		}
		SQLExecutor executor = new SQLExecutor(this.connection, sql.toString());
		status = executor.execute(monitor);
		if (status.isOK()) {
			this.resultSet = executor.getResultSet();

			FileWriter fileWriter = null;
			PrintWriter printWriter = null;
			try {
				File file = new File(this.exportLocation);
				// Any existing file is removed first, then FileWriter creates it anew.
				if (file.exists()) {
					file.delete();
				}
				fileWriter = new FileWriter(file);
				printWriter = new PrintWriter(fileWriter);

				//add column headers
				printWriter.print("TIMESTAMP"); //$NON-NLS-1$
				printWriter.print(';');
				printWriter.print("TRACE_TEXT"); //$NON-NLS-1$
				printWriter.print(';');
				// These header names follow the field order of MERGED_TRACE_EXPORT_COLUMN.INFO.
				printWriter.print("HOST;PORT;SERVICE_NAME;THREAD_ID;COMPONENT;TRACE_LEVEL;SOURCE_FILE_NAME;SOURCE_FILE_LINE;TRACE_FILE_NAME;TRACE_FILE_LINE"); //$NON-NLS-1$
				if (hasPassportColumns && showPassportColumns) {
					printWriter.print(';');
					// Written only under the same condition that added the passport column to the
					// query, so header and rows keep the same number of fields.
					printWriter.print("USER_NAME;APPLICATION_USER_NAME;CONNECTION_ID;TRANSACTION_ID;PASSPORT_ROOT_CONTEXT_ID;PASSPORT_TRANSACTION_ID;PASSPORT_CONNECTION_ID;PASSPORT_CONNECTION_COUNTER;PASSPORT_COMPONENT_NAME;PASSPORT_ACTION"); //$NON-NLS-1$
				}
				printWriter.println();

				// Column 1 is the timestamp, column 2 the quoted trace text, column 3 the joined
				// info fields and, when selected, column 4 the joined passport fields.
				while (resultSet.next()) {
					printWriter.print(resultSet.getString(1));
					printWriter.print(';');
					printWriter.print('\"');
					printWriter.print(resultSet.getString(2));
					printWriter.print('\"');
					printWriter.print(';');
					printWriter.print(resultSet.getString(3));
					if (hasPassportColumns && showPassportColumns) {
						printWriter.print(';');
						printWriter.print(resultSet.getString(4));
					}
					printWriter.println();
				}
			} catch (Exception e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.MergedTrace_UPDATE_ERR_notr, e);
			} finally {
				// Writers are closed in finally, so buffered output is flushed even when a row
				// fails.
				if (printWriter != null) {
					printWriter.close();
				}
				if (fileWriter != null) {
					try {
						fileWriter.close();
					} catch (IOException e) {
						AdminPlugin.getLogger().log(e.getMessage(), e);
					}
				}
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}
		// As in update, listeners get the final status whether or not the export succeeded.
		stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status); 
		return status;
	}
	
}
