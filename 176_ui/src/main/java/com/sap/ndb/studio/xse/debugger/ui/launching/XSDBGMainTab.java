/*
 * Builds the launch-configuration tab where a user enters host, port, username and password for
 * the XS debugger connection, and moves those values between the widgets and the launch
 * configuration. initializeFrom fills each field from the configuration or the secure store, and
 * falls back to repository defaults from XSDBGRepositoryUtil when nothing is stored. performApply
 * writes back only host and port. XSDBGTabGroup reads the two credential fields through the
 * getters and stores them in the secure store. Every edit calls updateLaunchConfigurationDialog,
 * so the dialog re-runs isValid.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.XSDBGSecurityUtil;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class XSDBGMainTab extends AbstractLaunchConfigurationTab {

	/**
	 * The four text fields are created in createControl, and the other methods dereference them
	 * without checks, so they can only be used after createControl has run.
	 */
	private Text fHostText;
	private Text fPortText;
	private Text fUsernameText;
	private Text fPasswordText;

	private static final int COLUMN_HORZ_SPACING = 20;
	/**
	 * Columns of the outer grid; the connection group spans two of these three columns.
	 */
	private static final int NUM_OF_COL = 3;

	@Override
	public final void createControl(Composite parent) {

		// create font
		Font font = parent.getFont();

		// Init main top folder
		Composite comp = new Composite(parent, SWT.NONE);
		// Registers comp as the tab's top-level control, which is the widget the dialog shows for
		// this tab.
		setControl(comp);
		GridLayout topLayout = new GridLayout();
		topLayout.verticalSpacing = 0;
		topLayout.numColumns = NUM_OF_COL;
		comp.setLayout(topLayout);
		comp.setFont(font);

		// create local group
		Group localGroup = new Group(comp, SWT.NONE);
		localGroup.setText(Messages.CONFIG_MAIN_TAB_CONNECTION_PROPERTIES_GROUP_LABEL_XGRP);
		// The group fills horizontally across 2 of the 3 outer columns and lays out label and text
		// pairs in its own two-column grid, so each label sits to the left of its field.
		localGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1));
		GridLayout gridTwoColumns = new GridLayout();
		gridTwoColumns.numColumns = 2;
		gridTwoColumns.horizontalSpacing = COLUMN_HORZ_SPACING;
		localGroup.setLayout(gridTwoColumns);

		// host input field
		final Label hostLabel = new Label(localGroup, SWT.NONE);
		hostLabel.setText(Messages.CONFIG_MAIN_TAB_HOST_LABEL_XTIT);
		GridData gd = new GridData(GridData.BEGINNING);
		hostLabel.setLayoutData(gd);
		hostLabel.setFont(font);

		fHostText = new Text(localGroup, SWT.SINGLE | SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		fHostText.setLayoutData(gd);
		fHostText.setFont(font);
		// Each keystroke asks the dialog to refresh, so the dialog re-checks isValid and updates
		// its buttons and message.
		fHostText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				updateLaunchConfigurationDialog();
			}
		});

		// port input field
		final Label portLabel = new Label(localGroup, SWT.NONE);
		portLabel.setText(Messages.CONFIG_MAIN_TAB_PORT_LABEL_XTIT);
		gd = new GridData(GridData.BEGINNING);
		portLabel.setLayoutData(gd);
		portLabel.setFont(font);

		fPortText = new Text(localGroup, SWT.SINGLE | SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		fPortText.setLayoutData(gd);
		fPortText.setFont(font);
		fPortText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				updateLaunchConfigurationDialog();
			}
		});

		// username input field
		final Label usernameLabel = new Label(localGroup, SWT.NONE);
		usernameLabel.setText(Messages.CONFIG_MAIN_TAB_USERNAME_LABEL_XTIT);
		gd = new GridData(GridData.BEGINNING);
		usernameLabel.setLayoutData(gd);
		usernameLabel.setFont(font);

		fUsernameText = new Text(localGroup, SWT.SINGLE | SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		fUsernameText.setLayoutData(gd);
		fUsernameText.setFont(font);
		fUsernameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				updateLaunchConfigurationDialog();
			}
		});

		// password input field
		final Label passwordLabel = new Label(localGroup, SWT.NONE);
		passwordLabel.setText(Messages.CONFIG_MAIN_TAB_PASSWORD_LABEL_XTIT);
		gd = new GridData(GridData.BEGINNING);
		passwordLabel.setLayoutData(gd);
		passwordLabel.setFont(font);

		// SWT.PASSWORD masks the typed characters on screen.
		fPasswordText = new Text(localGroup, SWT.SINGLE | SWT.BORDER | SWT.PASSWORD);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		fPasswordText.setLayoutData(gd);
		fPasswordText.setFont(font);
		fPasswordText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				updateLaunchConfigurationDialog();
			}
		});
	}

	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
	}

	@Override
	public final void initializeFrom(ILaunchConfiguration configuration) {

		// properties from configuration
		String host = null;
		try {
			// The stored host wins. Only when the attribute is absent (the null default) does the
			// repository host fill in, and if both are null the field keeps its current text.
			host = configuration.getAttribute("Host", (String) null);
			if (host != null) {
				fHostText.setText(host);
			} else {
				String repoHost = XSDBGRepositoryUtil.getInstance().getSystemHost();
				if (repoHost != null) {
					fHostText.setText(repoHost);
				}
			}

			String port = configuration.getAttribute("Port", (String) null);
			if (port != null) {
				fPortText.setText(port);
			} else {
				String repoDbgPort = XSDBGRepositoryUtil.getInstance().getDebugPort();
				if (repoDbgPort != null) {
					fPortText.setText(repoDbgPort);
				}
			}

			String username = null;
			// Credentials come from the secure store, not from the configuration, under the
			// configuration name plus a suffix; a configuration named dbg1 reads the key
			// dbg1Username. XSDBGTabGroup.performApply writes these same keys.
			username = XSDBGSecurityUtil
					.secureStroreGet(configuration.getName() + "Username");
			if (username != null) {
				fUsernameText.setText(username);
			} else {
				String repoUsername = XSDBGRepositoryUtil.getInstance().getSystemUsername();
				if (repoUsername != null) {
					fUsernameText.setText(repoUsername);
				}
			}

			String password = null;
			password = XSDBGSecurityUtil
					.secureStroreGet(configuration.getName() + "Password");
			if (password != null) {
				fPasswordText.setText(password);
			} else {
				String repoPassword = XSDBGRepositoryUtil.getInstance().getSystemPassword();
				if (repoPassword != null) {
					fPasswordText.setText(repoPassword);
				}
			}
		} catch (CoreException e) {
			// A CoreException stops loading at the field where it occurred, so later fields keep
			// their previous text and the exception message appears on the tab.
			setErrorMessage(e.getMessage());
		}
	}

	/**
	 * Applies configuration settings.
	 * 
	 * @see ILaunchConfigurationTab#performApply(ILaunchConfigurationWorkingCopy)
	 */
	@Override
	public final void performApply(ILaunchConfigurationWorkingCopy configuration) {

		// Blank or whitespace-only input becomes null before it is stored, so a later
		// initializeFrom reads null and falls back to the repository default.
		String host = fHostText.getText().trim();
		if (host.length() == 0) {
			host = null;
		}
		configuration.setAttribute("Host", host);

		String port = fPortText.getText().trim();
		if (port.length() == 0) {
			port = null;
		}
		configuration.setAttribute("Port", port);

		// Marks the configuration with type 0; the session-based general tab writes the same
		// value.
		configuration.setAttribute("configurationType", 0);
	}

	/**
	 * Returns the name of the tab.
	 * 
	 * @see ILaunchConfigurationTab#getName()
	 */
	@Override
	public final String getName() {
		return Messages.CONFIG_MAIN_TAB_NAME_XTIT;
	}

	@Override
	public final boolean isValid(ILaunchConfiguration launchConfig) {

		String host = fHostText.getText();
		// Checks run in field order and stop at the first failure, so only one message is shown;
		// with both host and port empty, only the host message appears.
		if (host.length() <= 0) {
			setErrorMessage(Messages.CONFIG_MAIN_TAB_VALIDATION_MESSAGE_HOST_YINS);
			return false;
		}

		String port = fPortText.getText();
		if (port.length() <= 0) {
			setErrorMessage(Messages.CONFIG_MAIN_TAB_VALIDATION_MESSAGE_PORT_YINS);
			return false;
		}
		try {
			// The value is parsed only to check it. Integer.parseInt accepts an optional sign and
			// decimal digits within int range, so "30015" passes, while "3001x" and "99999999999"
			// fail with the port message.
			Integer.parseInt(port);
		} catch (NumberFormatException e) {
			setErrorMessage(Messages.CONFIG_MAIN_TAB_VALIDATION_MESSAGE_PORT_YINS);
			return false;
		}

		String username = fUsernameText.getText();
		if (username.length() <= 0) {
			setErrorMessage(Messages.CONFIG_MAIN_TAB_VALIDATION_MESSAGE_USERNAME_YINS);
			return false;
		}

		String password = fPasswordText.getText();
		if (password.length() <= 0) {
			setErrorMessage(Messages.CONFIG_MAIN_TAB_VALIDATION_MESSAGE_PASSWORD_YINS);
			return false;
		}

		// Reached only when all four fields pass; a leftover message from an earlier failed check
		// is cleared before the superclass check decides.
		String errMessage = getErrorMessage();
		if (errMessage == null || !errMessage.isEmpty()) {
			setErrorMessage(null);
		}

		return super.isValid(launchConfig);
	}

	/**
	 * Exposed so XSDBGTabGroup.performApply can read the credential text and store it in the
	 * secure store, because performApply here does not save credentials.
	 */
	public final Text getfUsernameText() {
		return fUsernameText;
	}

	public final Text getfPasswordText() {
		return fPasswordText;
	}
}
