/*
 * Copies one modeler view into a target package and rewires the references around it. copyModels
 * stores the system URI, resource manager, repository and source-to-target package mapping in
 * fields. It then collects the relative URIs of every file under the wrapper's root package into
 * existingURIs. Next it copies the source resource, converting attribute or analytic views to
 * calculation views when needed, and copies the object texts. Finally updateReferences refactors
 * models that use the source and the copy's own outgoing references. existingURIs and
 * transSrcTrgtMapping are only appended to, so reusing one instance for several copies carries
 * entries across calls.
 */
package com.sap.ndb.studio.modeler.job.type.copymodels;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectSourceAndTarget;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.view.migration.services.IOneViewResourceTransformer;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("restriction")
public class CopyModelsHandler {

    private URI systemURI;
    /**
     * Relative URIs, without extension, of the files under the root package; a reference is
     * rewritten only when the model on the other end is in this list.
     */
    private List<URI> existingURIs = new ArrayList<URI>();
    /**
     * Source root package name mapped to target root package name; read by
     * getTargetRootFromMapping.
     */
    private Map<String, String> srcTrgtMapping;
    private IRepository repository;
    private IResourceManager resourceManager;
    /**
     * Copied controller and source controller of the current call; updateUsedByReferences reuses
     * the source controller to look up already loaded dependants.
     */
    IResourceController newResource;
    IResourceController existingMainResource;
    /**
     * Relative source URI mapped to relative target URI for views that were transformed;
     * updateUsesReferences checks it before the package-based mapping.
     */
    private Map<URI, URI> transSrcTrgtMapping = new HashMap<URI, URI>();
    private boolean transformationApplied;
    /**
     * Set when updateUsesReferences has already saved the copy, so copyModels does not save it a
     * second time.
     */
    private boolean resourceAlreadySaved;

    public IResourceController copyModels(CopyModelObjectWrapper modelToBeCopied, URI systemURI, IResourceManager resourceManager,
            IRepository repository) throws Exception {
        this.systemURI = systemURI;
        this.resourceManager = resourceManager;
        this.repository = repository;
        this.srcTrgtMapping = modelToBeCopied.getSourceTargetMapping();
        this.transformationApplied = false;

        // Must run before reference updates, which test membership in existingURIs.
        setExistingURIs(modelToBeCopied);

        URI newURIWithSystem = URIToolKit.getObjectURI(systemURI, modelToBeCopied.getTargetURI());
        URI sourceURIWithSystem = URIToolKit.getObjectURI(systemURI, modelToBeCopied.getSourceURI());
        existingMainResource = resourceManager.get(sourceURIWithSystem);
        if (ModelerEditorActivator.isDebug()) {
            ModelerEditorActivator.getTracer().trace("/debug", new StringBuilder("Existing Main resource:").append(existingMainResource).toString());
        }
        // The copy keeps the source object name but takes the target's package and resource type.
        // For example, a target in package p2 with calculation view type and a source named X
        // gives p2, calculation view, X.
        newURIWithSystem = URIToolKit.getObjectURI(URIToolKit.getPackageURI(newURIWithSystem), URIToolKit.getResourceTypeFromURI(newURIWithSystem),
                URIToolKit.getObjectNameFromURI(sourceURIWithSystem));
        newResource = resourceManager.getCopyOf(existingMainResource, newURIWithSystem);
        if (ModelerEditorActivator.isDebug()) {
            ModelerEditorActivator.getTracer().trace("/debug", new StringBuilder("Getting  copy of new resource:").append(newResource).toString());
        }

        ResourceType sourceType = URIToolKit.getResourceTypeFromURI(sourceURIWithSystem);
        ResourceType newType = URIToolKit.getResourceTypeFromURI(newURIWithSystem);

        // Attribute and analytic views copied as calculation views are converted by the view transformer
        if (!newType.equals(sourceType) && (newResource instanceof CalculationViewResourceController)
                && ((existingMainResource instanceof AttributeViewResourceController || existingMainResource instanceof AnalyticViewResourceController))) {
            // With no transformer registered, the copy stays untransformed and
            // transformationApplied stays false.
            IOneViewResourceTransformer helper = ModelerEditorActivator.getDefault().getViewResourceTranformer();
            if (helper != null) {
                helper.transform(existingMainResource, (CalculationViewResourceController) newResource, srcTrgtMapping);
                // Recorded so that uses-references to this source resolve to the new calculation
                // view instead of a package-mapped attribute or analytic view URI.
                transSrcTrgtMapping.put(URIToolKit.getRelativeURI(sourceURIWithSystem), URIToolKit.getRelativeURI(newURIWithSystem));
                transformationApplied = true;
            }
        }

        ObjectSourceAndTarget sourceAndTarget = new ObjectSourceAndTarget(sourceURIWithSystem, newURIWithSystem);
        ObjectCollection objColl = new ObjectCollection();
        objColl.add(sourceAndTarget);

        // Object texts are copied only by repositories that implement INewDBRepository.
        if ((repository) instanceof INewDBRepository) {
            ((INewDBRepository) repository).copyAllObjectTexts(objColl);
        }

        // Reset before updateReferences because updateUsesReferences may save the copy itself.
        this.resourceAlreadySaved = false;
        updateReferences(newResource, sourceURIWithSystem, modelToBeCopied.getSourceURI(), modelToBeCopied.getTargetURI(), modelToBeCopied.getSrcPackage());
        if (!this.resourceAlreadySaved) {
            newResource.save();
        }
        return newResource;
    }

