/*
 * Shows a tree rooted at a repository workspace client location so the user can pick exactly one
 * repository package, with children loaded in the background while a pending icon is shown. The
 * validator lets only a single package node enable OK, and it warns for structural packages. On
 * OK, computeResult turns the selected node into a RepositoryPackageId. An authorization check for
 * that id then runs in a progress dialog. A failed or interrupted check keeps the dialog open,
 * while a passed check closes it with the ids as the result.
 */
package com.sap.ndb.studio.dwb.team.ui.dialogs;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.runnables.CheckAuthorizationRunnableWithConnection;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserComparator;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserLabelProvider;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.images.Images;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class RepositoryPackageSelectionDialog extends ElementTreeSelectionDialog {

	protected IRepositoryWorkspaceClientLocation workspaceClientLocation;
	/**
	 * Last status handed to updateStatus; null until that is first called.
	 */
	protected IStatus status;

	public RepositoryPackageSelectionDialog(final Shell parentShell, 
			final IRepositoryWorkspaceClientLocation workspaceClientLocation) {
		// The default content provider casts the input to IRepositoryWorkspaceClientLocation, so
		// the input set at the end of the other constructor must have that type.
		this(parentShell, new RepositoryBrowserLabelProvider(), new RepositoryContentProvider(),
				workspaceClientLocation);
	}
	
	public RepositoryPackageSelectionDialog(final Shell parentShell, final ILabelProvider labelProvider, 
			final ITreeContentProvider contentProvider, final IRepositoryWorkspaceClientLocation workspaceClientLocation) {
		super(parentShell, labelProvider, contentProvider);
		this.workspaceClientLocation = workspaceClientLocation;
		setMessage(Messages.RepositoryPackageSelectionDialog_SelectRepositoryPackage_xmsg);
    setTitle(Messages.RepositoryPackageSelectionDialog_RepositoryPackageSelection_xtit);
    setComparator(new RepositoryBrowserComparator());
    setHelpAvailable(false);
    setAllowMultiple(false);
    setDoubleClickSelects(true);
    setValidator(new ISelectionStatusValidator() {
			@Override
			public IStatus validate(final Object[] selection) {
				// Only a single package node passes; an empty selection, several nodes, the
				// workspace node or a file node all fall to the error below.
				if(selection.length == 1 && selection[0] instanceof RepositoryBrowserPackageNode) {
					final RepositoryBrowserPackageNode packageNode = (RepositoryBrowserPackageNode)selection[0];
					if(packageNode.getPackage().isStructural()) {
						// Structural packages are still accepted, but only with a warning rather
						// than an error.
						return ValidationStatus.warning(Messages.RepositoryPackageSelectionDialog_StructuralPackage_xmsg);
					}
					return new Status(IStatus.OK, "com.sap.ndb.studio.dwb.team.ui", "");
				}
				return ValidationStatus.error(Messages.RepositoryPackageSelectionDialog_SelectRepositoryPackage_xmsg);
			}
		});
		// The content provider receives this location through inputChanged once the tree viewer
		// exists.
		setInput(workspaceClientLocation);
	}

	/**
	 * Check authorizations for the package and the selected RepositoryPackageId.
	 *  {@inheritDoc}
	 * @see ElementTreeSelectionDialog#okPressed()
	 */
	@Override
	protected void okPressed() {
		// Converts the selected node to its id so the cast on the next line holds; this relies on
		// the validator having allowed exactly one package node.
		computeResult();
		final RepositoryPackageId selectedPackageId = (RepositoryPackageId) getResult()[0];
		// Saved so the finally block can restore the tree selection and the id-based result on
		// every path: success, failure or interruption.
		final ISelection treeViewerSelection = getTreeViewer().getSelection();

		try {
			// Forked to a non-UI thread and not cancelable, so the check cannot be aborted from
			// the progress dialog.
			new ProgressMonitorDialog(getShell()).run(true, false, 
					new IRunnableWithProgress() {
						@Override
						public void run(final IProgressMonitor monitor) 
								throws InvocationTargetException, InterruptedException {
							// All 10 ticks of the task are handed to the single sub-monitor below.
							final int CHECK_AUTHORIZATION_TICKS = 10;
							final int TOTAL_TICKS = CHECK_AUTHORIZATION_TICKS;
							monitor.beginTask(Messages.HanaSharingWizard_checkingAuthorizationsSubTask_xmsg, TOTAL_TICKS);
							try {
								// Obtained through an overridable factory method so subclasses can
								// supply a different check.
								final CheckAuthorizationRunnable checkAuthorizationRunnable = 
									getCheckAuthorizationRunnable(workspaceClientLocation, selectedPackageId);
								checkAuthorizationRunnable.run(new SubProgressMonitor(monitor, CHECK_AUTHORIZATION_TICKS));
							} finally {
								monitor.done();
							}
						}});
		} catch (InvocationTargetException e) {
			// A failed check arrives as a CoreException wrapping the check status, so that status
			// message is shown; any other cause shows its localized message instead.
			final Throwable cause = e.getCause();
			final String message;
			if(cause instanceof CoreException) {
				message = ((CoreException)cause).getStatus().getMessage();
			} else {
				message = cause.getLocalizedMessage();
			}
			openError(getShell(), Messages.RepositoryPackageSelectionDialog_AuthorizationError_xtit, message);
			// Returning without calling super keeps the dialog open for another choice.
			return;
		} catch (InterruptedException e) {
			// Only traced on the debug option; the dialog stays open.
			DwbTeamUiPlugin.getTracer().trace("/debug", e.getMessage());
			return; // no exit, user choice again
		} finally {
			getTreeViewer().setSelection(treeViewerSelection);
			computeResult();
		}
		// Reached only when the check completed without throwing.
		super.okPressed();
	}
	
	/**
	 * Compute getResult() as RepositoryPackageId's
	 */
	protected void computeResult() {
		// Accepts both tree nodes and ids that were already converted, so repeated calls keep the
		// same entries: a result of [node(p)] becomes [id(p)], and calling again on [id(p)] still
		// gives [id(p)]. Any other object is dropped.
		final List<RepositoryPackageId> packageIds = new ArrayList<RepositoryPackageId>();
		final Object[] result = getResult();
		for(final Object selectedObject : result) {
			if(selectedObject instanceof RepositoryBrowserPackageNode) {
				final RepositoryPackageId packageId = ((RepositoryBrowserPackageNode)selectedObject).getPackage().getId();
				packageIds.add(packageId);
			}
			if(selectedObject instanceof RepositoryPackageId) {
				packageIds.add((RepositoryPackageId)selectedObject);
			}
		}
		setResult(packageIds);
	}

	/**
	 * Overridable so the error display can be replaced, for example by a subclass.
	 */
	protected void openError(final Shell parent, final String title, final String message) {
		MessageDialog.openError(parent, title, message);
	}

	protected CheckAuthorizationRunnable getCheckAuthorizationRunnable(
			final IRepositoryWorkspaceClientLocation workspaceClientLocation,
			final RepositoryPackageId packageId) {
		return new CheckAuthorizationRunnable(workspaceClientLocation, packageId);
	}

	/**
	 * Exposes getTreeViewer()
	 * {@inheritDoc}
	 * @see ElementTreeSelectionDialog#getTreeViewer()
	 */
	@Override
	protected TreeViewer getTreeViewer() {
		return super.getTreeViewer();
	}
	
	/**
	 * Exposes the status validation
	 * {@inheritDoc}
	 * @see Dialog#updateStatus(IStatus)
	 */
	@Override
  protected void updateStatus(final IStatus status) {
	  // Keeps the status readable from this class and its subclasses before passing it to the base
	  // dialog.
	  this.status = status;
	  super.updateStatus(status);
  }
	
	/**
	 * Adapts the connection-based authorization check to IRunnableWithProgress, so the progress
	 * dialog in okPressed can run it.
	 */
	protected static class CheckAuthorizationRunnable implements IRunnableWithProgress {
		private final IRepositoryWorkspaceClientLocation workspaceClientLocation;
		private final RepositoryPackageId packageId;

		public CheckAuthorizationRunnable(final IRepositoryWorkspaceClientLocation workspaceClientLocation,
				final RepositoryPackageId packageId) {
			this.workspaceClientLocation = workspaceClientLocation;
			this.packageId = packageId;
		}
		
		public void run(final IProgressMonitor monitor) throws InvocationTargetException,
				InterruptedException {
			final CheckAuthorizationRunnableWithConnection checkAuthorizationRunnableWithConnection =
					new CheckAuthorizationRunnableWithConnection(workspaceClientLocation, packageId);
			final IStatus authorizationCheckStatus = checkAuthorizationRunnableWithConnection.run(monitor);
			// Any non-OK status, warnings included, fails the check; wrapping it lets okPressed
			// recover the status message from the cause.
			if(!authorizationCheckStatus.isOK()) {
				throw new InvocationTargetException(new CoreException(authorizationCheckStatus));
			}
		}
	}

	/**
	 * RepositoryBrowserWorkspaceNodes parented by the workspaceClientLocation node.
	 */
	protected static class RepositoryContentProvider extends BaseWorkbenchContentProvider {

		/**
		 * Rebuilt in each inputChanged; it must exist before hasChildren or getChildren are
		 * called.
		 */
		private RepositoryTreeDeferredContentManager manager;
		private TreeViewer viewer;
    private final List<RepositoryBrowserWorkspaceNode> workspaceNodes = new ArrayList<RepositoryBrowserWorkspaceNode>();

		public RepositoryContentProvider() {
		}

		/**
		 * Returns a single root per call, built fresh from the input location.
		 */
		public Object[] getElements(final Object element) {
			return new Object[] {new RepositoryBrowserWorkspaceNode((IRepositoryWorkspaceClientLocation)element)};
		}

		/**
		 * File nodes are always leaves and the workspace root is always expandable; for any other
		 * node the deferred manager decides.
		 */
		public boolean hasChildren(final Object element) {
			if (element instanceof RepositoryBrowserFileNode)
				return false;
			if (element instanceof RepositoryBrowserWorkspaceNode)
				return true;
			return manager.mayHaveChildren(element);
		}

		public Object[] getChildren(final Object element) {
			// The deferred manager may first return a pending placeholder and fill in the real
			// children once the background fetch finishes.
			return manager.getChildren(element);
		}

		public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
			this.viewer = (TreeViewer) viewer;
			manager = new RepositoryTreeDeferredContentManager(this.viewer);
			// The manager is replaced for any input, but the workspace node list is rebuilt only
			// when the new input is a location.
			if (newInput instanceof IRepositoryWorkspaceClientLocation) {
				workspaceNodes.clear();
				workspaceNodes.add(new RepositoryBrowserWorkspaceNode((IRepositoryWorkspaceClientLocation)newInput));
			}
		}

		public void dispose() {
			workspaceNodes.clear();
			super.dispose();
		}

		/**
		 * Show a pending icon
		 */
		class RepositoryTreeDeferredContentManager extends DeferredTreeContentManager {

			public RepositoryTreeDeferredContentManager(final AbstractTreeViewer viewer) {
				super(viewer);
			}

			/**
			 * Gives the placeholder shown while children load the shared pending image.
			 */
			protected PendingUpdateAdapter createPendingUpdateAdapter() {
				return new PendingUpdateAdapter() {
					public ImageDescriptor getImageDescriptor(final Object object) {
					  return Images.IMAGES_OBJ16.PENDING.imageDescriptor();
          }
				};
			}
		}
	}
	
}
