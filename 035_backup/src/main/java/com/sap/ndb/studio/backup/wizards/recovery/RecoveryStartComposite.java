/*
 * Builds the read-only summary page of the recovery wizard, where the user checks every entered
 * setting before finishing. The constructor reads capability flags from the wizard and the
 * environment and creates a scrolled form text. setRecoveryDefinition stores the definition and
 * calls fillData, which rebuilds the whole text between beginText and finishText and then enables
 * or disables the dialog's Finish button. Most labels come in a current and an OLD_ message
 * variant, chosen by backintSupported. When a catalog backup is selected, fillData also writes its
 * path back into the definition, so this page changes the definition as well as showing it.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.util.TimeUtil;
import com.sap.ndb.studio.backup.wizards.backup.BackupBaseComposite;
import com.sap.ndb.studio.backup.wizards.backup.BackupWizard;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogItem;
import com.sap.ndb.studio.ui.forms.ScrolledFormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * This recovery wizard composite is used to display all data entered in the recovery wizard for check.
 */
public class RecoveryStartComposite extends BackupBaseComposite {

    /**
     * Indent passed to every appendItem value column, and also reused as the maximum number of
     * license characters shown in the preview; a 1000-character license shows its first 280
     * characters plus "\n...".
     */
    private static final int INDENTION = 280;
    private static final String COLON = ":";

    /**
     * Stays null until setRecoveryDefinition is called; while it is null, fillData reports an
     * internal error instead of building the summary.
     */
    private RecoveryDefinition mRecoveryDefinition;

    private BaseWizardDialog recoveryWizardDialog;
    private ScrolledFormTextExtension container;
    /**
     * Chooses between the current and the OLD_ message texts throughout fillData, and also
     * controls whether the log backup availability row is shown.
     */
    private boolean backintSupported;
    /**
     * Only affects which ini-file note is shown when the entity is neither a system DB nor a
     * tenant DB.
     */
    private boolean n2mSupported;
    /**
     * Read in fillData to find out whether the user picked a backup from the catalog.
     */
    RecoveryWizard recoveryWizard;
    private String version;
    private BackupDatabaseEntity recoveryEntity;
    private boolean deltaBackupSupported;

    public RecoveryStartComposite(BackupDatabaseEntity recoveryEntity, BnREnvironment bnrEnvironment, BaseWizardDialog wizardDialog, Composite parent,
            int style, RecoveryWizard recoveryWizard) {

        super(parent, style);
        // Only these two arguments are checked; recoveryWizard must also be non-null because it is
        // dereferenced right away to read the Backint and N2M flags.
        if ((bnrEnvironment == null) || (recoveryEntity == null)) {
            throw new IllegalArgumentException();
        }
        this.recoveryEntity = recoveryEntity;
        this.backintSupported = recoveryWizard.isBackintSupported();
        this.n2mSupported = recoveryWizard.isN2MSupported();

        final GridLayout glayout = new GridLayout();
        glayout.numColumns = 1;
        glayout.verticalSpacing = 20;
        setLayout(glayout);

        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);

        layoutData.minimumWidth = 350;
        setLayoutData(layoutData);

        this.recoveryWizardDialog = wizardDialog;

        this.container = new ScrolledFormTextExtension(this, SWT.V_SCROLL | SWT.BORDER);
        container.getFormText().marginHeight = 10;
        container.getFormText().marginWidth = 10;
        container.setMinWidth(350);

        WidgetUtil.setName(container.getFormText(), "com.sap.ndb.studio.admin.recovery.wizard.page.start.formText");

        // The same GridData instance is set on this composite and on the container, so a change to
        // it affects both widgets.
        GridData containerLayoutData = layoutData;
        container.setLayoutData(containerLayoutData);
        container.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

