package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.cts.IRepositoryChangeTrackingService;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.Authorization;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;
import com.sap.ndb.studio.tools.common.versionconfiguration.FeaturesFactorySingelton;
import com.sap.ndb.studio.tools.common.versionconfiguration.ISupportedFeatures;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;

/**
 * This job will check is repository change server ,belongs to specific server destination, supports
 * Change Tracking (CT) feature,
 * 
 */
public class RepositoryChangeGetConfigJob extends AbstractRepositoryChangeJob {

	public enum ChangeTrackingServerConfigStatus {
		CONFIGURED, NOT_CONFIGURED, NOT_SUPPORTED, NOT_DETERMINED, NOT_CONNECTED, LOGGED_OFF
	}

	/**
	 * Family key checked by belongsTo, so job manager calls on this string such as find, join or
	 * cancel cover every config job.
	 */
	public static final String JOB_FAMILY = "com.sap.ndb.studio.dwb.tools.changetracking.config"; //$NON-NLS-1$

	public static final String JobName = Messages.RepositoryChangeGetConfigJob_Name_XMSG;

	// The feature name
	private static final String FEATURE_COMPONENT_NAME = "'REPOSITORY'";//$NON-NLS-1$
	private static final String FEATURE_FEATURE_NAME = "API";//$NON-NLS-1$
	// The value of version feature that starts use Change Tracking feature
	private static final float FEATURE_VERSION = 8.0f;

	/**
	 * Stays NOT_DETERMINED until isFeatureSupportedByServer assigns it, so a job that never
	 * reaches the check reports NOT_DETERMINED.
	 */
	protected ChangeTrackingServerConfigStatus changeTrackingConfig = ChangeTrackingServerConfigStatus.NOT_DETERMINED;
	private final Authorization auth;
	/**
	 * Stays null unless the feature check passed and the principal query returned; getUsers then
	 * yields an empty list.
	 */
	protected EList<FoundPrincipal> princNames;

	/**
	 * Get config job constructor
	 */
	public RepositoryChangeGetConfigJob(IDestination destination, boolean displayError) {
		super(JobName, destination);
		super.displayError = displayError;
		auth = AccesscontrolFactory.eINSTANCE.createAuthorization();
	}

