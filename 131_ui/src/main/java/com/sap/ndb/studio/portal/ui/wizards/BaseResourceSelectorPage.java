package com.sap.ndb.studio.portal.ui.wizards;

import com.sap.ndb.studio.portal.ui.Activator;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.dialogs.ContainerGenerator;
import org.eclipse.ui.internal.ide.misc.ResourceAndContainerGroup;

/**
 * Base of the wizard pages that create one portal file (application site, widget): the user picks
 * a container and a file name in a resource group, the subclass adds its own fields below it and
 * validates them, and {@link #createNewFile(String)} creates the file with the content the wizard
 * built.
 * <p>
 * The file name gets {@link #initialFileExtension} appended unless the user typed it. The container
 * is preset from {@link #currentSelection}: a selected container, or the parent of a selected file.
 * Every change of a field that has this page as listener validates the page again: first the
 * resource group (container and name), then {@link #innerValidate()}.
 */
@SuppressWarnings("restriction")
public abstract class BaseResourceSelectorPage extends WizardPage implements Listener {

	/** The page's top level composite, parent of the resource group and the additional fields. */
	protected Composite topLevel;

	/** Container and file name of the new file. */
	protected ResourceAndContainerGroup resourceGroup;

	/** The selection the wizard was started on. */
	protected IStructuredSelection currentSelection;

	/** Extension the file name gets unless the user typed it, without the dot. */
	protected String initialFileExtension;

	private IFile newFile;
	private boolean fileCreated;

	protected BaseResourceSelectorPage(String pageName) {
		super(pageName);
	}

	/**
	 * @return the help context of the page, null for none
	 */
	protected abstract String getHelpContextId();

	/**
	 * Creates the page's own fields below the resource group.
	 */
	protected abstract void createAdditionalFields(Composite parent);

	/**
	 * Creates the resource group in {@link #topLevel} with this page as listener.
	 * 
	 * @param paddingStr
	 *            appended to the name label, see {@link #getPaddingStrForResourceName()}
	 */
	protected abstract ResourceAndContainerGroup getResourceGroup(String paddingStr);

	/**
	 * Checks the page's own fields, setting the error message where one is invalid.
	 */
	protected abstract boolean validateAdditionalFields();

	/**
	 * Validates the page once container and name are valid, setting messages as needed.
	 */
	protected abstract boolean innerValidate();

