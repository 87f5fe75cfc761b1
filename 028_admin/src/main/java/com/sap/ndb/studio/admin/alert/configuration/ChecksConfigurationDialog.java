/*
 * Dialog that edits alert check settings across email, threshold and interval tabs, all sharing
 * one Checks model taken from the connection's engine. The constructor prepares a background job;
 * createContent builds the tabs, attaches a completion listener and only then schedules the job.
 * The job populates the services, the statistics server and the checks. On success the listener
 * drops the interval tab when the new statistics server feature is active and refreshes each tab;
 * on failure it replaces all tabs with an error tab. OK writes the tab values into the model and
 * deploys them under a progress dialog, reporting the deploy result.
 */
package com.sap.ndb.studio.admin.alert.configuration;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.monitoring.alert.Checks;
import com.sap.ndb.studio.admin.model.monitoring.alert.Interval;
import com.sap.ndb.studio.admin.model.services.SlaveIndexServer;
import com.sap.ndb.studio.admin.model.services.StatisticServer;
import com.sap.ndb.studio.admin.model.services.impl.StatisticServerImpl;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.util.Geometry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog to configure the alert check settings (email, thresholds, intervals)
 */
public class ChecksConfigurationDialog extends TrayDialog {

	private AdminConnection adminConnection = null;

	/**
	 * Holds the last non-OK status found while loading; okPressed uses it to close without writing
	 * or deploying anything.
	 */
	private IStatus status;

	private EmailSettingsComposite emailAddressComposite;
	private ThresholdComposite thresholdComposite;
	private IntervalComposite intervalComposite;
	private Listener client;
	private Checks checksModelObject;
	private StatisticServer statServerModelObject;
	/**
	 * Set from the engine's active features once loading succeeds; true means there is no interval
	 * tab.
	 */
	private boolean newStatisticsServer;
	private TabFolder tabFolder;
	
	/**
	 * @return the checksModelObject
	 */
	public Checks getChecksModelObject() {
		return checksModelObject;
	}

	/**
	 * @return the statServerModelObject
	 */
	public StatisticServer getStatServerModelObject() {
		return statServerModelObject;
	}

	private class CheckCallable implements Callable<IStatus> {
		/**
		 * Collects the populate results of the statistics server and the checks so that one status
		 * reports both.
		 */
		private MultiStatus internalStatus = (MultiStatus)AdminPlugin.getStatusUtil().getMultiStatus(Messages.AlertDialog_CONFIGURE_ALERT_CHECKS_XTXT);
		
		/**
		 * @param connection
		 * @param monitor
		 */
		public CheckCallable(AdminConnection connection, IProgressMonitor monitor) {
		}

		@Override
		public IStatus call() throws Exception {
			// The services must be populated first so the slave index servers can be searched for
			// the statistics server.
			adminConnection.getEngine().getServices().populate(adminConnection.getConnection());
			
			//locate and set the statistics server
			for(SlaveIndexServer slave : adminConnection.getEngine().getServices().getSlaveIndexServers()) {
				// The first slave index server that is a StatisticServer is used; the dialog field
				// is written from the job's thread.
				if(slave instanceof StatisticServer) {
					statServerModelObject = (StatisticServer)slave;
					break;
				}
			}
			if(statServerModelObject == null) {
				// When no statistics server is found, an empty StatisticServerImpl is populated
				// instead, so statServerModelObject is never null afterwards.
				statServerModelObject = new StatisticServerImpl();
			}
			
			internalStatus.add(statServerModelObject.populate(adminConnection.getConnection()));
			
			internalStatus.add(checksModelObject.populate(adminConnection.getConnection()));
			return internalStatus;
		}
	}
	
	private StatusCallableJob job;
	
