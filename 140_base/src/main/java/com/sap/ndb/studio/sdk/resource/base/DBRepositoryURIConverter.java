/*
 * Lets EMF load models from the repository rather than from the file system. Every
 * createInputStream overload ends in the six-argument form, which finds the repository through the
 * resource controller's resource manager, fetches the file in the requested version and wraps its
 * text, encoded as UTF-8, in a byte stream. A read also leaves the file version, the content
 * object and its content texts in fields, so getCurrentFileVersion, getRepositoryFileContent and
 * getContentText describe the last read, and each new read overwrites them. Bulk reads pass a
 * repository handle on to later reads through the caller's parameter map.
 */
package com.sap.ndb.studio.sdk.resource.base;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.exception.FeatureNotSupportedException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContentWithHandle;
import com.sap.ndb.studio.sdk.repository.newdbrepository.RepositoryFileContent;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.i18n.Messages;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

public class DBRepositoryURIConverter extends ExtensibleURIConverterImpl {

	
	private IResourceController resourceController;
	/**
	 * Set only when the fetched file is an INewDBRepositoryFile (its own version) or on a
	 * foreign-workspace read of such a file (Inactive); otherwise it keeps the value from an
	 * earlier read, or null.
	 */
	private IActivable.ObjectVersion fileVersion = null;
	private List<IRepositoryText> contentTexts;
	/**
	 * Null until a read succeeds; getRepositoryFileContent hands out an empty
	 * RepositoryFileContent in that case instead of null.
	 */
	private IRepositoryFileContent fileContent = null;
	/**
	 * Key under which the bulk-read handle is stored in the caller's parameter map, so that a
	 * second call with the same map reuses the handle.
	 */
	private final String HANDLE_ID = "HANDLEID";
	private static final String UTF_8 = "UTF-8";
	
	/**
	 * The resource URI is not kept; only the controller is stored, and getRepository uses it to
	 * reach the resource manager on every read.
	 */
	public DBRepositoryURIConverter(URI resourceURI, IResourceController resourceController) {
		this.resourceController = resourceController;		
	}
	
	@Override
	public InputStream createInputStream(URI uri) throws IOException {
		// The default EMF entry point reads the latest version from the own workspace without bulk
		// read.
		return createInputStream(uri, MDResourceType.REPOSITORY_LATEST, -1, null, false, null);
	}
	
	/*
	 * Reads the content of the latest version from the given foreign workspace.
	 */
	public InputStream createInputStream(URI uri, IWorkspace requestedForeignWorkspace) throws IOException {
		return createInputStream(uri, MDResourceType.REPOSITORY_LATEST, -1, requestedForeignWorkspace, false, null);
	}
	
	public InputStream createInputStream(URI uri, boolean withBulkRead, Map<String, Object> parameters) throws IOException {
		return createInputStream(uri, MDResourceType.REPOSITORY_LATEST, -1, null, withBulkRead, parameters);
	}
	
	public InputStream createInputStream(URI uri, IWorkspace requestedForeignWorkspace, boolean withBulkRead, Map<String, Object> parameters) throws IOException {
		return createInputStream(uri, MDResourceType.REPOSITORY_LATEST, -1, requestedForeignWorkspace, withBulkRead, parameters);
	}
	
