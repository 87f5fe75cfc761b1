/*
 * A wizard page that lists, in a filterable tree, the repository objects affected by moving the
 * selected resources, and checks the refactored objects out before the wizard moves on.
 * createControl builds the tree and a warning label. Each setVisible call then refreshes the
 * warning, the tree input and the page description from the shared RefactoringRoot and the
 * processor. getNextPage runs a forked, cancellable checkout of all refactored file objects and
 * then all package objects. It keeps the wizard on this page if that checkout fails or is
 * cancelled.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.internal.ui.refactoring.WorkbenchRunnableAdapter;
import org.eclipse.ltk.ui.refactoring.UserInputWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Information about affected objects.
 * 
 */
public class AffectedObjectsPage extends UserInputWizardPage {
	/** Tree viewer of affected objects */
	private TreeViewer treeViewer;

	/** Resources to refactor */
	private IResource[] resToMove;

	/** Label above tree viewer */
	private Label treeLabel;

	/** Repository refactoring collections */
	private RefactoringRoot hanaRepositoryRefactoring;

	/** Repository refactoring processor */
	private MoveRepositoryResourceProcessor processor;

	/** Maximum number of objects to be checked out without warning */
	private static final int CHECKOUT_THRESHOLD = 10;

	/** Warning message label */
	private CLabel syncedOutLabel;

	/**
	 * Constructs the page with the given affected objects details.
	 * 
	 * @param processor
	 *            move repository processor
	 * @param hanaRepositoryRefactoring
	 *            hana repository refactoring collections
	 */
	public AffectedObjectsPage(
			final MoveRepositoryResourceProcessor processor,
			final RefactoringRoot hanaRepositoryRefactoring) {
		super("Move Resources");

		this.processor = processor;
		this.hanaRepositoryRefactoring = hanaRepositoryRefactoring;
		// Taken once here; setTreeLabelText reads this snapshot, while updateTreeViewer asks the
		// processor again on every call.
		this.resToMove = processor.getResourcesToRefactor();

		setTitle(Messages.RepositoryUI_RepositoryCrossReferencesInfoWizardPage_pagetitle_xhed);
	}

	/**
	 * Builds a single-column root composite and registers it as the page control with setControl,
	 * which the wizard needs in order to show the page; initializeDialogUnits prepares dialog-unit
	 * conversions for this page and applyDialogFont sets the dialog font on the composite.
	 */
	protected Composite createRootComposite(final Composite parent) {
		final Composite result = new Composite(parent, SWT.NONE);
		result.setLayout(new GridLayout());

		// make the composite honor the font size
		initializeDialogUnits(result);
		Dialog.applyDialogFont(result);

		setControl(result);
		return result;
	}

	public void createControl(final Composite parent) {

		// create UI elements
		final Composite composite = createRootComposite(parent);

		// create tree viewer showing the table elements involved in the
		// refactoring
		createAffectedObjectsTreeViewer(composite);
	}

	/**
	 * Creates the treeviewer with its appropriate content provider.
	 * 
	 * @param parent
	 *            parent composite
	 */
	private void createAffectedObjectsTreeViewer(final Composite parent) {
		// label above the tree
		treeLabel = createLabel(parent);

		// filtered tree
		final PatternFilter filter = new PatternFilter() {
			// Only IAffectedObject elements match as leaves, by the name of their repository file
			// id; container and refactored-object nodes never match here, so PatternFilter keeps
			// them visible only when a descendant matches.
			protected boolean isLeafMatch(final Viewer viewer,
					final Object element) {
				if (element instanceof IAffectedObject) {
					IAffectedObject affectedObj = (IAffectedObject) element;
					if (wordMatches(affectedObj.getRepositoryFile().getId()
							.getName())) {
						return true;
					}
				}

				return false;
			}
		};
		// SWT.SINGLE allows at most one selected item, which the accessible listener relies on
		// when it reads only selection[0].
		FilteredTree tree = new FilteredTree(parent, SWT.SINGLE | SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER, filter, true);
		tree.setQuickSelectionMode(true);
		treeViewer = tree.getViewer();

		final GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.horizontalSpan = 2;
		treeViewer.getTree().setLayoutData(gridData);

		treeViewer.setComparator(new RepositoryRefactoringComparator());
		treeViewer.setContentProvider(new AffectedObjectsContentProvider());
		// getTreeviewerToolTip casts the label provider to AffectedObjectsLabelProvider, so
		// replacing this provider with another type would break tooltips and accessibility names.
		treeViewer.setLabelProvider(new AffectedObjectsLabelProvider());
		treeViewer.getTree().getAccessible()
				.addAccessibleListener(getAccessibleListener());

		// enable tooltips
		ColumnViewerToolTipSupport.enableFor(treeViewer);

		createSyncOutLabel(parent);
	}

