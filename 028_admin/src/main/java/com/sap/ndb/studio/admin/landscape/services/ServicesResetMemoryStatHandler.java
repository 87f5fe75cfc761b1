/*
 * Command handler that resets the M_HEAP_MEMORY_RESET monitoring view from a background job. The
 * administration editor active when the command fires supplies the connection source; the job
 * opens a work connection, runs one ALTER SYSTEM statement through SQLExecutor and returns its
 * status, turning any exception into an error status.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CloseConnectionHandler;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * A Handler to reset statistics in the view M_HEAP_MEMORY_RESET
 *
 */
public class ServicesResetMemoryStatHandler extends AbstractHandler {
  /**
   * Executes the reset
   */
  public Object execute(final ExecutionEvent event) throws ExecutionException {
    Job j = new Job(Messages.Landscape_STARTING_SERVICES_JOB_xmsg) {
      // Field initializers run when the Job is constructed inside execute, so the active part is
      // resolved on the calling thread before scheduling; a part that is not an
      // AdministrationEditor fails with a ClassCastException.
      AdministrationEditor part = (AdministrationEditor) HandlerUtil.getActivePartChecked(event);
      AdministrationEditorInput input = (AdministrationEditorInput) part.getEditorInput();
      Connection connection;
      IStatus status;

      @Override
      protected IStatus run(IProgressMonitor monitor) {
        try {
          connection = input.getAdminConnection().openWorkConnection();

          StringBuffer sql = new StringBuffer();
          sql.append("ALTER SYSTEM RESET MONITORING VIEW M_HEAP_MEMORY_RESET");

          SQLExecutor executor = new SQLExecutor(connection, sql.toString());
          status = executor.execute(monitor);
        } catch (Exception e) {
          status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
              Messages.Landscape_ERROR_ON_RESET_MEMORY_STAT_notr, e);
        } finally {
          // Closes the connection whether or not the statement succeeded, then drops the reference
          // so the next run opens a new one.
          CloseConnectionHandler.execute("", connection, false);
          connection = null;
        }

        return status;
      }

    };
    // The job is marked as user-initiated, and execute returns immediately without waiting for it.
    j.setUser(true);
    j.schedule();

    return null;
  }

}