	/**
	 * A foreign workspace is accepted only with the latest or inactive version; any other version
	 * is rejected with an IOException that wraps an UnsupportedOperationException. A null result
	 * means the repository or the file could not be resolved, not that the file is empty.
	 */
	public InputStream createInputStream(URI uri, String repositoryVersion, int historyVersion, IWorkspace foreignWorkspace, boolean withBulkRead, Map<String, Object> parameters) throws IOException {
		IRepositoryFile file;
		if(foreignWorkspace != null && !MDResourceType.REPOSITORY_LATEST.equals(repositoryVersion) && !MDResourceType.REPOSITORY_INACTIVE.equals(repositoryVersion)) {
			throw new IOException(new UnsupportedOperationException());
		}
		try {
			// A missing file surfaces as an IOException with the FileDoesNotExistException as its
			// cause.
			file = getRepositoryFile(EmfURIToolkit.getFileURI(uri), repositoryVersion, historyVersion);
		} catch (FileDoesNotExistException e) {
			throw new IOException(e);
		}
		if(file == null ) return null;
		InputStream in = null;
		if(foreignWorkspace == null) {
			if(file instanceof INewDBRepositoryFile) {
				fileVersion = ((INewDBRepositoryFile)file).getVersion();
				// Bulk read needs both the flag and a parameter map; with either missing, the
				// plain getContent path below is taken.
				if(withBulkRead && parameters != null) {
					// A handle in the map comes from an earlier bulk read. If the repository does
					// not support reading by handle, the exception is swallowed and the content is
					// read with getContent instead.
					if(parameters.containsKey(HANDLE_ID)) {
						// The map value must be an Integer; any other type makes this cast throw a
						// ClassCastException.
						int handleId = (Integer) parameters.get(HANDLE_ID);
						try {
							fileContent = ((INewDBRepositoryFile)file).getContentByBulkRead(handleId);
						} catch(FeatureNotSupportedException e) {	}
						if(fileContent == null) {
							fileContent = ((INewDBRepositoryFile)file).getContent(); //fallback
						}
						if(fileContent == null) throw new IOException(Messages.REPOSITORY_ERROR_XMSG);
						in = new ByteArrayInputStream(fileContent.getTextData().getBytes(UTF_8));		
						contentTexts = fileContent.getContentText();	
					} else {
						// First bulk read without a handle: latest and inactive use the default
						// bulk read, active asks for the Active version, and history fails with an
						// IOException.
						if (MDResourceType.REPOSITORY_LATEST.equals(repositoryVersion) || MDResourceType.REPOSITORY_INACTIVE.equals(repositoryVersion)) {
							fileContent = ((INewDBRepositoryFile)file).getContentByBulkRead();							
						} else if (MDResourceType.REPOSITORY_ACTIVE.equals(repositoryVersion)) {
							fileContent = ((INewDBRepositoryFile)file).getContentByBulkRead(IActivable.ObjectVersion.Active);
						} else {
							throw new IOException(new UnsupportedOperationException());
						}
						if(fileContent == null) throw new IOException(Messages.REPOSITORY_ERROR_XMSG);
						// The handle is written back into the map. For example, a first call with
						// an empty map stores the handle here, and a second call with the same map
						// takes the branch above and reads by that handle.
						int handleId = ((IRepositoryFileContentWithHandle)fileContent).getHandle();
						Integer value = new Integer(handleId);
						parameters.put(HANDLE_ID, value);
						in = new ByteArrayInputStream(fileContent.getTextData().getBytes(UTF_8));		
						contentTexts = fileContent.getContentText();	
					} 
				} else {
					// Without bulk read the content comes from getContent; the file's own version
					// was already recorded above.
					fileContent = ((INewDBRepositoryFile)file).getContent();
					in = new ByteArrayInputStream(fileContent.getTextData().getBytes(UTF_8));		
					contentTexts = fileContent.getContentText();		
				}
			} 
		} else {
			// Reading another workspace needs a workspace-aware file; any other file yields a null
			// stream.
			if(file instanceof IWorkspaceAware) {				
				if(file instanceof INewDBRepositoryFile) {
					// Content from a foreign workspace is always recorded as the Inactive version.
					fileVersion = IActivable.ObjectVersion.Inactive;
				}			
				if(!withBulkRead) {
					fileContent = ((IWorkspaceAware)file).getContent(foreignWorkspace);
					in = new ByteArrayInputStream(fileContent.getTextData().getBytes(UTF_8));		
					contentTexts = fileContent.getContentText();
				} else {
					// As in the own-workspace branch, a stored handle is reused, with a fallback
					// to getContent, which takes no workspace argument.
					if(parameters.containsKey(HANDLE_ID)) {
						int handleId = (Integer) parameters.get(HANDLE_ID);
						try {
							fileContent = ((INewDBRepositoryFile)file).getContentByBulkRead(handleId, foreignWorkspace);
						} catch (FeatureNotSupportedException e) {	}
						if(fileContent == null) {
							fileContent = ((INewDBRepositoryFile)file).getContent(); //fallback
						}
						in = new ByteArrayInputStream(fileContent.getTextData().getBytes(UTF_8));		
						contentTexts = fileContent.getContentText();	
					} else {
						// First foreign bulk read; its handle is stored in the map exactly as in
						// the own-workspace case.
						fileContent = ((INewDBRepositoryFile)file).getContentByBulkRead(foreignWorkspace);
						int handleId = ((IRepositoryFileContentWithHandle)fileContent).getHandle();
						Integer value = new Integer(handleId);
						parameters.put(HANDLE_ID, value);
						in = new ByteArrayInputStream(fileContent.getTextData().getBytes(UTF_8));		
						contentTexts = fileContent.getContentText();	
					} 
				}
			} else {
					return null;
			}
		}
		return in;
	}
		