	/**
	 *	Constructor 
	 */
	public ChecksConfigurationDialog(Shell shell, final AdminConnection adminConnection) {
		super(shell);		

		this.adminConnection = adminConnection;

		// The same Checks object is read by the loading job, edited by the tab composites and
		// deployed on OK.
		checksModelObject = adminConnection.getEngine().getChecks();
		
		//create the job to fetch the content
		job = new StatusCallableJob(Messages.AlertDialog_FETCH_ALERT_CHECKS_XTXT) {
			
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				CheckCallable fetchContentCallable = new CheckCallable(adminConnection, monitor);
				ExecutorService executor = Executors.newSingleThreadExecutor();
				// Runs the loading callable on a single-thread executor; a null result from
				// executeCallable is reported as OK_STATUS.
				IStatus internalStatus = executeCallable(fetchContentCallable, executor, monitor);
				if(internalStatus != null) {
					return internalStatus;	
				}
				return Status.OK_STATUS;
			}
		};
		
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#isResizable()
	 */
	protected boolean isResizable() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#getInitialSize()
	 */
	@Override
	protected Point getInitialSize() {
		Point shellSize = super.getInitialSize();
		// The initial size is at least 450 horizontal by 150 vertical dialog units; if the default
		// computed size is larger in a dimension, that value is kept.
		return new Point(Math.max(convertHorizontalDLUsToPixels(450), shellSize.x), Math.max(convertVerticalDLUsToPixels(150), shellSize.y));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.
	 * widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.AlertSection_CONFIGURE_CHECK_SETTINGS_XTIT);
		Composite composite = (Composite) super.createDialogArea(parent);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(composite);
		createContent(composite);
		return composite;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */

