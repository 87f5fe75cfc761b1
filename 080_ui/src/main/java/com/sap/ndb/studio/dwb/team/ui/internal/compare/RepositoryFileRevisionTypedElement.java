/*
 * Adapts a repository file revision into a compare element, adjusting how its contents, author and
 * content identifier are supplied. Caching completes missing properties first and reads content
 * only when the revision exists. getContents takes the superclass stream and, when the revision's
 * workspace location is a client location whose file id maps to at least one local resource, wraps
 * it with that resource's project. getFileRevision and getAdapter expose the revision as its
 * repository type.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.compare;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileRevision;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.InputStreamRemoteWrapper;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.team.core.history.IFileRevision;
import org.eclipse.team.internal.ui.history.FileRevisionTypedElement;

/**
 * Implementation of {@link FileRevisionTypedElement}, which adds custom control to the 
 * original implementation.
 */
public class RepositoryFileRevisionTypedElement extends FileRevisionTypedElement {
	
	public RepositoryFileRevisionTypedElement(RepositoryFileRevision fileRevision) {
		super(fileRevision);
	}
	
	/**
	 * @see org.eclipse.team.internal.ui.history.FileRevisionTypedElement#getFileRevision()
	 */
	@Override
	public RepositoryFileRevision getFileRevision() {
		// The cast holds for revisions given to the constructor, which accepts only
		// RepositoryFileRevision.
		return (RepositoryFileRevision) super.getFileRevision();
	}
	
	/**
	 * @see org.eclipse.team.internal.ui.history.FileRevisionTypedElement#cacheContents(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void cacheContents(IProgressMonitor monitor) throws CoreException {
		RepositoryFileRevision fileRevision = getFileRevision();
		// Properties are completed before the existence check, so that check runs after
		// withAllProperties.
		if (fileRevision.isPropertyMissing()) {
			fileRevision.withAllProperties(monitor);
		}
		
		// A revision that does not exist caches nothing.
		if (fileRevision.exists()) {
			super.cacheContents(monitor);
		}
	}
	
	/**
	 * @see org.eclipse.team.internal.ui.history.FileRevisionTypedElement#getAuthor()
	 */
	@Override
	public String getAuthor() {
		String author = super.getAuthor();
		// A null author becomes an empty string, so callers always get a non-null value.
		if (author == null) {
			author = "";
		}
		return author;
	}
	
	/**
	 * @see org.eclipse.team.internal.ui.history.FileRevisionTypedElement#getContentIdentifier()
	 */
	@Override
	public String getContentIdentifier() {
		String contentIdentifier = super.getContentIdentifier();
		// A missing identifier is shown as the localized "not existing" label.
		if (contentIdentifier == null) {
			contentIdentifier = Messages.RepositoryFileRevisionTypedElement_NotExisting_xsel;
		}
		return contentIdentifier;
	}
	
	/**
	 * @see org.eclipse.team.internal.ui.history.FileRevisionTypedElement#getContents()
	 */
	@Override
	public InputStream getContents() throws CoreException {
		InputStream contents = super.getContents();
		
		RepositoryFileRevision fileRevision = getFileRevision();
		IRepositoryWorkspaceLocation workspaceLocation = fileRevision.getWorkspaceLocation();
		
		// Only client locations can be mapped back to workspace resources; other locations keep
		// the plain stream.
		if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
			RepositoryClientResourceSet<RepositoryFileId> repositoryResources = new RepositoryClientResourceSet<RepositoryFileId>(
					(IRepositoryWorkspaceClientLocation) workspaceLocation,
					Collections.singleton(fileRevision.getFileId()));
			// Looks up the local workspace resources mapped to this single file id.
			Set<IResource> resources = HanaTeamProviderUtil.findMappedResources(repositoryResources);
			// wrap the contents only if the corresponding file still exists in the local workspace
			if (resources.size() < 1 || contents == null) {
				return contents;
			}
			
			// The project comes from whichever resource the set's iterator yields first.
			return new InputStreamRemoteWrapper(contents, (IHanaProject) resources
					.iterator().next().getProject().getAdapter(IHanaProject.class));
		}
		return contents;
	}
	
	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	@Override
	public Object getAdapter(Class adapter) {
		if (adapter == IFileRevision.class) {
			// Returns the typed revision directly rather than delegating to the superclass.
			return getFileRevision();
		}
		return super.getAdapter(adapter);
	}
	
}
