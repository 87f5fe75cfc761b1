/*
 * Builds the recovery wizard page that holds the remaining options: which backup destinations to
 * check for availability, whether to clear the log, whether to use delta backups, and whether to
 * attach a new license file. The widgets are created once in createPageContent. Each time the page
 * becomes visible, fillData reloads them from the shared RecoveryDefinition, and saveDataToModel
 * writes them back when Next is pressed. The license checkbox and the file browser write into the
 * definition right away and also push it to the owning RecoveryWizard. Texts switch between
 * message sets depending on backint support and delta backup support.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.env.LogMode;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.dialog.MessageOperation;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

@SuppressWarnings("restriction")
public class RecoveryOtherSettingsWizardPage extends BaseWizardPage {

	public static final String PAGE_ID = "Other Settings";

	private static final String THE_SELECTED_FILE_IS_NOT_A_VALID_LICENSE_FILE = Messages.InstallLicenseWizardPage_NOT_VALID_LIC_ERROR_XMSG;
	private static final String LICENSE_ERROR = Messages.InstallLicenseWizardPage_NOT_VALID_LIC_ERROR_XFLD;

	/**
	 * Width hint given to most groups and wrapping labels, so the SWT.WRAP labels have a fixed
	 * width to wrap at instead of growing into one long line.
	 */
	private static final int MIN_WIDTH = 350;

	/**
	 * Shared model, supplied through init. createPageContent already writes to it when delta
	 * backups are supported, and the listeners, fillData and saveDataToModel read it.
	 */
	private RecoveryDefinition mRecoveryDefinition;

	/**
	 * Text of the chosen license file. It starts empty and becomes null when a file is rejected or
	 * the checkbox is cleared. Only a value longer than one character counts as loaded for the
	 * Next button and isPageComplete.
	 */
	private String license = "";

	private Group recoveryAttachLicenseGroup;

	private Button checkAttachLicenseButton;

	private Group clearLogGroup;
	private Button clearLogButton;
	private ControlDecoration clearLogButtonDecoration;

	/**
	 * Read once in the constructor; it picks between the two message sets for the clear-log texts
	 * and confirmations.
	 */
	private boolean backintSupported;

	private Group checkLogBackupGroup;
	private Label checkLogBackupGroupIntro;
	private Button checkFileButton;
	private Button checkBackintButton;
	private Label checkLogBackupGroupIntro2;
	private ControlDecoration checkFileButtonDecoration;

	private BnREnvironment bnrEnvironment;

	private RecoveryWizard recoveryWizard;

	private Button deltabackupsButton;

	public RecoveryOtherSettingsWizardPage(final BnREnvironment bnrEnvironment, final int style,
			final RecoveryWizard recoveryWizard) {
		super(PAGE_ID, style);

		// Fails fast on null collaborators, since both are dereferenced right away and by later
		// listeners.
		if (bnrEnvironment == null || recoveryWizard == null) {
			throw new IllegalArgumentException(MessageFormat.format(
					"At least one argument is null: bnrEnvironmen = ''{0}'', recoveryWizard = ''{1}''", bnrEnvironment,
					recoveryWizard));
		}

		this.bnrEnvironment = bnrEnvironment;
		this.recoveryWizard = recoveryWizard;

		setDescription("");
		backintSupported = recoveryWizard.isBackintSupported();
	}

	@Override
	public void createPageContent(final Composite parent) {

		final GridLayout gl_parent = new GridLayout(1, false);
		parent.setLayout(gl_parent);

		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// Its texts switch to the delta variants when the environment supports delta backups;
		// fillData later hides the whole group for old syntax or data-only recovery.
		checkLogBackupGroup = new Group(parent, SWT.NONE);
		if (isDeltaBackupSupported()) {
			checkLogBackupGroup.setText(Messages.RecoveryOtherSettingsWizardPage_CHECK_AVAILABILLITY_DELTA_XGRP);
		} else {
			checkLogBackupGroup.setText(Messages.RecoveryOtherSettingsWizardPage_CHECK_AVAILABILLITY_XGRP);
		}

		GridLayoutFactory.swtDefaults().applyTo(checkLogBackupGroup);
		GridDataFactory.fillDefaults().grab(true, false).hint(MIN_WIDTH, SWT.DEFAULT).applyTo(checkLogBackupGroup);

		checkLogBackupGroupIntro = new Label(checkLogBackupGroup, SWT.WRAP);
		if (isDeltaBackupSupported()) {
			checkLogBackupGroupIntro
					.setText(Messages.RecoveryOtherSettingsWizardPage_CHECK_AVAILABILLITY_INTRO_DELTA_XFLD);
		} else {
			checkLogBackupGroupIntro.setText(Messages.RecoveryOtherSettingsWizardPage_CHECK_AVAILABILLITY_INTRO_XFLD);
		}
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).indent(0, 0)
				.hint(MIN_WIDTH, SWT.DEFAULT).applyTo(checkLogBackupGroupIntro);

		checkLogBackupGroupIntro2 = new Label(checkLogBackupGroup, SWT.WRAP);
		if (isDeltaBackupSupported()) {
			checkLogBackupGroupIntro2
					.setText(Messages.RecoveryOtherSettingsWizardPage_SELECT_DEST_TYPE_FOR_BACKUP_CHECK_DELTA_XFLD);
		} else {
			checkLogBackupGroupIntro2
					.setText(Messages.RecoveryOtherSettingsWizardPage_SELECT_DEST_TYPE_FOR_BACKUP_CHECK_XFLD);
		}
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).indent(0, 0)
				.hint(MIN_WIDTH, SWT.DEFAULT).applyTo(checkLogBackupGroupIntro2);

		checkFileButton = new Button(checkLogBackupGroup, SWT.CHECK);
		checkFileButton.setText(Messages.RecoveryOtherSettingsWizardPage_CHECK_FILE_XBUT);
		// The info decoration's tooltip breaks the message after each sentence by turning ". "
		// into a period plus newline.
		checkFileButtonDecoration = new ControlDecoration(checkFileButton, SWT.RIGHT | SWT.TOP);
		checkFileButtonDecoration.setDescriptionText(Messages.RecoveryOtherSettingsWizardPage_CHECK_FILE_XTOL.replace(
				". ", ".\n"));
		checkFileButtonDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		// File check starts selected and backint unselected, so an untouched page saves check type
		// 2 (file only) in saveDataToModel.
		checkFileButton.setSelection(true);

		checkBackintButton = new Button(checkLogBackupGroup, SWT.CHECK);
		checkBackintButton.setText(Messages.RecoveryOtherSettingsWizardPage_CHECK_BACKINT_XBUT);
		checkBackintButton.setSelection(false);

		clearLogGroup = new Group(parent, SWT.NONE);
		clearLogGroup
				.setText(backintSupported ? Messages.RECOVERY_WIZARD_PAGE_LOGRECOVERY_xgrp
						: Messages.OLD_RECOVERY_WIZARD_PAGE_LOGRECOVERY_xgrp);

		final Label clearLogInfoLabel = new Label(clearLogGroup, SWT.WRAP);
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(clearLogInfoLabel);

		clearLogInfoLabel.setText(backintSupported ? Messages.RECOVERY_WIZARD_PAGE_CLEARLOG_xckl
				: Messages.OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_xckl);

		GridDataFactory.fillDefaults().grab(false, false).hint(MIN_WIDTH, SWT.DEFAULT).applyTo(clearLogGroup);

		clearLogButton = new Button(clearLogGroup, SWT.CHECK);
		clearLogButton.setText(backintSupported ? Messages.RECOVERY_WIZARD_PAGE_CLEARLOG_xbut
				: Messages.OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_xbut);
		WidgetUtil.setName(clearLogButton, "com.sap.ndb.studio.admin.recovery.wizard.page.files.clear.log.button");
		// Only checking the box asks for confirmation, and cancelling reverts the selection;
		// unchecking needs none. LEGACY and UNKNOWN log modes get one message, every other mode
		// gets the NORMAL message.
		clearLogButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				if (clearLogButton.getSelection()) {
					final LogMode logMode = bnrEnvironment.getLogMode();

					if (!logMode.equals(LogMode.LEGACY) && !logMode.equals(LogMode.UNKNOWN)) {
						if (!MessageDialog.openConfirm(getShell(),
								backintSupported ? Messages.RECOVERY_WIZARD_PAGE_CLEARLOG_xtit
										: Messages.OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_xtit,
								backintSupported ? Messages.RECOVERY_WIZARD_PAGE_CLEARLOG_NORMAL_xmsg
										: Messages.OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_NORMAL_xmsg)) {
							clearLogButton.setSelection(false);
						}
					} else {
						if (!MessageDialog.openConfirm(getShell(),
								backintSupported ? Messages.RECOVERY_WIZARD_PAGE_CLEARLOG_xtit
										: Messages.OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_xtit,
								backintSupported ? Messages.RECOVERY_WIZARD_PAGE_CLEARLOG_xmsg
										: Messages.OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_xmsg)) {
							clearLogButton.setSelection(false);
						}
					}
				}
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				// Default selection is handled like a normal click, so the confirmation appears
				// there too.
				widgetSelected(e);
			}

		});

		clearLogButtonDecoration = new ControlDecoration(clearLogButton, SWT.RIGHT | SWT.TOP);
		clearLogButtonDecoration
				.setDescriptionText(backintSupported ? Messages.RECOVERY_WIZARD_PAGE_CLEARLOG_HELP_xfld
						: Messages.OLD_RECOVERY_WIZARD_PAGE_CLEARLOG_HELP_xfld);
		clearLogButtonDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		clearLogButtonDecoration.show();

		GridDataFactory.fillDefaults().grab(false, false).hint(MIN_WIDTH, SWT.DEFAULT).applyTo(clearLogGroup);
		// Two columns, so the info label, spanning both, sits above the checkbox.
		final GridLayout gl_clearLogComposite = new GridLayout(2, false);
		gl_clearLogComposite.marginHeight = 8;
		gl_clearLogComposite.marginWidth = 8;
		gl_clearLogComposite.horizontalSpacing = 8;
		gl_clearLogComposite.verticalSpacing = 8;
		clearLogGroup.setLayout(gl_clearLogComposite);

		// The delta group exists only with delta support; otherwise deltabackupsButton stays null,
		// and each use of it is guarded by isDeltaBackupSupported.
		if (isDeltaBackupSupported()) {
			final Group deltaBackupGroup = new Group(parent, SWT.NONE);
			deltaBackupGroup.setText(Messages.RecoveryOtherSettingsWizardPage_DELTA_BACKUPS_XGRP);
			deltaBackupGroup.setLayout(new GridLayout());
			deltaBackupGroup.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).hint(MIN_WIDTH, SWT.DEFAULT)
					.create());

			final Label deltaBackupInfoLabel = new Label(deltaBackupGroup, SWT.WRAP);
			deltaBackupInfoLabel.setText(Messages.RecoveryOtherSettingsWizardPage_DELTA_BACKUPS_INFO_XTXT);
			deltaBackupInfoLabel.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true)
					.indent(0, 0).hint(MIN_WIDTH, SWT.DEFAULT).create());

			deltabackupsButton = new Button(deltaBackupGroup, SWT.CHECK);
			deltabackupsButton.setText(Messages.RecoveryOtherSettingsWizardPage_DELTA_BACKUPS_XBUT);
			deltabackupsButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					updateIgnoreDeltaBackupOption();
				}
			});
			// setSelection does not fire the listener, hence the explicit sync.
			// Ignore-delta-backups is false unless the user clears the box, and this call needs
			// mRecoveryDefinition to be set already.
			deltabackupsButton.setSelection(true);
			updateIgnoreDeltaBackupOption();
		}

		// Create a new License Group
		recoveryAttachLicenseGroup = new Group(parent, SWT.NONE);

		GridDataFactory.fillDefaults().grab(true, false).hint(MIN_WIDTH, SWT.DEFAULT)
				.applyTo(recoveryAttachLicenseGroup);
		recoveryAttachLicenseGroup.setText(Messages.RecoveryWithOutStrategyComposite_INSTALL_NEW_LICENSE_XFLD);
		recoveryAttachLicenseGroup.setLayout(new GridLayout());

		final Label licenseInfoLabel = new Label(recoveryAttachLicenseGroup, SWT.WRAP);
		// The hint text is reflowed: each ". " becomes a line break and each "-" starts a new
		// line.
		licenseInfoLabel.setText(Messages.RecoveryWithOutStrategyComposite_INSTALL_LICENSE_HINT_XMSG.replace(". ", "\n")
				.replace("-", "\n-"));
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).indent(0, 0).hint(MIN_WIDTH, SWT.DEFAULT)
				.applyTo(licenseInfoLabel);

		checkAttachLicenseButton = new Button(recoveryAttachLicenseGroup, SWT.CHECK);

		final Composite licenseComposite = new Composite(recoveryAttachLicenseGroup, SWT.NONE);
		licenseComposite.setLayout(new GridLayout(2, false));
		final GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// Indents the path field and the Browse button under the checkbox.
		gd.horizontalIndent = 16;
		licenseComposite.setLayoutData(gd);

		final Text fileText = new Text(licenseComposite, SWT.BORDER);
		fileText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		// Read-only path display; the path comes only from the file dialog.
		fileText.setEditable(false);
		fileText.setEnabled(false);
		final Button fileButton = new Button(licenseComposite, SWT.PUSH);

		checkAttachLicenseButton.setText(Messages.RecoveryWithOutStrategyComposite_INSTALL_NEW_LICENSE_XBUT);
		checkAttachLicenseButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The checkbox state goes to the model at once, not in saveDataToModel.
				mRecoveryDefinition.setAttachLicense(checkAttachLicenseButton.getSelection());

				fileButton.setEnabled(checkAttachLicenseButton.getSelection());
				fileText.setEnabled(checkAttachLicenseButton.getSelection());

				// Next stays enabled when no license is wanted. With the box checked it needs a
				// license longer than one character; for example, the initial empty string keeps
				// Next disabled until a file is loaded.
				final boolean enabled = !checkAttachLicenseButton.getSelection()
						|| (checkAttachLicenseButton.getSelection() && license != null && license.length() > 1);

				getDialog().getButtonNext().setEnabled(enabled);
				// Clearing the box discards any loaded license and pushes the updated definition
				// to the wizard.
				if (checkAttachLicenseButton.getSelection() == false) {
					license = null;
					fileText.setText("");
					mRecoveryDefinition.setLicense(license);
					((RecoveryWizard) getWizard()).setRecoveryDefinition(mRecoveryDefinition);
				}
			}
		});

		// the license option is disabled when a tenant database is being recovered
		final boolean isLicenceEnabled = !recoveryWizard.isRecoverTenantDB();
		checkAttachLicenseButton.setEnabled(isLicenceEnabled);
		fileButton.setText(Messages.RecoveryWithOutStrategyComposite_FILE_BROWSE_XBUT);
		fileButton.setEnabled(false);
		fileButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				final FileDialog dialog = new FileDialog(fileButton.getShell(), SWT.OPEN);
				final String[] ext = { "*.txt", "*.*" };
				dialog.setFilterExtensions(ext);
				String filePath = dialog.open();
				// A null result means the dialog was cancelled, and nothing changes.
				if (filePath != null) {

					if (filePath.length() > 0) {
						fileText.setText(filePath);
						fileText.getParent().layout();

						File file = new File(filePath);

						long filesize = file.length();

						// Files over 1,048,576 bytes are rejected before reading. This return
						// comes before the try, so the finally block that updates Next and the
						// model does not run; only the local license and the path field are
						// cleared.
						if (filesize > 1024 * 1024) {
							new MessageOperation(fileButton.getShell(), LICENSE_ERROR,
									THE_SELECTED_FILE_IS_NOT_A_VALID_LICENSE_FILE, 1)
									.getResult();
							license = null;
							fileText.setText(new String());

							return;
						}

						final StringBuilder sb = new StringBuilder();
						try {
							final InputStream in = new BufferedInputStream(new FileInputStream(filePath));
							try {
								final byte[] contents = new byte[1024];

								int bytesRead = 0;

								// Reads in 1024-byte chunks, decoding each chunk with the platform
								// default charset and appending it to sb.
								while ((bytesRead = in.read(contents)) != -1) {
									sb.append(new String(contents, 0, bytesRead));
								}

								// Content without the license begin marker is rejected. This
								// return still passes through finally, which then disables Next
								// and stores a null license.
								if (!sb.toString().contains("----- Begin SAP License -----")) {
									new MessageOperation(fileButton.getShell(), LICENSE_ERROR,
											THE_SELECTED_FILE_IS_NOT_A_VALID_LICENSE_FILE, 1)
											.getResult();
									license = null;
									fileText.setText(new String());
									return;
								}
								license = sb.toString();
							} finally {
								// Runs on success and on rejection alike. Next is enabled only for
								// a license longer than one character, and the model and the
								// wizard get the current value.
								getDialog().getButtonNext().setEnabled(license != null && license.length() > 1);
								mRecoveryDefinition.setLicense(license);
								((RecoveryWizard) getWizard()).setRecoveryDefinition(mRecoveryDefinition);

								in.close();
							}
						} catch (final IOException ex) {
						}

					}
				}

			}

		});

		// Lays out the parent once all groups have been added.
		parent.layout(true);

	}

	/**
	 * The model stores the inverse of the checkbox: checked means delta backups are used, so
	 * ignore is false. Does nothing without delta support, where the button does not exist.
	 */
	private void updateIgnoreDeltaBackupOption() {
		if (isDeltaBackupSupported()) {
			mRecoveryDefinition.setIgnoreDeltaBackups(!deltabackupsButton.getSelection());
		}
	}

	private boolean isDeltaBackupSupported() {
		return bnrEnvironment.isDeltaBackupSupported();
	}

	/**
	 * Must run before createPageContent when delta backups are supported, and before the page is
	 * shown, because both read the definition.
	 */
	public void init(final RecoveryDefinition recoveryDefinition) {
		mRecoveryDefinition = recoveryDefinition;
		setTitle(Messages.RecoveryOtherSettingsWizardPage_OTHER_SETTINGS_XHED);
		setDescription("");
	}

	/**
	 * True only when the status is OK, no error message is set and isPageComplete holds.
	 */
	public boolean canFinish() {

		if (getStatus().isOK()) {
			if (getErrorMessage() == null) {
				if (isPageComplete()) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean isPageComplete() {
		// Complete unless a license is requested but not loaded; for example, checked with a
		// license of null or "" returns false.
		final boolean selection = checkAttachLicenseButton.getSelection();

		if (!selection) {
			return true;
		}

		boolean enabled = selection ? (license != null && license.length() > 1) : false;

		return enabled;
	}

	@Override
	public boolean handelFinishPressed() {
		return super.handelFinishPressed();
	}

	@Override
	public boolean handelBackPressed() {
		return super.handelBackPressed();
	}

	@Override
	public boolean handelNextPressed() {
		// The model is written before the base class handles navigation.
		saveDataToModel();

		return super.handelNextPressed();
	}

	@Override
	public void setVisible(final boolean visible) {
		// Clears any message. On showing, it reloads the widgets from the model and reflows, so
		// choices from earlier pages are reflected each time.
		setMessage(null);
		super.setVisible(visible);
		if (visible) {
			fillData();
			reflow();
		}
	}

	protected void fillData() {
		setMessage(null);
		// load data from model
		if (mRecoveryDefinition != null) {
			final RecoveryType recoveryType = mRecoveryDefinition.getRecoveryType();

			// The check group is shown only for the new syntax with a recovery type other than
			// DATA_RECOVERY_ONLY.
			final boolean b = mRecoveryDefinition.isUseNewSyntax() && !recoveryType.equals(RecoveryType.DATA_RECOVERY_ONLY);
			WidgetUtil.setExclude(checkLogBackupGroup, !b);

			// OVERWRITE log mode wins over the recovery type: clear log is forced on and locked.
			// DATA_RECOVERY_ONLY also forces it. Until-now, point-in-time and log-position types
			// restore the saved choice and unlock the box, and any other type leaves the button as
			// it was.
			if (LogMode.OVERWRITE.equals(bnrEnvironment.getLogMode())) {
				clearLogButton.setSelection(true);
				clearLogButton.setEnabled(false);

			} else if (recoveryType.equals(RecoveryType.UNTIL_NOW)
					|| recoveryType.equals(RecoveryType.UNTIL_POINT_IN_TIME)) {
				clearLogButton.setSelection(mRecoveryDefinition.isClearLog());
				clearLogButton.setEnabled(true);
			} else if (recoveryType.equals(RecoveryType.UNTIL_LOG_POSITION)) {
				clearLogButton.setSelection(mRecoveryDefinition.isClearLog());
				clearLogButton.setEnabled(true);
			} else if (recoveryType.equals(RecoveryType.DATA_RECOVERY_ONLY)) {
				clearLogButton.setSelection(true);
				clearLogButton.setEnabled(false);
			}

			if (isDeltaBackupSupported()) {
				// Data-only recovery unchecks and disables delta backups, which sets
				// ignore-delta-backups to true. Other types re-check and enable the box,
				// overwriting the user's earlier choice each time the page is shown.
				enableDeltaBackupsButton(!recoveryType.equals(RecoveryType.DATA_RECOVERY_ONLY));
			}

		}
	}

	private void enableDeltaBackupsButton(boolean enabled) {
		deltabackupsButton.setSelection(enabled);
		deltabackupsButton.setEnabled(enabled);
		updateIgnoreDeltaBackupOption();
	}

	@Override
	public boolean canFlipToNextPage() {
		return super.canFlipToNextPage();
	}

	public void saveDataToModel() {
		mRecoveryDefinition.setClearLog(clearLogButton.getSelection());

		final LogMode logMode = bnrEnvironment.getLogMode();

		// In LEGACY or UNKNOWN log mode, the recovery type chosen earlier is replaced by
		// LEGACY_CLEAR_LOG or LEGACY according to the clear-log box.
		if (logMode.equals(LogMode.LEGACY) || logMode.equals(LogMode.UNKNOWN)) {
			if (clearLogButton.getSelection()) {
				mRecoveryDefinition.setRecoveryType(RecoveryType.LEGACY_CLEAR_LOG);
			} else {
				mRecoveryDefinition.setRecoveryType(RecoveryType.LEGACY);
			}
		}

		// Check type encoding: 0 none, 1 backint only, 2 file only, 3 both. For example, both
		// boxes checked gives 3.
		int type = 0;
		if (!(checkBackintButton.getSelection() || checkFileButton.getSelection())) {
			type = 0;
		} else if (checkBackintButton.getSelection() && checkFileButton.getSelection()) {
			type = 3;
		} else if (checkBackintButton.getSelection()) {
			type = 1;
		} else {
			type = 2;
		}

		// Old syntax always stores 0 whatever is checked, matching fillData hiding the check group
		// in that case.
		if (!mRecoveryDefinition.isUseNewSyntax()) {
			type = 0;
		}

		mRecoveryDefinition.setCheckLogBackupType(type);

		// Re-syncs ignore-delta-backups from the current checkbox state.
		updateIgnoreDeltaBackupOption();
	}
}
