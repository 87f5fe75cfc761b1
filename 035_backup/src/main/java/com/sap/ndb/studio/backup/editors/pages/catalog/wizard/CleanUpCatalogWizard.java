/*
 * Collects the choices for deleting a data backup from the catalog and shows them on an intro page
 * followed by a summary page. On finish it asks the user to confirm. It then builds a
 * BackupDeleteJob from the selected backup's ID and database, the single/all-before flag and the
 * chosen delete option, and runs it on the active BackupEditor's connection. When the job is done,
 * the catalog page data is fetched again. The selection state lives in this wizard's fields and is
 * read and changed through its accessors.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.wizard;

import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.pages.catalog.BackupCatalogPage;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * This wizard will delete a backup from catalog, for SAP HANA studio
 * 
 * 
 */
public class CleanUpCatalogWizard extends Wizard {

	private Backup selectedBackup = null;
	private boolean deleteSingle;
	private boolean deleteFiles;
	private String backupId = "";
	/**
	 * Starts as COMPLETE, so the job gets an option clause unless setDeleteOption(null) is called.
	 */
	private BackupDeleteJob.BACKUP_DELETE_OPTION option = BackupDeleteJob.BACKUP_DELETE_OPTION.COMPLETE;
	private boolean backintConfigured;
	private SAPSystemObject.USAGE_TYPE usageType;
	private boolean showProductionSystemWarningMessage = true;
	private String systemID;
	private BackupDeleteDetails deleteDetails;
	private ISAPSystem system;

	public CleanUpCatalogWizard(Backup backup, BackupDeleteDetails deleteDetails, boolean deleteSingle,
			boolean backintConfigured, SAPSystemObject.USAGE_TYPE usageType, ISAPSystem system) {
		super();

		// Preconditions: the backup must be non-null and a data backup, and the system and usage
		// type must be non-null; otherwise the constructor throws.
		if (backup == null)
			throw new NullPointerException("Backup is null");

		if (!backup.isDataBackup())
			throw new IllegalArgumentException("Backup has unexpected type");
		
		if(system == null)
			throw new NullPointerException("system is null");

		this.deleteDetails = deleteDetails;
		this.deleteSingle = deleteSingle;
		this.selectedBackup = backup;
		this.backintConfigured = backintConfigured;
		this.usageType = usageType;
		// Starts as the selected backup's ID; setBackupId can replace it, and performFinish passes
		// whatever value is current to the job.
		this.backupId = selectedBackup.getBackupId();
		
		if(usageType == null)
			throw new IllegalArgumentException();

		// For the Wizard title
		String sid = new String();
		// The SID comes from the active editor only when it is a BackupEditor; otherwise it stays
		// an empty string, and that value is used in the window title and getSystemID.
		IEditorPart e = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		if (e instanceof BackupEditor) {
			BackupEditor ed = (BackupEditor) e;
			sid = ed.getSID();
		}

		this.systemID = sid;

		setWindowTitle(NLS.bind(Messages.CleanUpCatalogWizard_DELETE_FROMCATALOG_XGRP, sid));
		setNeedsProgressMonitor(false);
		setHelpAvailable(false);
		
		this.system = system;
	}

	boolean isShowProductionSystemWarningMessage() {
		return showProductionSystemWarningMessage;
	}

	public Backup getSelectedBackup() {
		return this.selectedBackup;
	}

	/**
	 * Pages are added in this order, so the intro page comes before the summary page.
	 */
	public void addPages() {
		CleanUpIntroPage cleanUpPage = new CleanUpIntroPage(
		"Clean Up Intro", backintConfigured);
		addPage(cleanUpPage);
		CleanUpSummaryPage summaryPage = new CleanUpSummaryPage(Messages.CleanUpCatalogWizard_SUMMARY_XFLD, system);
		addPage(summaryPage);
	}

	/**
	 * Always returns true, so the wizard closes even when the user declines or the active editor
	 * is not a BackupEditor, in which case no job is scheduled.
	 */
	public boolean performFinish() {
		boolean confirm = MessageDialog.openConfirm(getShell(), Messages.CleanUpCatalogWizard_CONFIRM_DELETION_XGRP,
				this.deleteSingle ? Messages.CleanUpCatalogWizard_CONFIRM_MESSAGE_XFLD :
					Messages.CleanUpCatalogWizard_CONFIRM_MESSAGE_ALL_XFLD);

		if (confirm) {
			IEditorPart e = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			if (e instanceof BackupEditor) {
				final BackupEditor ed = (BackupEditor) e;
				BackupDeleteJob j = new BackupDeleteJob("Delete Backups", ed.getConnection(), isDeleteSingle(),
						getBackupId(), this.selectedBackup.getDatabase(), getDeleteOption());
				// Marks the job as user-initiated in the Eclipse job framework.
				j.setUser(true);
				// The reload runs when the job ends, whatever its status, and only if the editor's
				// active page is a BackupCatalogPage at that moment.
				j.addJobChangeListener(new JobChangeAdapter() {
					public void done(IJobChangeEvent event) {
						IFormPage p = ed.getActivePageInstance();
						if (p instanceof BackupCatalogPage) {
							((BackupCatalogPage) p).getDataHandler().fetchAndDisplayData(ed.getConnection());
						}
					}
				});

				j.schedule();
			}
		}

		return true;
	}

	public boolean isDeleteSingle() {
		return this.deleteSingle;
	}

	public boolean isDeleteFiles() {
		return this.deleteFiles;
	}

	public void setDeleteFiles(boolean deleteFiles) {
		this.deleteFiles = deleteFiles;
	}

	public void setBackupId(String backupId) {
		this.backupId = backupId;
	}

	public String getBackupId() {
		return this.backupId;
	}

	public String getSelectedBackupDestType() {
		return this.selectedBackup.getDestinationType();
	}

	public void setDeleteOption(BackupDeleteJob.BACKUP_DELETE_OPTION option) {
		this.option = option;
	}

	public BackupDeleteJob.BACKUP_DELETE_OPTION getDeleteOption() {
		return this.option;
	}

	SAPSystemObject.USAGE_TYPE getUsageTyp() {
		return usageType;
	}

	public String getSystemID() {
		return systemID;
	}

	/**
	 * @return Returns deleteDetails
	 */
	public BackupDeleteDetails getDeleteDetails() {
		return deleteDetails;
	}

	/**
	 * This is the same database value passed to BackupDeleteJob; a non-empty value makes the
	 * statement target that database.
	 */
	public String getDatabase() {
		return selectedBackup.getDatabase();
	}
}
