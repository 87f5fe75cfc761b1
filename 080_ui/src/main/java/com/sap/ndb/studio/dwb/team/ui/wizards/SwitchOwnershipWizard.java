package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.internal.IRepositoryClientInternal;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.jobs.RepositoryCheckoutJob;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.DefaultErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.databinding.WorkspaceNameToDisplayNameConverter;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;

public class SwitchOwnershipWizard extends TeamUiWizardBase {

	private static final String DIALOG_SETTINGS_SECTION = "com.sap.ndb.studio.dwb.team.ui.wizards.SwitchOwnershipWizard";
	private static final String INACTIVE_OBJECTS_SELECTION_PAGE_DIALOG_SETTINGS_SECTION = "SwitchOwnershipWizard.InactiveObjectsSelectionPage";

	/**
	 * Static, so the section is created once when the class loads and shared by all instances; its
	 * values outlive a single wizard.
	 */
	private static IDialogSettings dialogSettings = DialogSettings.getOrCreateSection(getPluginDialogSettings(), DIALOG_SETTINGS_SECTION);
	protected static IDialogSettings inactiveObjectsSelectionPageDialogSettingsSection = DialogSettings.getOrCreateSection(dialogSettings,
			INACTIVE_OBJECTS_SELECTION_PAGE_DIALOG_SETTINGS_SECTION);

	private InactiveObjectsSelectionPage inactiveObjectsSelectionPage;

	private Set<IRepositoryWorkspaceLocation> sourceWorkspaceLocations;
	private Set<RepositoryFileId> sourceInactiveObjects;

	private final IRepositoryWorkspaceLocation targetWorkspaceLocation;
	private final Map<IRepositoryClientInternal.RepositoryFeature, Boolean> destinationFeatureMap;
	private final InactiveObjectsSelectionPage.IPageItemValidator inactiveObjectsSelectionPageItemValidator;

	/** String representation of the name of the target user. */
	private final String targetUserName;
	/** String representation of the name of the target work space. */
	private final String targetWorkspaceName;

	/**
	 * The target location must be non-null and workspace scoped, or Assert fails; the cast below
	 * relies on this. The feature map is passed on to the page without a check.
	 */
	public SwitchOwnershipWizard(IRepositoryWorkspaceLocation targetWorkspaceLocation, Map<IRepositoryClientInternal.RepositoryFeature, Boolean> destinationFeatureMap) {
		Assert.isNotNull(targetWorkspaceLocation);
		Assert.isLegal(targetWorkspaceLocation.getRepositoryScope() instanceof WorkspaceScope);

		this.targetWorkspaceLocation = targetWorkspaceLocation;
		this.destinationFeatureMap = destinationFeatureMap;

		targetUserName = getUserName(targetWorkspaceLocation.getDestination());
		targetWorkspaceName = getWorkspaceName((WorkspaceScope) targetWorkspaceLocation.getRepositoryScope());

		Pair<String, String> targetUserWorkspacePair = new Pair<String, String>(targetUserName, targetWorkspaceName);
		// The validator rejects the target's own user and workspace pair, so objects cannot be
		// pulled from the workspace they are moved into.
		inactiveObjectsSelectionPageItemValidator = new InactiveObjectsSelectionPageItemValidator(targetUserWorkspacePair);

		setWindowTitle(Messages.SwitchOwnershipWizard_wizardTitle_xtit);
		setNeedsProgressMonitor(true);
		setHelpAvailable(false);
		setDialogSettings(dialogSettings);
	}

	@Override
	public void addPages() {
		// Add the only page of the wizard.
		// Retrieve some settings from the given target workspace location.
		String targetWorkspaceDisplayName = new WorkspaceNameToDisplayNameConverter().convert(targetWorkspaceName);

		String title = Messages.SwitchOwnershipWizard_InactiveObjectsSelectionPage_title_xtit;
		String description = Messages.SwitchOwnershipWizard_InactiveObjectsSelectionPage_description_xmsg;
		String detailedDescription = NLS.bind(
				Messages.SwitchOwnershipWizard_InactiveObjectsSelectionPage_detailedDescription_xmsg,
				targetWorkspaceDisplayName, targetUserName);
		String userWorkspaceGroupTitle = Messages.SwitchOwnershipWizard_InactiveObjectsSelectionPage_userWorkspaceGroupTitle_xtit;
		inactiveObjectsSelectionPage = createInactiveObjectsSelectionPage(title, description, detailedDescription,
				userWorkspaceGroupTitle, targetWorkspaceLocation.getDestination(), destinationFeatureMap,
				inactiveObjectsSelectionPageItemValidator,
				inactiveObjectsSelectionPageDialogSettingsSection);
		addPage(inactiveObjectsSelectionPage);
	}

