/*
 * A command handler takes the first element of a structured selection and schedules a user-visible
 * UIJob to handle it. If that element is a file, the job resolves the file's IHanaProject and
 * destination. CDSDataPreviewHandlerService then checks whether the local file is in sync, and the
 * data preview opens either directly or after the user confirms a question dialog. When runInTest
 * is set, the dialogs and the preview are not opened. hanaProject and destination are kept in
 * fields so the getters expose them after doExecute.
 */
package com.sap.ndb.studio.cds.datapreview.handler;

import com.sap.ndb.studio.cds.datapreview.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.UIJob;

/**
 * HANA CDS Data Preview handler
 *
 */
public class CDSDataPreviewHandler extends AbstractHandler{
		
	Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	/**
	 * When true, doExecute resolves the project and destination but opens neither the question
	 * dialog nor the preview.
	 */
	boolean runInTest = false;
	private IHanaProject hanaProject;
	
	/**
	 * @return the hanaProject
	 */
	public IHanaProject getHanaProject() {
		return hanaProject;
	}
	
	/**
	 * @return the destination
	 */
	public IDestination getDestination() {
		return destination;
	}
	
	private IDestination destination = null;
		
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// execute returns at once; the actual work happens later in the scheduled job.
		final ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection)
		{
			// schedule a UI job - the dialogs can only be opened in the UI thread
			Job uiJob = new UIJob(Messages.CDSDataPreviewHandler_ProgressMonitor_OpeningDataPreview_xmsg) {
				@Override
				public IStatus runInUIThread(IProgressMonitor monitor) {
					doExecute(selection);
					return Status.OK_STATUS;
				}
			};
			// A user job shows its progress to the user while the preview opens.
			uiJob.setUser(true);
			uiJob.schedule();
		}
	
		return null;
	}
	
	/**
	 * Set run in test context with parameter 'runintest' 
	 * 		- true for test case.
	 * 		- false for actual implementation.
	 * 
	 * @param runInTest
	 */
	public void setRunInTest(boolean runInTest) {
		this.runInTest = runInTest;
	}
	
	void doExecute(ISelection selection) {
		CDSDataPreviewHandlerService handlerService = new CDSDataPreviewHandlerService();
		Object selectedObject = ((IStructuredSelection)selection).getFirstElement();
			
		if (selectedObject instanceof IFile)
		{
			IFile projExpFile = (IFile)selectedObject;
			hanaProject = handlerService.getHanaProject(projExpFile);
			// Without a destination, the method returns without any message or preview.
			destination = hanaProject.getDestination();
			if (destination == null)
				return;
			// A file that is not in sync with the repository triggers the confirmation question
			// before its active version is previewed.
			boolean isActive = handlerService.checkIsActive(projExpFile, hanaProject);
			
			if (!isActive)
			{
				// The dialog is built even in test mode, so its creation and message formatting
				// still run before the early return.
				MessageDialog questionDialog = handlerService.openQuestionDialog(projExpFile);
				if (runInTest)
					return; // the question dialog is not opened in tests
				int isOk = questionDialog.open();
				// Button index 0 is the Ok button of the question dialog; any other result,
				// including closing the dialog, opens nothing.
				if (isOk == 0)
				{
					handlerService.openDataPreviewfromProjectExplorer(destination, projExpFile);
				}
			}
			else 
				if (!runInTest)
				handlerService.openDataPreviewfromProjectExplorer(destination, projExpFile);
		}					
	}		
}
