/*
 * First recovery wizard page, holding a single confirmation checkbox that the user must tick
 * before going on. Selecting or modifying the checkbox asks the wizard container to refresh its
 * buttons, which re-reads canFlipToNextPage and canFinish; both return the checkbox state. init
 * must be called with a handler whose engine supplies the system name for the title.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * The first page of the recover system wizard
 */
public class RecoveryWizardIntroPage extends BaseWizardPage implements Listener {

	/**
	 * The BackupRecoveryHandler instance
	 */
	private BackupRecoveryHandler mBackupRecoveryHandler;

	/**
	 * Null until createPageContent runs, which is why the button checks guard against it.
	 */
	private Button mConfirmSystemShutdown;

	/**
	 * Create new wizard page instance.
	 * 
	 */
	public RecoveryWizardIntroPage() {
		super("RecoveryWizardIntroPage"); //$NON-NLS-1$
		setDescription(Messages.RECOVERY_WIZARD_INTROPAGE_yins);
	}

	public void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().numColumns(1).margins(10, 10).applyTo(parent);

		Composite compTarget = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compTarget);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).span(2, 1).applyTo(compTarget);

		mConfirmSystemShutdown = new Button(compTarget, SWT.CHECK);
		WidgetUtil.setName(mConfirmSystemShutdown, "com.sap.ndb.studio.admin.recovery.wizard.page.confirm.checkbox");
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(mConfirmSystemShutdown);
		mConfirmSystemShutdown.setText(Messages.RECOVERY_WIZARD_PAGE_CONFIRM_xfld);
		mConfirmSystemShutdown.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// A default selection is handled the same way as a normal selection.
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				getWizard().getContainer().updateButtons();
			}
		});

		// Registers a second path to button updates, through this page's handleEvent.
		addListener();

	}

	/**
	 * Initialize the page *
	 */

	public void init(BackupRecoveryHandler backupRecoveryHandler) {
		mBackupRecoveryHandler = backupRecoveryHandler;
		// The system name is read at once, so the handler and its engine must be non-null here.
		setTitle(NLS.bind(Messages.RECOVERY_WIZARD_INTROPAGE_xtit, mBackupRecoveryHandler.getEngine().getSystemName()));
	}

	@Override
	public boolean canFlipToNextPage() {
		if (mConfirmSystemShutdown != null) {
			return mConfirmSystemShutdown.getSelection();
		}
		// Before the page content exists nothing can be confirmed, so Next stays disabled.
		return false;
	}

	public boolean canFinish() {
		if (mConfirmSystemShutdown != null) {
			return mConfirmSystemShutdown.getSelection();
		}
		// Without the checkbox, Finish stays disabled as well.
		return false;
	}

	@Override
	public boolean isPageComplete() {
		// Always false, so Next depends on the overridden canFlipToNextPage rather than on page
		// completion.
		return false;
	}

	private void addListener() {
		// Modify events on the checkbox reach handleEvent below, which refreshes the buttons.
		mConfirmSystemShutdown.addListener(SWT.Modify, this);
	}

	@Override
	public void handleEvent(Event event) {
		getWizard().getContainer().updateButtons();
	}

}
