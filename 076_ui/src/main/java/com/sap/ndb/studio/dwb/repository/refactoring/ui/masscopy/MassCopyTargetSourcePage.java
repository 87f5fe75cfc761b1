/*
 * Builds a wizard page where the user picks which resources under a source container get copied
 * into a target container. The tree joins the chain of target containers, from the workspace root
 * down to the destination, with the source container's contents hung under the deepest target
 * node. Files that already exist at the target, with the same name or one differing only in letter
 * case, are flagged. A check listener spreads each change down to descendants and up to ancestors,
 * always keeping flagged files unchecked. On Next, the shared mass copy set is reset from the
 * checked resources, refilled with checked source objects and validated in the wizard container,
 * and any failure or non-OK status keeps the user on this page.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.IMassCopyObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopyObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySet;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySourceObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopyTargetObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.util.RunValidateChecksRunnable;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.internal.ui.refactoring.WorkbenchRunnableAdapter;
import org.eclipse.ltk.ui.refactoring.UserInputWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * User Input page for defining source artifacts to be copied into the target package
 */
public class MassCopyTargetSourcePage extends UserInputWizardPage {

	/**
	 * Created in createControl and null before that, so getSelectedResources and getNextPage need
	 * the control to exist first.
	 */
	private CheckboxTreeViewer checkboxTreeViewer;
	/**
	 * Shared with the processor: it supplies the destination and root used to build the tree, and
	 * getNextPage resets and refills it.
	 */
	private MassCopySet massCopySet;
	private ICheckStateListener checkStateListener;
	private RefactoringRoot refactoringRoot;
	private MassCopyRepositoryResourceProcessor processor;
	/**
	 * Set when validation returns a warning; from then on getNextPage skips the reset and
	 * validation and moves straight on, so a second Next accepts the warning.
	 */
	private boolean isPackImportedAsProject;
	/**
	 * Root of the mass copy set; only a container produces source nodes in the tree.
	 */
	private IResource source;
	/**
	 * Destination taken from the processor and handed to the validation runnable.
	 */
	private IContainer destination;
	/**
	 * Picks the label style and decides whether package-segment nodes are inserted under projects.
	 */
	private boolean triggeredFromRepositoryView;

