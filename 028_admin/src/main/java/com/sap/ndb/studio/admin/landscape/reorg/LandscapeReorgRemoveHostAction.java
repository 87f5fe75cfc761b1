package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.AdminPlugin;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Runs host removal through SYS.UPDATE_LANDSCAPE_CONFIGURATION. The action word picks test, set or
 * reset.
 */
public class LandscapeReorgRemoveHostAction extends LandscapeReorgAction {

	/**
	 * Constructor
	 * 
	 * @param algorithm Landscape Reorganization Algorithm
	 * @param connection Connection
	 */
	public LandscapeReorgRemoveHostAction(LandscapeReorgAlgorithm algorithm, Connection connection) {
		super(algorithm, connection);
	}

	/**
	 * Methods testing the removal of the given host
	 * 
	 * @param host String the host name of the host to be removed
	 * @param monitor Progress monitor
	 * @see #updateLandscapeConfiguration(String, String, IProgressMonitor)
	 */
	public IStatus testRemoveHost(String host, IProgressMonitor monitor) {
		// Sends "TEST REMOVE", which the handler runs before asking the user to confirm.
		return updateLandscapeConfiguration("TEST", host, monitor);
	}

	/**
	 * Methods setting host removal of the given host
	 * 
	 * @param host String the host name of the host to be removed
	 * @param monitor Progress monitor
	 * @see #updateLandscapeConfiguration(String, String, IProgressMonitor)
	 */
	public IStatus setRemoveHost(String host, IProgressMonitor monitor) {
		return updateLandscapeConfiguration("SET", host, monitor);
	}

	/**
	 * Methods resetting host removal of the given host
	 * 
	 * @param host String the host name of the host to be removed
	 * @param monitor Progress monitor
	 * @see #updateLandscapeConfiguration(String, String, IProgressMonitor)
	 */
	public IStatus resetRemoveHost(String host, IProgressMonitor monitor) {
		return updateLandscapeConfiguration("RESET", host, monitor);
	}

	/**
	 * Methods, which calls UPDATE_LANDSCAPE_CONFIGURATION with different actions
	 * 
	 * @param host String the host name of the host to be removed
	 * @param monitor Progress monitor
	 * @return status
	 * @see #setRemoveHost(String, IProgressMonitor)
	 * @see #resetRemoveHost(String, IProgressMonitor)
	 */
	private IStatus updateLandscapeConfiguration(String action, String host, IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		String sql = "call SYS.UPDATE_LANDSCAPE_CONFIGURATION(?, ?)";
		try {
			CallableStatement callableStatement = connection.prepareCall(sql);
			// The action word is joined with " REMOVE", e.g. "SET" becomes "SET REMOVE".
			callableStatement.setString(1, action + " REMOVE");
			callableStatement.setString(2, host);
			callableStatement.execute();
		} catch (SQLException e) {
			// SQL failures come back as an ERROR status carrying the exception, never thrown. The
			// monitor is not used here.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
		}

		return status;
	}
}
