package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.IRepositoryTextAndBinaryContent;
import com.sap.ndb.studio.sdk.repository.RepositoryActivator;
import com.sap.ndb.studio.sdk.repository.capability.IActivable.ObjectVersion;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.FeatureNotSupportedException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryRuntimeException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContentWithHandle;
import com.sap.ndb.studio.sdk.repository.newdbrepository.RepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.RepositoryFileWithDependents;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.RepositoryFileContentWithHandle;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.SDKNewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IRepositoryConstants;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObject;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectActive;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectHistorical;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectInactive;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferenceInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferencingObjectDetails;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session.SessionType;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.TextWithLanguage;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Version;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Version.VersionType;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Reads repository objects by sending "read" requests through the proxy. It turns each response
 * into repository file objects or content holders, and request or URI failures usually come back
 * as null.
 */
public class NewDBRepositoryProvider implements INewDBRepositoryProvider, IRepositoryConstants
{
    private IRepositoryInput repoInput;

    @Override
    public IRepositoryFile getFile(String name, ResourceType type, String folder) throws FileDoesNotExistException
    {
        if(RepositoryActivator.isDebug())
        {
        	RepositoryActivator.getTracer().traceEntry("/debug");
        }
        IRepositoryFile repoFile = null;
        URI fileUri = null;
        Response resp = getInternal(name, type, folder, SessionType.Inactive, null);
        // A failed request returns null rather than throwing FileDoesNotExistException.
        if(resp == null)
        	return null;
        MetadataObjectInactive metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());