	private void createSyncOutLabel(final Composite parent) {
		syncedOutLabel = new CLabel(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).span(0, 10)
				.applyTo(syncedOutLabel);
	}

	/**
	 * @return accessibility adapter
	 */
	private AccessibleListener getAccessibleListener() {
		return new AccessibleAdapter() {
			// Gives screen readers the tooltip of the selected item as its name; with no
			// selection, or a selection that is not an affected object, e.result is left as the
			// default.
			public void getName(final AccessibleEvent e) {
				TreeItem[] selection = treeViewer.getTree().getSelection();
				String toolTip = null;
				if (selection.length > 0) {
					TreeItem item = selection[0];
					toolTip = getTreeviewerToolTip(item.getData());
					if (toolTip != null) {
						e.result = toolTip;
					}
				}

			}
		};
	}

	/**
	 * @param item
	 *            tree item
	 * @return relevant tool tip for the tree item
	 */
	protected String getTreeviewerToolTip(final Object item) {
		String toolTip = null;

		// Null and non-IAffectedObject items yield null, so callers keep their default text.
		if (item != null && item instanceof IAffectedObject) {
			toolTip = ((AffectedObjectsLabelProvider) treeViewer
					.getLabelProvider())
					.getToolTipText((IAffectedObject) item);
		}

		return toolTip;
	}

	/**
	 * The refresh runs before super.setVisible so the content is current when the page appears;
	 * for example, 9 objects to check out clears the warning, while 10 or more shows it.
	 */
	public void setVisible(final boolean visible) {

		if (hanaRepositoryRefactoring.getNoOfAffectedObjectsToBeCheckedOut() < CHECKOUT_THRESHOLD) {
			setWarningMsgForSyncFiles(false);
		} else {
			setWarningMsgForSyncFiles(true);
		}

		updateTreeViewer();

		setTreeLabelText();

		super.setVisible(visible);

		// Puts keyboard focus on the tree so filtering and quick selection work at once.
		treeViewer.getTree().setFocus();
	}

	/**
	 * Before advancing, checks out every refactored object in the wizard container; returning this
	 * page keeps the wizard here on any error or cancel, with invocation and core errors also
	 * logged. After a successful checkout the description is computed again.
	 */
	public IWizardPage getNextPage() {
		try {
			IWizardContainer container = getWizard().getContainer();

			// fork=true runs the checkout off the UI thread and cancelable=true lets the user stop
			// it from the progress monitor.
			container.run(true, true, getCheckoutRunnable());
			setTreeLabelText();

		} catch (InvocationTargetException e) {
			RepositoryResourceUIActivator
					.log("Error while calculating affected objects", e);

			return this;
		} catch (InterruptedException e) {
			return this;
		} catch (OperationCanceledException e) {
			return this;
		} catch (CoreException e) {
			RepositoryResourceUIActivator
					.log("Error while calculating affected objects", e);

			return this;
		}

		return super.getNextPage();
	}

