/*
 * Wizard page where the user picks a folder in the given project and types a name for a new spec
 * file, which gets an "xml" extension added when missing. Validation runs on every text change, on
 * every event the folder browser sends to this page as its listener, and after setResource. It
 * keeps the page complete only while a folder inside this project is chosen and the name is valid
 * and not yet taken. getResult turns the chosen folder and the stored file name into a "/"-rooted
 * HANA path; the name it uses is the one recorded by the text listener.
 */
package com.sap.ndb.studio.portal.ui.wizards;

import com.sap.ndb.studio.portal.ui.editors.HANAWorkspaceEditorHelper;
import com.sap.ndb.studio.portal.ui.i18n.Messages;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class CreateOSSpecFileCreationPage extends WizardPage implements
		Listener {

	public Text getFileNameInput() {
		return fileNameInput;
	}

	public ProjectBrowserComposite getLocationSelector() {
		return locationSelector;
	}

	private IProject project;
	/**
	 * Folder preselected in the browser when the controls are built.
	 */
	private IResource currentSelection;
	/**
	 * Set only by the modify listener, so it holds the extended name of the last text typed or
	 * set, and getResult relies on it.
	 */
	private String currentFileName;
	private Text fileNameInput;
	private ProjectBrowserComposite locationSelector;
	private String resourceExtension = "xml";

	public CreateOSSpecFileCreationPage(IProject project, IResource selection) {
		super(CreateOSSpecFileCreationPage.class.toString());
		setTitle(Messages.OPEN_SOCIAL_WIZARD_SPEC_PAGE_TITLE_XTIT);
		setDescription(Messages.OPEN_SOCIAL_WIZARD_SPEC_PAGE_DESC_XMSG);
		this.project = project;
		this.currentSelection = selection;
	}

	/**
	 * Validate this file creation page. Returns true if the file name has been
	 * specified in a supported form, the selected folder lies in this page's
	 * project, and the file does not already exist; otherwise returns false.
	 * 
	 * @return validation result flag
	 */
	private Boolean validatePage() {
		setErrorMessage(null);

		// Guards calls made before createControl has built the widgets.
		if (null == fileNameInput || null == locationSelector) {
			setPageComplete(false);
			return false;
		}

		IPath selectedLocation = locationSelector.getContainerFullPath();
		if (selectedLocation == null) {
			setPageComplete(false);
			setErrorMessage(Messages.OPEN_SOCIAL_WIZARD_SPEC_PAGE_FOLDER_SELECTED_XMSG);
			return false;
		}

		IWorkspace workspace = ResourcesPlugin.getWorkspace();

		// validating the project
		String projectName = selectedLocation.segment(0);
		if (null == projectName || !project.getName().equals(projectName)) {
			setPageComplete(false);
			setErrorMessage(NLS.bind(
					Messages.OPEN_SOCIAL_WIZARD_SPEC_PAGE_INVALID_PROJECT_XMSG,
					selectedLocation.makeRelative()));
			return false;
		}

		String fileName = getResource();

		if (fileName.length() == 0) {
			setPageComplete(false);
			setErrorMessage(Messages.OPEN_SOCIAL_WIZARD_SPEC_PAGE_EMPTY_FILE_XMSG);
			return false;
		}

		// Apart from being a valid path segment, the name, with extension, may only use letters,
		// digits, underscore and dot: "my_spec.xml" passes, "my-spec.xml" fails.
		if (!selectedLocation.isValidSegment(fileName)
				|| !fileName.matches("[A-Za-z0-9_.]+")) {
			setPageComplete(false);
			setErrorMessage(Messages.OPEN_SOCIAL_WIZARD_SPEC_PAGE_INVALID_FILE_XMSG);
			return false;
		}

		IPath filePath = selectedLocation.addTrailingSeparator().append(
				fileName);
		IWorkspaceRoot root = workspace.getRoot();

		// Walks from the full path up to the level below the project: for "/P/a/spec.xml" it
		// checks "/P/a/spec.xml" and then "/P/a", so a file sitting where a folder or the new file
		// should go blocks completion.
		for (; filePath.segmentCount() > 1; filePath = filePath
				.removeLastSegments(1)) {
			if (root.getFile(filePath).exists()) {
				setPageComplete(false);
				setErrorMessage(NLS.bind(
						Messages.OPEN_SOCIAL_WIZARD_SPEC_PAGE_FILE_EXISTS_XMSG,
						fileName));
				return false;
			}
		}

		setPageComplete(true);
		return true;
	}

	public void createControl(Composite parent) {
		initializeDialogUnits(parent);

		// form composite
		Composite formComposite = new Composite(parent, SWT.NONE);
		formComposite.setLayoutData(new GridData(GridData.FILL,
				GridData.FILL, true, false));
		formComposite.setLayout(new GridLayout(1, false));

		// output container
		locationSelector = new ProjectBrowserComposite(formComposite, this, true, Messages.OPEN_SOCIAL_WIZARD_SPEC_PAGE_PATH_XMSG,
				currentSelection);

		// Only folders and the page's own project are shown; files and other projects are hidden.
		locationSelector.addFilter(new ViewerFilter() {
			public boolean select(Viewer viewer, Object parentElement,
					Object element) {
				boolean result = false; // Do not show anything by default
				IResource resource = (IResource) element;
				if (resource instanceof IFile) {
					result = false; // Do not show files
				} else if (resource instanceof IProject
						&& !resource.equals(project)) { // Only the current
														// project
					result = false;
				} else { // Any other folder
					result = true;
				}
				return result;
			}
		});

		// filename composite
		Composite filePathComposite = new Composite(formComposite, SWT.NONE);
		filePathComposite.setLayoutData(new GridData(GridData.FILL,
				GridData.FILL, true, false));
		filePathComposite.setLayout(new GridLayout(2, false));

		// filename label
		Label filePathLabel = new Label(filePathComposite, SWT.NONE);
		filePathLabel.setText(Messages.OPEN_SOCIAL_WIZARD_SPEC_PAGE_FILE_XFLD);

		// filename input
		fileNameInput = new Text(filePathComposite, SWT.BORDER);
		fileNameInput.setLayoutData(new GridData(GridData.FILL,
				GridData.FILL, true, false));
		fileNameInput.setEditable(true);
		fileNameInput.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent event) {
				currentFileName = getResource();
				validatePage();
			}
		});

		// On leaving the field the extension is written into the text itself: "spec" becomes
		// "spec.xml", and "spec." becomes "spec.xml" rather than "spec..xml".
		fileNameInput.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				if (useResourceExtension()) {
					String fileName = fileNameInput.getText();
					if (fileName.endsWith(".")) {
						setResource(fileNameInput.getText()
								+ resourceExtension);
					} else {
						setResource(fileNameInput.getText() + '.'
								+ resourceExtension);
					}
				}
			}

		});
		
		// The page is validated once so its complete state is right, and the error is then cleared
		// so an empty form opens with no message.
		validatePage();
		setErrorMessage(null);
		setControl(formComposite);
	}
	
	/**
	 * Returns null until the widgets exist and a folder is selected; otherwise the folder path
	 * plus the stored file name, mapped by the helper and prefixed with "/".
	 */
	public String getResult() {
		if(locationSelector == null || fileNameInput == null) {
			return null;
		}
		
		IPath selectedLocation = locationSelector.getContainerFullPath();
		if (selectedLocation == null) {
			return null;
		}
		
		IPath filePath = selectedLocation.addTrailingSeparator().append(
				currentFileName);
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		
		return new StringBuilder("/").append(HANAWorkspaceEditorHelper.getHanaFilePath(project, root.getFile(filePath), "/")).toString();
		
	}

	@Override
	public void handleEvent(Event event) {
		validatePage();
	}

	/**
	 * Returns the text with ".xml" appended when useResourceExtension says so: "spec" gives
	 * "spec.xml", "spec.xml" stays, and an empty field stays empty.
	 */
	public String getResource() {
		String resource = fileNameInput.getText();
		if (useResourceExtension()) {
			return (resource + '.' + resourceExtension);
		}
		return resource;
	}

	/**
	 * True only when an extension is configured, the field is not empty and the text does not
	 * already end in ".xml".
	 */
	private boolean useResourceExtension() {
		String resource = fileNameInput.getText();
		if (resourceExtension != null && resourceExtension.length() > 0
				&& resource.length() > 0
				&& !resource.endsWith('.' + resourceExtension)) {
			return true;
		}
		return false;
	}

	/**
	 * Writing the text also fires the modify listener, so the stored file name is refreshed as
	 * well.
	 */
	public void setResource(String value) {
		fileNameInput.setText(value);
		validatePage();
	}

}
