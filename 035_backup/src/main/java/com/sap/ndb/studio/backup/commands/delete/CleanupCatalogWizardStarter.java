/*
 * Passes the cleanup-catalog wizard to an IRunnableExecutor, so the dialog is built and opened
 * later rather than inside start. The default constructor uses UIThreadExecutor, which forwards to
 * DisplayShellHelper.asyncExec. start copies every argument into final parameters so the queued
 * runnable can read them when it runs.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.commands.IRunnableExecutor;
import com.sap.ndb.studio.backup.commands.UIThreadExecutor;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.catalog.wizard.BackupDeleteDetails;
import com.sap.ndb.studio.backup.editors.pages.catalog.wizard.CleanUpCatalogWizard;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.jface.wizard.WizardDialog;

/**
 * This class implements ICleanupCatalogWizardStarter. It starts
 * the CleanUpCatalogWizard. For UI operations a IRunnableExecutor object is 
 * used.
 */
public class CleanupCatalogWizardStarter implements ICleanupCatalogWizardStarter {

	private IRunnableExecutor executor;

	public CleanupCatalogWizardStarter(IRunnableExecutor executor) {
		super();
		// Failing here surfaces a missing executor at construction instead of at the first call to
		// start.
		if (executor == null) {
			throw new IllegalArgumentException();
		}
		this.executor = executor;
	}

	public CleanupCatalogWizardStarter() {
		this(new UIThreadExecutor());
	}

	public void start(final boolean deleteSingle,final Backup backup,
			final BackupDeleteDetails deleteDetails, final boolean backintConfigured,
			final BnREnvironment environment, final ISAPSystem system) {

		// start returns once the runnable is queued and reports nothing about the wizard's outcome
		// to its caller.
		executor.asyncExec(new Runnable() {
			public void run() {
				CleanUpCatalogWizard wizard = new CleanUpCatalogWizard(backup,
						deleteDetails, deleteSingle, backintConfigured, 
						environment.getUsageType(), system);
				WizardDialog wizardDialog = new WizardDialog(
						DisplayShellHelper.getActiveShell(null), wizard);
				wizardDialog.setHelpAvailable(false);
				// Blocking happens inside the queued runnable, so only that runnable waits for the
				// dialog to close.
				wizardDialog.setBlockOnOpen(true);
				wizardDialog.open();
			}
		});
	}
}