        try
        {
            // The URI is built after the request has already been sent. If it cannot be built,
            // null is returned and the response is dropped.
            fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(repoInput.getSystemUri()), folder, type, name);
        }
        catch(InvalidInputException e)
        {
            if (RepositoryActivator.isDebug()) {
                RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
            }
            return null;
		}
        catch(InvalidURIException e)
        {
            if (RepositoryActivator.isDebug()) {
                RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
            }
            return null;
        }
        
        // Inactive metadata is tried first. Active metadata is consulted only when no inactive
        // metadata is present.
        if(metadataI != null)
        {
            repoFile = getRepository().getNewFile(fileUri);
            // The repository may hand back either SDKNewDBRepositoryFile or NewDBRepositoryFile.
            // Any other type fails the cast below.
            if(repoFile instanceof SDKNewDBRepositoryFile)
            {
                setFileMetadata((SDKNewDBRepositoryFile)repoFile, metadataI);
            }
            else
            {
                setFileMetadata((NewDBRepositoryFile)repoFile, metadataI);
            }
        }
        else
        {
            MetadataObjectActive metadataA = (MetadataObjectActive)resp.getAttributeValue("metadata", new MetadataObjectActive());
            if(metadataA != null)
            {
                repoFile=getRepository().getNewFile(fileUri);
                if(repoFile instanceof SDKNewDBRepositoryFile)
                {
                    setFileMetadata((SDKNewDBRepositoryFile)repoFile, metadataA);
                }
                else
                {
                    setFileMetadata((NewDBRepositoryFile)repoFile, metadataA);
                }
            }
        }
        
        if(repoFile!=null)
        {
        	// set updatedBy, version and workspace
        	Version vers = (Version) resp.getAttributeValue("version", new Version());
        	// Any version type other than Active is recorded as Inactive. The version's owner also
        	// becomes updatedBy.
        	if(vers!=null)
        	{
        		if(repoFile instanceof SDKNewDBRepositoryFile)
        		{
	        		((SDKNewDBRepositoryFile)repoFile).setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
	        		((SDKNewDBRepositoryFile)repoFile).setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
                    ((SDKNewDBRepositoryFile)repoFile).setData(resp.getStringAttachment());
        		}
        		else
        		{
	        		((NewDBRepositoryFile)repoFile).setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
	        		((NewDBRepositoryFile)repoFile).setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
                    ((NewDBRepositoryFile)repoFile).setData(resp.getStringAttachment());
        		}
        		repoFile.setUpdatedBy(vers.getOwner());
        	}

            if(RepositoryActivator.isDebug())
            {
            	RepositoryActivator.getTracer().traceExit("/debug");
            }
            return repoFile;
        }
        else
        {
            // When neither kind of metadata is present, the response is expected to carry a
            // RepositoryError, whose message becomes the exception text.
            RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
            throw new FileDoesNotExistException(err.getErrorMessage());
        }
    }

    @Override
    public IRepositoryFile getFile(String name, ResourceType type, String folder, IWorkspace workspace)
    	throws FileDoesNotExistException
    {
    	NewDBRepositoryFile repoFile = null;
        // The caller's own user with an empty workspace name is served by the plain inactive read,
        // which sends no version entry.
        if(workspace.getUser().equals(getRepositoryInput().getUser()) && 
           workspace.getWorkspace().equals(""))
        {
            return getFile(name,type,folder,ObjectVersion.Inactive);
        }
        URI fileUri = null;
        // The URI is built before the request, so an invalid name or folder returns null without
        // contacting the repository.
        try
        {
        	fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(repoInput.getSystemUri()), folder, type, name);
        }
        catch (InvalidInputException e)
        {
        	return null;
		}
        catch (InvalidURIException e)
        {
        	return null;
        }
        // Unlike the plain read, only inactive metadata is accepted here. A response with only
        // active metadata ends in FileDoesNotExistException.
        Response resp = getInternal(name, type, folder, SessionType.Inactive, workspace);

        MetadataObjectInactive metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());
        if(metadataI != null)
        {
            // A fresh NewDBRepositoryFile is always built here instead of asking the repository
            // for a new file.
            repoFile = new NewDBRepositoryFile(fileUri, getRepository());
            setFileMetadata(repoFile, metadataI);
	        // set updatedBy, version and workspace
	        Version vers = (Version) resp.getAttributeValue("version", new Version());
	        if(vers!=null)
	        {
	            repoFile.setUpdatedBy(vers.getOwner());
	            repoFile.setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
	            repoFile.setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
	        }
	        repoFile.setData(resp.getStringAttachment());
	            
	        return repoFile;
        }
    	//else throw FileDoesNotExistException
    	RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
    	throw new FileDoesNotExistException(err.getErrorMessage());
    }

    @Override
    public IRepositoryFile getFile(String name, ResourceType type, String folder, ObjectVersion version)
    throws FileDoesNotExistException
    {
        if(RepositoryActivator.isDebug())
        {
        	RepositoryActivator.getTracer().traceEntry("/debug");
        }
        // Inactive goes to the plain read, and Active reads through an active session without a
        // workspace. Any other version returns null.
        if(version.equals(ObjectVersion.Inactive))
        {
            return getFile(name, type, folder);
        }
        else if(version.equals(ObjectVersion.Active))
        {
            URI fileUri = null;
            NewDBRepositoryFile repoFile = null;
            try
            {
                fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(repoInput.getSystemUri()), folder, type, name);
            }
            catch (InvalidInputException e)
            {
                if (RepositoryActivator.isDebug()) {
                    RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
                }
            	return null;
            }
            catch (InvalidURIException e)
            {
                if (RepositoryActivator.isDebug()) {
                    RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
                }
            	return null;
            }

            Response resp = getInternal(name, type, folder, SessionType.Active, null);
            MetadataObjectActive metadataA =
                (MetadataObjectActive) resp.getAttributeValue("metadata", new MetadataObjectActive());
            if(metadataA != null)
            {
                repoFile = new NewDBRepositoryFile(fileUri, getRepository());
                setFileMetadata(repoFile, metadataA);
	            // set updatedBy, version and workspace
	            Version vers = (Version) resp.getAttributeValue("version", new Version());
	            if(vers!=null)
	            {
	                repoFile.setUpdatedBy(vers.getOwner());
	                repoFile.setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
	                repoFile.setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
	            }
                // A file found in the active version is always marked as not deleted.
                repoFile.setDeleted(false);
                repoFile.setData(resp.getStringAttachment());

                return repoFile;
            }
            //else throw FileDoesNotExistException
        	RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
        	throw new FileDoesNotExistException(err.getErrorMessage());
        }
        else{
            if(RepositoryActivator.isDebug())
            {
            	RepositoryActivator.getTracer().traceExit("/debug");
            }
            return null;
        }
    }

    /**
     * Tries inactive, then active, then historical metadata and returns the first one present, or
     * null if none is.
     */
    private MetadataObject getMetadataObjectFromResponse(Response resp)
    {
        MetadataObjectInactive metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());
        if(metadataI != null)
        {
            return metadataI;
        }
        MetadataObjectActive metadataA = (MetadataObjectActive) resp.getAttributeValue("metadata", new MetadataObjectActive());
        if(metadataA != null)
        {
            return metadataA;
        }
        MetadataObjectHistorical metadataH = (MetadataObjectHistorical) resp.getAttributeValue("metadata", new MetadataObjectHistorical());
        if(metadataH != null)
        {
            return metadataH;
        }
        return null;
    }

    @Override
    public IRepositoryFileContent getFileContent(String name, ResourceType type, ObjectVersion version, String folder) 
    	throws FileDoesNotExistException
    {
    	return getFileContent(name, type, version, null, folder);
    }

    @Override
    public IRepositoryFileContentWithHandle getFileAndDependentsContent(String name, ResourceType type, ObjectVersion version, String folder,INewDBRepositoryFile repositoryFile) 
        throws FileDoesNotExistException, FeatureNotSupportedException
    {
        // The combined read needs REPO_PROTOCOL_V2 support for this system and connection.
        // Otherwise FeatureNotSupportedException is thrown before any request is sent.
        if(FeatureCompatibilityCheckerService.REPO_PROTOCOL_V2.isSupported(repoInput.getSystemUri(), repoInput.getConnection()))
        {
            return getFileAndDependentsContent(name, type, version, null, folder, repositoryFile);
        }
        else
        {
            throw new FeatureNotSupportedException();
        }
    }

    @Override
    public IRepositoryFileContent getFileContent(String name, ResourceType type, ObjectVersion version, 
    											IWorkspace workspace, String folder)
    	throws FileDoesNotExistException
    {
    	RepositoryFileContent fileContent = null;
        URI fileUri = null;

    	SessionType sessionType = null;
    	// Any version other than Inactive, including null, is read through an active session.
    	if(version == ObjectVersion.Inactive)
    	{
    		sessionType = SessionType.Inactive;
    	}
    	else
    	{
    		sessionType = SessionType.Active;
    	}
    	Response resp = getInternal(name, type, folder, sessionType, workspace);
		// Any error in the response is reported as FileDoesNotExistException, whatever its code,
		// before a URI is built.
		RepositoryError err = (RepositoryError)resp.get(new RepositoryError());
		if(err != null) 
			throw new FileDoesNotExistException(err.getErrorMessage());

        try
        {
            fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(repoInput.getSystemUri()), folder, type, name);
        }
        catch (InvalidInputException e)
        {
            return null;
		}
        catch (InvalidURIException e)
        {
            return null;
		}
        // check if file already exists in Repository
        NewDBRepositoryFile repoFile = (NewDBRepositoryFile)getRepository().getFile(fileUri);
        // Only a file the repository already holds, in the requested version, gets its metadata,
        // version and text refreshed. Otherwise only the content is returned.
        if(repoFile != null && repoFile.getVersion() == version)
        {
            MetadataObject metadata = getMetadataObjectFromResponse(resp);
            if(metadata != null)
            {
                setFileMetadata(repoFile,metadata);
            }
            // set updatedBy, version and workspace
            Version vers = (Version) resp.getAttributeValue("version", new Version());
            if(vers!=null)
            {
                repoFile.setUpdatedBy(vers.getOwner());
                repoFile.setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
                repoFile.setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
            }
            TextWithLanguage[] arrObjText = (TextWithLanguage[]) resp.getAttributeValues("texts", new TextWithLanguage());
            if(arrObjText != null)
            {
            	// Only the first entry of "texts" is applied to the file.
            	repoFile.setText(arrObjText[0]);
            }
        }
        // Content is returned whether or not the repository already held the file.
        fileContent = new RepositoryFileContent();
        fileContent.setTextData(resp.getStringAttachment());
        fileContent.setBinaryData(resp.getBinaryAttachment());
        TextWithLanguage[] arrContText = (TextWithLanguage[])resp.getAttributeValues("content_texts", new TextWithLanguage());
        if(arrContText!=null)
        {
            for(TextWithLanguage contText : arrContText)
            {
                fileContent.getContentText().add(contText);
            }
            return fileContent;
        }
        return fileContent;
    }
    
    @Override
    public IRepositoryFileContentWithHandle getFileAndDependentsContent(String name, ResourceType type,
                                                         ObjectVersion version, IWorkspace workspace,String folder,INewDBRepositoryFile repositoryFile)
            throws FileDoesNotExistException, FeatureNotSupportedException
    {

        RepositoryFileContentWithHandle mainFileContent = null;
        // The repository is cast to NewDBRepository here and again when caching, so this method
        // only works with that implementation.
        RepositoryFileWithDependents repositoryFileWithDependents = new RepositoryFileWithDependents((NewDBRepository)getRepository());
        SessionType sessionType = null;
        ReferenceInfo[] incomingRefInfo = null;
        ReferenceInfo[] outgoingRefInfo = null;

        // Any version other than Inactive, including Historical or null, is read through an active
        // session.
        if(version == ObjectVersion.Inactive)
        {
            sessionType = SessionType.Inactive;
        }
        else
        {
            sessionType = SessionType.Active;
        }
        Response resp = getFileWithDependentsDetails(name, type, folder, sessionType, version, workspace);
        RepositoryError err = (RepositoryError)resp.get(new RepositoryError());

        // Error codes are checked in this order: 40101 and 40112 get their own exceptions, and any
        // other code except 40167 becomes a runtime exception. With 40167 the rest of the response
        // is read as if no error came back.
        if(err != null  && err.getErrorCode() == 40101) 
        	throw new FeatureNotSupportedException();
        if(err != null && err.getErrorCode() == 40112) 
    		throw new FileDoesNotExistException(err.getErrorMessage());
        if(err != null && err.getErrorCode() != 40167)
            throw new RepositoryRuntimeException(err.getErrorMessage());
        NewDBRepositoryFile repoFile = (NewDBRepositoryFile)repositoryFile;
        // Metadata and version details are copied onto the caller's file only when that file is
        // non-null and its version matches the requested one. A null file just gets its content
        // returned.
        if(repoFile != null && repoFile.getVersion() == version){
            MetadataObject metadata = getMetadataObjectFromResponse(resp);
                if (metadata!=null) setFileMetadata(repoFile, metadata);
            // set updatedBy, version and workspace
            Version vers = (Version) resp.getAttributeValue("version", new Version());
            if(vers!=null)
            {
                repoFile.setUpdatedBy(vers.getOwner());
                repoFile.setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
                repoFile.setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
            }
        }
        TextWithLanguage[] arrObjText = (TextWithLanguage[]) resp.getAttributeValues("texts", new TextWithLanguage());
        // Unlike the metadata above, the object text is applied even when the passed file's
        // version differs from the requested one. Only the first entry of "texts" is used.
        if(repoFile!= null && arrObjText != null){
            repoFile.setText(arrObjText[0]);
        }
        mainFileContent= new RepositoryFileContentWithHandle();
        mainFileContent.setTextData(resp.getStringAttachment());
        mainFileContent.setBinaryData(resp.getBinaryAttachment());
        TextWithLanguage[] arrContText = (TextWithLanguage[])resp.getAttributeValues("content_texts", new TextWithLanguage());
        if(arrContText != null){
            for(TextWithLanguage contText : arrContText){
                mainFileContent.getContentText().add(contText);
            }
        }

        //Add objects from referencedObjects and its corresponding content.
        ReferencingObjectDetails[] refObjects = (ReferencingObjectDetails[]) resp.getAttributeValues("referencedObjects",new ReferencingObjectDetails());
        List<IRepositoryFileContentWithHandle> refFilesContent = null;
        if(refObjects != null){
            refFilesContent = new ArrayList<IRepositoryFileContentWithHandle>(refObjects.length);
            if(refObjects != null){
                for(ReferencingObjectDetails refObject : refObjects){
                    IRepositoryFileContentWithHandle refFileContent = new RepositoryFileContentWithHandle();
                    refFileContent.setContentText(refObject.getContentText());
                    refFilesContent.add(refFileContent);
                }
            }
            // attachment 0 belongs to the main file, the referenced files follow
            List<IRepositoryTextAndBinaryContent> fileContents = resp.getAttachments();
            int i = 1;
            // The i-th referenced object is paired with attachment i, so the response must carry
            // at least refObjects.length + 1 attachments in the same order. For example, 3
            // referenced objects read attachments 1 to 3.
            for(IRepositoryFileContentWithHandle repositoryFileContent : refFilesContent){
                repositoryFileContent.setTextData(fileContents.get(i).getTextData());
                repositoryFileContent.setBinaryData(fileContents.get(i).getBinaryData());
                ((RepositoryFileContentWithHandle)repositoryFileContent).setHandle(repositoryFileWithDependents.hashCode());
                i++;
            }
            repositoryFileWithDependents.setReferencedObjects(Arrays.asList(refObjects));
        }
        // If no referenced objects came back, refFilesContent is still null here and is stored as
        // null.
        repositoryFileWithDependents.setRequiredFileContents(refFilesContent);
        // The main content and every referenced content carry the same handle, the hash code of
        // this dependents holder. That handle ties them to the entry cached below.
        mainFileContent.setHandle(repositoryFileWithDependents.hashCode());

        //Add objects from Referencing objects
        outgoingRefInfo = (ReferenceInfo[]) resp.getAttributeValues("outgoingRefs", new ReferenceInfo());
        repositoryFileWithDependents.setOutgoingReferences(outgoingRefInfo);
        incomingRefInfo = (ReferenceInfo[]) resp.getAttributeValues("incomingRefs", new ReferenceInfo());
        repositoryFileWithDependents.setIncomingReferences(incomingRefInfo);
        // The holder is cached only when at least one referenced object came back. A missing or
        // empty list leaves the cache untouched.
        if((refObjects != null) && (refObjects.length > 0)){
            ((NewDBRepository) getRepository()).addRepositoryFileWithDependentsToCache(repositoryFileWithDependents);
        }
        return mainFileContent;
    }

    private Response getInternal(String objName, ResourceType resType, String pkgName, SessionType sessType, IWorkspace workspace)
    {
        Session session = null;
        // Builds a "read" request for a single object. The object id has an empty first part, and
        // the session is stamped with the current time.
        Request req = new Request();
        // set action
        req.put("action", "read");
        // set what
        req.put("what", "object");
        // set object
        req.put("object", new ObjectId("", pkgName, objName, resType));
        // set lang
        req.put("lang", getLanguageCodeRepositoryFormat(repoInput.getLocale()));
        // set session
        session = new Session(sessType, getRepositoryInput().getUser(), "", new Date());
        // set version
        VersionType versionType = null;
        // Maps the session type's numeric value to a version type: 1 to Active, 2 to Inactive, 4
        // to Historical. Any other value leaves it null.
        if(sessType != null)
        {
            switch (sessType.getValue()) 
            {
                case 1:
                    versionType = Version.VersionType.Active;
                    break;
                case 2:
                    versionType =  Version.VersionType.Inactive;
                    break;
                case 4:
                    versionType =  Version.VersionType.Historical;
                    break;
                default:
                    break;
            }
        }
        // The version entry, and with it the mapped version type, goes into the request only when
        // a workspace is given. Without one the mapped type is not used.
        if(workspace != null)
        {
        	Version version = new Version(versionType, workspace.getUser(), workspace.getWorkspace(), 0);
        	req.put("version", version);
        }
        req.put("session", session);
        Response resp;
		// Any exception from the proxy is swallowed and becomes a null response, so callers must
		// check for null before reading it.
		try
        {
			resp = getProxy().executeRequest(req);
		}
        catch(Exception e)
        {
			return null;
		}
    	return resp;
    }
}
