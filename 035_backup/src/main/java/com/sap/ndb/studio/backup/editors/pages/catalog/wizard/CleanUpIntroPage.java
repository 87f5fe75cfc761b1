/*
 * Builds the first page of the cleanup wizard, where the user picks between removing backups from
 * the catalog only and also deleting their data from the file system and/or a backint tool. Each
 * radio button and check box listener pushes the choice into the wizard through setDeleteFiles and
 * setDeleteOption, and rewrites the summary page's lbldeleteFiles label so that page always
 * describes the current choice. For a single backup the check boxes are hidden and choosing the
 * second radio means a complete delete. For multiple backups the check boxes pick the delete
 * option, and isPageComplete blocks progress while the second radio is chosen with no box checked.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.wizard;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * First page of the clean up wizard. Asks the user if the clean up should also delete the files from the file system.
 * 
 */
public class CleanUpIntroPage extends WizardPage {
	private Composite deleteFromSystemComposite;
	private Button fileButton;
	private Button backintButton;
    /**
     * Copied from the wizard in createControl; true when one selected backup is cleaned up rather
     * than all of them.
     */
    private boolean deleteSingle;
	private Button radioFiles;
    /**
     * True when the wizard's selected destination type is exactly "backint"; it only picks the
     * summary text for a single complete delete.
     */
    private boolean isBackintBackup;
    /**
     * Set once by the constructor; backintButton can be enabled only when this is true.
     */
    private boolean backintConfigured;
	/**
	 * 
	 * @param pageName
	 * @param backintConfigured
	 */
	protected CleanUpIntroPage(String pageName, boolean backintConfigured) {
		super(pageName);
		this.backintConfigured = backintConfigured;
	}

