package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.TableDefResourceJob;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.PlatformUI;

/**
 * This action schedules a table definition job for a connection resource.
 */
public class NewIndexAction extends Action {

  /**
   * Schedules the table definition job as a user job.
   * @param resource is an IConnectionResource object
   */
  public void run(IConnectionResource resource) {
    // A null resource schedules nothing. The job receives this action and runs as a user job on
    // the active page.
    if (resource != null) {
      TableDefResourceJob actionJob =
          new TableDefResourceJob(Resources.OPEN_DEFINITION_ymsg, resource, PlatformUI
              .getWorkbench().getActiveWorkbenchWindow().getActivePage(), this);
      actionJob.setUser(true);
      actionJob.schedule();
    }
  }
}
