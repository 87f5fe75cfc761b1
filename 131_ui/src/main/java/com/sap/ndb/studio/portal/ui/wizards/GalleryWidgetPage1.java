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
 * The first page of the new widget wizard which enables the user to specify
 * the destination and name of the new widget file.
 *
 */
public class GalleryWidgetPage1 extends BaseResourceSelectorPage implements IPrivilegesEnabledWizard {

	/**
	 * Used only for the existence check. The wizard passes "Widget" when it actually creates the
	 * file.
	 */
	private static final String TYPE_WIDGET_PRIVILEGES = "WidgetAccess";
	private static final String WIDGET_SUFFIX = "xswidget";

	/**
	 * Height of the resource and container group.
	 */
	private static final int SIZING_CONTAINER_GROUP_HEIGHT = 200;

	/**
	 * The catalog name Text field.
	 */
	protected Text catalogNameText;

	/**
	 * The check box for creating the privileges file.
	 */
	protected Button createPrivilegesFileButton;

	public Button getCreatePrivilegesFileButton() {
		return createPrivilegesFileButton;
	}

	public Text getCatalogNameText() {
		return catalogNameText;
	}

	public boolean isSelectedCreatePrevFileOption() {
		return PrivilegesEnabledWizardHelper
				.getPrivilegesCheckboxSelection(this);
	}

	/**
	 * The constructor. Also specifies the first part of the page name
	 */
	public GalleryWidgetPage1(String pageName, IStructuredSelection selection) {
		super(pageName);
		setTitle(Messages.WIDGET_WIZARD_TITLE_PART_1_XTIT);
		setDescription(Messages.WIDGET_WIZARD_DESCRIPTION_PART_1_YINS);
		// this page is not completed at the beginning
		setPageComplete(false);
		currentSelection = selection;
		// Also used by validateCatalogName to strip a typed suffix.
		initialFileExtension = WIDGET_SUFFIX;
	}

	/**
	 * Returns the context id for setting help context
	 */
	@Override
	protected String getHelpContextId() {
		return "com.sap.ndb.studio.devhelper.help.99b2496369884ea58c89e9b61c6d595b";
	}

	/**
	 * Specify additional fields to be filled in by the user. 
	 * 
	 * @see com.sap.ndb.studio.portal.ui.wizards.BaseResourceSelectorPage#createAdditionalFields(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createAdditionalFields(Composite parent) {
		Font font = parent.getFont();
		// additional composite and its layout parameters
		Composite additionalComposite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Row 1: label, then the text spanning two columns. Row 2: the empty label at 500 fills
		// column 1, so the checkbox lines up under the text field.
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		additionalComposite.setLayout(layout);
		GridData gd_additionalComposite = new GridData(GridData.FILL_HORIZONTAL);
		gd_additionalComposite.verticalAlignment = GridData.CENTER;
		additionalComposite.setLayoutData(gd_additionalComposite);
		additionalComposite.setFont(font);
		// label of the catalog name text field
		Label title = new Label(additionalComposite, SWT.NONE);
		// The trailing spaces pad the label so it aligns with the resource name label, see
		// getPaddingStrForResourceName.
		title.setText(Messages.CATALOG_NAME_XFLD + "    "); 
		title.setFont(font);
		// catalog name text field
		catalogNameText = new Text(additionalComposite, SWT.BORDER);
		// Every edit of the catalog name is passed to the page's event handling.
		catalogNameText.addListener(SWT.Modify, this);
		catalogNameText.setLayoutData(new GridData(GridData.FILL,
				GridData.CENTER, true, false, 2, 1));
		catalogNameText.setFont(font);
		new Label(additionalComposite, SWT.NONE);
		// add checkbox for creating the privileges file
		createPrivilegesFileButton = PrivilegesEnabledWizardHelper
				.createCatalogPrivilegesCheckbox(additionalComposite, font);
	}

	/**
	 * Provide resource container group 
	 * 
	 * @see com.sap.ndb.studio.portal.ui.wizards.BaseResourceSelectorPage#getResourceGroup(java.lang.String)
	 */
	@Override
	protected ResourceAndContainerGroup getResourceGroup(String paddingStr) {
		return new ResourceAndContainerGroup(topLevel, this, Messages.WIDGET_OBJECT_NAME_XFLD
				+ paddingStr, IDEWorkbenchMessages.WizardNewFileCreationPage_file,
				false, SIZING_CONTAINER_GROUP_HEIGHT);
	}

