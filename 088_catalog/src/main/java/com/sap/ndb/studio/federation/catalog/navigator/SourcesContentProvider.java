/*
 * Builds the remote-sources part of the catalog tree. For a system node, getChildren returns one
 * RemoteSourcesFolder over the first cached tenant catalog when the JDBC status is OK, and nothing
 * otherwise. Other elements are resolved by the superclass, after connection resources are handed
 * the current tree viewer. hasChildren answers from the element type alone, and inputChanged
 * records the viewer that getChildren passes on.
 */
package com.sap.ndb.studio.federation.catalog.navigator;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.federation.model.catalog.ISourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.RemoteSourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.model.remote.Database;
import com.sap.ndb.studio.federation.model.remote.Owner;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

/**
 * Content provider for remote sources metadata
 * 
 */
public class SourcesContentProvider extends BaseWorkbenchContentProvider {

  /**
   * Set only in inputChanged; until then, connection resources are handed null.
   */
  private TreeViewer viewer;
  
  @Override
  public Object[] getChildren(Object element) {
    if (element instanceof ISAPSystem) {
      ISAPSystem sapSystem = (ISAPSystem) element;
      SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
      // A system whose JDBC status is not OK shows no children, so no catalog is read for it.
      if (!sapSystemObject.getSystemState().getStatusJDBC().isOK()) {
        return new Object[0];
      } else {
        // Uses only the first cached tenant catalog and expects at least one to be present.
        ICatalog catalog = CatalogUIPlugin.getCachedTenantsCatalogs(sapSystem)[0];
        return new Object[]{ 
            new RemoteSourcesFolder(catalog, CatalogMessages.navigator_federation_replication)
        };
      }
    }
    if (element instanceof IConnectionResource) {
      ((IConnectionResource)element).setData("TREE_VIEWER", viewer);  //$NON-NLS-1$
    }
    return super.getChildren(element);
  }

  @Override
  public boolean hasChildren(Object element) {
    // Folders and extended storage always report children, even if they turn out empty when
    // expanded.
    if ((element instanceof ISourcesFolder) ||
        (element instanceof RemoteSourcesFolder) ||
        (element instanceof ExtendedStorage)
    ) {
      return true;
    }
    if ((element instanceof SourceObject) || 
        (element instanceof Database) ||
        (element instanceof Owner)
    ){
      return true;
    }else if (element instanceof AdapterNode) {
      // Adapter nodes are the only elements that decide by their own flag.
      return ((AdapterNode)element).isExpandable();
    }
    return false;
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    // The cast requires a TreeViewer; any other viewer type throws ClassCastException.
    this.viewer = (TreeViewer)viewer;
  }

}
