/*
 * Builds three quick-link entries for a welcome expander: time data generation, data provisioning
 * and the SQL editor. Each entry acts on the system URI supplied by the IContextURI given at
 * construction. getOpenTypes rebuilds the list through fillContent on every call, so each caller
 * gets fresh ProjectType instances. The editor-opening links schedule UI jobs that look up the
 * active workbench page. The data provisioning link also queries the system over a JDBC connection
 * held in a shared field, picks an editor from the reported provider and then closes that
 * connection.
 */
package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.actions.GenerateTimeData;
import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningEditorInput;
import com.sap.ndb.studio.bi.dataprovisioning.editor.SLTDataProvisioningEditorInput;
import com.sap.ndb.studio.bi.dataprovisioning.util.DataProvDecisionMaker;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.progress.UIJob;

/**
 * Expander bar content
 * 
 */
public class DataHandler {

	@SuppressWarnings("unused")
	private String type = null;
	/**
	 * Replaced rather than cleared by each fillContent call, and null until getOpenTypes first
	 * runs.
	 */
	private List<ProjectType> list;
	/**
	 * Written by getConnection and read by the data provisioning job, so it holds the last
	 * connection obtained; the job closes it once the provider is known.
	 */
	private Connection connection = null;
	/**
	 * The URI is asked for again at each link activation, so a link acts on whatever the current
	 * selection is at click time, not at construction.
	 */
	private IContextURI contextUri;

	/**
	 * Return the content of the Quick Links expander
	 */
	public List<ProjectType> getOpenTypes() {
		// Every call builds new entries and a new list, so the returned list is not the one an
		// earlier caller received.
		fillContent();
		return list;
	}

	/**
	 * Only the context URI provider is kept; the site argument is not stored.
	 */
	public DataHandler(IEditorSite site, IContextURI contextUri) {
		this.contextUri = contextUri;
	}

