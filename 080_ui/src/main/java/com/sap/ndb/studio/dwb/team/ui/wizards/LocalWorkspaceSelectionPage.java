/*
 * Lets the user choose a local folder for a repository workspace in a wizard and checks that
 * choice against the remote workspace location given to the page. The text field is bound through
 * a data binding context to an observable value, with WorkspaceLocationValidator as the gate. A
 * second validator only toggles an info label saying whether the folder already holds a workspace
 * or a new one will be created. The page fills the field with a default path only if that path
 * passes validation. On dispose it stores the parent of the chosen folder, minus any trailing
 * system-directory segments, as the next default root.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.MultiValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Allow input of a local workspace location and validate the location.
 */
public class LocalWorkspaceSelectionPage extends WizardPage {

	/**
	 * Model side of the text binding; it starts as null and is not updated while the validator
	 * reports an error, so it lags behind the text field on invalid input.
	 */
	private WritableValue workspaceLocationObservable;
	private WorkspaceLocationValidator workspaceLocationValidator;

	/**
	 * Remote workspace this local folder must match; non-null, and used by validation, the default
	 * path and dispose.
	 */
	private final IRepositoryWorkspaceLocation workspaceLocation;

	Text workspaceLocationText;
	private Button workspaceLocationBrowseButton;
	/**
	 * Info label whose text and visibility are driven by the MultiValidator in createBindings.
	 */
	CLabel statusMessage;

	/**
	 * The page name is the class name; a null location fails fast through Assert.isLegal.
	 */
	protected LocalWorkspaceSelectionPage(IRepositoryWorkspaceLocation workspaceLocation) {
		super(LocalWorkspaceSelectionPage.class.getName());
		Assert.isLegal(workspaceLocation != null, "Parameter workspaceLocation must not be null"); //$NON-NLS-1$
		this.setTitle(Messages.LocalWorkspaceSelectionPage_Page_xtit);
		this.setDescription(Messages.LocalWorkspaceSelectionPage_Page_xmsg);
		this.workspaceLocation = workspaceLocation;
	}

	@Override
	public void createControl(Composite parent) {
		DataBindingContext dbc = new DataBindingContext();
		initializeDialogUnits(parent);

		Composite composite = new Composite(parent, SWT.NONE);
		// Three columns hold the label, the text field and the browse button in one row.
		GridLayoutFactory.fillDefaults().numColumns(3).margins(convertHorizontalDLUsToPixels(7), convertVerticalDLUsToPixels(7)).applyTo(composite);
		GridDataFactory.fillDefaults().indent(convertHorizontalDLUsToPixels(4), convertVerticalDLUsToPixels(4)).applyTo(composite);

		// Create the required controls

		Label label;

		// Create the widget referencing the field 'Workspace Location'.

		label = new Label(composite, SWT.NONE);
		label.setText(Messages.LocalWorkspaceSelectionPage_WorkspaceLocation_xfld);
		GridDataFactory.swtDefaults().applyTo(label);

		{
			workspaceLocationText = new Text(composite, SWT.BORDER);
			GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(workspaceLocationText);
		}

		// Create and configure a button used for browsing the file system

		{
			workspaceLocationBrowseButton = new Button(composite, SWT.NONE);
			workspaceLocationBrowseButton.setText(Messages.LocalWorkspacesSearchPage_directoryBrowse_xbut);
			// setButtonLayoutData applies the standard dialog button width, and GridDataFactory
			// copies that layout data back onto the button.
			GridDataFactory.createFrom(setButtonLayoutData(workspaceLocationBrowseButton)).applyTo(workspaceLocationBrowseButton);

			workspaceLocationBrowseButton.addSelectionListener(new SelectionAdapter() {

				/** {@inheritDoc} */
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Walks up from the typed path to its nearest existing ancestor so the dialog
					// opens somewhere real; for C:/a/b/c where only C:/a exists, the filter path
					// becomes C:/a, and empty text stops at zero segments.
					IPath workspaceRootPath = new Path(workspaceLocationText.getText());
					while (workspaceRootPath.toFile().exists() == false && workspaceRootPath.segmentCount() > 0) {
						workspaceRootPath = workspaceRootPath.removeLastSegments(1);
					}

					DirectoryDialog directoryDialog = new DirectoryDialog(getShell());
					directoryDialog.setFilterPath(workspaceRootPath.toOSString());
					String newDirectoryToSearch = directoryDialog.open();

					// A null result means the dialog was cancelled, so the field keeps its text.
					if (newDirectoryToSearch != null) {
						workspaceLocationText.setText(newDirectoryToSearch);
					}
				}

			});

		}

		// Create the label to display status information about the location

