/*
 * Builds the cleanup wizard's summary page from the wizard's BackupDeleteDetails: a header label,
 * the total size, and the paths to be deleted; for multiple backups it also shows the count and a
 * button that saves the path list to a file. lbldeleteFiles and main are package-visible because
 * CleanUpIntroPage rewrites the label and re-lays out main whenever the delete choice changes.
 * Completion is fixed when the controls are built: the page can finish only if the paths string is
 * non-empty. The file export runs as a background job that queries the database again for the full
 * path list.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.wizard;

import com.sap.ndb.studio.backup.BackupConnectionHandler;
import com.sap.ndb.studio.backup.commands.delete.BackupDeleteDetailsPopulator;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Summary page of the clean up wizard.
 *
 */
public class CleanUpSummaryPage extends WizardPage {

	private Text paths = null;
	/**
	 * Its text is owned by CleanUpIntroPage after this page is built.
	 */
	Label lbldeleteFiles = null;
	Composite main = null;
	private boolean pageComplete = false;
	private ISAPSystem system = null;
	
	/**
	 * Create a new wizard page.
	 * 
	 * @param pageName page name
	 * @param system system of the backups, must not be null
	 */
	protected CleanUpSummaryPage(final String pageName, final ISAPSystem system) {
		super(pageName);
		// Rejected here because the export job later needs the system to open a database
		// connection.
		if(system == null) {
			throw new NullPointerException("system is null");              // NON-NLS-1$
		}
		this.system = system;
	}
	