        this.recoveryWizard = recoveryWizard;
        this.version = bnrEnvironment.getVersion();
        this.deltaBackupSupported = bnrEnvironment.isDeltaBackupSupported();
        // Lays out the children once here; the real content appears only later, when fillData
        // fills the form text.
        layout(true);
    }

    /**
     * The RecoveryDefinition is set
     * 
     * @param recoveryDefinition
     */
    public void setRecoveryDefinition(RecoveryDefinition recoveryDefinition) {
        // Each call rebuilds the whole text, so setting a new definition replaces the previous
        // summary.
        this.mRecoveryDefinition = recoveryDefinition;
        fillData();
    }

    /**
     * Fill the data to the FormText
     */
    protected void fillData() {
        if (mRecoveryDefinition != null) {

            // snapshot flag
            boolean isSnapshotRecovery = mRecoveryDefinition.getDeviceType().equals(DeviceType.SNAPSHOT);

            // get old data backup path
            String backupPath = ((File) mRecoveryDefinition.getDataBackupLocation().getFiles().get(0)).getLocation().getPath();

            // backupPath has already been read from the first file of the data backup location, so
            // that location must hold at least one file or get(0) throws. Every append below
            // belongs to one text block that is closed by finishText.
            container.beginText();

            // information part
            container.appendHeader(null, buildInformationLabel(), true);
            // Value is the entity name, e.g. "SYSTEMDB@" followed by the system name for a system
            // DB recovery.
            container.appendItem(getEntityType(), getEntityName(), 10, INDENTION, true);
            container.appendItem(backintSupported ? Messages.BACKUP_WIZARD_HOST_xfld + COLON : Messages.OLD_BACKUP_WIZARD_HOST_xfld + COLON,
                    mRecoveryDefinition.getBackupRecoveryHandler().getEngine().getHostName(), 10, INDENTION, false);

            container.appendItem(backintSupported ? Messages.BACKUP_WIZARD_VERSION_xfld + COLON : Messages.OLD_BACKUP_WIZARD_VERSION_xfld + COLON,
                    this.version, 10, INDENTION, false);
            // Empty paragraphs separate the information, recovery definition and ini-file
            // sections.
            container.appendParagraph("");

            // recovery definition part
            container.appendHeader(null, backintSupported ? Messages.RECOVERY_WIZARD_RECOVERY_DEFINITION_xtit
                    : Messages.OLD_RECOVERY_WIZARD_RECOVERY_DEFINITION_xtit, true);
            // dateText stays empty except for point-in-time recovery. There it becomes "  (" plus
            // the locale-formatted instant, a space, BackupWizard.formatGMT of the same instant in
            // the chosen zone, and ")", and it is appended after the recovery type literal.
            DateFormat dateFormat = DateFormat.getDateTimeInstance();
            String dateText = "";
            if (mRecoveryDefinition.getRecoveryType().equals(RecoveryType.UNTIL_POINT_IN_TIME)) {
                dateText = "  (" + dateFormat.format(mRecoveryDefinition.getUntilPointInTime()) + " "
                        + BackupWizard.formatGMT(mRecoveryDefinition.getUntilPointInTime(), mRecoveryDefinition.getUntilPointInTimeTimeZone()) + ")";
            }

            // if a catalog is selected
            CatalogItem selectedBackup = this.recoveryWizard.getSelectedBackup();

            // display only the device type for snapshot recovery
            if (isSnapshotRecovery) {

                // Snapshot recovery shows only this one row: the device type name passed through
                // StringUtil.firstToUpper, the recovery type literal in parentheses, then
                // dateText. No paths, log or catalog rows follow.
                container.appendItem(
                        Messages.RECOVERY_WIZARD_RECOVERY_TYPE_xfld + COLON,
                        StringUtil.firstToUpper(mRecoveryDefinition.getDeviceType().name()) + " (" + mRecoveryDefinition.getRecoveryType().getLiteral()
                                + ")" + dateText, 10, INDENTION, false);

            } else { // standard recovery type

                // recovery type
                container.appendItem(
                        (backintSupported) ? Messages.RECOVERY_WIZARD_RECOVERY_TYPE_xfld + COLON : Messages.OLD_RECOVERY_WIZARD_RECOVERY_TYPE_xfld
                                + COLON, mRecoveryDefinition.getRecoveryType().getLiteral() + dateText, 10, INDENTION, false);

                // A backup picked from the catalog overrides the path read from the definition;
                // otherwise the data backup prefix and the original path are shown.
                if (selectedBackup != null) {

                    // The computed path is written into the first data backup file of the
                    // definition, so the definition is changed here, not only displayed.
                    backupPath = computeBackupPath(selectedBackup);

                    // set the new backup path and data backup path is set from catalog
                    ((File) mRecoveryDefinition.getDataBackupLocation().getFiles().get(0)).getLocation().setPath(backupPath);

                    // append the backup path field
                    appendBackupPathFieldToContainer(backupPath);

                } else {

                    // data backup
                    container.appendItem(
                            (backintSupported) ? Messages.RECOVERY_WIZARD_DATA_BACKUP_xfld + COLON : Messages.OLD_RECOVERY_WIZARD_DATA_BACKUP_xfld
                                    + COLON, ((File) mRecoveryDefinition.getDataBackupLocation().getFiles().get(0)).getNamePrefix(), 10, INDENTION,
                            false);

                    // append the backup path field
                    appendBackupPathFieldToContainer(backupPath);
                }

                // log backup path
                if (mRecoveryDefinition.getLogBackupLocations().size() > 0) {
                    // Log locations are listed only when the recovery uses logs. The first
                    // location gets the label and every further one gets an empty label, so they
                    // line up as one list.
                    if (mRecoveryDefinition.getRecoveryType().equals(RecoveryType.DATA_RECOVERY_ONLY) == false) {
                        boolean first = true;
                        for (Location location : mRecoveryDefinition.getLogBackupLocations()) {
                            if (first) {
                                // get(0) is the same location as the first loop element, so using
                                // it here gives the same result as location.
                                container.appendItem(backintSupported ? Messages.RECOVERY_WIZARD_LOG_BACKUP_LOCATION_xfld + COLON
                                        : Messages.OLD_RECOVERY_WIZARD_LOG_BACKUP_LOCATION_xfld + COLON, mRecoveryDefinition.getLogBackupLocations()
                                        .get(0).getPath(), 10, INDENTION, false);
                                first = false;
                            } else {
                                container.appendItem("", location.getPath(), 10, INDENTION, false);
                            }
                        }
                    }
                }

                // catalog location
                if ((mRecoveryDefinition.isUseCatalogFile()) || mRecoveryDefinition.isUseCatalogBackint()) {

                    // When both catalog flags are set, the file path wins over the Backint text.
                    String catalogLocation;

                    if (mRecoveryDefinition.isUseCatalogFile()) {
                        catalogLocation = mRecoveryDefinition.getCatalogBackupPath();
                    } else {
                        catalogLocation = Messages.RECOVERY_WIZARD_BACKINT_XTXT;
                    }

                    container.appendItem(Messages.RECOVERY_WIZARD_CATALOG_LOCATION_XFLD + COLON, catalogLocation, 10, INDENTION, false);
                }

                // log position and volume id
                if (mRecoveryDefinition.getRecoveryType().equals(RecoveryType.UNTIL_LOG_POSITION)) {
                    // For log-position recovery a second recovery type row is added, e.g. the
                    // literal followed by "  (12345 at volume 2)".
                    container.appendItem(
                            backintSupported ? Messages.RECOVERY_WIZARD_RECOVERY_TYPE_xfld + COLON : Messages.OLD_RECOVERY_WIZARD_RECOVERY_TYPE_xfld
                                    + COLON,
                            mRecoveryDefinition.getRecoveryType().getLiteral() + "  (" + mRecoveryDefinition.getUntilLogPosition() + " at volume "
                                    + mRecoveryDefinition.getVolumeId() + ")", 10, INDENTION, false);
                }

                // Get selected PersGuid to display Sequence
                if (mRecoveryDefinition.getSelectedPersGuid() != null && mRecoveryDefinition.getSelectedPersGuid().length() > 0) {

                    // Each persGuids entry must contain "From:"; the GUID is the trimmed text
                    // before "From", and the timestamp is the text after "From:" (the +5 skips
                    // those five characters). An entry without "From" makes substring throw. The
                    // 'T' separator is replaced with a space so the timestamp fits the "yyyy-MM-dd
                    // HH:mm:ss" pattern.
                    String sequence = "";
                    String selectedGuid = mRecoveryDefinition.getSelectedPersGuid().trim();
                    ArrayList<String> guids = mRecoveryDefinition.getPersGuids();
                    for (String string : guids) {
                        String guid = string.substring(0, string.indexOf("From")).trim();
                        String date = string.substring(string.indexOf("From:") + 5, string.length()).trim();
                        String tmpSequence = date;
                        tmpSequence = tmpSequence.replace('T', ' ');

                        // GUIDs are compared case-insensitively after the selected one is trimmed.
                        // If several entries match, the last one wins; if none match, sequence
                        // stays empty but the row is still added.
                        if (guid.equalsIgnoreCase(selectedGuid)) {

                            // store display time zone
                            TimeZone zone = null;
                            // note that we only show the last sequence until point in time if it is an until point in
                            // time recovery, otherwise we just display the sequences
                            if (mRecoveryDefinition.getRecoveryType().equals(RecoveryType.UNTIL_POINT_IN_TIME)) {
                                zone = mRecoveryDefinition.getUntilPointInTimeTimeZone();
                            }

                            // adjust the protocol format
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            // The definition's time zone is used only for point-in-time recovery;
                            // otherwise the default zone is used, and zone is set in both cases so
                            // getDisplayName below always has a zone.
                            if (zone != null) {
                                sdf.setTimeZone(zone);
                            } else {
                                // choose the default
                                sdf.setTimeZone(TimeUtil.getDefaultTimeZone());
                                zone = TimeUtil.getDefaultTimeZone();
                            }

                            // Parsing and formatting again normalizes the text into the chosen
                            // zone. On a ParseException the raw timestamp, with 'T' already
                            // replaced, is shown unchanged.
                            try {
                                Date d = sdf.parse(tmpSequence);
                                tmpSequence = sdf.format(d);
                            } catch (ParseException e) {
                                // ignore
                            }
                            sequence = tmpSequence + " (" + zone.getDisplayName() + ")";
                        }
                    }

                    // This label is a fixed English string, not taken from Messages.
                    container.appendItem("Log Backup Sequence:", sequence, 10, INDENTION, false);
                }

                // Source System
                if (mRecoveryDefinition.getSourceSystem() != null && mRecoveryDefinition.getSourceSystem().length() == 3) {
                    // The source system is shown only when it has exactly three characters and
                    // differs from the entity name, ignoring case. For system and tenant DB
                    // recoveries the entity name contains "@", so any three-character source
                    // always differs and is shown, in upper case.
                    if (!mRecoveryDefinition.getSourceSystem().equalsIgnoreCase(getEntityName())) {

                        container.appendItem(Messages.RecoveryStartComposite_SOURCE_SYSTEM_XFLD + COLON, mRecoveryDefinition.getSourceSystem()
                                .toUpperCase(), 10, INDENTION, false);
                    }
                }

                // Backup_id
                if (mRecoveryDefinition.getBackup_id() != null) {
                    container.appendItem("Backup ID:", mRecoveryDefinition.getBackup_id(), 10, INDENTION, false);
                }

                // clear log
                if (mRecoveryDefinition.getRecoveryType().equals(RecoveryType.DATA_RECOVERY_ONLY) == false) {
                    // Clear-log row is shown only when logs are recovered; it reads No unless
                    // isClearLog is true.
                    String val;
                    val = Messages.RECOVERY_WIZARD_NO_xfld;
                    if (mRecoveryDefinition.isClearLog()) {
                        val = Messages.RECOVERY_WIZARD_YES_xfld;
                    }
                    container.appendItem(backintSupported ? Messages.RECOVERY_WIZARD_PAGE_LOGRECOVERY_xgrp + COLON
                            : Messages.OLD_RECOVERY_WIZARD_PAGE_LOGRECOVERY_xgrp + COLON, val, 10, INDENTION, false);
                }

                // license
                if (mRecoveryDefinition.isAttachLicense() && mRecoveryDefinition.getLicense() != null) {
                    // "\n..." is always appended, even when the license is shorter than INDENTION
                    // characters and is shown in full.
                    container.appendParagraph("");
                    container.appendItem(Messages.RecoveryStartComposite_LICENSE_TO_INSTALL_XFLD,
                            mRecoveryDefinition.getLicense().substring(0, Math.min(INDENTION, mRecoveryDefinition.getLicense().length())) + "\n...",
                            10, INDENTION, true);
                }

                // check availability of log backups
                if (backintSupported && RecoveryType.DATA_RECOVERY_ONLY.equals(mRecoveryDefinition.getRecoveryType()) == false) {
                    // The label mentions delta backups when the environment supports them. The
                    // value is Yes only when getCheckLogBackupType is greater than zero, so zero
                    // or a negative value shows No.
                    String checkAvailabilityTextPart;
                    if (isDeltaBackupSupported()) {
                        checkAvailabilityTextPart = Messages.RecoveryOtherSettingsWizardPage_CHECK_AVAILABILLITY_DELTA_XGRP;
                    } else {
                        checkAvailabilityTextPart = Messages.RecoveryOtherSettingsWizardPage_CHECK_AVAILABILLITY_XGRP;
                    }

                    container.appendItem(checkAvailabilityTextPart + COLON,
                            (mRecoveryDefinition.getCheckLogBackupType() > 0) ? Messages.RECOVERY_WIZARD_YES_xfld : Messages.RECOVERY_WIZARD_NO_xfld,
                            10, INDENTION, true);
                }

                // use delta backups
                if (isDeltaBackupSupported() && RecoveryType.DATA_RECOVERY_ONLY.equals(mRecoveryDefinition.getRecoveryType()) == false) {
                    // The value is inverted: isIgnoreDeltaBackups true is shown as No, false as
                    // Yes.
                    container.appendItem(Messages.RecoveryStartComposite_USE_DELTA_BACKUPS_xfld + COLON, mRecoveryDefinition.isIgnoreDeltaBackups() ? Messages.RECOVERY_WIZARD_NO_xfld: Messages.RECOVERY_WIZARD_YES_xfld,
                    		10, INDENTION, false);
                }
                
            }

            // warning label for system db recovery from snapshot
            if (isRecoverSystemDB() && isSnapshotRecovery) {
                // Reached only for snapshot recovery of the system DB, since this check sits
                // outside the snapshot/standard branches but requires both flags.
                container.appendWarningMessage(Messages.RECOVERY_WIZARD_CAUTION_XMSG);
                container.appendItem("", Messages.RECOVERY_WIZARD_MDC_SNAPSHOT_WARNING_XMSG);
            }
            container.appendParagraph("");

            // extended ini file part
            container.appendHeader(null, backintSupported ? Messages.RECOVERY_WIZARD_INI_FILE_INFORMATION_xtit
                    : Messages.OLD_RECOVERY_WIZARD_INI_FILE_INFORMATION_xtit, true);
            container.appendWarningMessage(backintSupported ? Messages.RECOVERY_WIZARD_PAGE_INI_FILE_ATTENTION_xfld
                    : Messages.OLD_RECOVERY_WIZARD_PAGE_INI_FILE_ATTENTION_xfld);
            // Multi-DB entities get the short note whatever the N2M flag is; only a plain system
            // recovery chooses between the N2M and the OLD_ note.
            if (isMultiDB()) {
                container.appendItem("", Messages.RECOVERY_WIZARD_PAGE_INI_FILE_NOTE_SHORT_xfld, 10, 10, true);
            } else {
                if (n2mSupported) {
                    container.appendItem("", Messages.RECOVERY_WIZARD_PAGE_INI_FILE_NOTE_xfld, 10, 10, true);
                } else {
                    container.appendItem("", Messages.OLD_RECOVERY_WIZARD_PAGE_INI_FILE_NOTE_xfld, 10, 10, true);
                }

            }

            container.appendItem("", "", 10, INDENTION, false);
            container.appendParagraph("");

            // Closes the text block opened by beginText; Finish is enabled only after the summary
            // has been built.
            container.finishText();

            recoveryWizardDialog.getButtonFinish().setEnabled(true);

        } else {
            // With no definition, the dialog shows an internal error, the problem is logged as an
            // ERROR status, and Finish is disabled so the recovery cannot start.
            recoveryWizardDialog.setErrorMessage(Messages.BACKUP_WIZARD_ERR_INTERNAL_ERROR_ymsg);
            IStatus status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.RECOVERY_WIZARD_NULL_RECOVERY_DEFINITION_xfld);
            BackupPlugin.getLogger().log(status);
            recoveryWizardDialog.getButtonFinish().setEnabled(false);
        }

        // Runs in both branches so the scrolled area and its parent resize to the new text.
        container.layout(true);
        container.reflow(true);
        getParent().layout(true);
    }

    private boolean isMultiDB() {
        // True for both system and tenant DB entities; these use database wording and the short
        // ini-file note.
        return BackupDatabaseEntity.SYSTEM_DB.equals(recoveryEntity) || BackupDatabaseEntity.TENANT_DB.equals(recoveryEntity);
    }

    private boolean isDeltaBackupSupported() {
        return deltaBackupSupported;
    }

    /**
     * System and tenant DB recoveries always get the database header; only other entities fall
     * back to the Backint-dependent system header.
     */
    private String buildInformationLabel() {
        if (isRecoverSystemDB() || isRecoverTenantDB()) {
            return Messages.DATABASE_INFORMATION_xtit;
        } else if (backintSupported) {
            return Messages.BACKUP_WIZARD_SYSTEM_INFORMATION_xtit;
        } else {
            return Messages.OLD_BACKUP_WIZARD_SYSTEM_INFORMATION_xtit;
        }
    }

    private String getEntityType() {
        // Same entity test as buildInformationLabel, so the row label matches the section header.
        if (isRecoverSystemDB() || isRecoverTenantDB()) {
            return Messages.BACKUP_WIZARD_DATABASE_xfld + COLON;
        } else {
            return Messages.BACKUP_WIZARD_SYSTEM_ID_xfld + COLON;
        }
    }

    private boolean isRecoverTenantDB() {
        return BackupDatabaseEntity.TENANT_DB.equals(recoveryEntity);
    }

    private boolean isRecoverSystemDB() {
        return BackupDatabaseEntity.SYSTEM_DB.equals(recoveryEntity);
    }

    private String getEntityName() {
        // Gives "SYSTEMDB@<system>", "<tenant>@<system>" or the plain system name. It reads
        // mRecoveryDefinition, so it is called only from the non-null branch of fillData.
        if (isRecoverSystemDB()) {
            return MessageFormat.format("SYSTEMDB@{0}", getSystemName());
        } else if (isRecoverTenantDB()) {
            return MessageFormat.format("{0}@{1}", mRecoveryDefinition.getTenantDBName(), getSystemName());
        } else {
            return getSystemName();
        }
    }

    private String getSystemName() {
        // System name comes from the engine of the definition's backup recovery handler; both must
        // be non-null.
        return mRecoveryDefinition.getBackupRecoveryHandler().getEngine().getSystemName();
    }

    private String computeBackupPath(CatalogItem selectedBackup) {
        // A non-empty alternative path wins; a null or empty one falls back to the catalog item's
        // backup path.
        String alternativePath = selectedBackup.getAlternativePath();
        boolean hasAlternativePath = alternativePath != null && alternativePath.length() > 0;
        return hasAlternativePath ? alternativePath : selectedBackup.getBackupPath();
    }

    private void appendBackupPathFieldToContainer(String backupPath) {
        // Shared by the catalog and non-catalog branches so both show the data backup location
        // with the same label.
        String label = backintSupported ? Messages.RECOVERY_WIZARD_DATA_BACKUP_LOCATION_xfld + COLON
                : Messages.OLD_RECOVERY_WIZARD_DATA_BACKUP_LOCATION_xfld + COLON;

        container.appendItem(label, backupPath, 10, INDENTION, false);
    }

    /**
     * Gives callers direct access to the scrolled form text that fillData fills.
     */
    public ScrolledFormTextExtension getContainer() {
        return container;
    }

}
