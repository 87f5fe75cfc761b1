/*
 * Supplies dynamic menu entries for the selected services thread. The selection is read only when
 * the active editor is an AdministrationEditor, the page selection is a tree selection, and its
 * first element is a ServicesThreadValue. If that thread has a non-empty application user, three
 * push items are returned. All three run the same trace-config command, each with a different
 * trace type taken from PerformanceTraceConfigHandler's enum names. In every other case the array
 * is empty and the menu shows no entries.
 */
package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.performance.PerformanceTraceConfigHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.services.IServiceLocator;

public class ServicesThreadsTraceConfigDynamicContributionItem extends CompoundContributionItem {

	/**
	 * The menu calls this each time it is rebuilt, so the items always follow the current
	 * selection.
	 */
	protected IContributionItem[] getContributionItems() {
		ArrayList<IContributionItem> list = new ArrayList<IContributionItem>();

		ServicesThreadValue stv=null;
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();

		// With no active page, or a different editor in front, stv stays null and no items are
		// made.
		IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if ((activePage != null)
				&& (activePage.getActiveEditor() instanceof AdministrationEditor)) {
			ISelection selection = activePage.getSelection();
			if (selection instanceof ITreeSelection) {
				// Only the first selected element counts; other elements of a multi-selection are
				// ignored.
				Object element = ((ITreeSelection) selection).getFirstElement();
				if (element instanceof ServicesThreadValue) {
					stv = (ServicesThreadValue) element;
				}
			}
		}

		
		if(stv != null){
			final String applicationUser = stv.getApplicationUser();
			// A null or empty application user contributes nothing; the items are offered only for
			// threads that have one.
			if(applicationUser != null && applicationUser.length() > 0){
				// The workbench window is passed as the service locator that the command item
				// uses.
				list.add(getItem((IServiceLocator)activeWorkbenchWindow,PerformanceTraceConfigHandler.PERFORMANCE_TRACE_CONFIG_TYPE.SQL.name(),Messages.PerformanceTraceConfig_SQL_XMIT));
				list.add(getItem((IServiceLocator)activeWorkbenchWindow,PerformanceTraceConfigHandler.PERFORMANCE_TRACE_CONFIG_TYPE.PERFORMANCE.name(),Messages.PerformanceTraceConfig_PER_XMIT));
				list.add(getItem((IServiceLocator)activeWorkbenchWindow,PerformanceTraceConfigHandler.PERFORMANCE_TRACE_CONFIG_TYPE.EXPENSIVE.name(),Messages.PerformanceTraceConfig_EXP_XMIT));
			}
		}

		return list.toArray(new IContributionItem[list.size()]);
	}


	/**
	 * Wraps one trace type as a push item for the trace-config command, with label as its text and
	 * value as the type parameter.
	 */
	private IContributionItem getItem(IServiceLocator serviceLocator, String value, String label) {
		Map<String, String> parameters = new HashMap<String, String>();
		// The enum name is passed as the command's type parameter, for example "SQL" for the first
		// item.
		parameters.put("com.sap.ndb.studio.admin.command.traceconfig.parameter.type", value); //$NON-NLS-1$
		// The contribution id is null, so the three items differ only in label and parameter.
		CommandContributionItemParameter ccipSessions = new CommandContributionItemParameter(serviceLocator, null,
				"com.sap.ndb.studio.admin.command.traceconfig", SWT.PUSH); //$NON-NLS-1$
		ccipSessions.label = label;
		ccipSessions.parameters = parameters;
		return new CommandContributionItem(ccipSessions);
	}
	
}
