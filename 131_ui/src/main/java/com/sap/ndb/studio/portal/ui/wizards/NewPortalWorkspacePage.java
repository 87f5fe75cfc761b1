package com.sap.ndb.studio.portal.ui.wizards;

import com.sap.ndb.studio.portal.ui.i18n.Messages;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.internal.ide.IDEWorkbenchMessages;
import org.eclipse.ui.internal.ide.misc.ResourceAndContainerGroup;

/**
 * <code>NewPortalWorkspacePage</code> is responsible for creating a wizard page in that part of the 
 * wizard where application space is created. This page contains two radio buttons that allow the user to
 * choose the type of application space to be created.
 * 
 */
@SuppressWarnings("restriction")
public class NewPortalWorkspacePage extends BaseResourceSelectorPage implements IPrivilegesEnabledWizard {

	/**
	 * Type key for looking up existing privilege entries for the site name; the same key goes to
	 * PrivilegesFileUtilities.isPrivilegesExist.
	 */
	private final static String TYPE_SITE_PRIVILEGES = "AppSiteAccess"; //$NON-NLS-1$
	private static final String APPSITE_SUFFIX = "xsappsite"; //$NON-NLS-1$

	/**
	 * Vertical size of the container group widget. Includes space for the
	 * selection viewer and the label.
	 */
	protected static int SIZING_CONTAINER_GROUP_HEIGHT = 150;

	/**
	 * The height of the linked resource group. -1 indicates the group should
	 * not be shown.
	 */
	protected final int linkedResourceGroupHeight = -1;

	protected Text descText;
	protected Text titleText;
	protected Button fioriSiteRadio;
	protected Button applicationSiteRadio;
	protected Button createPrivilegesFileButton;

	@Override
	public Button getCreatePrivilegesFileButton() {
		return createPrivilegesFileButton;
	}

	public Text getDescText() {
		return descText;
	}

	public Text getTitleText() {
		return titleText;
	}

	/**
	 * Constructs the <code>NewPortalWorkspacePage</code>
	 * 
	 * @param pageName
	 * @param selection
	 */
	public NewPortalWorkspacePage(String pageName, IStructuredSelection selection) {
		super(pageName);
		setTitle(Messages.APPSPACE_WIZARD_HEADER_XTIT);
		setDescription(Messages.APPSPACE_WIZARD_DESCRIPTION_YINS);
		// The page stays incomplete until validation passes.
		this.setPageComplete(false);
		this.currentSelection = selection;
		// New file names get this extension by default; validateHanaPortalName removes
		// ".xsappsite" again before checking the name.
		this.initialFileExtension = APPSITE_SUFFIX;
	}

	@Override
	protected String getHelpContextId() {
		return null;
	}

