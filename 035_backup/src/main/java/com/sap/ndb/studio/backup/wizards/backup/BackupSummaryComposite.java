/*
 * Shows the outcome of a finished backup: a success or failure header naming the system or
 * database, then either the volume count or the error text, and a link to open the log file.
 * setBackupDefinition must come first, because only setRunningBackup rebuilds the content. Until
 * the running backup reports that it has finished, only blank paragraphs are shown. Clicks on the
 * log link go to the listeners registered through addHyperlinkListener.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.ui.forms.ScrolledFormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.text.MessageFormat;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.events.IHyperlinkListener;

public class BackupSummaryComposite extends BackupBaseComposite {

    private BackupDefinition mBackupDefinition;
    private RunningBackup mRunningBackup;
    private ScrolledFormTextExtension container;
    private BackupDatabaseEntity backupEntity;

    /**
     * Constructor
     * 
     * @param backupEntity
     * @param wizard
     * @param parent
     * @param style
     */
    public BackupSummaryComposite(BackupDatabaseEntity backupEntity, BaseWizardDialog wizard, Composite parent, int style) {
        super(parent, style);

        // Unlike the start composite, a null entity is rejected with NullPointerException. The
        // entity picks the name format used in the messages.
        if (backupEntity == null) {
            throw new NullPointerException();
        }

        this.backupEntity = backupEntity;
        final GridLayout glayout = new GridLayout();
        glayout.numColumns = 1;
        glayout.verticalSpacing = 20;
        this.setLayout(glayout);
        this.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // Create scrolled form text
        container = new ScrolledFormTextExtension(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        container.getFormText().marginHeight = 10;
        container.getFormText().marginWidth = 10;
        container.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        container.setExpandHorizontal(true);
        container.setExpandVertical(true);
        WidgetUtil.setName(container.getFormText(), "com.sap.ndb.studio.admin.backup.wizard.page.summary.scrolledFormText"); //$NON-NLS-1$
        container.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        this.layout(true);

    }

    /**
     * These listeners receive clicks on the open_log link that fillData adds.
     */
    public void addHyperlinkListener(IHyperlinkListener listener) {
        if (container != null) {
            container.addHyperlinkListener(listener);
        }
    }

    /**
     * Only stores the definition. The display changes on the next setRunningBackup.
     */
    public void setBackupDefinition(BackupDefinition backupDefinition) {
        mBackupDefinition = backupDefinition;
    }

    public void setRunningBackup(RunningBackup runningBackup) {
        mRunningBackup = runningBackup;
        fillData(); // fill the container with the system data
    }

    private void fillData() {

        container.beginText();
        // All three conditions must hold before any result is drawn. A backup that has not
        // finished leaves only the trailing blank paragraphs.
        if ((mBackupDefinition != null) && (mRunningBackup != null) && mRunningBackup.isFinished()) {

            // Only the FINISHED state counts as success. Any other state of a finished backup is
            // shown as a failure together with the backup's own message.
            if (mRunningBackup.getState() == RunningTaskState.FINISHED) { // finished successfully

                final String infoImage = ScrolledFormTextExtension.IMAGE.INFO.name();
                final String successMessage = buildSuccessMessage();
                container.appendHeader(infoImage, successMessage, true);

                // the number of volumes backed up
                if (mRunningBackup.getVolumeCount() > 0) {
                    container.appendItem("", //$NON-NLS-1$
                            NLS.bind(Messages.BACKUP_0_VOLUMES_WERE_BACKED_UP_xfld, mRunningBackup.getVolumeCount()), 10, 10, true);
                }
            } else {

                container.appendHeader(ScrolledFormTextExtension.IMAGE.ERROR.name(), buildFailureMessage(), true);
                container.appendItem("", mRunningBackup.getMessage(), 10, 10, true); //$NON-NLS-1$
            }
            container.appendParagraph(""); //$NON-NLS-1$

            // The log link is left out for tenant database definitions.
            if (!mBackupDefinition.isTenantDB()) {
                container.openItem("", 10, 10, false); //$NON-NLS-1$
                container.appendLink("open_log", Messages.BACKUP_WIZARD_OPEN_LOG_FILE_xfld); //$NON-NLS-1$
                container.closeItem();
            }
        }
        container.appendParagraph(""); //$NON-NLS-1$
        container.appendParagraph(""); //$NON-NLS-1$

        container.finishText();
        // pack and reflow fit the scrolled area to the new text, and laying out the parent lets
        // the page adapt to the changed size.
        container.pack();
        container.reflow();
        // Layout the parent as well
        container.getParent().layout(true);
    }

    /**
     * Database backups name the entity, for example T1@HDB, while whole-system backups name only
     * the system.
     */
    private String buildFailureMessage() {
        String bind;
        if (isBackupSystemDB() || isBackupTenantDB()) {
            bind = NLS.bind(Messages.BACKUP_OF_DB_FAILED_xmsg, getEntityName());
        } else {
            bind = NLS.bind(Messages.BACKUP_OF_SYSTEM_0_FAILED_xfld, getSystemName());
        }
        return bind;
    }

    /**
     * The database case formats with MessageFormat and the system case with NLS.bind, and both put
     * the name into placeholder {0}.
     */
    private String buildSuccessMessage() {
        final String successMessage;
        if (isBackupSystemDB() || isBackupTenantDB()) {
            successMessage = MessageFormat.format(Messages.BACKUP_DB_FINISHED_xmsg, getEntityName());
        } else {
            successMessage = NLS.bind(Messages.BACKUP_OF_SYSTEM_0_FINISHED_SUCCESSFULLY_xfld, getSystemName());
        }
        return successMessage;
    }

    private boolean isBackupTenantDB() {
        return BackupDatabaseEntity.TENANT_DB.equals(backupEntity);
    }

    private boolean isBackupSystemDB() {
        return BackupDatabaseEntity.SYSTEM_DB.equals(backupEntity);
    }

    /**
     * Uses the same naming as the start composite: SYSTEMDB@HDB for the system database, T1@HDB
     * for tenant T1, and HDB otherwise.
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

}
