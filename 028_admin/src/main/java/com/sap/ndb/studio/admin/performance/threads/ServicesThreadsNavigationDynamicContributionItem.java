/*
 * Builds the context menu for a selected thread row in the administration editor. It reads the
 * first element of the active page's tree selection. For each calling thread id it adds a callee
 * item, and for each caller thread id a caller item. Every one of these runs the navigate-to-view
 * command on the THREADS view, with the id as the value. When the row has a positive connection
 * id, it adds Sessions and Blocked Transactions entries after an optional separator. Any other
 * selection yields an empty menu.
 */
package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.performance.PerformanceSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.services.IServiceLocator;

public class ServicesThreadsNavigationDynamicContributionItem extends CompoundContributionItem {

	public ServicesThreadsNavigationDynamicContributionItem() {
		// No contribution id is given; the items are rebuilt by getContributionItems each time the
		// menu is shown.
		super(null);
	}

	@Override
	protected IContributionItem[] getContributionItems() {
		ArrayList<IContributionItem> list = new ArrayList<IContributionItem>();

		ServicesThreadValue stv = null;

		IServiceLocator iserviceLocator;

		// The workbench window is used as the service locator for every command item created
		// below.
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		iserviceLocator = (IServiceLocator) activeWorkbenchWindow;

		// get active page
		IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage != null) {
			IEditorPart activeEditor = activePage.getActiveEditor();
			if (activeEditor instanceof AdministrationEditor) {
				// get selection
				ISelection selection = activePage.getSelection();
				if (selection instanceof ITreeSelection) {
					Object element = ((ITreeSelection) selection).getFirstElement();
					if (element instanceof ServicesThreadValue) {
						stv = (ServicesThreadValue) element;
					}
				}
			}
		}

		if (stv != null) {
			// A null array adds nothing. For ids 12 and 15 this adds two push items, labelled with
			// the callee message followed by 12 and by 15.
			Long[] callingThreadIds = stv.getCallingThreadIds();
			if (callingThreadIds != null) {
				for (Long id : callingThreadIds) {
					// NavigateToCallee
					Map<String, String> parameters = new HashMap<String, String>();
					String viewName = PerformanceSection.TYPE.THREADS.name();
					parameters.put("com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname", viewName);
					parameters.put("com.sap.ndb.studio.admin.command.navigattoview.parameter.value", id.toString());
					CommandContributionItem ccitemNavigateToCallee = getCommandContributionItem(iserviceLocator,
							Messages.SERVICES_THREADS_NAVIGATE_TO_CALLEE_XMIT + " " + id.toString(), parameters);
					list.add(ccitemNavigateToCallee);
				}
			}

			// Same as the callee loop, but with the caller label; caller items follow all callee
			// items in the menu.
			Long[] callerThreadIds = stv.getCallerThreadIds();
			if (callerThreadIds != null) {
				for (Long id : callerThreadIds) {
					// NavigateToCaller
					Map<String, String> parameters = new HashMap<String, String>();
					String viewName = PerformanceSection.TYPE.THREADS.name();
					parameters.put("com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname", viewName);
					parameters.put("com.sap.ndb.studio.admin.command.navigattoview.parameter.value", id.toString());
					CommandContributionItem ccitemNavigateToCaller = getCommandContributionItem(iserviceLocator,
							Messages.SERVICES_THREADS_NAVIGATE_TO_CALLER_XMIT + " " + id.toString(), parameters);
					list.add(ccitemNavigateToCaller);
				}
			}

			int connectionId = stv.getConnectionID();
			// Ids of zero or below get no session or transaction entries.
			if (connectionId > 0) {
				// The separator only appears when thread items precede it, so the menu never
				// starts with a separator.
				if (list.size() > 0) {
					// add separator if needed
					list.add(new Separator());
				}
				
				// NavigateToSessions
				{
					Map<String, String> parametersSessions = new HashMap<String, String>();
					// Only the view name is passed; the connection id appears just in the label
					// through NLS.bind.
					parametersSessions.put("com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname", PerformanceSection.TYPE.SESSIONS.name());
					CommandContributionItemParameter ccipSessions = new CommandContributionItemParameter(iserviceLocator,
							"NavigateToSessions", "com.sap.ndb.studio.admin.command.navigattoview", CommandContributionItem.STYLE_PUSH);
					ccipSessions.label = NLS.bind(Messages.PerformanceNavigation_Sessions_XMIT, Integer
							.toString(connectionId));
					ccipSessions.parameters = parametersSessions;
					list.add(new CommandContributionItem(ccipSessions));
				}
				
				// NavigateToBlockedTransactions
				{
					Map<String, String> parametersBlockedTransactions = new HashMap<String, String>();
					parametersBlockedTransactions.put("com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname", PerformanceSection.TYPE.BLOCKED_TRANSACTIONS.name());
					CommandContributionItemParameter ccipBlockedTransactions = new CommandContributionItemParameter(iserviceLocator,
							"NavigateToBlockedTransactions", "com.sap.ndb.studio.admin.command.navigattoview", CommandContributionItem.STYLE_PUSH);
					ccipBlockedTransactions.label = NLS.bind(Messages.PerformanceNavigation_Blocked_Trans_XMIT, Integer
							.toString(connectionId));
					ccipBlockedTransactions.parameters = parametersBlockedTransactions;
					list.add(new CommandContributionItem(ccipBlockedTransactions));
				}
			}
		}

		return list.toArray(new IContributionItem[list.size()]);
	}

	private CommandContributionItem getCommandContributionItem(IServiceLocator iserviceLocator, String text,
			Map<String, String> parameters) {
		CommandContributionItem cci;
		// The contribution id is built from the label text, so the callee and caller items for the
		// same thread id get distinct ids because their messages differ.
		CommandContributionItemParameter ccip = new CommandContributionItemParameter(iserviceLocator, "NavigateToThreadId_"
				+ text, "com.sap.ndb.studio.admin.command.navigattoview", CommandContributionItem.STYLE_PUSH);
		ccip.label = text;
		ccip.parameters = parameters;
		cci = new CommandContributionItem(ccip);
		cci.setVisible(true);
		return cci;
	}
}