	/**
	 * Constructor
	 * 
	 * @param massCopyRepositoryResourceProcessor
	 * 
	 * @param refactoringRoot
	 * 
	 * @param fromRepositoryView
	 */
	public MassCopyTargetSourcePage(MassCopyRepositoryResourceProcessor massCopyRepositoryResourceProcessor, RefactoringRoot refactoringRoot,
			boolean fromRepositoryView) {
		super("MassCopySourceObjectsPage");
		this.triggeredFromRepositoryView = fromRepositoryView;
		setDescription(Messages.RefactoringUI_MassCopyTargetSourcePage_Description_xmsg);
		this.processor = massCopyRepositoryResourceProcessor;
		// The set is read from the processor here, so the processor must already hold it when the
		// page is built.
		this.massCopySet = processor.getMassCopySet();
		this.refactoringRoot = refactoringRoot;
		this.destination = processor.getDestination();
		this.source = massCopySet.getRoot();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);
		Composite composite = createMainComposite(parent);
		createSourceDialogLabel(composite);
		createSourceDialogTree(composite);
		// The page starts complete; the check listener marks it incomplete later if nothing stays
		// checked.
		setPageComplete(true);
		setControl(composite);
	}

	/**
	 * @param composite
	 */
	private void createSourceDialogTree(Composite composite) {
		checkboxTreeViewer = new CheckboxTreeViewer(composite, SWT.CHECK | SWT.BORDER);
		// The tree spans both grid columns, and its hints ask for about 40 characters by 15 lines,
		// converted with the dialog units set up in createControl.
		GridData gd = new GridData(GridData.FILL, GridData.FILL, true, true, 2, 1);
		gd.widthHint = convertWidthInCharsToPixels(40);
		gd.heightHint = convertHeightInCharsToPixels(15);
		checkboxTreeViewer.getTree().setLayoutData(gd);
		ColumnViewerToolTipSupport.enableFor(checkboxTreeViewer);

		checkboxTreeViewer.setLabelProvider(new MassCopyTargetSourceLableProvider(triggeredFromRepositoryView));
		MassCopyTargetSourceContentProvider contentProvider = new MassCopyTargetSourceContentProvider();
		checkboxTreeViewer.setContentProvider(contentProvider);
		checkboxTreeViewer.setComparator(new MassCopyTargtSourceTreeComparator());

		MassCopyTargetObject massCopyTargetObject = calculateSuperImposeTree();

		// The input is the node made for the workspace root.
		checkboxTreeViewer.setInput(massCopyTargetObject);
		checkStateListener = new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				Object element = event.getElement();
				boolean checked = event.getChecked();

				// Only a source node keeps its own checked flag in the model; target nodes only
				// get viewer state. The cascade runs downward first, so the parent scan in
				// checkParents sees children that checkChildren has already updated.
				if (element instanceof IMassCopyObject) {
					if (element instanceof MassCopySourceObject) {
						MassCopySourceObject sourceObject = (MassCopySourceObject) element;
						sourceObject.setChecked(checked);
					}

					checkChildren(element, checked);
					checkParents((IMassCopyObject) element, checked);
				}

				// An empty status counts as OK, so the page becomes complete again whenever at
				// least one element is still checked.
				RefactoringStatus status = new RefactoringStatus();

				if (checkboxTreeViewer.getCheckedElements().length == 0) {
					status.addFatalError(Messages.RefactoringUI_MassCopySourceObjectPage_SelectionEmptyError_xmsg);
					getSourcePage().setPageComplete(status);
				} else if (status.isOK()) {
					// no action
				}
				getSourcePage().setPageComplete(status);
			}
		};

		checkboxTreeViewer.addCheckStateListener(checkStateListener);
		// Expanding first creates tree items for every node, so the check calls below reach the
		// whole tree.
		checkboxTreeViewer.expandAll();
		// Starting state: everything checked except files already present at the target.
		checkedAllElementsExceptPresentInTarget(contentProvider, massCopyTargetObject);
	}

	/**
	 * Calculates the impose tree model which is representing a common tree of target and source.
	 * 
	 * @return target root object
	 */
	private MassCopyTargetObject calculateSuperImposeTree() {
		IContainer parent = massCopySet.getDestination();
		List<IResource> targetResources = new ArrayList<IResource>();
		targetResources.add(parent);
		MassCopyTargetObject childObject = null;
		MassCopyTargetObject parentObject = null;
		MassCopyTargetObject rootObject = null;
		/* create a list of target resources from bottom to top */
		while (parent != null) {
			if (parent instanceof IWorkspaceRoot) {
				break;
			}
			parent = parent.getParent();
			targetResources.add(parent);
		}
		/* now create a model of resources from top to bottom */
		for (int i = targetResources.size() - 1; i >= 0; i--) {
			IResource iResource = (IResource) targetResources.get(i);
			if (parentObject != null) {
				childObject = new MassCopyTargetObject(iResource, parentObject);
				parentObject.addChildResource(childObject);
				parentObject = childObject;
				// When opened from the repository view, each segment of the project's repository
				// package becomes a dummy node between the project and its first folder. With
				// segments x and y the chain becomes P -> x -> y -> a -> b. Projects whose name
				// starts with a dot get no such nodes.
				if (iResource instanceof IProject && !iResource.getName().startsWith(".")) {
					if (triggeredFromRepositoryView) {
						HanaProjectRepositoryService hanaProjectRepositoryService = new HanaProjectRepositoryService();
						RepositoryPackageId repositoryPackageId = hanaProjectRepositoryService.getRepositoryPackageId(iResource);
						String[] segments = repositoryPackageId.getSegments();
						for (int j = 0; j < segments.length; j++) {
							DummyNodeForPackageProject dummyNodeForPackageProject = new DummyNodeForPackageProject(iResource, parentObject);
							dummyNodeForPackageProject.setNodeName(segments[j]);
							parentObject.addChildResource(dummyNodeForPackageProject);
							childObject = dummyNodeForPackageProject;
							parentObject = childObject;
						}
					}
				}
			} else {
				// First pass: the workspace-root entry becomes the top node with no parent.
				parentObject = new MassCopyTargetObject(iResource, parentObject);
				rootObject = parentObject;
			}
		}
		// A file as source adds nothing here; only a container is expanded into source nodes.
		if (source instanceof IContainer) {
			/* selected source will come only under selected target */
			IContainer srcFolder = (IContainer) source;
			MassCopySourceObject copySourceObject = new MassCopySourceObject(srcFolder, childObject);

			IPath path = srcFolder.getFullPath();
			// The source path is mapped to the matching folder path under the destination, and the
			// node is flagged only when that folder really exists.
			IFolder folderPresentInTarget = massCopySet.getFolderPresentInTarget(path);
			if (folderPresentInTarget.exists()) {
				copySourceObject.setResourcePresentAtTarget(true, folderPresentInTarget);
			}
			fillSourceObjects(copySourceObject, srcFolder);
			childObject.addSourceObjects(copySourceObject);
		}
		return rootObject;
	}

	/**
	 * @param copySourceObject
	 * @param srcFolder
	 */
	private void fillSourceObjects(MassCopySourceObject copySourceObject, IContainer srcFolder) {
		// The list is attached only after the whole loop finishes, so a CoreException while
		// reading members leaves this level with no children.
		ArrayList<MassCopySourceObject> objects = new ArrayList<MassCopySourceObject>();
		try {
			for (IResource iResource : srcFolder.members()) {
				if (iResource instanceof IFolder) {
					MassCopySourceObject massCopySourceObject = new MassCopySourceObject(iResource, copySourceObject);
					objects.add(massCopySourceObject);
					IPath path = iResource.getFullPath();
					IFolder folderPresentInTarget = massCopySet.getFolderPresentInTarget(path);
					if (folderPresentInTarget.exists()) {
						massCopySourceObject.setResourcePresentAtTarget(true, folderPresentInTarget);
					}
					// Recursion builds the folder's whole subtree before the next member is read.
					fillSourceObjects(massCopySourceObject, (IFolder) iResource);
				} else {
					MassCopySourceObject massCopySourceObject = new MassCopySourceObject(iResource, copySourceObject);
					IPath path = iResource.getFullPath();
					IFile filePresentInTarget = massCopySet.getFilePresentInTarget(path);
					if (filePresentInTarget.exists()) {
						massCopySourceObject.setResourcePresentAtTarget(true, filePresentInTarget);
					} else if (isFileNameWithDifferentCasePresent(filePresentInTarget)) {
						massCopySourceObject.setResourcePresentAtTarget(true, filePresentInTarget);
					}
					objects.add(massCopySourceObject);
				}
			}
			copySourceObject.addChildResources(objects);
		} catch (CoreException e) {
			RepositoryResourceUIActivator.log(e.getMessage(), e);
		}
	}

	/**
	 * @param filePresentInTarget
	 * @return
	 */
	private boolean isFileNameWithDifferentCasePresent(IFile filePresentInTarget) {
		// Returns false when the target folder is missing or its members can't be read. An
		// exact-name match would also return true, but callers only get here after exists() has
		// failed.
		IContainer parent = filePresentInTarget.getParent();
		if (parent.exists()) {
			try {
				IResource[] members = parent.members();
				for (int i = 0; i < members.length; i++) {
					String lowerCaseMemberName = members[i].getName();
					String lowerCaseTargetFileName = filePresentInTarget.getName();
					if (lowerCaseMemberName.equalsIgnoreCase(lowerCaseTargetFileName)) {
						return true;
					}
				}
			} catch (CoreException e) {
				RepositoryResourceUIActivator.log(e.getMessage(), e);
			}
		}
		return false;
	}

	/**
	 * @return class instance
	 */
	public MassCopyTargetSourcePage getSourcePage() {
		// Lets the anonymous check listener reach this page instance.
		return this;
	}

	/**
	 * @return the checkStateListener
	 */
	public ICheckStateListener getCheckStateListener() {
		return checkStateListener;
	}

	/**
	 * @param element
	 * @param checked
	 */
	private void checkParents(IMassCopyObject element, boolean checked) {
		boolean anyChecked = false;
		MassCopyTargetSourceContentProvider contentProvider = (MassCopyTargetSourceContentProvider) checkboxTreeViewer.getContentProvider();
		IResource resource = element.getResource();
		IContainer destination = massCopySet.getDestination();
		IProject project = destination.getProject();
		// The project's parent is the workspace root, so the upward walk stops at the top node
		// without changing its state.
		if (resource.equals(project.getParent())) {
			return;
		}
		Object[] children = contentProvider.getChildren(element);
		// A leaf takes the new state, except that a file present at the target is forced
		// unchecked.
		if (children.length == 0) {
			if (element.isResourcePresentAtTarget() && element.getResource() instanceof IFile) {
				checkboxTreeViewer.setChecked(element, false);
			} else {
				checkboxTreeViewer.setChecked(element, checked);
			}
		} else {
			Object[] os = children;
			// A node with children becomes checked when any child is checked. It is never
			// unchecked here, so clearing the last child leaves the ancestor as it was.
			for (Object fieldElement : os) {
				anyChecked = anyChecked || checkboxTreeViewer.getChecked(fieldElement);
			}
			if (anyChecked) {
				checkboxTreeViewer.setChecked(element, true);
			}
		}
		// Climbs the parent chain with the original flag until the workspace-root node or a node
		// with no parent.
		IMassCopyObject parentCopyObject = element.getParentCopyObject();
		if (parentCopyObject != null) {
			checkParents(parentCopyObject, checked);
		}
	}

	/**
	 * @param element
	 * @param checked
	 */
	private void checkChildren(Object element, boolean checked) {
		// Source nodes: the state goes to the node and all its descendants, and files present at
		// the target always stay unchecked.
		if (element instanceof MassCopySourceObject) {
			MassCopySourceObject copySourceObject = (MassCopySourceObject) element;
			if (copySourceObject.isResourcePresentAtTarget() && copySourceObject.getResource() instanceof IFile) {
				checkboxTreeViewer.setChecked(copySourceObject, false);
			} else {
				checkboxTreeViewer.setChecked(copySourceObject, checked);
			}
			ArrayList<MassCopySourceObject> childObjects = copySourceObject.getChildObjects();
			if (childObjects != null) {
				for (MassCopySourceObject massCopySourceObject : childObjects) {
					checkChildren(massCopySourceObject, checked);
				}
			}
		} else {
			// Any element that is not a source node is cast as a target node here. Target nodes
			// form a single chain, so this walks down to the deepest one and then into the source
			// tree attached to it.
			MassCopyTargetObject copyTargetObject = (MassCopyTargetObject) element;
			MassCopyTargetObject childObject = copyTargetObject.getChildObject();
			if (childObject == null) {
				MassCopySourceObject sourceParentObject = copyTargetObject.getSourceObjects();
				if (sourceParentObject.isResourcePresentAtTarget() && copyTargetObject.getResource() instanceof IFile) {
					checkboxTreeViewer.setChecked(sourceParentObject, false);
				} else {
					checkboxTreeViewer.setChecked(sourceParentObject, checked);
				}
				ArrayList<MassCopySourceObject> childObjects = sourceParentObject.getChildObjects();
				for (MassCopySourceObject massCopySourceObject : childObjects) {
					checkChildren(massCopySourceObject, checked);
				}
			} else {
				if (copyTargetObject.isResourcePresentAtTarget() && copyTargetObject.getResource() instanceof IFile) {
					checkboxTreeViewer.setChecked(childObject, false);
				} else {
					checkboxTreeViewer.setChecked(childObject, checked);
				}
				checkChildren(childObject, checked);
			}
		}
	}

	/**
	 * @param contentProvider
	 * @param massCopyObject
	 * 
	 */
	private void checkedAllElementsExceptPresentInTarget(MassCopyTargetSourceContentProvider contentProvider, Object massCopyObject) {
		// Each node is set before its children are visited, so a later visit corrects the subtree
		// call. For example, a folder's setSubtreeChecked(true) first checks an existing file
		// inside it, then the recursion reaches that file and unchecks it.
		Object[] elements = contentProvider.getElements(massCopyObject);
		if (elements != null) {
			for (int i = 0; i < elements.length; i++) {
				if (elements[i] instanceof IMassCopyObject) {
					IMassCopyObject copyObject = (IMassCopyObject) elements[i];
					if (copyObject.isResourcePresentAtTarget() && copyObject.getResource() instanceof IFile) {
						checkboxTreeViewer.setSubtreeChecked(elements[i], false);
					} else {
						checkboxTreeViewer.setSubtreeChecked(elements[i], true);
					}
				}
				// Every element the content provider returns is cast to MassCopyObject for the
				// recursion.
				checkedAllElementsExceptPresentInTarget(contentProvider, (MassCopyObject) elements[i]);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
	 */
	@Override
	public IWizardPage getNextPage() {
		// After a validation warning this flag is set, and the next press skips every check below.
		if (!isPackImportedAsProject) {
			// Checked elements and resources are captured before the reset runs.
			Object[] checkedSourceElements = checkboxTreeViewer.getCheckedElements();
			List<IResource> selectedResources = getSelectedResources();
			try {
				IWizardContainer container = getWizard().getContainer();
				// Runs forked and cancelable; an error, an interruption or a cancel keeps the user
				// on this page.
				container.run(true, true, getResetMassCopySetRunnable(selectedResources));
			} catch (InvocationTargetException e) {
				RepositoryResourceUIActivator.log("Error while calculating affected objects", e);
				return this;
			} catch (InterruptedException e) {
				return this;
			} catch (OperationCanceledException e) {
				return this;
			}
			List<MassCopySourceObject> selectedSourceObjects = new ArrayList<MassCopySourceObject>();
			for (int i = 0; i < checkedSourceElements.length; i++) {
				if (checkedSourceElements[i] instanceof MassCopySourceObject) {
					MassCopySourceObject copyObject = (MassCopySourceObject) checkedSourceElements[i];
					copyObject.checkOnlyItself();
					selectedSourceObjects.add(copyObject);
					IRefactoredObject checkedObject = refactoringRoot.findRefactoredObjectFor(copyObject.getResource());
					// Adds each checked source not already in the set, skipping files that already
					// exist at the target; folders are added even when they exist there.
					if (!massCopySet.contains(checkedObject) && (!copyObject.isResourcePresentAtTarget() || !(copyObject.getResource() instanceof IFile))) {
						massCopySet.addSource(checkedObject, copyObject);
					}
				}
			}
			// An empty set blocks moving on, with the same fatal error the listener uses.
			if (massCopySet.isEmpty()) {
				RefactoringStatus status = new RefactoringStatus();
				status.addFatalError(Messages.RefactoringUI_MassCopySourceObjectPage_SelectionEmptyError_xmsg);
				getSourcePage().setPageComplete(status);
				return this;
			}
			// The structural check gets only the checked source objects, in the order the first
			// checked target node reports them.
			List<MassCopySourceObject> allEligibleSourceObjectsForStructuralCheck = getAllEligibleSourceMassCopyObjectsForStructuralCheck(checkedSourceElements);
			List<MassCopySourceObject> filteredmassCopySourceObjectsForStructuralCheck = filterUncheckedSourceObjects(selectedSourceObjects,
					allEligibleSourceObjectsForStructuralCheck);

			RunValidateChecksRunnable runnable = new RunValidateChecksRunnable(processor, destination, refactoringRoot, massCopySet, filteredmassCopySourceObjectsForStructuralCheck);
			try {
				IWizardContainer container = getWizard().getContainer();
				container.run(true, true, runnable);
			} catch (InvocationTargetException e) {
				RepositoryResourceUIActivator.log("Error while calculating affected objects", e);
				return this;
			} catch (InterruptedException e) {
				return this;
			} catch (OperationCanceledException e) {
				return this;
			}

			// Any non-OK status is shown on the page, but only a warning sets the flag that lets
			// the next press go through.
			if (!runnable.getStatus().isOK()) {
				setPageComplete(runnable.getStatus());
				if (runnable.getStatus().getSeverity() == RefactoringStatus.WARNING) {
					isPackImportedAsProject = true;
				}
				return this;
			}
		}
		return super.getNextPage();
	}

	/**
	 * @param checkedSourceElements
	 * @return
	 */
	private List<MassCopySourceObject> getAllEligibleSourceMassCopyObjectsForStructuralCheck(Object[] checkedSourceElements) {
		// Takes the first checked target node in the array and returns every source object it
		// reports.
		MassCopyTargetObject massCopyTargetObject = null;
		for (int i = 0; i < checkedSourceElements.length; i++) {
			if (checkedSourceElements[i] instanceof MassCopyTargetObject) {
				massCopyTargetObject = (MassCopyTargetObject) checkedSourceElements[i];
			}
			if (massCopyTargetObject != null) {
				break;
			}
		}
		return massCopyTargetObject.getAllSourceObjects();
	}

	/**
	 * @param checkedSourceObjects
	 * @param allSourceObjects
	 * @return
	 */
	private List<MassCopySourceObject> filterUncheckedSourceObjects(List<MassCopySourceObject> checkedSourceObjects, List<MassCopySourceObject> allSourceObjects) {
		// Keeps the order of allSourceObjects; contains uses equals, so the cost grows with the
		// product of both list sizes.
		List<MassCopySourceObject> allSelectedSourceObjects = new ArrayList<MassCopySourceObject>();
		for (MassCopySourceObject massCopySourceObject : allSourceObjects) {
			if (checkedSourceObjects.contains(massCopySourceObject)) {
				allSelectedSourceObjects.add(massCopySourceObject);
			}
		}
		return allSelectedSourceObjects;
	}

	/**
	 * @return list of resources
	 */
	public List<IResource> getSelectedResources() {
		// Reads the live viewer state, and only source nodes contribute.
		Object[] checkedSourceElements = checkboxTreeViewer.getCheckedElements();
		List<IResource> selectedResources = new ArrayList<IResource>();
		for (Object checkedSourceElement : checkedSourceElements) {
			if (checkedSourceElement instanceof MassCopySourceObject) {
				MassCopySourceObject massCopySourceObject = (MassCopySourceObject) checkedSourceElement;
				IResource resource = massCopySourceObject.getResource();
				// A file already present at the target is included only when its parent folder's
				// resource is not yet in the list, so it is dropped when that folder came earlier
				// among the checked elements.
				if (massCopySourceObject.isResourcePresentAtTarget() && massCopySourceObject.getResource() instanceof IFile) {
					IResource parentFolder = massCopySourceObject.getParentCopyObject().getResource();
					if (!selectedResources.contains(parentFolder)) {
						selectedResources.add(resource);
					}
				} else {
					selectedResources.add(resource);
				}

			}
		}
		return selectedResources;
	}

	/**
	 * @param selectedResources
	 * @return
	 */
	private IRunnableWithProgress getResetMassCopySetRunnable(final List<IResource> selectedResources) {
		// The workspace root is the scheduling rule, so no other job holding a workspace rule runs
		// during the reset.
		WorkbenchRunnableAdapter workbenchRunnableAdapter = new WorkbenchRunnableAdapter(new IWorkspaceRunnable() {
			@Override
			public void run(IProgressMonitor monitor) throws CoreException {
				Assert.isNotNull(monitor);
				// Progress reports 30 units before the reset and more once it returns; the reset
				// also gets the monitor.
				monitor.beginTask(Messages.MassCopyTargetSourcePage_CopyingResources_job_xmsg, 100);
				monitor.worked(30);
				massCopySet.reset(selectedResources, monitor);
				monitor.worked(100);
			}
		}, ResourcesPlugin.getWorkspace().getRoot());
		return workbenchRunnableAdapter;
	}

	/**
	 * @param composite
	 */
	private void createSourceDialogLabel(Composite composite) {
		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.RefactoringUI_MassCopySourceObjectPage_chooseHANAartifacts_xfld);
		// Spans both columns of the grid and takes no extra space.
		label.setLayoutData(new GridData(GridData.FILL, GridData.FILL, false, false, 2, 1));
	}

	/**
	 * @param parent
	 * @return
	 */
	private Composite createMainComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Two columns of unequal width; the label and the tree each span both.
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		composite.setFont(parent.getFont());
		return composite;
	}

	/**
	 * @see #checkboxTreeViewer
	 * @return the checkboxTreeViewer
	 */
	public CheckboxTreeViewer getCheckboxTreeViewer() {
		return checkboxTreeViewer;
	}
}
