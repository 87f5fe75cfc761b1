/*
 * Refreshes the selected connection resource in the federation navigator. execute first calls
 * prepare to take the resource from the first element of a structured selection. It then asks the
 * navigator service to refresh that resource when one was found.
 */
package com.sap.ndb.studio.federation.catalog.handler;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.services.api.IFederationNavigatorService;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class RefreshRemoteHandler extends AbstractHandler {

	/**
	 * Set only by prepare when the first selected element is a connection resource; execute reads
	 * it straight after calling prepare.
	 */
	private IConnectionResource remote;
	private IFederationNavigatorService navService = CatalogActivator.instance().getService(IFederationNavigatorService.class);

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		prepare(event);
		// A null resource here means no connection resource was ever picked, and the command ends
		// without a refresh.
		if (remote == null) return null;
		navService.refresh(remote, true);
		return null;
	}

	private void prepare(ExecutionEvent event) {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection)selection).getFirstElement();
			if (element instanceof IConnectionResource) {
				remote = ((IConnectionResource)element);
			}
		}
	}

}