		Image image = composite.getDisplay().getSystemImage(SWT.ICON_INFORMATION);
		// The status label is created only when the platform supplies the information icon.
		if (image != null) {
			statusMessage = new CLabel(composite, SWT.NONE);
			image.setBackground(statusMessage.getBackground());
			statusMessage.setImage(image);
			GridDataFactory.fillDefaults().span(4, 1).indent(0, 20).applyTo(statusMessage);
			statusMessage.setVisible(false);
		}

		// Create data bindings for all the controls

		createBindings(dbc);

		// Shows the binding context's validation status as the page message and ties it to page
		// completion.
		WizardPageSupport.create(this, dbc);

		// Initialize the 'Workspace Location' with the default workspace

		IPath defaultWorkspacePath = getDefaultWorkspaceLocation();
		// The default is set after the bindings exist, so setting the text triggers validation and
		// the status label update right away.
		if (defaultWorkspacePath != null) {
			workspaceLocationText.setText(defaultWorkspacePath.toOSString());
		}

		setControl(composite);
		Dialog.applyDialogFont(getControl());
	}

	/**
	 * Create the data bindings between the UI controls and the appropriate properties.
	 *
	 * @param dbc Databinding context
	 */
	private void createBindings(DataBindingContext dbc) {
		/*
		 * Value Bindings
		 */
		final ISWTObservableValue workspaceLocationTextObservable = WidgetProperties.text(SWT.Modify).observe(workspaceLocationText);
		// Starts empty; the text binding fills it once the field holds a value that passes
		// validation.
		workspaceLocationObservable = new WritableValue(null, IPath.class);

		workspaceLocationValidator = new WorkspaceLocationValidator(workspaceLocation);
		// Validation runs on the raw text before it is copied to the model; the model-to-target
		// direction uses the default strategy.
		dbc.bindValue(workspaceLocationTextObservable, workspaceLocationObservable, new UpdateValueStrategy().setAfterGetValidator(workspaceLocationValidator), null);

		// Always returns OK, so it never blocks the page; it only shows or hides statusMessage. It
		// reads the text observable inside validate, so it re-runs on each change to the field.
		final MultiValidator validator = new MultiValidator() {

			@Override
			protected IStatus validate() {
				String workspaceLocationName = (String) workspaceLocationTextObservable.getValue();
				IStatus status = workspaceLocationValidator.validate(workspaceLocationName);

				// OK, INFO and WARNING all count as usable locations here; only an error hides the
				// label.
				if ((status.getSeverity() == IStatus.OK) || (status.getSeverity() == IStatus.INFO) || (status.getSeverity() == IStatus.WARNING)) {
					statusMessage.setVisible(true);
					// A folder holding the settings file is reported as an existing workspace; any
					// other accepted folder gets the new-workspace message.
					if (WorkspaceLocationValidator.isWorkspaceLocation(new Path(workspaceLocationName))) {
						statusMessage.setText(Messages.LocalWorkspaceSelectionPage_InfoExistingWorkspace_xmsg);
					} else {
						statusMessage.setText(Messages.LocalWorkspaceSelectionPage_InfoNewWorkspace_xmsg);
					}
				} else {
					statusMessage.setVisible(false);
				}

				return ValidationStatus.OK_STATUS;
			}
		};
		dbc.addValidationStatusProvider(validator);
	}

	/**
	 * Determines the default workspace location
	 *
	 * @return default workspace location, may be null
	 */
	protected IPath getDefaultWorkspaceLocation() {
		// Relies on createBindings having created workspaceLocationValidator, so this must run
		// after it.
		IPath defaultWorkspaceLocation = WorkspaceCreationHelper.getDefaultWorkspaceLocation(workspaceLocation);
		IStatus status = workspaceLocationValidator.validate(defaultWorkspaceLocation.toOSString());
		// A default that draws a warning (non-empty, not a workspace) or an error is dropped and
		// the field stays empty.
		if ((status.getSeverity() != IStatus.INFO) && (status.getSeverity() != IStatus.OK)) {
			defaultWorkspaceLocation = null;
		}
		return defaultWorkspaceLocation;
	}

	/**
	 * Checks a typed path string: empty and relative paths are errors, and an existing non-empty
	 * folder must be a workspace whose sync db matches the remote destination and workspace name;
	 * nonexistent or empty folders pass as OK.
	 */
	protected static class WorkspaceLocationValidator implements IValidator {

		private final IRepositoryWorkspaceLocation remoteWorkspaceLocation;

		public WorkspaceLocationValidator(IRepositoryWorkspaceLocation remoteWorkspaceLocation) {
			this.remoteWorkspaceLocation = remoteWorkspaceLocation;
		}

		/**
		 * {@inheritDoc}
		 * <p/>
		 * This method validates the entered workspace location by the user. As a result the user gets information.
		 */
		@Override
		public IStatus validate(Object value) {
			String workspaceLocationName = (String) value;

			// Both null and an empty string give the field-empty error.
			if ((workspaceLocationName == null) || (workspaceLocationName.length() == 0)) {
				return ValidationStatus.error(Messages.LocalWorkspaceSelectionPage_ErrorWorkspaceLocationFieldEmpty_xmsg);
			}

			File workspaceLocationFile = new File(workspaceLocationName);

			// Checks if the given local path is an absolute path in the local file system.

			if (workspaceLocationFile.isAbsolute() == false) {
				return ValidationStatus.error(Messages.LocalWorkspaceSelectionPage_ErrorAbsolutePath_xmsg);
			}

			// Checks if the entered local workspace location is an existing folder that is not empty.

			if (workspaceLocationFile.isDirectory() && (workspaceLocationFile.list().length > 0)) {
				// Gets the absolute and canonical path
				IPath workspaceLocationPath = null;
				try {
					// The canonical form resolves segments such as ".." and symbolic links before
					// the settings file is looked for.
					workspaceLocationPath = new Path(workspaceLocationFile.getCanonicalFile().getAbsolutePath());

					// A non-empty folder without the settings file is only a warning, so the user
					// may still go on.
					if (isWorkspaceLocation(workspaceLocationPath) == false) {
						return ValidationStatus.warning(Messages.LocalWorkspaceSelectionPage_WarningWorkspaceLocationNotEmpty_xmsg);
					}
					IDestination destination = remoteWorkspaceLocation.getDestination();
					WorkspaceScope workspaceScope = (WorkspaceScope) remoteWorkspaceLocation.getRepositoryScope();

					// Opening the sync db can throw the locked or inconsistent exceptions handled
					// below.
					ISyncDb syncDb = SyncDbManager.getSyncDb(workspaceLocationFile, null);
					// Rebuilds a destination ID from the connection data stored in the local sync
					// db so it can be compared with the remote destination's ID.
					String destinationId = SAPSystemObject.buildID(syncDb.getSystemId(), syncDb.getHostAndPort().getFirst(), syncDb.getInstanceNumber(), syncDb.getDatabaseType(),
							syncDb.getTenantDbName(), syncDb.getUser());
					// Host names longer than 12 characters are cut to 11 plus "..", so
					// "abcdefghijklm" shows as "abcdefghijk.."; a 12-character name is shown
					// whole.
					String hostName = syncDb.getHostAndPort().getFirst().length() > 12 ? syncDb.getHostAndPort().getFirst().substring(0, 11) + ".." : syncDb.getHostAndPort().getFirst(); //$NON-NLS-1$
					// An empty stored workspace name is shown with a readable label; the
					// comparison below still uses the raw name.
					String workspaceName = "".equals(syncDb.getWorkspaceName()) ? Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst //$NON-NLS-1$
							: syncDb.getWorkspaceName();

					// Either a different destination or a different workspace name gives an error
					// that names the stored configuration, so the user can see what the folder
					// belongs to.
					if (!destination.getId().equals(destinationId) || !workspaceScope.getWorkspaceName().equals(syncDb.getWorkspaceName())) {
						return ValidationStatus.error(MessageFormat.format(Messages.LocalWorkspaceSelectionPage_ErrorConfigurationMismatch_xmsg, //
																			workspaceName, syncDb.getSystemId(), syncDb.getUser(), hostName, syncDb.getInstanceNumber()));
					}

				} catch (SecurityException e) {
					return ValidationStatus.error(Messages.LocalWorkspaceSelectionPage_ErrorAccess_xmsg, e);
				} catch (IOException e) {
					return ValidationStatus.error(Messages.LocalWorkspaceSelectionPage_ErrorAccess_xmsg, e);
				} catch (SyncDbInconsistentException e) {
					// Reports the underlying cause rather than the wrapper exception.
					return ValidationStatus.error(Messages.LocalWorkspaceSelectionPage_ErrorConfigurationInconsistent_xmsg, e.getCause());
				} catch (SyncDbLockedException e) {
					return ValidationStatus.error(Messages.LocalWorkspaceSelectionPage_ErrorWorkspaceLocked_xmsg);
				}

				if (isWorkspaceLocation(workspaceLocationPath) == false) {
					return ValidationStatus.warning(Messages.LocalWorkspaceSelectionPage_WarningWorkspaceLocationNotEmpty_xmsg);
				}

				// Opens the sync db a second time and repeats the destination and workspace-name
				// comparison; only the sync db exceptions are caught in this block.
				try {
					IDestination destination = remoteWorkspaceLocation.getDestination();
					WorkspaceScope workspaceScope = (WorkspaceScope) remoteWorkspaceLocation.getRepositoryScope();

					ISyncDb syncDb = SyncDbManager.getSyncDb(workspaceLocationFile, null);
					String destinationId = SAPSystemObject.buildID(syncDb.getSystemId(), syncDb.getHostAndPort().getFirst(), syncDb.getInstanceNumber(), syncDb.getDatabaseType(),
							syncDb.getTenantDbName(), syncDb.getUser());
					String hostName = syncDb.getHostAndPort().getFirst().length() > 12 ? syncDb.getHostAndPort().getFirst().substring(0, 11) + ".." : syncDb.getHostAndPort().getFirst(); //$NON-NLS-1$
					String workspaceName = "".equals(syncDb.getWorkspaceName()) ? Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst //$NON-NLS-1$
							: syncDb.getWorkspaceName();

					if (!destination.getId().equals(destinationId) || !workspaceScope.getWorkspaceName().equals(syncDb.getWorkspaceName())) {
						return ValidationStatus.error(MessageFormat.format(Messages.LocalWorkspaceSelectionPage_ErrorConfigurationMismatch_xmsg, //
																			workspaceName, syncDb.getSystemId(), syncDb.getUser(), hostName, syncDb.getInstanceNumber()));
					}
				} catch (SyncDbInconsistentException e) {
					return ValidationStatus.error(Messages.LocalWorkspaceSelectionPage_ErrorConfigurationInconsistent_xmsg, e.getCause());
				} catch (SyncDbLockedException e) {
					return ValidationStatus.error(Messages.LocalWorkspaceSelectionPage_ErrorWorkspaceLocked_xmsg);
				}

			}

			// Reached for nonexistent paths, empty folders and matching workspaces.
			return ValidationStatus.OK_STATUS;
		}

		/**
		 * Determines whether it is an existing local workspace location.
		 *
		 * @param workspaceLocation - local directory entered by the user, may be null.
		 *
		 * @return - true if the directory contains the workspace settings file.
		 */
		static boolean isWorkspaceLocation(IPath workspaceLocation) {
			// A workspace is recognised only by the settings file directly inside the folder; a
			// null path gives false.
			if ((workspaceLocation != null) && workspaceLocation.append("._SYS_REGI_settings").toFile().exists()) { //$NON-NLS-1$
				return true;
			} else {
				return false;
			}
		}

	}

	/**
	 * Give back the selected workspace location.
	 *
	 * @return selected workspace location
	 */
	public IPath getWorkspaceLoation() {
		// Wraps the bound value in a Path; null while no valid text has been bound.
		String workspaceLocation = (String) workspaceLocationObservable.getValue();
		if (workspaceLocation != null) {
			return new Path(workspaceLocation);
		} else {
			return null;
		}
	}

	/**
	 * An empty suffix never matches; otherwise the last segment must equal the suffix exactly.
	 */
	static boolean hasSystemSuffixInWorkspaceRootPath(IPath defaultRootPath, String suffix) {
		if (suffix.isEmpty()) {
			return false;
		}
		return defaultRootPath.lastSegment().equals(suffix);
	}

	@Override
	public void dispose() {
		// The finally block makes sure the page's own disposal runs even if computing or storing
		// the default root fails.
		try {
			// memorize the result so that the next run does not select the same directory again,
			// but the one above
			String workspaceLocationName = (String) workspaceLocationObservable.getValue();
			if ((workspaceLocationName != null) && (workspaceLocation != null)) {
				// The parent of the chosen folder becomes the candidate root for the next run.
				IPath defaultRootPath = new Path(workspaceLocationName).removeLastSegments(1);
				// The root is stored only when the destination adapts to an SAP system, since the
				// system directory name is derived from it.
				ISAPSystem system = (ISAPSystem) workspaceLocation.getDestination().getAdapter(ISAPSystem.class);
				if (system != null) {
					String systemDirectoryName = WorkspaceCreationHelper.getDefaultSystemDirectoryName(system);
					if (hasSystemSuffixInWorkspaceRootPath(defaultRootPath, systemDirectoryName)) {
						// Strips every trailing copy of the system directory name; with the name
						// H01, /data/H01/H01 becomes /data.
						do {
							defaultRootPath = defaultRootPath.removeLastSegments(1);
						} while (hasSystemSuffixInWorkspaceRootPath(defaultRootPath, systemDirectoryName));
					}
					// Stored so that getDefaultWorkspaceLocation can build the next default under
					// this root.
					WorkspaceCreationHelper.storeDefaultWorkspacesRoot(defaultRootPath);
				}
			}
		} finally {
			super.dispose();
		}
	}

}