	/**
	 * @return checkout runnable adapter
	 * 
	 * @throws InterruptedException
	 *             exception
	 * @throws CoreException
	 *             exception
	 */
	private WorkbenchRunnableAdapter getCheckoutRunnable()
			throws InterruptedException, CoreException {
		// WorkbenchRunnableAdapter turns the workspace runnable into a container runnable that
		// runs under the workspace root rule; file objects are checked out before package objects,
		// all sharing one monitor.
		WorkbenchRunnableAdapter workbenchRunnableAdapter = new WorkbenchRunnableAdapter(
				new IWorkspaceRunnable() {
					public void run(final IProgressMonitor monitor)
							throws CoreException {
						for (IRefactoredObject refactoredObject : hanaRepositoryRefactoring
								.getAllRefactoredFileObjects()) {
							refactoredObject.checkOut(monitor);
						}
						for (IRefactoredObject refactoredObject : hanaRepositoryRefactoring
								.getAllRefactoredPackageObjects()) {
							refactoredObject.checkOut(monitor);
						}
					}
				}, ResourcesPlugin.getWorkspace().getRoot());
		return workbenchRunnableAdapter;
	}

	/**
	 * Shows sync message.
	 * 
	 * @param refObjs
	 *            Repository Refactoring Object
	 */
	public void showWarningIfTooManyFilesAreToBeCheckedOut(
			final List<IRefactoredObject> refObjs) {
		// Uses a strict comparison, so exactly 10 objects does not show the warning here, and this
		// method only ever turns the warning on.
		if (hanaRepositoryRefactoring.getNoOfAffectedObjectsToBeCheckedOut() > CHECKOUT_THRESHOLD) {
			setWarningMsgForSyncFiles(true);
		}
	}

	/**
	 * @param e
	 *            exception
	 */
	void setErrorStatusIfConnectionNotAvailable(final CoreException e) {
		// A fatal entry marks the page as not complete and shows the connection error message.
		RefactoringStatus status = new RefactoringStatus();
		status.addFatalError(Messages.RefactoringUI_AuthorizationJob_connection_error_xmsg);
		setPageComplete(status);
	}

	/**
	 * Displays warning message about number of files to be checked out
	 * 
	 * @param show
	 *            boolean to show or hide warning message
	 */
	private void setWarningMsgForSyncFiles(final boolean show) {
		// Showing sets the shared warning icon and message; hiding clears both so the label shows
		// nothing.
		String text = Messages.RefactoringUI_AffectedObjectsPage_SynFilesErrorMsg_xmsg;

		Image warningImg = PlatformUI.getWorkbench().getSharedImages()
				.getImage(ISharedImages.IMG_OBJS_WARN_TSK);

		if (show) {
			syncedOutLabel.setImage(warningImg);
			syncedOutLabel.setText(text);
		} else {
			syncedOutLabel.setImage(null);
			syncedOutLabel.setText("");
		}
	}

	/**
	 * Updates the tree viewer input.
	 */
	public void updateTreeViewer() {
		// preparation to show nodes involved in refactoring in tree viewer
		List<IRefactoredObject> list = hanaRepositoryRefactoring
				.getAllRefactoredFileObjects();
		IResource[] resourcesToMove = processor.getResourcesToRefactor();

		// checking whether a single file is moved
		if (resourcesToMove.length == 1 && resourcesToMove[0] instanceof IFile) {

			ArrayList<IAffectedObject> affectObj = getInputForSingleMovedObject(list);
			treeViewer.setInput(affectObj);

		} else if (resourcesToMove.length >= 1
				&& resourcesToMove[0] instanceof IFile) {
			treeViewer.setInput(list);

		} else if (resourcesToMove.length == 1
				&& resourcesToMove[0] instanceof IFolder) {
			List<RefactoredDummyObjectsContainer> containerList = new ArrayList<RefactoredDummyObjectsContainer>();

			RefactoredDummyObjectsContainer container = new RefactoredDummyObjectsContainer(
					resourcesToMove[0].getName(), list);
			containerList.add(container);

			treeViewer.setInput(containerList);
		}

		// expand treeviewer on levels till the affected objects to all levels
		treeViewer.expandToLevel(treeViewer.getTree().getTopItem(), 2);
		treeViewer.expandAll();
	}

