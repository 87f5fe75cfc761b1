/*
 * Refreshes the selected remote sources folder in the federation navigator. execute first calls
 * prepare, which takes the folder from the first element of a structured selection. It then hands
 * that folder to the navigator service for a refresh when one was found.
 */
package com.sap.ndb.studio.federation.catalog.handler;

import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.model.catalog.RemoteSourcesFolder;
import com.sap.ndb.studio.federation.services.api.IFederationNavigatorService;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class RefreshRemoteSourcesHandler extends AbstractHandler {

	/**
	 * Set only by prepare when the first selected element is a remote sources folder; execute
	 * reads it immediately after prepare returns.
	 */
	private RemoteSourcesFolder sourcesFolder;
	private IFederationNavigatorService navService = CatalogActivator.instance().getService(IFederationNavigatorService.class);

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		prepare(event);
		// A null folder means prepare found no remote sources folder, so nothing is refreshed.
		if (sourcesFolder == null) return null;
		navService.refresh(sourcesFolder, true);
		return null;
	}

	private void prepare(ExecutionEvent event) {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection)selection).getFirstElement();
			if (element instanceof RemoteSourcesFolder) {
				sourcesFolder = ((RemoteSourcesFolder)element);
			}
		}
	}

}
