/*
 * Collects the target project, name and description for a new decision table file and writes the
 * accepted values into the shared viewFileInfo. A project comes either from the path handed to the
 * constructor or from a container dialog, and the read-only package field is derived from the
 * matching workspace resource. Every edit of the name runs a character pattern check and then a
 * workspace check (path syntax, existing folder or file, case variants). Only a passing workspace
 * check stores the base name in viewFileInfo. isPageComplete reruns both checks whenever the
 * project and name fields are non-empty, so it also updates the error message and the stored name.
 */
package com.sap.ndb.studio.view.ui.projectexplorer.wizard;

import com.sap.ndb.studio.modeler.base.INewViewInfo;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.images.RulesFrameworkIcons;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.ui.projectexplorer.wizard.page.ModelerViewWizardPage;
import com.sap.ui.controls.swt.basic.texts.MessageText;

import org.eclipse.core.internal.resources.Resource;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;

/**
 * Relies on the inherited fields selectedProjectPath, isProjectSelected and viewFileInfo, which
 * this page reads and reassigns directly.
 */
public class DTModelerViewWizardPage extends ModelerViewWizardPage {
	private MessageText nameTxt;
	private Text descriptionTxt;
	private Combo subTypeCombo;
	private Composite control;
	private Group detailsComposite;
	private StackLayout stackLayout;
	private Text packagesText;
	private Label projectLbl;
	private Text projectTxt;
	private Button browseProjectBtn;
	/**
	 * Workspace member found at the chosen container path, or null when nothing exists there;
	 * setPackageName does nothing while it is null.
	 */
	private IResource currentContainerResource;

	public DTModelerViewWizardPage(String pageName, INewViewInfo viewFileInfo,
			IPath selectedProjectPath) {
		// The info object must really be a NewViewInfo, or this cast throws ClassCastException
		// before the page exists.
		super(pageName, (NewViewInfo) viewFileInfo, selectedProjectPath);
		// The title joins the creation text, the resource type's display name, a space and the
		// rule text.
		setTitle(Messages.CREATE_NEW_DT_FILE_BASED_XFLD + viewFileInfo.getResourceType().getDisplayName() + " " + Messages.RULE_XFLD); 
		setImageDescriptor(RulesFrameworkIcons.Small.DECISION_TABLE);
	}

