/*
 * Builds and runs the wizard panel where the user picks a device type, a data backup location and
 * a file prefix for a recovery, and, when system copy is offered, a source system ID. The
 * constructor creates the widgets and fills the device combo. setRecoveryDefinition then shows or
 * hides groups based on the kind of definition, and fillData copies the definition's state into
 * the widgets. Every edit runs checkInput, which sets the dialog's error message and enables or
 * disables Next. saveDataToModel writes the widget values back into the definition's first backup
 * file. updateLocationText rewrites the location whenever the device type or the selected tenant
 * changes, and lastLocation tracks whether the user has typed over a generated path.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.DataRecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.LogPositionRecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.NoBackupCatalogRecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.PointInTimeRecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.env.LogMode;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.AbstractBnRWizardPage;
import com.sap.ndb.studio.backup.wizards.backup.BackupBaseComposite;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBPageListener;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBSelectionWizardPage;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.text.MessageFormat;
import java.util.Locale;

import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Implements TenantDBPageListener so that a tenant chosen on another page regenerates the location
 * shown here.
 */
public class RecoveryWithOutStrategyComposite extends BackupBaseComposite implements
		TenantDBPageListener {
	/**
	 * Appended to each label text, so a label reads as "Location:".
	 */
	private static final String COLON = ":"; //$NON-NLS-1$
	
	private BaseWizardDialog recoveryWizardDialog;
	private Composite recoveryFilesComposite;
	private Group dataBackupRecoveryGroup;
	private Label dataBackupRecoveryGroupIntro;
	
	private Composite dataBackupLocationComposite;
	private Label dataBackupLocationLabel;
	private Text dataBackupLocationText;
	private AutoCompleteField dataBackupLocationAcField;
	private ControlDecoration dataBackupLocationDecoration;
	private Label dataBackupFilePrefixLabel;
	private Text dataBackupFilePrefixText;
	private AutoCompleteField dataBackupFilePrefixAcField;
	private RecoveryDefinition mRecoveryDefinition;
	private Composite infoComposite;
	private Label deviceLabel;
	private Combo deviceTypeCombo;
	private Composite deviceComposite;
	private RecoveryWizard recoveryWizard;
	/**
	 * Holds the Modify listeners that removePathListeners takes off the location field, so
	 * addPathListeners can put them back; null until the first removal.
	 */
	private Listener[] dataBackupLocationlisteners;
	private BnREnvironment bnrEnvironment;
	private SystemCopySIDComposite systemCopyComposite;
	/**
	 * Source and target system names, refreshed by fillData; a non-empty sourceSystem is what
	 * updateDeviceTypeOptions treats as a system copy.
	 */
	String sourceSystem = null;
	String targetSystem = null;
	private String selectedTenantDBName;
	/**
	 * The last location this class wrote into the field itself; empty means no generated path is
	 * recorded, so a FILE location may be overwritten freely.
	 */
	private String lastLocation = "";

	public RecoveryWithOutStrategyComposite(BnREnvironment bnrEnvironment,
			BaseWizardDialog wizardDialog, Composite parent, RecoveryDefinition recoveryDefinition,
			RecoveryWizard recoveryWizard) {
		super(parent, SWT.NONE);

		// The environment supplies every default path used below, so construction stops at once
		// without it.
		if (bnrEnvironment == null) {
			throw new IllegalArgumentException();
		}
		this.mRecoveryDefinition = recoveryDefinition;
		this.bnrEnvironment = bnrEnvironment;
		
		this.recoveryWizardDialog = wizardDialog;
	
		
		recoveryFilesComposite = new Composite(this, SWT.NONE);
				
		this.recoveryWizard = recoveryWizard;
		
		infoComposite = new Composite(recoveryFilesComposite, SWT.NONE);
	GridLayoutFactory.fillDefaults().numColumns(2).applyTo(infoComposite);
	GridDataFactory.fillDefaults().align(SWT.FILL,SWT.BEGINNING).grab(false,false).hint(350,-1).applyTo(infoComposite);
		
		
		deviceComposite = new Composite(recoveryFilesComposite, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(deviceComposite);
		GridDataFactory.fillDefaults().grab(true,false).applyTo(deviceComposite);
		
		deviceLabel = new Label(deviceComposite, SWT.NONE);
		deviceLabel.setText(Messages.BACKUP_WIZARD_DEVICE_TYPE_xfld + COLON);
		
		deviceTypeCombo = new Combo(deviceComposite, SWT.READ_ONLY);
		// A device type change can enable or disable the location and prefix fields and change
		// their texts, so the group is laid out again to fit.
		deviceTypeCombo.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateLocationText();
				dataBackupRecoveryGroupIntro.getParent().layout();
			}
		});
		
		
		// The info decoration is shown only while the combo is disabled, that is, when Backint is
		// not supported, so its tooltip explains why the choice is locked.
		final ControlDecoration deviceTypeComboDecoration = new ControlDecoration(this.deviceTypeCombo, SWT.LEFT | SWT.TOP );
		deviceTypeComboDecoration.setDescriptionText(Messages.BACKUP_WIZARD_DEF_PAGE_DEVTYPE_TOOLTIP_xmsg);
		deviceTypeComboDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());

		// Must run before the getSelectionIndex call further down, because it is what selects
		// index 0; an empty combo would give no valid index.
		fillDeviceTypes();
		
		if(recoveryWizard.isBackintSupported()){
			deviceTypeCombo.setEnabled(true);
			deviceTypeComboDecoration.hide();
		} else {
			deviceTypeCombo.setEnabled(false);
			deviceTypeComboDecoration.show();
		}
		
		dataBackupRecoveryGroup = new Group(recoveryFilesComposite, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL,SWT.CENTER).grab(true,true).indent(0,0).hint(350,-1).applyTo(dataBackupRecoveryGroup);
		dataBackupRecoveryGroup.setText(Messages.RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_XGRP);
		
		dataBackupRecoveryGroupIntro = new Label(dataBackupRecoveryGroup, SWT.WRAP);
		dataBackupRecoveryGroupIntro.setText(Messages.RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_INTRO_XFLD);
		
		
			
		dataBackupLocationComposite = new Composite(dataBackupRecoveryGroup, SWT.NONE);		
		dataBackupLocationLabel = new Label(dataBackupLocationComposite, SWT.NONE);
		dataBackupLocationLabel.setText(Messages.BACKUP_WIZARD_PAGE_LOCATION_xfld + COLON);		
		
		dataBackupLocationText = new Text(dataBackupLocationComposite, SWT.BORDER);

		
		// Only a starting value; fillData later calls updateLocationText, which may replace it
		// with a device-specific or tenant-specific path.
		dataBackupLocationText.setText(bnrEnvironment.getDefaultDataBackupPath());
		WidgetUtil.setName(
				dataBackupLocationText,
				"com.sap.ndb.studio.admin.recovery.wizard.page.files.datalocation.text"); //$NON-NLS-1$
		
		dataBackupLocationAcField = new AutoCompleteField(dataBackupLocationText, new TextContentAdapter(),
				BackupPlugin.getAdminPreferences().getRecentlyUsedBackupLocations());
		
		dataBackupLocationDecoration = new ControlDecoration(dataBackupLocationText, SWT.LEFT | SWT.TOP);
		// The decoration is also stored on the widget under the key "CD", while checkInput uses
		// the field reference directly.
		dataBackupLocationText.setData("CD", dataBackupLocationDecoration); //$NON-NLS-1$
		// Each keystroke revalidates, so the error decoration and the Next button track the text
		// live.
		dataBackupLocationText.addModifyListener(new ModifyListener(){

			public void modifyText(ModifyEvent e) {
				checkInput();
			}
		
			
		});

		dataBackupFilePrefixLabel = new Label(dataBackupLocationComposite, SWT.NONE);
		dataBackupFilePrefixLabel.setText(Messages.BACKUP_WIZARD_PAGE_FILE_PREFIX_XFLD + COLON);	
			
		dataBackupFilePrefixText = new Text(dataBackupLocationComposite, SWT.BORDER);
		WidgetUtil.setName(
				dataBackupFilePrefixText,
				"RECOVERY_WIZARD_PAGE_FILES_DATAPREFIXTEXT"); //$NON-NLS-1$
		
		dataBackupFilePrefixAcField = new AutoCompleteField(dataBackupFilePrefixText, new TextContentAdapter(),
				BackupPlugin.getAdminPreferences().getRecentlyUsedBackupPrefixes());
		
	    // This decoration is attached to the prefix field but not kept in a field, so nothing in
	    // this class changes it later.
	    new ControlDecoration(this.dataBackupFilePrefixText, SWT.LEFT | SWT.TOP );
		
		// Maps the combo's selected index through DeviceType.get; a null result aborts
		// construction with IllegalStateException rather than leaving the prefix unset.
		DeviceType deviceType = DeviceType.get(this.deviceTypeCombo.getSelectionIndex());
		if (deviceType == null) {
			throw new IllegalStateException("No device type for index '" + this.deviceTypeCombo.getSelectionIndex() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// The provider supplies the default prefix for the device type, and selectAll makes the
		// first keystroke replace it.
		String prefixText = new BackupLocationOptionProvider(deviceType).getPrefixText();
		dataBackupFilePrefixText.setText(prefixText);
		dataBackupFilePrefixText.selectAll();
		
		dataBackupFilePrefixText.addModifyListener(new ModifyListener(){

			public void modifyText(ModifyEvent e) {
				checkInput();
				
			}
			
		});
		
		
		// Layouts are assigned after all children exist; the outer composite and the group each
		// get 8-pixel margins and spacing.
		recoveryFilesComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));

		/*
		 * Create an insets for the overall wizard dialog
		 */
		GridLayout gl_parameterComposite = new GridLayout(1, false);
		gl_parameterComposite.marginHeight = 8;
		gl_parameterComposite.marginWidth = 8;
		gl_parameterComposite.horizontalSpacing = 8;
		gl_parameterComposite.verticalSpacing = 8;
		recoveryFilesComposite.setLayout(gl_parameterComposite);

		GridLayout gl_dataBackupComposite = new GridLayout(1, false);
		gl_dataBackupComposite.marginHeight = 8;
		gl_dataBackupComposite.marginWidth = 8;
		gl_dataBackupComposite.horizontalSpacing = 8;
		gl_dataBackupComposite.verticalSpacing = 8;
		dataBackupRecoveryGroup.setLayout(gl_dataBackupComposite);


		// The inline source-system field is built only when system copy is supported without
		// catalog-based system copy; it starts disabled and shows the target system's own name as
		// the source.
		if(recoveryWizard.isSystemCopySupported()&&!recoveryWizard.isSystemCopyCatalogSupported()){
			SourceSystemIDValidator sourceSystemIDValidator =  recoveryWizard.createSourceSystemIDValidator();
			systemCopyComposite = new SystemCopySIDComposite(dataBackupRecoveryGroup,false,sourceSystemIDValidator);
			
			targetSystem = this.mRecoveryDefinition.getBackupRecoveryHandler().getEngine().getSystemName();
			systemCopyComposite.setSourceSystem(targetSystem);
			systemCopyComposite.addModifyListener(new ModifyListener(){
				
				public void modifyText(ModifyEvent e) {
					// Validation runs first, then the definition receives the upper-cased SID, or
					// null when the SID is invalid. Locale.ENGLISH keeps the case mapping
					// independent of the user's default locale; for example, "abc" becomes "ABC".
					checkInput();
					String system = systemCopyComposite.getSourceSystem();
					if(systemCopyComposite.isValidSID(system)){
						mRecoveryDefinition.setSourceSystem(system.toUpperCase(Locale.ENGLISH));
					} else {
						mRecoveryDefinition.setSourceSystem(null);
					}
					
				}
				
			},new SelectionAdapter(){
				@Override
				public void widgetSelected(SelectionEvent e){
					checkInput();
				}
			});
			systemCopyComposite.setEnabled(false);
			// Widens the prefix label to the system-copy composite's first column, so the labels
			// in both blocks line up.
			GridDataFactory.fillDefaults().hint(systemCopyComposite.getFirstColWidth(),-1).applyTo(dataBackupFilePrefixLabel);
			
		}
		
		
		
		GridData gd = new GridData(GridData.FILL, GridData.FILL, true, false, 1, 1);
		dataBackupRecoveryGroupIntro.setLayoutData(gd);
		
		dataBackupLocationComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));	
		// A two-column grid with labels on the left and fields on the right; the zero horizontal
		// margin keeps the fields flush with the group's edge.
		GridLayout gl_dataBackupLocationComposite = new GridLayout(2, false);
		gl_dataBackupLocationComposite.marginHeight = 8;
		gl_dataBackupLocationComposite.marginWidth = 0;
		gl_dataBackupLocationComposite.horizontalSpacing = 8;
		gl_dataBackupLocationComposite.verticalSpacing = 8;
		gl_dataBackupLocationComposite.makeColumnsEqualWidth = false;
		dataBackupLocationComposite.setLayout(gl_dataBackupLocationComposite);
			
		gd = new GridData(GridData.FILL, SWT.CENTER, true, false, 1, 1);
		dataBackupLocationText.setLayoutData(gd);
		gd = new GridData(GridData.FILL, SWT.CENTER, true, false, 1, 1);
		dataBackupFilePrefixText.setLayoutData(gd);
			

	

		layout();
	}

	/**
	 * True when the wizard recovers a tenant database rather than the system database; this
	 * decides which location getter is used.
	 */
	private boolean isRecoveryOfTenantDB() {
		return BackupDatabaseEntity.TENANT_DB.equals(recoveryWizard.getRecoveryEntity());
	}


	/**
	 * Stores the definition and picks which widgets are visible. The instanceof checks run in
	 * order and only the first match applies, so a definition matching several types gets only the
	 * earliest branch.
	 */
	public void setRecoveryDefinition(RecoveryDefinition definition) {
		this.mRecoveryDefinition = definition;
		if (definition instanceof NoBackupCatalogRecoveryDefinition) {
			LogMode logMode = bnrEnvironment.getLogMode();
			// In LEGACY or UNKNOWN log mode the device selector is hidden; in other modes this
			// branch leaves its visibility unchanged.
			if(logMode.equals(LogMode.LEGACY)||logMode.equals(LogMode.UNKNOWN)){
				WidgetUtil.setExclude(deviceComposite, true);
				
			}
			
			this.dataBackupRecoveryGroupIntro.setText(Messages.RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_INTRO_XFLD);
		} else if (definition instanceof PointInTimeRecoveryDefinition || definition instanceof LogPositionRecoveryDefinition) {
			
					
			// Point-in-time and log-position recoveries hide the prefix and the device selector,
			// show the info area, and use the point-in-time intro text.
			WidgetUtil.setExclude(dataBackupFilePrefixText, true);
			WidgetUtil.setExclude(dataBackupFilePrefixLabel, true);
			WidgetUtil.setExclude(infoComposite, false);
			this.dataBackupRecoveryGroupIntro.setText(Messages.RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_PIT_INTRO_XFLD);
			WidgetUtil.setExclude(deviceComposite, true);
		}else if (definition instanceof DataRecoveryDefinition) {
			WidgetUtil.setExclude(dataBackupFilePrefixText, false);
			WidgetUtil.setExclude(dataBackupFilePrefixLabel, false);
			this.dataBackupRecoveryGroupIntro.setText(Messages.RECOVERY_WIZARD_DATA_BACKUP_RECOVERY_INTRO_XFLD);
			WidgetUtil.setExclude(infoComposite, true);
			WidgetUtil.setExclude(deviceComposite, false);
		}
		// Exclusions change the column widths, so the prefix label's width hint is reapplied to
		// keep it aligned with the system-copy labels.
		if(systemCopyComposite!=null){
			GridDataFactory.fillDefaults().hint(systemCopyComposite.getFirstColWidth(),-1).applyTo(dataBackupFilePrefixLabel);
		}

		// layout(true) discards cached sizes, which the exclusions above have made stale.
		layout(true);
	}


	
	/**
	 * Does nothing when no definition has been set. Otherwise it refreshes the system names, the
	 * system-copy field, the device combo and the location, in that order.
	 */
	protected void fillData() {
		if(mRecoveryDefinition!=null){
			sourceSystem = this.mRecoveryDefinition.getSourceSystem();
			targetSystem = this.mRecoveryDefinition.getBackupRecoveryHandler().getEngine().getSystemName();
			if (systemCopyComposite != null) {
				// The system-copy field is shown only for DATA_RECOVERY_ONLY recoveries.
				boolean excludeSystemCopy = !this.mRecoveryDefinition.getRecoveryType().equals(RecoveryType.DATA_RECOVERY_ONLY);
				WidgetUtil.setExclude(systemCopyComposite ,excludeSystemCopy);
				if(!excludeSystemCopy){
					// Shows the stored source system if there is one, otherwise the target system;
					// for example, with a null source and target "ABC", the field shows "ABC".
					String showSystem = (sourceSystem==null) ? targetSystem : sourceSystem;
					systemCopyComposite.setSourceSystem(showSystem);	
					GridDataFactory.fillDefaults().hint(systemCopyComposite.getFirstColWidth(),-1).applyTo(dataBackupFilePrefixLabel);
					systemCopyComposite.getParent().layout();
				}
			}
	
			// Must run before updateLocationText, because it may switch the combo to Backint, and
			// the location is derived from the selected type.
			updateDeviceTypeOptions();
			updateLocationText();
			
			// A snapshot definition overrides the location just computed with the data volume base
			// path.
			if(this.mRecoveryDefinition.getDeviceType().equals(DeviceType.SNAPSHOT)){
				setSnapshotType(recoveryWizard);
			} 

		}
		
	}
	/**
	 * Acts only when system copy is supported. For example, a sourceSystem of "XYZ" forces the
	 * combo to Backint and locks it; null or "" unlocks it again.
	 */
	private void updateDeviceTypeOptions(){
		if(recoveryWizard.isSystemCopySupported()){
			boolean isSystemCopy =(sourceSystem!=null && !sourceSystem.isEmpty());
			if(isSystemCopy) {
				if(!DeviceType.BACKINT.equals(getSelectedDeviceType())) {
					selectDeviceType(DeviceType.BACKINT);
				}
				this.deviceTypeCombo.setEnabled(false);
			} else {
				this.deviceTypeCombo.setEnabled(true);
			}
		}		
	}
	

	/**
	 * Unlike a bare DeviceType.get, this never returns null; an unmapped index throws
	 * IllegalStateException.
	 */
	private DeviceType getSelectedDeviceType() {
		DeviceType deviceType = DeviceType.get(deviceTypeCombo.getSelectionIndex());
		if (deviceType == null) {
			throw new IllegalStateException("No device type for index '" + this.deviceTypeCombo.getSelectionIndex() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return deviceType;
	}

	/**
	 * Matches by the displayed label built by buildDeviceTypeKey. If no item matches, the current
	 * selection stays; if several match, the last one wins.
	 */
	private void selectDeviceType(DeviceType deviceType) {
	

		String[] items = deviceTypeCombo.getItems();
		for (int i = 0; i < items.length; i++) {
			String key = buildDeviceTypeKey(deviceType);
			if (key.equals(items[i])) {
				deviceTypeCombo.select(i);
			}
		}
	
		
	
	}

	

	/**
	 * Clears the wizard's selected backup. Non-blank location and prefix texts are added to the
	 * recent-used lists, saved, and fed back to the auto-complete proposals. The values are then
	 * written into the definition's first data backup file, so that file list must have at least
	 * one entry.
	 */
	public void saveDataToModel() {
		recoveryWizard.setSelectedBackup(null);
		if((this.dataBackupLocationText.getText() != null)
				&&(this.dataBackupLocationText.getText().trim().length() > 0)){
			BackupPlugin.getAdminPreferences().addLocationToRecentlyUsed(dataBackupLocationText.getText());
			BackupPlugin.getAdminPreferences().save();
			if(dataBackupLocationAcField != null){
				dataBackupLocationAcField.setProposals(BackupPlugin.getAdminPreferences().getRecentlyUsedBackupLocations());
			}
		}
		if((this.dataBackupFilePrefixText.getText() != null) &&
		(this.dataBackupFilePrefixText.getText().trim().length() > 0)){
			BackupPlugin.getAdminPreferences().addPrefixToRecentlyUsed(dataBackupFilePrefixText.getText());
			BackupPlugin.getAdminPreferences().save();
			if(dataBackupFilePrefixAcField != null){
				dataBackupFilePrefixAcField.setProposals(BackupPlugin.getAdminPreferences().getRecentlyUsedBackupPrefixes());
			}
		}
		
		File dataBackupFile = (File) this.mRecoveryDefinition.getDataBackupLocation().getFiles().get(0);
		dataBackupFile.setNamePrefix(dataBackupFilePrefixText.getText());
		dataBackupFile.setLocation(dataBackupLocationText.getText());
		// The device type is taken from the combo index again through DeviceType.get.
		this.mRecoveryDefinition.setDeviceType(DeviceType.get(deviceTypeCombo.getSelectionIndex()));
	}
	

	/*
	 * Validates the data backup location and the source system input and
	 * updates the wizard messages and the Next button accordingly
	 */
	public boolean checkInput() {
		// Looks the page up by its id and registers the current Modify listeners of both text
		// fields in the page's map on every call.
		AbstractBnRWizardPage page = ((AbstractBnRWizardPage) recoveryWizard.getPage("RecoveryWithOutStrategyWizardPage")); //$NON-NLS-1$
		page.getLogBackupLocationListeners().put(this.dataBackupLocationText, this.dataBackupLocationText.getListeners(SWT.Modify));

		Listener[] listeners = this.dataBackupFilePrefixText.getListeners(SWT.Modify);
		page.getLogBackupLocationListeners().put(this.dataBackupFilePrefixText, listeners);
				
		boolean valid = true;
		// The data-location hint is set only for DATA_RECOVERY_ONLY recoveries, and only while
		// this page is the one displayed.
		if(this.mRecoveryDefinition.getRecoveryType().equals(RecoveryType.DATA_RECOVERY_ONLY)){
			if(recoveryWizardDialog.getCurrentPage() instanceof RecoveryWithOutStrategyWizardPage){
				recoveryWizardDialog.setMessage(Messages.RecoveryWithOutStrategyComposite_DATA_LOCATION_HINT_XMSG);
			}
		}
		String dataBackupLocation = dataBackupLocationText.getText().trim();
		if (dataBackupLocation.isEmpty()) {
			valid = false;
			decorateInputFields(dataBackupLocationDecoration, MessageType.ERROR,
					Messages.BACKUP_WIZARD_ERR_LOCATION_EMPTY_ymsg);
			recoveryWizardDialog.setErrorMessage(Messages.BACKUP_WIZARD_ERR_LOCATION_EMPTY_ymsg);	
		}else if (containsWildcards(dataBackupLocation)) {
			valid = false;
			decorateInputFields(dataBackupLocationDecoration, MessageType.ERROR,
					Messages.BACKUP_WIZARD_WILDCARDS_NOT_ALLOWED_xmsg);
			recoveryWizardDialog.setErrorMessage(Messages.BACKUP_WIZARD_WILDCARDS_NOT_ALLOWED_xmsg);	
		} else {
			// A valid location clears the decoration and the dialog's error message that an
			// earlier call may have set.
			dataBackupLocationDecoration.setDescriptionText(""); //$NON-NLS-1$ 
			
			dataBackupLocationDecoration.setImage(null);
			dataBackupLocationDecoration.hide();
			recoveryWizardDialog.setErrorMessage(null);
		}
		
		if (systemCopyComposite != null) {
			// An invalid source SID disables Next even when the location is valid.
			valid = valid && systemCopyComposite.hasValidSID();
		}
		recoveryWizardDialog.getButtonNext().setEnabled(valid);
		return valid;	
	}


	/**
	 * Resets the prefix field's enabled state and text from the provider on every call, then picks
	 * the location. A FILE location is overwritten only if nothing has been generated yet or the
	 * field still holds the last generated path. For example, with lastLocation "/a" and the field
	 * edited to "/b", the user's "/b" is kept. Snapshot and Backint locations are always
	 * overwritten.
	 */
	private void updateLocationText() {
		DeviceType selectedDeviceType = getSelectedDeviceType();
		BackupLocationOptionProvider provider = new BackupLocationOptionProvider(selectedDeviceType);
        dataBackupLocationText.setEnabled(provider.isDataBackupLocationEnabled());
		dataBackupFilePrefixText.setEnabled(provider.isPrefixEnabled());
		dataBackupFilePrefixText.setText(provider.getPrefixText());

		if (DeviceType.FILE.equals(selectedDeviceType)) {
			String currentLocation = dataBackupLocationText.getText().trim();
			if ("".equals(lastLocation) || lastLocation.equals(currentLocation)) {  //$NON-NLS-1$
				String newLocation = getDatabackupLocation();
				dataBackupLocationText.setText(newLocation);
				lastLocation = newLocation;
			}
		} else if (DeviceType.SNAPSHOT.equals(selectedDeviceType)) {
			String newLocation = getSnapshotLocation();
			dataBackupLocationText.setText(newLocation);
			lastLocation = newLocation;
		} else {
			String newLocation = getBackintLocation();
			dataBackupLocationText.setText(newLocation);
			lastLocation = newLocation;
		}
	}

	/**
	 * For a tenant, the Backint pipe path template is formatted with the tenant name as argument
	 * {0}; the system database uses the fixed pipe path.
	 */
	private String getBackintLocation() {
		if (isRecoveryOfTenantDB()) {
			return MessageFormat.format(bnrEnvironment.getBackintPipePathTemplate(), selectedTenantDBName);
		}
		return bnrEnvironment.getBackintPipePath();
	}

	/**
	 * A tenant recovery formats the same pipe template as Backint, while the system database uses
	 * the data volume base path.
	 */
	private String getSnapshotLocation() {
		if (isRecoveryOfTenantDB()) {
			return MessageFormat.format(bnrEnvironment.getBackintPipePathTemplate(), selectedTenantDBName);
		}
		return bnrEnvironment.getBasePathDataVolumes();
	}

	/**
	 * A tenant without a selected name yields "", which also resets lastLocation through the
	 * caller, so the next update may overwrite the field again.
	 */
	private String getDatabackupLocation() {
		if (isRecoveryOfTenantDB()) {
			if (selectedTenantDBName != null && !selectedTenantDBName.isEmpty()) {
				return bnrEnvironment.getTenantDataBackupPath(selectedTenantDBName);
			}
			return ""; //$NON-NLS-1$
		}
		return bnrEnvironment.getDataBackupPathSystemDBNameAware();
	}

	/**
	 * Re-adds the listeners saved by removePathListeners; nothing is added if removal never
	 * happened.
	 */
	protected void addPathListeners() {
		if (dataBackupLocationlisteners != null) {
			for (Listener listener : dataBackupLocationlisteners) {
				this.dataBackupLocationText.addListener(SWT.Modify, listener);
			}
		}
	}

	/**
	 * Saves the current Modify listeners before detaching them, so the location can be set
	 * programmatically without triggering validation, and addPathListeners can restore them.
	 */
	protected void removePathListeners() {
		dataBackupLocationlisteners = this.dataBackupLocationText.getListeners(SWT.Modify);
		for (Listener listener : dataBackupLocationlisteners) {
			this.dataBackupLocationText.removeListener(SWT.Modify, listener);
		}
	}
	
	/**
	 * Only "*" and "?" count as wildcards.
	 */
	private boolean containsWildcards(String text) {
		if (text.indexOf("*") != -1|| text.indexOf("?") != -1) { //$NON-NLS-2$
			return true;
		}
		return false;
	}

	/**
	 * Each added item's label also keys the DeviceType in the combo's data; the first item is then
	 * selected.
	 */
	private void fillDeviceTypes() {
		if(deviceTypeCombo != null) {
			for (DeviceType deviceType : DeviceType.values()) {
				if (canBeChosen(deviceType, recoveryWizard.isSnapshotSupported())) {
					deviceTypeCombo.add(buildDeviceTypeKey(deviceType));
					deviceTypeCombo.setData(buildDeviceTypeKey(deviceType), deviceType);
				}
			}
			deviceTypeCombo.select(0);
		}
	}

	/**
	 * FILE and BACKINT are always offered, SNAPSHOT only when supported, and any other type never.
	 */
	static boolean canBeChosen(DeviceType deviceType, boolean snapshotSupported) {
		if (DeviceType.FILE.equals(deviceType) || DeviceType.BACKINT.equals(deviceType)) {
			return true;
		} else if (DeviceType.SNAPSHOT.equals(deviceType)) {
			return snapshotSupported;
		} else {
			return false;
		}
	}

	private String buildDeviceTypeKey(DeviceType deviceType) {
		return capitalizeFirstChar(deviceType.getLiteral());
	}

	/**
	 * Upper-cases only the first character, so "file" becomes "File"; an empty string would throw
	 * StringIndexOutOfBoundsException.
	 */
	private String capitalizeFirstChar(String string) {
		return Character.toUpperCase(string.charAt(0)) + string.substring(1);
	}

	/**
	 * Shows the availability warning, locks the location to the data volume base path, disables
	 * the prefix and blanks the intro text.
	 */
	private void setSnapshotType(RecoveryWizard recoveryWiz) {
				
		recoveryWizardDialog.setMessage(Messages.RecoveryWithOutStrategyComposite_ENSURE_AVAILABILITY_XMSG);
		dataBackupLocationText.setEnabled(false);
		dataBackupLocationText.setText(bnrEnvironment.getBasePathDataVolumes());
		dataBackupFilePrefixText.setEnabled(false);
		dataBackupRecoveryGroupIntro.setText(""); //$NON-NLS-1$
		
	}

	/**
	 * A change away from a previously selected tenant clears lastLocation, so the new tenant's
	 * FILE path replaces even an edited location. The first selection, when the old name is null,
	 * does not clear it.
	 */
	@Override
	public void tenantDBChanged(TenantDBSelectionWizardPage page) {
		String newTenantDBName = page.getSelectedTenantDBName();
		if (selectedTenantDBName != null && !selectedTenantDBName.equals(newTenantDBName)) {
			lastLocation = "";
		}
		this.selectedTenantDBName = newTenantDBName;
		this.updateLocationText();		
	}
}
