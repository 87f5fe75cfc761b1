/*
 * Replaces the default open action for catalog tables that are proxy tables. isEnabled allows it
 * only when exactly one selected table is a proxy table. run opens a non-extended proxy table in
 * the proxy editor through a background job and hands every other single-table case to the default
 * open behaviour.
 */
package com.sap.ndb.studio.federation.catalog.action;

import com.sap.ndb.studio.catalog.action.DefaultOpenAction;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.job.EditProxyJob;
import com.sap.ndb.studio.federation.catalog.navigator.ProxyTableContentProvider;
import com.sap.ndb.studio.federation.model.catalog.ProxyTable;
import com.sap.ndb.studio.federation.services.api.ISelectionService;

import java.util.List;

import org.eclipse.jface.viewers.ISelectionProvider;

public class OpenProxyAction extends DefaultOpenAction {

    private ISelectionService       selectionService;

    public OpenProxyAction(ISelectionProvider selectionProvider) {
        super(selectionProvider);
        // Needs the activator to be started; otherwise instance() is null and this line throws.
        selectionService = (ISelectionService) CatalogActivator.instance().getService(ISelectionService.class);
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.catalog.action.DefaultOpenAction#run()
     */
    @Override
    public void run() {
        List<TableNDB> tables = selectionService.getSelectedObjects(m_selectionProvider.getSelection(), TableNDB.class);
        // With zero or several tables selected, run does nothing, not even the default open.
        if (tables.size() == 1) {
            TableNDB table = tables.get(0);
            // The table's parent is cast to TableTables for the lookup by name.
            ProxyTable proxyTable = ProxyTableContentProvider.getProxyTable((TableTables)table.getParent(), table.getName());
            // Extended proxy tables and tables without a matching proxy table fall back to the
            // inherited open.
            if (proxyTable != null && !proxyTable.isExtended()) {
                // The job receives the selected TableNDB, not the proxy table found above.
                EditProxyJob actionJob = new EditProxyJob(CatalogMessages.job_open_editor, tables.get(0));
                actionJob.setUser(true);
                actionJob.schedule();
            } else {
                super.run();
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.catalog.action.DefaultOpenAction#isEnabled()
     */
    @Override
    public boolean isEnabled() {
        List<TableNDB> tables = selectionService.getSelectedObjects(m_selectionProvider.getSelection(), TableNDB.class);
        // Exactly one table must be selected and it must be a proxy table. Every other selection
        // disables the action, so run's fallback branch is reached only through a direct call.
        if (tables.size() == 1 && ProxyTableContentProvider.isProxyTable(tables.get(0))) {
            return true;
        }
        return false;
    }

}
