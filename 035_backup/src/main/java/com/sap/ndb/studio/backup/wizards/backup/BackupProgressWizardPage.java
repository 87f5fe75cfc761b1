/*
 * Shows the progress of a running backup on one wizard page by wrapping a BackupProgressComposite.
 * The composite is built in createPageContent, and the setters and refresh pass their work on to
 * it, so createPageContent must run before any of them. The page never reports itself complete or
 * able to finish. A cancel pressed in the composite is passed on to this page's own cancel
 * listeners.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.backup.i18n.Messages;

import java.sql.Connection;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class BackupProgressWizardPage extends BaseProgressWizardPage implements CancelListener {

    private BackupDefinition mBackupDefinition;
    BackupProgressComposite backupProgressComp;
    private Connection mConnection;

    public BackupProgressWizardPage(int style, Connection connection) {
        super(BackupProgressWizardPage.class.getSimpleName(), style);

        setDescription(Messages.BACKUP_WIZARD_PROGRESS_PAGE_yins);
        setMessage(Messages.BACKUP_WIZARD_PROGRESS_PAGE_yins, IMessageProvider.INFORMATION);
        mConnection = connection;

    }

    public void createPageContent(Composite parent) {

        final GridLayout gl_parent = new GridLayout(1, false);
        parent.setLayout(gl_parent);
        parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        // The composite gets the connection from the constructor and this page's wizard dialog.
        // The page registers as its cancel listener and the wizard as its hyperlink listener, so
        // getWizard() must return a BackupWizard or the cast throws.
        backupProgressComp = new BackupProgressComposite(mConnection, this.getDialog(), parent, SWT.NONE);
        backupProgressComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        backupProgressComp.addCancelListener(this);

        final GridLayout gl_backupProgressComp = new GridLayout(1, false);
        gl_backupProgressComp.marginHeight = 0;
        gl_backupProgressComp.marginWidth = 0;
        backupProgressComp.setLayout(gl_backupProgressComp);
        backupProgressComp.addHyperlinkListener((BackupWizard) getWizard());

        parent.layout(true);
    }

    /**
     * Only stores the definition. It reaches the composite through setBackupDefinition.
     */
    public void init(BackupDefinition backupDefinition) {
        mBackupDefinition = backupDefinition;

        setTitle(Messages.BACKUP_WIZARD_PROGRESS_PAGE_xtit);
    }

    public void setRunningBackup(RunningBackup runningBackup) {
        backupProgressComp.setRunningBackup(runningBackup);
    }

    public void setBackupDefinition(BackupDefinition definition) {
        mBackupDefinition = definition;
        backupProgressComp.setBackupDefinition(mBackupDefinition);
    }

    public boolean canFinish() {
        return false;
    }

    /**
     * Always false, so this page never counts as complete while it shows progress.
     */
    @Override
    public boolean isPageComplete() {
        return false;
    }

    @Override
    public void refresh() {
        backupProgressComp.refresh();
    }

    /**
     * The composite calls this when its cancel is pressed, and the page relays the event to the
     * listeners registered on it.
     */
    @Override
    public void updateCancelPressed() {
        notifyCancelListeners();
    }

}