	@Override
	protected void createAdditionalFields(Composite parent) {
		// font
		Font font = parent.getFont();
		// create composite to hold contents
		Composite additionalComposite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		additionalComposite.setLayout(layout);
		GridData gd_additionalComposite = new GridData(GridData.FILL_HORIZONTAL);
		gd_additionalComposite.verticalAlignment = SWT.CENTER;
		additionalComposite.setLayoutData(gd_additionalComposite);
		additionalComposite.setFont(font);

		Label title = new Label(additionalComposite, SWT.NONE);
		title.setText(Messages.APPSPACE_TITLE_XFLD);
		title.setFont(font);

		// gridData makes labels and text fields to take the full parent width
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		titleText = new Text(additionalComposite, SWT.BORDER);
		titleText.addListener(SWT.Modify, this);
		titleText.setLayoutData(data);
		titleText.setFont(font);

		Label description = new Label(additionalComposite, SWT.NONE);
		description.setText(Messages.APPSPACE_DESCRIPTION_XFLD);
		description.setFont(font);

		data = new GridData(GridData.FILL_HORIZONTAL);
		descText = new Text(additionalComposite, SWT.BORDER);
		descText.addListener(SWT.Modify, this);
		descText.setLayoutData(data);
		descText.setFont(font);

		Label siteType = new Label(additionalComposite, SWT.NONE);
		siteType.setText(Messages.APPSITE_SITE_TYPE_XFLD);
		siteType.setFont(font);

		// create composite to hold contents
		Composite radioButtonsComposite = new Composite(additionalComposite, SWT.NONE);
		GridLayout rb_layout = new GridLayout();
		rb_layout.numColumns = 2;
		rb_layout.marginWidth = 0;
		rb_layout.marginHeight = 0;
		radioButtonsComposite.setLayout(rb_layout);
		GridData gd_radioButtonsComposite = new GridData();
		gd_radioButtonsComposite.verticalAlignment = SWT.CENTER;
		radioButtonsComposite.setLayoutData(gd_radioButtonsComposite);
		radioButtonsComposite.setFont(font);

		fioriSiteRadio = new Button(radioButtonsComposite, SWT.RADIO);
		fioriSiteRadio.setText(Messages.APPSITE_SITE_TYPE_FIORI_XRBL);
		// Fiori is selected by default, so the privileges checkbox starts hidden at the first
		// validation.
		fioriSiteRadio.setSelection(true);
		fioriSiteRadio.setFont(font);
		fioriSiteRadio.addListener(SWT.Selection, this);

		applicationSiteRadio = new Button(radioButtonsComposite, SWT.RADIO);
		applicationSiteRadio.setText(Messages.APPSITE_SITE_TYPE_APPLICATION_SITE_XRBL);
		applicationSiteRadio.setToolTipText(Messages.APPSITE_SITE_TYPE_APPLICATION_SITE_XTOL);
		applicationSiteRadio.setSelection(false);
		applicationSiteRadio.setFont(font);
		applicationSiteRadio.addListener(SWT.Selection, this);

		// empty cell to align the checkbox with the second column
		new Label(additionalComposite, SWT.NONE);
		// The checkbox sits in the second column under the radio buttons and starts checked.
		createPrivilegesFileButton = PrivilegesEnabledWizardHelper.createSitePrivilegesCheckbox(additionalComposite,
				font);
	}

	/**
	 * Creates the group for creating the new resource name.
	 */
	@Override
	protected ResourceAndContainerGroup getResourceGroup(String paddingStr) {
		// The padding from getPaddingStrForResourceName is appended to the name label. false hides
		// closed projects.
		return new ResourceAndContainerGroup(topLevel, this, Messages.APPSPACE_NAME_XFLD + paddingStr,
				IDEWorkbenchMessages.WizardNewFileCreationPage_file, false, SIZING_CONTAINER_GROUP_HEIGHT);
	}

	/**
	 * Checks the lengths of the description and title fields.
	 * 
	 * @return boolean
	 */
	@Override
	protected boolean validateAdditionalFields() {

		// Description length should be <= 5000
		if (descText != null && titleText != null) {
			if (descText.getText().length() > 5000) {
				String message = NLS.bind(Messages.MAXIMUM_LENGTH_EXEEDED_ON_PORTAL_ERROR_XMSG,
						Messages.APPSPACE_DESCRIPTION_XFLD);
				setErrorMessage(message);
				return false;
			}

			// Title length should be <= 255
			if (titleText.getText().length() > 255) {
				String message = NLS.bind(Messages.MAXIMUM_LENGTH_EXEEDED_ON_PORTAL_ERROR_XMSG,
						Messages.APPSPACE_TITLE_XFLD);
				setErrorMessage(message);
				return false;
			}
		}
		return true;
	}

	@Override
	protected boolean validatePage() {
		// The checkbox visibility is updated before every validation, so it always follows the
		// current radio choice.
		updatePrivilegesCheckbox();
		return super.validatePage();
	}

