/*
 * Command handler that issues ALTER SYSTEM RECONFIGURE SERVICE in a background job, for the system
 * shown in the active administration editor. The job first checks the database type: for a user
 * database it reports OK without opening a connection. Otherwise it opens a work connection, runs
 * the statement through SQLExecutor and closes the connection in all cases. A failure at any of
 * these steps becomes an error status carrying the exception.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CloseConnectionHandler;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * A Handler to startup all services
 *
 */
public class ServicesStartMissingServicesHandler extends AbstractHandler {
  /**
   * Executes the RECONFIGURE SERVICE statement unless the system is a user DB
   */
  public Object execute(final ExecutionEvent event) throws ExecutionException {
    Job j = new Job(Messages.Landscape_STARTING_SERVICES_JOB_xmsg) {
      // Resolved when the Job is constructed in execute, not when it runs; the editor must be an
      // AdministrationEditor or the cast fails.
      AdministrationEditor part = (AdministrationEditor) HandlerUtil.getActivePartChecked(event);
      AdministrationEditorInput input = (AdministrationEditorInput) part.getEditorInput();
      Connection connection;
      IStatus status;

      @Override
      protected IStatus run(IProgressMonitor monitor) {
        // User databases are skipped entirely and count as success.
        if (input.getSAPSystem().getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB) {
          try {
            connection = input.getAdminConnection().openWorkConnection();

            StringBuffer sql = new StringBuffer();
            sql.append("ALTER SYSTEM RECONFIGURE SERVICE ('daemon','',0)");

            SQLExecutor executor = new SQLExecutor(connection, sql.toString());
            status = executor.execute(monitor);
          } catch (Exception e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                Messages.Landscape_ERROR_ON_STARTING_MISSING_SERVICES_notr, e);
          } finally {
            CloseConnectionHandler.execute("", connection, false);
            connection = null;
          }
        } else {
          // No SQL runs in this branch, so the job finishes with the shared OK status.
          status = Status.OK_STATUS;
        }
        return status;
      }

    };
    // execute returns null right after scheduling, so the outcome is available only as the job's
    // status.
    j.setUser(true);
    j.schedule();

    return null;
  }

}
