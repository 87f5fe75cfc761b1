/*
 * Lets the user pick local repository workspaces on a single search page and, on finish, registers
 * them with the client location manager and ensures a system project for each. The dialog settings
 * sections are static, created once when the class loads from the plugin-wide settings, and shared
 * by every instance. performFinish adds the not-yet-configured selections on the calling thread,
 * then runs a forked, cancelable task that ensures system projects, drops failed workspaces and
 * saves the manager. Failures are collected in a MultiStatus and reported through an
 * InvocationTargetException. Protected hooks let subclasses replace the page, the selection source
 * and the manager.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.internal.SystemProjectUtil;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * This wizard imports local repository workspaces.
 *
 */
public class ImportLocalWorkspacesWizard extends Wizard {

	/**
	 * The section name within the dialog settings.
	 */
	private static final String DIALOG_SETTINGS_SECTION =
		"com.sap.ndb.studio.dwb.team.ui.wizards.ImportLocalWorkspacesWizard"; //$NON-NLS-1$
	
	/**
	 * The section name within the section for the 'Search' page.
	 */
	private static final String SEARCH_PAGE_DIALOG_SETTINGS_SECTION =
		"ImportLocalWorkspacesWizardSearchPage"; //$NON-NLS-1$
	
	/**
	 * The dialog settings.
	 */
	private static IDialogSettings dialogSettings = DialogSettings.getOrCreateSection(
		getPluginDialogSettings(), DIALOG_SETTINGS_SECTION);

	/**
	 * The dialog settings for the 'Search' page.
	 */
	private static IDialogSettings searchPageDialogSettingsSection =
		DialogSettings.getOrCreateSection(dialogSettings, SEARCH_PAGE_DIALOG_SETTINGS_SECTION);

	/**
	 * The page with widgets to search for workspaces.
	 */
	protected LocalWorkspacesSearchPage localWorkspacesSearchPage;

	/**
	 * Creates a new wizard.
	 */
	public ImportLocalWorkspacesWizard() {

		super();

		setWindowTitle(Messages.ImportLocalWorkspacesWizard_WindowTitle_xtit);
		
		setNeedsProgressMonitor(true);

		// The context help button is disabled, because this wizard currently does not have
		// context help.
		setHelpAvailable(false);

		// Set the dialog settings for this wizard.
		setDialogSettings(dialogSettings);
		
	}

	/**
	 * @see Wizard#addPages()
	 */
	public void addPages() {
		
		// Add the search page.
		localWorkspacesSearchPage = createLocalWorkspacesSearchPage(searchPageDialogSettingsSection);
		addPage(localWorkspacesSearchPage);
		
		IWizardContainer wizardContainer = getContainer();
		// A null container also fails the instanceof check, so help is turned off only when the
		// host is a TrayDialog.
		if(wizardContainer instanceof TrayDialog)
			((TrayDialog)wizardContainer).setHelpAvailable(false);
		
	}
	
