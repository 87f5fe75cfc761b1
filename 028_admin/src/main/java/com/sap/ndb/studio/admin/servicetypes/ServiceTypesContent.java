/*
 * Loads the service names from the m_service_types view into an in-memory list and hands each one
 * to an optional collector. update() clears the list, runs a query built from the enum columns,
 * and turns each row into a ServiceTypeElement. It then marks the content fresh and notifies
 * listeners with the resulting status. getListOfServiceTypes and getNames read that list, so they
 * reflect the last update or clear.
 */
package com.sap.ndb.studio.admin.servicetypes;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class ServiceTypesContent extends AdminContent {

	private static final String M_SERVICE_TYPES = "m_service_types"; //$NON-NLS-1$

	/**
	 * Table of service types.
	 * 
	 */
	public enum COLUMNS_SERVICE_TYPES {
		SERVICE_NAME
		;

		/**
		 * Joins the constant names with commas and no spaces, so the single SERVICE_NAME constant
		 * gives just SERVICE_NAME, and adding a constant X would give SERVICE_NAME,X.
		 */
		public static String columnsForSQL() {
			StringBuffer s = new StringBuffer();
			for (COLUMNS_SERVICE_TYPES column : COLUMNS_SERVICE_TYPES.values()) {
				if (s.length() > 0) {
					s.append(',');
				}
				s.append(column.name());
			}
			return s.toString();
		}
	}

	// Select statement for the service types
	private static final String SQL_SERVICE_TYPES = new StringBuilder("select ") //$NON-NLS-1$
	.append(COLUMNS_SERVICE_TYPES.columnsForSQL())
	.append(" from ").append(M_SERVICE_TYPES).toString(); //$NON-NLS-1$ 

	private ArrayList<ServiceTypeElement> listOfServiceTypes = new ArrayList<ServiceTypeElement>();

	public ServiceTypesContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}
	
	public ServiceTypesContent(AdminConnection adminConnection) {
		super(adminConnection);
	}

	public void clear() {
		listOfServiceTypes.clear();
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		status = Status.OK_STATUS;
		// Cleared before querying so a failed or skipped query leaves no old rows; with a null
		// connection the list stays empty and the status stays OK.
		listOfServiceTypes.clear();
		if (connection != null) {
			ResultSet resultSet = null;
			String sql;
			sql = SQL_SERVICE_TYPES;
			SQLExecutor executor = new SQLExecutor(connection, sql);
			status = executor.execute(monitor);
			if (status.isOK()) {
				resultSet = executor.getResultSet();
				try {
					while (resultSet.next()) {
						// Reads by column label, so each enum constant name must match a selected
						// column.
						String serviceName = resultSet.getString(COLUMNS_SERVICE_TYPES.SERVICE_NAME.name());
						ServiceTypeElement newElement = new ServiceTypeElement(serviceName);
						listOfServiceTypes.add(newElement);
						if (collector !=null) {
							collector.add(newElement, monitor);
						}
					}
				} catch (SQLException e) {
					// Rows read before the failure stay in the list, but callers get an error
					// status.
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							"SQL error on update service types", e); //$NON-NLS-1$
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
		// Reached after success, failure or a missing connection, so listeners receive whatever
		// status resulted.
		stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
		return status;
	}

	public ArrayList<ServiceTypeElement> getListOfServiceTypes() {
		return listOfServiceTypes;
	}
	
	/**
	 * Copies names in list order; an empty list yields a zero-length array.
	 */
	public String[] getNames() {
		String [] names = new String[listOfServiceTypes.size()];
		int n = 0;
		for (ServiceTypeElement element : listOfServiceTypes ) {
			names[n] = element.getName();
			n++;
		}
		return names;
	}

	
}
