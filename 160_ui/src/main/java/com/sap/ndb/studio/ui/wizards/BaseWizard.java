/*
 * Provides a wizard base that holds one status value for the whole wizard and runs long operations
 * through the wizard's container. Pages read and write that status through their wizard.
 * executeRunnable and executeRunnableInSeparateThread first reset the status to OK and then run
 * the runnable. An interruption becomes a CANCEL status and a thrown target exception becomes an
 * ERROR status; either one is logged and shown on the current page. workbench and selection stay
 * null until the workbench calls init.
 */
package com.sap.ndb.studio.ui.wizards;

import com.sap.ndb.studio.ui.UIPlugin;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

public abstract class BaseWizard extends Wizard implements IWorkbenchWizard {

	protected IWorkbench workbench;
	protected IStructuredSelection selection;
	/**
	 * Starting at OK means a page that shows the status before any operation runs simply clears
	 * its messages.
	 */
	protected IStatus status = Status.OK_STATUS;
	protected boolean isProductionSystem = false;

	public BaseWizard() {
		super();
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
	}

	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
	}

	public WizardDialog getDialog() {
		// The cast throws ClassCastException if the wizard is hosted by a container that is not a
		// WizardDialog.
		return (WizardDialog) getContainer();
	}

	public IWorkbench getWorkbench() {
		return workbench;
	}

	public IStatus getStatus() {
		return status;
	}

	public void setStatus(IStatus status) {
		this.status = status;
	}

	public void clearStatus() {
		this.status = Status.OK_STATUS;
	}

	public void setProductionSystem(boolean isProduction) {
		this.isProductionSystem = isProduction;
	}

	public  boolean isProductionSystem() {
		return isProductionSystem;
	}

	public  void showStatusMessage() {
		// Only pages extending BaseWizardPage can display the status; any other page is left
		// unchanged.
		IWizardPage page = getDialog().getCurrentPage();
		if (page instanceof BaseWizardPage) {
			((BaseWizardPage) page).showStatusMessage();
		}
	}

	public boolean executeRunnable(IRunnableWithProgress runnable) {
		// Not forked and not cancelable, so the runnable runs on the UI thread and blocks it.
		return executeRunnableInternal(false,false,runnable);
	}

	public boolean executeRunnableInSeparateThread(IRunnableWithProgress runnable, boolean bCancelable) {
		return executeRunnableInternal(true,bCancelable,runnable);
	}

	private boolean executeRunnableInternal(boolean bFork, boolean bCancelable, IRunnableWithProgress runnable) {
		// Reset first so that a status left over from an earlier run cannot make this call fail.
		clearStatus();
		if (runnable != null) {
			try {
				getContainer().run(bFork, bCancelable, runnable);
			} catch (InterruptedException e) {
				setStatus(UIPlugin.getStatusUtil().getStatus(IStatus.CANCEL,"Operation canceled",e)); //$NON-NLS-1$
				UIPlugin.getLogger().log(status);
			} catch (InvocationTargetException e) {
				setStatus(UIPlugin.getStatusUtil().getStatus(IStatus.ERROR,"Internal Error",e.getTargetException())); //$NON-NLS-1$
				UIPlugin.getLogger().log(status);
			}
			// A runnable may also set a non-OK status itself without throwing, and that also shows
			// the message and returns false.
			if (!getStatus().isOK()) {
				showStatusMessage();
				return false;
			}
		}
		// A null runnable returns true with the status left at OK.
		return true;
	}

}
