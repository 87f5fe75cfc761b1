/*
 * Opens the data browser on SYS.TABLES for a resource that is an ITables node, delegating to a new
 * unbound ShowContentAction. Other resource types are reported through SQLStudioUIPlugin.error.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITables;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * The action launching open data browser
 * 
 * 
 */
public class ShowPartitionsAction extends CatalogObjectAction
{
  /*
   * (non-Javadoc)
   * 
   * @see com.sap.ndb.studio.catalog.CatalogObjectAction#run(com.sap.ndb.studio.catalog.IConnectionResource)
   */
  @Override
  public void run(IConnectionResource resource)
  {
    if (resource == null) {
      return;
    }

    // Only ITables resources pass; others get the error message and stop.
    if (!(resource instanceof ITables)) {
      SQLStudioUIPlugin.error(Resources.Editor_Only_MaxDB_YMSG);
      return;
    }

    // Without an active page nothing opens and nothing is reported.
    IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    if (page == null) {
      return;
    }

    ShowContentAction action = new ShowContentAction();
    // The resource is wrapped as table SYS.TABLES of type TABLE.
    action.run(new TableNDB(resource, "SYS", "TABLES", "TABLE"));
  }
}
