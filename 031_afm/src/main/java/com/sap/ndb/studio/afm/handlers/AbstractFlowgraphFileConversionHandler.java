package com.sap.ndb.studio.afm.handlers;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.ui.deployment.IDeploymentServiceUi;
import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Abstract class for handling logic of hdbflowgraph file conversion.
 *
 */
public abstract class AbstractFlowgraphFileConversionHandler extends AbstractHandler {
	
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		final ExecutionEvent selectionEvent = event;
		
		Shell shell = Display.getDefault().getActiveShell();
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(shell);
		
		// The conversion runs as one workspace operation so resource changes are batched. The null
		// rule sets no scheduling restriction.
		IRunnableWithProgress op = new WorkspaceModifyOperation(null) {
			
			@Override
			protected void execute(IProgressMonitor monitor) throws InterruptedException {
				try {
					IStructuredSelection sel = (IStructuredSelection) HandlerUtil.getCurrentSelectionChecked(selectionEvent);
					
					// Only the first selected element is converted. A selection that is not a file
					// ends in a ClassCastException, which is shown and logged.
					final IFile source = (IFile) sel.getFirstElement();

					convert(monitor, source);

				} catch (final ClassCastException e) {
					logError(e);
				} catch (ExecutionException e) {
					logError(e);
				} catch (SecurityException e) {
					logError(e);
				} catch (IllegalArgumentException e) {
					logError(e);
				}
			}
		};

		try {
			// fork=false keeps the operation on the UI thread, which the confirmation dialogs in
			// convert need. The dialog is cancelable.
			dialog.run(false, true, op);
		} catch (InterruptedException e) {
			// The wrapper exception is unwrapped so the user sees the underlying failure.
			logErrorCause(e);
		} catch (InvocationTargetException e) {
			logErrorCause(e);
		}

		return null;
	}
	
	/**
	 * Convert the selected hdbflowgraph file to aflpmml file, or convert the selected aflpmml file
	 * to hdbflowgraph file.
	 * 
	 * @param monitor
	 *            A progress monitor used to convert and reports the progress
	 *            of the conversion.
	 * @param source
	 *            The source file to convert
	 * @return the generated hdbflowgraph/aflpmml file
	 */
	protected abstract IFile convert(IProgressMonitor monitor, IFile source);

	/**
	 * Get the conversion error message.
	 * 
	 * @return The conversion error messsage.
	 */
	protected abstract String getErrorMessage();
	
	/**
	 * Get the pop confirm dialog message.
	 * 
	 * @return The comfirm dialog message.
	 */
	protected abstract String getConfirmMessage();

	protected void logErrorCause(final Throwable t) {
		// The cause is reported when present, otherwise the throwable itself.
		if ((t != null) && (t.getCause() != null)) {
			logError(t.getCause());
		} else {
			logError(t);
		}
	}

	protected void logError(final Throwable e) {
			FlowgraphUIPlugin.getInstance().displayAndLogError(getErrorMessage(), e.getMessage());
	}
	
	/**
	 * Get all related legacy files. Subclass need to overwrite the method to 
	 * define their concept of legacy files
	 * 
	 * @param fullPath The full path of the source file
	 * @return the set of legacy files
	 */
	protected abstract Set<IFile> getLegacyFiles(IPath fullPath);
	
	protected void clearLegacyFiles(final URI sourceURI) {
		// Legacy files are deleted and activated only after the user confirms. Declining leaves
		// them untouched.
		boolean whetherToDelete = MessageDialog.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.CONFIRM_XTIT, getConfirmMessage());
		if (whetherToDelete) {
			// The active part is captured now, while the handler runs, for the deferred activation
			// call.
			final IWorkbenchPart activePart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
			// asyncExec defers deletion and activation until after the current UI work has
			// finished.
			Display.getDefault().asyncExec(new Runnable() {	
				@Override
				public void run() {
					Set<IFile> filesSet = getLegacyFiles(new Path (sourceURI.toPlatformString(true)));
					Set<IFile> activefilesSet = getActiveFile(filesSet);
					for (IFile file : filesSet) {
						try {
							// force=true deletes even if the file is out of sync with the file
							// system. A failed delete is logged and the loop moves on to the next
							// file.
							file.delete(true, null);
						} catch (CoreException e) {
							FlowgraphUIPlugin.getInstance().logError(NLS.bind(Messages.FAIL_TO_DELETE_THE_FILES_YMSE, file));
						}
					}
					IDeploymentServiceUi deploymentService = (IDeploymentServiceUi) PlatformUI.getWorkbench().getService(IDeploymentServiceUi.class);		
					deploymentService.activateFiles(activePart, activefilesSet);
				}
			});
		}
	}
	
	private Set<IFile> getActiveFile(Set<IFile> allFiles) {
		// Returns a separate set holding the same files.
		Set<IFile> fileSet = new HashSet<IFile>();
		for (IFile file : allFiles) {
			fileSet.add(file);
		}
		return fileSet;
	}
}
