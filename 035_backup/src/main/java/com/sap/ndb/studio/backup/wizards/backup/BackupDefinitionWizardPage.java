/*
 * Wizard page where the user defines a backup. It hosts a BackupDefinitionComposite and passes it
 * the BackupDefinition stored by init. The page lets the wizard advance only while the composite's
 * checkInput passes, and it saves the input to the model on Next. It also forwards tenant database
 * selection changes to the composite.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.AbstractBnRWizardPage;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class BackupDefinitionWizardPage extends AbstractBnRWizardPage implements
		TenantDBPageListener {

	private BackupDefinition mBackupDefinition;
	private BackupDefinitionComposite mBackupDefinitionComp;
	private boolean backintSupported;

	private BnREnvironment bnrEnvironment;

	public BackupDefinitionWizardPage(BnREnvironment bnrEnvironment, int style) {
		super("BackupDefinitionWizardPage", style);

		if (bnrEnvironment == null) {
			throw new IllegalArgumentException();
		}

		this.bnrEnvironment = bnrEnvironment;
		// At construction backintSupported still holds its default false, so this selects the OLD_
		// description text.
		this.setDescription(backintSupported ? Messages.BACKUP_WIZARD_DESTINATION_PAGE_yins
				: Messages.OLD_BACKUP_WIZARD_DESTINATION_PAGE_yins);
	}

	public void createPageContent(Composite parent) {

		// The page must belong to a BackupWizard before its content is built; otherwise this cast
		// fails.
		backintSupported = ((BackupWizard) getWizard()).isBackintSupported();
		if (bnrEnvironment.getUsageType().equals(
				SAPSystemObject.USAGE_TYPE.PRODUCTION)) {
			// Production systems get a warning banner above the definition form.
			new WarningProductionSystemComposite(parent);
		}

		GridLayout gl_parent = new GridLayout(1, false);
		parent.setLayout(gl_parent);
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		BackupWizard wizard = (BackupWizard) getWizard();
		mBackupDefinitionComp = new BackupDefinitionComposite(bnrEnvironment,
				backintSupported, wizard, getDialog(), parent, SWT.NONE, this);
		mBackupDefinitionComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, true));
		GridLayout gl_backupDefinitionComp = new GridLayout(1, false);
		gl_backupDefinitionComp.verticalSpacing = 20;
		gl_backupDefinitionComp.marginHeight = 0;
		gl_backupDefinitionComp.marginWidth = 0;
		mBackupDefinitionComp.setLayout(gl_backupDefinitionComp);

		parent.layout(true);

		// Passes whatever init stored, which is null if init has not been called before the
		// content is created.
		mBackupDefinitionComp.setBackupDefinition(mBackupDefinition);
	}

	public void init(BackupDefinition backupDefinition,
			BackupDatabaseEntity backupEntity) {
		mBackupDefinition = backupDefinition;
		// The title depends on backintSupported as it stands when init runs; the flag only changes
		// in createPageContent.
		this.setTitle(backintSupported ? Messages.BACKUP_WIZARD_DESTINATION_PAGE_xtit
				: Messages.OLD_BACKUP_WIZARD_DESTINATION_PAGE_xtit);
	}

	public boolean canFinish() {
		return false;
	}

	@Override
	public boolean canFlipToNextPage() {
		// Both this check and isPageComplete delegate to the composite, so they need
		// createPageContent to have run first.
		return this.mBackupDefinitionComp.checkInput();
	}

	@Override
	public boolean isPageComplete() {
		return this.mBackupDefinitionComp.checkInput();
	}

	@Override
	public boolean handelFinishPressed() {
		return super.handelFinishPressed();
	}

	@Override
	public boolean handelNextPressed() {
		// Invalid input blocks navigation. Valid input is written to the model before the base
		// class moves on.
		if (this.mBackupDefinitionComp.checkInput()) {
			this.mBackupDefinitionComp.saveDataToModel();
			return super.handelNextPressed();
		} else {
			return false;
		}
	}

	@Override
	public void tenantDBChanged(TenantDBSelectionWizardPage tenantDBPage) {
		// Keeps the composite's tenant name in step with the selection page.
		mBackupDefinitionComp.setTenantDBName(tenantDBPage
				.getSelectedTenantDBName());
	}
}
