/*
 * Deletes a selected remote source after a confirmation that depends on whether proxy tables on
 * the server still refer to it. When such proxies exist, they are listed in a dialog; otherwise a
 * plain yes/no question is asked. Cancelling either one ends the command. A failure while querying
 * or deleting is shown to the user and stops the command. A failure in the later editor close or
 * navigator refresh is only logged.
 */
package com.sap.ndb.studio.federation.catalog.handler;

import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.internal.OrphelinProxiesContentProvider;
import com.sap.ndb.studio.federation.catalog.internal.OrphelinProxiesLabelProvider;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.ISourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.OrphelinProxyTable;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.services.api.IFederationNavigatorService;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.federation.services.api.ISelectionService;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class DeleteSourceHandler extends AbstractHandler {

	private ISQLService service = CatalogActivator.instance().getService(ISQLService.class);
	private ISelectionService selectionService = CatalogActivator.instance().getService(ISelectionService.class);
	private IRCPService rcpService = CatalogActivator.instance().getService(IRCPService.class);
	private IFederationNavigatorService navService = CatalogActivator.instance().getService(IFederationNavigatorService.class);

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getCurrentSelection(event);
		// Only a single source object is taken from the selection; with none the command returns
		// without asking anything.
		SourceObject source = selectionService.getSelectedObject(selection, SourceObject.class);
		if (source == null) {
			return null;
		}

		// Read before the source is deleted; this folder is the node refreshed at the end, and a
		// null folder skips that refresh.
		ISourcesFolder sourcesFolder = source.getSourcesFolder();
		
		try {
			// The source's name is passed together with the source to find proxies on the server;
			// a non-empty result chooses the list dialog, an empty one the yes/no question.
			List<OrphelinProxyTable> proxies = service.getSourceProxiesFromServer(source, source.getName());
			if (proxies.size() > 0) {
				ListDialog dialog = new ListDialog(Display.getDefault().getActiveShell());
				dialog.setContentProvider(new OrphelinProxiesContentProvider());
				dialog.setLabelProvider(new OrphelinProxiesLabelProvider());
				dialog.setInput(proxies);
				dialog.setTitle(FederationMessages.title_warning);
				dialog.setMessage(CatalogMessages.delete_source_confirmation);

				// The list dialog serves only as a confirmation: what the user selects in it is
				// ignored, and only OK against any other result matters.
				if (dialog.open() != IDialogConstants.OK_ID) {
					return null;
				}
			} else if ( ! CatalogActivator.displayQuestionMessage(FederationMessages.title_warning, 
					CatalogMessages.delete_source_confirmation_with_no_proxy) ) {
				return null;
			}
			service.deleteSource(source);
		} catch (Throwable e) {
			// Any Throwable from the lookup, the dialogs or the delete lands here, and the command
			// returns before any editor is closed or folder refreshed.
			CatalogActivator.displayErrorMessage(NLS.bind(CatalogMessages.delete_source_error, source.getSourceName()), e.getMessage());
			return null;
		}
		
		// Reached only once deleteSource has returned, so errors here are logged rather than
		// shown: the source is already gone on the server.
		try {
			rcpService.closeEditor("com.sap.ndb.studio.federation.editor.SourceEditor", source);
			if (sourcesFolder != null) navService.refresh(sourcesFolder, true);
		} catch (Throwable t) {
			CatalogActivator.logThrowable(NLS.bind(CatalogMessages.delete_source_error, source.getSourceName()), t);
		}

		return null;
	}

}