	/**
	 * This method does more checking for Portal Wizard. And once this check
	 * fails, the Next button has to be disabled.
	 */
	@Override
	protected boolean innerValidate() {
		// The order matters. The workspace name check comes first, then the privileges checkbox
		// update, then the naming rules, the field lengths and existing resources. Each later
		// check runs only while the earlier ones pass, so only the first error is shown.
		String resourceName = resourceGroup.getResource();
		IWorkspace workspace = null;

		boolean valid = true;

		workspace = ResourcesPlugin.getWorkspace();
		IStatus result = workspace.validateName(resourceName, IResource.FILE);
		if (!result.isOK()) {
			setErrorMessage(result.getMessage());
			valid = false;
		}

		// This runs even when the name is invalid. If an entry for this name is already in the
		// privileges file, the checkbox is disabled and unchecked. Nothing in this class enables
		// it again.
		if (!canCreatePrivileges(resourceName)) {
			PrivilegesEnabledWizardHelper.disablePrivilegesCheckbox(this);
		}

		if (valid) {
			valid = validateHanaPortalName(resourceName);
		}

		// check the lengths of the additional fields
		if (valid) {
			valid = validateAdditionalFields();
		}

		if (valid) {
			setMessage(null);
			setErrorMessage(null);
			// The existing-resource check runs only when the resource group allows existing
			// resources.
			if (resourceGroup.getAllowExistingResources()) {
				String problemMessage = NLS.bind(IDEWorkbenchMessages.ResourceGroup_nameExists, getFileName()); //$NON-NLS-1$
				IPath resourcePath = getContainerFullPath().append(getFileName());

				// A folder at the target path is an error. An existing file is only a warning.
				if (workspace.getRoot().getFolder(resourcePath).exists()) {
					setErrorMessage(problemMessage);
					valid = false;
				}
				if (workspace.getRoot().getFile(resourcePath).exists()) {
					setMessage(problemMessage, IMessageProvider.WARNING);
				}
			}
		}

		// At least one site type must be selected for the page to be valid.
		if (valid && !applicationSiteRadio.getSelection() && !fioriSiteRadio.getSelection()) {
			valid = false;
		}

		if (valid) {
			setMessage(Messages.PRIVILEGES_SITE_INFO_MESSAGE_XMSG, IMessageProvider.INFORMATION);
		}

		return valid;
	}

	private void updatePrivilegesCheckbox() {
		// This is null until createAdditionalFields has built the widgets.
		if (fioriSiteRadio == null) {
			return;
		}
		// With Fiori selected, the checkbox is hidden and disabled. With application site
		// selected, it is shown and enabled.
		if (fioriSiteRadio.getSelection()) {
			createPrivilegesFileButton.setEnabled(false);
			createPrivilegesFileButton.setVisible(false);
		}
		if (applicationSiteRadio.getSelection()) {
			createPrivilegesFileButton.setEnabled(true);
			createPrivilegesFileButton.setVisible(true);
		}
	}

	private boolean canCreatePrivileges(String resourceName) {
		// Only the text before the first dot is used: "mysite.xsappsite" gives "mysite". An empty
		// name gives "", because split returns one empty element.
		return PrivilegesFileUtilities.isPrivilegesExist(this, resourceName.split("\\.")[0], TYPE_SITE_PRIVILEGES); //$NON-NLS-1$
	}

	/**
	 * Checks that the name (without the site extension) does not start with a
	 * dot, contains only letters, digits, underscores and dots, and is not
	 * longer than 255 characters.
	 * 
	 * @param resourceName
	 * @return
	 */
	private boolean validateHanaPortalName(String resourceName) {

		// Dots are allowed inside the name, but not as the first character. "my.site.xsappsite"
		// gives "my.site" and passes. ".site" and "my-site" fail. An empty name fails because "+"
		// needs at least one character.
		String regex = "[A-Za-z0-9_.]+"; //$NON-NLS-1$

		// This removes every occurrence, not only a trailing one: "a.xsappsiteb" becomes "ab".
		resourceName = resourceName.replace(".xsappsite", ""); //$NON-NLS-1$ //$NON-NLS-2$

		if ((resourceName.startsWith(".")) || (!resourceName.matches(regex))) { //$NON-NLS-1$
			String message = NLS.bind(Messages.INVALID_FILE_NAME_ERROR_XMSG, resourceName);
			setErrorMessage(message);
			return false;
		}

		// The 255 limit applies to the name after the suffix is removed.
		if (resourceName.length() > 255) {
			String message = NLS.bind(Messages.MAXIMUM_LENGTH_EXEEDED_ON_PORTAL_ERROR_XMSG, Messages.APPSPACE_NAME_XFLD);
			setErrorMessage(message);
			return false;
		}

		return true;
	}

	@Override
	public String getPaddingStrForResourceName() {
		// Two spaces appended to the name field label.
		String paddingStr = "  "; // 2x_space //$NON-NLS-1$
		return paddingStr;
	}
}