	@Override
	public boolean performFinish() {

		// Taken before the run so messages from any outcome go to the page the user finished from.
		final WizardPage currentPage = (WizardPage) getContainer().getCurrentPage();

		// Retrieve inactive objects information from the wizard page.
		final String sourceUserName = inactiveObjectsSelectionPage.getSelectedUserName();
		final String sourceWorkspaceName = inactiveObjectsSelectionPage.getSelectedWorkspaceName();

		// Stored before the run, so getSourceInactiveObjects returns the last selection even when
		// finishing fails.
		sourceInactiveObjects = inactiveObjectsSelectionPage.getSelectedInactiveObjects();

		StatusRunnableWithProgress runnable = new StatusRunnableWithProgress() {

			JobFactory jobFactory = JobFactory.getInstance();
			DefaultErrorStatusHandler jobErrorStatusHandler = new DefaultErrorStatusHandler();

			@Override
			public IStatus doRun(IProgressMonitor monitor) {
				final int PULL_TICKS = 2;
				final int CHECKOUT_TICKS = 10;
				// 12 ticks in all: 2 for the pull and 10 shared across the checkout of the file
				// sets.
				final int TOTAL_TICKS = PULL_TICKS + CHECKOUT_TICKS;

				// Progress is split between the pull and the checkout of the pulled files; the checkout gets more ticks.
				monitor.beginTask("", TOTAL_TICKS);

				monitor.subTask(Messages.SwitchOwnershipWizard_SwitchingOwnership_xmsg);
				try {

					//Pull activities.

					IRepositoryClient repositoryClient = createRepositoryClient(targetWorkspaceLocation);

					try {
						// A failed pull ends the run with its status; runWithStatusReporting turns
						// that status's severity into a page message.
						repositoryClient.pullInactiveFiles(sourceInactiveObjects, sourceUserName, sourceWorkspaceName, 0, new SubProgressMonitor(monitor, PULL_TICKS));
					} catch (CoreException e) {
						// Return the status present in the given exception.
						return e.getStatus();
					}

					//Checkout.

					if (monitor.isCanceled()) {
						// This exception includes the necessary information for re-throwing it to the caller, to be handled appropriately.
						handleCancelAfterPullInactiveFiles();
					}

					// Get the files mapped in the target workspace.
					Set<IFile> sourceFiles = findMappedFiles(sourceInactiveObjects, targetWorkspaceLocation);
					// A copy, so adding the files mapped in the source user's workspaces leaves
					// sourceFiles untouched. The set holds a file once even when it is mapped in
					// several locations.
					Set<IFile> filesToCheckout = new HashSet<IFile>();
					filesToCheckout.addAll(sourceFiles);

					// Get all available workspaces for the source user in the given system...
					ISAPSystem sapSystem = getSapSystem(targetWorkspaceLocation.getDestination());
					IDestination userDestination = getDestination(sapSystem, sourceUserName, sourceWorkspaceName);
					// Only the client locations whose workspace name equals the source workspace
					// name are kept.
					Set<IRepositoryWorkspaceClientLocation> userWorkspaceLocations = getWorkspaceClientLocations(userDestination, sourceWorkspaceName);

					// and for each one of them.
					for (IRepositoryWorkspaceLocation userWorkspaceLocation : userWorkspaceLocations) {
						// Get the mapped files for the specific selected workspace...
						Set<IFile> selectedFiles = findMappedFiles(sourceInactiveObjects, userWorkspaceLocation);
						// and add them to the files to check out.
						filesToCheckout.addAll(selectedFiles);
					}

					Set<RepositoryClientResourceSet<RepositoryFileId>> fileSetsToCheckout = HanaTeamProviderUtil.toRepositoryResourcesSetFromFiles(filesToCheckout);

					// An empty set reports the checkout ticks at once, so the total still adds up
					// to 12.
					if (!fileSetsToCheckout.isEmpty()) {
						// Integer division: with 3 file sets each set gets 10 / 3 = 3 ticks and
						// one tick is never reported. With more than 10 sets each set gets 0
						// ticks, so the bar does not move during checkout until monitor.done().
						int ticksPerFileSet = CHECKOUT_TICKS / fileSetsToCheckout.size();
						for (RepositoryClientResourceSet<RepositoryFileId> fileSetToCheckout : fileSetsToCheckout) {
							RepositoryCheckoutJob checkoutJob = (RepositoryCheckoutJob) jobFactory.createCheckoutJob(fileSetToCheckout, 0, jobErrorStatusHandler);
							IStatus status = checkoutJob.runRun(new SubProgressMonitor(monitor, ticksPerFileSet));
							// The first failing set stops the loop, so later sets are not checked
							// out. A CANCEL status is never returned here because the handler
							// throws.
							if (!status.isOK()) {
								// If the status is not OK, return it.
								if (status.getSeverity() == IStatus.CANCEL) {
									// Handle the particular case of a canceled operation. See the corresponding method for the reason why.
									handleCancelAfterPullInactiveFiles();
								}
								// Return any status non OK (excepting a canceled operation).
								return status;
							}
						}
					} else {
						// No files to check out: report the checkout ticks as done.
						monitor.worked(CHECKOUT_TICKS);
					}

					// All pull and checkout activities have completed successfully, i.e. without problems, conflicts or cancellation.
					// Thus, prepare the final status of the wizard to report it.

					// A. Prepare the final status of the wizard.
					// 1. Add the source workspaces (from which objects were pulled and checked out) to the wizard.
					sourceWorkspaceLocations = new HashSet<IRepositoryWorkspaceLocation>();
					// The source locations are the user's client locations plus a location built
					// from the source destination and workspace name. They are filled only after
					// every step above has succeeded.
					sourceWorkspaceLocations.addAll(userWorkspaceLocations);
					// 2. Also to the wizard add the workspace of the source user that owns the pulled and checked out objects.
					sourceWorkspaceLocations.add(new RepositoryWorkspaceLocation(userDestination, new WorkspaceScope(sourceWorkspaceName)));
				} finally {
					// In finally so the monitor is closed on the early returns and when the cancel
					// notification is thrown.
					monitor.done();
				}

				return Status.OK_STATUS;
			}


			// The notification is unchecked, since doRun throws it without declaring it. It leaves
			// doRun, passes through the container and is caught in performFinish, which relies on
			// the status code 0 set here.
			private void handleCancelAfterPullInactiveFiles() throws OperationCanceledNotificationException {
				// A cancel after the pull has already completed aborts the remaining checkout.
				// It is reported to the caller as a cancel status with code 0, so the page can show a message to the user.
				IStatus cancelStatus = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.SwitchOwnershipWizard_UserInteractionRequestAfterCancelOfCheckout_xmsg, 0);
				throw new OperationCanceledNotificationException(cancelStatus, new OperationCanceledException());
			}
		};

