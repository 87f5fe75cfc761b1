/*
 * Hosts BackupSummaryComposite to show the result of a backup. init stores the definition,
 * createPageContent builds the composite and passes it that definition, and setRunningBackup then
 * triggers the rendering, so the definition has to arrive before the running backup. The page
 * always counts as complete, and it allows Finish unless it has a non-OK status or an error
 * message.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class BackupSummaryWizardPage extends BaseWizardPage {

    private BackupDefinition mBackupDefinition;
    private RunningBackup mRunningBackup;
    private BackupSummaryComposite mBbackupSummaryComp;
    private BackupDatabaseEntity backupEntity;

    public BackupSummaryWizardPage(BackupDatabaseEntity backupEntity, int style) {
        super(BackupSummaryWizardPage.class.getSimpleName(), style);
        // Not checked here. The composite constructor throws NullPointerException for a null
        // entity when the content is created.
        this.backupEntity = backupEntity;
    }

    public void createPageContent(Composite parent) {
        final GridLayout gl_parent = new GridLayout(1, false);
        parent.setLayout(gl_parent);
        parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        mBbackupSummaryComp = new BackupSummaryComposite(backupEntity, this.getDialog(), parent, SWT.NONE);
        mBbackupSummaryComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        final GridLayout gl_backupStartComp = new GridLayout(1, false);
        gl_backupStartComp.verticalSpacing = 20;
        gl_backupStartComp.marginHeight = 0;
        gl_backupStartComp.marginWidth = 0;
        mBbackupSummaryComp.setLayout(gl_backupStartComp);
        // The wizard receives clicks on the open_log link, so getWizard() must return a
        // BackupWizard for this cast.
        mBbackupSummaryComp.addHyperlinkListener((BackupWizard) getWizard());

        parent.layout(true);
        mBbackupSummaryComp.setBackupDefinition(mBackupDefinition);
    }

    public void init(BackupDefinition backupDefinition) {
        mBackupDefinition = backupDefinition;
        setTitle(Messages.BACKUP_WIZARD_SUMMARY_PAGE_xtit);
    }

    /**
     * Needs createPageContent to have run, because the composite is created there. This call is
     * what draws the result.
     */
    public void setRunningBackup(RunningBackup runningBackup) {
        mRunningBackup = runningBackup;
        mBbackupSummaryComp.setRunningBackup(runningBackup);
    }

    public void setBackupDefinition(BackupDefinition definition) {
        mBackupDefinition = definition;
        mBbackupSummaryComp.setBackupDefinition(mBackupDefinition);
    }

    /**
     * Finish is allowed only with an OK status and no error message. isPageComplete always returns
     * true, so it never blocks.
     */
    public boolean canFinish() {
        if (getStatus().isOK() && (getErrorMessage() == null && isPageComplete())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isPageComplete() {
        return true;
    }

    @Override
    public boolean handelFinishPressed() {
        return super.handelFinishPressed();
    }

}
