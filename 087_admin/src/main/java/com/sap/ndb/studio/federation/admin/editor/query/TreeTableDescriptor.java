/*
 * Describes the seven columns of the query monitoring table and turns a Query or SubQuery row into
 * cell text. Names, widths and alignments are parallel arrays read by index. Each row type has a
 * switch over the same indices, so a new column needs all three arrays and both switches. Other
 * types or indices give an empty string.
 */
package com.sap.ndb.studio.federation.admin.editor.query;

import com.sap.ndb.studio.federation.admin.i18n.AdminMessages;
import com.sap.ndb.studio.federation.common.ITreeTableDescriptor;
import com.sap.ndb.studio.federation.services.api.query.Query;
import com.sap.ndb.studio.federation.services.api.query.SubQuery;

import org.eclipse.swt.SWT;

public class TreeTableDescriptor implements ITreeTableDescriptor {

	public final static String[] COLUMNS = {
			AdminMessages.column_sql,
			AdminMessages.column_start_time,
			AdminMessages.column_end_time,
			AdminMessages.column_execution_time,
			AdminMessages.column_status,
			AdminMessages.column_rows,
			AdminMessages.column_server};

	/**
	 * Parallel to COLUMNS. Execution time and row count, at indices 3 and 5, are the right-aligned
	 * columns below.
	 */
	final static int[] COLUMN_WIDTHS = {250, 160, 160, 100, 60, 60, 130};

	final static int[] COLUMN_ALIGNMENTS = {
			SWT.LEFT, SWT.LEFT, SWT.LEFT, SWT.RIGHT, SWT.LEFT, SWT.RIGHT, SWT.LEFT};

	public static String getColumnValue(Object object, int columnIndex) {
		if (object instanceof Query) {
			return getColumnValue((Query) object, columnIndex);
		} else if (object instanceof SubQuery) {
			return getColumnValue((SubQuery) object, columnIndex);
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Top-level row: column 0 shows the query text and column 6 the server name, so getServer()
	 * must return a non-null value here.
	 */
	public static String getColumnValue(Query query, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return query.getQueryText();
		case 1:
			return query.getStartTimestamp();
		case 2:
			return query.getCloseTimestamp();
		case 3:
			return query.getExecutingTime();
		case 4:
			return query.getStatus();
		case 5:
			return query.getTotalNbRows();
		case 6:
			return query.getServer().getName();
		default:
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Child row: column 0 shows the native query text, and column 6 shows the source name instead
	 * of a server.
	 */
	public static String getColumnValue(SubQuery subQuery, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return subQuery.getNativeQueryText();
		case 1:
			return subQuery.getStartTimestamp();
		case 2:
			return subQuery.getCloseTimestamp();
		case 3:
			return subQuery.getExecutingTime();
		case 4:
			return subQuery.getStatus();
		case 5:
			return subQuery.getTotalNbRows();
		case 6:
			return subQuery.getSourceName();
		default:
			return ""; //$NON-NLS-1$
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.common.ITreeTableDescriptor#getValueFromRowObject(int, java.lang.Object)
	 */
	@Override
	public String getValueFromRowObject(int columnIndex, Object rowObject) {
		// Same lookup, taking the interface's argument order with the column index first.
		return getColumnValue(rowObject, columnIndex);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.common.ITreeTableDescriptor#getColumnNames()
	 */
	@Override
	public String[] getColumnNames() {
		return COLUMNS;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.common.ITreeTableDescriptor#getColumnWidths()
	 */
	@Override
	public int[] getColumnWidths() {
		return COLUMN_WIDTHS;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.common.ITreeTableDescriptor#getColumnAlignments()
	 */
	@Override
	public int[] getColumnAlignments() {
		return COLUMN_ALIGNMENTS;
	}

}
