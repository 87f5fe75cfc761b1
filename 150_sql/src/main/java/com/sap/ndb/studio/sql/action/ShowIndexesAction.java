/*
 * Opens the data browser on SYS.INDEXES for the given catalog resource. It does this by passing a
 * TableNDB built from the resource to a new, unbound ShowContentAction. A resource that fails the
 * type check is reported through SQLStudioUIPlugin.error. Without an active workbench page nothing
 * opens.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IIndexes;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * The action launching open data browser for the Indexes table
 * 
 * 
 */
public class ShowIndexesAction extends CatalogObjectAction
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

    // Accepts an IIndexes node, or any resource whose parent is an ISchemaSDB.
    if (!(resource instanceof IIndexes) && !(resource.getParent() instanceof ISchemaSDB)) {
      SQLStudioUIPlugin.error(Resources.Editor_Only_MaxDB_YMSG);
      return;
    }

    // Without an active page the action stops quietly.
    IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    if (page == null) {
      return;
    }

    ShowContentAction action = new ShowContentAction();
    action.run(new TableNDB(resource, "SYS", "INDEXES", "TABLE"));
  }
}
