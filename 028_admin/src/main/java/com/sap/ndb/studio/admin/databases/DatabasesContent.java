/*
 * Loads the non-system databases from m_databases into a map keyed by name, but only when the
 * multi-database feature is active and a connection exists. update clears the map and runs the
 * query built from the column enum. It builds one DatabaseElement per row, passes each to the
 * optional collector, records any SQL failure in status, then notifies listeners. The getters
 * expose that same map, so they show the result of the latest update.
 */
package com.sap.ndb.studio.admin.databases;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class DatabasesContent extends AdminContent {
	public enum COLUMNS_DATABASES {
		DATABASE_NAME,
		DESCRIPTION,
		ACTIVE_STATUS;

		/**
		 * Joins the constant names in declaration order with commas, giving
		 * "DATABASE_NAME,DESCRIPTION,ACTIVE_STATUS". The same names are read back as result-set
		 * column labels, so renaming a constant changes both the query and the reads.
		 */
		public static String columnsForSQL() {
			StringBuffer s = new StringBuffer();
			for (COLUMNS_DATABASES column : values()) {
				if (s.length() > 0)
					s.append( ',');
				s.append(column.name());

			}
			return s.toString();
		}
	}

	public DatabasesContent(AdminContentManager adminContentManager) {
		super( adminContentManager);
		mapOfDatabases = new HashMap<String, DatabaseElement>();
	}

	public void clear() {
		mapOfDatabases.clear();
	}


	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		status = Status.OK_STATUS;
		// Clearing first means a system without multidb, a missing connection or a failed query
		// leaves the map empty rather than holding old entries.
		mapOfDatabases.clear();
		boolean multidb = getActiveFeatures().contains(ActiveFeature.MULTIDB.name());
		if (multidb && connection != null) {
			ResultSet resultSet = null;
			String sql = SQL_DATABASES;
			SQLExecutor executor = new SQLExecutor( connection, sql);
			status = executor.execute( monitor);
			if ( status.isOK()) {
				resultSet = executor.getResultSet();
				try {
					while (resultSet.next()) {
						String databaseName = resultSet.getString(COLUMNS_DATABASES.DATABASE_NAME.name());
						String description = resultSet.getString(COLUMNS_DATABASES.DESCRIPTION.name());
						String activeStatus = resultSet.getString(COLUMNS_DATABASES.ACTIVE_STATUS.name());
						DatabaseElement newElement = new DatabaseElement(databaseName, description, activeStatus);
						// A repeated name overwrites the earlier map entry, but the collector
						// still receives both elements.
						mapOfDatabases.put(databaseName, newElement);
						if (collector != null) {
							collector.add(newElement, monitor);
						}
					}
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.DatabasesInfo_SQL_ERROR_ON_HOSTS_notr, e);
				} finally {
					if (resultSet != null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
						}
					}
				}
			}
		}
		// Reached whether the query succeeded, failed or was skipped, so listeners always get the
		// final status.
		stale = false;
		notifyListeners( AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
		return status;
	}

	/**
	 * Returns the live map, so changes made by callers alter this content's state.
	 */
	public HashMap<String, DatabaseElement> getMapOfDatabases() {
		return mapOfDatabases;
	}

	public Collection<DatabaseElement> getElements() {
		return mapOfDatabases.values();
	}

	public String[] getNames() {
		// Array order follows HashMap iteration, so the names are not sorted.
		String[] names = new String[mapOfDatabases.size()];
		int n = 0;
		for ( DatabaseElement element : mapOfDatabases.values()) {
			names[n] = element.getName();
			++n;
		}
		return names;
	}

	private static final String	M_DATABASES	= "m_databases"; //$NON-NLS-1$

	//set up statement to read databases
	private static final String SQL_DATABASES =
			new StringBuilder("select ").append(COLUMNS_DATABASES.columnsForSQL()).append( //$NON-NLS-1$
					" from ").append( M_DATABASES).append( //$NON-NLS-1$
					" where ").append( COLUMNS_DATABASES.DATABASE_NAME.name()).append( //$NON-NLS-1$
					" != 'SYSTEMDB'").toString(); //$NON-NLS-1$

	private HashMap<String, DatabaseElement>	mapOfDatabases;

}