	/**
	 * This method will test if selected destination supports change tracking. If false is returned
	 * the server seems not to support change tracking but it doesn't have to be server that
	 * does not support ct. It can also be server that we can not read the information about.
	 * 
	 * 
	 * @param monitor
	 *            The monitor progress.
	 * @param clientInitSucceed
	 * @return true, if server supports change tracking false, if server does not support change
	 *         tracking or getting that status from server was not possible
	 * @throws CoreException
	 */
	protected boolean isFeatureSupportedByServer(IProgressMonitor monitor, boolean clientInitSucceed) throws CoreException {
		boolean isCTSupported = false;
		// Logged-off and offline destinations enter here even without a client, so they report
		// LOGGED_OFF rather than NOT_CONNECTED.
		if (clientInitSucceed || ((destination.getState() == DestinationState.NOT_LOGGED_ON)) || ((destination.getState() == DestinationState.OFFLINE))) {
			if ((destination.getState() == DestinationState.NOT_LOGGED_ON) || (destination.getState() == DestinationState.OFFLINE)) {
				// These states return false without trying to log on.
				changeTrackingConfig = ChangeTrackingServerConfigStatus.LOGGED_OFF;
				isCTSupported = false;
			} else {
				ISAPSystem sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class); // get
																							  // configuration
																							  // and
																							  // connection
																							  // adapter
				destination.ensureLogon(true);
				ISupportedFeatures supportedFeatures = FeaturesFactorySingelton.getInstance(sapSystem, FEATURE_COMPONENT_NAME);
				float serverFeatureVersion = supportedFeatures.getSupportedFeatureVersion(FEATURE_FEATURE_NAME);
				// The sentinel values are tested before the version compare.
				// NO_ENTRY_IN_M_FEATURES is named explicitly, so it gives NOT_SUPPORTED whatever
				// its numeric value. For example, 7.9 gives NOT_SUPPORTED and 8.0 continues.
				if (serverFeatureVersion == ISupportedFeatures.NO_CONNECTION_TO_SERVER) {
					changeTrackingConfig = ChangeTrackingServerConfigStatus.NOT_CONNECTED;
				} else if ((serverFeatureVersion == ISupportedFeatures.NO_ENTRY_IN_M_FEATURES) || (serverFeatureVersion < FEATURE_VERSION)) {
					changeTrackingConfig = ChangeTrackingServerConfigStatus.NOT_SUPPORTED;
				} else {
					// in this moment we are sure, the server supports the feature version
					isCTSupported = true;
					IRepositoryChangeTrackingService.ChangeTrackingStatus changeTrackingStatus = isServerEnabled(monitor);
					// Only the enabled status counts as CONFIGURED. Every other status, including
					// not_operational, becomes NOT_CONFIGURED.
					if (changeTrackingStatus.compareTo(IRepositoryChangeTrackingService.ChangeTrackingStatus.enabled) == 0) {
						changeTrackingConfig = ChangeTrackingServerConfigStatus.CONFIGURED;
					} else {
						changeTrackingConfig = ChangeTrackingServerConfigStatus.NOT_CONFIGURED;
					}
				}
			}
		} else {
			// Reached only with no client and a destination that is neither logged off nor
			// offline.
			changeTrackingConfig = ChangeTrackingServerConfigStatus.NOT_CONNECTED;
			isCTSupported = false;

		}
		return isCTSupported;
	}

	/**
	 * Checks if the server feature that indicates if feature is disabled, is available and if it's
	 * value is ok
	 * 
	 * @param monitor
	 *            The monitor progress.
	 * @return
	 * @throws CoreException
	 */
	private IRepositoryChangeTrackingService.ChangeTrackingStatus isServerEnabled(IProgressMonitor monitor) throws CoreException {
		// Without a client we are not able to get information about ct on server
		if (client == null) {
			Activator.getLogger().log(Messages.SERVER_CONFIGURATION_MISSED_XMSG);
			// Cancel is requested and a status is still returned, which the caller records as
			// NOT_CONFIGURED.
			this.cancel();
			return IRepositoryChangeTrackingService.ChangeTrackingStatus.not_operational;
		}
		return client.getConfigStatus(monitor);
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException {

		IStatus result = ChangeTrackingStatus.OK_STATUS;
		boolean clientInitSucceed = true;
		if (client == null) {
			clientInitSucceed = false;
		}

		// Checks if the server supports change tracking
		if (isFeatureSupportedByServer(monitor, clientInitSucceed)) {
			try {
				// Principals are read only when the feature check returned true. The limit of
				// 50000 is passed through unchanged.
				princNames = auth.getPrincipalNames(connection, null, 50000);
			} catch (SQLException e) {
				// The SQLException is not attached to the status; only code 8 reaches the caller.
				throw new CoreException(new ChangeTrackingStatus(8));
			}
		}
		// Without an exception the result is always OK, whatever changeTrackingConfig ended up as.
		return result;
	}

	@Override
	public boolean belongsTo(Object family) {
		return (JOB_FAMILY.equals(family));
	}

	/**
	 * Returns information about Change tracking feature associated with certain server. It the job
	 * failed to detect the Change tracking feature configuration, then the result of this method
	 * will be NOT_DETERMINED, in all other cases it will be one of other values.
	 * 
	 * @return The change tracking status.
	 * @throws CoreException
	 *             exception is thrown if job was not completed correctly.
	 */
	public ChangeTrackingServerConfigStatus getChangeTrackingStatus() throws CoreException {
		// Only an OK status returns the computed value. A status with code 40101 reads as
		// NOT_SUPPORTED, and any other status is thrown.
		if ((super.getStatus() != null) && (super.getStatus().isOK())) {
			return changeTrackingConfig;
		} else {
			if (super.getStatus().getCode() == 40101) {
				return ChangeTrackingServerConfigStatus.NOT_SUPPORTED;
			} else {
				throw new CoreException(super.getStatus());
			}
		}
	}

	/**
	 * Return the list of users retieved from the server
	 * @return
	 */
	public List<String> getUsers() {
		// A new list is built on every call, holding only USER-type principals, and is empty when
		// nothing was read.
		List<String> users = new ArrayList<String>();
		if (princNames != null) {
			for (FoundPrincipal fp : princNames) {
				if (fp.getType().equals(PrincipalType.USER)) {
					users.add(fp.getName());
				}
			}
			return users;
		}
		return users;
	}
}
