/*
 * Lets the user choose how a database should be recovered by hosting a RecoveryDefinitionComposite
 * over the RecoveryDefinition handed in through init, so init must run before the page content is
 * built and before getNextPage reads the recovery type. Validation for Next and for page
 * completion both go to the composite's checkInput. Pressing Next on the system database without
 * the until-now option first asks for confirmation. Navigation skips to the wizard's catalog
 * location page for until-now and point-in-time recoveries, and tenant selection changes from
 * another page are forwarded to the composite.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.backup.DatabaseTypeSupportChecker;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBPageListener;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBSelectionWizardPage;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class RecoveryDefinitionWizardPage extends BaseWizardPage implements TenantDBPageListener {
	
	private RecoveryDefinition mRecoveryDefinition;
	private RecoveryDefinitionComposite mRecoveryDefinitionComp;
	private BackupDatabaseEntity recoveryEntity;
	private DatabaseTypeSupportChecker databaseTypeSupportChecker;
	
	
	/**
	 * Always false, so the wizard can never be finished from this page.
	 */
	public boolean canFinish() {
		return false;
	}

	public RecoveryDefinitionWizardPage(int style, BackupDatabaseEntity recoveryEntity,
			DatabaseTypeSupportChecker databaseTypeSupportChecker) {
		super("RecoveryDefinitionWizardPage", style);
		this.recoveryEntity = recoveryEntity;
		this.databaseTypeSupportChecker = databaseTypeSupportChecker;
		setDescription(Messages.RECOVERY_WIZARD_RECOVERY_TYPE_yins);
	}

	/**
	 * The production warning is created before the composite so that the single-column GridLayout
	 * shows it on top; the composite receives whatever definition init stored, or null if init was
	 * not called yet.
	 */
	public void createPageContent(Composite parent) {

		GridLayout gl_parent = new GridLayout(1, false);
		parent.setLayout(gl_parent);
		parent.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		if(isProductionSystem()) {
			new WarningProductionSystemComposite(parent);
		}
		
		mRecoveryDefinitionComp = new RecoveryDefinitionComposite(getDialog(), parent, SWT.NONE, getRecoveryWizard(),
				mRecoveryDefinition, recoveryEntity, databaseTypeSupportChecker);
		mRecoveryDefinitionComp.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		
		parent.layout(true);
	}

	/**
	 * Comparing from the constant side means a null usage type counts as not production.
	 */
	private boolean isProductionSystem() {
		return SAPSystemObject.USAGE_TYPE.PRODUCTION.equals(getSystemUsageType());
	}
	
	private SAPSystemObject.USAGE_TYPE getSystemUsageType() {
		return getBnREnvironment().getUsageType();
	}

	private BnREnvironment getBnREnvironment() {
		return getRecoveryWizard().getBnREnvironment();
	}

	public void init(RecoveryDefinition recoveryDefinition) {
		this.mRecoveryDefinition = recoveryDefinition;
		setTitle(Messages.RECOVERY_WIZARD_RECOVERY_TYPE_xtit);
	}

	@Override
	public boolean handelNextPressed() {
		// Recovering the system DB to anything but the most recent state loses the backup history
		if(isSystemDB() && !isUntilNowSelected()) {
			// Returning false keeps the wizard on this page when the user cancels the
			// confirmation.
			if(!confirmHistoryLost()) {
				return false;
			}
		}
		checkInput();
		return super.handelNextPressed();
	}

	private boolean confirmHistoryLost() {
		return MessageDialog.openConfirm(getShell(), 
				Messages.RecoveryDefinitionWizardPage_CONFIRM_xtit,
				Messages.RecoveryDefinitionWizardPage_HISTORY_LOST_xtxt);
	}

	private boolean isUntilNowSelected() {
		return mRecoveryDefinitionComp.isUntilNowSelected();
	}

	private boolean isSystemDB() {
		// recoveryEntity must be non-null here, since equals is called on it.
		return recoveryEntity.equals(BackupDatabaseEntity.SYSTEM_DB);
	}

	/**
	 * Shares checkInput with isPageComplete, so the Next button and page completion follow the
	 * same rule.
	 */
	@Override
	public boolean canFlipToNextPage() {
		return checkInput();
	}
	
	private boolean checkInput() {
		return mRecoveryDefinitionComp.checkInput();
	}
	
	@Override
	public boolean isPageComplete() {
		return checkInput();
	}
	
    @Override
	public boolean handelFinishPressed() {
		return super.handelFinishPressed();
	}

	/**
	 * For example, an UNTIL_NOW recovery jumps to the catalog location page, while any other type
	 * follows the wizard's default page order.
	 */
	@Override
	public IWizardPage getNextPage() {
        if(isUntilNowOrPITRecovery()) {
        	return getCatalogLocationPage();
        }
        else {
        	return super.getNextPage();
        }
	}

	/**
	 * A null recovery type yields false, because equals is called on the enum constants.
	 */
	private boolean isUntilNowOrPITRecovery() {
		RecoveryType recoveryType = mRecoveryDefinition.getRecoveryType();
		if(RecoveryType.UNTIL_NOW.equals(recoveryType) || 
				RecoveryType.UNTIL_POINT_IN_TIME.equals(recoveryType)) {
			return true;
		}
		else {
			return false;
		}
	}

	private IWizardPage getCatalogLocationPage() {
		return getRecoveryWizard().getCatalogLocationPage();
	}

	private RecoveryWizard getRecoveryWizard() {
		// The cast throws ClassCastException if this page is added to any wizard other than a
		// RecoveryWizard.
		return (RecoveryWizard) getWizard();
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// The layout is recomputed only when the page is shown, not when it is hidden.
		if(visible) {
			reflow();
		}
	}

	@Override
	public void tenantDBChanged(TenantDBSelectionWizardPage page) {
		// Keeps the composite's tenant name in step with the selection page whenever that page
		// reports a change.
		mRecoveryDefinitionComp.setSelectedTenandDBName(page.getSelectedTenantDBName());
	}
	
}