    /**
     * Rewrites references in both directions: dependants of the source point at the target, and
     * the copy's own dependencies point at their copied counterparts where those exist.
     */
    private void updateReferences(IResourceController newResource, URI sourceURIWithSystem, URI sourceRelativeURI, URI targetRelativeURI,
            String sourcePackage) throws Exception {
        // Fetched for the original source URI, before any switch to the calculation view URI
        // below.
        List<URI> usedByURIsWithSystem = (repository).getRelatedFiles(sourceURIWithSystem, RelationType.USED_BY);
        // A transformed attribute view may already be referenced through its calculation view counterpart
        if (transformationApplied && ResourceType.getByName("ATTRIBUTE_VIEW").equals(URIToolKit.getResourceTypeFromURI(sourceRelativeURI))) {
            // The calculation view that shares the attribute view's package and name; its
            // dependants are refactored first.
            URI calcURI = URIToolKit.getObjectURI(URIToolKit.getPackageURI(sourceURIWithSystem), ResourceType.getByName("CALCULATION_VIEW"),
                    URIToolKit.getObjectNameFromURI(sourceURIWithSystem));
            List<URI> usedByURIsWithSystem2 = (repository).getRelatedFiles(calcURI, RelationType.USED_BY);
            if (!usedByURIsWithSystem2.isEmpty()) {
                // Later refactoring of the source's own dependants then uses the calculation view
                // URI as the old reference.
                sourceRelativeURI = URIToolKit.getRelativeURI(calcURI);
                List<URI> usedByURIs = new ArrayList<URI>();
                for (URI uri : usedByURIsWithSystem2) {
                    usedByURIs.add(URIToolKit.getRelativeURIWithoutExtension(uri));
                }
                if (!usedByURIs.isEmpty()) {
                    updateUsedByReferences(usedByURIs, URIToolKit.getRelativeURI(calcURI), targetRelativeURI);
                }
            }
        }
        List<URI> usedByURIs = new ArrayList<URI>();
        for (URI uri : usedByURIsWithSystem) {
            usedByURIs.add(URIToolKit.getRelativeURIWithoutExtension(uri));
        }
        if (!usedByURIs.isEmpty()) {
            updateUsedByReferences(usedByURIs, sourceRelativeURI, targetRelativeURI);
        }

        IRepositoryFile childFile = (repository).getFile(sourceURIWithSystem);
        List<URI> usesURIsWithSystem = new ArrayList<URI>();
        // Files that are not IActivable are treated as active. Active files report the
        // dependencies of their active version; inactive ones report the plain USES relation.
        boolean isActive = true;
        if (childFile instanceof IActivable) {
            isActive = ((IActivable) childFile).isActive();
        }
        if (isActive) {
            usesURIsWithSystem = (repository).getRelatedFiles(sourceURIWithSystem, RelationType.ACTIVE_VERSION_USES);
        } else {
            usesURIsWithSystem = (repository).getRelatedFiles(sourceURIWithSystem, RelationType.USES);
        }
        List<URI> usesURIs = new ArrayList<URI>();
        for (URI uri : usesURIsWithSystem) {
            usesURIs.add(URIToolKit.getRelativeURIWithoutExtension(uri));
        }
        if (!usesURIs.isEmpty()) {
            updateUsesReferences(newResource, usesURIs);
        }

    }

    /**
     * Refactors and saves each dependant separately, replacing the source URI with the target URI.
     * Dependants outside existingURIs are left untouched.
     */
    private void updateUsedByReferences(List<URI> usedByURIs, URI sourceRelativeURI, URI targetRelativeURI) throws Exception {
        for (URI usedByURI : usedByURIs) {
            if (this.existingURIs.contains(usedByURI)) {
                URI objectURI = URIToolKit.getObjectURI(systemURI, usedByURI);
                // Prefers a controller the source resource already holds, so the edit lands on the
                // loaded instance; otherwise the resource manager supplies one.
                Object someObject = existingMainResource.getRequiredObject(objectURI);
                IResourceController exixtingUsedByResource = null;
                if (someObject instanceof IResourceController) {
                    exixtingUsedByResource = (IResourceController) someObject;
                }
                if (exixtingUsedByResource == null) {
                    exixtingUsedByResource = resourceManager.get(objectURI);
                }
                RefactoringParameterizationImpl parameterization = new RefactoringParameterizationImpl();
                parameterization.setRefactoredUri(sourceRelativeURI.toString(), targetRelativeURI.toString());
                ((MDResource) exixtingUsedByResource.getModelObject().eResource()).refactor(parameterization);
                try {
                    exixtingUsedByResource.save();
                } catch (Exception e) {
                    throw e;
                }
            }

        }
    }

