package com.sap.ndb.studio.navigator.wizards.newfolder;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.misc.ElementAndContainerGroup;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.PlatformUI;

/**
 * Asks for a folder name and target container, then creates the folder once in a forked progress
 * run and remembers it.
 */
public class NewFolderWizardPage extends BaseWizardPage implements Listener {

	// page name
	private static final String	PAGE_NAME = "NewFolderWizardPage"; //$NON-NLS-1$

	// container group height
	private static final int	CONTAINER_GROUP_HEIGHT = 250;

	// wizard controls
	private ElementAndContainerGroup	group;

	// default container
	private	IContainer		container;

	// reference to new folder
	private IContainer		newFolderContainer;
	private IFolder			newFolder;

	/**
	 * Create the wizard page
	 */
	public NewFolderWizardPage() {
		super(PAGE_NAME);
		setTitle(Messages.FOLDER_xtit);
		setDescription(Messages.CREATE_NEW_FOLDER_xmsg);
		setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/new_folder.gif")); //$NON-NLS-1$
	}

	/**
	 * Initialize wizard page
	 */
	public void init(IStructuredSelection selection) {

		// get container from selected element
		if (selection.getFirstElement() instanceof IFolder) {
			// A selected folder is itself the default container.
			container = (IContainer)selection.getFirstElement();
		} else if (selection.getFirstElement() instanceof IElement) {
			IElement child = (IElement)selection.getFirstElement();
			// Walks up from the selected element to the nearest enclosing folder. The loop ends
			// when getParent returns null, leaving container null so the root is used.
			for(IContainer parent = null; (parent = DataModel.getTree().getParent(child)) != null; child = (IElement)parent) {
				if (parent instanceof IFolder) {
					container = parent;
					break;
				}
			}
		}

		// get root node
		if (container == null)
			container = DataModel.getTree().getRoot();
	}

	/**
	 * Create a new folder
	 * 
	 * @return	Folder element
	 */
	public IFolder createNewFolder() {

		// check that new folder is not already created
		if (newFolder != null)
			return newFolder;

		// get new folder path
		IPath containerPath = group.getContainerPath();
		// E.g. container "/A/B" and name "C" give "/A/B/C".
		final IPath newFolderPath = containerPath.append(group.getElementName());

		// save the container node of the new folder
		IPath path = new Path(newFolderPath.toString());
		// Strips one segment per pass until an existing container is found. For "/A/B/C" this
		// checks "/A/B", then "/A", then the root. If none matches, newFolderContainer keeps its
		// old value.
		while(path.segmentCount() > 0) {
			path = path.removeLastSegments(1);
			IElement container = DataModel.getTree().getElement(path);
			if (container instanceof IContainer) {
				newFolderContainer = (IContainer)container;
				break;
			}
		}

		// create runnable to perform creation in background
		IRunnableWithProgress runnable = new IRunnableWithProgress() {

			@Override
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {

				// create folder
				monitor.beginTask("", 1); //$NON-NLS-1$
				monitor.subTask(Messages.CREATING_FOLDER_xmsg);

				// create folder
				IContainer element = DataModel.createContainerPath(DataModel.ELEMENT_TYPE.FOLDER, newFolderPath);
				// Only a folder result is kept; any other container type leaves newFolder null and
				// Finish fails.
				if (element instanceof IFolder)
					newFolder = (IFolder)element;

				// all done, indicate progress
				monitor.worked(1);
			}
		};

		// run create operation in background progress dialog
		try {
			// Forked and cancelable. newFolder is written on the worker thread and read below only
			// after run returns.
			getContainer().run(true, true, runnable);
		} catch (InterruptedException e) {
			// A cancel is reported but not logged. newFolder stays null, so the caller sees null.
			setStatus(NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_xmsg, e));
		} catch (InvocationTargetException e) {
			setStatus(NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.CREATE_FOLDER_ERR_xmsg, e.getTargetException()));
			NavigatorPlugin.getLogger().log(getStatus());
		}

		// Null after cancel, error or non-folder result. A later call retries, because the cache
		// check only skips creation when a folder exists.
		return newFolder;
	}

	/**
	 * Return the container of the new created folder
	 * 
	 * @return	container of the new folder
	 */
	public IContainer getNewFolderContainer() {
		return newFolderContainer;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.ui.wizards.BaseWizardPage#createPageContent(org.eclipse.swt.widgets.Composite)
	 */
	protected void createPageContent(Composite parent) {

		// set layout
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);

		// register help content
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.admin.help.c034ceebbb571014842fa47a00c0ffe1"); //$NON-NLS-1$

		// host group for folder name and container
		group = new ElementAndContainerGroup(parent, this, Messages.FOLDER_NAME_xfld, Messages.FOLDER_xmsg, CONTAINER_GROUP_HEIGHT);
		// Names that already exist are rejected, so creation always targets a new path.
		group.setAllowExistingelements(false);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(group);

		// set current page data
		initializePage();
		// The result is discarded. The page was already marked incomplete, and the messages are
		// cleared next so it opens without an error.
		validatePage();

		// clear error and message lines
		setErrorMessage(null);
		setMessage(null);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.DialogPage#setVisible(boolean)
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);

		// initialize focus
		if (visible)
			group.setFocus();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
	 */
	public void handleEvent(Event event) {
		// The group calls this on every input change, so completeness always follows the latest
		// values.
		setPageComplete(validatePage());
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.ui.wizards.BaseWizardPage#initializePage()
	 */
	protected void initializePage() {
		// set selected container
		if (container != null)
			group.setContainerPath(container.getPath());
		// Stays incomplete until the first input event validates it.
		setPageComplete(false);
		// call parent init
		super.initializePage();
	}

	/**
	 * Check all input values
	 */
	private boolean validatePage() {

		// validate all values
		boolean valid = true;
		if (!group.areAllValuesValid()) {
			// An empty name or container is the normal starting state, so it is shown as a hint
			// rather than an error.
			if (group.getProblem() == ElementAndContainerGroup.PROBLEM.ELEMENT_EMPTY || group.getProblem() == ElementAndContainerGroup.PROBLEM.CONTAINER_EMPTY) {
				setMessage(group.getProblemMessage());
				setErrorMessage(null);
			} else
				setErrorMessage(group.getProblemMessage());
			valid = false;
		}

		// clear error and message lines
		if (valid) {
			setMessage(null);
			setErrorMessage(null);
		}

		return valid;
	}
}
