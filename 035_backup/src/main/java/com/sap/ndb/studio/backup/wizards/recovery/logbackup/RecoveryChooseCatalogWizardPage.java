/*
 * Wizard page of the recovery wizard where the user chooses where the backup catalog comes from (a
 * file-system location, Backint, or no catalog) and can optionally recover a Backint system copy
 * from another source SID. Radio clicks go through handleRadioButtonClicked into handleSelection,
 * which sets the catalogBackintOnly and recoverWithCatalog flags, enables the matching composites
 * and tells the embedded path composite via propertyChangeSupport events. saveDataToModel writes
 * those flags, the catalog path and the source SID into the RecoveryDefinition. init must run
 * before createPageContent and setVisible, because both dereference the recovery definition. For a
 * tenant database, Next first stops the tenant asynchronously and the page presses Next again
 * itself once the stop job reports success.
 */
package com.sap.ndb.studio.backup.wizards.recovery.logbackup;

import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.JobWithResult;
import com.sap.ndb.studio.backup.util.StatusWithResult;
import com.sap.ndb.studio.backup.wizards.AbstractBnRWizardPage;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBPageListener;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBSelectionWizardPage;
import com.sap.ndb.studio.backup.wizards.recovery.RecoveryWizard;
import com.sap.ndb.studio.backup.wizards.recovery.RecoveryWizardDialog;
import com.sap.ndb.studio.backup.wizards.recovery.SourceSystemIDValidator;
import com.sap.ndb.studio.backup.wizards.recovery.SystemCopySIDComposite;
import com.sap.ndb.studio.backup.wizards.recovery.TenantHelper;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.common.PropertyChangeAware;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Listens both to the tenant selection page (tenantDBChanged) and to property changes raised by
 * its own path composites (propertyChange).
 */
