/*
 * Describes the columns of the connection monitoring table and maps each connection row to its
 * cell text. Three parallel arrays give the names, widths and alignments by index, with nine
 * entries each. getColumnValue picks an overload by row type and then switches on the column
 * index, so adding a column means extending all three arrays and both switches. Unknown types and
 * indices give an empty string.
 */
package com.sap.ndb.studio.federation.admin.editor.cnx;

import com.sap.ndb.studio.federation.admin.i18n.AdminMessages;
import com.sap.ndb.studio.federation.common.ITreeTableDescriptor;
import com.sap.ndb.studio.federation.services.api.cnx.HanaConnection;
import com.sap.ndb.studio.federation.services.api.cnx.RemoteConnection;

import org.eclipse.swt.SWT;

/**
 * It is used to get the column names and column values in function of the object for the various pages.
 */
public class TreeTableDescriptor implements ITreeTableDescriptor {

	private final static String[] COLUMNS = {
			AdminMessages.column_connection,
			AdminMessages.column_cnx_status,
			AdminMessages.column_client,
			AdminMessages.column_source_id,
			AdminMessages.column_source_name,
			AdminMessages.column_source_user,
			AdminMessages.column_cnx_start_time,
			AdminMessages.column_cnx_nb_statements,
			AdminMessages.column_cnx_details};

	/**
	 * Index-aligned with COLUMNS; the 0 entry belongs to the source id column.
	 */
	private final static int[] COLUMN_WIDTHS = new int[] {280, 100, 100, 0, 100, 100, 150, 80, 60};

	/**
	 * Only the statement-count column, index 7, is right-aligned.
	 */
	private final static int[] COLUMN_ALIGNMENTS = new int[] {
			SWT.LEFT, SWT.LEFT, SWT.LEFT, SWT.LEFT, SWT.LEFT, SWT.LEFT, SWT.LEFT, SWT.RIGHT, SWT.LEFT};

	public static String getColumnValue(Object object, int columnIndex) {
		// HanaConnection is tested before RemoteConnection, which is the reverse of the label
		// provider's order.
		if (object instanceof HanaConnection) {
			return getColumnValue((HanaConnection) object, columnIndex);
		} else if (object instanceof RemoteConnection) {
			return getColumnValue((RemoteConnection) object, columnIndex);
		}
		return ""; //$NON-NLS-1$
	}

	public static String getColumnValue(RemoteConnection connection, int columnIndex) {
		// There is no case 2, so the client column is blank for remote connections. Columns 0 and
		// 4 both show the source name.
		switch (columnIndex) {
		case 0:
			return connection.getSourceName();
		case 1:
			return connection.getConnectionStatus();
		case 3:
			return connection.getSourceId();
		case 4:
			return connection.getSourceName();
		case 5:
			return connection.getUserName();
		case 6:
			return connection.getStartTime();
		case 7:
			return connection.getConnectionNbStatements();
		case 8:
			return connection.getConnectionDetails();
		default:
			return ""; //$NON-NLS-1$
		}
	}

	public static String getColumnValue(HanaConnection connection, int columnIndex) {
		switch (columnIndex) {
		case 0:
			String host = connection.getHanaHost();
			int port = connection.getHanaPort();
			String user = connection.getHanaUser();
			// Builds "host:port (user) id". For example, host db1, port 30015, user ADMIN and id 7
			// give "db1:30015 (ADMIN) 7". String concatenation turns the int port into text.
			return host + ":" + port + " (" + user + ") " + connection.getConnectionId();
		case 1:
			return connection.getConnectionStatus();
		case 2:
			return connection.getClient();
		case 3:
			return connection.getSourceId();
		case 4:
			return connection.getSourceName();
		case 5:
			return connection.getUserName();
		case 6:
			return connection.getStartTime();
		case 7:
			return connection.getConnectionNbStatements();
		case 8:
			return connection.getConnectionDetails();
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
		// Hands out the static array itself rather than a copy.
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