	/**
	 * @param list
	 *            affected objects
	 * @return affected objects collection for moved repository objects
	 */
	private ArrayList<IAffectedObject> getInputForSingleMovedObject(
			final List<IRefactoredObject> list) {
		// Flattens the affected-object entries of every refactored object in list order;
		// duplicates are kept.
		ArrayList<IAffectedObject> affectObj = new ArrayList<IAffectedObject>();

		for (IRefactoredObject iRefactoredObject : list) {
			List<IAffectedObject> entries = iRefactoredObject
					.getAffectedObjectCollection().getEntries();

			for (IAffectedObject iAffectedObject : entries) {
				affectObj.add(iAffectedObject);
			}
		}

		return affectObj;
	}

	/**
	 * Compute the treeLabel text.
	 */
	public void setTreeLabelText() {
		// Needs resToMove to hold at least one resource and the wizard to be a
		// MoveRepositoryRefactoringWizard. The result becomes the page description.
		String text = null;

		// workspace location
		String workspaceLocation = ((MoveRepositoryRefactoringWizard) getWizard())
				.getWorkspaceLocation(resToMove[0].getProject());

		if (hanaRepositoryRefactoring.isRefactoringMultipleObjects()) {
			// Example: moving a and b uses both names plus the workspace location; a
			// multiple-object refactoring with one selected resource uses the
			// single-with-references text.
			if (resToMove.length > 1) {
				text = Messages
						.bind(Messages.RepositoryUI_RepositoryCrossReferencesInfoWizardPage_treelabel_xfld,
								new Object[] { resToMove[0].getName(),
										resToMove[1].getName(),
										workspaceLocation });
			} else { // Selection of single object
				text = Messages
						.bind(Messages.RepositoryUI_RepositoryCrossReferencesInfoWizardPage_treelabelSingleWithRef_xfld,
								new Object[] { resToMove[0].getName(),
										workspaceLocation });
			}
		} else {

			// Otherwise the text depends on whether the first refactored file object has affected
			// objects; with no file objects the no-references text is used.
			if (!hanaRepositoryRefactoring.getAllRefactoredFileObjects()
					.isEmpty()) {

				IRefactoredObject refactoredObject = hanaRepositoryRefactoring
						.getAllRefactoredFileObjects().get(0);

				text = getTextForSingleSelection(workspaceLocation,
						refactoredObject);

			} else {
				text = Messages.RefactorUI_RepositoryCrossReferencesInfoWizardPage_treeLabelNoRef_xfld;
			}
		}

		setDescription(text);
	}

	/**
	 * @param workspaceLocation
	 *            workspace location
	 * @param refactoredObject
	 *            refactored object
	 *            <p>
	 * @return text depending on affected object size
	 */
	public String getTextForSingleSelection(final String workspaceLocation,
			final IRefactoredObject refactoredObject) {
		String text;
		// The message names the first moved resource, not refactoredObject.
		if (refactoredObject.hasAffectedObjects()) {
			text = Messages
					.bind(Messages.RepositoryUI_RepositoryCrossReferencesInfoWizardPage_treelabelSingleWithRef_xfld,
							new Object[] { resToMove[0].getName(),
									workspaceLocation });
		} else {
			text = Messages.RefactorUI_RepositoryCrossReferencesInfoWizardPage_treeLabelNoRef_xfld;
		}

		return text;
	}

	/**
	 * Creates label used above tree viewer.
	 * 
	 * @param parent
	 *            parent composite
	 * 
	 * @return label
	 */
	private Label createLabel(final Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(label);
		return label;
	}

	/**
	 * @return tree viewer
	 */
	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	/**
	 * @return tree label
	 */
	public Label getTreeLabel() {
		return treeLabel;
	}

	/**
	 * @return sync label
	 */
	public CLabel getSyncedOutLabel() {
		return syncedOutLabel;
	}
}
