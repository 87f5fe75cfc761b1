package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.IndexDefActionJob;

import org.eclipse.ui.PlatformUI;

/**
 * This action is used to display the index defn of existing catalog object.
 */
public class IndexDefAction extends CatalogObjectAction {

  /**
   * Opens the index definition in a user job.
   * @param resource is an IConnectionResource object
   */
  public void run(IConnectionResource resource) {
    // A null resource schedules nothing. The job runs as a user job against the active page of the
    // active window.
    if (resource != null) {
      IndexDefActionJob actionJob =
          new IndexDefActionJob(Resources.OPEN_DEFINITION_ymsg, resource, PlatformUI.getWorkbench()
              .getActiveWorkbenchWindow().getActivePage());
      actionJob.setUser(true);
      actionJob.schedule();
    }
  }
}
