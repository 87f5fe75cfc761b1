/*
 * Supplies the XSJS flavour of the file-based HTTP request general tab by filling in the hooks its
 * abstract parent calls. It adds a URL parameters editor to the URL path group, appends those
 * parameters as an encoded query string when the URL is built, and stores them under the
 * httpRequestUrlParameters attribute. The urlParameters field is set only by
 * addUrlPathGroupCustomControls, so the other hooks that read it depend on the parent creating the
 * controls before it initializes, applies or builds the URL.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching.xsjs;

import com.sap.ndb.studio.xse.debugger.ui.composites.UrlParametersComposite;
import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.ui.launching.XSDBGAbstractFileBasedHttpRequestGeneralTab;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * XSJS Debugger "General" configuration tab.
 */
@SuppressWarnings("restriction")
public class XSDBGJSGeneralTab extends
		XSDBGAbstractFileBasedHttpRequestGeneralTab {
	
	// Standard suffix for the JS runtime is .xsjs.
	private static final String[] xsjsExtensions = { "XSJS" };

	/**
	 * Created in addUrlPathGroupCustomControls and null before that.
	 */
	private UrlParametersComposite urlParameters;

	private static final String questionMark = "?";

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		setMessage(Messages.XSJS_DEBUG_UI_GENERAL_TAB_EXPLANATORY_TEXT_XTIT);
	}

	@Override
	public String getName() {
		return Messages.XSJS_DEBUG_UI_GENERAL_TAB_NAME_XTIT;
	}

	@Override
	protected void addUrlPathGroupCustomControls(Group urlparamsGroup) {

		Label urlParamsLabel = new Label(urlparamsGroup, SWT.NONE);
		urlParamsLabel.setText(Messages.DEBUG_UI_GENERAL_TAB_URL_PARAMETERS_XTIT + ":"); //$NON-NLS-1$
		GridData gridData = new GridData(GridData.BEGINNING, GridData.BEGINNING,
				false, false);
		urlParamsLabel.setLayoutData(gridData);

		// Spans nine columns next to the label; the small widthHint keeps its preferred width from
		// widening the dialog while fill and grab stretch it, and heightHint 150 reserves room for
		// the parameter rows.
		urlParameters = new UrlParametersComposite(urlparamsGroup, SWT.NONE);
		gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		gridData.horizontalSpan = 9;
		gridData.widthHint = 10;
		gridData.heightHint = 150;
		urlParameters.setLayoutData(gridData);
		urlParameters
				.addUrlParametersModifyListener(new UrlParametersComposite.UrlParametersModifyListener() {

					@Override
					public void urlParametersModified(String newUrlParameters) {
						setDirty(true);
						setURLPathText();
					}
				});
	}

	@Override
	protected void addUrlPathGroupHookCustomControls() {
		// No additional actions needed in this case
	}

	@Override
	protected void addUrlParts(StringBuilder urlPath) {

		// The encoded form goes into the URL, so "?a=1" and "a=1" are both appended as "?a=1", and
		// an empty string appends nothing, so no bare "?" is produced.
		String params = urlParameters.getUrlParametersAsEncodedString();
		if (!params.isEmpty()) {
			// remove initial '?' sign, if any
			if (params.startsWith(questionMark)) {
				params = params.substring(1);
			}
			urlPath.append(questionMark).append(params);
		}
	}

	@Override
	protected void initializeFromCustomAttributes(
			ILaunchConfiguration configuration) throws CoreException {

		urlParameters.setUrlParametersFromString(configuration.getAttribute(
				"httpRequestUrlParameters", "")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected void performApplyForCustomAttributes(
			ILaunchConfigurationWorkingCopy configuration) {

		// Saves the plain, not encoded, parameter string; initializeFromCustomAttributes reads the
		// same key back, with an empty default.
		configuration.setAttribute(
				"httpRequestUrlParameters", //$NON-NLS-1$
				urlParameters.getUrlParametersAsString());
	}

	@Override
	protected boolean isValidCustomAttributes(ILaunchConfiguration launchConfig) {
		// URL parameters are not validated
		return true;
	}

	@Override
	protected String[] getSupportedFileExtensions() {
		// Returns a copy so callers cannot change the shared static array.
		return xsjsExtensions.clone();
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