public class RecoveryChooseCatalogWizardPage extends AbstractBnRWizardPage
		implements TenantDBPageListener, PropertyChangeListener {

	public static final String LOCATE_LOG_BACKUPS_PAGE_ID = "Locate Log Backups"; //$NON-NLS-1$

	/**
	 * Set by init or setRecoveryDefinition; createPageContent, setVisible and saveDataToModel all
	 * dereference it, so it must be set before the page is built.
	 */
	private RecoveryDefinition mRecoveryDefinition;
	private BnREnvironment bnrEnvironment;

  /**
   * SWT fires a selection event for the radio that is deselected as well as for the one that is
   * selected, so acting only when getSelection() is true runs the handler once per switch.
   */
  private final class RadioButtonSelectionAdapter extends SelectionAdapter {
    @Override
    public void widgetSelected(SelectionEvent e) {
      if (e.widget instanceof Button) {
        Button button = (Button)e.widget;
        if(button.getSelection()) {
          handleRadioButtonClicked(button);
          updateDialogButtons();
        }
      }
    }
  }

	/**
	 * Both flags are overwritten by init and afterwards kept in step by handleSelection;
	 * recoverWithCatalog is false only in the "don't use catalog" mode.
	 */
	boolean catalogBackintOnly = false;
	boolean recoverWithCatalog = false;

	private SystemCopySIDComposite sidComposite;

	private Composite backintComposite;

	private Button withBackintButton;

	private Button withCatalogButton;

	private Button withoutCatalogButton;

	private Button generalCatalogButton;

	private Composite generalCatalogComposite;

	/**
	 * Compared against TENANT_DB and SYSTEM_DB to pick tenant-specific behaviour (stopping the
	 * tenant, removing the system DB log path, Backint copy support).
	 */
	BackupDatabaseEntity recoveryEntity;

	/**
	 * Updated by tenantDBChanged; the stop-job callback compares it with the tenant it stopped to
	 * detect a selection change while the job ran.
	 */
	String selectedTenant;

	/**
	 * Volatile because it is written from the job-change callback of the stop job as well as from
	 * UI code.
	 */
	private volatile boolean tenantDBStopped = false;

	private TenantHelper tenantHelper = new TenantHelper();

	/**
	 * Written only inside the UI runnable of updateCanNext; for tenant databases canFlipToNextPage
	 * returns it directly.
	 */
	private boolean canNext = true;

	private Button backintSystemCopyCheckBox;

	private Group backintSystemCopyGroup;

	/**
	 * The old* fields stash the checkbox state and SID while the system-copy group is disabled, so
	 * restoreSavedBackintSystemCopyInput can put them back when it is enabled again; the
	 * Initialized flag tells whether the stash holds a real value.
	 */
	private boolean oldBackintSystemCopySelected;

	private boolean oldBackintSystemCopySelectedInitialized;

	private String oldSID;

	/**
	 * Enablement last applied by updateBackintSystemCopyGroupEnablement, used to detect
	 * enable/disable transitions.
	 */
	private boolean backintSystemCopyGroupEnabled;

	/**
	 * Channel from this page to whichever path composite exists; it carries "enableControls",
	 * "disableControls", "replaceLogPath" and "replaceCatalogPath".
	 */
	private PropertyChangeAware propertyChangeSupport;

	/**
	 * Exactly one of these two composites is created, depending on isCatalogPathSupported; the
	 * other stays null, which is why callers go through exists().
	 */
	private LogBackupComposite logBackupComposite;

	private CatalogPathComposite catalogPathComposite;

	public RecoveryChooseCatalogWizardPage(BnREnvironment bnrEnvironment,
	    BackupDatabaseEntity recoveryEntity, int style) {
		// A null environment is rejected immediately because nearly every method queries it.
		super(LOCATE_LOG_BACKUPS_PAGE_ID, style);
		if(bnrEnvironment == null) {
			throw new IllegalArgumentException();
		}
		this.bnrEnvironment = bnrEnvironment;
		this.recoveryEntity = recoveryEntity;
		propertyChangeSupport = new PropertyChangeAware();
	}

	public void createPageContent(final Composite parent) {
		// Requires init to have supplied mRecoveryDefinition; the definition's log backup list is
		// edited in place below.
		final String logBackupPathSystemDB = bnrEnvironment.getLogBackupPathSystemDBAware();

		final EList<Location> initialLogBackupLocations = this.mRecoveryDefinition
				.getLogBackupLocations();

		if (this.recoveryEntity.equals(BackupDatabaseEntity.TENANT_DB)) {
			// remove the "own" log backup path from list of log backup paths for a tenant DB
			EList<Location> locations = initialLogBackupLocations;
			// Only the first entry whose path equals the system DB log path (ignoring case) is
			// removed; the break is needed because removing from the list inside a for-each loop
			// would fail on the next iteration.
			for (Location location : locations) {
				if (location.getPath().equalsIgnoreCase(logBackupPathSystemDB)) {
					locations.remove(location);
					break;
				}
			}
		}

		final GridLayout gl_parent = new GridLayout(1, false);

		parent.setLayout(gl_parent);
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		final Composite main = new Composite(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(main);
		main.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// add selection button (use catalog or no catalog or catalog and backint)
		this.generalCatalogButton = new Button(main, SWT.RADIO);
		// generalCatalogButton and withoutCatalogButton share the parent main, so SWT makes them
		// exclusive with each other; the two sub-radios live in generalCatalogComposite and form
		// their own group.
		this.generalCatalogButton
				.setText(Messages.RecoveryLogBackupWizardPage_SELECT_FROM_CATALOG_XBUT);
		generalCatalogButton.addSelectionListener(new RadioButtonSelectionAdapter());
		WidgetUtil.setName(
		    this.generalCatalogButton,
		    "com.sap.ndb.studio.admin.recovery.wizard.page.files.loglocation.GENERAL_CATALOG_BUTTON");

		this.generalCatalogComposite = new Composite(main, SWT.NONE);
		GridDataFactory.fillDefaults().indent(12, -1).grab(true, false)
				.applyTo(this.generalCatalogComposite);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(this.generalCatalogComposite);
		this.withCatalogButton = new Button(this.generalCatalogComposite, SWT.RADIO);
		WidgetUtil.setName(this.withCatalogButton, "com.sap.backup.withFileCatalogButton");
		this.withCatalogButton.setText(getWithCatalogFileButtonText());
		this.withCatalogButton.addSelectionListener(new RadioButtonSelectionAdapter());
		// With catalog path support the user edits a single catalog path; otherwise a list of log
		// backup locations is edited, seeded with the list filtered above.
		if (bnrEnvironment.isCatalogPathSupported()) {
			catalogPathComposite = new CatalogPathComposite(generalCatalogComposite,
					getInitialCatalogBackupLocations());
			catalogPathComposite.addPropertyChangeListener(this);
			propertyChangeSupport.addPropertyChangeListener(catalogPathComposite);
		} else {
			logBackupComposite = new LogBackupComposite(generalCatalogComposite,
					initialLogBackupLocations);
			logBackupComposite.registerLogLocationListeners(getLogBackupLocationListeners());
			logBackupComposite.addPropertyChangeListener(this);
			propertyChangeSupport.addPropertyChangeListener(logBackupComposite);
		}
		// Lays out the freshly created path composite before the Backint radio is added below it.
		main.layout(true);

		this.withBackintButton = new Button(this.generalCatalogComposite, SWT.RADIO);
		WidgetUtil.setName(this.withBackintButton, "com.sap.backup.withBackintButton");
		// Backint is preselected when the model's device type is BACKINT; the initial
		// handleRadioButtonClicked call at the end keeps that choice.
		this.withBackintButton.setSelection(mRecoveryDefinition.getDeviceType()
				.equals(DeviceType.BACKINT));
		this.withBackintButton
				.setText(Messages.RecoveryLogBackupWizardPage_CATALOG_LOCATED_IN_BACKINT_XBUT);
		this.withBackintButton.addSelectionListener(new RadioButtonSelectionAdapter());
		// The Backint option stays visible but cannot be chosen unless Backint is installed.
		this.withBackintButton.setEnabled(bnrEnvironment.isBackintInstalled());

		this.backintComposite = new Composite(this.generalCatalogComposite, SWT.NONE);
		GridDataFactory.fillDefaults().indent(12, -1).grab(true, false)
				.applyTo(this.backintComposite);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(this.backintComposite);

		this.withoutCatalogButton = new Button(main, SWT.RADIO);
		WidgetUtil.setName(this.withoutCatalogButton, "com.sap.backup.withoutCatalogButton");
		this.withoutCatalogButton
				.setText(Messages.RecoveryLogBackupWizardPage_DONT_USE_CATALOG_XBUT);
		this.withoutCatalogButton.addSelectionListener(new RadioButtonSelectionAdapter());

		// spacer
		new Label(main, SWT.NONE);

		// The system-copy group must exist before handleRadioButtonClicked, because
		// handleSelection ends by updating that group's enablement.
		createBackintSystemCopyGroup(main);

		// Starting in catalog mode: if the Backint radio was preselected it stays selected,
		// otherwise handleRadioButtonClicked selects the file catalog radio.
		this.generalCatalogButton.setSelection(true);
		handleRadioButtonClicked(this.generalCatalogButton);
	}

	private String getWithCatalogFileButtonText() {
		if (bnrEnvironment.isCatalogPathSupported()) {
			return Messages.RecoveryLogBackupWizardPage_CATALOG_LOCATED_IN_FILE_SYSTEM_ONLY_XBUT;
		} else {
			return Messages.RecoveryLogBackupWizardPage_CATALOG_LOCATED_IN_FILE_SYSTEM_XBUT;
		}
	}

	private String getInitialCatalogBackupLocations() {
		return bnrEnvironment.getCatalogBackupPathSystemDBNameAware();
	}

	/**
	 * Keeps the three modes consistent across the two SWT radio groups by hand, since SWT only
	 * links radios that share a parent; every branch except the last ends in handleSelection with
	 * the resulting flags.
	 */
	private void handleRadioButtonClicked(final Button button) {

		if (button == this.generalCatalogButton) {
			this.recoverWithCatalog = true;
			// Read before the sub-radio adjustments below, so it reflects the Backint radio as it
			// was when the top-level radio was clicked.
			this.catalogBackintOnly = this.withBackintButton.getSelection();
			this.withoutCatalogButton.setSelection(false);
			if (this.withCatalogButton.getSelection() && this.withBackintButton.getSelection()) {
				this.withBackintButton.setSelection(false);
			}
			// Ensures one sub-option is always selected in catalog mode, defaulting to the
			// file-system catalog.
			if (!this.withCatalogButton.getSelection() && !this.withBackintButton.getSelection()) {
				this.withCatalogButton.setSelection(true);
			}
		} else if (button == this.withCatalogButton) {
			this.recoverWithCatalog = true;
			this.catalogBackintOnly = false;
			this.generalCatalogButton.setSelection(true);
			this.withBackintButton.setSelection(false);
			this.withoutCatalogButton.setSelection(false);
		} else if (button == this.withBackintButton) {
			this.recoverWithCatalog = true;
			this.catalogBackintOnly = true;
			this.generalCatalogButton.setSelection(true);
			this.withCatalogButton.setSelection(false);
			this.withoutCatalogButton.setSelection(false);
		} else if (button == this.withoutCatalogButton) {
			this.recoverWithCatalog = false;
			this.catalogBackintOnly = false;
			this.generalCatalogButton.setSelection(false);
			this.withCatalogButton.setSelection(false);
			this.withBackintButton.setSelection(false);
			// Clears any backup previously chosen from a catalog, because without a catalog none
			// applies.
			mRecoveryDefinition.setBackup_id(null); // reset the selected backup id
		} else {
			return; // not one of the catalog radio buttons
		}

		handleSelection(this.catalogBackintOnly, this.recoverWithCatalog);
	}

	protected String getSourceSID() {
		RecoveryDefinition model = mRecoveryDefinition;
		// Returns an empty string instead of null so callers can test isEmpty() directly.
		return model.getSourceSystem() == null ? "" : model.getSourceSystem();
	}

	/**
	 * Called again from setVisible after the old group is disposed; each rebuild re-reads the
	 * source SID from the model so the group shows the saved value.
	 */
	private void createBackintSystemCopyGroup(final Composite parent) {
		backintSystemCopyGroup = new Group(parent, SWT.NONE);
		backintSystemCopyGroup.setText(Messages.RecoveryLogBackupWizardPage_BACKINT_SYSTEM_COPY_XGRP);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(backintSystemCopyGroup);
		backintSystemCopyGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		backintSystemCopyCheckBox = new Button(backintSystemCopyGroup, SWT.CHECK);
		backintSystemCopyCheckBox
			.setText(Messages.RecoveryLogBackupWizardPage_BACKINT_SYSTEM_COPY_XBUT);
		backintSystemCopyCheckBox.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleBackintSystemCopySelected();
				updateDialogButtons();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		createSIDComposite(backintSystemCopyGroup);

		String sourceSID = getSourceSID();
		// The checkbox starts checked only when the model already holds a non-empty source SID.
		backintSystemCopyCheckBox.setSelection((sourceSID != null) && (!sourceSID.isEmpty()));
		sidComposite.setSourceSystem(sourceSID);
		// Brings the SID field's enablement in line with the checkbox just set.
		handleBackintSystemCopySelected();
	}

	private boolean isTenantDB() {
		return BackupDatabaseEntity.TENANT_DB.equals(recoveryEntity);
	}

	private void createSIDComposite(Composite composite) {
		// The SID validator comes from the wizard; every text edit saves the whole page to the
		// model and re-evaluates the dialog buttons.
		SourceSystemIDValidator sourceSystemIDValidator = getRecoveryWizard()
				.createSourceSystemIDValidator();
		sidComposite = new SystemCopySIDComposite(composite, false, sourceSystemIDValidator);
		sidComposite.setSourceSystem(getSourceSID());
		sidComposite.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				saveDataToModel();
				updateDialogButtons();
			}

		}, new SelectionAdapter() {
		});
	}

	@Override
	public boolean handelNextPressed() {
		// The model is saved before any decision so the wizard and the stop job see current
		// settings.
		saveDataToModel();
		if (isTenantDB()) {
			boolean isRecoverData = RecoveryType.DATA_RECOVERY_ONLY.equals(mRecoveryDefinition
					.getRecoveryType());
			// A tenant is stopped unless it is a data-only recovery without catalog; the return
			// value is false until the async stop has set tenantDBStopped, and the job callback
			// then presses Next again, which this time returns true.
			if (!(isRecoverData && withoutCatalogButton.getSelection())) {
				try {
					stopDBBeforeNext();
				} catch (SQLException e) {
					BackupPlugin.getLogger().log("Stopping database caused an error", e);
				}
				return tenantDBStopped;
			}
		}
		return super.handelNextPressed();
	}

	private void stopDBBeforeNext() throws SQLException {
		// Next is disabled while confirmation and stopping are pending; each early exit re-enables
		// it.
		updateCanNext(false);
		final RecoveryWizard wizard = getRecoveryWizard();
		wizard.setRecoveryDefinition(mRecoveryDefinition);
		Engine engine = mRecoveryDefinition.getBackupRecoveryHandler().getEngine();
		String systemName = engine.getSystemName();
		// Captures the tenant being stopped so the callback can tell whether the user switched
		// tenants in the meantime.
		final String tenantStopping = selectedTenant;
		// An already stopped tenant, or a stop the user declines in the wizard's confirmation,
		// ends here without starting a job.
		if (tenantDBStopped || !wizard.isStopDBConfirmed(systemName, tenantStopping, bnrEnvironment.getUsageType())) {
			updateCanNext(true);
			return;
		}
		setMessageInUI(MessageFormat.format(Messages.RecoveryLogBackupWizardPage_STOP_DATABASE_XMSG, tenantStopping), IMessageProvider.INFORMATION);
		final JobChangeAdapter stopListener = new JobChangeAdapter() {
			public void done(IJobChangeEvent event) {
				// The callback may run outside the UI thread, so all UI updates from here go
				// through asyncExec helpers.
				JobWithResult<Boolean> job = (JobWithResult<Boolean>) event.getJob();
				IStatus internalStatus = job.getInternalStatus();
				removeMessage();

				// Success of the job itself; the Boolean carried by the StatusWithResult says
				// whether the tenant was actually stopped.
				if (internalStatus.isOK()) {
					updateCanNext(true);
					IStatus r = event.getResult();
					if (r instanceof StatusWithResult) {
						StatusWithResult<Boolean> result = (StatusWithResult<Boolean>) r;
						if (result.get() != null) {
							tenantDBStopped = result.get().booleanValue();
							// If the selected tenant changed while the job ran, the result belongs
							// to the wrong tenant: the flag is reset and a stop for the new tenant
							// is started, so no automatic Next happens below.
							if (!tenantStopping.equalsIgnoreCase(selectedTenant)) {
								tenantDBStopped = false;
								try {
									stopDBBeforeNext();
								} catch (SQLException e) {
									BackupPlugin.getLogger().log("Stopping database caused an error", e);
								}
							}
							if (tenantDBStopped) {
								pressNext(wizard);
							}
						}
					}
				} else {
					// On failure the exception's message is preferred over the status message;
					// canNext stays false here until setVisible resets it.
					tenantDBStopped = false;
					String msg;
					if (internalStatus.getException() == null
							|| internalStatus.getException().getMessage() == null) {
						msg = internalStatus.getMessage();
					} else {
						msg = internalStatus.getException().getMessage();
					}
					setMessageInUI(MessageFormat.format(Messages.RecoveryLogBackupWizardPage_ERROR_ON_STOPPING_DB_XMSG, msg), IMessageProvider.ERROR);
				}
			}
		};
		// Runs the stop on the wizard's connection; stopListener receives the outcome.
		tenantHelper.stopTenantDB(selectedTenant, wizard.getConnection(), stopListener);
	}

	private RecoveryWizard getRecoveryWizard() {
	  return (RecoveryWizard)getWizard();
  }

  /**
   * asyncExec because this is also reached from the stop job's callback.
   */
  private void setMessageInUI(final String message, final int messageType) {
		DisplayShellHelper.asyncExec(new Runnable() {

			public void run() {
				setMessage(message, messageType);
			}
		});
	}

	/**
	 * The new value only takes effect when the UI runnable runs, and is skipped if the page was
	 * disposed meanwhile.
	 */
	protected void updateCanNext(final boolean can) {
		DisplayShellHelper.asyncExec(new Runnable() {

			public void run() {
				if (!isDisposed()) {
					canNext = can;
					updateDialogButtons();
				}
			}
		});
	}

	/**
	 * Advances the wizard programmatically after a successful stop, but only if this page is still
	 * the one shown, so a user who navigated away is not moved.
	 */
	private void pressNext(final RecoveryWizard wizard) {
		// enter "Next" programmatically
		DisplayShellHelper.asyncExec(new Runnable() {

			public void run() {
				if (!isDisposed()) {
					RecoveryWizardDialog recoveryWizardDialog = (RecoveryWizardDialog) wizard.getDialog();
					// Only jump to next page if BnR page is still active
					Object currentPage = recoveryWizardDialog.getSelectedPage();
					if ((currentPage != null) && (currentPage.equals(RecoveryChooseCatalogWizardPage.this))) {
						recoveryWizardDialog.nextPageHandler();
					}
				}
			}
		});
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#canFlipToNextPage()
	 */
	@Override
	public boolean canFlipToNextPage() {
		// The selected path composite must report valid input only when the file-system catalog
		// option is chosen.
		if (isWithCatalogButtonSelected()) {
			if (exists(logBackupComposite) && !logBackupComposite.isValid()) {
				return false;
			}
			if (exists(catalogPathComposite) && !catalogPathComposite.isValid()) {
				return false;
			}
		}
		// A checked system copy blocks Next until its SID is valid.
		if (isBackintSystemCopySelected() && !isBackintSystemCopySIDValid()) {
			return false;
		}
		// For tenant databases Next depends on canNext, which is false while a stop is pending.
		if (isTenantDB()) {
			return canNext;
		} else {
			return super.canFlipToNextPage();
		}
	}

	private boolean isWithCatalogButtonSelected() {
		if (exists(withCatalogButton) && withCatalogButton.getSelection()) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isBackintSystemCopySIDValid() {
		// Valid means the SID composite accepts the SID and it differs, ignoring case, from this
		// database's full identifier; for example source "abc" against identifier "ABC" is
		// rejected.
		if (exists(sidComposite) && sidComposite.hasValidSID() && sourceIsNotThisSystem()) {
			return true;
		} else {
			return false;
		}
	}

	private boolean sourceIsNotThisSystem() {
		return !sidComposite.getSourceSystem().equalsIgnoreCase(getFullDBIdentifier());
	}

	String getFullDBIdentifier() {
		return getRecoveryWizard().getFullDBIdentifier();
	}

	private void removeMessage() {
		DisplayShellHelper.asyncExec(new Runnable() {

			public void run() {
				setMessage(null);
			}
		});
	}

	/**
	 * Must be called before createPageContent; also clears tenantDBStopped so a new run stops the
	 * tenant again.
	 */
	public void init(RecoveryDefinition recoveryDefinition) {
		mRecoveryDefinition = recoveryDefinition;
		setTitle(getDefaultPageTitle());
		setDescription(getDefaultPageDescription());
		this.catalogBackintOnly = bnrEnvironment.isCatalogBackupUsingBackint();
		this.recoverWithCatalog = true;
		tenantDBStopped = false;
	}

		public boolean canFinish() {
			// Finishing requires an OK status, no error message and a complete page.
			if (this.getStatus().isOK() && this.getErrorMessage() == null && isPageComplete()) {
				return true;
			}

			return false;
		}

		@Override
		public boolean handelFinishPressed() {
			boolean ret = super.handelFinishPressed();
				return ret;
			}

	@Override
	public void setVisible(final boolean visible) {
		// Re-enables Next and clears messages each time the page is shown or hidden, which also
		// recovers from a failed tenant stop.
		updateCanNext(true);
		setMessage(null);
		super.setVisible(visible);
		setTitle(getDefaultPageTitle());
		setDescription(getDefaultPageDescription());
		if (exists(logBackupComposite)) {
			logBackupComposite.showInfo();
		}
		boolean isDataRecovery = isDataRecovery();
		// For data-only recovery the previous top-level choice is reapplied; for other recovery
		// types catalog mode is forced and "don't use catalog" is disabled.
		if (isDataRecovery) {
		  if (this.generalCatalogButton.getSelection()) {
		    handleRadioButtonClicked(this.generalCatalogButton);
		  } else {
		    handleRadioButtonClicked(this.withoutCatalogButton);
		  }

		  if(isBackintSystemCopySupported()) {
			  setTitle(Messages.RecoveryLogBackupWizardPage_LOCATE_CATALOG_XTIT);
			  setDescription(Messages.RecoveryLogBackupWizardPage_CATALOG_DESCRIPTION_XMSG);
			  if (exists(logBackupComposite)) {
				  logBackupComposite.hideInfo();
			  }
			  // The system-copy group is disposed and rebuilt so it reflects the source SID
			  // currently in the model.
			  Composite parent = backintSystemCopyGroup.getParent();
			  backintSystemCopyGroup.dispose();
			  createBackintSystemCopyGroup(parent);
			  updateBackintSystemCopyGroupEnablement();
			  if (isDataRecovery) {
				  if (exists(logBackupComposite)) {
					  logBackupComposite.setDescription(Messages
							  .RecoveryLogBackupWizardPage_BACKUP_RECOVERY_INTRO2_XFLD);
					}
			    }
		  }
		  enableControls(withoutCatalogButton, true);
		} else {
		  this.generalCatalogButton.setSelection(true);
		  handleRadioButtonClicked(this.generalCatalogButton);
		  // Without catalog path support the file-system catalog mode is forced regardless of an
		  // earlier Backint choice.
		  if(bnrEnvironment.isCatalogPathSupported()) {
		    handleSelection(catalogBackintOnly, recoverWithCatalog);
		  } else {
		    handleSelection(false, true /* recover with catalog */);
		  }
		  enableControls(withoutCatalogButton, false);
		  if (isBackintSystemCopySupported()) {
			  Composite parent = backintSystemCopyGroup.getParent();
			  backintSystemCopyGroup.dispose();
			  createBackintSystemCopyGroup(parent);
			  updateBackintSystemCopyGroupEnablement();
			  generalCatalogComposite.layout();
			  if (exists(logBackupComposite)) {
				  logBackupComposite.setDescription(Messages
						.RECOVERY_WIZARD_PAGE_BACKUP_RECOVERY_INTRO_XFLD);
			  }
			  enableControls(generalCatalogComposite, true);
		  } else {
			// enable the controls of the path composite
			propertyChangeSupport.firePropertyChange("enableControls", null, null);
		  }
		}
		// Hides or shows the catalog radios after the flags and enablement above have been
		// settled.
		displayCompositesDependingOnVersion();
		if (visible) {
			// Data is refreshed and the layout reflowed only when the page becomes visible.
			fillData();
			reflow();
		}
	}

	/**
	 * Unchecking the system copy also empties the SID field, so getSourceSystem and the model see
	 * no source SID.
	 */
	private void handleBackintSystemCopySelected() {
		if (exists(sidComposite)) {
			enableControls(sidComposite, isBackintSystemCopySelected());
			if (!isBackintSystemCopySelected()) {
				sidComposite.setSourceSystem(""); //$NON-NLS-1$
			}
		}
	}

	private boolean isBackintSystemCopySelected() {
		if (exists(backintSystemCopyCheckBox) && backintSystemCopyCheckBox.getSelection()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Treats both never created and disposed controls as absent, which matters because the
	 * system-copy group is disposed and rebuilt by setVisible.
	 */
	private boolean exists(Control control) {
		if (control != null && !control.isDisposed()) {
			return true;
		} else {
			return false;
		}
	}

	private void displayCompositesDependingOnVersion() {

		// Example: without catalog path support and a non-data recovery, exclude is true and all
		// catalog radios are hidden; with catalog path support but no Backint installed, only the
		// Backint radio is hidden.
		boolean exclude = (!isDataRecovery() || !isBackintSystemCopySupported())
				&& !bnrEnvironment.isCatalogPathSupported();
		boolean excludeCatalogBackint = exclude
				|| (bnrEnvironment.isCatalogPathSupported() && !bnrEnvironment
						.isBackintInstalled());

		WidgetUtil.setExclude(withBackintButton, excludeCatalogBackint);
		WidgetUtil.setExclude(withCatalogButton, exclude);
		WidgetUtil.setExclude(withoutCatalogButton, exclude);
		WidgetUtil.setExclude(backintComposite, exclude);
		WidgetUtil.setExclude(generalCatalogButton, exclude);

		WidgetUtil.setExclude(backintSystemCopyGroup, !isBackintSystemCopySupported());

		if (exists(logBackupComposite)) {
			// The log backup composite is indented 12 when the radios above it are shown and 0
			// when they are hidden.
			logBackupComposite.setGridLayoutData(exclude ? 0 : 12);
		}
	}

  private boolean isDataRecovery() {
    return mRecoveryDefinition.getRecoveryType().equals(RecoveryType.DATA_RECOVERY_ONLY );
  }

  private boolean isBackintSystemCopySupported() {
		return getRecoveryWizard().isSystemCopyCatalogSupported();
	}

	protected void fillData() {
		setMessage(null);
	}

	public void saveDataToModel() {
		// The source system becomes null unless the system copy is checked with a valid SID, which
		// clears any earlier value in the model.
		mRecoveryDefinition.setSourceSystem(getSourceSystem());
		if(bnrEnvironment.isCatalogPathSupported()) {
			saveCatalogSettingsWithCatalogPathSupported();
		} else {
			saveCatalogSettingsCatalogPathNotSupported();
		}
	}

	private String getSourceSystem() {
		if (isBackintSystemCopySelected() && isBackintSystemCopySIDValid()) {
			return sidComposite.getSourceSystem();
		} else {
			return null;
		}
	}

	/**
	 * Backint and file catalog are mutually exclusive in the model; the catalog path is only
	 * copied for the file-system mode.
	 */
	private void saveCatalogSettingsWithCatalogPathSupported() {
		if (recoverWithCatalog) {
			if (catalogBackintOnly) {
				mRecoveryDefinition.setUseCatalogBackint(true);
				mRecoveryDefinition.setUseCatalogFile(false);
			} else {
				if(exists(catalogPathComposite)) {
					mRecoveryDefinition.setCatalogBackupPath(catalogPathComposite.getCatalogPath());
				}
				mRecoveryDefinition.setUseCatalogBackint(false);
				mRecoveryDefinition.setUseCatalogFile(true);
			}
		} else {
			mRecoveryDefinition.setUseCatalogBackint(false);
			mRecoveryDefinition.setUseCatalogFile(false);
		}
	}

	private void saveCatalogSettingsCatalogPathNotSupported() {
		if (recoverWithCatalog && catalogBackintOnly) {
			// Without catalog path support, Backint-only catalog use is saved only if the
			// environment supports it; the file catalog flag is always false on this path.
			mRecoveryDefinition.setUseCatalogBackint(bnrEnvironment.isBackintOnlyCatalogSupported());
			mRecoveryDefinition.setUseCatalogFile(false);
		} else {
			mRecoveryDefinition.setUseCatalogBackint(false);
			mRecoveryDefinition.setUseCatalogFile(false);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
	 */
	@Override
	public IWizardPage getNextPage() {
		// Any catalog mode routes to the wizard page named "Catalog"; only the no-catalog mode
		// uses the default order.
		if (recoverWithCatalog || catalogBackintOnly) {
			return getRecoveryWizard().getPage("Catalog");
		} else {
			return super.getNextPage();
		}
	}

	/**
	 * Sets the control and all its descendants recursively; non-composite controls only have their
	 * own state changed.
	 */
	protected void enableControls(Control control, boolean enabled)
	{
		control.setEnabled(enabled);
		if (control instanceof Composite) {
			Control[] children = ((Composite)control).getChildren();
			for (Control c: children) {
				c.setEnabled(enabled);
				if (c instanceof Composite) {
					enableControls(c, enabled);
				}
			}
		} else {
			return;
		}
	}

	/**
	 * Enables generalCatalogComposite first and then backintComposite, so the nested Backint
	 * composite ends up following fromBackint even when its parent was enabled.
	 */
	private void handleSelection(boolean fromBackint, boolean withCatalog) {
		if (exists(generalCatalogComposite)) {
			enableControls(generalCatalogComposite, withCatalog);
		}
		if (exists(backintComposite)) {
			enableControls(backintComposite, fromBackint);
		}
		if(withCatalog) {
			propertyChangeSupport.firePropertyChange("enableControls", null, null);
		} else {
			propertyChangeSupport.firePropertyChange("disableControls", null, null);
		}
		// The flags are stored after enablement but before the group update, which reads them.
		this.catalogBackintOnly = fromBackint;
		this.recoverWithCatalog = withCatalog;
		updateBackintSystemCopyGroupEnablement();
	}

	/**
	 * Acts on transitions: disabling stashes and clears the user's input, enabling restores it, so
	 * hiding and reshowing the option does not lose a typed SID.
	 */
	void updateBackintSystemCopyGroupEnablement() {
		boolean enable = shouldBackintSystemCopyBeEnabled();
		if (enable) {
			if (!backintSystemCopyGroupEnabled) {
				restoreSavedBackintSystemCopyInput();
			}
		} else {
			if (backintSystemCopyGroupEnabled) {
				saveCurrentBackintSystemCopyInput();
				initializeBackintSystemCopySettings();
			}
		}
		enableBackintSystemCopyGroup(enable);
		backintSystemCopyGroupEnabled = enable;
	}

	private boolean shouldBackintSystemCopyBeEnabled() {
		// Requires Backint copy support for this entity, plus one of: Backint-only catalog mode, a
		// non-data recovery without catalog path support, or no-catalog mode.
		boolean enable = (isBackintUsingSourceSupportedByEntity() && ((recoverWithCatalog && catalogBackintOnly)
				|| (!bnrEnvironment.isCatalogPathSupported() && !isDataRecovery()) || !recoverWithCatalog));
		return enable;
	}

	boolean isBackintUsingSourceSupportedByEntity() {
		// The system database uses the environment's MDC Backint copy support; any other entity
		// uses the wizard's system-copy support.
		if (BackupDatabaseEntity.SYSTEM_DB.equals(recoveryEntity)){
			return bnrEnvironment.isMDCBackintDatabaseCopySupported();
		} else {
			return isBackintSystemCopySupported();
		}
	}

	private void enableBackintSystemCopyGroup(boolean enable) {
		if (exists(backintSystemCopyGroup)) {
			enableControls(backintSystemCopyGroup, enable);
			// Re-syncs the SID field, since the recursive enablement above would otherwise enable
			// it even when the checkbox is unchecked.
			handleBackintSystemCopySelected();
		}
	}

	private void initializeBackintSystemCopySettings() {
		if (exists(backintSystemCopyCheckBox)) {
			backintSystemCopyCheckBox.setSelection(false);
		}
		if (exists(sidComposite)) {
			sidComposite.setSourceSystem("");
		}
	}

	/**
	 * The stash is applied once and then cleared, so a later enable without an intervening disable
	 * does not reapply old input.
	 */
	private void restoreSavedBackintSystemCopyInput() {
		if (oldBackintSystemCopySelectedInitialized) {
			if (exists(backintSystemCopyGroup)) {
				backintSystemCopyCheckBox.setSelection(oldBackintSystemCopySelected);
			}
			if (oldSID != null) {
				if (exists(sidComposite)) {
					sidComposite.setSourceSystem(oldSID);
				}
			}
		}
		oldBackintSystemCopySelectedInitialized = false;
		oldBackintSystemCopySelected = false;
		oldSID = null;
		handleBackintSystemCopySelected();
	}

	/**
	 * Whatever the branches take, afterwards the stash holds the current checkbox state and, if
	 * the SID field exists, the current SID.
	 */
	private void saveCurrentBackintSystemCopyInput() {
		if (oldBackintSystemCopySelectedInitialized) {
			if (oldBackintSystemCopySelected != isBackintSystemCopySelected()) {
				oldBackintSystemCopySelected = isBackintSystemCopySelected();
			}
		} else {
			oldBackintSystemCopySelectedInitialized = true;
			oldBackintSystemCopySelected = isBackintSystemCopySelected();
		}
		if (exists(sidComposite)) {
			String sid = sidComposite.getSourceSystem();
			if (oldSID == null) {
				oldSID = sid;
			} else {
				if (!oldSID.equalsIgnoreCase(sid)) {
					oldSID = sid;
				}
			}
		}
	}

	@Override
	public void tenantDBChanged(final TenantDBSelectionWizardPage page) {
		// A newly selected tenant has not been stopped yet, so the next Next must stop it.
		this.tenantDBStopped = false;
		this.selectedTenant = page.getSelectedTenantDBName();

		String tenantLogBackupPath = bnrEnvironment.getTenantLogBackupPath(selectedTenant);
		String tenantCatalogBackupPath = bnrEnvironment.getTenantCatalogBackupPath(selectedTenant);

		// The catalog path suggestion is cleared and the data backup file list is replaced by one
		// entry pointing at the tenant's data backup path.
		mRecoveryDefinition.setCatalogBackupPath(""); // reset suggestion for catalog backup path

		File tenantDataBackupFile = BackupFactory.eINSTANCE.createFile();
		tenantDataBackupFile.setLocation(bnrEnvironment.getTenantDataBackupPath(selectedTenant));
		EList<File> dataBackupFiles = mRecoveryDefinition.getDataBackupLocation().getFiles();
		dataBackupFiles.clear();
		dataBackupFiles.add(tenantDataBackupFile);

		// The composites receive the tenant's log and catalog paths through these events and
		// replace their current values.
		propertyChangeSupport.firePropertyChange("replaceLogPath", null, tenantLogBackupPath);
		propertyChangeSupport.firePropertyChange("replaceCatalogPath", null, tenantCatalogBackupPath);
	}

	private void updateDialogButtons() {
		// Skipped until the dialog has a current page, which avoids updating buttons during page
		// construction.
		if(getDialog().getCurrentPage() != null) {
			getDialog().updateButtons();
		}
	}

	public void setTenantStopped(boolean tenantStopped) {
		this.tenantDBStopped = tenantStopped;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt == null) {
			return;
		}
		String propertyName = evt.getPropertyName();
		if ("logPathChange".equals(propertyName)) {
			updateDialogButtons();
		}
		else if ("catalogPathChange".equals(propertyName)) {
			updateDialogButtons();
		}
	}

	boolean isBackintSystemCopyGroupEnabled() {
		return backintSystemCopyGroupEnabled;
	}

	/**
	 * Replaces the definition without running the rest of init, such as resetting titles and
	 * flags.
	 */
	void setRecoveryDefinition(RecoveryDefinition recoveryDefinition) {
		this.mRecoveryDefinition = recoveryDefinition;
  }

  private String getDefaultPageTitle() {
    // Title and description follow whether the environment supports a catalog path.
    if (bnrEnvironment.isCatalogPathSupported()) {
      return Messages.RecoveryLogBackupWizardPage_LOCATE_CATALOG_BACKUPS_XSHED;
    } else {
      return Messages.RecoveryLogBackupWizardPage_LOCATE_LOG_BACKUPS_XHED;
    }
  }

  /**
   * @return the default Page Description
   */
  private String getDefaultPageDescription() {
    if (bnrEnvironment.isCatalogPathSupported()) {
      return Messages.RecoveryLogBackupWizardPage_CATALOG_BACKUPS_LOCATION_XMSG;
    } else {
      return Messages.RecoveryLogBackupWizardPage_LOG_BACKUPS_LOCATION_XMSG;
    }
  }

}
