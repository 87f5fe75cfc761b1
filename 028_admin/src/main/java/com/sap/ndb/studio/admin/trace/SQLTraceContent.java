/*
 * Reads the SQL trace section of the indexserver or nameserver configuration over the admin
 * connection and writes changes back. update first queries the DEFAULT layer, which builds
 * traceElement from scratch. It then queries the SYSTEM or DATABASE layer and merges that layer's
 * set values into the same element through setElement; this second query runs only if the first
 * succeeded. change turns the element's pending key strings into ALTER SYSTEM ALTER CONFIGURATION
 * statements, and setDefault copies the element's defaults back into its editable values. Both
 * dereference traceElement, so they need an earlier update that returned rows.
 */
package com.sap.ndb.studio.admin.trace;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Holds SQL trace information.
 */
public class SQLTraceContent extends AdminContent {

	/**
	 * MessageFormat turns each doubled quote into one literal quote, with {0} as the layer and {1}
	 * as the ini file name. For example, SYSTEM and indexserver.ini give WHERE
	 * UPPER("LAYER_NAME")='SYSTEM' AND (UPPER("SECTION")='SQLTRACE') AND FILE_NAME =
	 * 'indexserver.ini'.
	 */
	private static final String	SQL_WHERE_TRACE_COMPONENTS	= "WHERE UPPER(\"LAYER_NAME\")=''{0}'' AND (UPPER(\"SECTION\")=''SQLTRACE'') AND FILE_NAME = ''{1}''"; //$NON-NLS-1$

	/**
	 * Stays null until a DEFAULT-layer query returns at least one row. Each later non-empty
	 * DEFAULT read replaces it with a new element.
	 */
	TraceElementSQL						traceElement				= null;

	/**
	 * 
	 * define .INI file from which SQLTRACE configuration is read
	 * 
	 */
	private enum INI_FILE {
		/**
		 * Nameserver.ini is chosen only for a SYSTEM_DB; every other database type reads and
		 * writes indexserver.ini.
		 */
		INDEXSERVER("indexserver.ini"), //$NON-NLS-1$
		NAMESERVER("nameserver.ini"); //$NON-NLS-1$

		String	fileName;

		INI_FILE(final String fileName) {
			this.fileName = fileName;
		}
	}