	/**
	 * @return text appended to the label of the name field, to align it with the labels of the
	 *         additional fields; empty by default
	 */
	public String getPaddingStrForResourceName() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);
		topLevel = new Composite(parent, SWT.NONE);
		topLevel.setLayout(new GridLayout());
		topLevel.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL));
		topLevel.setFont(parent.getFont());
		if (getHelpContextId() != null) {
			PlatformUI.getWorkbench().getHelpSystem().setHelp(topLevel, getHelpContextId());
		}

		resourceGroup = getResourceGroup(getPaddingStrForResourceName());
		resourceGroup.setAllowExistingResources(false);
		if (initialFileExtension != null) {
			resourceGroup.setResourceExtension(initialFileExtension);
		}
		IPath initialContainer = getInitialContainerPath();
		if (initialContainer != null) {
			resourceGroup.setContainerFullPath(initialContainer);
		}

		createAdditionalFields(topLevel);

		setControl(topLevel);
		setPageComplete(validatePage());
		// the empty page shows no error yet
		setErrorMessage(null);
		setMessage(null);
	}

	/**
	 * The container of the first selected resource: the resource itself if it is a container, else
	 * its parent; null without a resource in the selection.
	 */
	private IPath getInitialContainerPath() {
		if (currentSelection == null || currentSelection.isEmpty()) {
			return null;
		}
		Object element = currentSelection.getFirstElement();
		IResource resource = null;
		if (element instanceof IResource) {
			resource = (IResource) element;
		} else if (element instanceof IAdaptable) {
			resource = ((IAdaptable) element).getAdapter(IResource.class);
		}
		if (resource == null) {
			return null;
		}
		if (resource.getType() == IResource.FILE) {
			resource = resource.getParent();
		}
		return resource.isAccessible() ? resource.getFullPath() : null;
	}

	/**
	 * Validates the page on every change of a listened-to field, once the page is built.
	 */
	@Override
	public void handleEvent(Event event) {
		if (getControl() != null) {
			setPageComplete(validatePage());
		}
	}

	/**
	 * Container and name have to be valid, then {@link #innerValidate()} decides. A missing name or
	 * container is shown as a plain message, other problems as error.
	 */
	protected boolean validatePage() {
		if (resourceGroup == null) {
			return false;
		}
		if (!resourceGroup.areAllValuesValid()) {
			int problem = resourceGroup.getProblemType();
			if (problem == ResourceAndContainerGroup.PROBLEM_RESOURCE_EMPTY
					|| problem == ResourceAndContainerGroup.PROBLEM_CONTAINER_EMPTY) {
				setMessage(resourceGroup.getProblemMessage());
				setErrorMessage(null);
			} else {
				setErrorMessage(resourceGroup.getProblemMessage());
			}
			return false;
		}
		return innerValidate();
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible && resourceGroup != null) {
			resourceGroup.setFocus();
		}
	}

	/**
	 * @return the file name, with the initial extension unless the user typed one
	 */
	public String getFileName() {
		return resourceGroup != null ? resourceGroup.getResource() : ""; //$NON-NLS-1$
	}

	/**
	 * @return the full path of the chosen container, null while none is chosen
	 */
	public IPath getContainerFullPath() {
		return resourceGroup != null ? resourceGroup.getContainerFullPath() : null;
	}

	/**
	 * @return the handle of the workspace file at the given full path
	 */
	protected IFile createFileHandle(IPath filePath) {
		return ResourcesPlugin.getWorkspace().getRoot().getFile(filePath);
	}

	/**
	 * Creates the file in the chosen container with the given content, stored as UTF-8, creating
	 * missing folders first; an existing file gets the new content. Runs as a workspace operation
	 * in the wizard's container. Failures are shown and logged.
	 * 
	 * @return the file handle, also when creating failed; see {@link #isFileCreated()}
	 */
	public IFile createNewFile(final String content) {
		if (newFile != null) {
			return newFile;
		}
		final IPath containerPath = getContainerFullPath();
		final IFile file = createFileHandle(containerPath.append(getFileName()));
		WorkspaceModifyOperation operation = new WorkspaceModifyOperation() {
			@Override
			protected void execute(IProgressMonitor monitor) throws CoreException {
				monitor.beginTask("", 2); //$NON-NLS-1$
				try {
					IContainer container = new ContainerGenerator(containerPath).generateContainer(monitor);
					ByteArrayInputStream stream = new ByteArrayInputStream(
							(content != null ? content : "").getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
					if (file.exists()) {
						file.setContents(stream, true, true, monitor);
					} else {
						file.create(stream, false, monitor);
						file.setCharset(StandardCharsets.UTF_8.name(), monitor);
					}
					monitor.worked(1);
					if (!container.isSynchronized(IResource.DEPTH_ONE)) {
						container.refreshLocal(IResource.DEPTH_ONE, monitor);
					}
				} finally {
					monitor.done();
				}
			}
		};
		try {
			if (getContainer() != null) {
				getContainer().run(true, true, operation);
			} else {
				operation.run(null);
			}
			fileCreated = file.exists();
		} catch (InterruptedException e) {
			return file;
		} catch (InvocationTargetException e) {
			Throwable cause = e.getTargetException();
			IStatus status = cause instanceof CoreException ? ((CoreException) cause).getStatus()
					: new Status(IStatus.ERROR, Activator.PLUGIN_ID, String.valueOf(cause.getMessage()), cause);
			Activator.getLogger().log(status);
			ErrorDialog.openError(getShell(), getTitle(), null, status);
			return file;
		}
		newFile = file;
		return file;
	}

	/**
	 * @return whether {@link #createNewFile(String)} created the file
	 */
	public boolean isFileCreated() {
		return fileCreated;
	}
}
