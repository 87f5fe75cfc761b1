/*
 * Hosts the RecoverySummaryComposite as the wizard's summary page and connects the owning
 * RecoveryWizard to its action links. init stores the definition and title, and createPageContent
 * later passes that definition on. setRunningRecovery and update only forward to the composite, so
 * the page content must exist first. The page always counts as complete; finishing also needs an
 * OK status and no error message on the page.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class RecoverySummaryWizardPage extends BaseWizardPage {

	private RecoveryDefinition mRecoveryDefinition = null;
	private RecoverySummaryComposite mRecoverySummaryComp = null;
	private BackupDatabaseEntity recoveryEntity;

	public RecoverySummaryWizardPage(BackupDatabaseEntity recoveryEntity, int style) {
		// Unlike the start page, this page passes its style argument on to the base page.
		super("RecoverySummaryWizardPage", style);
		this.recoveryEntity = recoveryEntity;
	}

	@Override
	public void createPageContent(Composite parent) {
		GridLayout gl_parent = new GridLayout(1, false);
		parent.setLayout(gl_parent);
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		mRecoverySummaryComp = new RecoverySummaryComposite(recoveryEntity, getDialog(), parent, SWT.NONE);
		mRecoverySummaryComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		GridLayout gl_recoveryStartComp = new GridLayout(1, false);
		gl_recoveryStartComp.verticalSpacing = 20;
		gl_recoveryStartComp.marginHeight = 0;
		gl_recoveryStartComp.marginWidth = 0;
		mRecoverySummaryComp.setLayout(gl_recoveryStartComp);

		// The owning wizard must be a RecoveryWizard, because it handles the retry, new, sequence
		// and log links.
		mRecoverySummaryComp.addHyperlinkListener((RecoveryWizard) getWizard());

		parent.layout(true);

		// Passes whatever init stored; nothing else on this page changes the composite's
		// definition later.
		mRecoverySummaryComp.setRecoveryDefinition(mRecoveryDefinition);
		
	}

	public void init(RecoveryDefinition recoveryDefinition) {
		mRecoveryDefinition = recoveryDefinition;

		setTitle(Messages.RECOVERY_WIZARD_SUMMARY_PAGE_xtit);

	}

	public void setRunningRecovery(RunningRecovery recovery) {
		mRecoverySummaryComp.setRunningRecovery(recovery);

	}

	public boolean canFinish() {
		if (getStatus().isOK() && (getErrorMessage() == null) && isPageComplete()) {
			return true;
		}else{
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

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			reflow();
		}
	}
	
	public void update() {
		// Rebuilds the summary text and refreshes the Finish and Cancel buttons from the running
		// recovery.
		mRecoverySummaryComp.update();
	}
}
