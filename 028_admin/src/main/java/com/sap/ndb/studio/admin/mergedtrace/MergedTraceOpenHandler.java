/*
 * Opens the merged trace editor for the system of the active administration editor. execute takes
 * that editor's input and, when no matching merged trace editor is found, asks for confirmation
 * through doMergeTrace. It then opens an AdminConnection with auto-commit off under a busy cursor
 * and hands the connection to the new editor input. Each step runs only while the shared status is
 * OK, so the first failure skips the rest and ends in one error dialog and log entry.
 */
package com.sap.ndb.studio.admin.mergedtrace;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditor;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditorInput;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class MergedTraceOpenHandler extends AbstractHandler {
	/**
	 * Kept between executions and replaced only when the active part is an AdministrationEditor.
	 */
	private AdministrationEditorInput editorInput;
	/**
	 * Created inside the background callable, then carried into the MergedTraceEditorInput.
	 */
	private AdminConnection adminConnection;
	/**
	 * Outcome of the current execution, reset to OK at its start and also written by the progress
	 * runnable.
	 */
	private IStatus status;
	/**
	 * Preference key in the navigator plug-in's store; true means the merge confirmation is shown.
	 */
	private final static String TAG_MERGED_TRACE_DIALOG = "SHOW_MERGED_TRACE_DIALOG";

	public MergedTraceOpenHandler() {
		super();
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		status = Status.OK_STATUS;
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		if(part instanceof AdministrationEditor) {
			AdministrationEditor editor = (AdministrationEditor)part;
			editorInput = (AdministrationEditorInput)editor.getEditorInput();
		}
		if (editorInput == null) {
			status = AdminPlugin.getStatusUtil().getStatus(
					IStatus.ERROR,
					Messages.MergedTrace_INVALID_INPUT_xmsg);
		}
		boolean doOpen=true;
		if (status.isOK()) {
			MergedTraceEditor mergedTraceEditor = null;
			IWorkbenchSite site = HandlerUtil.getActiveSite(event);
			// Looks for an editor whose input matches one built for the same system without a
			// connection; the user is asked to confirm only when none is found.
			IEditorPart editorPart = 
				site.getPage().findEditor(new MergedTraceEditorInput(null,
						editorInput.getSAPSystem()));
			if (editorPart instanceof MergedTraceEditor) {
				mergedTraceEditor = (MergedTraceEditor) editorPart;
			}
			if (mergedTraceEditor == null) {
				//The merged trace editor does not exist
				doOpen = doMergeTrace();	
			}
		}
		// The user pressed Cancel in the confirmation, so nothing is opened and no error is shown.
		if(doOpen==false) {
			return null;
		}
		if (status.isOK()) {
			IProgressService progressService = PlatformUI.getWorkbench()
					.getProgressService();
			try {
				// busyCursorWhile runs the runnable off the UI thread, so the workbench stays
				// responsive while the connection opens; the callable's result lands in the status
				// field.
				progressService.busyCursorWhile(new IRunnableWithProgress() {
					public void run(final IProgressMonitor monitor)
							throws InvocationTargetException,
							InterruptedException {

						monitor.beginTask(Messages.MergedTrace_OPEN_CONNECTION_XMSG,
								IProgressMonitor.UNKNOWN);

						final Callable<IStatus> callable = new Callable<IStatus>() {
							public IStatus call() {
								IStatus status = Status.OK_STATUS;
								adminConnection = new AdminConnection(
										editorInput.getSAPSystem(), null,
										editorInput.getEngine());
								status = adminConnection.openConnection(monitor);
								if(status.isOK()){
									try {
										// Auto-commit is switched off before the connection
										// reaches the editor; an SQLException here becomes an
										// error status.
										adminConnection.getConnection().setAutoCommit(false);
									} catch (SQLException e) {
										status = AdminPlugin.getStatusUtil().getStatus(
												IStatus.ERROR, e.getMessage(), e); 
									} 
								}
								return status;
							}
						};
						status = CallableUtil.executeCallable(callable, null,
								monitor);
						monitor.done();
					}

				});
			} catch (InterruptedException e) {
				// Cancellation gives a CANCEL status, which is not OK, so it is also reported by
				// the error dialog below.
				status = AdminPlugin.getStatusUtil().getStatus(
						IStatus.CANCEL,
						Messages.MergedTrace_OPERATION_CANCELED_xmsg, e);
			} catch (InvocationTargetException e) {
				status = AdminPlugin.getStatusUtil().getStatus(
						IStatus.ERROR,
						Messages.MergedTrace_ERR_OPEN_FILES_xmsg,
						e.getTargetException());
			}
		}

		if (status.isOK()) {
			try {
				// Opens the editor by its ID with an input carrying the connection just opened.
				part.getSite()
						.getPage()
						.openEditor(
								new MergedTraceEditorInput(adminConnection,
										editorInput.getSAPSystem()),
								"com.sap.ndb.studio.admin.mergedtrace.mergedtraceeditor");
			} catch (PartInitException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.MergedTrace_ERR_OPEN_FILES_xmsg, e);
			}
		}

		// Any non-OK status, from missing input, the connection, cancellation or editor start, is
		// shown once and logged.
		if (!status.isOK()) {
			ErrorDialog.openError(HandlerUtil.getActiveShell(event),
					Messages.IN_MEMORY_TITLE_XMSG,
					Messages.MergedTrace_ERR_OPEN_FILES_xmsg, status);
			AdminPlugin.getLogger().log(status);
		}

		return null;
	}
	
	
	/**
	 * Returns whether opening should go on. With the preference flag true, it shows an OK/Cancel
	 * confirmation whose toggle starts unchecked: OK gives true and Cancel false. With the flag
	 * false, it returns true without asking.
	 */
	public static boolean doMergeTrace(){
		boolean doOpen=true;
		final boolean showMessageBoxAgain = false;
		final IPreferenceStore store=NavigatorPlugin.getDefault().getPreferenceStore();

		if (store.getBoolean(TAG_MERGED_TRACE_DIALOG)){
			final MessageDialogWithToggle dialog = MessageDialogWithToggle.openOkCancelConfirm( 
					PlatformUI.getWorkbench().getDisplay().getActiveShell(),
					Messages.MergedTrace_OPEN_MERGED_TRACE_EDITOR_XTIT,  
					Messages.MergedTrace_MERGE_MAY_TAKE_SOME_TIME_YMSG+
					Messages.MergedTrace_MERGED_TRACE_LOADING_YMSG,
					Messages.DO_NOT_SHOW_THE_DIALOG_AGAIN_XMSG,
					showMessageBoxAgain,store,TAG_MERGED_TRACE_DIALOG);
			if (dialog.getReturnCode() == Window.OK) {
				//ok
				doOpen=true;
				// If the toggle is checked, getToggleState is true and differs from false, so the
				// key becomes false and later calls skip the dialog.
				if (showMessageBoxAgain != dialog.getToggleState()) {
					store.setValue(dialog.getPrefKey(), !dialog.getToggleState());
				}
			}else {
				doOpen=false;
			}
		}else {
			doOpen = true;
		}
		return doOpen;
	}
}