		try {
			return runWithStatusReporting(currentPage, runnable);
		} catch (OperationCanceledNotificationException e) {
			// Code 0 marks the cancel after the pull raised by handleCancelAfterPullInactiveFiles;
			// any other code is treated as an internal error.
			if (e.getStatus().getCode() == 0) {
				// A cancel after the pull of the inactive files: the checkout was aborted.
				// Show the message of the status to the user.
				inactiveObjectsSelectionPage.clearWorkspaceName();
				// A page shows its error message in place of its normal message, so the error is
				// cleared to let the information message be seen.
				currentPage.setErrorMessage(null);
				currentPage.setMessage(e.getStatus().getMessage(), IMessageProvider.INFORMATION);
			} else {
				// Not expected: only a cancel after the pull is reported with code 0.
				DwbTeamPlugin.getLogger().log(e.getLocalizedMessage(), e);
				currentPage.setMessage(Messages.STATUS_INTERNAL_ERROR_SEE_LOG_XMSG, IMessageProvider.ERROR);
				// Disables Finish until the page is marked complete again.
				currentPage.setPageComplete(false);
			}
			// Every cancel notification keeps the wizard open.
			return false;
		}
	}

	/**
	 * Null until a run gets through all checkouts. A failed or canceled run leaves the value of
	 * any earlier successful run in place.
	 */
	public Set<IRepositoryWorkspaceLocation> getSourceWorkspaceLocations() {
		return sourceWorkspaceLocations;
	}

	public Set<RepositoryFileId> getSourceInactiveObjects() {
		return sourceInactiveObjects;
	}

	protected InactiveObjectsSelectionPage createInactiveObjectsSelectionPage(String title, String description,
			String detailedDescription, String userWorkspaceGroupTitle, IDestination destination,
			Map<IRepositoryClientInternal.RepositoryFeature, Boolean> destinationFeatureMap, InactiveObjectsSelectionPage.IPageItemValidator itemValidator,
			IDialogSettings dialogSettings) {
		return new InactiveObjectsSelectionPage(title, description, detailedDescription, userWorkspaceGroupTitle,
				destination, destinationFeatureMap, itemValidator, dialogSettings);
	}

	protected class InactiveObjectsSelectionPageItemValidator extends InactiveObjectsSelectionPage.PageItemValidatorAdapter {
		Pair<String, String> userWorkspacePairToExclude;

		InactiveObjectsSelectionPageItemValidator(Pair<String, String> userWorkspacePairToExclude) {
			this.userWorkspacePairToExclude = userWorkspacePairToExclude;
		}

		/**
		 * Only the target's own pair is rejected here; every other pair is left to the adapter's
		 * check.
		 */
		@Override
		public IStatus validateWorkspaceName(String wokspaceOwner, String wokspaceName) {
			Pair<String, String> userWorkspacePair = new Pair<String, String>(wokspaceOwner, wokspaceName);

			if (userWorkspacePairToExclude.equals(userWorkspacePair)) {
				return new Status(Status.ERROR, "com.sap.ndb.studio.dwb.team.ui", Messages.SwitchOwnershipWizard_TargetWorkspaceCanNotBeSelected_xmsg);
			}

			return super.validateWorkspaceName(wokspaceOwner, wokspaceName);
		}
	}

	protected final String getWorkspaceName(WorkspaceScope workspaceScope) {
		return workspaceScope.getWorkspaceName();
	}

	protected final String getUserName(IDestination destination) {
		return getSapSystem(destination).getUserName();
	}

	protected final ISAPSystem getSapSystem(IDestination destination) {
		return (ISAPSystem) destination.getAdapter(ISAPSystem.class);
	}

	protected Set<IRepositoryWorkspaceClientLocation> getWorkspaceClientLocations(IDestination destination, String workspaceName) {
		Set<IRepositoryWorkspaceClientLocation> workspaceLocations = new HashSet<IRepositoryWorkspaceClientLocation>();

		IRepositoryWorkspaceClientLocationManager clManager = DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager();

		Set<IRepositoryWorkspaceClientLocation> allWorkspaceLocations = clManager.findRepositoryWorkspaceClientLocations(destination);

		// Filter the found workspace locations by workspace name ...
		for (IRepositoryWorkspaceClientLocation workspaceLocation : allWorkspaceLocations) {
			// Exact, case-sensitive name match.
			if (workspaceName.equals(workspaceLocation.getRepositoryScope().getWorkspaceName())) {
				workspaceLocations.add(workspaceLocation);
			}
		}
		return workspaceLocations;
	}

	protected Set<IFile> findMappedFiles(Set<RepositoryFileId> fileIds, IRepositoryWorkspaceLocation workspaceClientLocation) {
		Set<IFile> mappedFiles = new HashSet<IFile>();
		for (IResource mappedResource : HanaTeamProviderUtil.findMappedResources(fileIds, workspaceClientLocation)) {
			// Every mapped resource must be a file, or the cast throws ClassCastException.
			mappedFiles.add((IFile) mappedResource);
		}
		return mappedFiles;
	}

	/**
	 * The source destination is looked up by id: the target system's name, host, instance number,
	 * database type and database name, combined with the source user name.
	 */
	protected IDestination getDestination(ISAPSystem sapSystem, String userName, String workspaceName) {
		IDestinationProvider destinationProvider = (IDestinationProvider) ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);

		// Build the corresponding source destination from the source user name and the given SAP system.
		String systemName = sapSystem.getSystemName();
		String hostName = sapSystem.getHostName();
		int instanceNumber = sapSystem.getInstanceNumber();
		SAPSystemObject.DATABASE_TYPE databaseType = sapSystem.getDatabaseType();
		String databaseName = sapSystem.getDatabaseName();

		String sourceDestinationId = SAPSystemObject.buildID(systemName, hostName, instanceNumber, databaseType, databaseName, userName);
		IDestination sourceDestination = destinationProvider.getDestination(sourceDestinationId);

		return sourceDestination;
	}

	protected IRepositoryClient createRepositoryClient(IRepositoryWorkspaceLocation workspaceLocation) {
		IDestination destination = workspaceLocation.getDestination();
		RepositoryScope repositoryScope = workspaceLocation.getRepositoryScope();

		IRepositoryClientFactory factory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
		IRepositoryClient repositoryClient = factory.createRepositoryClient(destination, repositoryScope);

		return repositoryClient;
	}
}