	/**
	 * Creates a new {@link SQLTraceContent} object.
	 * 
	 * @param adminContentManager
	 *          the content manager
	 */
	public SQLTraceContent(final AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	/**
	 * Creates a new {@link SQLTraceContent} object.
	 * 
	 * @param connection
	 *          the connection
	 */
	public SQLTraceContent(final AdminConnection connection) {
		super(connection);
	}

	/**
	 * Clears nothing, so the previous traceElement stays in place until updateComponents finds
	 * rows to replace it.
	 */
	public void clear() {
		// do nothing
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.admin.internal.AdminContent#update(org.eclipse.core.runtime.IProgressMonitor,
	 * org.eclipse.ui.progress.IElementCollector)
	 */
	@Override
	public IStatus update(final IProgressMonitor monitor, final IElementCollector collector) {

		clear();

		// then read the default and the configured trace settings
		status = updateComponents(monitor, collector);
		// The layer settings are merged into the element built from the defaults, so they are read
		// only when that first read succeeded.
		if (status.isOK()) {
			status = updateSettings(monitor, collector);
		}

		// Stale is cleared even when status holds an error, and listeners receive that status.
		stale = false;

		// call all listeners
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
		return status;

	}

	/**
	 * Changes SQLTrace settings.
	 * 
	 * @param monitor
	 *          the progress monitor
	 * @return the execution status
	 */
	public IStatus change(final IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		boolean isSystemDB = (getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB);
		boolean isUserDB = (getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.USER_DB);

		// USER_DB writes to the DATABASE layer; SINGLE_DB, SYSTEM_DB and any other type write to
		// SYSTEM.
		INI_FILE iniFile = isSystemDB ? INI_FILE.NAMESERVER : INI_FILE.INDEXSERVER;
		String layer = isUserDB ? "DATABASE" : "SYSTEM"; //$NON-NLS-1$ //$NON-NLS-2$
		ArrayList<String> sqlStatements = new ArrayList<String>();
		// An empty string means there is nothing to set, so no statement is built. Otherwise the
		// result has the form alter system alter configuration ('indexserver.ini','SYSTEM') set
		// <text> with reconfigure.
		String sqlText = traceElement.getSQLSectionKeyValue();
		if (sqlText.length() > 0) {
			StringBuffer s = new StringBuffer();
			s.append("alter system alter configuration ('"); //$NON-NLS-1$
			s.append(iniFile.fileName);
			s.append("','"); //$NON-NLS-1$
			s.append(layer);
			s.append("') set "); //$NON-NLS-1$
			s.append(sqlText);
			s.append(" with reconfigure"); //$NON-NLS-1$
			sqlStatements.add(s.toString());
		}
		sqlText = "";
		// The unset statement is queued after the set statement, so it runs second.
		sqlText = traceElement.getSQLSectionKey();
		if (sqlText.length() > 0) {
			StringBuffer s = new StringBuffer();
			s.append("alter system alter configuration ('"); //$NON-NLS-1$
			s.append(iniFile.fileName);
			s.append("','"); //$NON-NLS-1$
			s.append(layer);
			s.append("') unset "); //$NON-NLS-1$
			s.append(sqlText);
			s.append(" with reconfigure"); //$NON-NLS-1$
			sqlStatements.add(s.toString());
		}
		// Statements run in list order and stop at the first non-OK status, which is returned;
		// later statements are skipped. With no statements the method returns OK.
		for (String sql : sqlStatements) {
			SQLExecutor executor = new SQLExecutor(connection, sql);
			status = executor.execute(monitor);
			if (!status.isOK()) {
				break;
			}
		}
		return status;
	}

	/**
	 * Reset SQL component to default.
	 * 
	 * @param monitor
	 *          the progress monitor
	 * @return the execution status
	 */
	public IStatus setDefault(final IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		// Only the in-memory element changes and no SQL is sent; the method always returns OK.
		traceElement.setActive(traceElement.getDefaultActive());
		traceElement.setTraceLevelOrdinal(traceElement.getTraceLevelDefaultOrdinal());
		// remove customer settings and collections
		traceElement.getUsers().clear();
		traceElement.getApplicationUsers().clear();
		traceElement.getTablesAndViews().clear();
		traceElement.getApplications().clear();
		traceElement.getStatementTypes().clear();
		// copy them from default value

		traceElement.getUsers().addAll(traceElement.getDefaultUsers());
		traceElement.getApplicationUsers().addAll(traceElement.getDefaultApplicationUsers());
		traceElement.getTablesAndViews().addAll(traceElement.getDefaultTablesAndViews());
		traceElement.getApplications().addAll(traceElement.getDefaultApplications());
		traceElement.getStatementTypes().addAll(traceElement.getDefaultStatementTypes());
		traceElement.setFlushInterval(traceElement.getDefaultFlushInterval());
		traceElement.setTraceFileName(traceElement.getDefaultTraceFileName());
		return status;
	}

	/**
	 * Reads the default SQL trace settings.
	 * 
	 * @param monitor
	 *          the progress monitor
	 * @param collector
	 *          the element collector
	 * @return the execution status
	 */
	private IStatus updateComponents(final IProgressMonitor monitor, final IElementCollector collector) {

		IStatus status = Status.OK_STATUS;
		ResultSet resultSet = null;
		// Passing true selects the DEFAULT layer, whose rows define the full set of SQL trace
		// keys.
		SQLExecutor executor = new SQLExecutor(connection, getSQLTraceComponents(getSAPSystem().getDatabaseType(), true));
		status = executor.execute(monitor);

		if (status.isOK()) {
			resultSet = executor.getResultSet();

			try {
				ArrayList<ConfigurationFileElement> sqlConfigurationFileElements = new ArrayList<ConfigurationFileElement>();

				while (resultSet.next()) {
					ConfigurationFileElement element = new ConfigurationFileElement(resultSet);
					sqlConfigurationFileElements.add(element);
				}

				// An empty result keeps the previous traceElement, which may still be null.
				if (sqlConfigurationFileElements.size() > 0) {
					traceElement = new TraceElementSQL(sqlConfigurationFileElements
							.toArray(new ConfigurationFileElement[sqlConfigurationFileElements.size()]));
				}

			} catch (SQLException e) {
				// A read failure becomes an error status, which also stops update from reading the
				// layer settings.
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
			} finally {
				// The result set is closed in every case; a failure to close is only logged and
				// leaves the returned status unchanged.
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}
		return status;
	}

	/**
	 * Updates SQL trace settings.
	 * 
	 * @param monitor
	 *          the progress monitor
	 * @param collector
	 *          the element collector
	 * @return the execution status
	 */
	private IStatus updateSettings(final IProgressMonitor monitor, final IElementCollector collector) {

		IStatus status = Status.OK_STATUS;
		ResultSet resultSet = null;
		// Passing false selects the SYSTEM or DATABASE layer, where explicitly configured values
		// live.
		SQLExecutor executor = new SQLExecutor(connection, getSQLTraceComponents(getSAPSystem().getDatabaseType(), false));
		status = executor.execute(monitor);

		if (status.isOK()) {
			resultSet = executor.getResultSet();

			try {
				ArrayList<ConfigurationFileElement> sqlConfigurationFileElements = new ArrayList<ConfigurationFileElement>();

				while (resultSet.next()) {
					ConfigurationFileElement element = new ConfigurationFileElement(resultSet);
					sqlConfigurationFileElements.add(element);
				}

				if (sqlConfigurationFileElements.size() > 0) {
					// The configured values are merged rather than assigned, so keys not set at
					// this layer keep their default values.
					setElement(new TraceElementSQL(sqlConfigurationFileElements
							.toArray(new ConfigurationFileElement[sqlConfigurationFileElements.size()])));
				}

			} catch (SQLException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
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
		return status;
	}

	/**
	 * Copies each field that the new element reports as set into both the current and the editable
	 * value of traceElement. Unset fields are left as they were.
	 */
	private void setElement(final TraceElementSQL newTraceElement) {

		// Without a default element the configured values are dropped entirely.
		if (traceElement != null) {

			if (newTraceElement.isActiveSet()) {
				traceElement.setCurrentActive(newTraceElement.getActive());
				traceElement.setActive(newTraceElement.getActive());
				// This only ever switches the normal flag on; it never resets it to false.
				if (newTraceElement.isNormalSet()) {
					// normal is set we should consider levels minus one
					traceElement.setNormalSet(newTraceElement.isNormalSet());
				}
				// The new element's ordinal is turned into a level name through the default
				// element's list of available levels.
				String level = traceElement.getAvailableTraceLevels()[newTraceElement.getTraceLevelOrdinal()];
				if (traceElement.isNormalSet()) {
					if (newTraceElement.isLevelSet()) {
						// trace element default mapping will be one off
						level = traceElement.getAvailableTraceLevels()[newTraceElement.getTraceLevelOrdinal() + 1];
						traceElement.setTraceLevelOrdinal(TraceElementSQL.TRACE_LEVEL_SQL_ADDITIONAL.valueOf(level).ordinal());
						traceElement.setTraceLevelCurrentOrdinal(TraceElementSQL.TRACE_LEVEL_SQL_ADDITIONAL.valueOf(level).ordinal());
					}
				} else if (newTraceElement.isNormalSet()) {
					// normal is set and we need not consider levels
					traceElement.setTraceLevelOrdinal(TraceElementSQL.TRACE_LEVEL_SQL_ADDITIONAL.valueOf(level).ordinal());
					traceElement.setTraceLevelCurrentOrdinal(TraceElementSQL.TRACE_LEVEL_SQL_ADDITIONAL.valueOf(level).ordinal());
				} else {
					// Without the normal flag on either element, the name is mapped through
					// TRACE_LEVEL_SQL instead.
					traceElement.setTraceLevelOrdinal(TraceElementSQL.TRACE_LEVEL_SQL.valueOf(level).ordinal());
					traceElement.setTraceLevelCurrentOrdinal(TraceElementSQL.TRACE_LEVEL_SQL.valueOf(level).ordinal());
				}
			}
			// Current and editable collections receive the same configured list, so they start out
			// identical.
			if (newTraceElement.isUsersSet()) {
				overwriteCollection(newTraceElement.getUsers(), traceElement.getCurrentUsers());
				overwriteCollection(newTraceElement.getUsers(), traceElement.getUsers());
			}
			if (newTraceElement.isApplicationUsersSet()) {
				overwriteCollection(newTraceElement.getApplicationUsers(), traceElement.getCurrentApplicationUsers());
				overwriteCollection(newTraceElement.getApplicationUsers(), traceElement.getApplicationUsers());
			}
			if (newTraceElement.isStatementTypesSet()) {
				overwriteCollection(newTraceElement.getStatementTypes(), traceElement.getCurrentStatementTypes());
				overwriteCollection(newTraceElement.getStatementTypes(), traceElement.getStatementTypes());
			}
			if (newTraceElement.isTableAndViewsSet()) {
				overwriteCollection(newTraceElement.getTablesAndViews(), traceElement.getCurrentTablesAndViews());
				overwriteCollection(newTraceElement.getTablesAndViews(), traceElement.getTablesAndViews());
			}
			if (newTraceElement.isApplicationsSet()) {
				overwriteCollection(newTraceElement.getApplications(), traceElement.getCurrentApplications());
				overwriteCollection(newTraceElement.getApplications(), traceElement.getApplications());
			}
			if (newTraceElement.isFlushIntervalSet()) {
				traceElement.setCurrentFlushInterval(newTraceElement.getFlushInterval());
				traceElement.setFlushInterval(newTraceElement.getFlushInterval());
			}
			if (newTraceElement.isTraceFileNameSet()) {
				traceElement.setTraceFileName(newTraceElement.getTraceFileName());
				traceElement.setCurrentTraceFileName(newTraceElement.getTraceFileName());
			}
		}
	}

	private void overwriteCollection(final Collection<String> source, final Collection<String> target) {

		// An empty source leaves the target untouched; otherwise the target's contents are
		// replaced by the source's.
		if (!source.isEmpty()) {
			target.clear();
			target.addAll(source);
		}
	}

	// ##########################################################################
	// #
	// # Special SQL functions
	// #
	// ##########################################################################

	/**
	 * Return SQL trace elements.
	 */
	public TraceElementSQL getTraceElement() {
		// Returns null until an update has read at least one DEFAULT-layer row.
		return this.traceElement;
	}

	/**
	 * Return SQL text for reading SQL trace components.
	 */
	private String getSQLTraceComponents(SAPSystemObject.DATABASE_TYPE databaseType, boolean bDefault) {
		StringBuffer s = new StringBuffer();
		// first the query part that reads the INI file contents
		boolean isSystemDB = (getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB);
		// The ini-file SELECT comes first, and the WHERE clause is appended after a single space.
		s.append(ConfigurationContent.getSQLIniFileContents(isSystemDB));
		s.append(" ");
		// DEFAULT is used when bDefault is true, and also when the switch below meets a database
		// type it does not list.
		String layer = "DEFAULT"; //$NON-NLS-1$
		INI_FILE iniFile = isSystemDB ? INI_FILE.NAMESERVER : INI_FILE.INDEXSERVER;
		if (!bDefault) {

			switch (getSAPSystem().getDatabaseType()) {
				case SINGLE_DB:
				case SYSTEM_DB:
					layer = "SYSTEM"; //$NON-NLS-1$
					break;
				case USER_DB:
					layer = "DATABASE"; //$NON-NLS-1$
					break;
				default:
					// do nothing
					break;
			}
			iniFile = isSystemDB ? INI_FILE.NAMESERVER : INI_FILE.INDEXSERVER;
		}
		// For a USER_DB with bDefault false, this yields layer DATABASE and file indexserver.ini.
		s.append(MessageFormat.format(SQL_WHERE_TRACE_COMPONENTS, layer, iniFile.fileName));
		return s.toString();
	}

}
