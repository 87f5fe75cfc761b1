/*
 * Shows the support information collections (snapshots) of one system and lets the user start a
 * new collection job, download one selected snapshot to a local file, delete the selected
 * snapshots in one call, or reload the list. The dialog area is built in createDialogArea, which
 * measures the dialog font, builds the widgets, and then adopts any collection job already running
 * for this system. updateContent gives the viewer a fresh adapter; when the viewer's update
 * finishes, its listener sets the buttons from the tree selection and restores the last selection.
 * Button state depends on whether the tracked job is running, and widget changes go through
 * Display runnables that first check whether the widgets are disposed. Download and delete run
 * under a busy cursor and use either the manager's own procedures or the SAP control, as
 * useNewProceduresOnly decides.
 */
package com.sap.ndb.studio.admin.supportinfocollection;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfiles.LogFilesDiagInfoManager;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.operations.Snapshot;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * The Class SupportInfoCollectionsDialog.
 */
public class SupportInfoCollectionsDialog extends Dialog {

	/**
	 * Width in dialog units; createContent passes it with fontMetrics to
	 * Dialog.convertVerticalDLUsToPixels to get the pixel width hint of the collect, download and
	 * delete buttons.
	 */
	private static final int BUTTON_WIDTH = 91; // Standard button width.

	/**
	 * Set in createDialogArea before createContent runs, because the button width hints are
	 * computed from it.
	 */
	private FontMetrics fontMetrics;

	/**
	 * Suffix such as " (System: ABC)" for a system named ABC; checkJobStillRunning appends it to
	 * CollectSupportInfoJob.NAME to find the collection job of this system only.
	 */
	private String systemString;

	/**
	 * Current input of the viewer; updateContent cancels the old one in the viewer's manager and
	 * replaces it on every reload.
	 */
	private SupportInfoCollectionsAdapter collectionAdapter;

	private LogFilesDiagInfoManager manager;

	/**
	 * Collection job this dialog tracks, set by startCollection or checkJobStillRunning; while it
	 * is running, setButtonStatus keeps the action buttons disabled.
	 */
	private CollectSupportInfoJob job;

	private Button buttonCollect;

	private Button buttonDownload;

	private Button buttonDelete;

	private Button buttonRefresh;

	private CLabel infoLabel;

	private SupportInfoCollectionsViewer collectionViewer;

	/**
	 * Last non-empty selection; empty selections never overwrite it, so the update-complete
	 * listener can restore it after a reload.
	 */
	private TreeSelection currentSelection = null;

	/**
	 * Basic constructor.
	 * 
	 * @param shell
	 *            the shell (for the dialog)
	 * @param manager
	 *            the log files diagnostic information manager
	 */
	public SupportInfoCollectionsDialog(Shell shell, LogFilesDiagInfoManager manager) {
		super(shell);
		this.manager = manager;
		// Built once here, so the job lookup always uses the system name the manager reported when
		// the dialog was created.
		this.systemString = new StringBuilder(" (System: ").append(manager.getSAPSystemName()).append(")").toString();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only an OK button goes in the button bar; the collection actions are buttons inside the
		// dialog area.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#isResizable()
	 */
	@Override
	protected boolean isResizable() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.window.Window#getInitialSize()
	 */
	@Override
	protected Point getInitialSize() {
		// 510 by 200 dialog units, converted to pixels with the dialog font, so the initial size
		// scales with the font.
		return new Point(convertHorizontalDLUsToPixels(510), convertVerticalDLUsToPixels(200));
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.SUPPORT_INFO_COLLECTIONS_XTIT);
		Composite composite = (Composite) super.createDialogArea(parent);
		// compute font metrics
		GC gc = new GC(composite);
		// The metrics must come from the dialog font, the same font the button hints are meant to
		// match.
		gc.setFont(JFaceResources.getDialogFont());
		fontMetrics = gc.getFontMetrics();
		// A GC holds an operating system resource and is released as soon as the metrics are read.
		gc.dispose();
		createContent(composite);
		// Runs after createContent so that infoLabel exists when a job that is already running is
		// adopted and announced.
		checkJobStillRunning();

		return composite;
	}

