/*
 * Property tester that answers enablement questions about navigator resources, chosen by property
 * name. A receiver that is not an analytical-objects resource, a resource without a repository, or
 * an unknown property gets false. Activate, redeploy and edit are refused only for packages the
 * repository reports as having no privileges, and content activate is always allowed. Remove
 * filter depends on a stored filter preference for root folders. Paste requires a non-structural,
 * privileged target on the same system as the URI last recorded by CopyObjectHandler. For the
 * package-based checks, a FolderDoesNotExistException from the lookup yields true.
 */
package com.sap.ndb.studio.modeler;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.command.handlers.CopyObjectHandler;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.jface.preference.IPreferenceStore;

public class PackageValidResourceTester extends PropertyTester {
    /**
     * Each constant is compared with the property argument by exact, case-sensitive equals.
     */
    private static final String CANACTIVATE = "canActivate";
    private static final String CANREDEPLOY = "canRedeploy";
    private static final String CANCONTENTACTIVATE = "canContentActivate";
    private static final String CANEDIT = "canEdit";
    private static final String CANCONTENTREMOVEFILTER = "canRemoveFilter";
    private static final String CANPASTEOBJECT = "canPasteObject";
    /**
     * Fetched once per tester instance; it is the navigator plug-in's store, the same one the
     * filter menu and handler read.
     */
    IPreferenceStore prefStore = NavigatorPlugin.getDefault()
            .getPreferenceStore();

    @Override
	public boolean test(final Object receiver, final String property,
            final Object[] args, final Object expectedValue) {
        if (receiver instanceof IAnalyticalObjectsResource) {
            final IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) receiver;
            final IRepository repository = resource.getRepository();
            // Checked before any property, so even canContentActivate is false without a
            // repository.
            if (repository == null) {
                return false;
            }
            // Each property branch returns, so the first matching name decides and later branches
            // are not reached.
            if (property.equals(PackageValidResourceTester.CANACTIVATE)) {
                if (resource instanceof IPackage) {
                    IRepositoryPackage repositoryPackage;
                    try {
                        repositoryPackage = repository.getPackage(resource
                                .getURI());
                        if (repositoryPackage instanceof INewDBRepositoryPackageWithNoPrivileges) {
                            return false;
                        } else {
                            return true;
                        }
                    } catch (final FolderDoesNotExistException e) {
                        return true;
                    }

                } else {
                    // Root and type folders, and any other non-package resource, can always be
                    // activated.
                    return true;
                }
            }
            // Same rule as canActivate.
            if (property.equals(PackageValidResourceTester.CANREDEPLOY)) {
                if (resource instanceof IPackage) {
                    IRepositoryPackage repositoryPackage;
                    try {
                        repositoryPackage = repository.getPackage(resource
                                .getURI());
                        if (repositoryPackage instanceof INewDBRepositoryPackageWithNoPrivileges) {
                            return false;
                        } else {
                            return true;
                        }
                    } catch (final FolderDoesNotExistException e) {
                        return true;
                    }
                } else {
                    return true;
                }
            }
            if (property.equals(PackageValidResourceTester.CANCONTENTACTIVATE)) {
                return true;
            }
            // Same rule as canActivate.
            if (property.equals(PackageValidResourceTester.CANEDIT)) {
                if (resource instanceof IPackage) {
                    IRepositoryPackage repositoryPackage;
                    try {
                        repositoryPackage = repository.getPackage(resource
                                .getURI());
                        if (repositoryPackage instanceof INewDBRepositoryPackageWithNoPrivileges) {
                            return false;
                        } else {
                            return true;
                        }
                    } catch (final FolderDoesNotExistException e) {
                        return true;
                    }
                } else {
                    return true;
                }
            }
            if (property
                    .equals(PackageValidResourceTester.CANCONTENTREMOVEFILTER)) {
                if (resource instanceof IAnalyticalObjectsRootFolder) {
                    // This inline key equals the handler's root-folder key, URI + "_CONTENT_PREFS"
                    // + "FILTER_" + name; an unset key gives "", so the entry is disabled until a
                    // filter is stored.
                    final String filter = prefStore
                            .getString(resource.getURI()
                                    + "_CONTENT_PREFSFILTER_"
                                    + resource.getName());
                    if (filter == null || filter.isEmpty()) {
                        return false;
                    }
                }
                // Resources other than root folders always pass.
                return true;
            }
            if (property.equals(PackageValidResourceTester.CANPASTEOBJECT)) {
                if (resource instanceof IAnalyticalObjectsTypeFolder
                        || resource instanceof IPackage) {
                    IRepositoryPackage repositoryPackage;
                    try {
                        repositoryPackage = repository.getPackage(resource
                                .getURI());
                        URI sourceFileURI;
                        // Static field filled by CopyObjectHandler; when it is null both system
                        // names stay null and the checks below end in false.
                        sourceFileURI = CopyObjectHandler.sourceFileURI;
                        String srcSystemName = null;
                        String targetSystemName = null;
                        if (sourceFileURI != null) {
                            try {
                                srcSystemName = URIToolKit
                                        .getSystemNameFromURI(sourceFileURI);
                                targetSystemName = URIToolKit
                                        .getSystemNameFromURI(resource.getURI());
                            } catch (final InvalidURIException e) {
                                ModelerActivator.getLogger().log(
                                        e.getMessage(), e);
                            }
                        }
                        if (repositoryPackage instanceof INewDBRepositoryPackageWithNoPrivileges) {
                            return false;
                        } else if (repositoryPackage.isStructural()) {
                            return false;
                        } else if (srcSystemName != null
                                && targetSystemName != null
                                && srcSystemName
                                        .equalsIgnoreCase(targetSystemName)) {
                            return true;
                        } else {
                            return false;
                        }
                    } catch (final FolderDoesNotExistException e) {
                        return true;
                    }
                } else {
                    // Resources that are neither type folders nor packages always allow paste.
                    return true;
                }
            }
        }
        return false;
    }
}
