/*
 * Wizard page where the user enters a recovery definition without a recovery strategy. It hands
 * all input, validation and model saving to a RecoveryWithOutStrategyComposite built in
 * createPageContent. That composite must exist before setVisible, canFlipToNextPage,
 * isPageComplete, handelNextPressed or tenantDBChanged run, since each calls it directly. Showing
 * the page refills the composite and attaches its path listeners, and hiding the page detaches
 * them. On Next the composite writes its data to the model, and getNextPage then picks the
 * following page from the recovery type and the wizard's catalog support.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.AbstractBnRWizardPage;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBPageListener;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBSelectionWizardPage;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * The wizard page, which shows the recovery definition for recovering without strategy
 */
public class RecoveryWithOutStrategyWizardPage extends AbstractBnRWizardPage implements TenantDBPageListener {
	private RecoveryDefinition mRecoveryDefinition;
	private RecoveryWithOutStrategyComposite mRecoveryWithOutStrategyComp;
	private BnREnvironment bnrEnvironment;

	public RecoveryWithOutStrategyWizardPage(BnREnvironment bnrEnvironment, int style, boolean showCatalogOption, RecoveryDefinition recoverDefinition) {
		// The suffix gives the catalog variant its own page name, e.g.
		// RecoveryWithOutStrategyWizardPageWithCatalog when showCatalogOption is true.
		super("RecoveryWithOutStrategyWizardPage" + (showCatalogOption ? "WithCatalog" : ""), style); //$NON-NLS-1$ //$NON-NLS-2$
		// Only the environment is required here; the recovery definition may be null and set later
		// through init.
		if (bnrEnvironment == null) {
			throw new IllegalArgumentException();
		}
		this.bnrEnvironment  = bnrEnvironment;
		mRecoveryDefinition = recoverDefinition;
		setDescription(Messages.RECOVERY_WIZARD_RECOVERY_WO_STRATEGY_yins);
		setTitle(Messages.RECOVERY_WIZARD_RECOVERY_WO_STRATEGY_xtit);
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			mRecoveryWithOutStrategyComp.fillData();
			mRecoveryWithOutStrategyComp.addPathListeners();
		} else {
			mRecoveryWithOutStrategyComp.removePathListeners();
		}
		// Reflow and layout run on both show and hide, after the listeners have been attached or
		// removed.
		reflow();
		mRecoveryWithOutStrategyComp.layout(true);
	}

	public void createPageContent(Composite parent) {
		// Zero spacing and margins on both the parent and the composite let the composite sit
		// flush with the page; it grabs horizontal space but not vertical.
		GridLayout gl_parent = new GridLayout(1, false);
		gl_parent.verticalSpacing = 0;
		gl_parent.horizontalSpacing = 0;
		gl_parent.marginHeight = 0;
		gl_parent.marginWidth = 0;
		parent.setLayout(gl_parent);
		mRecoveryWithOutStrategyComp = new RecoveryWithOutStrategyComposite(bnrEnvironment, getDialog(), parent, mRecoveryDefinition, (RecoveryWizard) getWizard());
		mRecoveryWithOutStrategyComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gl_recoveryDefinitionComp = new GridLayout(1, false);
		gl_recoveryDefinitionComp.verticalSpacing = 0;
		gl_recoveryDefinitionComp.horizontalSpacing = 0;
		gl_recoveryDefinitionComp.marginHeight = 0;
		gl_recoveryDefinitionComp.marginWidth = 0;
		mRecoveryWithOutStrategyComp.setLayout(gl_recoveryDefinitionComp);
		// Fills the controls once at creation; setVisible repeats this each time the page is
		// shown.
		mRecoveryWithOutStrategyComp.fillData();
	}

	/**
	 * Initialize the page *
	 */
	public void init(RecoveryDefinition recoveryDefinition) {
		mRecoveryDefinition = recoveryDefinition;
		setTitle(Messages.RECOVERY_WIZARD_RECOVERY_WO_STRATEGY_xtit);
	}

	public boolean canFinish() {
		// This page never finishes the wizard, so the user must go on to a later page.
		return false;
	}

	@Override
	public boolean canFlipToNextPage() {
		return mRecoveryWithOutStrategyComp.checkInput();
	}

	@Override
	public boolean isPageComplete() {
		// Completion and Next both follow the same composite input check.
		return mRecoveryWithOutStrategyComp.checkInput();
	}

	@Override
	public boolean handelNextPressed() {
		// The entered values go into the model before the base class handles Next.
		mRecoveryWithOutStrategyComp.saveDataToModel();
		return super.handelNextPressed();
	}

	public IWizardPage getNextPage() {
		boolean defaultStrategyPage = false;
		// Example: a definition of type UNTIL_LOG_POSITION goes straight to the other-settings
		// page even when catalog copy is supported.
		if (mRecoveryDefinition.getRecoveryType().equals(RecoveryType.UNTIL_LOG_POSITION)) {
			defaultStrategyPage = true;
		}
		if (mRecoveryDefinition.getRecoveryType().equals(RecoveryType.DATA_RECOVERY_ONLY)) {
			defaultStrategyPage = true;
		}

		// Without system-copy catalog support the other-settings page always comes next, whatever
		// the recovery type.
		if (!((RecoveryWizard)getWizard()).isSystemCopyCatalogSupported()) {
			defaultStrategyPage = true;
		}

		if (defaultStrategyPage) {
			// The target page is looked up by the other-settings heading message, which serves as
			// its page name.
			return ((RecoveryWizard) getWizard()).getPage(Messages.RecoveryOtherSettingsWizardPage_OTHER_SETTINGS_XHED);
		}
		// Other recovery types with catalog support follow the wizard's normal page order.
		return super.getNextPage();
	}

	public void tenantDBChanged(TenantDBSelectionWizardPage page) {
		// Tenant selection changes are passed straight to the composite.
		mRecoveryWithOutStrategyComp.tenantDBChanged(page);
	}
	

}
