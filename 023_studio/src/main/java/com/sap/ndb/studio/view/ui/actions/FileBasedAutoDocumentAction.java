/*
 * Menu action that shows a wizard providing a folder location. When the user confirms, it
 * schedules a user-visible auto documentation job for that folder, the context and the resource
 * agent. The IObjectActionDelegate methods have empty bodies, so the work happens only through the
 * no-argument run.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.job.FileBasedAutoDocumentationJob;
import com.sap.ndb.studio.view.ui.wizards.FileBasedAutoDocumentationWizard;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class FileBasedAutoDocumentAction extends Action implements IObjectActionDelegate {

	private IViewContext context;
	private ResourceAgent resourceAgent;

	public FileBasedAutoDocumentAction(IViewContext context, ResourceAgent resourceAgent) {
		this.context = context;
		this.resourceAgent = resourceAgent;
	}

	@Override 
	public void run() {
		// syncExec runs the dialog on the display thread and blocks the caller until the runnable
		// finishes.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				FileBasedAutoDocumentationWizard fileBasedAutoDocumentationWizard = new FileBasedAutoDocumentationWizard();
				WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), fileBasedAutoDocumentationWizard);
				dialog.create();
				dialog.getShell().setSize(600, 300);
								
				Point shellCenter = getCenterPoint();
				
				// Example: a shell at x 100, y 50, width 800 and height 600 gives getCenterPoint
				// 500, 325, so the dialog is placed at 350, 162.
				Point location = new Point(shellCenter.x / 2 + 100, shellCenter.y / 2);
				dialog.getShell().setLocation(location);
				
				if (dialog.open() == WizardDialog.OK) {
					FileBasedAutoDocumentationJob fileBasedAutoDocumentationJob = new FileBasedAutoDocumentationJob("Auto Documentation", context, 
							fileBasedAutoDocumentationWizard.getFolderLocation(), resourceAgent);
										
					// setUser(true) marks the job as user-initiated, so the platform shows its
					// progress to the user.
					fileBasedAutoDocumentationJob.setUser(true);
					fileBasedAutoDocumentationJob.schedule();
				}
			}
		});
	}
	@Override
	public void run(IAction action) {
	}
	@Override
	public void selectionChanged(IAction action, ISelection selection) {
	}
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {	
	}
	

	private Point getCenterPoint() {
		Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		Rectangle shellRectangle = parentShell.getBounds();
		
		// x is the left edge plus half the width, while y is half the sum of the top edge and the
		// height.
		Point center = new Point(shellRectangle.x + shellRectangle.width / 2, 
				(shellRectangle.y + shellRectangle.height)/ 2);
		
		return center;
	}
}
