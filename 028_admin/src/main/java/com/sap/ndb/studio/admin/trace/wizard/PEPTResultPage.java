/*
 * Wizard page shown after a trace stops: it finds the trace's .py file, shows its data sources in
 * a tree viewer, and lets the user export the result as a zip and optionally download that zip to
 * a local path. On first show, initializePage looks up the .py element on a background runnable
 * and records the outcome in getFileStatus; if no file is found, the page skips ahead.
 * prepareForNextPage runs export, then deletion of the .py file, then download, in that order,
 * storing each outcome in a status field. setSummaryText later turns those status fields into the
 * summary text. setPEPTTraceContent must be called before the page is first shown, because
 * initialization and the runnables use peptTraceContent.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfiles.LogFileElement;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.forms.ScrolledFormTextExtension;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class PEPTResultPage extends TraceBasePage {

	private static final String EMPTY = "";

	/**
	 * First indent passed to every appendItem call in the summary; INDENT2 is the matching second
	 * indent.
	 */
	private static final int INDENT1 = 25;

	private static final int INDENT2 = 150;

	private AdminConnection adminConnection;
	private PEPTDataSourceViewer viewer;
	private Button exportResult;
	private Button downloadResult;
	private Text downloadLocation;
	private Button browseButton;
	private Label labelDestination;

	/**
	 * Base name shared by the .py and .zip names (fileID + ".py", fileID + ".zip"); null until
	 * initializePage derives it from the current trace file name.
	 */
	private String fileID = null;

	private PEPTContent peptTraceContent;
	
	// Status objects are used in the runnables

	private IStatus[] getFileStatus = new IStatus[] { Status.OK_STATUS };
	/**
	 * Starts at OK, so when the export box is unchecked, prepareForNextPage still finds it OK and
	 * goes on to the delete step.
	 */
	private IStatus[] exportStatus = new IStatus[] { Status.OK_STATUS };
	/**
	 * Only read by the summary when deletePythonTriggered is true.
	 */
	private IStatus[] deleteStatus = new IStatus[] { Status.OK_STATUS };
	/**
	 * Stays OK when no download runs, so the check that logs a failed download after the runnable
	 * has nothing to log.
	 */
	private IStatus[] downloadStatus = new IStatus[] { Status.OK_STATUS };
	/**
	 * Held directly rather than in an array; the viewer's update-complete listener overwrites it
	 * with the status from the PEPTContent input.
	 */
	private IStatus getDataSourcesStatus = Status.OK_STATUS;
	
	// needed later to delete the .py file
	LogFileElement pyFileElement = null;
	/**
	 * Set true only once a delete of pyFileElement is actually attempted; the summary uses it to
	 * choose between reporting the delete outcome and reporting that the file was deliberately
	 * kept.
	 */
	boolean deletePythonTriggered = false;

	/**
	 * Constructs a new page with the given name.
	 * 
	 * @param pageName
	 *            the wizard page name
	 */
	public PEPTResultPage(String pageName) {
		// The scroll styles are handed to the base page.
		super(pageName, SWT.H_SCROLL | SWT.V_SCROLL);
	}

	@Override
	protected void createPageContent(Composite parent) {

		// Binds a help context id to the wizard shell, so the platform help request opens that
		// topic.
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent.getShell(),
						"com.sap.ndb.studio.admin.PlanningEngineTrace");

		// Margins are 8 pixels on the left and 10 on top, with none on the right or bottom.
		GridLayoutFactory.fillDefaults().extendedMargins(8, 0, 10, 0)
				.applyTo(parent);
		GridDataFactory.fillDefaults().applyTo(parent);

		
		// add the datasource verifier
		viewer = new PEPTDataSourceViewer(parent, SWT.FULL_SELECTION | SWT.BORDER, null);
		viewer.getTree().setHeaderVisible(true);
		viewer.getTree().setLinesVisible(true);
		// The tree grabs all spare space in both directions, so the controls below keep their
		// natural size.
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(viewer.getControl());

		// export result check box
		exportResult = new Button(parent, SWT.CHECK);
		exportResult.setText(Messages.PEPT_EXPORT_RESULT_XCKL);
		// The 15-pixel top indent sets the export check box apart from the tree.
		GridDataFactory.fillDefaults().indent(0, 15).applyTo(exportResult);

		// add the download to local components
		downloadResult = new Button(parent, SWT.CHECK);
		downloadResult.setText(Messages.PEPT_DOWNLOAD_RESULT_XCKL);

		// Three columns hold the label, the path field and the browse button; the 18-pixel indent
		// places the row under the download check box.
		Composite fileComposite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(fileComposite);
		GridDataFactory.fillDefaults().indent(18, 0)
				.applyTo(fileComposite);

		// label
		labelDestination = new Label(fileComposite, SWT.NONE);
		labelDestination.setText(Messages.PEPT_DESTINATION_XFLD);

		// destination text
		downloadLocation = new Text(fileComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().indent(5, 0).hint(300, SWT.DEFAULT)
				.align(SWT.BEGINNING, SWT.CENTER).applyTo(downloadLocation);

		// add the browse location button
		browseButton = new Button(fileComposite, SWT.PUSH);
		GridDataFactory.fillDefaults().indent(5, 0).hint(100, SWT.DEFAULT)
				.align(SWT.BEGINNING, SWT.CENTER).applyTo(browseButton);
		browseButton.setText(Messages.BROWSE_XBUT);

		// Defaults are export on, download off and an empty destination; initializePage later
		// disables the controls until validation re-enables them.
		exportResult.setSelection(true);
		downloadResult.setSelection(false);
		downloadLocation.setText(EMPTY);
		// Listeners are attached only after every widget exists, because they refer to the viewer,
		// the check boxes and the text field.
		initListeners();

	}

	private void initListeners() {
		// Runs when the viewer finishes loading data sources. It copies the load status from the
		// input, logs a failure, and revalidates so the error message and page completion follow
		// the new status. Nothing happens if the input is not a PEPTContent.
		viewer.addUpdateCompleteListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				if (viewer.getInput() instanceof PEPTContent) {

					PEPTContent input = (PEPTContent) viewer.getInput();
					getDataSourcesStatus = input.getGetDataSourcesStatus();

					if (!getDataSourcesStatus.isOK()) {

						AdminPlugin.getLogger().log(getDataSourcesStatus);

					}

					viewer.refresh();
					validatePage();
				}
				super.done(event);
			}
		});

		exportResult.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// setButtonStatus(true) works out the enablement again: the download box depends
				// on export being checked, and the destination row depends on both boxes being
				// checked.
				setButtonStatus(true);
				validatePage();
			}
		});
		downloadResult.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				setButtonStatus(true);
				validatePage();

			}
		});
		browseButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog is preset to fileID.zip. Cancelling returns null and clears the
				// field, so validatePage then asks for a destination if download is still checked.
				String destination = getDestination(getShell(), fileID
						+ ".zip");
				if (destination != null) {
					downloadLocation.setText(destination);
				} else {
					downloadLocation.setText(EMPTY);
				}
				validatePage();
			}
		});

		// add modify listener
		downloadLocation.addListener(SWT.Modify, this);
	}

	/*
	 * the summary page is always the next page
	 */
	@Override
	public IWizardPage getNextPage() {
		return getWizard().getPage("SUMMARY");
	}

	/*
	 * overwrite the summary description
	 */
	@Override
	protected String getSummaryDescription() {
		return Messages.PEPT_REVIEW_STEPS_YINS;
	}

	/*
	 * replace the summary text with summary text for the PEP trace
	 * 
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.admin.trace.wizard.TraceBasePage#setSummaryText(com
	 * .sap.ndb.studio.ui.forms.FormTextExtension)
	 */
	@Override
	protected void setSummaryText(FormTextExtension text) {

		text.appendHeader(ScrolledFormTextExtension.IMAGE.INFO.name(), Messages.PEPT_STOPPED_YTXT, true);

		text.appendHeader(null, " ", true); //$NON-NLS-1$
		// With no .py file, only that error, the file name and a possible reason are shown.
		// Otherwise the data-source or export/download outcome comes first, and the delete outcome
		// is always appended after it.
		if (!getFileStatus[0].isOK()) {
			text.appendHeader(ScrolledFormTextExtension.IMAGE.ERROR.name(),
					Messages.PEPT_NO_PYTHON_FILE_YMSG, true);
			text.appendItem(Messages.PEPT_PYTHON_FILENAME_XFLD, fileID + ".py",
					INDENT1, INDENT2, true);
			text.appendItem(Messages.PEPT_POSSIBLE_REASON_XFLD,
					Messages.PEPT_NOTHING_TRACED_YTXT, INDENT1, INDENT2, true);

		} else {
			// A data-source failure means prepareForNextPage did no work, so deletePythonTriggered
			// is still false and the delete section below reports the file as kept.
			if (!getDataSourcesStatus.isOK()) {
				text.appendHeader(ScrolledFormTextExtension.IMAGE.ERROR.name(),
						Messages.PEPT_ERROR_READING_DATA_SOURCES_YMSG, true);
				text.appendItem(Messages.SEE_ERROR_LOG_VIEW_YMSG, EMPTY,
						INDENT1, INDENT2, true);
			} else {
				// export result
				if (!exportResult.getSelection()) {
					text.appendHeader(ScrolledFormTextExtension.IMAGE.INFO.name(),
							Messages.PEPT_RESULT_NOT_EXPORTED_YTXT, true);
				} else if (exportStatus[0].isOK()) {

					text.appendHeader(ScrolledFormTextExtension.IMAGE.INFO.name(),
							Messages.PEPT_RESULT_EXPORTED_YTXT, true);
					text.appendItem(Messages.PEPT_ZIP_FILE_NAME_XFLD, fileID
							+ ".zip", INDENT1, INDENT2, true);
					text.appendItem(
							Messages.PEPT_RESULT_ON_DIAGNOSIS_FILES_YTXT,
							EMPTY, INDENT1, INDENT2, true);

					// Download results appear only under a successful export, matching
					// prepareForNextPage, where download requires export.
					if (downloadResult.getSelection()) {
						text.appendHeader(null, " ", true);
						if (downloadStatus[0].isOK()) {
							text.appendHeader(ScrolledFormTextExtension.IMAGE.INFO.name(),
									Messages.PEPT_RESULT_DOWNLOADED_YTXT, true);
							text.appendItem(
									Messages.PEPT_DESTINATION_XFLD,
									downloadLocation.getText(),
									INDENT1, INDENT2, true);
						} else {
							text.appendHeader(ScrolledFormTextExtension.IMAGE.ERROR.name(),
									Messages.PEPT_NOT_DOWNLOADED_YMSG, true);
							text.appendItem(
									Messages.PEPT_DESTINATION_XFLD,
									downloadLocation.getText(),
									INDENT1, INDENT2, true);
							text.appendItem(Messages.SEE_ERROR_LOG_VIEW_YMSG,
									EMPTY, INDENT1, INDENT2, true);
						}
					}
				} else {
					text.appendHeader(ScrolledFormTextExtension.IMAGE.ERROR.name(),
							Messages.PEPT_ERROR_EXPORTING_YTXT, true);
					text.appendItem(Messages.SEE_ERROR_LOG_VIEW_YMSG, EMPTY,
							INDENT1, INDENT2, true);
				}
			}
			// Delete the PY file (after export)
			text.appendHeader(null, " ", true); //$NON-NLS-1$
			// False when export failed, when data sources failed, or when pyFileElement was null;
			// all of these report the file as deliberately not deleted.
			if (deletePythonTriggered) {
				if (deleteStatus[0].isOK()) {
					text.appendHeader(ScrolledFormTextExtension.IMAGE.INFO.name(),
						Messages.PEPT_PYTHON_DELETED_YMSG, true);
				text.appendItem(Messages.PEPT_PYTHON_FILENAME_XFLD, fileID
						+ ".py", INDENT1, INDENT2, true);
				} else {
					text.appendHeader(ScrolledFormTextExtension.IMAGE.ERROR.name(),
							Messages.PEPT_PYTHON_NOT_DELETED_YTXT, true);
					text.appendItem(Messages.PEPT_PYTHON_FILENAME_XFLD, fileID
							+ ".py", INDENT1, INDENT2, true);
					text.appendItem(Messages.SEE_ERROR_LOG_VIEW_YMSG, EMPTY,
							INDENT1, INDENT2, true);
					text.appendItem(
							Messages.PEPT_RESULT_ON_DIAGNOSIS_FILES_YTXT,
							EMPTY, INDENT1, INDENT2, true);
				}
			} else {
				// the file was not deleted deliberately
				text.appendHeader(ScrolledFormTextExtension.IMAGE.INFO.name(),
						Messages.PEPT_PYTHON_DELIBERATLY_NOT_DELETED_YTXT, true);
				text.appendItem(Messages.PEPT_PYTHON_FILENAME_XFLD, fileID
						+ ".py", INDENT1, INDENT2, true);
				text.appendItem(
						Messages.PEPT_RESULT_ON_DIAGNOSIS_FILES_YTXT,
						EMPTY, INDENT1, INDENT2, true);
			}

		}

	}

	/*
	 * overwrite setVisible here for initialization at visibility = true only
	 * 
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.DialogPage#setVisible(boolean)
	 */
	@Override
	public void setVisible(boolean visible) {
		// Title and description are reset every time the page becomes visible.
		if (visible) {
			setTitle(Messages.PEPT_PEPT_XTIT);
			setDescription(Messages.PEPT_REVIEW_AND_EXPORT_YINS);

			// Initialization runs once. If the .py file is missing, the wizard moves to the next
			// page and this method returns before super.setVisible, so this page is never made
			// visible.
			if (!isInitialized()) {
				initializePage();
				if (!getFileStatus[0].isOK()) {
					getDialog().nextPageHandler();
					return;
				} else {
					validatePage();
				}
			}
			reflow();
		}
		super.setVisible(visible);
	}

	@Override
	public IWizardPage getPreviousPage() {
		// Returning null gives this page no previous page, so the wizard offers no way back to the
		// earlier trace steps.
		return null;
	}

	@Override
	protected void initializePage() {
		// The page stays incomplete and its controls disabled while the lookup runs; validatePage
		// re-enables them afterwards.
		setPageComplete(false);
		setButtonStatus(false);
		// The connection is built from the wizard input only once and kept across
		// re-initialization.
		if ((adminConnection == null)) {
			adminConnection = new AdminConnection(getTraceWizard().getInput()
					.getSAPSystem(), getTraceWizard().getInput()
					.getConnection());

		}

		fileID = PEPTTraceElement.getFileID(getTraceElementPEPT()
				.getCurrentTraceFileName());

		// get the python file
		Shell shell = getShell();
		// The runnable writes getFileStatus[0] and pyFileElement, and both are read right after
		// this syncExec returns.
		shell.getDisplay().syncExec(new Runnable() {
			@Override
			public void run() {
				((TraceWizard) getWizard())
						.executeRunnableInSeparateThread(new IRunnableWithProgress() {
							@Override
							public void run(IProgressMonitor monitor)
									throws InvocationTargetException,
									InterruptedException {

								Callable<IStatus> getPythonCallable = new Callable<IStatus>() {
									@Override
									public IStatus call() {
										// The .py element is found by name in the trace content; a
										// null element becomes an error status with the no-python
										// message.
										String fileName = fileID + ".py";
										pyFileElement = peptTraceContent
												.getTraceFileElement(fileName);

										if (pyFileElement == null) {
											return AdminPlugin
													.getStatusUtil()
													.getStatus(
															IStatus.ERROR,
															Messages.PEPT_NO_PYTHON_NOTR);
										} else {
											return Status.OK_STATUS;
										}
									}

								};
								monitor.beginTask(
										Messages.PEPT_GET_PYTHON_FILE_XMSG,
										IProgressMonitor.UNKNOWN);

								getFileStatus[0] = CallableUtil
										.executeCallable(getPythonCallable,
												null, monitor);

								monitor.done();
							}
						}, true);
			}
		});

		// Only when the file was found are the data sources marked stale and given to the viewer;
		// the viewer's update-complete listener then reports their load status.
		if (getFileStatus[0].isOK()) {
			// mark the data sources stale so that they are read again
			peptTraceContent.markDataSourcesStale(true);

			viewer.setInput(peptTraceContent);
			viewer.refresh();
		}
		super.initializePage();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.admin.trace.wizard.TraceBasePage#validatePage()
	 */

	@Override
	protected boolean validatePage() {

		// No .py file: the wizard is moved on and the page reports complete with no error, so
		// nothing blocks the skip.
		if (!getFileStatus[0].isOK()) {
			// no python file was found, so this page is skipped
			getDialog().nextPageHandler();
			setPageComplete(true);
			setErrorMessage(null);
			return true;
		}

		// A data-source error leaves the page complete, so the user can reach the summary, but
		// disables the controls; prepareForNextPage then does no work.
		if (!getDataSourcesStatus.isOK()) {
			setErrorMessage(Messages.PEPT_ERROR_READING_DATA_SOURCES_YMSG
					+ " " + Messages.SEE_ERROR_LOG_VIEW_YMSG);
			setPageComplete(true);
			setButtonStatus(false);
			return true;
		}

		// A destination is required only when the export status is OK, both boxes are checked, and
		// the field is blank after trimming. For example, "  " trims to empty and blocks the page,
		// while an export status that has already failed lifts the requirement.
		if ((exportStatus[0].isOK()) && exportResult.getSelection()
				&& downloadResult.getSelection()
				&& downloadLocation.getText().trim().isEmpty()) {
			// enter a destination
			setErrorMessage(Messages.PEPT_ENTER_DESTINATION_YMSG);
			setPageComplete(false);
			return false;
		}
		setButtonStatus(true);
		setPageComplete(true);
		setErrorMessage(null);
		return true;

	}

	@Override
	protected boolean prepareForNextPage() {

		// Widget values are read on the UI thread before the background runnable uses them.
		// Download implies export: with export unchecked and download checked, download is false.
		final boolean export = exportResult.getSelection();
		final boolean download = export && downloadResult.getSelection();
		final String destination = downloadLocation.getText();

		// Without a .py file or with a data-source error, nothing is exported, deleted or
		// downloaded, and the page may advance.
		if (!getFileStatus[0].isOK() || !getDataSourcesStatus.isOK()) {
			return true;
		}
		if (peptTraceContent != null) {
			Shell shell = getShell();
			shell.getDisplay().syncExec(new Runnable() {
				@Override
				public void run() {
					((TraceWizard) getWizard())
							.executeRunnableInSeparateThread(new IRunnableWithProgress() {
								@Override
								public void run(IProgressMonitor monitor)
										throws InvocationTargetException,
										InterruptedException {

									Callable<IStatus> callableExport = new Callable<IStatus>() {

										@Override
										public IStatus call() {
											return peptTraceContent
													.exportResult(monitor,
															fileID);
										}
									};

									Callable<IStatus> deletePythonCallable = new Callable<IStatus>() {
										@Override
										public IStatus call() {
											return peptTraceContent
													.deleteFile(monitor,
															pyFileElement);
										}
									};
									Callable<IStatus> callableDownload = new Callable<IStatus>() {

										@Override
										public IStatus call() {
											return peptTraceContent
													.downloadResult(monitor,
															fileID + ".zip",
															destination);
										}
									};

									// Steps run in a fixed order: export, then delete, then
									// download. This way the .py file is removed only after an
									// export that did not fail.
									if (export) {
										monitor.beginTask(
												Messages.PEPT_EXPORTING_RESULT_XMSG,
												IProgressMonitor.UNKNOWN);

										exportStatus[0] = CallableUtil
												.executeCallable(
														callableExport,
														null, monitor);
									}
									// A failed export is logged and skips both delete and
									// download, so the .py file is kept. An unchecked export
									// leaves the earlier status (OK at first), so the delete still
									// runs.
									if (!exportStatus[0].isOK()) {
										AdminPlugin.getLogger().log(
												exportStatus[0]);
									} else {

										// delete : only triggered when the
										// export did not fail
										monitor.beginTask(
												Messages.PEPT_DELETE_PY_FILE_XMSG,
												IProgressMonitor.UNKNOWN);
										// The flag is set before the call, so the summary reports
										// the delete result whether the delete succeeds or fails;
										// a failure is also logged.
										if (pyFileElement != null) {
											deletePythonTriggered = true;
											deleteStatus[0] = CallableUtil
													.executeCallable(
															deletePythonCallable,
															null, monitor);
											if (!deleteStatus[0].isOK()) {
												AdminPlugin.getLogger().log(
														deleteStatus[0]);
											}

										}

										// download
										if (download) {
											// The download fetches fileID + ".zip" to the
											// destination read from the text field before the
											// runnable started.
											monitor.beginTask(
													Messages.PEPT_DOWNLOADING_RESULT_XMSG,
													IProgressMonitor.UNKNOWN);

											downloadStatus[0] = CallableUtil
													.executeCallable(
															callableDownload,
															null, monitor);

										}
									}

									// This check runs even when no download happened;
									// downloadStatus then still holds its earlier value, which is
									// OK at first.
									if (!downloadStatus[0].isOK()) {
										AdminPlugin.getLogger().log(
												downloadStatus[0]);
									}

									monitor.done();
								}
							}, true);
				}
			});
		}
		// Revalidation reflects the new statuses. After a failed export, for example, a blank
		// destination no longer blocks the page.
		return validatePage();
	}

	/**
	 * Must be called before the page is first shown; initializePage and getTraceElementPEPT use
	 * this content without a null check.
	 */
	public void setPEPTTraceContent(PEPTContent peptTraceContent) {
		this.peptTraceContent = peptTraceContent;
	}

	private PEPTTraceElement getTraceElementPEPT() {
		return peptTraceContent.getTraceElement();
	}

	/**
	 * Opens a save dialog preset to the given name with overwrite allowed and returns its result.
	 * The caller treats null as cancel, and the initial assignment is always overwritten.
	 */
	private String getDestination(Shell shell, String filename) {

		String destination = filename;
		IFileDialog fileDialog = FileDialogFactory.getFileDialog(shell,
				SWT.SAVE);
		fileDialog.setFileName(filename);
		fileDialog.setOverwrite(true);

		destination = fileDialog.open();
		return destination;
	}

	/*
	 * enable or disable group and buttons
	 */
	private void setButtonStatus(boolean enabled) {
		// Enablement cascades: the export box follows the flag, the download box also needs export
		// checked, and the destination row needs both. For example, enabled with export checked
		// and download unchecked turns on the download box and turns off the label, field and
		// browse button.
		exportResult.setEnabled(enabled);

		enabled = enabled && exportResult.getSelection();
		boolean doDownload = enabled && downloadResult.getSelection();

		downloadResult.setEnabled(enabled);
		labelDestination.setEnabled(doDownload);
		downloadLocation.setEnabled(doDownload);
		browseButton.setEnabled(doDownload);
	}

}
