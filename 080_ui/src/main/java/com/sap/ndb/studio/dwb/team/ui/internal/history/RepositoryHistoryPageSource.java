/*
 * Decides whether the repository history view can show history for a given object, and creates the
 * page that shows it. canShowHistoryFor hands off to the static isValidInput, which unwraps editor
 * inputs step by step and calls itself again until it reaches an IFile or IFileStore. An
 * IFileStore is then resolved to a repository file location. getInstance hands out one shared
 * instance, and equality by class makes any two instances interchangeable.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.history;

import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import java.net.URI;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.team.ui.history.HistoryPageSource;
import org.eclipse.team.ui.history.IHistoryPageSource;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.part.Page;

public class RepositoryHistoryPageSource extends HistoryPageSource {

	/**
	 * Created lazily by getInstance, under the class lock.
	 */
	private static RepositoryHistoryPageSource instance;
	
	public boolean canShowHistoryFor(Object object) {
		return isValidInput(object);
	}

	public Page createPage(Object object) {
		return new RepositoryHistoryPage();
	}

	public static boolean isValidInput(Object object) {
		// A null object counts as valid input, so this check returns true before any type test.
		if (object == null) {
			return true;
		}
		// An adaptable that has no repository file location adapter falls through to the
		// editor-input and file checks below.
		if (object instanceof IAdaptable &&
				((IAdaptable)object).getAdapter(IRepositoryFileLocation.class) != null) {
			IRepositoryFileLocation fileLocation = (IRepositoryFileLocation) ((IAdaptable) object).getAdapter(IRepositoryFileLocation.class);
			
			if (fileLocation != null) {
				return fileLocation.getRepositoryScope() instanceof WorkspaceScope;
			}
		}
		else if (object instanceof IFileEditorInput) {
			IFile file = ((IFileEditorInput)object).getFile();
			
			if (file != null) {
				return isValidInput(file);
			} else {
				return false;
			}
		} else if (object instanceof IFile) {
			IFile file = (IFile) object;
			
			// A workspace file qualifies only when HanaTeamProviderUtil.isShared accepts its
			// project.
			return HanaTeamProviderUtil.isShared(file.getProject());
		} else if (object instanceof IURIEditorInput) {
			URI uri = ((IURIEditorInput) object).getURI();
			
			if (uri != null) {
				try {
					// The URI is resolved to a file store and checked again as an IFileStore; a
					// CoreException is logged and the method ends with false.
					IFileStore fileStore = EFS.getStore(uri);
					
					if (fileStore == null) {
						return false;
					} else {
						return isValidInput(fileStore);
					}
				} catch (CoreException e) {
					DwbTeamPlugin.getLogger().log("Failed to get file location for uri " + uri + ", cause: " + e.getStatus());
				}
			} else {
				return false;
			}
		} else if (object instanceof IStorageEditorInput) {
			IStorageEditorInput storage = (IStorageEditorInput) object;
			
			try {
				IStorage localStorage = storage.getStorage();
				// The storage's full path is looked up on the local file system. A failure from
				// getStorage is logged and gives false.
				IFileStore fileStore = EFS.getLocalFileSystem().getStore(localStorage.getFullPath());
				
				if (fileStore == null) {
					return false;
				} else {
					return isValidInput(fileStore);
				}
			} catch (CoreException e) {
				DwbTeamPlugin.getLogger().log("Failed to get file location for uri " + storage.getName() + ", cause: " + e.getStatus());
			}
		} else if (object instanceof IFileStore) {
			IFileStore fileStore = (IFileStore) object;
			
			IRepositoryResourceResolverService resolverService = 
					(IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);
			
			try {
				IRepositoryFileLocation fileLocation = resolverService.getRepositoryFile(fileStore);
				
				if (fileLocation == null) {
					return false;
				}
				
				// Both the workspace scope and a resource id are required, so a file location that
				// has no id is rejected.
				if (fileLocation.getRepositoryScope() instanceof WorkspaceScope &&
						fileLocation.getResourceId() != null) {
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				// Any exception from the resolver is logged and leads to the final false.
				DwbTeamPlugin.getLogger().log("Failed to get file location for uri " + fileStore + ", cause: " + e.getMessage());
			}
		}
		
		return false;
	}
	
	/**
	 * Synchronized, so first calls from several threads still create only one instance.
	 */
	public static synchronized IHistoryPageSource getInstance() {
		if (instance == null) {
			instance = new RepositoryHistoryPageSource();
		}
		
		return instance;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (getClass() == obj.getClass()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return getClass().hashCode();
	}
}
