package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.Activator;
import com.sap.ndb.studio.xse.editor.i18n.Messages;

import java.lang.reflect.Field;
import java.net.URI;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.BidiUtils;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WorkingSetGroup;
import org.eclipse.ui.internal.ide.IDEWorkbenchPlugin;
import org.eclipse.ui.internal.ide.dialogs.FileSystemSelectionArea;
import org.eclipse.ui.internal.ide.dialogs.ProjectContentsLocationArea;
import org.eclipse.ui.internal.ide.dialogs.ProjectContentsLocationArea.IErrorMessageReporter;

/**
 * Wizard page for the new project's name and location. The location area's private controls are
 * reached through reflection so that sharing can lock them.
 */
public class CreateNewProjectWizardPage extends WizardPage {

	private Text projectNameField;

	private Button shareProjectButton;
	private Button locationAreaButton;

	private Text locationPathText;
	private Button browseButton;
	private FileSystemSelectionArea fileSystemSelectionArea;

	private WorkingSetGroup workingSetGroup;

	private final String locationAreaButtonName = "useDefaultsButton";
	private final String locationPathFieldName = "locationPathField";
	private final String browseButtonName = "browseButton";
	private final String emptyString = "";
	private final String fileSystemSelectionAreaName = "fileSystemSelectionArea";

	private String initialProjectFieldValue;

	private String parentPlugin = "org.eclipse.ui.ide.new_project_wizard_page_context";

	private static final int SIZING_TEXT_FIELD_WIDTH = 250;

	/**
	 * Create a new wizard page instance.
	 *
	 * @param pageName
	 *            the name of the page
	 */
	public CreateNewProjectWizardPage(String pageName) {
		super(pageName);
		// The page stays incomplete until validatePage succeeds.
		setPageComplete(false);
	}

	/**
	 * Create a new wizard page instance. The title and the image are not applied.
	 *
	 * @param pageName
	 *            the name of the page
	 * @param title
	 *            the title for the page
	 * @param titleImage
	 *            the image for the page
	 */
	public CreateNewProjectWizardPage(String pageName, String title, ImageDescriptor titleImage) {
		this(pageName);
	}

	private Listener nameModifyListener = new Listener() {
		public void handleEvent(Event e) {
			// Typing always pushes the name into the location area, whatever the share box says.
			setLocationForSelection(false);
			setPageComplete(validatePage());
			canFlipToNextPage();
		}
	};

	@Override
	public boolean canFlipToNextPage() {
		// The next page can be reached only for a shared project; an unshared project finishes on
		// this page.
		if (isPageComplete() && getNextPage() != null && shareProjectButton.getSelection())
			return true;
		else
			return false;
	}

	@Override
	public void createControl(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);

