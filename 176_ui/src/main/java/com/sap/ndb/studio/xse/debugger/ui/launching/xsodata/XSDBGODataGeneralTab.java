/*
 * Supplies the XSODATA flavour of the file-based HTTP request general tab by filling in its
 * parent's hooks. A resource path text field is added to the URL path group. Each edit to it marks
 * the tab dirty, refreshes the URL text and reruns the dialog update, which enables the field only
 * while a file is selected. The path is appended to the URL after a slash and saved as the
 * xsodataResourcePath attribute. It must not be blank for the tab to validate, and an error
 * decoration marks the field when it is.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching.xsodata;

import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.ui.launching.XSDBGAbstractFileBasedHttpRequestGeneralTab;
import com.sap.ndb.studio.xse.debugger.ui.launching.XSDBGAbstractLaunchConfigurationTab;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * XSODATA Debugger "General" configuration tab.
 */
@SuppressWarnings("restriction")
public class XSDBGODataGeneralTab extends
		XSDBGAbstractFileBasedHttpRequestGeneralTab {

	// Standard suffix for the ODATA runtime is .xsodata.
	private static final String[] xsodataExtensions = { "XSODATA" };

	private static final String urlPartSeparator = "/";

	private static final String emptyString = "";

	private Text resourcePathText;

	/**
	 * Created with no description text; isValidCustomAttributes sets the text and shows or hides
	 * the decoration.
	 */
	private ControlDecoration resourcePathDecoration;

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		setMessage(Messages.XSODATA_DEBUG_UI_GENERAL_TAB_EXPLANATORY_TEXT_XTIT);
	}

	@Override
	protected void updateLaunchConfigurationDialog() {
		super.updateLaunchConfigurationDialog();
		// Enable the resource path only when a file is selected
		if (resourcePathText != null) {
			boolean enabled = (getSelectedFile() != null);
			resourcePathText.setEnabled(enabled);
		}
	}

	@Override
	public String getName() {
		return Messages.XSODATA_DEBUG_UI_GENERAL_TAB_NAME_XTIT;
	}

	private String getSelectedResourcePath() {
		// Trimmed, so a path of only spaces counts as empty for validation and is never appended
		// to the URL.
		return resourcePathText.getText().trim();
	}

	@Override
	protected void addUrlPathGroupCustomControls(Group urlparamsGroup) {

		Label resourcePathLabel = new Label(urlparamsGroup, SWT.NONE);
		resourcePathLabel
				.setText(Messages.XSODATA_DEBUG_UI_GENERAL_TAB_RESOURCE_PATH_XTIT
						+ ":");

		resourcePathText = new Text(urlparamsGroup, SWT.BORDER | SWT.SINGLE);
		GridData gridData = new GridData(GridData.BEGINNING, GridData.CENTER,
				true, false);
		// The label takes one cell and the field spans the next nine, with a preferred width of
		// 360 pixels.
		gridData.horizontalSpan = 9;
		gridData.widthHint = 360;
		resourcePathText.setLayoutData(gridData);

		resourcePathDecoration = createControlDecoration(resourcePathText,
				XSDBGAbstractLaunchConfigurationTab.DecorationType.Error, null);
	}

	@Override
	protected void addUrlPathGroupHookCustomControls() {
		resourcePathText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				setURLPathText();
				updateLaunchConfigurationDialog();
			}
		});
	}

	@Override
	protected void addUrlParts(StringBuilder urlPath) {
		String resourcePath = getSelectedResourcePath();
		// For a path "Products" this adds "/Products"; an empty path adds nothing, so the URL gets
		// no trailing slash.
		if (!resourcePath.isEmpty()) {
			urlPath.append(urlPartSeparator).append(resourcePath);
		}
	}

	@Override
	protected void initializeFromCustomAttributes(
			ILaunchConfiguration configuration) throws CoreException {

		resourcePathText.setText(configuration.getAttribute(
				"xsodataResourcePath", emptyString)); //$NON-NLS-1$
	}

	@Override
	protected void performApplyForCustomAttributes(
			ILaunchConfigurationWorkingCopy configuration) {

		configuration.setAttribute("xsodataResourcePath", //$NON-NLS-1$
				getSelectedResourcePath());
	}

	@Override
	protected boolean isValidCustomAttributes(ILaunchConfiguration launchConfig) {
		// Hidden first so that an error shown by an earlier check goes away once the path is
		// filled in.
		resourcePathDecoration.hide();

		if (getSelectedResourcePath().isEmpty()) {
			resourcePathDecoration
					.setDescriptionText(Messages.XSODATA_DEBUG_UI_GENERAL_TAB_RESOURCE_PATH_NOT_SET_XMSG);
			resourcePathDecoration.show();
			setErrorMessage(Messages.XSODATA_DEBUG_UI_GENERAL_TAB_RESOURCE_PATH_NOT_SET_XMSG);
			return false;
		}
		return true;
	}

	@Override
	protected String[] getSupportedFileExtensions() {
		return xsodataExtensions.clone();
	}

	@Override
	protected String getImagePackageName() {
		return "com.sap.ndb.studio.xse.debugger.ui"; //$NON-NLS-1$
	}

	@Override
	protected String getImageIconName() {

		return "icons/generalTab.gif"; //$NON-NLS-1$

	}
}
