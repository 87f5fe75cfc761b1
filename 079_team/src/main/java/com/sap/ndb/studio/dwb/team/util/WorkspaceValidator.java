/*
 * Validates a repository workspace location, as an IValidator for data binding, and returns either
 * OK or an error status carrying one of the status codes defined here. The destination state is
 * checked first, when enabled. For client locations, the code then opens the sync db through
 * getSyncDb and turns the exceptions it throws into locked, missing-folder or inconsistent errors.
 * Values of any other type are reported as OK.
 */
package com.sap.ndb.studio.dwb.team.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.syncdb.ClientWorkspaceNotExistingException;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Validator to check the state of a repository workspace client location.
 */
public class WorkspaceValidator implements IValidator
{
	/**
	 * Codes set on the returned error status so callers can tell the failure kinds apart.
	 */
	public static final int STATUS_WORKSPACE_FOLDER_NOT_FOUND = 1;
	public static final int STATUS_DESTINATION_ERROR = 2;
	public static final int STATUS_WORKSPACE_LOCKED = 3;
	public static final int STATUS_WORKSPACE_INCONSISTENT = 4;

	/**
	 * When false, the destination state is skipped and only the sync db is checked.
	 */
	private final boolean checkDestination;

	public WorkspaceValidator(boolean checkDestination)
	{
		this.checkDestination = checkDestination;
	}

	public WorkspaceValidator()
	{
		// By default the destination is checked.
		this(true);
	}

	public IStatus validate(Object value)
	{
		if (value instanceof IRepositoryWorkspaceLocation)
		{
			IRepositoryWorkspaceLocation workspaceLocation = (IRepositoryWorkspaceLocation)value;

			if (checkDestination)
			{
				DestinationState destinationState = workspaceLocation.getDestination().getState();
				// A missing state is treated like a failed one, and the destination's own state
				// message becomes the status message.
				if (destinationState == null || !destinationState.isOk())
				{
					return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", STATUS_DESTINATION_ERROR,
						workspaceLocation.getDestination().getStateMessage(), null);
				}
			}

			if (value instanceof IRepositoryWorkspaceClientLocation)
			{
				IRepositoryWorkspaceClientLocation clientLocation =
					(IRepositoryWorkspaceClientLocation)value;

				try
				{
					// The returned sync db is discarded; the call is made only for the exceptions
					// it throws. ClientWorkspaceNotExistingException can be caught here without
					// being declared, so it must be unchecked.
					getSyncDb(clientLocation);
				}
				catch (SyncDbLockedException e)
				{
					// the syncdb is locked
					return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team",
						STATUS_WORKSPACE_LOCKED, Messages.HanaRepositoryDecorator_ClientWorkspaceInUse_XSEL,
						e);
				}
				catch (ClientWorkspaceNotExistingException e)
				{
					// if the workspace folder is not existing, the client location is invalid
					return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team",
						STATUS_WORKSPACE_FOLDER_NOT_FOUND, NLS.bind(
							Messages.WorkspaceValidator_workspaceFolderNotFound_xmsg,
							clientLocation.getRootPath()), null);
				}
				catch (SyncDbInconsistentException e)
				{
					// the syncdb is inconsistent
					return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team",
						STATUS_WORKSPACE_INCONSISTENT,
						Messages.HanaRepositoryDecorator_ClientWorkspaceInconsistent_XSEL, e);
				}
			}
		}
		return Status.OK_STATUS;
	}

	protected ISyncDb getSyncDb(IRepositoryWorkspaceClientLocation workspaceClientLocation)
		throws SyncDbLockedException, SyncDbInconsistentException
	{
		// Protected so that subclasses can supply the sync db differently. The second argument is
		// passed as null.
		return SyncDbManager.getSyncDb(workspaceClientLocation, null);
	}

	protected ISAPSystem getSystem(IRepositoryWorkspaceLocation workspaceLocation)
	{
		// Returns null when the location has no destination; otherwise returns whatever the
		// destination adapts to ISAPSystem.
		IDestination destination = workspaceLocation.getDestination();
		if (destination != null)
		{
			return (ISAPSystem)destination.getAdapter(ISAPSystem.class);
		}
		return null;
	}
}
