/*
 * Marks a disk-full database event as handled on the server in two ALTER SYSTEM steps: it first
 * acknowledges the event, then sets it handled. Both statements name the event by host:port and
 * id, taken from the event this handler is linked to. A failed acknowledge stops the process and
 * returns its status, except for error 257 with "ACKNOWLEDGED" in the message. In all other cases
 * the status of the second statement is returned.
 */
package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.PopulatorSQLUtil;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.DiskFullHandler;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.osgi.util.NLS;

public class DiskFullHandlerImpl extends DatabaseEventHandlerImpl implements DiskFullHandler {

	protected EClass eStaticClass() {
		return SystemPackage.Literals.DISK_FULL_HANDLER;
	}

	public IStatus handle(Connection connection,
			IProgressMonitor monitor) {
		if (this.getEvent() != null) {
			long eventID = this.getEvent().getID();
			// For example, host h1, port 30003 and id 42 give ALTER SYSTEM SET EVENT ACKNOWLEDGED
			// 'h1:30003' 42, because the doubled quotes in the pattern become single quotes.
			String hostPort = this.getEvent().getHost() + ":" + this.getEvent().getPort(); //$NON-NLS-1$
			String statement = NLS.bind("ALTER SYSTEM SET EVENT ACKNOWLEDGED ''{0}'' {1}",hostPort, eventID); //$NON-NLS-1$ 
			PopulatorSQLUtil sqlUtil = new PopulatorSQLUtil(connection, statement);
			IStatus ackStat = sqlUtil.execute();
			// Only a status carrying an exception counts as a failure here; an error status
			// without one goes on to the HANDLED step.
			if (ackStat.getException() != null) {
				if (ackStat.getException() instanceof SQLException) {
					SQLException exception = (SQLException) ackStat.getException();
					if (exception.getErrorCode() == 257) {
						if (exception.getMessage().contains("ACKNOWLEDGED")) { //$NON-NLS-1$
							// event is already acknowledged; go on and mark it handled
						} else {
							return ackStat;
						}
					} else {
						return ackStat;
					}
				} else {
					return ackStat;
				}
			}
			
			// Same host:port and id as the acknowledge step; its status is returned directly.
			statement = NLS.bind("ALTER SYSTEM SET EVENT HANDLED ''{0}'' {1}",hostPort, eventID); //$NON-NLS-1$  
			sqlUtil = new PopulatorSQLUtil(connection, statement);
			return sqlUtil.execute();
		} else {
			// With no linked event there is nothing to identify, so no SQL is run.
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_RETRIEVE_EVENT_OBJECT_ymsg);
		}
	}

	public IStatus handle(Connection connection) {
		return this.handle(connection, new NullProgressMonitor());
	}

} //DiskFullHandlerImpl
