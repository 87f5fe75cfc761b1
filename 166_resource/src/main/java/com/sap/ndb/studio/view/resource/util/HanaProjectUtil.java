package com.sap.ndb.studio.view.resource.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;

import java.sql.Connection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.osgi.util.NLS;
import org.eclipse.team.core.RepositoryProvider;

/**
 * This is utility class to access HANA project related information.
 */
public final class HanaProjectUtil {
	

	/*
	 * Class cannot be subclassed or instantiated
	 */
	private HanaProjectUtil() {
		// this is utility class
	}
	
	/**
	 * Returns the HANA project for any given resource.
	 * 
	 * @param resource The resource to get the corresponding HANA project.
	 * @return the HANA project corresponding to the specified resource, or <code>null</code> if not found.
	 */
	public static IHanaProject getHanaProject(final IResource resource) {
		
		// A project adapts directly; any other resource goes through its owning project. A null
		// resource fails both tests and returns null.
		if (resource instanceof IProject) {
			return (IHanaProject) resource.getAdapter(IHanaProject.class);
		
		} else if ((resource != null) && (resource.getProject() != null)) {
			return (IHanaProject) resource.getProject().getAdapter(IHanaProject.class);
		}
		
		if (ViewResourceActivator.isDebug()) {
			// Guarded so the trace string is only built when debug tracing is on.
			ViewResourceActivator.getTracer().trace("/debug", "HANA Project is NULL for resource: " + (resource != null ? resource.getFullPath().toString() : null));
		}
		
		return null;
	}

	/**
	 * Returns the HANA project based on the specified IPath.
	 * 
	 * @param containerFullPath The container IPath to get the corresponding HANA project.
	 * @return the HANA project corresponding to the specified resource, or <code>null</code> if not found.
	 */
	public static IHanaProject getHanaProjectByContainerFullPath(final IPath containerFullPath) {
		
		if (containerFullPath != null) {
			IWorkspaceRoot wsRoot = getWorkspaceRoot();
			// findMember returns null for paths that do not exist in the workspace, so only
			// existing resources reach the project lookup.
			Object object = wsRoot.findMember(containerFullPath);
			
			if (object != null) {
				if (!(object instanceof IProject)) {
					object = ((IResource) object).getProject();
				}
				
				return getHanaProject((IResource) object);
			}
		}
		
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().trace("/debug", "HANA Project is NULL for IPath: " + containerFullPath);
		}
		