	/**
     * Creates SWT controls for this page.
     * 
     * {@inheritDoc}
     */
    @Override
    public void createControl(Composite parent) {
    	final CleanUpCatalogWizard wizard = (CleanUpCatalogWizard)this.getWizard();
    	// Reset so the wizard starts as catalog-only, which matches radioDeleteFromCatalog being
    	// selected by default below.
    	wizard.setDeleteOption(null);
    	deleteSingle = wizard.isDeleteSingle();
    	// getSelectedBackupDestType must not return null here, or equals throws.
    	isBackintBackup = wizard.getSelectedBackupDestType().equals("backint");
        setTitle(Messages.CleanUpCatalogWizard_INTRO_PAGE_xtit);
		setDescription(deleteSingle ? Messages.CleanUpIntroPage_CLEAN_CATALOG_XGRP : Messages.CleanUpIntroPage_CLEAN_CATALOG_ALL_XGRP);
		Composite main = new Composite(parent, SWT.NONE);

        // The warning spans both grid columns so it sits alone above the radio buttons.
        if(wizard.getUsageTyp().equals(SAPSystemObject.USAGE_TYPE.PRODUCTION) && wizard.isShowProductionSystemWarningMessage()) {
            final WarningProductionSystemComposite wpsc = new WarningProductionSystemComposite(main);
            GridDataFactory.fillDefaults().span(2, 1).applyTo(wpsc);
         }
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(main);
		
		Button radioDeleteFromCatalog = new Button(main, SWT.RADIO);
		// SWT notifies both radio buttons of a group when the selection moves, so this runs on
		// deselection too, and setDeleteFiles receives the inverse of its own state.
		radioDeleteFromCatalog.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(final SelectionEvent e) {
				wizard.setDeleteFiles(!((Button)e.widget).getSelection());
				
				// Disables and unchecks every button in the nested composite, i.e. fileButton and
				// backintButton, whenever this radio's state changes.
				Control[] childs = deleteFromSystemComposite.getChildren();
				for (Control control : childs) {
					if(control instanceof Button) {
						control.setEnabled(false);
						Button b = (Button) control;
						b.setSelection(false);
					}
				}
				
				if(((Button)e.widget).getSelection()) {//if it is checked 
					wizard.setDeleteOption(null);
					CleanUpSummaryPage cleanUpSummaryPage = getSummaryPage();
					// Writes into the summary page's widgets, which exist only after that page's
					// createControl has run.
					cleanUpSummaryPage.lbldeleteFiles.setText(deleteSingle ?
							Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_XFLD : Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_XFLD); 
					cleanUpSummaryPage.main.layout();
				}		
			}
		});
		radioDeleteFromCatalog.setText(Messages.CleanUpIntroPage_DELETE_FROM_CATALOG_ONLY_XFLD);
		radioDeleteFromCatalog.setSelection(true);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(radioDeleteFromCatalog);
		
		radioFiles = new Button(main, SWT.RADIO);
		// Runs on both selection and deselection, like the catalog-only listener.
		radioFiles.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(final SelectionEvent e) {
				wizard.setDeleteFiles(((Button)e.widget).getSelection());
				if(!deleteSingle) {
					// For multiple backups this enables the check boxes and checks fileButton;
					// DeleteOptionListener, added next, then derives the option from them.
					setButtonEnabledState(true);
				} else if(((Button)e.widget).getSelection()) { //if it is checked
					wizard.setDeleteOption(BackupDeleteJob.BACKUP_DELETE_OPTION.COMPLETE);
					
					CleanUpSummaryPage cleanUpSummaryPage = getSummaryPage();
					cleanUpSummaryPage.lbldeleteFiles.setText(isBackintBackup ? 
							Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_BACKINT_XFLD : Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_FILE_XFLD);
					cleanUpSummaryPage.main.layout();
				}				
			}
		});
		radioFiles.setText(Messages.CleanUpIntroPage_DELETE_FROM_CATALOG_AND_SYSTEM_XFLD);
		
		// One instance is shared by radioFiles and both check boxes, so any change to them
		// recomputes the option from all current states.
		final SelectionAdapter optionListener = new DeleteOptionListener();
		radioFiles.addSelectionListener(optionListener);
		
		//the delete from file radio button is only enabled if the selected backup may have files to delete
		radioFiles.setEnabled(hasBackupPotentialFilesForDeletion(wizard));
		
		deleteFromSystemComposite = new Composite(main, SWT.NONE);
		// The 10 pixel left margin indents the check boxes under radioFiles.
		GridLayoutFactory.swtDefaults().extendedMargins(10,0,0,0).numColumns(1).applyTo(deleteFromSystemComposite);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(radioFiles);
		
		fileButton = new Button(deleteFromSystemComposite, SWT.CHECK);
		fileButton.setText(Messages.CleanUpIntroPage_FILE_SYSTEM_XFLD);
		fileButton.addSelectionListener(optionListener);
		
		backintButton = new Button(deleteFromSystemComposite, SWT.CHECK);
		backintButton.setText(Messages.CleanUpIntroPage_BACKINT_TOOL_XFLD);
		backintButton.addSelectionListener(optionListener);
		
		// Both check boxes start disabled and fileButton unchecked, matching the catalog-only
		// default.
		setButtonEnabledState(false);
		
		//the check boxes are hidden when a single backup is deleted
		WidgetUtil.setExclude(fileButton, deleteSingle);
		WidgetUtil.setExclude(backintButton, deleteSingle);
		
		setControl(main);
	}
	
	/**
	 * Single backups qualify only when they are non-snapshot data backups whose system ID is empty
	 * or equal, ignoring case, to the wizard's system ID; for example "ABC" matches "abc".
	 * Multiple deletion returns true before the ID result is used.
	 */
	private boolean hasBackupPotentialFilesForDeletion(CleanUpCatalogWizard wizard) {
		final String systemID  = wizard.getSystemID();
		final String backupSystemID = wizard.getSelectedBackup().getSystemID();
		
		boolean b = true;
		if(backupSystemID.length() > 0 && !systemID.equalsIgnoreCase(backupSystemID)) {
			b = false;
		}
		
		if(!deleteSingle) {
			return true;
		}
		
		Backup selectedBackup = wizard.getSelectedBackup();
		b &= selectedBackup != null && selectedBackup.isDataBackup() && !selectedBackup.isDataSnapshot();
		return b;
	}
	
	/**
	 * true enables and checks fileButton and enables backintButton only when backintConfigured;
	 * false disables both and unchecks fileButton while leaving backintButton's check state
	 * unchanged.
	 */
	void setButtonEnabledState(boolean enabled) {
		//disable/enable fileButtons
		fileButton.setEnabled(enabled);
		fileButton.setSelection(enabled);//set the file button depending on radioFiles
		backintButton.setEnabled(enabled ? backintConfigured : false);//enables the backintButton depending on radioFiles
	}

	private CleanUpSummaryPage getSummaryPage() {
		final CleanUpCatalogWizard wizard = (CleanUpCatalogWizard) getWizard();
		return (CleanUpSummaryPage)wizard.getPage(Messages.CleanUpCatalogWizard_SUMMARY_XFLD);
	}

	@Override
	public boolean isPageComplete() {
		// For multiple backups, deleting from the system with neither target checked has nothing
		// to delete, so the page reports incomplete; every other case defers to the default.
		if(!deleteSingle && radioFiles.getSelection() && !fileButton.getSelection() && !backintButton.getSelection()) 
			return false;
		return super.isPageComplete();
	}
	
	/**
	 * Maps the check boxes to a delete option in precedence order: both checked gives COMPLETE,
	 * backint only gives WITH_BACKINT, file only gives WITH_FILE, and otherwise single deletion
	 * via radioFiles gives COMPLETE, else null.
	 */
	private final class DeleteOptionListener extends SelectionAdapter {
		@Override
		public void widgetSelected(final SelectionEvent e) {
			final CleanUpCatalogWizard wizard = (CleanUpCatalogWizard)getWizard();
			final CleanUpSummaryPage cleanUpSummaryPage = getSummaryPage();
			final Label summaryPageDeleteFilesLbl = cleanUpSummaryPage.lbldeleteFiles;

			if(fileButton.getSelection() && backintButton.getSelection()) {//both are checked
				wizard.setDeleteOption(BackupDeleteJob.BACKUP_DELETE_OPTION.COMPLETE);
				summaryPageDeleteFilesLbl.setText(Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_COMPLETE_XFLD);

			} else if(backintButton.getSelection()) {//only backintButton is checked
				wizard.setDeleteOption(BackupDeleteJob.BACKUP_DELETE_OPTION.WITH_BACKINT);
				summaryPageDeleteFilesLbl.setText(Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_BACKINT_XFLD);

			} else if(fileButton.getSelection()){//only fileButton is checked
				wizard.setDeleteOption(BackupDeleteJob.BACKUP_DELETE_OPTION.WITH_FILE);
				summaryPageDeleteFilesLbl.setText(Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_FILE_XFLD);

			}else if(deleteSingle && radioFiles.getSelection()){ //single backup deleted from catalog and system
				wizard.setDeleteOption(BackupDeleteJob.BACKUP_DELETE_OPTION.COMPLETE);
				summaryPageDeleteFilesLbl.setText(Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_COMPLETE_XFLD);

			}else { //neither of them is checked
				wizard.setDeleteOption(null);
				summaryPageDeleteFilesLbl.setText(Messages.CleanUpSummaryPage_BACKUPS_WILL_BE_DELETED_ALL_XFLD);

			}
			
			// Makes the container re-query isPageComplete, so unchecking both boxes disables the
			// navigation buttons at once.
			getWizard().getContainer().updateButtons();
			cleanUpSummaryPage.main.layout();
		}
	}

}
