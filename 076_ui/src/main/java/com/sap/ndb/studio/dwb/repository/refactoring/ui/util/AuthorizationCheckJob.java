/*
 * Checks, as a backend request job, whether the user holds two repository privileges for one
 * target package, and records the answer in a flag that callers read after the run. doRunRequest
 * first looks for the deepest known ancestor of the target: a root package, or one of its direct
 * children, whose id is a prefix of the target id. It then picks the imported or the native pair
 * of privileges by comparing that package's source system with the current system name. Each
 * privilege check throws a CoreException on denial, and doRunRequest turns that into an ERROR
 * status without touching the flag.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.internal.IRepositoryClientInternal;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.osgi.util.NLS;

@SuppressWarnings("restriction")
public class AuthorizationCheckJob extends BackendRequestJob<List<IRepositoryFile>> {

	private RepositoryPackageId pkgID;
	private IRepositoryClient repositoryClient;
	/**
	 * Set only by doRunRequest after both privilege checks return. It keeps its default false if
	 * any check throws.
	 */
	private boolean authorized;
	private IRepositoryWorkspaceLocation workspaceLocation;
	
	

	public AuthorizationCheckJob(String name, IRepositoryClient repositoryClient, RepositoryPackageId pkgID
			, IDestination destination, IRepositoryWorkspaceLocation workspaceLocation) {
			super(name, destination);
			this.pkgID = pkgID;
			this.repositoryClient = repositoryClient;
			this.workspaceLocation = workspaceLocation;
		}

	/**
	 * The name returned here is compared with a package's source system to choose between native
	 * and imported privileges.
	 */
	protected String getSapSystemName(IRepositoryWorkspaceClientLocation workspaceClientLocation) {
		ISAPSystem sapSystem = (ISAPSystem) workspaceClientLocation.getDestination().getAdapter(ISAPSystem.class);
		return sapSystem.getSystemName();
	}
	
	/**
	 * Check whether the required privilege exists for the current package
	 */
	public IStatus doRunRequest(IDestination destination, IProgressMonitor monitor) {
		
		// Three ticks: one for the ancestor lookup and one for each of the two privilege checks.
		monitor.beginTask("", 3);
		boolean checkPrivilege=false;
		IRepositoryWorkspaceClientLocation workspaceClientLocation = (IRepositoryWorkspaceClientLocation) workspaceLocation;
		try {
		
			// get parent root package ID
			IRepositoryPackage firstParentPackageWithPermission =
					fetchFirstParentPackageWithPermission(pkgID, repositoryClient, new SubProgressMonitor(monitor,1));
			
			
			// Null means no root package prefixes the target, so the check falls back to the
			// repository root package.
			if(firstParentPackageWithPermission == null) {
				// every package is implicitly a sub-packages of this root package:
				RepositoryPackageId packageToCheckId =
						new RepositoryPackageId("\".REPO_PACKAGE_ROOT\""); 
				// A denied check throws, so the second assignment is reached only after the first
				// privilege passed. The final value is therefore true only when both privileges
				// are held.
				checkPrivilege = checkPrivilege(packageToCheckId, "REPO.MAINTAIN_NATIVE_PACKAGES", repositoryClient, new SubProgressMonitor(monitor,1));
				checkPrivilege = checkPrivilege(packageToCheckId, "REPO.EDIT_NATIVE_OBJECTS", repositoryClient, new SubProgressMonitor(monitor,1));
				
			} else {
			

			RepositoryPackageId packageToCheckId=firstParentPackageWithPermission.getId();
			String currentSap = getSapSystemName(workspaceClientLocation);
			String sourceSystem = firstParentPackageWithPermission.getSourceSystem();
			// For example, a source system "ABC" with current system "XYZ" selects the imported
			// privileges. A null source system, or one equal to the current name, selects the
			// native ones.
			if (sourceSystem != null && !sourceSystem.equals(currentSap)) {
				checkPrivilege = checkPrivilege(packageToCheckId, "REPO.MAINTAIN_IMPORTED_PACKAGES", repositoryClient, new SubProgressMonitor(monitor,1));
				checkPrivilege = checkPrivilege(packageToCheckId, "REPO.EDIT_IMPORTED_OBJECTS", repositoryClient, new SubProgressMonitor(monitor,1));
			} else {
				checkPrivilege = checkPrivilege(packageToCheckId, "REPO.MAINTAIN_NATIVE_PACKAGES", repositoryClient, new SubProgressMonitor(monitor,1));
				checkPrivilege = checkPrivilege(packageToCheckId, "REPO.EDIT_NATIVE_OBJECTS", repositoryClient, new SubProgressMonitor(monitor,1));
			}
			
			}
			
			// This line is reached only when every check returned, and checkPrivilege returns only
			// true, so the flag becomes true here.
			setAuthorized(checkPrivilege);
		} catch (CoreException e) {
				// A denied privilege or a failed backend call ends here, and the exception message
				// becomes the status message.
				return new Status(IStatus.ERROR,"com.sap.ndb.studio.dwb.repository.refactoring.ui",e.getMessage(), e);
		}
		return Status.OK_STATUS;
		
	}

	public boolean isAuthorized() {
		return authorized;
	}

	public void setAuthorized(boolean authorized) {
		this.authorized = authorized;
	}

	/**
	 * Asks the internal client whether the privilege is held on the given package. On false it
	 * throws rather than returning, so any normal return is true. The error message names the
	 * job's target pkgID, not the package actually checked. It uses the workspace variant when the
	 * target id's string form is empty.
	 */
	protected boolean checkPrivilege(RepositoryPackageId packageToCheckId, String privilege,
			IRepositoryClient repositoryClient, IProgressMonitor monitor) throws CoreException {
		IRepositoryClientInternal repositoryClientInternal = (IRepositoryClientInternal) repositoryClient;
		boolean checkIsAuthorized = repositoryClientInternal.checkIsAuthorized(packageToCheckId, privilege, monitor);
		if(!checkIsAuthorized) {
			String message="";
			if(pkgID.toString().isEmpty()) {
				message = NLS.bind(Messages.AuthorizationCheck_missingAuthorizationForWorkspace_xmsg,
						new Object[] { privilege});
				
			}
			else {
			message = NLS.bind(Messages.AuthorizationCheck_missingAuthorization_xmsg,
					new Object[] { privilege, pkgID });
			}
			throw new CoreException(new Status(IStatus.ERROR, 
					"com.sap.ndb.studio.dwb.repository.refactoring.ui", 
					message));
		}
		return (checkIsAuthorized);
	}
	
	
	/**
	 * Method calculates the root parent of a package of which the current 
	 * user has permissions.
	 * 
	 * @param packageId
	 * @param repositoryClient
	 * @param monitor
	 * @return	rootParentPackage
	 * @throws CoreException
	 */
	protected IRepositoryPackage fetchFirstParentPackageWithPermission(RepositoryPackageId packageId, IRepositoryClient repositoryClient, IProgressMonitor monitor) throws CoreException {
		int READ_ROOT_PACKAGE_TICKS=1;
		int READ_CHILD_PACKAGE_TICKS=1;
		final int TOTAL_TICKS = READ_ROOT_PACKAGE_TICKS + READ_CHILD_PACKAGE_TICKS;
		// Two ticks: one for reading root packages and one for reading the matched root's
		// children.
		monitor.beginTask("", TOTAL_TICKS);
		try {
			IRepositoryPackage rootPackageWithPermission = null;
			List<IRepositoryPackage> rootPackages = repositoryClient.readRootPackages(0, new SubProgressMonitor(monitor, READ_ROOT_PACKAGE_TICKS));
			for (IRepositoryPackage rootPackage : rootPackages) {
				// The first matching root wins, and the loop stops there.
				if (rootPackage.getId().isPrefixOf(packageId)) {
					rootPackageWithPermission = rootPackage;
					break;
				}
			}
			
			if(rootPackageWithPermission == null) {
				// user does not have any rights for the selected package
				// (a root package is NOT yet selected)
				return null;
			}

			IRepositoryPackage firstPackageWithPermission = rootPackageWithPermission;
			List<IRepositoryPackage> childPackagesOfRootPackage = 
						repositoryClient.readChildPackages(rootPackageWithPermission.getId(), 1,
								new SubProgressMonitor(monitor, READ_CHILD_PACKAGE_TICKS));
			// There is no break here, so the last matching child wins. For example, if isPrefixOf
			// holds for root "a" and child "a.b" against target "a.b.c", then "a.b" is returned.
			// With no matching child, the root itself is returned.
			for (IRepositoryPackage childPackageOfRootPackage : childPackagesOfRootPackage) {
				if (childPackageOfRootPackage.getId().isPrefixOf(packageId)) {
					firstPackageWithPermission = childPackageOfRootPackage;
				}
			}
			return (firstPackageWithPermission);
		} finally {
			// Runs on every exit path, including the early null return and thrown exceptions.
			monitor.done();
		}
	}
}
