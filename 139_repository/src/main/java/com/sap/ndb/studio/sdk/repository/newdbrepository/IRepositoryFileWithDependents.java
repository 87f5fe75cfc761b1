/*
 * Describes a main file's content bundled with the contents of the files it requires, fetched
 * singly by package, resource type and name or all at once, plus incoming and outgoing references
 * and the referenced objects.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferenceInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferencingObjectDetails;

import java.net.URI;
import java.util.List;

public interface IRepositoryFileWithDependents extends IRepositoryFileContent
{
    URI getMainFileURI();

    IRepositoryFileContentWithHandle getRequiredFileContent(String pkgName, ResourceType resourceType, String objectName);

    List<IRepositoryFileContentWithHandle> getRequiredFileContentAll();

    ReferenceInfo[] getIncomingReferences();

    ReferenceInfo[] getOutgoingReferences();

    List<ReferencingObjectDetails> getReferencedObjects();
}