	public void createControl(Composite parent) {
		control = new Composite(parent, SWT.FILL);
		// Three columns: label, field and browse button. Rows that have no button give their field
		// a horizontal span of 2 so each row fills the grid.
		control.setLayout(new GridLayout(3, false));
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		setContextHelp();

		/******** PROJECT selection *******/
		projectLbl = new Label(control, SWT.NONE);
		projectLbl.setText(Messages.PROJECT_XFLD + ":*"); 
		projectTxt = new Text(control, SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(projectTxt);

		browseProjectBtn = new Button(control, SWT.PUSH);
		browseProjectBtn.setText(Messages.BROWSE_XBUT); 

		// When the wizard opened with a project, it is applied and shown at once; otherwise focus
		// goes to the browse button so the user picks one first.
		if (isProjectSelected) {
			setCurrentProject(selectedProjectPath);
			projectTxt.setText(selectedProjectPath.toString());
		} else {
			browseProjectBtn.setFocus();
		}

		/******** NAME ********/
		Label nameLbl = new Label(control, SWT.NONE);
		nameLbl.setText(Messages.NAME_XFLD + ":*"); 
		GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);
		nameTxt = new MessageText(control, SWT.BORDER);

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;

		nameTxt.setMessage(Messages.ENTER_NAME_XMSG); 
		nameTxt.setLayoutData(gridData);

		/******* DESCRIPTION ********/
		Label descriptionLbl = new Label(control, SWT.NONE);
		descriptionLbl.setText(Messages.DESCRIPTION_XFLD + ":"); 
		GridDataFactory.fillDefaults().grab(false, false).applyTo(descriptionLbl);
		descriptionTxt = new Text(control, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL); 
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		gridData.heightHint = 40;
		descriptionTxt.setLayoutData(gridData);
		// A multi-line SWT text normally consumes Tab as input; setting doit to true makes Tab and
		// Shift+Tab move focus out of the field instead.
		descriptionTxt.addTraverseListener(new TraverseListener() {

			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
					e.doit = true;
				}
			}
		});

		/******* PACKAGE ********/
		Label packageLbl = new Label(control, SWT.NONE);
		packageLbl.setText(Messages.PACKAGE_XFLD + ":"); 

		packagesText = new Text(control, SWT.BORDER);
		// The package is never typed; it is only filled from the chosen container by
		// setPackageName.
		packagesText.setEditable(false);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		packagesText.setLayoutData(gridData);

		// The package is filled here only for a project given up front; the browse handler
		// refreshes it after a later choice.
		if (selectedProjectPath != null) {
			setPackageName();
		}

		/******* SUB DETAILS ********************/
		detailsComposite = new Group(control, SWT.NONE);
		// No top control is set and the group is hidden, so this area stays empty. It is laid out
		// across all three columns with a 12-pixel gap above.
		stackLayout = new StackLayout();
		detailsComposite.setLayout(stackLayout);
		stackLayout.topControl = null;

		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 3;
		gridData.verticalIndent = 12;
		detailsComposite.setLayoutData(gridData);
		detailsComposite.setVisible(false);

		hookGeneralListeners();

		setControl(control);
		// The tab order skips the labels. The details group is appended only when subTypeCombo is
		// non-null.
		Control[] controlList = null;
		
		if(subTypeCombo != null)
			controlList = new Control[]{projectTxt, browseProjectBtn, nameTxt.getControl(), descriptionTxt, packagesText, detailsComposite};
		else
			controlList = new Control[]{projectTxt, browseProjectBtn, nameTxt.getControl(), descriptionTxt, packagesText};
		
		control.setTabList(controlList);

	}

	private void setContextHelp() {
		String resTypeName = getResourceType().getName();

		if (resTypeName.equals(BIResourceType.DECISIONTABLE.getName())) {
		}
	}

	/**
	 * Returns without touching viewFileInfo when no container resource is known. A null package
	 * name clears the field. The field text, possibly empty, is then copied into viewFileInfo.
	 */
	private void setPackageName() {
		if(getCurrentContainerResource() == null)
			return;
		
		String packageName = HanaProjectUtil
				.getRepositoryPackageName(getCurrentContainerResource());
		if ((packageName == null) && (packagesText != null)) {
			packagesText.setText(""); 
		}
		if (packageName != null && packagesText != null) {
			packagesText.setText(packageName);
		}

		// packagesText must already exist here, so this may only run after createControl has built
		// the package field.
		viewFileInfo.setPackage(packagesText.getText());
	}

	private void hookGeneralListeners() {
		// The existence checks in validateDTName depend on selectedProjectPath, so any change to
		// the project text rechecks the current name against the new location.
		projectTxt.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				validateDTName(nameTxt.getText());
			}
		});

		browseProjectBtn.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

				// The true argument lets the dialog accept a container name typed by the user. The
				// starting container comes from the inherited getCurrentDestination.
				ContainerSelectionDialog dialog = new ContainerSelectionDialog(shell,
						getCurrentDestination(), true, Messages.SELECT_PARENT_XFLD); 

				dialog.setTitle(Messages.PROJECT_SELECTION_DIALOG_XTIT); 
				dialog.showClosedProjects(false);

				if (getInitialSlection() != null) {
					dialog.setInitialElementSelections(getInitialSlection());
				}

				if (dialog.open() == Window.OK) {
					// Only the first selected element is used. A cancelled dialog, or an empty
					// path, leaves the project, package and name state unchanged.
					selectedProjectPath = (IPath) dialog.getResult()[0];
					if (selectedProjectPath != null && !selectedProjectPath.isEmpty()) {
						isProjectSelected = true;
						setCurrentProject(selectedProjectPath);
						projectTxt.setText(selectedProjectPath.toString());
						setPackageName();
						validateDTName(nameTxt.getText());
					}
				}
				// Called for its side effect of refreshing the error message; the returned flag is
				// not used here.
				isPageComplete();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		

		// Both checks run in turn, and each sets the error text and completion state. The
		// workspace check runs second, so its outcome is what remains visible.
		nameTxt.getControl().addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				String resourceName = nameTxt.getText();

				if (!validateAlphanumericName(resourceName)) {
					setErrorMessage(NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG, Messages.FILE_YMSG));
					setPageComplete(false);
				} else {
					setErrorMessage(null);
					setPageComplete(true);
				}

				if (!validateDTName(resourceName)) {
					setErrorMessage(NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG, Messages.FILE_YMSG));
					setPageComplete(false);
				} else {
					setErrorMessage(null);
					setPageComplete(true);
				}

				isPageComplete();
			}
		});

		// On leaving the field, the description is replaced with the stored base name, once a valid
		// name is stored. The file
		// suffix is appended once: with suffix hdbruldec, "Rates" becomes "Rates.hdbruldec".
		nameTxt.getControl().addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				// viewFileInfo holds a name only after validateDTName has succeeded at least once.
				if (viewFileInfo.getName() != null) {
					descriptionTxt.setText(viewFileInfo.getName());

					String resFileSuffix = getResourceType().getFileSuffix();
					String fileSuffix = new StringBuilder(".").append(resFileSuffix).toString();

					// The contains check stops a second suffix being added when focus leaves the
					// field again.
					if (!nameTxt.getText().contains(fileSuffix)) {
						String resName = new StringBuilder(nameTxt.getText()).append(fileSuffix)
								.toString();
						nameTxt.setText(resName);
					}
				}
				isPageComplete();
			}

			public void focusGained(FocusEvent e) {
			}
		});

		// The description is pushed into viewFileInfo on every keystroke, so no separate save step
		// is needed.
		descriptionTxt.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String viewDescription = descriptionTxt.getText();
				viewFileInfo.setDescription(viewDescription);
				isPageComplete();
			}
		});
	}

	// only letters, digits and underscores, optionally followed by the decision table suffix
	protected boolean validateAlphanumericName(String resourceName) {

		// matches must cover the whole string, and the + requires at least one character, so an
		// empty name fails.
		if (resourceName.matches("^[a-zA-Z0-9_]+(.hdbruldec)?$")) {
			return true;
		}

		return false;
	}

	/**
	 * Checks run in order, and each later one runs only while all earlier ones have passed. On
	 * success the name before the first dot is stored in viewFileInfo. Example: name "Rates" in
	 * project /P with suffix hdbruldec gives resourcePath /P/Rates.hdbruldec and stores "Rates".
	 */
	protected boolean validateDTName(String resourceName) {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root = workspace.getRoot();

		// Returns false without setting any error message when no project is chosen or the name is
		// empty.
		if (selectedProjectPath == null || resourceName.isEmpty()) {
			return false;
		}

		boolean valid = true;
		String problemMessage = null;
		IPath resourcePath = selectedProjectPath.append(getFileName(resourceName));

		if (!Path.ROOT.isValidPath(resourceName)) {
			problemMessage = NLS.bind(Messages.INVALID_FILE_NAME_YMSG, resourceName);
			this.setErrorMessage(problemMessage);
			valid = false;
		}

		if (valid) {
			// Validates the full workspace path as a file path, which catches problems such as a
			// path with too few segments.
			IStatus result = workspace.validatePath(resourcePath.toString(), IResource.FILE);
			if (!result.isOK()) {
				this.setErrorMessage(result.getMessage());
				valid = false;
			}
		}

		problemMessage = NLS.bind(Messages.ENTITY_ALREADY_EXISTS_1_NAME, getFileName(resourceName));

		// An existing folder and an existing file at the target path both produce the same
		// "already exists" message.
		if (valid && root.getFolder(resourcePath).exists()) {
			this.setErrorMessage(problemMessage);
			valid = false;
		}

		if (valid && root.getFile(resourcePath).exists()) {
			this.setErrorMessage(problemMessage);
			valid = false;
		}

		// Check for existing resources with the same name but a different case
		if (valid && !Workspace.caseSensitive && getModelFile() != null) {
			valid = checkForExistingVariants((Resource) getModelFile(), resourcePath);
		}

		if (valid) {
			int indexOf = resourceName.indexOf(".");
			String newResourceName = null;
			// Only a dot after the first character cuts the name. "Rates.hdbruldec" stores
			// "Rates", while a name starting with "." is stored whole.
			if (indexOf > 0) {
				newResourceName = resourceName.substring(0, indexOf);
			} else {
				newResourceName = resourceName;
			}
			viewFileInfo.setName(newResourceName);
			setErrorMessage(null);
		}

		return valid;
	}

	/**
	 * Appends a dot and the resource type suffix, for example "Rates" to "Rates.hdbruldec".
	 */
	private String getFileName(String resName) {
		return new StringBuilder(resName).append(".").append(getResourceType().getFileSuffix())
				.toString();
	}

	@Override
	protected void setCurrentContainerResource(IPath containerFullPath) {
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		currentContainerResource = root.findMember(containerFullPath);
		
		super.setCurrentContainerResource(containerFullPath);
	}

	private IResource getCurrentContainerResource() {
		return currentContainerResource; 
	}

	private boolean checkForExistingVariants(Resource resource, IPath resourcePath) {
		String problemMessage = null;
		// The internal Resource API returns an existing resource whose path differs only in case,
		// or null. The caller's cast requires the model file to be a Resource.
		IResource variant = resource.findExistingResourceVariant(resourcePath);

		if (variant != null) {
			problemMessage = NLS.bind(Messages.FILE_EXISTS_WITH_DIFFEENT_CASE_YMSG, variant.getFullPath());
			this.setErrorMessage(problemMessage);
			return false;
		}

		return true;
	}

	/**
	 * Returns false when the project or name field is empty. Otherwise it applies the pattern
	 * check and then the workspace check. A passing workspace check also stores the name in
	 * viewFileInfo, so each call can change that state.
	 */
	public boolean isPageComplete() {
		if (!getProjectNameForDT().equals("") && !nameTxt.getText().equals("")) {
			if (!validateAlphanumericName(nameTxt.getText())) {
				this.setErrorMessage(NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG, Messages.FILE_YMSG));
				return false;
			} else if (!validateDTName(nameTxt.getText())) {
				this.setErrorMessage(NLS.bind(Messages.ENTITY_ALREADY_EXISTS_1_NAME, Messages.FILE_YMSG));
				return false;
			} else {
				return true;
			}

		}
		return false;
	}

	private ResourceType getResourceType() {
		return viewFileInfo.getResourceType();
	}
	
	/**
	 * Reads the displayed project path text, which is set only from a selected project path.
	 */
	String getProjectNameForDT(){
		return projectTxt.getText();
	}

}