		initializeDialogUnits(parent);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, parentPlugin);

		int columns = 5;

		// share project group

		Group shareProjectGroup = new Group(composite, SWT.NONE);

		shareProjectGroup.setFont(composite.getFont());
		shareProjectGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		shareProjectGroup.setLayout(new GridLayout(1, false));

		shareProjectButton = new Button(shareProjectGroup, SWT.CHECK | SWT.RIGHT);
		shareProjectButton.setText(Messages.NEW_PROJECT_PAGE_SHARE_PROJECT_XTIT);
		// Checked by default, so the location area opens locked to the workspace default path.
		shareProjectButton.setSelection(true);

		GridData buttonData = new GridData();
		buttonData.horizontalSpan = columns;
		shareProjectButton.setLayoutData(buttonData);
		shareProjectButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Passing true leaves the location name untouched. updateLocationAreaButton then
				// forces the default path while the project is shared.
				setLocationForSelection(true);
				setPageComplete(validatePage());
				canFlipToNextPage();
				updateLocationAreaButton();

			}
		});

		// project name group

		composite.setLayout(new GridLayout());
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		createProjectNameGroup(composite);

		IErrorMessageReporter errorReporter = getErrorReporter();

		// add default project contents location field

		locationArea = new ProjectContentsLocationArea(errorReporter, composite);

		if (initialProjectFieldValue != null) {
			locationArea.updateProjectName(initialProjectFieldValue);
		}
		// Must run after locationArea and shareProjectButton exist, because it reads the reflected
		// fields from that instance and checks the share box.
		getLocationAreaControl();
		setButtonLayoutData(locationArea.getBrowseButton());

		// Show description on opening
		setPageComplete(validatePage());
		// Clears what validatePage just set, so the page opens without an error or message.
		setErrorMessage(null);
		setMessage(null);
		setControl(composite);
		Dialog.applyDialogFont(composite);
	}

	public WorkingSetGroup createWorkingSetGroup(Composite composite, IStructuredSelection selection,
			String[] supportedWorkingSetTypes) {
		// Later calls return the first group and ignore their arguments.
		if (workingSetGroup != null)
			return workingSetGroup;

		workingSetGroup = new WorkingSetGroup(composite, selection, supportedWorkingSetTypes);

		return workingSetGroup;
	}

	private static final String pageClassName = "org.eclipse.ui.internal.ide.dialogs.ProjectContentsLocationArea"; //$NON-NLS-1$
	private static final String SET_ACCESSIBLE_METHOD = "setAccessible"; //$NON-NLS-1$
	private ProjectContentsLocationArea locationArea;

	/**
	 * Reads the location area controls through reflection and updates their state.
	 */
	public void getLocationAreaControl() {

		try {

			// The names must match private fields of ProjectContentsLocationArea. If one lookup
			// fails, the fields read so far stay set, the rest stay null, and
			// updateLocationAreaButton is skipped.
			Class pageClass = Class.forName(pageClassName);

			Field locationAreaButtonField = pageClass.getDeclaredField(locationAreaButtonName);
			makeFieldAccessible(locationAreaButtonField);
			locationAreaButton = (Button) locationAreaButtonField.get(locationArea);

			Field locationPathTextField = pageClass.getDeclaredField(locationPathFieldName);
			makeFieldAccessible(locationPathTextField);
			locationPathText = (Text) locationPathTextField.get(locationArea);

			Field browseButtonField = pageClass.getDeclaredField(browseButtonName);
			makeFieldAccessible(browseButtonField);
			browseButton = (Button) browseButtonField.get(locationArea);

			Field fileSystemSelectionAreaField = pageClass.getDeclaredField(fileSystemSelectionAreaName);
			makeFieldAccessible(fileSystemSelectionAreaField);
			fileSystemSelectionArea = (FileSystemSelectionArea) fileSystemSelectionAreaField.get(locationArea);

			updateLocationAreaButton();

		} catch (ClassNotFoundException e) {
			Activator.getLogger().error(e.getLocalizedMessage(), e);
		} catch (NoSuchFieldException e) {
			Activator.getLogger().error(e.getLocalizedMessage(), e);
		} catch (SecurityException e) {
			// Access problems are logged at debug level; a missing class or field is logged as an
			// error.
			Activator.getLogger().debug(e.getLocalizedMessage(), e);
		} catch (IllegalArgumentException e) {
			Activator.getLogger().debug(e.getLocalizedMessage(), e);
		} catch (IllegalAccessException e) {
			Activator.getLogger().debug(e.getLocalizedMessage(), e);
		}

	}

	/**
	 * Get the default path for the project based on the workspace root and the project name.
	 *
	 * @return the default project location path
	 */
	private String getDefaultPathDisplayString() {
		// Example: workspace at /ws and project name "demo" give "/ws/demo", with the platform's
		// separators.
		return Platform.getLocation().append(getProjectName()).toOSString();
	}

	public void updateLocationAreaButton() {

		// The defaults box is always ticked, and it is editable only while the project is not
		// shared.
		locationAreaButton.setSelection(true);
		locationAreaButton.setEnabled(!shareProjectButton.getSelection());

		if (shareProjectButton.getSelection()) {
			// While shared, the path is forced to the workspace default, and path, browse and
			// file-system controls are disabled.
			locationPathText.setText(TextProcessor.process(getDefaultPathDisplayString()));
			locationPathText.setEnabled(false);
			browseButton.setEnabled(false);
			if (fileSystemSelectionArea != null)
				fileSystemSelectionArea.setEnabled(false);
		}
	}

	public IErrorMessageReporter getErrorReporter() {

		return new IErrorMessageReporter() {

			@Override
			public void reportError(String errorMessage, boolean infoOnly) {
				// An info-only message replaces any error. Any non-null message, info or error,
				// still marks the page incomplete.
				if (infoOnly) {
					setMessage(errorMessage, IMessageProvider.INFORMATION);
					setErrorMessage(null);
				} else {
					setErrorMessage(errorMessage);
				}

				boolean valid = errorMessage == null;
				if (valid) {
					// With no message, completion also requires validatePage to pass.
					valid = validatePage();
				}

				setPageComplete(valid);

			}
		};
	}

	/**
	 * Creates the project name specification controls.
	 *
	 * @param parent
	 *            the parent composite
	 */
	private final void createProjectNameGroup(Composite parent) {
		// project specification group
		Composite projectGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		projectGroup.setLayout(layout);
		projectGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// new project label
		Label projectLabel = new Label(projectGroup, SWT.NONE);
		projectLabel.setText(Messages.NEW_PROJECT_CREATION_PAGE_NAME_LABLE_XTIT);
		projectLabel.setFont(parent.getFont());

		// new project name entry field
		projectNameField = new Text(projectGroup, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = SIZING_TEXT_FIELD_WIDTH;
		projectNameField.setLayoutData(data);
		projectNameField.setFont(parent.getFont());

		if (initialProjectFieldValue != null) {
			projectNameField.setText(initialProjectFieldValue);
		}

		projectNameField.addListener(SWT.Modify, nameModifyListener);

		BidiUtils.applyBidiProcessing(projectNameField, BidiUtils.BTD_DEFAULT);
	}

	/**
	 * Returns the current project location path as entered by the user, or its anticipated initial value. Note that if the
	 * default has been returned the path in a project description used to create a project should not be set.
	 *
	 * @return the project location path or its anticipated initial value.
	 */
	public IPath getLocationPath() {
		return new Path(locationArea.getProjectLocation());
	}

	/**
	 * Returns the current project location URI as entered by the user, or <code>null</code> if a valid project location has
	 * not been entered.
	 *
	 * @return the project location URI, or <code>null</code>
	 */
	public URI getLocationURI() {
		return locationArea.getProjectLocationURI();
	}

	/**
	 * Returns a project handle for the current project name field value. <p> This is a convenience method, fully
	 * equivalent to: <pre> return ResourcesPlugin.getWorkspace().getRoot().getProject(getProjectName());
	 * </pre> </p>
	 *
	 * @return the project handle
	 */
	public IProject getProjectHandle() {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(getProjectName());
	}

	/**
	 * Returns the current project name as entered by the user, or its anticipated initial value.
	 *
	 * @return the project name, its anticipated initial value, or <code>null</code> if no project name is known
	 */
	public String getProjectName() {
		// Before createControl the field does not exist, so the initial value is returned, which
		// may be null.
		if (projectNameField == null) {
			return initialProjectFieldValue;
		}

		return getProjectNameFieldValue();
	}

	/**
	 * Returns the value of the project name field with leading and trailing spaces removed.
	 *
	 * @return the project name in the field
	 */
	public String getProjectNameFieldValue() {
		if (projectNameField == null) {
			return ""; //$NON-NLS-1$
		}

		return projectNameField.getText().trim();
	}

	/**
	 * Sets the initial project name that this page will use when created. The name is ignored if the createControl(Composite)
	 * method has already been called. Leading and trailing spaces in the name are ignored. Providing the name of an existing
	 * project will not necessarily cause the wizard to warn the user. Callers of this method should first check if the
	 * project name passed already exists in the workspace.
	 *
	 * @param name
	 *            initial project name for this page
	 *
	 * @see IWorkspace#validateName(String, int)
	 *
	 */
	public void setInitialProjectName(String name) {
		if (name == null) {
			initialProjectFieldValue = null;
		} else {
			// The name is stored trimmed. The location area is updated only once createControl has
			// built it.
			initialProjectFieldValue = name.trim();
			if (locationArea != null)
				locationArea.updateProjectName(name.trim());
		}
	}

	/**
	 * Updates the location area with the current project name if the project is not shared.
	 *
	 * @param shareProjectButton
	 *            whether the project is shared
	 */
	void setLocationForSelection(boolean shareProjectButton) {
		// The parameter shadows the field; true means shared. The location only follows the
		// project name when the project is not shared.
		if (!shareProjectButton) {
			locationArea.updateProjectName(getProjectNameFieldValue());
		}
	}

	/**
	 * Returns whether this page's controls currently all contain valid values. <p> Subclasses may override
	 * </p>
	 *
	 * @return <code>true</code> if all controls are valid, and <code>false</code> if at least one is invalid
	 */
	protected boolean validatePage() {

		// Checks run in order and the first failure wins: empty name, workspace name rules,
		// allowed characters, existing project, then location.
		IWorkspace workspace = IDEWorkbenchPlugin.getPluginWorkspace();

		String projectFieldContents = getProjectNameFieldValue();
		// An empty name shows a plain message, not an error.
		if (projectFieldContents.equals("")) { //$NON-NLS-1$
			setErrorMessage(null);
			setMessage(Messages.NEW_PROJECT_CREATION_PAGE_PROJECT_NAME_EMPTY_XMSG);
			return false;
		}

		IStatus nameStatus = workspace.validateName(projectFieldContents, IResource.PROJECT);
		if (!nameStatus.isOK()) {
			setErrorMessage(nameStatus.getMessage());
			return false;
		}

		if (!validatePackageName(projectFieldContents)) {
			String msg = NLS.bind(Messages.NEW_PROJECT_PAGE_WRONG_NAME_XMSG, projectFieldContents, "a-z, A-Z, 0-9, -._\"");

			setErrorMessage(msg);
			return false;
		}

		final IProject handle = getProjectHandle();
		if (handle.exists()) {
			setErrorMessage(Messages.NEW_PROJECT_CREATION_PAGE_PROJECT_EXISTS_XMSG);
			return false;
		}

		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(getProjectNameFieldValue());
		// Tells the location area which project the location check refers to.
		locationArea.setExistingProject(project);

		String validLocationMessage = locationArea.checkValidLocation();
		if (validLocationMessage != null) {
			setErrorMessage(validLocationMessage);
			return false;
		}

		setErrorMessage(null);
		setMessage(null);
		return true;
	}

	/**
	 * (non-Javadoc) Method declared on IDialogPage.
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// Requires createControl to have run, or projectNameField is null.
			projectNameField.setFocus();
		}
	}

	/**
	 * Returns whether the location area uses the default location.
	 *
	 * @return <code>true</code> if the default location is used
	 */
	public boolean useDefaults() {
		return locationArea.isDefault();
	}

	/**
	 * @return the workingSets to which the new project should be added
	 */
	public IWorkingSet[] getSelectedWorkingSets() {
		// With no working set group, an empty array is returned, not null.
		return workingSetGroup == null ? new IWorkingSet[0] : workingSetGroup.getSelectedWorkingSets();
	}

	public boolean isSharedProject() {

		if (shareProjectButton != null)
			return shareProjectButton.getSelection();
		// Before the controls exist, this reports shared, matching the box's default state.
		return true;
	}

	private void makeFieldAccessible(Field field) {
		try {
			// setAccessible is called through reflection. Any failure is rethrown unchecked and
			// escapes the catch blocks in getLocationAreaControl.
			field.getClass().getMethod(SET_ACCESSIBLE_METHOD, Boolean.TYPE).invoke(field, new Object[] { true });
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean isPageComplete() {
		// For an unshared project on the current page, a well-formed name and a non-empty location
		// URI are enough. Otherwise the flag from setPageComplete decides.
		if (isCurrentPage() && (shareProjectButton != null && !isSharedProject()) && validatePackageName(getProjectNameFieldValue())
				&& getLocationURI() != null && !getLocationURI().toString().isEmpty() && !getProjectNameFieldValue().isEmpty()) {
			return true;
		} else {
			return super.isPageComplete();
		}
	}

	private boolean validatePackageName(String name) {

		// Rules: at most 255 characters; no ".."; no leading or trailing '.' or '-'; only word
		// characters and the others listed in the pattern. Example: "my.app-1" passes, while
		// ".app", "a..b" and "a-" fail. An empty name passes here, and validatePage rejects it
		// earlier.
		if (name.length() <= 255 && !name.contains("..") && !name.startsWith(".") && !name.endsWith(".") && !name.startsWith("-")
				&& !name.endsWith("-") && name.matches("[\\w-._\"]*"))
			return true;
		return false;

	}

}
