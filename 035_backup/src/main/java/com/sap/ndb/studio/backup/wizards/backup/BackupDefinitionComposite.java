/*
 * Builds and drives the definition step of a backup wizard: backup type and device type combos, a
 * destination location with a file name prefix, an info note and a save-as-template option. The
 * caller hands in a BackupDefinition through setBackupDefinition, which fills the controls from
 * the model. This must happen before any user input, because every location edit and backup type
 * selection runs checkInput, which writes into that model. checkInput validates the location,
 * shows a disk space warning and enables Next. saveDataToModel writes type, device, destination
 * file and tenant settings back and records recently used values. The lastLocation and
 * lastBackupType fields let the default location and prefix follow the device type, tenant and
 * backup type without discarding user edits.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.BackintDestination;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupType;
import com.sap.ndb.studio.admin.model.backup.Destination;
import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.preferences.HiddenBackupPreferences;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.wizards.AbstractBnRWizardPage;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class BackupDefinitionComposite extends BackupBaseComposite {
	
	/**
	 * The wizard dialog, used for error messages and the Next button; not the same object as the
	 * wizard field.
	 */
	private BaseWizardDialog backupWizard;
	private Label backupTypeLabel;
	private Combo backupTypeCombo;

	/**
	 * Created only when delta backups are unsupported, to explain the disabled backup type combo;
	 * stays null otherwise.
	 */
	private ControlDecoration backupTypeComboDecoration;

	private Label deviceTypeLabel;
	private Combo deviceTypeCombo;
	private ControlDecoration deviceTypeComboDecoration;

	private Group generalBackupDestinationGroup;
    private Label locationHelp;
	private Label locationLabel;
	private Text locationText;

	private ControlDecoration locationTextDecoration;

	private AutoCompleteField locationAcField;
	
	private Label prefixLabel;
	private Text prefixText;
	private AutoCompleteField prefixAcField;
	
	private Group templateGroup;
	private Button checkSaveAsTemplate;
	
	private Composite parameterComposite;
	private Composite iniComposite;
	private Label iniFilebackup;
	
	/**
	 * The model being edited; null until setBackupDefinition is called, and fillData does nothing
	 * while it is null.
	 */
	private BackupDefinition mBackupDefinition;
	private BackupWizard wizard;
	private WizardPage page;
	/**
	 * Starts as "" and is replaced only by setTenantDBName; for a tenant backup an empty name
	 * yields an empty data location.
	 */
	private String selectedTenantDBName = "";

	/**
	 * The last location this class wrote into locationText itself. updateLocationText compares it
	 * with the current text to tell a default value from a user edit.
	 */
	private String lastLocation = "";

	private boolean isBackintSupported;
	
	/**
	 * Backup type the prefix was last set for; null until updatePrefix runs first, so that first
	 * call always sets a prefix.
	 */
	private BackupType lastBackupType;
	
	private BnREnvironment backupEnvironment;

	/**
	 * Constructs a new {@code BackupDefinitionComposite}.
	 */
    public BackupDefinitionComposite(BnREnvironment backupEnvironment, boolean backintSupported, BackupWizard wizard,
        BaseWizardDialog wizardDialog, Composite parent, int style, WizardPage page)
    {
		// Labels, combos, texts and groups are created first, then laid out; the combo width is
		// computed after they exist, and both combos are filled last.
		super(parent, style);
		
		// The environment is read by isDeltaBackupSupported further down in this constructor, so
		// it must be present before any widget is built.
		if (backupEnvironment == null) {
			throw new IllegalArgumentException();
		}
		this.backupEnvironment = backupEnvironment;

		isBackintSupported = backintSupported;

		GridLayout glayout = new GridLayout();
		glayout.numColumns = 1;
		// The 50 pixel spacing separates the four stacked sections: parameters, destination group,
		// info note and template group.
		glayout.verticalSpacing = 50;
		setLayout(glayout);
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		backupWizard = wizardDialog;
		this.wizard = wizard;

		parameterComposite = new Composite(this, SWT.NONE);

		backupTypeLabel = new Label(parameterComposite, SWT.NONE);
		backupTypeLabel.setText(backintSupported ? Messages.BACKUP_WIZARD_BACKUP_TYPE_xfld
				: Messages.OLD_BACKUP_WIZARD_BACKUP_TYPE_xfld + ":");
		backupTypeCombo = new Combo(parameterComposite, SWT.READ_ONLY);

		WidgetUtil.setName(backupTypeCombo, "com.sap.ndb.studio.admin.backup.wizard.page.definition.backupType");

		// Any backup type choice revalidates, and through updatePrefix replaces the prefix when
		// the type changes.
		backupTypeCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				checkInput();
			}
		});

		// Without delta backups the combo ends up disabled with a single choice, so its help goes
		// into an always visible info decoration; with delta support the same text becomes the
		// combo tooltip instead.
		if (!isDeltaBackupSupported()) {
			String backupTypeDescription = backintSupported ? Messages.BACKUP_WIZARD_DEF_PAGE_TYPE_TOOLTIP_xmsg
					: Messages.OLD_BACKUP_WIZARD_DEF_PAGE_TYPE_TOOLTIP_xmsg;
			// Splitting at each ". " puts every sentence of the hover text on its own line.
			backupTypeDescription = backupTypeDescription.replace(". ", ".\n");
			backupTypeComboDecoration = new ControlDecoration(backupTypeCombo, SWT.TOP
					| SWT.LEFT);
			backupTypeComboDecoration.setDescriptionText(backupTypeDescription);
			backupTypeComboDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(
					FieldDecorationRegistry.DEC_INFORMATION).getImage());
			backupTypeComboDecoration.show();
		}

		deviceTypeLabel = new Label(parameterComposite, SWT.NONE);
		deviceTypeLabel.setText(backintSupported ? Messages.BACKUP_WIZARD_DEVICE_TYPE_xfld
				: Messages.OLD_BACKUP_WIZARD_DEVICE_TYPE_xfld + ":");
		deviceTypeCombo = new Combo(parameterComposite, SWT.READ_ONLY);
		deviceTypeComboDecoration = new ControlDecoration(deviceTypeCombo, SWT.TOP | SWT.LEFT);

		deviceTypeComboDecoration.setDescriptionText((backintSupported ? Messages.BACKUP_WIZARD_DEF_PAGE_DEVTYPE_TOOLTIP_xmsg
				: Messages.OLD_BACKUP_WIZARD_DEF_PAGE_DEVTYPE_TOOLTIP_xmsg).replace(". ", ".\n"));
		deviceTypeComboDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(
				FieldDecorationRegistry.DEC_INFORMATION).getImage());
		// The device type hint is only visible when backint is unsupported; fillData may later
		// replace its text with a backint-not-set message.
		if (!backintSupported) {
			deviceTypeComboDecoration.show();
		} else {
			deviceTypeComboDecoration.hide();
		}

		WidgetUtil.setName(deviceTypeCombo, "com.sap.ndb.studio.admin.backup.wizard.page.definition.deviceType");

		generalBackupDestinationGroup = new Group(this, SWT.NONE);
		generalBackupDestinationGroup.setText(backintSupported ? Messages.BACKUP_WIZARD_GENERAL_BACKUP_DESTINATION_xfld
				: Messages.OLD_BACKUP_WIZARD_GENERAL_BACKUP_DESTINATION_xfld);

        locationHelp = new Label(generalBackupDestinationGroup, SWT.WRAP);

		String locationNote = null;
		if (backintSupported) {
			locationNote = Messages.BACKUP_WIZARD_PAGE_NOTE_xfld;
		} else {
			locationNote = Messages.OLD_BACKUP_WIZARD_PAGE_NOTE_xfld + " "
					+ Messages.OLD_BACKUP_WIZARD_PAGE_EXT_BACKUP_NOTE_xfld;
		}
        locationHelp.setText(locationNote);

		locationLabel = new Label(generalBackupDestinationGroup, SWT.NONE);
		locationLabel.setText(backintSupported ? Messages.BACKUP_WIZARD_LOCATION_xfld
				: Messages.OLD_BACKUP_WIZARD_LOCATION_xfld + ":");

		locationText = new Text(generalBackupDestinationGroup, SWT.BORDER);
		locationTextDecoration = new ControlDecoration(locationText, SWT.TOP | SWT.LEFT);
		// The decoration is also stored on the text widget under the key "CD", so code holding
		// only the widget can reach it.
		locationText.setData("CD", locationTextDecoration);
		// Typing in the location and every setText from updateLocationText that changes the text
		// both run checkInput.
		locationText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				checkInput();
			}
		});

		WidgetUtil.setName(locationText, "com.sap.ndb.studio.admin.backup.wizard.page.definition.locationText");

		prefixLabel = new Label(generalBackupDestinationGroup, SWT.NONE);
		prefixLabel.setText(backintSupported ? Messages.BACKUP_WIZARD_PAGE_FILE_PREFIX_XFLD
				: Messages.OLD_BACKUP_WIZARD_PAGE_FILE_PREFIX_XFLD + ":");

		prefixText = new Text(generalBackupDestinationGroup, SWT.BORDER);
		
		WidgetUtil.setName(prefixText, "com.sap.ndb.studio.admin.backup.wizard.page.definition.prefixText");

		iniComposite = new Composite(this, SWT.NONE);

		final Label infoImage = new Label(iniComposite, SWT.NONE);
		infoImage.setImage(Images.IMAGES_OBJ16.INFO.image());

		iniFilebackup = new Label(iniComposite, SWT.WRAP);
		iniFilebackup
				.setText(backintSupported ? Messages.BACKUP_WIZARD_PAGE_INI_FILE_NOTE_xfld : Messages.OLD_BACKUP_WIZARD_PAGE_INI_FILE_NOTE_xfld);

		templateGroup = new Group(this, SWT.NONE);
		templateGroup.setText(backintSupported ? Messages.BACKUP_WIZARD_BACKUP_DEFINITION_TEMPLATES_xfld
				: Messages.OLD_BACKUP_WIZARD_BACKUP_DEFINITION_TEMPLATES_xfld);
		checkSaveAsTemplate = new Button(templateGroup, SWT.CHECK);

		// Both combos get this same pixel width, so they line up in the two-column grid.
		int comboWidth = computeComboWidth();

		iniComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		GridLayout gl_iniComposite = new GridLayout(2, false);
		gl_iniComposite.marginHeight = 8;
		gl_iniComposite.marginWidth = 8;
		gl_iniComposite.horizontalSpacing = 8;

		iniComposite.setLayout(gl_iniComposite);

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).hint(350, SWT.DEFAULT)
				.applyTo(iniFilebackup);

		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.TOP).applyTo(infoImage);

		parameterComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		GridLayout gl_parameterComposite = new GridLayout(2, false);
		gl_parameterComposite.marginHeight = 8;
		gl_parameterComposite.marginWidth = 8;
		gl_parameterComposite.horizontalSpacing = 8;

		parameterComposite.setLayout(gl_parameterComposite);

		GridData gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		backupTypeLabel.setLayoutData(gd);

		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd.widthHint = comboWidth;
		backupTypeCombo.setLayoutData(gd);

		if (isDeltaBackupSupported()) {
			backupTypeCombo.setToolTipText(backintSupported ? Messages.BACKUP_WIZARD_DEF_PAGE_TYPE_TOOLTIP_xmsg
					: Messages.OLD_BACKUP_WIZARD_DEF_PAGE_TYPE_TOOLTIP_xmsg);
		}
		// Final enablement of the backup type combo: it is only selectable when delta types were
		// added by fillBackupTypes.
		backupTypeCombo.setEnabled(isDeltaBackupSupported());

		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		deviceTypeLabel.setLayoutData(gd);

		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd.widthHint = comboWidth;
		deviceTypeCombo.setLayoutData(gd);

		// Temporary; the constructor later sets enablement from backint support once the combo is
		// filled.
		deviceTypeCombo.setEnabled(true);

		// Switching between file and backint swaps the location between the data backup path and
		// the backint pipe path.
		deviceTypeCombo.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				updateLocationText();
			}
		});

		generalBackupDestinationGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		GridLayout gl_genralBackupDestinationGroup = new GridLayout(2, false);
		gl_genralBackupDestinationGroup.marginWidth = 8;
		gl_genralBackupDestinationGroup.marginHeight = 8;
		gl_genralBackupDestinationGroup.horizontalSpacing = 8;

		generalBackupDestinationGroup.setLayout(gl_genralBackupDestinationGroup);

        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).span(2, 1).grab(true, false).hint(350, SWT.DEFAULT)
            .applyTo(locationHelp);

		locationText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// Proposals come from the recently used locations in the plugin preferences;
		// saveDataToModel refreshes them after each save.
		locationAcField = new AutoCompleteField(locationText, new TextContentAdapter(), BackupPlugin
				.getAdminPreferences().getRecentlyUsedBackupLocations());

		gd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		prefixLabel.setLayoutData(gd);

		prefixText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		prefixAcField = new AutoCompleteField(prefixText, new TextContentAdapter(), BackupPlugin
				.getAdminPreferences().getRecentlyUsedBackupPrefixes());

		GridLayout gl_templateGroup = new GridLayout(1, false);
		gl_templateGroup.marginHeight = 8;
		gl_templateGroup.marginTop = 10;
		gl_templateGroup.marginWidth = 8;

		templateGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		templateGroup.setLayout(gl_templateGroup);
		checkSaveAsTemplate.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		checkSaveAsTemplate.setText(backintSupported ? Messages.BACKUP_WIZARD_PAGE_SAVE_TEMPLATE_xfld
				: Messages.OLD_BACKUP_WIZARD_PAGE_SAVE_TEMPLATE_xfld);
		// The template group is passed to WidgetUtil.setExclude with true; checkSaveAsTemplate is
		// not read anywhere else in this class.
		WidgetUtil.setExclude(templateGroup, true);

		fillBackupTypes();
		fillDeviceTypes();

		// The device type combo stays enabled only when backint is supported; otherwise it keeps
		// the first entry chosen by fillDeviceTypes.
		deviceTypeCombo.setEnabled(isBackintSupported);
		layout(true);

		// The page must be an AbstractBnRWizardPage; each text widget's current Modify listeners
		// are registered in its map, keyed by the widget. This includes the checkInput listener
		// added to locationText above.
		this.page = page;

		((AbstractBnRWizardPage) page).getLogBackupLocationListeners().put(locationText,
				locationText.getListeners(SWT.Modify));
		((AbstractBnRWizardPage) page).getLogBackupLocationListeners().put(prefixText,
				prefixText.getListeners(SWT.Modify));
    }

    /**
     * Delegates to the environment; it decides which backup types are offered, whether the type
     * combo is enabled, and whether it carries a tooltip or a decoration.
     */
    private boolean isDeltaBackupSupported() {
        return backupEnvironment.isDeltaBackupSupported();
    }

	/**
	 * Sets the {@link BackupDefinition} and fills the controls with its data.
	 * 
	 * @param backupDefinition
	 *            the {@link BackupDefinition}
	 */
	public void setBackupDefinition(BackupDefinition backupDefinition) {
		// Filling the controls can call setText on locationText, which triggers checkInput, so the
		// model must be assigned first.
		mBackupDefinition = backupDefinition;
		fillData();
	}

	/**
	 * Fills the controls with data from the {@link BackupDefinition}.
	 */
	protected void fillData() {
		if (mBackupDefinition != null) {
			BackupType backupType = mBackupDefinition.getBackupType();
			// UNKNOWN has no combo entry, so a definition without a type shows COMPLETE_DATA;
			// combo items are located by their literal text.
			if (BackupType.UNKNOWN.equals(backupType)) {
				backupTypeCombo.select(backupTypeCombo.indexOf(BackupType.COMPLETE_DATA.getLiteral()));
			} else {
				backupTypeCombo.select(backupTypeCombo.indexOf(backupType.getLiteral()));
			}

			// Runs after the type is selected, so the prefix matches the type just shown, unless
			// lastBackupType already equals it.
			updatePrefix();
			
			DeviceType deviceType = mBackupDefinition.getDeviceType();
			// An UNKNOWN device type falls back to FILE, mirroring the backup type fallback above.
			if (deviceType == DeviceType.UNKNOWN) {
				deviceTypeCombo.select(deviceTypeCombo.indexOf(DeviceType.FILE.getLiteral()));
			}
			else {
				deviceTypeCombo.select(deviceTypeCombo.indexOf(deviceType.getLiteral()));
			}

			// Without backint the combo is locked and the decoration text is replaced with the
			// backint-not-set message, overriding the hint set in the constructor.
			if (!isBackintSupported) {
				deviceTypeCombo.setEnabled(false);
				deviceTypeComboDecoration
						.setDescriptionText(Messages.ConfigurationHandler_BACKINT_NOT_SET_XMSG);
				deviceTypeComboDecoration.show();
			}

			// Called last so the location reflects the device type just selected.
			updateLocationText();
		}
	}

	private boolean isBackupOfTenantDB() {
		return BackupDatabaseEntity.TENANT_DB.equals(wizard.getBackupEntity());
	}
	
	/**
	 * The tenant path needs a tenant name. With none chosen yet it returns "", which checkInput
	 * reports as an empty location error.
	 */
	private String getDataBackupLocation() {
		if (isBackupOfTenantDB()) {
			if (selectedTenantDBName != null && !selectedTenantDBName.isEmpty()) {
				return backupEnvironment.getTenantDataBackupPath(selectedTenantDBName);
			} else {
				return "";
			}
		} else {
			return backupEnvironment.getDataBackupPathSystemDBNameAware();
		}
	}
	
	private String getBackintLocation() {
		if (isBackupOfTenantDB()) {
			// For a tenant the environment's pipe path template is formatted with MessageFormat,
			// with the tenant name as argument {0}.
			return MessageFormat.format(backupEnvironment.getBackintPipePathTemplate(), selectedTenantDBName);
		} else {
			return backupEnvironment.getBackintPipePath();
		}
	}

	private void updateLocationText() {
		// The combo index is compared directly with the DeviceType value, so the order of combo
		// entries must match the enum values of FILE and BACKINT.
		boolean isFile = deviceTypeCombo.getSelectionIndex() == DeviceType.FILE.getValue();
		locationText.setEnabled(isFile);
		if (isFile) {
			String currentLocation = locationText.getText().trim();
			// The default path is written only when no location has been written yet or the user
			// left the last written one unchanged. Example: the default D is shown and the user
			// types E; switching device type to file again keeps E. Switching to backint writes
			// pipe path P, so a later switch back to file finds P unchanged and restores D.
			if ("".equals(lastLocation) || lastLocation.equals(currentLocation)) {
				String location = getDataBackupLocation();
				locationText.setText(location);
				lastLocation = location;
			}
		}
		else {
			String location = getBackintLocation();
			locationText.setText(location);
			lastLocation = location;
		}
	}

	private void updatePrefix() {
		BackupType backupType = getSelectedBackupType();
		// Returning early when the type is unchanged keeps a prefix the user typed. Example:
		// COMPLETE_DATA sets COMPLETE_DATA_BACKUP; the user types X; further location edits run
		// checkInput but leave X; choosing INCREMENTAL sets INC_DATA_BACKUP.
		if ((lastBackupType != null) && lastBackupType.equals(backupType)) {
			return;
		}

		switch (backupType) {
		case INCREMENTAL:
			prefixText.setText("INC_DATA_BACKUP");
			break;
		case DIFFERENTIAL:
			prefixText.setText("DIFF_DATA_BACKUP");
			break;
		// COMPLETE_DATA and any other type, including UNKNOWN, get the complete prefix.
		default:
			prefixText.setText("COMPLETE_DATA_BACKUP");
			break;
		}
		lastBackupType = backupType;	
	}

	private BackupType getSelectedBackupType() {
		// Items were registered by fillBackupTypes with their literal as the data key, so the
		// visible text maps back to its BackupType.
		int selectionIndex = backupTypeCombo.getSelectionIndex();
		String selectedItem = backupTypeCombo.getItem(selectionIndex);
		Object data = backupTypeCombo.getData(selectedItem);
		if (data != null && data instanceof BackupType) {
			return (BackupType) data;
		}
		return BackupType.UNKNOWN;
	}

	/**
	 * Saves the data of the controls to the {@link BackupDefinition}.
	 * 
	 */
	public void saveDataToModel() {
		// Non-blank location and prefix are added to the recently used lists and saved at once,
		// and the autocomplete proposals are reloaded from the preferences.
		HiddenBackupPreferences adminPreferences = BackupPlugin.getAdminPreferences();
		if (locationText.getText() != null && locationText.getText().trim().length() > 0) {
			adminPreferences.addLocationToRecentlyUsed(locationText.getText());
			adminPreferences.save();
			if (locationAcField != null) {
				locationAcField.setProposals(adminPreferences.getRecentlyUsedBackupLocations());
			}
		}

		if (prefixText.getText() != null && prefixText.getText().trim().length() > 0) {
			adminPreferences.addPrefixToRecentlyUsed(prefixText.getText());
			adminPreferences.save();
			if (prefixAcField != null) {
				prefixAcField.setProposals(adminPreferences.getRecentlyUsedBackupPrefixes());
			}
		}

		// The backup type comes from the combo's data, but the device type is derived from the
		// selection index as an enum value.
		mBackupDefinition.setBackupType((BackupType) backupTypeCombo.getData(backupTypeCombo.getItem(backupTypeCombo.getSelectionIndex())));
		mBackupDefinition.setDeviceType(DeviceType.get(deviceTypeCombo.getSelectionIndex()));

		// With no default destination only the type fields are updated: no file is built and the
		// tenant flag and name stay as they were.
		if (mBackupDefinition.getDefaultDestination() != null) {
			if (mBackupDefinition.getDeviceType().equals(DeviceType.FILE)) {
				Destination destination = mBackupDefinition.getDefaultDestination();

				// A fresh FileDestination holding one File is built when the current destination
				// is of another kind or holds no files; otherwise the first existing file is
				// updated in place, and any further files are left untouched.
				boolean createFile = false;
				if (!(destination instanceof FileDestination)) {
					createFile = true;
				}
				else {
					if (((FileDestination) mBackupDefinition.getDefaultDestination()).getFiles().size() == 0) {
						createFile = true;
					}
				}

				String location = locationText.getText();

				if (createFile) {
					FileDestination fileDestination = BackupFactory.eINSTANCE.createFileDestination();
					mBackupDefinition.setDefaultDestination(fileDestination);

					File backupFile = BackupFactory.eINSTANCE.createFile();
					backupFile.setLocation(location);
					backupFile.setNamePrefix(prefixText.getText());
					backupFile.setDestination(fileDestination);
					mBackupDefinition.getDefaultDestination().getFiles().add(backupFile);
					destination = fileDestination;
				}
				else {
					File file = mBackupDefinition.getDefaultDestination().getFiles().get(0);
					file.setNamePrefix(prefixText.getText());
					file.setLocation(location);
				}
				mBackupDefinition.setDefaultDestination(destination);
				wizard.setUseBackint(false);
			}
			else {
				// The backint branch mirrors the file branch with a BackintDestination. It also
				// hands the definition's backup recovery handler to the destination, which the
				// file branch does not do.
				wizard.setUseBackint(false);
				Destination destination = mBackupDefinition.getDefaultDestination();

				boolean createFile = false;
				if (!(destination instanceof BackintDestination)) {
					createFile = true;
				}
				else {
					if (((BackintDestination) mBackupDefinition.getDefaultDestination()).getFiles().size() == 0) {
						createFile = true;
					}
				}

				String location = locationText.getText();

				if (createFile) {
					BackintDestination fileDestination = BackupFactory.eINSTANCE.createBackintDestination();
					mBackupDefinition.setDefaultDestination(fileDestination);

					File backupFile = BackupFactory.eINSTANCE.createFile();
					backupFile.setLocation(location);
					backupFile.setNamePrefix(prefixText.getText());
					backupFile.setDestination(fileDestination);
					((BackintDestination) mBackupDefinition.getDefaultDestination()).getFiles().add(
							backupFile);
					destination = fileDestination;
				}
				else {
					((File) mBackupDefinition.getDefaultDestination().getFiles().get(0))
							.setNamePrefix(prefixText.getText());
					((File) mBackupDefinition.getDefaultDestination().getFiles().get(0))
							.setLocation(location);
				}
				destination.setBackupRecoveryHandler(mBackupDefinition.getBackupRecoveryHandler());
				mBackupDefinition.setDefaultDestination(destination);
			}
			
			// Tenant settings are written only when a default destination exists; the tenant name
			// is set only for tenant backups.
			boolean backupOfTenantDB = isBackupOfTenantDB();
			mBackupDefinition.setTenantDB(backupOfTenantDB);
			if (backupOfTenantDB) {
				mBackupDefinition.setTenantDBName(selectedTenantDBName);
			}
		}
	}

	
	/**
	 * Checks whether all inputs on this page have been fulfilled
	 * 
	 * @return true if there are no problems detected, false otherwise
	 */
	public boolean checkInput() {
		boolean valid = true;
		
		// Every check starts from a clean state: the location decoration is hidden and the dialog
		// error cleared, then any problem found is reapplied.
		locationTextDecoration.hide();

		backupWizard.setErrorMessage(null);
		
		// Keeps the model's device type in step with the combo on every check, which the backint
		// test below relies on.
		mBackupDefinition.setDeviceType(DeviceType.get(deviceTypeCombo.getSelectionIndex()));
		
		if (locationText.getText().trim().length() == 0) {
			// check the location
			valid = false;
			decorateInputFields(locationTextDecoration, MessageType.ERROR,
					(isBackintSupported ? Messages.BACKUP_WIZARD_ERR_LOCATION_EMPTY_ymsg
							: Messages.OLD_BACKUP_WIZARD_ERR_LOCATION_EMPTY_ymsg));
			backupWizard.setErrorMessage((isBackintSupported ? Messages.BACKUP_WIZARD_ERR_LOCATION_EMPTY_ymsg
					: Messages.OLD_BACKUP_WIZARD_ERR_LOCATION_EMPTY_ymsg));
		} else {
			// The disk space warning needs all four conditions: a non-backint device, too little
			// space at the trimmed location as reported by the wizard, a non-tenant backup, and a
			// complete backup. It does not clear valid, so Next stays enabled.
			if (!mBackupDefinition.getDeviceType().equals(DeviceType.BACKINT)  // NO disk space check for backint

					&& !wizard.isEnoughSpaceAvailable(locationText.getText().trim())
					&& !isBackupTenantDB()
					&& !isDeltaBackupSelected()) {
				// The estimated size is formatted by StringUtil and bound into the size message,
				// which is appended to the disk space text.
				String message = Messages.BackupDefinitionComposite_NOT_ENOUGH_DISK_SPACE_XMSG
						+ NLS.bind(Messages.BackupWizard_ESTIMATED_BACKUP_SIZE_XFLD,
								StringUtil.format(wizard.getEstimatedBackupSize(), true));
				page.setMessage(message, IMessageProvider.WARNING);
				decorateInputFields(locationTextDecoration, MessageType.WARNING, message);
			} else {
				locationTextDecoration.setDescriptionText(""); //$NON-NLS-1$
				locationTextDecoration.setImage(null);
				locationTextDecoration.hide();
				page.setMessage(null);
			}
		}

		// Prefix and description are refreshed on every check, so a backup type change also
		// updates the prefix and the size line.
		updatePrefix();
		updatePageDescription();
		// Next is enabled only when valid is true; only an empty location clears it.
		backupWizard.getButtonNext().setEnabled(valid);

		return valid;
	}

	/**
	 * True only for DIFFERENTIAL or INCREMENTAL; COMPLETE_DATA and UNKNOWN give false.
	 */
	private boolean isDeltaBackupSelected()
	{
        BackupType backupType = getSelectedBackupType();

        if (!BackupType.DIFFERENTIAL.equals(backupType) && !BackupType.INCREMENTAL.equals(backupType)) {
            return false;
        }
        else {
            return true;
        }
    }

	/**
	 * Same test as isBackupOfTenantDB, both reading the wizard's selected backup entity.
	 */
	private boolean isBackupTenantDB()
    {
	    return BackupDatabaseEntity.TENANT_DB.equals(wizard.getBackupEntity());
    }

	/**
	 * adds the estimated backup size to the description of the page
	 */
	private void updatePageDescription()
	{
		// The estimated size line is left out for tenant and delta backups, matching the cases
		// where checkInput skips the disk space check.
		if (isBackupTenantDB() || isDeltaBackupSelected())
		{
			String message = Messages.BACKUP_WIZARD_DESTINATION_PAGE_yins;
			page.setDescription(message);
		} else
		{
			// The size is read from the page's wizard, which must be a BackupWizard, and shown on
			// a second line.
			String message = Messages.BACKUP_WIZARD_DESTINATION_PAGE_yins + "\n" //$NON-NLS-1$
					+ NLS.bind(Messages.BackupWizard_ESTIMATED_BACKUP_SIZE_XFLD, StringUtil.format(((BackupWizard) page
							.getWizard()).getEstimatedBackupSize(), true));
			page.setDescription(message);
		}
	}
	
	private void fillBackupTypes() {
		if (backupTypeCombo == null) {
			return;
		}
		
		// COMPLETE_DATA is always offered; delta types are added only when the environment
		// supports them, so an unsupported combo has exactly one entry.
		Collection<BackupType> backupTypes = new ArrayList<BackupType>();
		backupTypes.add(BackupType.COMPLETE_DATA);
		if (this.isDeltaBackupSupported()) {
			backupTypes.add(BackupType.DIFFERENTIAL);
			backupTypes.add(BackupType.INCREMENTAL);
		}

		for (BackupType backupType : backupTypes) {
			backupTypeCombo.add(backupType.getLiteral());
			// The literal is both the visible item and the data key that getSelectedBackupType and
			// saveDataToModel use to get the enum back.
			backupTypeCombo.setData(backupType.getLiteral(), backupType);
		}

	}

	private void fillDeviceTypes() {
		if (deviceTypeCombo == null) {
			return;
		}
		// Entries follow DeviceType.values() order, keeping only those canBeChosen accepts.
		for (DeviceType deviceType : DeviceType.values()) {
			if (canBeChosen(deviceType)) {
				// The visible text capitalizes the first letter of the literal (abc becomes Abc),
				// while the data key stays the raw literal; the rest of this class reads device
				// types by index, not through this data.
				deviceTypeCombo.add(Character.toUpperCase(deviceType.getLiteral().charAt(0))
						+ deviceType.getLiteral().substring(1));
				deviceTypeCombo.setData(deviceType.getLiteral(), deviceType);
			}
		}
		// The first allowed device type is preselected, giving a valid index before any model is
		// loaded.
		deviceTypeCombo.select(0);
	}


	/**
	 * Checks if the given deviceType argument, passed as parameter, can be
	 * chosen as the device type for a backup Returns <code>true</code> if the
	 * DeviceType is File or Backint. Returns <code>false</code> in all other cases.
	 */
	static boolean canBeChosen(DeviceType deviceType) {
		// Only FILE and BACKINT pass; any other value, null included, returns false.
		if (DeviceType.FILE.equals(deviceType) || DeviceType.BACKINT.equals(deviceType)) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Computes the width of the backup type / device type combo, in pixels.
	 * 
	 * @return width in pixels
	 */
	private int computeComboWidth() {
		CharsToPixels ctp = new CharsToPixels(this);

		int length = 0;
		// Takes the longest literal across both enums, so either combo fits any entry. Example: a
		// longest literal of 13 characters gives a width of 16 characters, converted to pixels.
		for (BackupType backupType : BackupType.values()) {
			length = Math.max(length, backupType.getLiteral().length());
		}
		for (DeviceType deviceType : DeviceType.values()) {
			length = Math.max(length, deviceType.getLiteral().length());
		}
		return ctp.convertWidth(length + 3);
	}

	public void setTenantDBName(String newSelectedTenantDBName) {
		// A new tenant name clears lastLocation, so updateLocationText replaces the location with
		// that tenant's default path even if the user edited it. Example: "" to T1 resets it, and
		// fillData then writes T1's data path.
		if (selectedTenantDBName != null && !selectedTenantDBName.equals(newSelectedTenantDBName)) {
			lastLocation = "";
		}
		selectedTenantDBName = newSelectedTenantDBName;
		// Refills all controls for the new tenant; does nothing if no definition has been set yet.
		fillData();
	}
}