		return null;
	}
	
	/**
	 * Returns the HANA project based on the specified IPath.
	 * 
	 * @param fileFullPath The file IPath to get the corresponding HANA project.
	 * @return the HANA project corresponding to the specified resource, or <code>null</code> if not found.
	 */
	public static IHanaProject getHanaProjectByFileFullPath(final IPath fileFullPath) {
		
		if (fileFullPath != null) {
			IWorkspaceRoot wsRoot = getWorkspaceRoot();
			// Unlike findMember, getFile returns a handle whether or not the file exists, so this
			// works for files not yet created; the path needs at least a project and a file
			// segment.
			Object object = wsRoot.getFile(fileFullPath);
			
			if (object != null) {
				if (!(object instanceof IProject)) {
					object = ((IResource) object).getProject();
				}
				
				return getHanaProject((IResource) object);
			}
		}
		
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().trace("/debug", "HANA Project is NULL for IPath: " + fileFullPath);
		}
		
		return null;
	}
	
	/**
	 * Returns the HANA project based on the specified Platform URI.
	 * 
	 * @param filePlatformUri The file Platform URI to get the corresponding HANA project.
	 * @return the HANA project corresponding to the specified resource, or <code>null</code> if not found.
	 */
	public static IHanaProject getHanaProjectByFilePlatformUri(final URI filePlatformUri) {
		// toPlatformString(true) strips the platform resource prefix and decodes escapes, e.g.
		// platform:/resource/proj/a%20b/x.calc becomes /proj/a b/x.calc.
		return getHanaProjectByFileFullPath(new Path(filePlatformUri.toPlatformString(true)));
	}

	/**
	 * Returns the resource based on the specified Platform URI.
	 * 
	 * @param filePlatformUri The file Platform URI to get the corresponding resource.
	 * @return the resource corresponding to the specified resource, or <code>null</code> if not found.
	 */
	public static IResource getResourceByFilePlatformUri(final URI filePlatformUri) {
		return getResourceByFileFullPath(new Path(filePlatformUri.toPlatformString(true)));
	}

	/**
	 * Returns the resource based on the specified IPath.
	 * 
	 * @param fileFullPath The file IPath to get the corresponding resource.
	 * @return the resource corresponding to the specified resource, or <code>null</code> if not found.
	 */
	public static IResource getResourceByFileFullPath(final IPath fileFullPath) {
		
		IResource resource = null;
		
		if (fileFullPath != null) {
			IWorkspaceRoot wsRoot = getWorkspaceRoot();
			resource = wsRoot.getFile(fileFullPath);
		}
		
		return resource;
	}

	/**
	 * Check whether a Project is Shared or not
	 * 
	 * @param project
	 *            input parameter
	 */
	public static boolean isProjectShared(final IProject project) {

		boolean projectShared = false;
		
		if (project != null) {
			// True when a team provider is mapped to the project.
			if (RepositoryProvider.isShared(project)) {
				projectShared = true;
			}
		}
		
		return projectShared;
	}

	/**
	 * Returns the HANA repository package name for any given resource.
	 * 
	 * @param resource The resource to get the corresponding HANA repository package name.
	 * @return the HANA repository package name corresponding to the specified resource, or <code>null</code> if not found.
	 */
	public static String getRepositoryPackageName(final IResource resource) {
		
		IResource paramResource = resource;
		IHanaProject hanaProject = getHanaProject(paramResource);
		
		if (hanaProject == null) {
			return null;
		}
		
		RepositoryPackageId rootPackage = hanaProject.getRootPackage();
		
		// A file contributes the package of its folder; a project has an empty relative path, so
		// only the root package is returned.
		if (paramResource instanceof IFile) {
			paramResource = paramResource.getParent();
		}
		
		IPath packagePath = paramResource.getProjectRelativePath();
		// Root package path plus the project-relative folder path, e.g. root a/b and folder
		// views/x give a/b/views/x, returned as a.b.views.x.
		String packageName = rootPackage.toPath().append(packagePath).toString();
		
		if (packageName.contains("/")) {
			packageName = packageName.replaceAll("/", ".");
		}
		
		return packageName;
	}
	
	public static String getRepositoryWorkspaceName(final IResource resource) {
		IHanaProject hanaProject = getHanaProject(resource);
		if (hanaProject == null) {
			return null;
		}

		RepositoryScope repScope = hanaProject.getRepositoryScope();
		
		// Only workspace scopes carry a workspace name; every other scope type yields null.
		if (repScope.getType() == RepositoryScopeType.WORKSPACE) {
			WorkspaceScope workspaceScope = (WorkspaceScope) repScope;
			return workspaceScope.getWorkspaceName();
		}
		
		return null;
	}
	
	/**
	 * Creates an external connection linked to the current project (if any).
	 * 
	 * @param hanaProject The HANA Project to set the context for the connection.
	 * @return the resulting connection
	 * @throws Exception 
	 */
	public static Connection createConnection(IHanaProject hanaProject) throws Exception {

		// Check if hanaProject exists
		if (hanaProject == null) {
			return null;
		}
		
		// A missing SAP system is reported by getSAPSystem as HANANatureException, so the null
		// return below comes only from missing JDBC properties.
		ISAPSystem sapSystem = getSAPSystem(hanaProject);
		
		if (sapSystem != null) {
			IJDBCConnectionProps props = getJDBCConnectionProps(sapSystem);
			
			if (props != null) {
				return JDBCPlugin.createConnection(props);
			}
		}
		
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().trace("/debug", "Connection is NULL for HANA Project: " + hanaProject.toString());
		}

		return null;
	}
	
	/*
	 * Retrieves the workspace root
	 */
	private static IWorkspaceRoot getWorkspaceRoot() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}
	
	/**
	 * Retrieves the JDBC connection properties
	 * 
	 * @return the JDBC connection properties
	 */
	public static IJDBCConnectionProps getJDBCConnectionProps(ISAPSystem sapSystem) {
		
		// sapSystem must be non-null. Properties are loaded before returning so callers see the
		// stored values.
		IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
		
		if (props != null) {
			props.load();
		}

		return props;
	}
	
	/**
	 * Returns the SAP system for a given HANA Project.
	 * 
	 * @param hanaProject The HANA Project to get the corresponding system.
	 * @return the SAP system for a given HANA Project.
	 * @throws HANANatureException thrown if HANA Project is <code>null</code> or
	 *         no SAP system is found for its destination.
	 */
	public static ISAPSystem getSAPSystem(final IHanaProject hanaProject) throws HANANatureException {
		
		if (hanaProject == null) {
			throw new HANANatureException("Project doesn't have HANA nature.");
		}
		
		IDestination destination = hanaProject.getDestination();
		
		// A destination without a registered ISAPSystem adapter gives null here and ends in the
		// exception below.
		ISAPSystem sapSystem = (ISAPSystem) Platform.getAdapterManager().getAdapter(destination, ISAPSystem.class);
		
		if (sapSystem == null) {
			throw new HANANatureException(NLS.bind("No SAP System found for destination \"{0}\"", destination));
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().trace("/debug", "ISAPSystem retrieved for HANA Project: " + hanaProject.toString());
		}
		
		return sapSystem;
	}

	/**
	 * Checks whether the given file resolves to a local resource in the
	 * repository workspace of the current project.
	 * 
	 * @param currentProject
	 * @param file
	 * @return true - if a local resource is found for the file in the
	 *         repository workspace of the current project
	 */
	public static boolean isBelongsToSameRepositoryWorkspace(IHanaProject currentProject, IFile file) {

		boolean isSharedWBProjectFlag = false;

		// RepositoryService for services present
		IRepositoryResourceResolverService resolverService = (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);
		// get package name
		String packageNameOfHdbti = HanaProjectUtil.getRepositoryPackageName(file);
		// get file name without extension
		String objectName = file.getName();
		// Keeps the text before the first dot, while getFileExtension takes the last segment:
		// a.b.hdbti gives name a and suffix hdbti.
		objectName = objectName.split("\\.")[0];
		// get file extension
		String objectSuffix = file.getFileExtension();
		// repository file id of the given file
		RepositoryFileId resourceId = new RepositoryFileId(packageNameOfHdbti, objectName, objectSuffix);
		IResource localResource = null;
		if (resolverService != null) {
			// currentProject is dereferenced only when the resolver service is available; the
			// lookup is limited to that project's repository workspace.
			localResource = resolverService.findLocalResource(currentProject.getWorkspaceLocation(), resourceId);
		}

		if (localResource != null) {
			isSharedWBProjectFlag = true;
		}

		return isSharedWBProjectFlag;
	}
}