	/**
	 * @see Wizard#performFinish()
	 */
	public boolean performFinish() {

		// Clears a message left by an earlier failed finish, because the page stays open whenever
		// this method returns false.
		WizardPage currentPage = (WizardPage)getContainer().getCurrentPage();
		currentPage.setErrorMessage(null);

		// Add workspaces.
		final Set<IRepositoryWorkspaceClientLocation> selectedLocalWorkspaces = getSelectedLocalWorkspaces();
		final IRepositoryWorkspaceClientLocationManager clientLocationManager =
			getRepositoryWorkspaceClientLocationManager();
		final Set<IRepositoryWorkspaceClientLocation> configuredWorkspaces =
			clientLocationManager.getRepositoryWorkspaceClientLocations();
		// Only selections the manager does not already hold are added, so importing a configured
		// workspace again does not register it twice; this happens before the task runs, so the
		// later removals and the save see these entries.
		for(final IRepositoryWorkspaceClientLocation selectedLocalWorkspace : selectedLocalWorkspaces) {
			if(configuredWorkspaces.contains(selectedLocalWorkspace) == false) {
				clientLocationManager.addWorkspace(selectedLocalWorkspace);
			}
		}

		try {
			// The task is forked and cancelable; cancelling surfaces as InterruptedException,
			// which is caught below.
			getContainer().run(true, true, new IRunnableWithProgress() {
				@SuppressWarnings("synthetic-access")
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					
					SystemProjectUtil systemProjectUtil = SystemProjectUtil.getInstance();
					MultiStatus multiStatus = (MultiStatus)
						DwbTeamPlugin.getStatusUtil().getMultiStatus(
							Messages.ImportLocalWorkspacesWizard_WindowTitle_xtit);
					for(final IRepositoryWorkspaceClientLocation selectedLocalWorkspace : selectedLocalWorkspaces) {

						try {
							systemProjectUtil.ensureSystemProject(selectedLocalWorkspace, monitor);
						}
						catch(CoreException e) {
							// Removes the workspace from the manager even if it was configured
							// before this import; merging the status lets the loop go on with the
							// remaining selections.
							clientLocationManager.removeWorkspace(selectedLocalWorkspace);
							multiStatus.merge(e.getStatus());
						}
						
					}
					
					try {
						// Saving after the loop persists both the additions and the removals; an
						// IOException becomes one ERROR child of the MultiStatus.
						clientLocationManager.save(monitor);
					}
					catch(IOException e) {
						multiStatus.add(
							DwbTeamPlugin.getStatusUtil().getStatus(
								IStatus.ERROR, e.getLocalizedMessage(), e));
					}
					
					// Any child that is not OK, a warning included, makes the task fail; the catch
					// below decides how it is reported.
					if(multiStatus.isOK() == false)
						throw new InvocationTargetException(new CoreException(multiStatus));
						
				}
			});
			
			return true;
			
		}
		catch(InvocationTargetException e) {
			Throwable cause = e.getCause();
			if(cause instanceof CoreException) {
				CoreException coreException = (CoreException)cause;
				IStatus status = coreException.getStatus();
				// Only an ERROR status is shown and logged; a merged status of lower severity,
				// such as WARNING, is dropped silently. Both branches return true, so the wizard
				// closes even after a reported error.
				if(status.getSeverity() == IStatus.ERROR) {
					StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.LOG);
					DwbTeamUiPlugin.getLogger().log(
						"Error during the import of local repository workspaces", coreException); //$NON-NLS-1$
					return true;
				}
				else
					return true;
			}
			else {
				// Any other cause, such as a runtime exception, keeps the wizard open with the
				// message on the page; the message falls back from the cause to the wrapper to
				// toString, so the page never shows null.
				WizardPage page = (WizardPage)getContainer().getCurrentPage();
				String msg;
				if(cause != null) {
					DwbTeamUiPlugin.getLogger().log(
						"Error during the import of local repository workspaces", cause); //$NON-NLS-1$
					msg = cause.getLocalizedMessage();
				}
				else {
					DwbTeamUiPlugin.getLogger().log(
						"Error during the import of local repository workspaces", e); //$NON-NLS-1$
					msg = e.getLocalizedMessage();
				}
				if(msg == null)
					msg = e.toString();
				page.setErrorMessage(msg);
				return false;
			}
		}
		catch(InterruptedException e) {
			// Cancelling keeps the wizard open, but workspaces added before the task started stay
			// registered in the manager.
			return false;
		}

	}
	
	/**
	 * Reads from the search page, so this works only after addPages has created it; subclasses may
	 * override it to supply the selection another way.
	 */
	protected Set<IRepositoryWorkspaceClientLocation> getSelectedLocalWorkspaces() {
		
		return localWorkspacesSearchPage.getSelectedLocalWorkspaces();
		
	}

	/**
	 * Gets the plugin-wide dialog settings.
	 *
	 * @return the plugin-wide dialog settings
	 */
	protected static IDialogSettings getPluginDialogSettings() {

		// Called during static initialization, so the plugin's default instance must already exist
		// when this class loads.
		return DwbTeamUiPlugin.getDefault().getDialogSettings();

	}

	/**
	 * Creates a <code>LocalWorkspacesSearchPage</code> page. Subclasses may override this method.
	 *
	 * @param dialogSettings the dialog settings for the page
	 * @return a <code>LocalWorkspacesSearchPage</code> page
	 */
	protected LocalWorkspacesSearchPage createLocalWorkspacesSearchPage(IDialogSettings dialogSettings) {

		return new LocalWorkspacesSearchPage(dialogSettings);
		
	}

	/**
	 * @return the repository workspace client location manager
	 */
	protected IRepositoryWorkspaceClientLocationManager getRepositoryWorkspaceClientLocationManager() {
		return DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager();
	}
	
}
