/*
 * Deletes the selected proxy tables after the user confirms, and closes any proxy definition
 * editor open on each one. It then refreshes the catalog folder that held the first proxy. Each
 * deletion is tried on its own, so a failure is logged and the loop goes on to the next proxy.
 */
package com.sap.ndb.studio.federation.catalog.handler;

import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.ProxyTable;
import com.sap.ndb.studio.federation.services.api.IFederationNavigatorService;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.federation.services.api.ISelectionService;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.handlers.HandlerUtil;

public class DeleteProxyHandler extends AbstractHandler {

	private ISQLService service = CatalogActivator.instance().getService(ISQLService.class);
	private ISelectionService selectionService = CatalogActivator.instance().getService(ISelectionService.class);
	private IRCPService rcpService = CatalogActivator.instance().getService(IRCPService.class);
	private IFederationNavigatorService navService = CatalogActivator.instance().getService(IFederationNavigatorService.class);

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Confirmation is asked before the selection is read, so the question appears even when
		// the selection turns out to hold no proxy tables.
		if ( ! CatalogActivator.displayQuestionMessage(FederationMessages.title_warning, 
				CatalogMessages.delete_proxy_confirmation) ) {
			return null;
		}
		
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		List<ProxyTable> proxies = selectionService.getSelectedObjects(selection, ProxyTable.class);
		if (proxies.size() == 0) return null;
		// The parent comes from the first proxy only and is read before any deletion; that one
		// folder is the only node refreshed, even if the selection spans several parents.
		TableTables tables = proxies.get(0).getParent();
		for (ProxyTable proxy : proxies) {
			try {
				service.deleteProxyTable(proxy);
				// The editor is closed only after the server delete returned; if deleteProxyTable
				// throws, the editor stays open and the error is logged with the proxy's name.
				rcpService.closeEditor("com.sap.ndb.studio.federation.ProxyDefFormEditor", proxy);
			} catch (Throwable e) {
				CatalogActivator.logThrowable(NLS.bind(CatalogMessages.delete_proxy_error, proxy.getName()), e);
			}
		}
		// A null parent skips the refresh, but the deletions above have still been attempted.
		if (tables != null) navService.refresh(tables, true);
		
		return null;
	}

}