	@Override
	protected void okPressed() {
		
		//if an error occurred during content reading, ensure
		//no update is triggered for the contents
		if(status != null && !status.isOK()) {
			super.okPressed();
			return;
		}

		// Called before the composites write their values into the model and before the
		// modifications are deployed.
		checksModelObject.prepareForModify();
		
		//save the values of the current settings
		emailAddressComposite.setValues();
		// intervalComposite is null once the interval tab was removed for the new statistics
		// server, and then no intervals are written.
		if(intervalComposite != null) {
			for(Interval newInterval : checksModelObject.getIntervals().getIntervals()) {
				// Only intervals with a duration of at least 20000 take the composite's value: one
				// of 20000 is updated, one of 15000 is left unchanged.
				if(newInterval.getDuration() >= 20000) {
					intervalComposite.setValue(newInterval);
				}
			}
		}
		
		//deploy the changes collected in the Checks object
		DeployResult result = deployModifications();
		// A null result means the progress dialog was cancelled or no result was stored, and the
		// dialog closes with no message.
		if (result == null)
		{
			super.okPressed();
			return;
		}
		
		boolean nothingDone = false;
		for (DeployError error : result.getErrorsOnSQLObjects())
		{
			// An error without an exception is treated as "nothing changed": its message is shown
			// and the method returns without super.okPressed.
			if (error.getException() == null)
			{
				//nothing was changed, keep the dialog open
				MessageDialog.openInformation(getShell(), Messages.AlertDialog_NO_CHANGES_XTIT, error.getMessage());
				nothingDone = true;
				return;
			} else
			{
				// Errors that carry an exception are logged one by one; the status field keeps the
				// last of them.
				status =AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, error.getMessage(), error.getException());
				AdminPlugin.getLogger().log(status);
			}
			
		}
		if (!nothingDone)
		{
			// Only partial success and failure produce a message; any other result code closes the
			// dialog silently.
			if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS)
			{
				MessageDialog.openInformation(getShell(), Messages.AlertDialog_CHANGES_PARTIAL_SUCCESS_XTIT, Messages.AlertDialog_CHANGES_PARTIAL_SUCCESS_XMSG );
			} else if (result.getResultCode() == DeployResultCode.FAILURE)
			{
				MessageDialog.openInformation(getShell(), Messages.AlertDialog_FAILURE_DURING_CHANGES_XTIT, Messages.AlertDialog_FAILURE_DURING_CHANGES_XMSG );
			}
		}
		super.okPressed();
		return;
	}

	
	private DeployResult deployModifications()
	{
		// A one-element array lets the anonymous deploy callable hand its result back to this
		// method.
		final DeployResult[] result = new DeployResult[1];
		try
		{
			// uses a ProgressMonitor for user interaction
			ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(null);
			IRunnableWithProgress runnableWithProgress = getDeployRunnable(result);
			// The first true runs the runnable in a separate thread, the second makes the progress
			// dialog cancellable.
			progressMonitorDialog.run(true, true, runnableWithProgress);
			if (progressMonitorDialog.getReturnCode() == IDialogConstants.CANCEL_ID)
			{
				return null;
			}
		} catch (InvocationTargetException e)
		{
			// Exceptions from the runnable are logged, and whatever result[0] holds at that point
			// is returned, possibly null.
			AdminPlugin.getLogger().log(e.getMessage(), e);
		} catch (InterruptedException e)
		{
			AdminPlugin.getLogger().log(e.getMessage(), e);
		}
		return result[0];
	}

	
	private IRunnableWithProgress getDeployRunnable(final DeployResult[] result)
	{
		IRunnableWithProgress runnable = new IRunnableWithProgress()
		{
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
			{
				CallableUtil.executeCallable(getDeployCallable(result), null, monitor);
			}

			/**
			 * @param result
			 * @return a new deploy Callable
			 */
			private Callable<IStatus> getDeployCallable(final DeployResult[] result)
			{
				Callable<IStatus> deployCallable = new Callable<IStatus>()
				{
					@Override
					public IStatus call() throws Exception
					{

						try
						{
							// An SQLException leaves result[0] unset and turns into an error
							// status.
							result[0] = checksModelObject.deployModifications(adminConnection.getConnection());
							return Status.OK_STATUS;
						} catch (SQLException e)
						{
							return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
						}
					}
				};
				return deployCallable;
			}

		};
		return runnable;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#cancelPressed()
	 */

	@Override
	protected void cancelPressed() {
		super.cancelPressed();
	}


	private void createContent(Composite parent) {

		GridLayoutFactory.fillDefaults().applyTo(parent);	
	    // The second layout call replaces the first, giving SWT default spacing plus 4 extra
	    // pixels of margin on each side.
	    Rectangle margins = Geometry.createDiffRectangle(4, 4, 4, 4);
		GridLayoutFactory.swtDefaults().extendedMargins(margins).applyTo(parent);

		tabFolder = new TabFolder(parent, SWT.FLAT);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tabFolder);

		// Composite to modify Email address (To, CC)
		emailAddressComposite = new EmailSettingsComposite(tabFolder, SWT.None, client, checksModelObject, this);

		// Composite to modify Thresholds
		thresholdComposite = new ThresholdComposite(tabFolder, SWT.None, client, checksModelObject, adminConnection, this);

		// Composite to modify the Interval times
		intervalComposite = new IntervalComposite(tabFolder, SWT.None, client, checksModelObject, this);
		
		// Links the dialog area to its help context.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.admin.ConfigureAlertCheckSettings");

		TabItem tabItem = new TabItem(tabFolder, SWT.NULL);
		// Each tab item is tagged under the key "TAB" with a name for its content.
		tabItem.setData("TAB", "Email");
		tabItem.setText(Messages.AlertDialog_CONFIGURE_EMAIL_FUNCTION_XTBS);
		tabItem.setControl(emailAddressComposite);
		
		TabItem thresholdTabItem = new TabItem(tabFolder, SWT.NULL);
		thresholdTabItem.setData("TAB", "Threshold");
		thresholdTabItem.setText(Messages.AlertDialog_CONFIGURE_THRESHOLDS_XTBS);
		thresholdTabItem.setControl(thresholdComposite);

		TabItem intervalTabItem = new TabItem(tabFolder, SWT.NULL);
		intervalTabItem.setData("TAB", "Intervals");
		intervalTabItem.setText(Messages.AlertDialog_CONFIGURE_INTERVALS_XTBS);
		intervalTabItem.setControl(intervalComposite);
		
		//job to wait for model to be initialized
		job.addJobChangeListener(new JobChangeAdapter() {
			
			/* (non-Javadoc)
			 * @see org.eclipse.core.runtime.jobs.JobChangeAdapter#done(org.eclipse.core.runtime.jobs.IJobChangeEvent)
			 */
			@Override
			public void done(IJobChangeEvent event) {
				// The job's result is cast to MultiStatus so its children can be turned into error
				// labels.
				final MultiStatus status = (MultiStatus)event.getResult();
				
				if(status.isOK()) {
					// The listener runs when the job ends, which is off the UI thread, so widget
					// changes are queued with asyncExec.
					Display.getDefault().asyncExec(new Runnable() {
	
						public void run() {
							
							//Determine if new statistics server				
							Engine engine = adminConnection.getEngine();
							if(engine!=null) {
								ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
								if(activeFeaturesElement!=null) {
									EList<String> features = activeFeaturesElement.getActiveFeatures();
									// The active feature named _SYS_STATISTICS_STATISTICS_OBJECTS
									// marks the new statistics server.
									if(features!=null && features.contains(ActiveFeature._SYS_STATISTICS_STATISTICS_OBJECTS.name())) {
										newStatisticsServer = true;
									}
								}
							}
							
							if(newStatisticsServer){
								//the new statistics server has no interval settings,
								//so dispose the interval tab and its composite
								tabFolder.getItems()[tabFolder.getItems().length-1].dispose();
								intervalComposite.dispose();
								intervalComposite = null;
								
							}
							
							// Must be set before updateElements below so the threshold tab
							// refreshes for the right server kind.
							thresholdComposite.setNewStatisticsServer(newStatisticsServer);
							
							//update the content and layout of each composite
							for(TabItem item : tabFolder.getItems()) {
								// The cast requires every remaining tab's control to be an
								// AbstractCheckComposite.
								AbstractCheckComposite composite = (AbstractCheckComposite)item.getControl();
								composite.updateElements();
								composite.layout();
							}
						}
						
					});
				} else {
					
					Display.getDefault().asyncExec(new Runnable() {
						
						public void run() {
							
							//dispose any composites used
							for(TabItem item : tabFolder.getItems()) {
								// All tab items are removed so that only the error tab is shown.
								item.dispose();
							}
							
							TabItem tabItem = new TabItem(tabFolder, SWT.NULL);
							tabItem.setData("TAB", "Error");
							tabItem.setText(Messages.AlertDialog_ERROR_XTBS);
							tabItem.setImage(Images.IMAGES_OBJ16.ERROR.image());
							
							Composite composite = new Composite(tabFolder, SWT.None);
							composite.setLayout(new GridLayout());
							CLabel errorLabel = new CLabel(composite, SWT.WRAP);
							errorLabel.setText(Messages.AlertDialog_ERR_FETCHING_DATA_XMSG);
							
							buildStatusLabels(status, composite);
							
							tabItem.setControl(composite);
							tabFolder.setSelection(tabItem);
							// The folder is disabled so the error tab cannot be edited.
							tabFolder.setEnabled(false);
						}

						// Walks nested MultiStatus children recursively, adding one wrapped label
						// per non-OK leaf status and recording it in the dialog's status field.
						private void buildStatusLabels(MultiStatus status,
								Composite composite) {
							CLabel errorLabel;
							for (IStatus iStatus : status.getChildren()) {
								if(iStatus instanceof MultiStatus) {
									buildStatusLabels((MultiStatus)iStatus, composite);
								} else if(!iStatus.isOK()) {
									errorLabel = new CLabel(composite, SWT.WRAP);
									errorLabel.setText(iStatus.getMessage());
									ChecksConfigurationDialog.this.status = iStatus;
								}
							}
						}
					});
				}
			}
		});
		
		// Packing the folder and the parent sizes the dialog area before the job fills in the
		// tabs.
		tabFolder.pack();
		parent.pack();
		
		//schedule now that all listeners are attached
		job.schedule();
		
	}
}