	/**
	 * Validates additional fields on the page 
	 * 
	 * @see com.sap.ndb.studio.portal.ui.wizards.BaseResourceSelectorPage#validateAdditionalFields()
	 */
	@Override
	protected boolean validateAdditionalFields() {
		// The null check covers validation running before createAdditionalFields has built the
		// field. An empty name blocks finishing but shows no error.
		if (catalogNameText != null
				&& catalogNameText.getText().length() == 0) {
			// empty catalog name does not cause an error on canFinish()
			setErrorMessage(null);
			return false;
		}
		return true;
	}

	/**
	 * Validates the current page and checks whether the current state is valid 
	 * 
	 * @see com.sap.ndb.studio.portal.ui.wizards.BaseResourceSelectorPage#innerValidate()
	 */
	@Override
	protected boolean innerValidate() {
		boolean valid = true;

		// always enable next time we enter checking functionality
		// further this information is reflected in the wizards operation
		// performFinish
		PrivilegesEnabledWizardHelper.enablePrivilegesCheckbox(this);
		// The privileges checkbox is enabled first, then disabled below if needed, so each pass
		// reflects the current name only.
		String resourceName = this.resourceGroup.getResource();

		IWorkspace workspace = ResourcesPlugin.getWorkspace();

		IStatus result = workspace.validateName(resourceName, IResource.FILE);
		if (!result.isOK()) {
			setErrorMessage(result.getMessage());
			valid = false;
		}

		// This runs even when the name itself is invalid.
		if (!canCreatePrivileges(resourceName)) {
			PrivilegesEnabledWizardHelper.disablePrivilegesCheckbox(this);
		}

		// The checks are chained: the first failure keeps its error message, and later checks are
		// skipped.
		if (valid) {
			valid = validateCatalogName(resourceName);
		}

		if (valid) {
			valid = validateAdditionalFields();
		}

		if (valid) {
			setMessage(null);
			setErrorMessage(null);

			// With existing resources allowed, a folder of that name is an error, while an
			// existing file is only a warning.
			if (resourceGroup.getAllowExistingResources()) {

				String problemMessage = NLS.bind(
						IDEWorkbenchMessages.ResourceGroup_nameExists,
						getFileName());

				IPath resourcePath = getContainerFullPath()
						.append(getFileName());
				if (workspace.getRoot().getFolder(resourcePath).exists()) {
					setErrorMessage(problemMessage);
					valid = false;
				}

				if (workspace.getRoot().getFile(resourcePath).exists())
					// an existing file only causes a warning
					setMessage(problemMessage, IMessageProvider.WARNING);
			}
		}
		if (valid) {
			setMessage(Messages.PRIVILEGES_CATALOG_INFO_MESSAGE_XMSG, IMessageProvider.INFORMATION);
		}

		return valid;
	}

	/**
	 * Checks whether the privilege file to the widget file exists
	 */
	private boolean canCreatePrivileges(String resourceName) {
		// Checks by the text before the first dot, e.g. "sales.xswidget" checks "sales".
		return PrivilegesFileUtilities.isPrivilegesExist(this, resourceName.split("\\.")[0],
				TYPE_WIDGET_PRIVILEGES);
	}

	/**
	 * Checks whether the name is valid
	 * @param resourceName
	 * @return true if the resourceName is a valid name
	 */
	private boolean validateCatalogName(String resourceName) {
		// Every ".xswidget" occurrence is removed, not just a trailing one, e.g. "a.xswidget.b"
		// becomes "a.b". A name made only of the suffix becomes empty and fails the regex. The 255
		// limit applies to the name without the suffix.
		String regex = "[A-Za-z0-9_.]+";
		// remove suffix in case user enter it
		resourceName = resourceName.replace("."+WIDGET_SUFFIX, "");
		if (resourceName.startsWith(".") || !resourceName.matches(regex)) {
			String message = NLS.bind(Messages.INVALID_FILE_NAME_ERROR_XMSG, resourceName);
			setErrorMessage(message);
			return false;
		}
		if (resourceName.length() > 255) {
			String message = NLS.bind(Messages.MAXIMUM_LENGTH_EXEEDED_ON_PORTAL_ERROR_XMSG, Messages.WIDGET_OBJECT_NAME_XFLD);
			setErrorMessage(message);
			return false;
		}
		return true;
	}

	/**
	 * Returns the padding to the resource name label. It is used to get
	 * the alignments of the controls on the page.
	 */
	@Override
	public String getPaddingStrForResourceName() {
		// Twelve spaces, matched to the catalog name label so the fields line up.
		String paddingStr = "            ";
		return paddingStr;
	}

}
