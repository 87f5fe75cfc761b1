/*
 * Renders a read-only summary of the pending backup before it starts. The summary shows the system
 * or database identity, host, version, backup type, device type, and the location and name prefix
 * of the first destination file. The constructor builds a scrolled form text, and each
 * setBackupDefinition call rebuilds all of its content through fillData. Labels come from one of
 * two message sets, chosen by the wizard's isBackintSupported flag. A missing definition puts an
 * error on the dialog and disables Finish, while a present one enables it.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.BackintDestination;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.Destination;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.ui.forms.ScrolledFormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class BackupStartComposite extends BackupBaseComposite {

    private BackupDefinition mBackupDefinition;
    private BaseWizardDialog backupWizardDialog;
    private ScrolledFormTextExtension container;
    private boolean backintSupported;
    private BnREnvironment bnrEnvironment;
    private BackupDatabaseEntity backupEntity;

    /**
     * Constructor
     * 
     * @param backupEntity
     * @param bnrEnv
     * @param wizardDialog
     * @param parent
     * @param style
     * @param wizard
     */
    public BackupStartComposite(BackupDatabaseEntity backupEntity, BnREnvironment bnrEnv, BaseWizardDialog wizardDialog, Composite parent,
            int style, BackupWizard wizard) {
        super(parent, style);

        // Both must be non-null: the environment supplies the version line, and the entity decides
        // the heading, the label and the name format.
        if ((bnrEnv == null) || (backupEntity == null)) {
            throw new IllegalArgumentException();
        }

        this.bnrEnvironment = bnrEnv;
        this.backupEntity = backupEntity;
        // Read once here, so the chosen label set stays fixed for the lifetime of this composite.
        backintSupported = wizard.isBackintSupported();
        final GridLayout glayout = new GridLayout();
        glayout.numColumns = 1;
        glayout.verticalSpacing = 20;
        setLayout(glayout);
        setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        backupWizardDialog = wizardDialog;

        // Create scrolled form text
        container = new ScrolledFormTextExtension(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        container.getFormText().marginHeight = 10;
        container.getFormText().marginWidth = 10;
        WidgetUtil.setName(container.getFormText(), "com.sap.ndb.studio.admin.backup.wizard.page.start.formText"); //$NON-NLS-1$

        final GridData gd_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
        container.setLayoutData(gd_1);
        container.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        this.layout(true);

    }

    /**
     * Each call replaces the whole form content, so calling it again with a new definition redraws
     * the summary.
     */
    public void setBackupDefinition(BackupDefinition backupDefinition) {
        mBackupDefinition = backupDefinition;

        fillData(); // fill the container with the system data
    }

    private void fillData() {

        // In both branches, every append call sits between beginText and finishText.
        container.beginText();
        if (mBackupDefinition != null) {
            // Information ---------------
            container.appendHeader(null, buildInformationLabel(), true);
            container.appendItem(getEntityType(), getEntityName(), 10, 150, true);
            // Host and system name come from the engine of the definition's recovery handler, so
            // that chain must be populated.
            container.appendItem((backintSupported ? Messages.BACKUP_WIZARD_HOST_xfld : Messages.OLD_BACKUP_WIZARD_HOST_xfld) + ":",
                    mBackupDefinition.getBackupRecoveryHandler().getEngine().getHostName(), 10, 150, false); //$NON-NLS-1$
            container.appendItem((backintSupported ? Messages.BACKUP_WIZARD_VERSION_xfld : Messages.OLD_BACKUP_WIZARD_VERSION_xfld) + ":",
                    bnrEnvironment.getVersion(), 10, 150, false); //$NON-NLS-1$
            container.appendParagraph(""); //$NON-NLS-1$

            // Backup definition ---------------
            container.appendHeader(null, (backintSupported ? Messages.BACKUP_WIZARD_BACKUP_DEFINITION_xtit
                    : Messages.OLD_BACKUP_WIZARD_BACKUP_DEFINITION_xtit), true);
            // Enum literals are upper-cased for display, for example a literal data is shown as
            // DATA.
            container.appendItem((backintSupported ? Messages.BACKUP_WIZARD_BACKUP_TYPE_xfld : Messages.OLD_BACKUP_WIZARD_BACKUP_TYPE_xfld) + ":",
                    mBackupDefinition.getBackupType().getLiteral().toUpperCase(), 10, 150, true); //$NON-NLS-1$
            container.appendItem((backintSupported ? Messages.BACKUP_WIZARD_DEVICE_TYPE_xfld : Messages.OLD_BACKUP_WIZARD_DEVICE_TYPE_xfld) + ":",
                    mBackupDefinition.getDeviceType().getLiteral().toUpperCase(), 10, 150, false); //$NON-NLS-1$
            final Destination destination = mBackupDefinition.getDefaultDestination();
            // Each branch reads only the first file of the destination, so a destination with no
            // files throws IndexOutOfBoundsException.
            if (destination instanceof FileDestination) {
                final FileDestination fileDestination = (FileDestination) mBackupDefinition.getDefaultDestination();
                container.appendItem((backintSupported ? Messages.BACKUP_WIZARD_LOCATION_xfld : Messages.OLD_BACKUP_WIZARD_LOCATION_xfld) + ":",
                        fileDestination.getFiles().get(0).getLocation().getPath(), 10, 150, false); //$NON-NLS-1$
                container.appendItem((backintSupported ? Messages.BACKUP_WIZARD_BACKUP_FILE_PREFIX_xfld
                        : Messages.OLD_BACKUP_WIZARD_BACKUP_FILE_PREFIX_xfld) + ":", fileDestination.getFiles().get(0).getNamePrefix(), //$NON-NLS-1$
                        10, 150, false);
            } else {
                // Any destination that is not a FileDestination is cast to BackintDestination, and
                // any other subtype throws ClassCastException here.
                final BackintDestination fileDestination = (BackintDestination) mBackupDefinition.getDefaultDestination();
                container.appendItem((backintSupported ? Messages.BACKUP_WIZARD_LOCATION_xfld : Messages.OLD_BACKUP_WIZARD_LOCATION_xfld) + ":",
                        fileDestination.getFiles().get(0).getLocation().getPath(), 10, 150, false); //$NON-NLS-1$
                container.appendItem((backintSupported ? Messages.BACKUP_WIZARD_BACKUP_FILE_PREFIX_xfld
                        : Messages.OLD_BACKUP_WIZARD_BACKUP_FILE_PREFIX_xfld) + ":", fileDestination.getFiles().get(0).getNamePrefix(), //$NON-NLS-1$
                        10, 150, false);
            }
            container.appendParagraph(""); //$NON-NLS-1$

            // Finish is enabled only on this path, after the definition has been written out.
            backupWizardDialog.getButtonFinish().setEnabled(true);
        } else {
            // A null definition shows the internal-error message on the dialog, logs the cause
            // through the plugin logger, and disables Finish.
            backupWizardDialog.setErrorMessage(backintSupported ? Messages.BACKUP_WIZARD_ERR_INTERNAL_ERROR_ymsg
                    : Messages.OLD_BACKUP_WIZARD_ERR_INTERNAL_ERROR_ymsg);
            IStatus status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, "BackupDefinition must not be <null>"); //$NON-NLS-1$
            BackupPlugin.getLogger().log(status);

            backupWizardDialog.getButtonFinish().setEnabled(false);
        }

        container.finishText();
        container.reflow(true);
    }

    /**
     * System and tenant databases share one database heading, while a whole-system backup gets the
     * system heading from the active message set.
     */
    private String buildInformationLabel() {
        if (isBackupSystemDB() || isBackupTenantDB()) {
            return Messages.DATABASE_INFORMATION_xtit;
        }
        if (backintSupported) {
            return Messages.BACKUP_WIZARD_SYSTEM_INFORMATION_xtit;
        } else {
            return Messages.OLD_BACKUP_WIZARD_SYSTEM_INFORMATION_xtit;
        }
    }

    /**
     * equals is called on the constant, and the constructor already rejects a null entity.
     */
    private boolean isBackupTenantDB() {
        return BackupDatabaseEntity.TENANT_DB.equals(backupEntity);
    }

    private boolean isBackupSystemDB() {
        return BackupDatabaseEntity.SYSTEM_DB.equals(backupEntity);
    }

    /**
     * Builds the displayed identity. With system name HDB, a system database gives SYSTEMDB@HDB, a
     * tenant named T1 gives T1@HDB, and any other entity gives just HDB.
     */
    private String getEntityName() {
        if (isBackupSystemDB()) {
            return MessageFormat.format("SYSTEMDB@{0}", getSystemName());
        } else if (isBackupTenantDB()) {
            return MessageFormat.format("{0}@{1}", mBackupDefinition.getTenantDBName(), getSystemName());
        } else {
            return getSystemName();
        }
    }

    private String getSystemName() {
        return mBackupDefinition.getBackupRecoveryHandler().getEngine().getSystemName();
    }

    /**
     * Pairs with getEntityName: system and tenant databases get the database label, and every
     * other entity gets the system ID label.
     */
    private String getEntityType() {
        if (isBackupSystemDB() || isBackupTenantDB()) {
            return Messages.BACKUP_WIZARD_DATABASE_xfld + ":"; //$NON-NLS-1$
        } else {
            return Messages.BACKUP_WIZARD_SYSTEM_ID_xfld + ":"; //$NON-NLS-1$
        }
    }

}
