/*
 * Shows a sessions table inside the performance section and extends its right-click menu with
 * session-specific actions. The constructor picks a viewer id from the active feature list before
 * the superclass builds the table. showContextMenu reads the first selected row to add navigation
 * links, trace configuration entries and, for users holding the session-admin privilege, a
 * cancel-session entry. Cancelling goes through handleCancelSession, which confirms with the user,
 * runs the cancel under a busy cursor and keeps the outcome in the shared status field. On success
 * it refreshes the table; otherwise it hands the status to the owning performance section.
 */
package com.sap.ndb.studio.admin.performance.sessions;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.performance.PerformanceSection;
import com.sap.ndb.studio.admin.performance.PerformanceTraceConfigHandler;
import com.sap.ndb.studio.dataexplorer.DataExplorerGroup;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.lang.reflect.InvocationTargetException;
import java.text.NumberFormat;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.progress.IProgressService;

public class ServicesSessionsGroup extends DataExplorerGroup
{
	/**
	 * Viewer ids for the table; getViewerId chooses one from the active features.
	 */
	private static final String	VIEWER_ID0	= "com.sap.ndb.studio.admin.sessions.0";
	private static final String	VIEWER_ID2	= "com.sap.ndb.studio.admin.sessions.2";
	private static final String	VIEWER_ID3	= "com.sap.ndb.studio.admin.sessions.3";
	private static final String	VIEWER_ID4	= "com.sap.ndb.studio.admin.sessions.4";
	private static final String	SUMMARY_SECTION_ID = "com.sap.ndb.studio.admin.servicessessions.summary";
	
	private PerformanceSection performanceSection;
	private AdministrationEditorInput editorInput;
	/**
	 * Outcome of the last cancel attempt; the progress runnable and the exception handlers in
	 * handleCancelSession write it, and it is read after busyCursorWhile returns.
	 */
	private IStatus status;
	
	/**
	 * Stays null until createSummaryPage has run.
	 */
	private ServicesSessionsSummarySection summaryPart;

	public ServicesSessionsSummarySection getSummaryComposite()
	{
		return summaryPart;
	}	
	
	public ServicesSessionsGroup(Composite parent, int style, PerformanceSection section, AdministrationEditorInput editorInput, List<String> features, FormToolkit toolkit)
	{
		// The viewer id has to be computed in a static helper because it is an argument of the
		// superclass constructor call, which must come first.
		super(parent, style, getViewerId(features), toolkit);
		this.performanceSection = section;
		this.editorInput = editorInput;
	}
	
	/**
	 * Checks from the highest feature level down, so the highest one present wins: a list holding
	 * both SESSIONS_1 and SESSIONS_3 yields VIEWER_ID4, an empty list yields VIEWER_ID0, and a
	 * null list throws NullPointerException.
	 */
	private static String getViewerId(List<String>features)
	{
		if( features.contains(ActiveFeature.SESSIONS_3.name()))
		{
			return VIEWER_ID4;
		}
		else if( features.contains(ActiveFeature.SESSIONS_2.name()))
		{
			return VIEWER_ID3;
		}
		else if( features.contains(ActiveFeature.SESSIONS_1.name()))
		{
			return VIEWER_ID2;
		}
		else
		{
			return VIEWER_ID0;
		}
	}
	
