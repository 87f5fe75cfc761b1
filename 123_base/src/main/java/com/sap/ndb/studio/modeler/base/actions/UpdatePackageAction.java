/*
 * Opens NewPackageDialog for a selected package and, when the user confirms, refreshes the parent
 * node of the package in the common navigator. It works as an object contribution, where
 * selectionChanged fills the repository, resource and package and run(IAction) forwards to run().
 * It also works as a plain JFace Action built with the two-argument constructor or the setters.
 * The getter overrides fix the icon and the tooltip.
 */
package com.sap.ndb.studio.modeler.base.actions;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.dialogs.NewPackageDialog;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.repository.IRepository;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/** Action to edit package properties. */
public class UpdatePackageAction extends Action implements IObjectActionDelegate {
	private IRepository							repository;
	IAnalyticalObjectsResource				repositoryResource;
	private IPackage							pack;

	/** Constructor: Create action for update package with given properties. 
	 * @param r IRepository 
	 * @param repositoryResource IAnalyticalObjectsResource */
	public UpdatePackageAction(IRepository r, IAnalyticalObjectsResource repositoryResource) {
		super();
		this.repository = r;
		this.repositoryResource = repositoryResource;
		// A resource that is not a package leaves pack null, so run passes null to the dialog.
		if (repositoryResource instanceof IPackage) {
			this.pack = (IPackage) repositoryResource;
		}
	}

	/** Constructor. */
	public UpdatePackageAction() {
		super();
	}

	
	public void run(IAction action) {
		run();
	}

	
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			Object selectedElement = ((IStructuredSelection) selection).getFirstElement();
			if (selectedElement instanceof IAnalyticalObjectsResource) {
				this.repositoryResource = (IAnalyticalObjectsResource) selectedElement;
				repositoryResource.getURI();
				// A non-package selection keeps the pack from the previous selection, while the
				// repository and resource are replaced.
				if (repositoryResource instanceof IPackage) {
					this.pack = (IPackage) repositoryResource;
				}
				this.repository = repositoryResource.getRepository();
			}
		}
	}

	
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {}

	/** 
	 * The repository.
	 * @param repository IRepository
	 * */
	public final void setRepository(IRepository repository) {
		this.repository = repository;
	}

	
	public void run() {
		// Uses the repository and pack currently held; both may be null if neither
		// selectionChanged, the constructor nor the setters supplied them.
		final NewPackageDialog dialog = new NewPackageDialog(Display.getDefault().getActiveShell(), repository, pack, true);

		dialog.setHelpAvailable(false);
		dialog.create();
		
		// Sizing and title need the shell, which exists only after create(); the height here is
		// 380, against 350 in NewPackageAction.
		dialog.getShell().setSize(500, 380);
		dialog.getShell().setText(Messages.EDIT_PACKAGE_XMSG);
		final int retCode = dialog.open();
		if (retCode == Window.OK) {
			// The refresh happens only when the package is also an analytical-objects resource,
			// and the node refreshed is the parent of the URI the dialog reports, not of the old
			// selection.
			if (pack instanceof IAnalyticalObjectsResource) {
				repositoryResource = pack.getAnalyticalObjectsResource();
				Object folderElement = ModelerBaseActivator.getParentNode(dialog.getNewPackageURI());
				if (folderElement != null) {
					ModelerBaseActivator.getCommonNavigatorViewer().refresh(folderElement);
				}				
			}
		}
		dialog.close();
	}

	/**
	 * Adapter that only stores its target; notifyChanged ignores every notification, and
	 * isAdapterForType answers false for all types.
	 */
	class ModelListener implements Adapter {
		private Notifier	notifier	= null;

		ModelListener() {
			super();
		}

		public void notifyChanged(Notification notification) {}

		public Notifier getTarget() {
			return notifier;
		}

		public void setTarget(Notifier newTarget) {
			notifier = newTarget;
		}

		public boolean isAdapterForType(Object type) {
			return false;
		}
	}

	/** 
	 * Set the package which should be updated by this action.
	 * @param pack IPackage
	 * */
	public void setPackage(IPackage pack) {
		this.pack = pack;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#getImageDescriptor()
	 */
	 @Override
	public ImageDescriptor getImageDescriptor() {
		// Always returns the fixed edit-package icon, regardless of any descriptor set on the
		// action.
		return FrameworkIcons.Misc.EDIT_PACKAGE;
	}

	 /* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#getToolTipText()
	 */
	 @Override
	public String getToolTipText() {
		// Same text as the dialog title set in run.
		return Messages.EDIT_PACKAGE_XMSG;
	}
}