    /**
     * Gathers every old-to-new URI pair into one parameterization, then refactors and saves the
     * copy once. Nothing is saved when no dependency has a copied counterpart in existingURIs.
     */
    private void updateUsesReferences(IResourceController newResource, List<URI> usesURIs) throws Exception {
        RefactoringParameterizationImpl parameterization = new RefactoringParameterizationImpl();
        boolean isMatched = false;
        URI targetModelURI = null;
        for (URI usesURI : usesURIs) {
            // The transformation mapping takes priority; the package mapping is the fallback.
            targetModelURI = transSrcTrgtMapping.get(usesURI);
            if (targetModelURI == null) {
                targetModelURI = getTargetModelURI(usesURI);
            }
            if (this.existingURIs.contains(targetModelURI)) {
                isMatched = true;
                parameterization.setRefactoredUri(usesURI.toString(), targetModelURI.toString());

            }
        }
        if (isMatched) {
            ((MDResource) newResource.getModelObject().eResource()).refactor(parameterization);
            try {
                newResource.save();
                // Tells copyModels that the copy is already persisted.
                this.resourceAlreadySaved = true;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * A package lookup failure is logged and leaves existingURIs unchanged; duplicate URIs are
     * skipped.
     */
    private void setExistingURIs(CopyModelObjectWrapper modelToBeCopied) {
        IRepositoryPackage repositoryFolder = null;
        try {
            // Package URI built from the system URI and the wrapper's root package name.
            repositoryFolder = repository.getPackage(URIToolKit.createPackageURI(systemURI, modelToBeCopied.getRootPackageName()));
        } catch (FolderDoesNotExistException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        } catch (InvalidInputException e) {
            ModelerEditorActivator.getLogger().log(Messages.INVALID_INPUT_XMSG, e);
        }
        if (repositoryFolder != null) {
            List<IRepositoryFile> listofFiles = repositoryFolder.getChildFiles(true);

            URI relativeURI = null;
            for (IRepositoryFile file : listofFiles) {
                relativeURI = null;
                try {
                    // A URI that cannot be parsed is logged, and relativeURI stays null.
                    relativeURI = URIToolKit.getRelativeURIWithoutExtension(file.getUri());
                } catch (InvalidURIException e) {
                    ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
                }
                if (!existingURIs.contains(relativeURI)) {
                    existingURIs.add(relativeURI);
                }
            }
        }
    }

    /**
     * Linear scan of srcTrgtMapping; returns srcPackage unchanged when no key matches. With
     * mapping {a -> b}, "a" yields "b" and "c" yields "c".
     */
    private String getTargetRootFromMapping(String srcPackage) {
        String trgtPkg = srcPackage;
        Iterator<Map.Entry<String, String>> iterator = srcTrgtMapping.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();

            if (srcPackage.equals(entry.getKey())) {
                trgtPkg = entry.getValue();
            }
        }
        return trgtPkg;
    }

    // Maps the root package of a source model URI to its target root and keeps the rest of the path
    private URI getTargetModelURI(URI sourceURI) {
        // Index 1 of the split string is read as the package and index 3 as the object name. A
        // string such as "/a.x/T/M" splits to "", "a.x", "T", "M".
        String[] sourceURIParts = sourceURI.toString().split("/");
        String srcPkgName = sourceURIParts[1];
        String targetPackageName = srcPkgName;
        if (srcPkgName.contains(".")) {
            String[] splitParts = srcPkgName.split("\\.");
            // Only the first dotted segment is mapped and the rest are appended. With {a -> b},
            // package a.x.y becomes b.x.y.
            String targetRootPackage = getTargetRootFromMapping(splitParts[0]);

            for (int i = 1; i < splitParts.length; i++) {
                targetRootPackage = new StringBuilder(String.valueOf(targetRootPackage)).append(".").append(splitParts[i]).toString();
            }
            targetPackageName = targetRootPackage;
        } else {
            targetPackageName = getTargetRootFromMapping(srcPkgName);
        }

        ResourceType resourceType = null;
        try {
            // If the type cannot be parsed it is logged, and resourceType stays null for the call
            // below.
            resourceType = URIToolKit.getResourceTypeFromURI(sourceURI);
        } catch (InvalidURIException e) {
            ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
        }

        URI targetModelURI = null;
        try {
            // Returns null when the relative URI cannot be built; updateUsesReferences then finds
            // no match in existingURIs unless that list holds a null entry.
            targetModelURI = URIToolKit.createRelativeURI(targetPackageName, resourceType, sourceURIParts[3]);
        } catch (InvalidInputException e) {
            ModelerEditorActivator.getLogger().log(Messages.INVALID_INPUT_XMSG, e);
        }
        return targetModelURI;

    }

}