	/**
	 * (non-Javadoc).
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(final Composite parent) {
		setTitle(Messages.CleanUpCatalogWizard_SUMMARY_PAGE_xtit);
		setDescription(Messages.CleanUpSummaryPage_REVIEW_SETTINGS_XFLD);
		
		main = new Composite(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().extendedMargins(5, 5, 5, 15).numColumns(2).applyTo(main);
		
		final CleanUpCatalogWizard wizard = getDeleteWizard();
		final boolean deleteSingle = wizard.isDeleteSingle();
		
		// SWT.WRAP lets long delete descriptions wrap inside the two-column grid.
		lbldeleteFiles = new Label(main, SWT.WRAP);
		//default text
		lbldeleteFiles.setText(Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_COMPLETE_XFLD);
		// The later grab(true, false) replaces the earlier grab(true, true), so the label
		// stretches only horizontally.
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).grab(true, false).applyTo(lbldeleteFiles);
		
		final BackupDeleteDetails deleteDetails = wizard.getDeleteDetails();
		
		if(deleteSingle) {
			Label lSize = new Label(main, SWT.WRAP);
			lSize.setText(Messages.CleanUpSummaryPage_OVER_ALL_SIZE_XFLD);
			final BigInteger backupSize = BigInteger.valueOf(deleteDetails.getTotalSize());
			final Text tSize = new Text(main, SWT.SINGLE | SWT.READ_ONLY);
			tSize.setText(StringUtil.format(backupSize, true));

			Label lblSelectedBackup = new Label(main, SWT.WRAP);
			lblSelectedBackup.setText(Messages.CleanUpSummaryPage_BACKUP_LIST_XFLD);
			Text txtSelectedBackup = new Text(main, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
			
			GridDataFactory.fillDefaults().hint(50, 200).span(2, 1).grab(true, false).applyTo(txtSelectedBackup);
			String backupListString = deleteDetails.getPaths();

			txtSelectedBackup.setText(backupListString);
			
			//can only continue with cleanup, if backups for delete has been found on the file system
			pageComplete = !"".equals(backupListString);                     // NON-NLS-1$
		} else {
			// create backup  count input
			Label lblSelectedBackup = new Label(main, SWT.WRAP);
			lblSelectedBackup.setText(Messages.CleanUpSummaryPage_NUMBER_BACKUPS_XMSG);
			
			int numberOfBackups = deleteDetails.getNumberOfBackups();
			Text txtSelectedBackup = new Text(main, SWT.SINGLE | SWT.READ_ONLY);
			// The leading space is only display padding; 3 backups shows as " 3".
			txtSelectedBackup.setText(" " + numberOfBackups);             // NON-NLS-1$
			
			//Over all size		
			Label lSize = new Label(main, SWT.WRAP);
			lSize.setText(Messages.CleanUpSummaryPage_OVER_ALL_SIZE_XFLD);
			
			final BigInteger size = BigInteger.valueOf(deleteDetails.getTotalSize());
			final Text tSize = new Text(main, SWT.SINGLE | SWT.READ_ONLY);
			tSize.setText(StringUtil.format(size, true));

			// Backup List
			final Label listLabel = new Label(main, SWT.WRAP);
			GridDataFactory.fillDefaults().grab(false, false).span(2, 1).applyTo(listLabel);
			
			listLabel.setText(Messages.CleanUpSummaryPage_BACKUP_LIST_ALL_XFLD);
			paths = new Text(main, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
			WidgetUtil.setName(paths, "com.sap.ndb.studio.backupBACKUP_PATHS_LIST_ID");
			GridDataFactory.fillDefaults().hint(50, 200).span(2, 1).grab(true, false).applyTo(paths);
			
			String backupListString = deleteDetails.getPaths();
			
			paths.setText(backupListString);
			
			final Button downloadButton = new Button(main, SWT.PUSH);
			GridDataFactory.fillDefaults().grab(false, false).span(2, 1).applyTo(downloadButton);
			downloadButton.setText(Messages.CleanUpSummaryPage_DOWNLOAD_FILE_XBUT);
			// Exporting is offered only when there is at least one path to write.
			downloadButton.setEnabled(backupListString.length() > 0);
			
			downloadButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					final FileDialog fd = new FileDialog(e.widget.getDisplay().getActiveShell(), SWT.SAVE );
					fd.setText(Messages.CleanUpSummaryPage_DOWNLOAD_BACKUP_LIST_XBUT);
					fd.setFileName("backups.txt"); 
					// open returns null when the dialog is cancelled; the job is still scheduled,
					// but run then writes nothing.
					final String absolutePath = fd.open();
					//execute download job
					final Job downloadJob = new Job(Messages.CleanUpSummaryPage_DOWNLOAD_BACKUP_LIST_XTIT) { 

						@Override
						protected IStatus run(final IProgressMonitor monitor) {

							if (absolutePath != null && absolutePath.length() > 0) {
								final BackupConnectionHandler connectionHandler = BackupConnectionHandler
										.getInstance();
								Connection connection = null;
								try {
									connection = connectionHandler.getConnection(system);
								} catch (final SQLException e) {
									e.printStackTrace();
								}

								// Fetches the path list anew through the populator with the
								// wizard's backup ID, database and deleteSingle instead of copying
								// the text field.
								final BackupDeleteDetailsPopulator populator = new BackupDeleteDetailsPopulator(
										connection, wizard.getBackupId(), wizard
												.getDatabase(), deleteSingle);
								final String fullbackupListString = populator
										.getBackupPaths();

								// Failures only print a stack trace; the job reports OK_STATUS
								// either way.
								try {
									final File f = new File(absolutePath);
									PrintWriter pw = null;
									final Writer fw = new java.io.FileWriter(f); 
									final Writer bw = new java.io.BufferedWriter(fw);
									pw = new java.io.PrintWriter(bw); 
									pw.print(fullbackupListString); 
									bw.close();
									fw.close();
									pw.close();

								} catch (final IOException e1) {
									e1.printStackTrace();
								}
							}

							return Status.OK_STATUS;
						}
					};

					// Marked as a user job so the platform shows its progress to the user.
					downloadJob.setUser(true);
					downloadJob.schedule();
				}
			});
			
			//can only continue with cleanup, if backups for delete has been found on the file system
			pageComplete = !"".equals(backupListString);                     // NON-NLS-1$
		}
		
		setControl(main);
		
		// Replaces the default header text with the catalog-only wording, matching the intro
		// page's default radio selection.
		lbldeleteFiles.setText(deleteSingle ? Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_XFLD :
				Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_XFLD);
	}
	
	private CleanUpCatalogWizard getDeleteWizard() {
		return (CleanUpCatalogWizard)getWizard();
	}

	@Override
	public boolean isPageComplete() {
		// Returns the flag computed in createControl; it is never recalculated afterwards.
		return pageComplete;
	}
}
