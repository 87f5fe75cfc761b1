/*
 * Dialog for picking a file with a given extension inside one project, built on a
 * ProjectBrowserComposite tree. A viewer filter limits the tree to that project's folders and
 * matching files. Each event from the composite reaches handleEvent, which sets the OK or error
 * status from the current selection. setFileExtension should be called before the dialog opens,
 * because both the filter and the validation read it.
 */
package com.sap.ndb.studio.portal.ui.wizards;

import com.sap.ndb.studio.portal.ui.i18n.Messages;
import com.sap.ndb.studio.portal.ui.operations.FileUtilities;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * Provides a file selection dialog from an project
 *
 */

public class FileSelectionDialog extends SelectionStatusDialog implements Listener {
	private IProject project;
	private ProjectBrowserComposite fileSelector;
	private IStatus errorStatus;
	private IStatus okStatus;
	private String fileExtension;
	private IResource currentSelection;

	public FileSelectionDialog(Shell parent, IProject project, IResource currentSelection) {
		super(parent);
		this.project = project;
		this.currentSelection = currentSelection;
		setTitle(Messages.OPEN_SOCIAL_DIALOG_TITLE_XTIT);
		setHelpAvailable(false);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		initializeDialogUnits(parent);
		// Both statuses have empty messages, so only their severity counts; updateStatus leaves OK
		// disabled for the error one.
		this.errorStatus = new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", "");
		this.okStatus = new Status(IStatus.OK, "com.sap.ndb.studio.portal.ui", "");
		setStatusLineAboveButtons(true);
		// initialize with error
		if (!(currentSelection instanceof IFile)) {
			// Starts in error unless the preselected resource is already a file; its extension is
			// not checked at this point.
			updateStatus(errorStatus);
		}
		// Passing this as the Listener routes the composite's events to handleEvent.
		this.fileSelector = new ProjectBrowserComposite(parent, this, false, Messages.OPEN_SOCIAL_DIALOG_FOLDER_SELECTED_XMSG, currentSelection);
		this.fileSelector.addFilter(new ViewerFilter(){

			@Override
			public boolean select(Viewer viewer, Object parentElement,
					Object element) {
				boolean result = false;
				// Assumes every tree element is an IResource: files must match the extension,
				// projects other than this one are hidden, and folders always show.
				IResource resource = (IResource)element;
				if (resource instanceof IFile) {
					result = FileUtilities.isFileWithFileExtension(resource, getFileExtension());
				} else if (resource instanceof IProject){
					if (!resource.equals(project)) {
						result = false;
					} else {
						result = true;
					}
				} else {
					result = true;
				}
				return result;
			}});
		return fileSelector;
	}

	/**
	 * Left empty because getResult reads the selection directly from the composite.
	 */
	@Override
	protected void computeResult() {
	}

	@Override
	public Object[] getResult() {
		// Always a one-element array holding whatever resource the composite currently reports.
		Object objs[] = new Object[1];
		objs[0] = fileSelector.getResult();
		return objs;
	}

	@Override
	public void handleEvent(Event event) {
		IResource resource = fileSelector.getResult();
		// Only the extension is checked here; project membership relies on the filter.
		if (FileUtilities.isFileWithFileExtension(resource, getFileExtension())) {
			updateStatus(okStatus);
		} else {
			updateStatus(errorStatus);
		}
	}

	public String getFileExtension() {
		return this.fileExtension;
	}

	/**
	 * Sets the file extension used to filter and validate the selected file.
	 */
	public void setFileExtension(String fileExtension) {
		// The tree filter and handleEvent both read this value, so set it before the dialog opens.
		this.fileExtension = fileExtension;
	}

}
