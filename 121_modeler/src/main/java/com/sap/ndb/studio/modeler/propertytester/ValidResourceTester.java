/*
 * Answers Eclipse property-tester queries about an analytical-objects navigator node, telling
 * menus and commands whether delete, refresh, refactor, validate, data preview, where-used,
 * cascade activation, revert, auto-documentation or copy applies to it. The single test method
 * dispatches on the property string. The first group of checks (canDelete, canRefresh,
 * canAutoDocumentation, canRefactor) runs for any resource, while the rest apply only to typed
 * objects that are not type folders. Package checks ask the node's repository for the package and
 * refuse it when the repository returns its no-privileges package type, and activation checks ask
 * the repository for the file's active state. Any unmatched case, and any receiver that is not an
 * analytical-objects resource, yields false.
 */
package com.sap.ndb.studio.modeler.propertytester;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;

import java.net.URI;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Class data member determines if a resource is valid for various
 * functions
 */
public class ValidResourceTester extends PropertyTester
{
    /**
     * This method returns the value of the expected property
     *
     * @param receiver := Selected Object in the tree view
     * @param property := Property defined in the plugin.xml
     * @param args := Additional arguments
     * @return result := Validation on the basis of the selected object
     */
    @Override
    public boolean test( Object receiver, String property, Object[] args, Object expectedValue )
    {
        // Receivers of any other type skip every check and reach the final false.
        if( receiver instanceof IAnalyticalObjectsResource )
        {
            IAnalyticalObjectsResource resource = ( IAnalyticalObjectsResource )receiver;

            if( property.equals( "canDelete" ) ) {
                // Typed objects that are not type folders can always be deleted. Untyped nodes and
                // type folders are deletable only when they are packages with privileges; other
                // such nodes fall through and end in false, because the typed-object gate further
                // down excludes them.
                if( resource.getResourceType() == null || ( resource instanceof IAnalyticalObjectsTypeFolder ) ){
                    if( resource instanceof IPackage ) {
                        try {
                            IRepository repository = resource.getRepository();
                            // A node that is not bound to a repository cannot be checked, so the
                            // action is denied.
                            if( repository == null ) {
                                return false;
                            }
                            // If the package folder no longer exists, the exception is swallowed
                            // and evaluation continues, which for these untyped nodes ends in
                            // false.
                            final IRepositoryPackage repositoryPackage = repository.getPackage( resource.getURI() );
                            // Any package object other than the no-privileges type counts as
                            // deletable.
                            if( !( repositoryPackage instanceof INewDBRepositoryPackageWithNoPrivileges ) ) {
                                return true;
                            }

                            return false;
                        } catch( FolderDoesNotExistException e ) {
                            //noop
                        }
                    }
                } else {
                    return true;
                }
            }

            if( property.equals( "canRefresh" ) ) {
                // Only folders are refreshable, and only when bound to a repository; non-folders
                // fall through, and no later branch tests this property, so they end in false.
                if( resource instanceof IAnalyticalObjectsFolder )
                {
                    if( resource.getRepository() == null ) {
                        return false;
                    }

                    return true;
                }
            }

            if( property.equals( "canAutoDocumentation" ) )
            {
                // Packages get the same privilege check as canDelete; a package whose folder is
                // gone, and every non-package, is decided by its resource type instead.
                if( resource instanceof IPackage ) {
                    try {
                        IRepository repository = resource.getRepository();
                        if( repository == null ) {
                            return false;
                        }
                        final IRepositoryPackage repositoryPackage = repository.getPackage( resource.getURI() );
                        if( !( repositoryPackage instanceof INewDBRepositoryPackageWithNoPrivileges ) ) {
                            return true;
                        }

                        return false;
                    } catch( FolderDoesNotExistException e ) {
                        // fall through to the resource type check
                    }
                }
                // Example: an attribute view gives true here, while an analytic privilege or a
                // procedure falls through to the later checks and finally gets false.
                if( resource.getResourceType() != ResourceType.getByName( "ANALYTIC_PRIVILEGE" ) &&
                        resource.getResourceType() != ResourceType.getByName( "PROCEDURE" ) ) {
                    return true;
                }

            }
            // This property is answered completely here: packages and the listed modelled object
            // types can be refactored, everything else cannot.
            if( property.equals( "canRefactor" ) ) {
                if( resource instanceof IPackage ) {
                    return true;
                } else if( resource.getResourceType() == ResourceType.getByName( "ATTRIBUTE_VIEW" ) || resource.getResourceType() == ResourceType.getByName( "ANALYTIC_VIEW" ) || resource.getResourceType() == ResourceType.getByName( "CALCULATION_VIEW") || resource.getResourceType() == ResourceType.getByName( "CALCULATION_VIEW_WEB" ) || resource.getResourceType() == ResourceType.getByName( "PROCEDURE" ) || resource.getResourceType() == ResourceType.getByName( "ANALYTIC_PRIVILEGE" ) || resource.getResourceType() == ResourceType.getByName( "DECISIONTABLE" ) ) {
                    return true;
                }
                else {
                    return false;
                }
            }

            // The remaining properties apply only to typed objects other than type folders, and
            // canValidate is granted to all of them.
            if( resource.getResourceType() != null && !( resource instanceof IAnalyticalObjectsTypeFolder ) ) {
                if( property.equals( "canValidate" ) ) {
                    return true;
                }

                if( property.equals( "canDataPreview" ) ) {
                    if( resource.getResourceType() != ResourceType.getByName( "ANALYTIC_PRIVILEGE" ) && resource.getResourceType() != ResourceType.getByName( "PROCEDURE" ) ) {
                        return true;
                    }
                }

                // Where-used excludes only analytic privileges, whereas data preview also excludes
                // procedures.
                if( property.equals( "canWhereUsed" ) ) {
                    if( resource.getResourceType() != ResourceType.getByName( "ANALYTIC_PRIVILEGE" ) ) {
                        return true;
                    }
                }
                if( property.equals( "canCascadeActivate" ) ) {
                    if( resource.getResourceType() != ResourceType.getByName( "ANALYTIC_PRIVILEGE" ) && resource.getResourceType() != ResourceType.getByName( "PROCEDURE" ) ) {
                        // Only a file whose stored version is not active can be cascade-activated;
                        // an active file, a missing file, an analytic privilege or a procedure
                        // gives false.
                        URI m_fileuri = resource.getURI();
                        try {
                            IRepository repo = resource.getRepository();
                            if( repo == null ) {
                                return false;
                            }
                            IRepositoryFile file = repo.getFile( m_fileuri );
                            // The file is read as a new repository file so that its active flag
                            // can be queried.
                            if( ( ( INewDBRepositoryFile )file ).isActive() ) {
                                return false;
                            } else {
                                return true;
                            }
                        } catch( FileDoesNotExistException e ) {

                        }
                    }
                    return false;

                }
                if( property.equals( "canAutoDocumentation" ) ) {
                    if( resource.getResourceType() != ResourceType.getByName( "ANALYTIC_PRIVILEGE" ) && resource.getResourceType() != ResourceType.getByName( "PROCEDURE" ) ) {
                        return true;
                    }
                }

                if( property.equals( "canRevertToActive" ) ) {
                    // Same active-state test as cascade activation, but it applies to every
                    // resource type, including analytic privileges and procedures.
                    URI m_fileuri = resource.getURI();
                    try {
                        IRepository repo = resource.getRepository();
                        if( repo == null ) {
                            return false;
                        }
                        IRepositoryFile file = repo.getFile( m_fileuri );
                        if( ( ( INewDBRepositoryFile )file ).isActive() ) {
                            return false;
                        } else {
                            return true;
                        }
                    } catch( FileDoesNotExistException e ) {

                    }
                    return false;
                }
                if(property.equals( "canCopyObject" )){
                    // Every typed object except a package can be copied.
                    if( resource instanceof IPackage ){
                        return false;
                    }
                    else{
                        return true;
                    }
                }
            }
        }

        // Default for non-resource receivers, unknown properties and every check that did not
        // grant the action.
        return false;
    }
}
