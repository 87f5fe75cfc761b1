/*
 * Single-page wizard. On finish it checks the chosen system and opens a JDBC connection to it.
 * DataProvDecisionMaker then names the data provider, and a UI job opens the matching editor.
 * getConnection builds each connection from the page's system URI, and performFinish and
 * getDataProvider close any connection they obtain. A failed finish marks the page incomplete and
 * returns false, so the wizard stays open; the page in turn clears the wizard's finish flag
 * through setCanFinish.
 */
package com.sap.ndb.studio.bi.quickview;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningEditorInput;
import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.editor.SLTDataProvisioningEditorInput;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.dataprovisioning.util.DataProvDecisionMaker;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * Data Provision Quick view wizard
 * 
 */
public class DataProvisionWizard extends QuickLaunchActionsWizard {

	/**
	 * The only page. It supplies the selected system and the URI used for connections and editor
	 * inputs.
	 */
	private DPSystemSelectionPage dpSystemSelectionPage;

	public DataProvisionWizard() {
		this.dpSystemSelectionPage = new DPSystemSelectionPage();
		addPage(dpSystemSelectionPage);
	}

	/**
	 * The Data Provisioning Wizard title
	 * 
	 * @param pageContainer {@link Composite}
	 */
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
		this.setWindowTitle(Messages.DATA_PROVISION_XTIT);

	}

	@Override
	public boolean performFinish() {
		SAPSystem selectedSystem = this.dpSystemSelectionPage.getSelectedSystem();
		boolean isSystemAccessible = false;
		// With no system selected, the accessibility check is skipped and the connection attempt
		// below decides the outcome.
		if (selectedSystem != null) {
			isSystemAccessible = this.dpSystemSelectionPage.isSystemAccessible(selectedSystem, true, true);
			if (!isSystemAccessible) {
				// Returning false keeps the dialog open, and marking the page incomplete also
				// turns off the wizard's finish flag.
				this.dpSystemSelectionPage.setPageComplete(false);
				return false;
			}
		}

		// A null connection means either no URI or a failed, already logged, connection attempt.
		Connection connection = getConnection();
		if (connection == null) {
			this.dpSystemSelectionPage.setPageComplete(false);
			return false;
		}

		final String dataProvider = DataProvDecisionMaker.dataProvider(connection);
		if (dataProvider != null) {
			// The editor opens later on the UI thread. performFinish therefore returns true and
			// closes the connection before the editor appears; openEditor needs only the provider
			// string and the page URI.
			UIJob job = new UIJob(Messages.OPENING_DATA_PROVISION_EDITOR_XMSG) {
				@Override
				public IStatus runInUIThread(IProgressMonitor monitor) {
					// Open the Editor here.
					openEditor(dataProvider);
					return Status.OK_STATUS;
				}
			};
			job.setPriority(Job.INTERACTIVE);
			job.schedule();
		} else {
			// Failures on close are ignored because the outcome is already decided: a warning is
			// shown and the finish is refused.
			try {
				connection.close();
			} catch (SQLException e) {
			}
			this.dpSystemSelectionPage.setMessage(Messages.CONTACT_SYS_ADMIN_XMSG, IMessageProvider.WARNING);
			this.dpSystemSelectionPage.setPageComplete(false);
			return false;
		}

		try {
			connection.close();
		} catch (SQLException e) {
		}
		return true;
	}

	/**
	 * @param dataProvider
	 */
	public void openEditor(String dataProvider) {
		IWorkbenchPage page = null;
		IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench != null) {
			IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
			if (workbenchWindow != null) {
				page = workbenchWindow.getActivePage();
			}
			// With no active page or no provider, nothing opens and nothing is reported.
			if (page != null && dataProvider != null) {

				// Provider values are compared case-insensitively. Any value other than these two
				// opens no editor.
				if (dataProvider.equalsIgnoreCase("REP_SERV")) {
					IEditorInput input = new DataProvisioningEditorInput(this.dpSystemSelectionPage.getSystemUri());
					try {
						// A failure here is swallowed without logging, while the SLT branch below
						// logs it.
						page.openEditor(input, "com.sap.ndb.studio.bi.dataprovisioing.dataProvisioningEditor");
					} catch (PartInitException e) {
						// could not initialize the replication editor for system
					}
				} else if (dataProvider.equalsIgnoreCase("SLT")) {
					IEditorInput input = new SLTDataProvisioningEditorInput(this.dpSystemSelectionPage.getSystemUri());
					try {
						page.openEditor(input, "com.sap.ndb.studio.bi.dataprovisioning.SLTDataProvisioningEditor");
					} catch (PartInitException e) {
						DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
					}
				}
			}
		}
	}

	/**
	 * Returns the Data Provider type
	 * 
	 * @return dataProvider 
	 */
	public String getDataProvider() {
		// Each call opens and then closes its own connection. The result is null when no
		// connection could be made.
		Connection connection = getConnection();
		if (connection == null) {
			return null;
		}

		final String dataProvider = DataProvDecisionMaker.dataProvider(connection);

		try {
			connection.close();
		} catch (SQLException e) {
		}

		return dataProvider;

	}

	/**
	 * Returns a {@link Connection} object.
	 * 
	 * @return conn {@link Connection}
	 */
	public Connection getConnection() {
		// Exceptions from connection creation are logged, not rethrown, so callers must handle a
		// null result.
		URI systemUri = this.dpSystemSelectionPage.getSystemUri();
		Connection conn = null;
		try {
			if (systemUri != null) {
				conn = ConnectionUtil.getJDBCConnection(systemUri);
			}
		} catch (Exception e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
		return conn;
	}

}