	/**
	 * Fill in the content of the Quick Links expander
	 */
	private void fillContent() {


		// Generate Time Data starts the
		// Generate Time Data action

		ProjectType generateDate = new ProjectType(
				Messages.GENERATE_TIME_DATA_YMSG,
				Messages.Link_To_Generate_TimeData_XMSG,
				FrameworkIcons.Misc.getGenTimeData(true)) {
			public void linkActivated(HyperlinkEvent e) {
				// canContinue is inherited from ProjectType; the time data action is created and
				// run only when it accepts the current context URI.
				if (super.canContinue(contextUri.getContextURI())) {
					GenerateTimeData data = new GenerateTimeData(
							contextUri.getContextURI());
					data.run(null);
				}

			}
		};

		// Data Provisioning opens the data provisioning editor
		// matching the provider of the current system
		ProjectType dataprovising = new ProjectType(
				Messages.DATA_PROVISIONING_XMSG,
				Messages.Opening_Data_Provision_Editor_XMSG,
				FrameworkIcons.Small.getDataProvisioning(true)) {

			public void linkActivated(HyperlinkEvent e) {
				if (super.canContinue(contextUri.getContextURI())) {
					// The work runs inside a UIJob so that opening editors and showing the warning
					// box happen on the UI thread.
					UIJob uiJob = new UIJob(
							Messages.Opening_Data_Provision_Editor_XMSG) {

						@Override
						public IStatus runInUIThread(IProgressMonitor monitor) {
							IWorkbenchPage page = null;
							IWorkbench workbench = PlatformUI.getWorkbench();
							// With no workbench or no active window the job opens nothing and
							// still reports OK.
							if (workbench != null) {
								IWorkbenchWindow window = workbench
										.getActiveWorkbenchWindow();
								if (window != null) {
									page = window.getActivePage();
									try {
										connection = getConnection();
										if (connection != null) {
											// The provider string chooses the editor, ignoring
											// case: "REP_SERV" opens the data provisioning editor
											// and "SLT" opens the SLT editor, so "slt" also opens
											// the SLT editor. Any other non-null value opens
											// nothing.
											String component = DataProvDecisionMaker
													.dataProvider(connection);
											// Closed as soon as the provider is known; both
											// editors receive only the context URI, not this
											// connection.
											connection.close();

											if (component != null) {
												if (component
														.equalsIgnoreCase("REP_SERV")) {

													IEditorInput editorInput = new DataProvisioningEditorInput(
															contextUri.getContextURI());
													page.openEditor(
															editorInput,
															"com.sap.ndb.studio.bi.dataprovisioing.dataProvisioningEditor");
												} else if (component
														.equalsIgnoreCase("SLT")) {
													IEditorInput editorInput = new SLTDataProvisioningEditorInput(
															contextUri.getContextURI());
													page.openEditor(
															editorInput,
															"com.sap.ndb.studio.bi.dataprovisioning.SLTDataProvisioningEditor");
												}
											} else {
												// A null provider gets a warning asking the user to
												// contact the system administrator instead of
												// opening an editor.
												MessageBox messageBox = new MessageBox(
														getShell(),
														SWT.ICON_WARNING | SWT.OK);
												messageBox
														.setText(Messages.WARNING_XTIT);
												messageBox
														.setMessage(Messages.CONTACT_SYS_ADMIN_XMSG);
												messageBox.open();
											}
										}
									} catch (PartInitException e) {
										// Failures are only logged and no dialog is shown; the job
										// status stays OK.
										ModelingActivator.getLogger()
												.log(e.getMessage(), e);
									} catch (SQLException e) {
										ModelingActivator.getLogger()
												.log(e.getMessage(), e);
									}

								}
							}
							return Status.OK_STATUS;
						}

					};
					// Priority: lowest number - highest priority
					uiJob.setPriority(UIJob.INTERACTIVE);
					uiJob.schedule();

				}

			}

		};

		/**
		 * SQL Editor Open a new SQL Editor on the current system
		 */
		ProjectType sqleditor = new ProjectType(Messages.SQL_EDITOR_XMSG,
				Messages.QuickLinksHandler_Sql_Editor_descptn_XMSG,
				FrameworkIcons.Misc.getSqlEditor(true)) {
			public void linkActivated(HyperlinkEvent e) {
				if (super.canContinue(contextUri.getContextURI())) {

					UIJob uiJob = new UIJob(
							Messages.WelcomeEditor_opening_sql_editor_YMSG) {

						/**
						 * Run this job in the UI thread.
						 * 
						 * @param monitor
						 *            The progress monitor to use to display
						 *            progress and receive requests for
						 *            cancellation of this job. Cancellation is
						 *            only possible if the job overrides the
						 *            <code>canceled()</code> method.
						 */
						@Override
						public IStatus runInUIThread(IProgressMonitor monitor) {
							IConnectionResource resource = null;
							try {
								resource = ConnectionUtil
										.getConnectionResource(contextUri
												.getContextURI());
							} catch (InvalidURIException e1) {
								ModelingActivator.getLogger().log(
										e1.getMessage(), e1);
							}
							
							SQLResource res = new SQLResource(
								resource, Messages.QuickLinksHandler_SQL_Editor_XTIT	);
							
							// equals always returns false, so the workbench never matches this
							// input to an already open editor, and each click opens a new SQL
							// editor instead of activating an existing one.
							ResourceEditorInput input = new ResourceEditorInput(
									res, "") {
								@Override
								public boolean equals(Object obj) {
									return false;
								}
							};
							IWorkbenchPage page = null;
							IWorkbench workbench = PlatformUI.getWorkbench();
							if (workbench != null) {
								IWorkbenchWindow window = workbench
										.getActiveWorkbenchWindow();
								if (window != null) {
									page = window.getActivePage();
									try {
										page.openEditor(input,
												"com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor");
									} catch (PartInitException e) {
										ModelingActivator.getLogger().log(
												e.getMessage(), e);
									}

								}
							}

							return Status.OK_STATUS;
						}

					};
					// Priority: lowest number - highest priority
					uiJob.setPriority(UIJob.INTERACTIVE);
					uiJob.schedule();

				}

			}
		};

		// The order of the adds below is the order in which the entries are returned to the
		// caller.
		list = new ArrayList<ProjectType>();

		list.add(generateDate);
		list.add(dataprovising);
		list.add(sqleditor);

	}

	/**
	 * Returns the JDBC connection
	 */
	private Connection getConnection() {
		// The URI is read at call time, so the connection is for the current selection.
		URI uri = contextUri.getContextURI();
		try {
			// Any exception from the lookup is logged, and the method still returns the field.
			connection = ConnectionUtil.getJDBCConnection(uri);
		} catch (Exception e) {
			ModelingActivator.getLogger().log(e.getMessage(), e);
		}
		return connection;
	}

	/**
	 * Return the current shell
	 */
	protected static Shell getShell() {
		// The active workbench window's shell is the parent of the provisioning warning box.
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	}
}
