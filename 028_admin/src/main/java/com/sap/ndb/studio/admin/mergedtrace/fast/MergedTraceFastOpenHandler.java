/*
 * Handles a command from an administration editor: it connects to that editor's system, lets the
 * user choose merged-trace options in a dialog, then either opens a merged-trace editor or exports
 * the trace as CSV in a background job. execute takes the system from the active
 * AdministrationEditor and calls openNewEditor or openOldEditor depending on a static flag. Each
 * of these methods first reuses an already open editor if one is found. Otherwise it calls
 * openConnection, shows MergedTraceFastOpenDialog, copies the choices into the fast input's
 * content, and then opens the editor or starts the export. All steps share the status field: each
 * step runs only while it is OK, and execute reports a final non-OK status.
 */
package com.sap.ndb.studio.admin.mergedtrace.fast;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditor;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditorInput;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.CallableUtil;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class MergedTraceFastOpenHandler extends AbstractHandler {
	/**
	 * Chooses between openNewEditor and openOldEditor in execute; as initialized it is false, so
	 * the old merged-trace editor path is taken.
	 */
	private static boolean USE_NEW_EDITOR = false;

	/**
	 * State carried between the steps of one execute call; only status and
	 * administrationEditorInput are reset at its start, so the other fields keep earlier values
	 * until overwritten.
	 */
	private IWorkbenchPart part;
	private AdministrationEditorInput administrationEditorInput;
	private AdminConnection adminConnection;
	private MergedTraceFastEditorInput fastInput;    
	/**
	 * Result of the latest step; a non-OK value makes every later step skip its work and is
	 * finally reported by execute.
	 */
	private IStatus status;
	
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {

		// Reset so that a failure left over from an earlier run does not block this one.
		status = Status.OK_STATUS;
		administrationEditorInput = null;
		
		part = HandlerUtil.getActivePart(event);
		// Only an AdministrationEditor supplies the system and engine; any other active part
		// leaves the input null and turns status into an error.
		if (part instanceof AdministrationEditor) {
			AdministrationEditor editor = (AdministrationEditor) part;
			administrationEditorInput = (AdministrationEditorInput) editor.getEditorInput();
		}
		if (administrationEditorInput == null) {
			status = AdminPlugin.getStatusUtil().getStatus(
					IStatus.ERROR,
					Messages.MergedTrace_INVALID_INPUT_xmsg);
		}
		// Called even with an error status; its own status checks then make it do nothing.
		if (USE_NEW_EDITOR) {
			openNewEditor(event);
		} else {
			openOldEditor(event);
		}
		// A cancel status is also not OK, so cancelling the connection step is shown and logged
		// like an error.
		if (!status.isOK()) {
			ErrorDialog.openError(HandlerUtil.getActiveShell(event), 
					Messages.IN_MEMORY_TITLE_XMSG,
					Messages.MergedTrace_ERR_OPEN_FILES_xmsg,
					status);
			AdminPlugin.getLogger().log(status);
		}
		return null;
	}
	private Object openNewEditor(ExecutionEvent event) {
		if (status.isOK()) {
			// Input built only to look up an existing fast editor; openConnection later replaces
			// fastInput with one bound to the opened connection.
			fastInput = new MergedTraceFastEditorInput(new AdminConnection(this.administrationEditorInput.getSAPSystem()));
			MergedTraceFastEditor mergedTraceEditor = null;
			IWorkbenchSite site = HandlerUtil.getActiveSite(event);
			IEditorPart editorPart = site.getPage().findEditor(fastInput);
			if (editorPart instanceof MergedTraceFastEditor) {
				mergedTraceEditor = (MergedTraceFastEditor) editorPart;
			}
			// merged trace editor already open, just activate it
			if (mergedTraceEditor != null) {
				try {
					// Opening an equal input again brings the existing editor to the front instead
					// of creating a second one.
					this.part.getSite().getPage().openEditor(mergedTraceEditor.getEditorInput(), 
							"com.sap.ndb.studio.admin.mergedtrace.mergedtracefasteditor");
				} catch (PartInitException e) {
					status = AdminPlugin.getStatusUtil().getStatus(
							IStatus.ERROR,
							Messages.MergedTrace_ERR_OPEN_FILES_xmsg, e);
				}
				return null;
			}
		}
		if (status.isOK()) {
			openConnection();
		}
		if (status.isOK()) {
			// open dialog to select Last or Range and any other specifics
			MergedTraceFastOpenDialog dialog = new MergedTraceFastOpenDialog(
					HandlerUtil.getActiveShell(event),
					fastInput, true);
			int nDialog = dialog.open();
			// Cancelling the dialog leaves status OK, so execute shows no message.
			if (nDialog == IDialogConstants.OK_ID) {
				// remember dialog options
				switch (dialog.getTimeType()) {
				case LAST:
					fastInput.getContent().setTimeLast(dialog.getNumLast(), dialog.getNumLastUnit());
					break;
				case RANGE:
					fastInput.getContent().setTimeRange(dialog.getFromDate(), dialog.getToDate());
					break;
				default:
					break;
				}

				fastInput.getContent().setMaxSizeMB(dialog.getMaxSizeMB());
				fastInput.getContent().setShowErrorsOnly(dialog.isShowOnlyErrors());
				fastInput.getContent().setShowPassportColumns(dialog.isShowPassportColumns());
				fastInput.getContent().setExportAsCSV(dialog.isExportAsCSV());
                fastInput.getContent().setExportLocation(dialog.getExportLocation());
				
				// CSV export runs as a background job and opens no editor.
				if (fastInput.getContent().isExportAsCSV()) {
					exportMergedTrace();
				} else {
					try {
						this.part.getSite().getPage().openEditor(fastInput, 
								"com.sap.ndb.studio.admin.mergedtrace.mergedtracefasteditor");
					} catch (PartInitException e) {
						status = AdminPlugin.getStatusUtil().getStatus(
								IStatus.ERROR,
								Messages.MergedTrace_ERR_OPEN_FILES_xmsg, e);
					}
				}
			}
		}
		return null;
	}

	private Object openOldEditor(ExecutionEvent event) {
		if (status.isOK()) {
			// Lookup input with no connection, used only to find an already open old-style editor
			// for this system.
			MergedTraceEditorInput input = new MergedTraceEditorInput(
					null, // adminConn
					administrationEditorInput.getSAPSystem());
			MergedTraceEditor mergedTraceEditor = null;
			IWorkbenchSite site = HandlerUtil.getActiveSite(event);
			IEditorPart editorPart = site.getPage().findEditor(input);
			if (editorPart instanceof MergedTraceEditor) {
				mergedTraceEditor = (MergedTraceEditor) editorPart;
			}
			// merged trace editor already open, just activate it
			if (mergedTraceEditor != null) {
				try {
					this.part.getSite().getPage().openEditor(mergedTraceEditor.getEditorInput(), 
							"com.sap.ndb.studio.admin.mergedtrace.mergedtracefasteditor");
				} catch (PartInitException e) {
					status = AdminPlugin.getStatusUtil().getStatus(
							IStatus.ERROR,
							Messages.MergedTrace_ERR_OPEN_FILES_xmsg, e);
				}
				return null;
			}
		}
		if (status.isOK()) {
			openConnection();
		}
		if (status.isOK()) {
			// open dialog to select Last or Range and any other specifics
			MergedTraceFastOpenDialog dialog = new MergedTraceFastOpenDialog(
					HandlerUtil.getActiveShell(event),
					fastInput, false);
			int nDialog = dialog.open();
			if (nDialog == IDialogConstants.OK_ID) {
				// remember dialog options
				switch (dialog.getTimeType()) {
				case LAST:
					fastInput.getContent().setTimeLast(dialog.getNumLast(), dialog.getNumLastUnit());
					break;
				case RANGE:
					fastInput.getContent().setTimeRange(dialog.getFromDate(), dialog.getToDate());
					break;
				default:
					break;
				}

				fastInput.getContent().setMaxSizeMB(dialog.getMaxSizeMB());
				fastInput.getContent().setShowErrorsOnly(dialog.isShowOnlyErrors());
				fastInput.getContent().setShowPassportColumns(dialog.isShowPassportColumns());
				fastInput.getContent().setExportAsCSV(dialog.isExportAsCSV());
                fastInput.getContent().setExportLocation(dialog.getExportLocation());
				
				if (fastInput.getContent().isExportAsCSV()) {
					exportMergedTrace();
				} else {
					// The old editor gets the opened connection plus the prepared fast input
					// through setFastInput.
					MergedTraceEditorInput input = new MergedTraceEditorInput(
							adminConnection, // adminConn
							administrationEditorInput.getSAPSystem());
					input.setFastInput(fastInput);
					try {
						this.part.getSite().getPage().openEditor(input, 
								"com.sap.ndb.studio.admin.mergedtrace.mergedtraceeditor");
					} catch (PartInitException e) {
						status = AdminPlugin.getStatusUtil().getStatus(
								IStatus.ERROR,
								Messages.MergedTrace_ERR_OPEN_FILES_xmsg, e);
					}
				}
			}
		}
		return null;
	}
	
	private void openConnection() {
		if (status.isOK()) {
			// open connection, populate engine and prepare content in the background
			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
			try {
				progressService.busyCursorWhile(new IRunnableWithProgress() {
					public void run(final IProgressMonitor monitor) throws InvocationTargetException,
					InterruptedException {
						monitor.beginTask(Messages.MergedTrace_OPEN_CONNECTION_XMSG, IProgressMonitor.UNKNOWN);
						// Runs in order: connect, populate the engine, turn off auto-commit, then
						// build and prepare a new fast input on this connection; its local status
						// shadows the field.
						Callable<IStatus> callable = new Callable<IStatus>() {
							@Override
							public IStatus call() {
								IStatus status = Status.OK_STATUS;
								adminConnection = new AdminConnection(
										administrationEditorInput.getSAPSystem(), null, administrationEditorInput.getEngine());
								status = adminConnection.openConnection(monitor);
								status = populateEngine(monitor);
								if (status.isOK()) {
									try {
										adminConnection.getConnection().setAutoCommit(false);
									} catch (SQLException e) {
										status = AdminPlugin.getStatusUtil().getStatus(
												IStatus.ERROR, e.getMessage(), e);
									}
								}
								fastInput = new MergedTraceFastEditorInput(adminConnection);
								status = fastInput.getContent().prepare(monitor);
							return status;
							}
						};
						// The callable's result, as passed back by CallableUtil, becomes the
						// handler's status for the later steps and for execute.
						status = CallableUtil.executeCallable(callable, null, monitor);
					    monitor.done();
					}
				});
			} catch (InterruptedException e) {
				// Interrupting the busy runnable becomes a CANCEL status, which still counts as
				// not OK.
				status = AdminPlugin.getStatusUtil().getStatus(
						IStatus.CANCEL, Messages.MergedTrace_OPERATION_CANCELED_xmsg, e);
			} catch (InvocationTargetException e) {
					// Exceptions thrown inside the runnable arrive wrapped; the cause is attached
					// to the error status.
					status = AdminPlugin.getStatusUtil().getStatus(
							IStatus.ERROR, Messages.MergedTrace_ERR_OPEN_FILES_xmsg, e.getTargetException());
			}
		}
	}
	
	/**
	 * Loads engine metadata over the open connection: the engine itself only if not yet populated,
	 * then its instances and services. A cancel request noticed after a step replaces that step's
	 * status with CANCEL, and any non-OK status skips the remaining steps.
	 */
	private IStatus populateEngine(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		Engine engine = administrationEditorInput.getEngine();
		if (!engine.isPopulated()) {
			status = engine.populate(adminConnection.getConnection());
			if (monitor.isCanceled()) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr);
			}
		}
		if (status.isOK()) {
			status = engine.getInstances().populate(adminConnection.getConnection());
			if (monitor.isCanceled()) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr);
			}
		}
		if (status.isOK()) {
			status = engine.getServices().populate(adminConnection.getConnection());
			if (monitor.isCanceled()) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr);
			}
		}
		return status;
	}
	/**
	 * Writes the merged trace with the content's CSV settings in a user job, so the UI stays free
	 * while it runs.
	 */
	private void exportMergedTrace() {
		Job job = new Job(Messages.MergedTrace_MERGING_TRACE_FILES_JOB_XMSG) {

			@Override
			protected IStatus run(final IProgressMonitor monitor) {
				IStatus status = Status.OK_STATUS;
				Callable<IStatus> callableMerge = new Callable<IStatus>() {
					@Override
					public IStatus call() throws Exception {
						IStatus status = fastInput.getContent().export(monitor);
						return status;
					} 
				};
				IStatus statusExport = CallableUtil.executeCallable(callableMerge, null, monitor);
				// Failures are only logged; the job still returns OK, so the platform reports no
				// job error.
				if (statusExport != null && !statusExport.isOK()) {
					AdminPlugin.getLogger().log(
							AdminPlugin.getStatusUtil().getStatus(
									IStatus.ERROR, 
									Messages.MergedTrace_ERR_OPEN_FILES_xmsg, statusExport.getException()));
				}
				return Status.OK_STATUS;
			}
			
			// The job family is the fast input, so code that holds the input can find, wait for or
			// cancel this export through the job manager.
			@Override
			public boolean belongsTo(Object family) {
				return fastInput.equals(family);
			}
			
		};
		// A user job shows its progress to the user instead of running silently.
		job.setUser(true);
		job.schedule();
	}

}