	@Override
	protected void showContextMenu(final Point location)
	{
		// The superclass fills contextMenu first; the navigate cascade is then inserted at index 0
		// and a separator at index 1, so both sit above the base entries.
		super.showContextMenu(location);
		MenuItem navigateTo = new MenuItem(contextMenu, SWT.CASCADE, 0);
		navigateTo.setText(Messages.PerformanceNavigation_Nvigate_To_XMIT);
		Menu navigateToMenu = new Menu(contextMenu);
		navigateTo.setMenu(navigateToMenu);
		new MenuItem(contextMenu, SWT.SEPARATOR, 1);
		
		// CancelSession is only enabled when exactly one row is selected
		boolean singleSelection = true;
		DataRow dataRow = null;
		ISelection selection = treeViewer.getSelection();
		if(selection instanceof IStructuredSelection)
		{
			// With several rows selected the menu is still built from the first row; only the
			// cancel entry becomes disabled.
			if(((IStructuredSelection)selection).size() != 1)
			{
				singleSelection = false;
			}
			Object element = ((IStructuredSelection)selection).getFirstElement();
			if(element instanceof DataRow)
			{
				dataRow = (DataRow) element;
			}
		}
		// Returning here still leaves the navigate cascade and its separator in the menu, with an
		// empty submenu and no trace configuration entries.
		if(dataRow == null)
		{
			return;
		}
		
		// The connection column is looked up first as "CONNECTION_ID" and then as "Logical
		// Connection ID"; if neither exists, the remaining entries, trace configuration included,
		// are skipped.
		int columnIndex = dataRow.getDataTable().getColumnIndex("CONNECTION_ID");
		if(columnIndex == -1)
		{
			columnIndex = dataRow.getDataTable().getColumnIndex("Logical Connection ID");
		}
		if(columnIndex == -1)
		{
			return;
		}
		
		{
			// The blocking column is optional; a link is added only for a String value other than
			// "<not blocked>", compared ignoring case.
			int columnIndexBlocked = dataRow.getDataTable().getColumnIndex("Blocked by Connection ID");
			if(columnIndexBlocked >= 0)
			{
				final Object connectionIdBlockedBy = dataRow.getValue(columnIndexBlocked);
				if(connectionIdBlockedBy instanceof String && false == ((String) connectionIdBlockedBy).equalsIgnoreCase("<not blocked>"))
				{
					MenuItem navigateToThreads = new MenuItem(navigateToMenu, SWT.PUSH);
					navigateToThreads.setText(Messages.PerformanceNavigation_Blocking_Con_XMIT + (String)connectionIdBlockedBy);
					navigateToThreads.addSelectionListener(new SelectionAdapter(){
						@Override
						public void widgetSelected(SelectionEvent e)
						{
							// Passes both the SESSIONS view name and the blocking connection id,
							// so the target view can locate that connection.
							CommandUtil.execute("com.sap.ndb.studio.admin.command.navigattoview", new String[]{"com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname", "com.sap.ndb.studio.admin.command.navigattoview.parameter.value" }, new String[]{PerformanceSection.TYPE.SESSIONS.name(), connectionIdBlockedBy.toString()}, treeViewer.getSelection());
						}
					});
					
					new MenuItem(navigateToMenu, SWT.SEPARATOR);

				}
			}
		}
		
		Object connectionId = dataRow.getValue(columnIndex);
		// Only an Integer id produces the threads, blocked-transaction and cancel entries; other
		// values skip them, but the trace configuration submenu is still added below.
		if(connectionId instanceof Integer)
		{
			MenuItem navigateToThreads = new MenuItem(navigateToMenu, SWT.PUSH);
			navigateToThreads.setText(NLS.bind(Messages.PerformanceNavigation_Threads_XMIT, connectionId.toString()));
			navigateToThreads.addSelectionListener(new SelectionAdapter(){
				@Override
				public void widgetSelected(SelectionEvent e)
				{
					// Only the view name is passed here; the current tree selection travels with
					// the command as its context.
					CommandUtil.execute("com.sap.ndb.studio.admin.command.navigattoview", new String[]{"com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname"}, new String[]{PerformanceSection.TYPE.THREADS.name()}, treeViewer.getSelection());
				}
			});
		
			MenuItem navigateToBlockedTransactions = new MenuItem(navigateToMenu, SWT.PUSH);
			navigateToBlockedTransactions.setText(NLS.bind(Messages.PerformanceNavigation_Blocked_Trans_XMIT, connectionId.toString()));
			navigateToBlockedTransactions.addSelectionListener(new SelectionAdapter(){
				@Override
				public void widgetSelected(SelectionEvent e)
				{
					CommandUtil.execute("com.sap.ndb.studio.admin.command.navigattoview", new String[]{"com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname"}, new String[]{PerformanceSection.TYPE.BLOCKED_TRANSACTIONS.name()}, treeViewer.getSelection());
				}
			});
			
			final Engine engine = editorInput.getEngine();
			// The engine must be populated and have a connected user before its privileges can be
			// checked.
			if (engine.isPopulated() && engine.getConnectedUser() != null) 
			{
				if(engine.getConnectedUser().hasAdminPrivilege(SystemAction.SESSION_ADMIN))
				{
					// The separator and cancel entry are appended at the end of the menu, after
					// the superclass entries.
					new MenuItem(contextMenu, SWT.SEPARATOR); 
					MenuItem cancelSession = new MenuItem(contextMenu, SWT.PUSH);
					cancelSession.setText(Messages.CANCEL_SESSION_xmit);
					cancelSession.setEnabled(singleSelection);
					cancelSession.addSelectionListener(new SelectionAdapter()
					{
						@Override
						public void widgetSelected(SelectionEvent e)
						{
							// connectionId was checked to be an Integer above, so the cast and the
							// unboxing to int succeed.
							handleCancelSession((Integer) connectionId);
						}
					});
				}
			}
		}

		// Inserted at index 1, after the navigate cascade, which pushes the earlier separator to
		// index 2; the order becomes navigate, trace configuration, separator, base entries.
		MenuItem traceConfig = new MenuItem(contextMenu, SWT.CASCADE, 1);
		traceConfig.setText(Messages.PerformanceTraceConfig_XMIT);
		Menu traceConfigMenu = new Menu(contextMenu);
		traceConfig.setMenu(traceConfigMenu);
		
		MenuItem traceConfigSQL = new MenuItem(traceConfigMenu, SWT.PUSH);
		traceConfigSQL.setText(Messages.PerformanceTraceConfig_SQL_XMIT);
		traceConfigSQL.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// All four trace entries call the same command and differ only in the type
				// parameter value.
				CommandUtil.execute("com.sap.ndb.studio.admin.command.traceconfig", new String[]{"com.sap.ndb.studio.admin.command.traceconfig.parameter.type"}, new String[]{PerformanceTraceConfigHandler.PERFORMANCE_TRACE_CONFIG_TYPE.SQL.name()}, treeViewer.getSelection());
			}
		});
		
		MenuItem traceConfigPerfomance = new MenuItem(traceConfigMenu, SWT.PUSH);
		traceConfigPerfomance.setText(Messages.PerformanceTraceConfig_PER_XMIT);
		traceConfigPerfomance.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				CommandUtil.execute("com.sap.ndb.studio.admin.command.traceconfig", new String[]{"com.sap.ndb.studio.admin.command.traceconfig.parameter.type"}, new String[]{PerformanceTraceConfigHandler.PERFORMANCE_TRACE_CONFIG_TYPE.PERFORMANCE.name()}, treeViewer.getSelection());
			}
		});
		
		MenuItem traceConfigExpensive = new MenuItem(traceConfigMenu, SWT.PUSH);
		traceConfigExpensive.setText(Messages.PerformanceTraceConfig_EXP_XMIT);
		traceConfigExpensive.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				CommandUtil.execute("com.sap.ndb.studio.admin.command.traceconfig", new String[]{"com.sap.ndb.studio.admin.command.traceconfig.parameter.type"}, new String[]{PerformanceTraceConfigHandler.PERFORMANCE_TRACE_CONFIG_TYPE.EXPENSIVE.name()}, treeViewer.getSelection());
			}
		});

		MenuItem traceConfigPlanTrace = new MenuItem(traceConfigMenu, SWT.PUSH);
		traceConfigPlanTrace.setText(Messages.PerformanceTraceConfig_PLAN_XMIT);
		traceConfigPlanTrace.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				CommandUtil.execute("com.sap.ndb.studio.admin.command.traceconfig", new String[]{"com.sap.ndb.studio.admin.command.traceconfig.parameter.type"}, new String[]{PerformanceTraceConfigHandler.PERFORMANCE_TRACE_CONFIG_TYPE.PLAN.name()}, treeViewer.getSelection());
			}
		});
	}
	
	/**
	 * Wraps the summary section in a composite with 7-pixel margins on the left, right and top and
	 * none at the bottom; it grabs extra width but not height.
	 */
	protected void createSummaryPage(Composite parent, FormToolkit toolkit)
	{
		{
			Composite composite = toolkit.createComposite(parent);
			GridLayoutFactory.fillDefaults().extendedMargins(7, 7, 7, 0).applyTo(composite);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
			{
				summaryPart =  new ServicesSessionsSummarySection(composite, SUMMARY_SECTION_ID, toolkit);
				GridDataFactory.fillDefaults().grab(true, false).applyTo(summaryPart);
			}			
		}
	}
	
	private void handleCancelSession(final int connectionId)
	{
		// Reset first so that answering No in the dialog leaves an OK status and leads straight to
		// a refresh.
		this.status = Status.OK_STATUS;
		// Uses the locale's integer grouping, so an id of 300123 shows as "300,123" under an
		// English locale.
		NumberFormat nf = NumberFormat.getIntegerInstance();
		if (MessageDialog.openQuestion(getShell(), Messages.CANCEL_SESSION_xtit, NLS
				.bind(Messages.CANCEL_SESSION_xtxt, nf.format(new Integer(connectionId))))) 
		{
			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
			try
			{
				// busyCursorWhile blocks with a busy cursor until run returns; the status returned
				// by cancelSession replaces the OK value set above.
				progressService.busyCursorWhile(new IRunnableWithProgress()
				{
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException 
					{
						ServicesSessionsContent sessionsContent = (ServicesSessionsContent)editorInput.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.SERVICES_SESSIONS);
						status = sessionsContent.cancelSession(connectionId, monitor);
					}
				});
			}
			catch(InterruptedException e)
			{
				// An interruption is reported as a CANCEL status rather than an error.
				this.status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e);
			}
			catch(InvocationTargetException e)
			{
				// The wrapped exception is unwrapped so the status carries the real cause and its
				// message.
				this.status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
			}
		}
		// A refresh happens only on success; on failure the table is left as it was and the status
		// is shown by the performance section.
		if(status.isOK())
		{
			refresh();
		}
		else
		{
			performanceSection.setStatusMessage(status);
		}
	}
}
