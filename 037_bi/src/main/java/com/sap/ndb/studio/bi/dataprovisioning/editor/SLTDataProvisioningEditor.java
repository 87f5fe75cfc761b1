/*
 * Hosts a multi-page editor that opens a JDBC connection for the system URI in its input, then
 * embeds one inner editor page that holds a replication status table. The header shows the
 * system's label, host and instance number, plus a toolbar with a last-update label, a manual
 * refresh action, an auto-refresh check action and an interval combo. Manual and timed refresh
 * both reload the inner editor's table through its refresh action, redraw the table viewer and
 * write the current time into the shared label. Timed refresh uses a daemon Timer whose period
 * comes from the combo in seconds, and each tick is handed to the UI thread. The workbench calls
 * init before addPages, and addPages depends on the URI that init stores.
 */
package com.sap.ndb.studio.bi.dataprovisioning.editor;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.editors.SharedModelingEditor;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.ui.forms.ProductionSystemColorDecorator;
import com.sap.ui.controls.swt.dialogs.TextDialog;

import java.net.URI;
import java.sql.Connection;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class SLTDataProvisioningEditor extends SharedModelingEditor {
	public static final String PANE_ID = null;

	/**
	 * Stays null when the connection fails in addPages, because no page is created then.
	 */
	private SLTDataProvisioningInnerEditor sltDataProvisioingInnerEditor;
	/**
	 * Opened once in addPages and handed to every refresh, manual or timed.
	 */
	private Connection connection;
	/**
	 * Assigned only when LastUpdateToolbarItem is filled; both refresh paths write the refresh
	 * time into it.
	 */
	private Label labelLastUpdateDate = null;
	private CCombo comboInterval;
	private Action actionRefresh;
	private Action actionAutoRefresh;
	/**
	 * Non-null only while auto refresh runs; pauseAutoRefresh sets it back to null.
	 */
	private AutoRefreshTask timerTask;
	/**
	 * Its null state is what changeAutoRefreshInterval tests to tell whether auto refresh is
	 * running.
	 */
	private Timer timer;

	public SLTDataProvisioningEditor() {
	}

	public SLTDataProvisioningEditor(URI objectURI) {
		super(objectURI);
	}

	/**
	 * If the connection cannot be opened, shows the error, closes the editor without saving and
	 * returns before any page exists. A PartInitException from addPage is only logged, so the
	 * editor stays open without its page.
	 */
	@Override
	protected void addPages() {
		try {
			connection = ConnectionUtil.getJDBCConnection(objectURI);
		} catch (Exception e) {
			MessageDialog.openError(null, Messages.ERROR_XMSG, Messages.ERROR_CONNECT_XMSG + e.getMessage());
			close(false);
			return;
		}

		this.sltDataProvisioingInnerEditor = new SLTDataProvisioningInnerEditor(objectURI, connection);
		this.sltDataProvisioingInnerEditor.setConnection(connection);
		try {
			addPage(sltDataProvisioingInnerEditor, getEditorInput());
		} catch (final PartInitException e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);

		}
	}

	/**
	 * The cast accepts only SLTDataProvisioningEditorInput and throws ClassCastException for any
	 * other input. Replacing objectURI with the system URI decides which system addPages connects
	 * to.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		objectURI = ((SLTDataProvisioningEditorInput) getEditorInput()).getSystemURI();
	}

	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		setHeaderLabel();
		makeActions();
		fillToolbar();
	}


	// -------------------------------------------------------------------------
	// Private Methods
	// -------------------------------------------------------------------------
	/**
	 * Sets the header label
	 */
	private void setHeaderLabel() {
		ISAPSystem sapSystem = getSAPSystem();
		// When the input could not resolve a system, the header keeps its default text and image.
		if (sapSystem != null) {
			ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
			setImage(FrameworkIcons.Small.getDataProvisioning(true));
			setText(Messages.SLT_BASED_DATA_PROV_XMEN + " " + labelProvider.getText(sapSystem));
			// The pattern pads the instance number to two digits, so host "db1" with instance 3
			// gives "db1 03".
			setMessage(MessageFormat.format("{0} {1,number,00}", sapSystem.getHostName(), Integer.valueOf(sapSystem.getInstanceNumber())), IMessageProvider.NONE); //$NON-NLS-1$

			// Casts the system's data to SAPSystemObject, so the usage type can be read; only a
			// PRODUCTION usage type gets the warning color and image.
			if (SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(((SAPSystemObject) sapSystem.getData()).getUsageType())) {
				ProductionSystemColorDecorator.setWarningColorAndImage(getHeaderForm().getForm().getForm(), false);
			}
		}
	}

	/**
	 * Returns null for any input of another type, or when the input could not resolve its system.
	 */
	private ISAPSystem getSAPSystem() {
		IEditorInput input = getEditorInput();
		ISAPSystem system = null;
		if (input instanceof SLTDataProvisioningEditorInput) {
			system = ((SLTDataProvisioningEditorInput) input).getSAPSystem();
		}
		return system;
	}

	private void makeActions() {
		// Reloads the table for the inner editor's source SID, host and target schema, redraws the
		// viewer and stamps the time, all on the UI thread that runs the action.
		actionRefresh = new Action(Messages.REFRESH_XMIT) {
			@Override
			public void run() {		
				
				sltDataProvisioingInnerEditor.refreshAction.refreshSLTTable(connection, sltDataProvisioingInnerEditor.getsourceSID(), sltDataProvisioingInnerEditor.getHostName(), sltDataProvisioingInnerEditor.getTargetSchema());
				sltDataProvisioingInnerEditor.tableViewerComposite.getTableViewer().refresh();
		        labelLastUpdateDate.setText(DateFormat.getDateTimeInstance().format(GregorianCalendar.getInstance().getTime()));			
			}
		};
		actionRefresh.setToolTipText(Messages.REFRESH_CURRENT_PAGE_XTOL);
		actionRefresh.setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());

		// As a check box action, each click flips its checked state before run, so
		// toggleAutoRefresh sees the new state.
		actionAutoRefresh = new Action(Messages.AUTOMATIC_REFRESH_PAGE_XMIT, Action.AS_CHECK_BOX) {
			@Override
			public void run() {
				toggleAutoRefresh();
			}
		};

		// Initial icon and tooltip match the stopped state that pauseAutoRefresh restores.
		actionAutoRefresh.setToolTipText(Messages.START_AUTOMATIC_REFRESH_PAGE_XTOL);
		actionAutoRefresh.setImageDescriptor(Images.IMAGES_OBJ16.RESUME_ENABLED.imageDescriptor());

	}

	private void fillToolbar() {
		IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
		// Named groups fix the order of contributions; the four custom entries appear as
		// last-update label, refresh, auto refresh, then interval.
		manager.add(new Separator("slot1")); //$NON-NLS-1$
		manager.add(new Separator("slot2")); //$NON-NLS-1$
		manager.add(new Separator("slot3")); //$NON-NLS-1$
		manager.add(new Separator("slot4")); //$NON-NLS-1$
		manager.add(new Separator("slot5")); //$NON-NLS-1$
		manager.add(new Separator("slot6")); //$NON-NLS-1$
		manager.add(new Separator("additions")); //$NON-NLS-1$
		manager.add(new Separator("messages")); //$NON-NLS-1$

		manager.appendToGroup("slot1", new LastUpdateToolbarItem()); //$NON-NLS-1$
		manager.appendToGroup("slot1", actionRefresh); //$NON-NLS-1$
		manager.appendToGroup("slot2", actionAutoRefresh); //$NON-NLS-1$
		manager.appendToGroup("slot2", new IntervalToolbarItem()); //$NON-NLS-1$

		// Forcing the update makes the manager build the tool items now, which calls the fill
		// methods of the custom items.
		manager.update(true);
	}

	private class LastUpdateToolbarItem extends ToolBarContributionItem {
		@Override
		public void fill(CoolBar coolBar, int index) {
			super.fill(coolBar, index);
		}

		@Override
		public void fill(ToolBar parent, int index) {
			// Only an SWT.SEPARATOR tool item can host a control through setControl.
			ToolItem item = new ToolItem(parent, SWT.SEPARATOR, index);
			Composite container = new Composite(parent, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(container);
			
			final Label labelLastUpdateText = new Label(container, SWT.NONE);
			labelLastUpdateText.setText(Messages.LAST_UPDATE_XMIT);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelLastUpdateText);

			labelLastUpdateDate = new Label(container, SWT.NONE);
			labelLastUpdateDate.setText(DateFormat.getDateTimeInstance().format(GregorianCalendar.getInstance().getTime()));
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelLastUpdateDate);
			
			
			// Packing first gives the label its real height, which the vertical indent below
			// needs.
			container.pack();
			// center the labels vertically within the tool item
			int vIndent = (item.getBounds().height - labelLastUpdateDate.getBounds().height) / 2;
			// Example: a tool item 22 pixels high and a label 15 high give (22 - 15) / 2 = 3
			// pixels of indent; a negative result is clamped to 0.
			GridDataFactory.fillDefaults().indent(0, (vIndent > 0 ? vIndent : 0)).applyTo(labelLastUpdateText);
			GridDataFactory.fillDefaults().indent(0, (vIndent > 0 ? vIndent : 0)).applyTo(labelLastUpdateDate);

			// The tool item is sized to the packed composite, so both labels fit.
			item.setWidth(container.getSize().x);
			item.setControl(container);

			super.fill(parent, index);
		}
	}

	/**
	 * Runs on the Timer's background thread, never on the UI thread.
	 */
	private class AutoRefreshTask extends TimerTask {

		public AutoRefreshTask() {

		}

		@Override
		public void run() {
			doAutoRefresh();
		}

	}

	private class IntervalToolbarItem extends ToolBarContributionItem {
		@Override
		public void fill(CoolBar coolBar, int index) {
			super.fill(coolBar, index);
		}

		@Override
		public void fill(ToolBar parent, int index) {
			ToolItem item = new ToolItem(parent, SWT.SEPARATOR, index);

			Composite container = new Composite(parent, SWT.NONE);
			GridLayoutFactory.fillDefaults().margins(2, 0).numColumns(3).applyTo(container);

			Label labelInterval = new Label(container, SWT.NONE);
			labelInterval.setText(Messages.INTERVAL_XMIT);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelInterval);

			comboInterval = new CCombo(container, SWT.READ_ONLY | SWT.FLAT | SWT.BORDER);
			comboInterval.setToolTipText(Messages.UPDATE_INTERVAL_XTOL);
			comboInterval.setData("name", this.getClass().getSimpleName() + ".comboInterval"); //$NON-NLS-1$ //$NON-NLS-2$

			// Values are seconds, and resumeAutoRefresh parses them as longs; READ_ONLY keeps the
			// text to one of these entries.
			comboInterval.add("5"); //$NON-NLS-1$
			comboInterval.add("10"); //$NON-NLS-1$
			comboInterval.add("15"); //$NON-NLS-1$
			comboInterval.add("20"); //$NON-NLS-1$
			comboInterval.add("30"); //$NON-NLS-1$
			comboInterval.add("60"); //$NON-NLS-1$
			comboInterval.add("120"); //$NON-NLS-1$
			comboInterval.add("240"); //$NON-NLS-1$
			comboInterval.add("300"); //$NON-NLS-1$
			comboInterval.add("900"); //$NON-NLS-1$

			// Index 5 is "60", so auto refresh defaults to 60 seconds.
			comboInterval.select(5);

			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(comboInterval);

			comboInterval.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Takes effect at once only while the timer runs; otherwise the new value is
					// read on the next start.
					changeAutoRefreshInterval();
				}
			});

			Label labelSeconds = new Label(container, SWT.NONE);
			labelSeconds.setText(Messages.SECONDS_XMIT);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelSeconds);

			container.pack();
			item.setWidth(container.getSize().x);
			item.setControl(container);

			super.fill(parent, index);
		}
	}

	/**
	 * Push item whose click opens a text dialog with the current time and the refresh logs of the
	 * inner editor's status helper and command wizard.
	 */
	private class LogToolbarItem extends ToolBarContributionItem {
		@Override
		public void fill(CoolBar coolBar, int index) {
			super.fill(coolBar, index);
		}

		@Override
		public void fill(ToolBar toolBar, int index) {
			Composite container = new Composite(toolBar, SWT.NONE);
			GridLayoutFactory.fillDefaults().margins(2, 0).numColumns(3).applyTo(container);

			ToolItem itemViewLog = new ToolItem(toolBar, SWT.PUSH | SWT.SEPARATOR, index);
			itemViewLog.setImage(FrameworkIcons.Small.getAutoArrange(true));
			itemViewLog.setToolTipText(Messages.SLT_VIEW_QUERY_XMSG);
			itemViewLog.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					StringBuffer logBuffer = new StringBuffer();
					
					logBuffer.append("Last Updated:" + DateFormat.getDateTimeInstance().format(GregorianCalendar.getInstance().getTime()) + "\n\n" );
					
					// Each log is added only when its source exists, separated from the next by a
					// blank line.
					if(sltDataProvisioingInnerEditor.sltStatusHelper != null){
						String dataLog = sltDataProvisioingInnerEditor.sltStatusHelper.getRefreshLog();
						logBuffer.append(dataLog + "\n\n" );
					}
					
					if(sltDataProvisioingInnerEditor.commandWizard != null){
						String tableLog = sltDataProvisioingInnerEditor.commandWizard.dlManager.getRefreshLog();
						logBuffer.append(tableLog + "\n\n" );
					}
					
					   TextDialog dlg = new TextDialog(SLTDataProvisioningEditor.getShell(), Messages.SLT_VIEW_QUERY_XMSG, logBuffer.toString() != null ? logBuffer.toString() : ""); //$NON-NLS-1$
					   dlg.open();												
				}
			});
			
			container.pack();
			itemViewLog.setWidth(container.getSize().x);
			itemViewLog.setControl(container);

			super.fill(toolBar, index);
		}
	}

	/**
	 * Reads the checked state that the check box action has already flipped.
	 */
	private void toggleAutoRefresh() {
		if (actionAutoRefresh.isChecked()) {
			resumeAutoRefresh();
		} else {
			pauseAutoRefresh();
		}
	}

	/**
	 * Restarting rebuilds the schedule with the new combo value, so the first tick after a change
	 * waits one full new interval.
	 */
	private void changeAutoRefreshInterval() {
		if (timer != null) {
			pauseAutoRefresh();
			resumeAutoRefresh();
		}
	}

	private void pauseAutoRefresh() {
		if (timer != null) {
			// A cancelled Timer cannot schedule again, so the field is cleared and
			// resumeAutoRefresh creates a new one.
			timer.cancel();
			timer = null;
		}

		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}

		// Restores the start icon and tooltip so the button offers to resume.
		actionAutoRefresh.setImageDescriptor(Images.IMAGES_OBJ16.RESUME_ENABLED.imageDescriptor());
		actionAutoRefresh.setToolTipText(Messages.START_AUTOMATIC_REFRESH_PAGE_XTOL);
	}

	private void resumeAutoRefresh() {
		// Example: "60" gives 60 * 1000 = 60000 milliseconds.
		long interval = Long.parseLong(comboInterval.getText()) * 1000;

		// A new Timer and task on each start, because a cancelled Timer or an already scheduled
		// TimerTask cannot be scheduled again; the daemon flag keeps the thread from holding the
		// JVM open.
		timer = new Timer("Auto Refresh Timer", true); //$NON-NLS-1$
		timerTask = new AutoRefreshTask();
		// First run after one interval, then repeated at that interval.
		timer.schedule(timerTask, interval, interval);

		actionAutoRefresh.setImageDescriptor(Images.IMAGES_OBJ16.SUSPEND_ENABLED.imageDescriptor());
		actionAutoRefresh.setToolTipText(Messages.STOP_AUTOMATIC_REFRESH_PAGE_XTOL);
	}

	private void doAutoRefresh() {
		/**
		 * scheduled refresh has to be initiated in the UI thread
		 */
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {				
				sltDataProvisioingInnerEditor.refreshAction.refreshSLTTable(connection, sltDataProvisioingInnerEditor.getsourceSID(), sltDataProvisioingInnerEditor.getHostName(), sltDataProvisioingInnerEditor.getTargetSchema());
				sltDataProvisioingInnerEditor.tableViewerComposite.getTableViewer().refresh();
				labelLastUpdateDate.setText(DateFormat.getDateTimeInstance().format(GregorianCalendar.getInstance().getTime()));
			}
		});
	}
	
	/**
	 * Parent shell for the log dialog, taken from the active workbench window.
	 */
	protected static Shell getShell() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	}
}
