/*
 * Bundles a main file's URI with the contents of its required objects and their reference details,
 * all filled in through setters. A lookup by package, resource type and name finds the matching
 * referenced object and returns the content at the same index of the required-contents list, so
 * the two lists must stay parallel. Each hit lowers a counter seeded from the referenced-object
 * count, and at zero the instance removes itself from the repository's cache.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferenceInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferencingObjectDetails;

import java.net.URI;
import java.util.List;

public class RepositoryFileWithDependents extends RepositoryFileContent implements IRepositoryFileWithDependents
{
    /**
     * Lookups left before leaving the cache; reduced on every successful lookup, including
     * repeated lookups of the same object.
     */
    private int reqObjCount;

    private NewDBRepository repo;

    private URI mainFileURI;

    private List<IRepositoryFileContentWithHandle> reqFileContents;

    private List<ReferencingObjectDetails> refObjects;

    private ReferenceInfo[] refInfoOut;

    private ReferenceInfo[] refInfoIn;

    /**
     * Private so every instance is built with its repository, which the cache removal needs.
     */
    private RepositoryFileWithDependents()
    {}

    public RepositoryFileWithDependents(NewDBRepository repo)
    {
        this();
        this.repo = repo;
    }

    @Override
    public URI getMainFileURI()
    {
        return mainFileURI;
    }

    @Override
    public IRepositoryFileContentWithHandle getRequiredFileContent(String packageName, ResourceType resourceType, String objectName)
    {
        IRepositoryFileContentWithHandle reqFileContent = null;
        int refObjToReturnIdx = -1;
        List<ReferencingObjectDetails> referencingObjects = getReferencedObjects();
        for (int idx = 0; idx < referencingObjects.size(); idx++)
        {
            ReferencingObjectDetails refObjDet = referencingObjects.get(idx);
            // Skips entries missing any identifying part, so partly filled entries never match and
            // never throw.
            if (!(refObjDet != null && refObjDet.getObjectId() != null && refObjDet.getObjectId().getPackageName() != null
                    && refObjDet.getObjectId().getType() != null && refObjDet.getObjectId().getName() != null))
            {
                continue;
            }
            else if (refObjDet.getObjectId().getPackageName().equals(packageName) && refObjDet.getObjectId().getType() == resourceType
                    && refObjDet.getObjectId().getName().equals(objectName))
            {
                // First full match wins: package and name must be equal and the type the same
                // instance.
                refObjToReturnIdx = idx;
                break;
            }
        }
        if (refObjToReturnIdx >= 0)
        {
            // Example: with three referenced objects, the third hit takes the counter from 1 to 0;
            // a miss returns null and leaves the counter unchanged.
            reqFileContent = reqFileContents.get(refObjToReturnIdx);
            reqObjCount--;
            // once every required object was handed out, drop this instance from the repository cache
            if (reqObjCount <= 0)
            {
                this.repo.removeRepositoryFileWithDependentsToCache(this.hashCode());
            }
        }
        return reqFileContent;
    }

    public void setRequiredFileContents(List<IRepositoryFileContentWithHandle> reqObjects)
    {
        reqFileContents = reqObjects;
    }

    @Override
    public ReferenceInfo[] getIncomingReferences()
    {
        // Returns a copy of the stored array, so callers cannot change which references this
        // instance holds.
        return refInfoIn.clone();
    }

    public void setIncomingReferences(ReferenceInfo[] refInfos)
    {
        refInfoIn = refInfos;
    }

    @Override
    public ReferenceInfo[] getOutgoingReferences()
    {
        return refInfoOut.clone();
    }

    public void setOutgoingReferences(ReferenceInfo[] refInfos)
    {
        refInfoOut = refInfos;
    }

    @Override
    public List<ReferencingObjectDetails> getReferencedObjects()
    {
        return refObjects;
    }

    public void setReferencedObjects(List<ReferencingObjectDetails> refObjs)
    {
        refObjects = refObjs;
        // Resets the lookup counter, so the list must be non-null and set before lookups begin.
        reqObjCount = refObjs.size();
    }

    public void setMainFileURI(URI mainURI)
    {
        this.mainFileURI = mainURI;
    }

    @Override
    public List<IRepositoryFileContentWithHandle> getRequiredFileContentAll()
    {
        return this.reqFileContents;
    }
}