	@Override
    public OutputStream createOutputStream(URI resourceURI) throws IOException {
		return super.createOutputStream(null);
	}
    
    /**
     * Finds the repository from the system part of the file URI; an invalid URI or an unknown
     * repository yields null. Latest maps to the Inactive object version and active maps to
     * Active. History and any other string, inactive included, leave the file null, so
     * createInputStream returns null for them. A repository that is not an INewDBRepository raises
     * FileDoesNotExistException for every version except latest.
     */
    private IRepositoryFile getRepositoryFile(java.net.URI fileURI, String repositoryVersion, int historyVersion) throws FileDoesNotExistException{
		IRepository repository;
		try {
			repository = getRepository(URIToolKit.getSystemURI(fileURI));
		} catch (InvalidURIException e) {
			return null;
		}
		if(repository == null)	return null;				/* just in case! */	
		
		if(MDResourceType.REPOSITORY_LATEST.equals(repositoryVersion)) {
	    	return ((INewDBRepository)repository).getFile(fileURI, IActivable.ObjectVersion.Inactive);
	    } else {
	    	if(!(repository instanceof INewDBRepository)) {
	    		throw new FileDoesNotExistException();
	    	}
	    	
	    	INewDBRepository newdbRepo = (INewDBRepository)repository;
	    	IRepositoryFile file = null;
	    	if(MDResourceType.REPOSITORY_ACTIVE.equals(repositoryVersion)) {
	    		file = newdbRepo.getFile(fileURI, IActivable.ObjectVersion.Active);
	    	} else if (MDResourceType.REPOSITORY_HISTORY.equals(repositoryVersion)) {
	    		// history versions are not read here; no file is returned
	    	}	    	
	    	
	    	return file;
	    }
	}

    /**
     * A null system URI gives null without calling the resource manager, whose repository lookup
     * then decides the result.
     */
    private IRepository getRepository (java.net.URI sysURI) {
		if(sysURI == null) return null;
		return resourceController.getResourceManager().getRepository(sysURI);
	}

	@Override
	public void delete(URI uri, Map<?, ?> options) throws IOException {
		super.delete(uri, options);
	}
	
	/**
	 * Version recorded by the last createInputStream; null before any read.
	 */
	public IActivable.ObjectVersion getCurrentFileVersion() {
		return fileVersion;
	}
	
	/**
	 * Returns the ContentText from the current file content
	 * @return the ContentText
	 */
	public List<IRepositoryText> getContentText () {
		return contentTexts;
	}
	
	public IRepositoryFileContent getRepositoryFileContent() {
		if (fileContent == null) {
			return new RepositoryFileContent();
		}
		return fileContent;
	}
}
