/*
 * Hosts BackupStartComposite and hands it the backup definition to show before the backup runs.
 * init stores the definition and sets the title. createPageContent builds the composite and pushes
 * the stored definition into it, so init is expected to run before the content is created. The
 * page never reports itself complete, and disables Next whenever it is asked whether it can
 * finish.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class BackupStartWizardPage extends BaseWizardPage {

    private BackupDefinition mBackupDefinition;
    private BackupStartComposite mBackupStartComp;
    private boolean backintSupported;
    private BnREnvironment bnrEnvironment;
    private BackupDatabaseEntity backupEntity;

    public BackupStartWizardPage(BackupDatabaseEntity backupEntity, BnREnvironment bnrEnv, int style) {
        super(BackupStartWizardPage.class.getSimpleName(), style);

        if ((bnrEnv == null) || (backupEntity == null)) {
            throw new IllegalArgumentException();
        }

        this.bnrEnvironment = bnrEnv;
        this.backupEntity = backupEntity;

        setDescription(backintSupported ? Messages.BACKUP_WIZARD_START_PAGE_yins : Messages.OLD_BACKUP_WIZARD_START_PAGE_yins);
    }

    public void createPageContent(Composite parent) {
        // The flag is read from the wizard here, once the page belongs to it. It then decides the
        // title message set used by any later init call.
        backintSupported = ((BackupWizard) getWizard()).isBackintSupported();
        final GridLayout gl_parent = new GridLayout(1, false);
        parent.setLayout(gl_parent);
        parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        mBackupStartComp = new BackupStartComposite(backupEntity, bnrEnvironment, this.getDialog(), parent, SWT.NONE, (BackupWizard) getWizard());
        mBackupStartComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        final GridLayout gl_backupStartComp = new GridLayout(1, false);
        gl_backupStartComp.verticalSpacing = 20;
        gl_backupStartComp.marginHeight = 0;
        gl_backupStartComp.marginWidth = 0;
        mBackupStartComp.setLayout(gl_backupStartComp);

        parent.layout(true);
        // Passes on the definition stored by init. If init has not run, the value is null, and the
        // composite shows the internal error and disables Finish.
        mBackupStartComp.setBackupDefinition(mBackupDefinition);
    }

    public void init(BackupDefinition backupDefinition) {
        mBackupDefinition = backupDefinition;

        setTitle(backintSupported ? Messages.BACKUP_WIZARD_START_PAGE_xtit : Messages.OLD_BACKUP_WIZARD_START_PAGE_xtit);
    }

    public void setBackupDefinition(BackupDefinition definition) {
        mBackupDefinition = definition;
        mBackupStartComp.setBackupDefinition(mBackupDefinition);
    }

    /**
     * Asking this disables Next as a side effect, and the page always allows Finish.
     */
    public boolean canFinish() {
        this.getDialog().getButtonNext().setEnabled(false);
        return true;
    }

    @Override
    public boolean isPageComplete() {
        return false;
    }

}