	/*
	 * (non-Javadoc) Create all related elements.
	 */
	private void createContent(Composite parent) {
		// Five columns: collect (spans 2), download, delete and refresh fill the first row; the
		// tree spans 4 below them, and the info label spans all 5 at the bottom.
		GridLayoutFactory.swtDefaults().numColumns(5).applyTo(parent);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(parent);

		// button to start the collection
		buttonCollect = new Button(parent, SWT.NONE);
		GridDataFactory.fillDefaults().hint(Dialog.convertVerticalDLUsToPixels(fontMetrics, BUTTON_WIDTH), SWT.DEFAULT)
				.span(2, 1).applyTo(buttonCollect);
		buttonCollect.setText(Messages.SUPPORT_INFO_COLLECT_XBUT);
		// The tooltip states that the collection is started without SQL.
		buttonCollect.setToolTipText(Messages.SUPPORT_INFO_WITHOUT_SQL_XTOL);
		buttonCollect.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				startCollection();
			}
		});

		// button to download selected collection
		buttonDownload = new Button(parent, SWT.NONE);
		GridDataFactory.fillDefaults().hint(Dialog.convertVerticalDLUsToPixels(fontMetrics, BUTTON_WIDTH), SWT.DEFAULT)
				.applyTo(buttonDownload);
		buttonDownload.setText(Messages.SUPPORT_INFO_DOWNLOAD_XBUT);
		buttonDownload.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				downloadCollection();
			}
		});

		// button to delete selected collection
		buttonDelete = new Button(parent, SWT.NONE);
		GridDataFactory.fillDefaults().hint(Dialog.convertVerticalDLUsToPixels(fontMetrics, BUTTON_WIDTH), SWT.DEFAULT)
				.align(SWT.BEGINNING, SWT.BEGINNING).applyTo(buttonDelete);
		buttonDelete.setText(Messages.SUPPORT_INFO_DELETE_XBUT);
		buttonDelete.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				deleteCollection();
			}
		});

		// button to refresh content
		buttonRefresh = new Button(parent, SWT.NONE);
		buttonRefresh.setImage(Images.IMAGES_OBJ16.REFRESH.image());
		// Refresh keeps its natural size and sits at the right end of the row.
		GridDataFactory.fillDefaults().align(SWT.END, SWT.BEGINNING).grab(false, false).applyTo(buttonRefresh);
		buttonRefresh.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				updateContent();
			}
		});

		// collection viewer to show the available collection(s) with detail information
		collectionViewer = new SupportInfoCollectionsViewer(parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI,
				manager.useNewProceduresOnly() && manager.getAdminConnection().getSAPSystemObject().isSystemDB());
		GridLayoutFactory.fillDefaults().applyTo(collectionViewer.getTree());
		// The tree is built with a flag that is true only when the manager uses new procedures
		// only and the connected system is the system database.
		GridDataFactory.fillDefaults().grab(true, true).span(4, SWT.DEFAULT).applyTo(collectionViewer.getTree());

		collectionViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				// Runs on every selection change, so the enablement follows the selection count at
				// once.
				setButtonStatus();
				// Empty selections are not stored, so a reload that clears the tree keeps the
				// previous selection for restoring.
				if (((IStructuredSelection) event.getSelection()).size() > 0) {
					currentSelection = (TreeSelection) event.getSelection();
				}
			}
		});
		// Fires when the viewer's update job finishes; it is what re-enables the buttons after
		// updateContent and after the initial disableButtons.
		collectionViewer.addUpdateCompleteListener(new JobChangeAdapter() {

			@Override
			public void done(IJobChangeEvent event) {
				setButtonStatus();
				// Undoes the setEnabled(false) done in updateContent.
				buttonRefresh.setEnabled(true);

				// restore the previous selection in the viewer
				if (collectionViewer.getInput() != null && collectionViewer.getInput() instanceof SupportInfoCollectionsAdapter && currentSelection != null) {
					collectionViewer.setSelection(currentSelection, true);
				}

				super.done(event);
			}
		});
		WidgetUtil.setName(collectionViewer.getTree(), "supportinfocollectionsviewer"); //$NON-NLS-1$

		// area to show additional information (e.g. which job is active)
		infoLabel = new CLabel(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).span(5, SWT.DEFAULT).applyTo(infoLabel);
		WidgetUtil.setName(infoLabel, "supportinfocollectionsinfotext"); //$NON-NLS-1$

		// Buttons stay disabled until the first load finishes and the update-complete listener
		// calls setButtonStatus.
		disableButtons();

		// Starts the first load of the list.
		updateContent();
	}

	/*
	 * (non-Javadoc) Set the enablement of all buttons related to the selected collections.
	 */
	private void setButtonStatus() {
		// While the tracked job runs, the info text is shown and collect, download and delete stay
		// off; the refresh button is not touched here.
		if (job != null && job.isRunning()) {
			jobinfoVisible(true);
			disableButtons();
		} else {
			jobinfoVisible(false);
			// Runs later on the UI thread, so this method can also be called from job listener
			// threads; the runnable checks for disposal because the dialog may close before it
			// runs.
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					if (buttonCollect == null || buttonCollect.isDisposed() || buttonDelete == null
							|| buttonDelete.isDisposed() || buttonDownload == null || buttonDownload.isDisposed()) {
						return;
					}
					buttonCollect.setEnabled(true);
					// For example, 0 selected turns delete and download off, 1 turns both on, and
					// 3 turns delete on and download off, because download handles only the first
					// element.
					int numselected = collectionViewer.getTree().getSelectionCount();
					if (numselected == 0) {
						buttonDelete.setEnabled(false);
						buttonDownload.setEnabled(false);
					} else {
						buttonDelete.setEnabled(true);
						if (numselected == 1) {
							buttonDownload.setEnabled(true);
						} else {
							buttonDownload.setEnabled(false);
						}
					}
				}
			});
		}
	}

	/*
	 * (non-Javadoc) Set the info area to contain a message or not.
	 * @param visible Information area is visible or not.
	 */
	private void jobinfoVisible(boolean visible) {
		// Both branches update the label asynchronously and do nothing if the label is gone.
		if (visible) {
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					if (infoLabel == null || infoLabel.isDisposed()) {
						return;
					}
					infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
					infoLabel.setText(Messages.SUPPORT_INFO_JOB_RUNNING_XMSG);
				}

			});
		} else {
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					if (infoLabel == null || infoLabel.isDisposed()) {
						return;
					}
					infoLabel.setImage(null);
					infoLabel.setText(""); //$NON-NLS-1$
				}
			});
		}
	}

	/*
	 * (non-Javadoc) Disable all related buttons.
	 */
	private void disableButtons() {
		// syncExec waits until the buttons are disabled, so they are off before the caller goes on
		// to its long-running work.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				if (buttonCollect == null || buttonCollect.isDisposed() || buttonDelete == null
						|| buttonDelete.isDisposed() || buttonDownload == null || buttonDownload.isDisposed()) {
					return;
				}
				buttonCollect.setEnabled(false);
				buttonDownload.setEnabled(false);
				buttonDelete.setEnabled(false);
			}
		});
	}

	/*
	 * (non-Javadoc) Download the selected collection and store it at a requested location.
	 */
	private void downloadCollection() {
		// download only handles the first selected collection, which is stored at a selected location
		IStructuredSelection structuredSelection = (IStructuredSelection) collectionViewer.getSelection();
		// An empty selection or a first element that is not a Snapshot does nothing.
		if (structuredSelection.size() > 0) {
			Object element = structuredSelection.getFirstElement();
			if (element instanceof Snapshot) {
				final Snapshot snapshot = (Snapshot) element;
				// A null destination means the file dialog was cancelled, and nothing is
				// downloaded.
				final String destination = getDestination(getShell(), snapshot.getFileName());
				if (destination != null) {
					disableButtons();
					// One-element array so the anonymous runnable can store the status returned by
					// the callable.
					final IStatus[] callableStatus = new IStatus[1];
					IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
					final Callable<IStatus> downloadCallable = new Callable<IStatus>() {

						@Override
						public IStatus call() throws Exception {
							return downloadSnapshot(snapshot, destination);
						}
					};

					try {
						// busyCursorWhile shows a busy cursor and, if the work takes long, a
						// progress dialog while the runnable runs off the UI thread.
						progressService.busyCursorWhile(new IRunnableWithProgress() {

							@Override
							public void run(IProgressMonitor monitor) throws InvocationTargetException,
									InterruptedException {
								callableStatus[0] = CallableUtil.executeCallable(downloadCallable, null, monitor);
							}
						});
					} catch (InvocationTargetException ite) {
						// TODO: Handle exception.
					} catch (InterruptedException ie) {
						// TODO: Handle exception.
					}
					// Only the button state is recomputed; the list is not reloaded, because a
					// download does not change it.
					setButtonStatus(); // after the download set the status of all buttons
				}
			}
		}
	}

	/*
	 * (non-Javadoc) Deletes all selected collections in one bulk operation.
	 */
	private void deleteCollection() {
		// The user must confirm first; answering no leaves everything unchanged.
		boolean isok = MessageDialog.openQuestion(getShell(), Messages.SUPPORT_INFO_DELETE_XTIT,
				Messages.SUPPORT_INFO_QUESTION_DELETE_YMSG);
		if (isok) {
			IStructuredSelection structuredSelection = (IStructuredSelection) collectionViewer.getSelection();
			if (structuredSelection.size() > 0) {
				// collect marked files
				final ArrayList<String> markedSnapshots = new ArrayList<String>();
				// Only Snapshot elements contribute file names; any other element in the selection
				// is skipped.
				for (Object element : structuredSelection.toArray()) {
					if (element instanceof Snapshot) {
						Snapshot snapshot = (Snapshot) element;
						markedSnapshots.add(snapshot.getFileName());
					}
				}

				// With no snapshot names there is no delete call and no reload.
				if (markedSnapshots.size() > 0) {
					final String[] snapshots = markedSnapshots.toArray(new String[] {});
					disableButtons();
					final IStatus[] callableStatus = new IStatus[1];
					IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
					final Callable<IStatus> deleteCallable = new Callable<IStatus>() {

						@Override
						public IStatus call() throws Exception {
							return deleteSnapshots(snapshots);
						}
					};

					try {
						progressService.busyCursorWhile(new IRunnableWithProgress() {

							@Override
							public void run(IProgressMonitor monitor) throws InvocationTargetException,
									InterruptedException {
								callableStatus[0] = CallableUtil.executeCallable(deleteCallable, null, monitor);
							}
						});
					} catch (InvocationTargetException ite) {
						// TODO: Handle exception.
					} catch (InterruptedException ie) {
						// TODO: Handle exception.
					}
					// The reload also re-enables the buttons through the update-complete listener
					// once the new list is loaded.
					updateContent();
				}
			}
		}
	}

	/**
	 * Check if collections exists and reload them.
	 */
	public void updateContent() {
		// Returns early if called before createContent or after the dialog's tree is disposed.
		if (collectionViewer == null || collectionViewer.getTree().isDisposed()) {
			return;
		}
		// first, cancel the (maybe running) adapter job
		collectionViewer.getManager().cancel(collectionAdapter);
		// The adapter gets the SAP control only on the old path; with new procedures only it gets
		// null and uses the admin connection.
		collectionAdapter = new SupportInfoCollectionsAdapter((manager.useNewProceduresOnly() ? null : manager.getSapControl()), manager.getAdminConnection());
		collectionAdapter.markStale(true);
		// Kept disabled until the viewer's update job reports done, so refresh cannot be pressed
		// again while a load is pending.
		buttonRefresh.setEnabled(false);
		collectionViewer.setInput(collectionAdapter);
	}

	/*
	 * (non-Javadoc) Allows the user to select a location to store a downloaded collection.
	 * @param shell the shell for the file dialog
	 * @param filename the file name of the selected collection
	 * @return selected destination + file name or null, if no file name/location was selected
	 */
	private String getDestination(Shell shell, String filename) {
		String destination = filename;
		FileDialog fileDialog = new FileDialog(shell, SWT.SAVE);
		fileDialog.setFileName(filename);
		// With overwrite on, the dialog asks the user to confirm before choosing a file that
		// already exists.
		fileDialog.setOverwrite(true);
		// Returns the full path, or null if the user cancels.
		destination = fileDialog.open();
		return destination;
	}

	/**
	 * Runs inside the busy-cursor runnable and returns OK, or an error status built from the SAP
	 * control failure.
	 */
	private IStatus downloadSnapshot(Snapshot snapshot, String destination) {
		IStatus status = Status.OK_STATUS;

		// With new procedures only, the manager's own status is returned as is, with no exception
		// handling here.
		if (manager.useNewProceduresOnly()) {
			status = manager.downloadSnapshot(snapshot.getFileName(), destination);
		} else {
			try {
				manager.getSapControl().downloadSnapshot(snapshot.getFileName(), destination);
			} catch (SAPControlException e) {
				// A message containing the invalid-credentials text gets a status that starts with
				// the missing-credentials message and carries no exception; any other failure
				// keeps the exception in the status.
				if (e.getMessage().contains("[SOAP-ENV:Server] Invalid Credentials")) {
					status = AdminPlugin.getStatusUtil().getStatus(
							IStatus.ERROR,
							new StringBuilder(Messages.ERR_MISSING_STARTSRV_CREDENTIALS_XMSG).append(" ").append(
									NLS.bind(Messages.ERR_DELETE_FILE_xmsg, LabelUtil.getSAPSystemLabel(manager
											.getSAPSystem()))).toString());
				} else {
					status = AdminPlugin.getStatusUtil().getStatus(
							IStatus.ERROR,
							NLS.bind(Messages.ERR_DELETE_FILE_xmsg,
									LabelUtil.getSAPSystemLabel(manager.getSAPSystem())), e);
				}
			}
		}
		return status;
	}

	/**
	 * Deletes all given file names in one call; on the SAP control path, SAPControlException and
	 * any other exception both become error statuses.
	 */
	private IStatus deleteSnapshots(String[] snapshots) {
		IStatus status = Status.OK_STATUS;

		// Same path choice as downloadSnapshot.
		if (manager.useNewProceduresOnly()) {
			status = manager.deleteSnapshots(snapshots);
		} else {
			try {
				manager.getSapControl().deleteSnapshots(snapshots);
			} catch (SAPControlException e) {
				if (e.getMessage().contains("[SOAP-ENV:Server] Invalid Credentials")) {
					status = AdminPlugin.getStatusUtil().getStatus(
							IStatus.ERROR,
							new StringBuilder(Messages.ERR_MISSING_STARTSRV_CREDENTIALS_XMSG).append(" ").append(
									NLS.bind(Messages.ERR_DELETE_FILE_xmsg, LabelUtil.getSAPSystemLabel(manager
											.getSAPSystem()))).toString());
				} else {
					status = AdminPlugin.getStatusUtil().getStatus(
							IStatus.ERROR,
							NLS.bind(Messages.ERR_DELETE_FILE_xmsg,
									LabelUtil.getSAPSystemLabel(manager.getSAPSystem())), e);
				}
			} catch (Exception e) {
				status = AdminPlugin.getStatusUtil().getStatus(
						IStatus.ERROR,
						NLS.bind(Messages.ERR_DELETE_FILE_xmsg, LabelUtil.getSAPSystemLabel(manager.getSAPSystem())),
						e);
			}
		}
		return status;
	}

	/*
	 * (non-Javadoc) Check if the job is still running.
	 */
	private boolean checkJobStillRunning() {
		// This local variable is the platform job manager and hides the field of the same name
		// inside this method.
		IJobManager manager = Job.getJobManager();
		// find returns the jobs that belong to the family "NAME + systemString"; only the first
		// one is adopted.
		Job[] jobs = manager.find(CollectSupportInfoJob.NAME + systemString);
		if (jobs.length > 0) {
			job = (CollectSupportInfoJob) jobs[0];
			// Registers a CollectSupportInfoListener given this dialog on the adopted job.
			job.addJobChangeListener(new CollectSupportInfoListener(this));
			jobinfoVisible(true);
			return true;
		}
		return false;
	}

	/**
	 * Returns the number of selected collections.
	 * @return number of selected tree items
	 */
	public int getNumberOfMarkedFiles() {
		// Counts the tree items that are selected right now, not the stored currentSelection.
		return collectionViewer.getTree().getSelection().length;
	}

	/**
	 * Starts a new support information collection job.
	 */
	private void startCollection() {
		// A null job leaves the dialog state unchanged.
		CollectSupportInfoJob newJob = manager.performAction(getShell(), LogFilesDiagInfoManager.COLLECT_INFO_ACTION_TYPE.COLLECT);
		if (newJob != null) {
			job = newJob;
			job.addJobChangeListener(new CollectSupportInfoListener(this));
			// Disables the actions and shows the running-job text until setButtonStatus sees that
			// the job is no longer running.
			disableButtons();
			jobinfoVisible(true);
		}
	}
}
