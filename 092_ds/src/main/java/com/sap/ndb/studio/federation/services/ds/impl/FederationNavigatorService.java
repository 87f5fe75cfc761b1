/*
 * Finds and drives items in the catalog navigator tree that shows a given system. getTableTables
 * walks the tree's existing widget items from the system item down through its catalog to a
 * schema, and hands back that schema's tables folder. getDefaultTableTables does the same for the
 * schema named after the connected user. refresh, update and select look up the viewer that shows
 * a node and ask it to reload children, redraw a label or change the selection. Only select defers
 * its work to the UI thread, so the other methods, like the tree walk, must be called on it.
 */
package com.sap.ndb.studio.federation.services.ds.impl;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.internal.SchemaNDB;
import com.sap.ndb.studio.catalog.internal.SchemaSDB;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.services.api.IFederationNavigatorService;
import com.sap.ndb.studio.federation.services.ds.FedServicesDSActivator;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Implementation of IFederationNavigatorService used by the navigator.
 */
public class FederationNavigatorService implements IFederationNavigatorService {


    /**
     * The service keeps no state, so there is nothing to set up here or to release in deactivate.
     */
    public void activate() {
        // nothing to do.
    }


    public void deactivate() {
        // nothing to do.
    }


    /**
     * {@inheritDoc}
     * @see com.sap.ndb.studio.federation.services.api.IFederationNavigatorService#getDefaultTableTables(com.sap.ndb.studio.datamodel.ISAPSystem)
     */
    public TableTables getDefaultTableTables( ISAPSystem sapSystem ) {
        FedServicesDSActivator.debug(" -> getDefaultTableTables of " + sapSystem.getName()); //$NON-NLS-1$
        // The default schema is the one named after the user the system connects as, e.g. a system
        // logged in as user SYSTEM yields the tables folder of schema SYSTEM.
        String schemaName = sapSystem.getUserName();
        return getTableTables(sapSystem, schemaName);
    }


    /**
     * {@inheritDoc}
     * @see com.sap.ndb.studio.federation.services.api.IFederationNavigatorService#getTableTables(com.sap.ndb.studio.datamodel.ISAPSystem, java.lang.String)
     */
    public TableTables getTableTables( ISAPSystem sapSystem, String schemaName ) {
        FedServicesDSActivator.debug(" -> getDefaultTableTables of " + sapSystem.getName()); //$NON-NLS-1$

        // Assumes a viewer exists for the system. Only the items the tree holds at this moment are
        // visited, so a schema whose parent items have not been created cannot be found and the
        // result is null.
        TreeViewer viewer = CatalogUIPlugin.findViewer(sapSystem);
        TreeItem[] tItems = viewer.getTree().getItems();

        // first find the sap system item in navigator
        for (TreeItem sapsystemItem : tItems) {
            // Matches the system by equals on each top-level item's data; items without data are
            // skipped.
            if (sapsystemItem.getData() != null && sapsystemItem.getData().equals(sapSystem)) {
                FedServicesDSActivator.debug("   * corresponding tree item="+sapsystemItem); //$NON-NLS-1$
                // for the corresponding sap system item, get its items
                if (sapsystemItem != null) {
                    // find the catalog item
                    TreeItem[] catalogItems = sapsystemItem.getItems();
                    for(TreeItem item: catalogItems) {
                        // only inspects item with ICatalog data
                        if (item.getData() instanceof ICatalog) {
                            FedServicesDSActivator.debug("   * corresponding catalog="+item); //$NON-NLS-1$
                            // for the corresponding catalog item, get its items
                            TreeItem[] schemaItems = item.getItems();
                            // Only schema items of the SchemaSDB kind are considered, and a match
                            // needs a name exactly equal to schemaName, including case.
                            for (TreeItem itemName : schemaItems ) {
                                Object data = itemName.getData();
                                if (data instanceof SchemaSDB) {
                                    FedServicesDSActivator.debug("   * found schema="+itemName); //$NON-NLS-1$

                                    // if find the corresponding SchemaSDB
                                    SchemaNDB schema = (SchemaNDB) data;
                                    if (schema.getName().equals(schemaName)) {
                                        FedServicesDSActivator.debug(" <- return table tables of "+data); //$NON-NLS-1$
                                        // If children loaded
                                        if (schema.getChildren() != null) {
                                            return (TableTables) (Object) schema.getTableTablesFolder();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when no system item, catalog, matching schema or loaded children was found.
        FedServicesDSActivator.debug(" <- return null"); //$NON-NLS-1$
        return null;
    }


    /**
     * @see com.sap.ndb.studio.federation.services.api.IFederationNavigatorService#refresh(java.lang.Object,
     *      boolean)
     */
    public void refresh( Object node, boolean expand ) {
        FedServicesDSActivator.debug(" -> refresh of"+node); //$NON-NLS-1$

        // Nodes that no viewer shows are ignored without error.
        TreeViewer viewer = CatalogUIPlugin.findViewer(node);

        if (viewer != null) {
            // refresh re-reads the node's children from the content provider; expandToLevel with 1
            // then opens only the node's direct children.
            viewer.refresh(node);

            if (expand) {
                FedServicesDSActivator.debug("   * with expand"); //$NON-NLS-1$
                viewer.expandToLevel(node, 1);
            }
        }
    }

    /**
     * @see com.sap.ndb.studio.federation.services.api.IFederationNavigatorService#update(java.lang.Object)
     */
    public void update( Object node ) {
        FedServicesDSActivator.debug(" -> update of"+node); //$NON-NLS-1$

        TreeViewer viewer = CatalogUIPlugin.findViewer(node);
        if (viewer != null) {
            // A null property list asks the viewer for a full label and image update, without
            // re-reading children.
            viewer.update(node, null);
        }
    }

    public void select( final Object node ) {
        FedServicesDSActivator.debug(" -> select node="+node); //$NON-NLS-1$

        final TreeViewer viewer = CatalogUIPlugin.findViewer(node);

        if (viewer != null) {
            // asyncExec queues the selection on the UI thread and returns at once. Callers on
            // other threads may use this, but the selection is not yet set when select returns.
            // The node and viewer are final so the runnable can capture them.
            Display.getDefault().asyncExec(new Runnable() {
                public void run() {
                    viewer.setSelection(new StructuredSelection(node));
                }
            });
        }
    }

}
