/*
 * Checks that the current user may create and edit content under a target repository package,
 * running as a connected runnable on the workspace's destination. doRun first finds the closest
 * known parent package through fetchFirstParentPackageWithPermission, then picks the native or
 * imported privilege pair by comparing that package's source system with the destination's system
 * name. It then asks the repository client for each privilege through checkPrivilege, which throws
 * a CoreException on the first one missing. The found package is stored for
 * getParentPackageWithAuthorization only after both checks pass.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.runnables;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.util.SAPSystemUtil;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.internal.IRepositoryClientInternal;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.destination.RunnableWithConnection;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.osgi.util.NLS;

public class CheckAuthorizationRunnableWithConnection extends RunnableWithConnection {

	private final IRepositoryWorkspaceClientLocation workspaceClientLocation;
	private final RepositoryPackageId packageId;
	/**
	 * Written only at the end of a doRun that passed every check; it is null before any run and
	 * also when no root package is a prefix of packageId, in which case the checks were made
	 * against the repository root.
	 */
	private IRepositoryPackage parentPackageWithAuthorization;

	/**
	 * @param workspaceClientLocation
	 *            A location to the destination with the mapped workspace.
	 * @param packageId
	 *            The package id for which the authorizations will be checked.
	 */
	public CheckAuthorizationRunnableWithConnection(IRepositoryWorkspaceClientLocation workspaceClientLocation, RepositoryPackageId packageId) {
		// The connection is opened for the location's destination, and doRun builds its repository
		// client from the same location.
		super(workspaceClientLocation.getDestination());
		this.workspaceClientLocation = workspaceClientLocation;
		this.packageId = packageId;
	}

	public IRepositoryPackage getParentPackageWithAuthorization() {
		return parentPackageWithAuthorization;
	}

	@Override
	public IStatus doRun(IDestination destination, IProgressMonitor monitor) throws CoreException {
		// Each branch below uses exactly these three ticks: one for the parent lookup and one per
		// privilege check. The progress bar therefore reaches its total whichever path runs.
		final int FETCH_FIRST_PACKAGE_WITH_PERMISSION_TICKS = 1;
		final int CHECK_MAINTAIN_PACKAGE_PERMISSION_TICK = 1;
		final int CHECK_ACTIVATE_FILE_PERMISSION_TICK = 1;

		final int TOTAL_TICKS = FETCH_FIRST_PACKAGE_WITH_PERMISSION_TICKS + CHECK_MAINTAIN_PACKAGE_PERMISSION_TICK + CHECK_ACTIVATE_FILE_PERMISSION_TICK;

		monitor.beginTask("", TOTAL_TICKS); //$NON-NLS-1$
		try {
			IRepositoryClientInternal repositoryClient;
			// The cast is needed because checkIsAuthorized is only on the internal client
			// interface. The client comes from the factory for the location's destination and
			// workspace scope.
			repositoryClient = (IRepositoryClientInternal) getRepositoryClient(workspaceClientLocation);

			IRepositoryPackage firstParentPackageWithPermission = fetchFirstParentPackageWithPermission(packageId, repositoryClient, new SubProgressMonitor(monitor, FETCH_FIRST_PACKAGE_WITH_PERMISSION_TICKS));

			// Null means no root package is a prefix of the requested id. The privileges are then
			// checked on the repository root package, and the native privilege names are always
			// used.
			if (firstParentPackageWithPermission == null) {
				// check maintain native package permission
				RepositoryPackageId packageToCheckId = new RepositoryPackageId("\".REPO_PACKAGE_ROOT\""); //$NON-NLS-1$
				checkPrivilege(packageToCheckId, "REPO.MAINTAIN_NATIVE_PACKAGES", repositoryClient, new SubProgressMonitor(monitor, CHECK_MAINTAIN_PACKAGE_PERMISSION_TICK)); //$NON-NLS-1$
				checkPrivilege(packageToCheckId, "REPO.EDIT_NATIVE_OBJECTS", repositoryClient, new SubProgressMonitor(monitor, CHECK_ACTIVATE_FILE_PERMISSION_TICK)); //$NON-NLS-1$
			} else {
				RepositoryPackageId packageToCheckId = firstParentPackageWithPermission.getId();
				String sapSystemName = getSapDbAndSystemName(workspaceClientLocation);
				String sourceSystem = firstParentPackageWithPermission.getSourceSystem();
				// A null source system counts as native. For example, a source system "A" on a
				// destination whose name is "B" needs the imported privileges. When the
				// destination name is null, any non-null source system also selects the imported
				// pair.
				if (sourceSystem != null && !sourceSystem.equals(sapSystemName)) {
					// check maintain imported package permission
					checkPrivilege(packageToCheckId, "REPO.MAINTAIN_IMPORTED_PACKAGES", repositoryClient, new SubProgressMonitor(monitor, CHECK_MAINTAIN_PACKAGE_PERMISSION_TICK)); //$NON-NLS-1$
					checkPrivilege(packageToCheckId, "REPO.EDIT_IMPORTED_OBJECTS", repositoryClient, new SubProgressMonitor(monitor, CHECK_ACTIVATE_FILE_PERMISSION_TICK)); //$NON-NLS-1$
				} else {
					// check maintain native package permission
					checkPrivilege(packageToCheckId, "REPO.MAINTAIN_NATIVE_PACKAGES", repositoryClient, new SubProgressMonitor(monitor, CHECK_MAINTAIN_PACKAGE_PERMISSION_TICK)); //$NON-NLS-1$
					checkPrivilege(packageToCheckId, "REPO.EDIT_NATIVE_OBJECTS", repositoryClient, new SubProgressMonitor(monitor, CHECK_ACTIVATE_FILE_PERMISSION_TICK)); //$NON-NLS-1$
				}
			}
			// This is reached only when neither checkPrivilege call threw, so a failed check
			// leaves the previous value in place.
			parentPackageWithAuthorization = firstParentPackageWithPermission;
		} finally {
			// Runs even when a privilege check throws, so the monitor is always closed.
			monitor.done();
		}

		return Status.OK_STATUS;
	}

	/**
	 * Asks the server whether the privilege holds on packageToCheckId, and throws an ERROR
	 * CoreException if it does not. The message names the privilege and the package this runnable
	 * was created for, which can be a descendant of the package that was queried. The client must
	 * implement the internal interface, or the cast fails.
	 */
	protected void checkPrivilege(RepositoryPackageId packageToCheckId, String privilege, IRepositoryClient repositoryClient, IProgressMonitor monitor) throws CoreException {
		IRepositoryClientInternal repositoryClientInternal = (IRepositoryClientInternal) repositoryClient;
		if (!repositoryClientInternal.checkIsAuthorized(packageToCheckId, privilege, monitor)) {
			String message = NLS.bind(Messages.HanaSharingWizard_missingAuthorization_xmsg, new Object[] { privilege, packageId });
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", message)); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the root package that is a prefix of the given package, or the last of its direct child packages that
	 * is also a prefix of it. Returns null if no root package is a prefix of the given package.
	 * 
	 * @param packageId
	 *            the package for which the parent package is searched.
	 * @param repositoryClient
	 * @param monitor
	 * @throws CoreException
	 */
	protected IRepositoryPackage fetchFirstParentPackageWithPermission(RepositoryPackageId packageId, IRepositoryClient repositoryClient, IProgressMonitor monitor) throws CoreException {
		// Two ticks: one to read the roots and one to read their children. When no root matches,
		// the method returns before the child read, and monitor.done in the finally block
		// completes the unused tick.
		final int READ_ROOT_PACKAGE_TICKS = 1;
		final int READ_CHILD_PACKAGE_TICKS = 1;
		final int TOTAL_TICKS = READ_ROOT_PACKAGE_TICKS + READ_CHILD_PACKAGE_TICKS;
		monitor.beginTask("", TOTAL_TICKS); //$NON-NLS-1$
		try {
			List<IRepositoryPackage> rootPackages = repositoryClient.readRootPackages(0, new SubProgressMonitor(monitor, READ_ROOT_PACKAGE_TICKS));
			IRepositoryPackage rootPackageWithPermission = null;
			// The first matching root in list order wins, so the server's ordering decides when
			// several roots are prefixes.
			for (IRepositoryPackage rootPackage : rootPackages) {
				if (rootPackage.getId().isPrefixOf(packageId)) {
					rootPackageWithPermission = rootPackage;
					break;
				}
			}
			if (rootPackageWithPermission == null) {
				return null;
			}

			IRepositoryPackage firstPackageWithPermission = rootPackageWithPermission;
			List<IRepositoryPackage> childPackagesOfRootPackage = repositoryClient.readChildPackages(rootPackageWithPermission.getId(), 1, new SubProgressMonitor(monitor,
					READ_CHILD_PACKAGE_TICKS));
			// There is no break, so each matching child overwrites the previous one and the last
			// match in list order is returned. With no matching child, the root itself is
			// returned.
			for (IRepositoryPackage childPackageOfRootPackage : childPackagesOfRootPackage) {
				if (childPackageOfRootPackage.getId().isPrefixOf(packageId)) {
					firstPackageWithPermission = childPackageOfRootPackage;
				}
			}
			return firstPackageWithPermission;
		} finally {
			monitor.done();
		}

	}

	/**
	 * Builds a fresh client on each call from the shared factory, bound to the location's
	 * destination and repository scope.
	 */
	protected IRepositoryClient getRepositoryClient(IRepositoryWorkspaceClientLocation workspaceClientLocation) {
		IDestination destination = workspaceClientLocation.getDestination();
		WorkspaceScope repositoryScope = workspaceClientLocation.getRepositoryScope();
		return RepositoryClientFactory.getInstance().createRepositoryClient(destination, repositoryScope);
	}

	/**
	 * Adapts the destination to an ISAPSystem and derives the database-and-system name that doRun
	 * compares with a package's source system.
	 */
	protected String getSapDbAndSystemName(IRepositoryWorkspaceClientLocation workspaceClientLocation){
		ISAPSystem sapSystem = (ISAPSystem) workspaceClientLocation.getDestination().getAdapter(ISAPSystem.class);
		return SAPSystemUtil.getSourceDbAndSystem(sapSystem);
	}
}
