package com.sap.ndb.studio.joinviewer.tools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EMFHelper {

    
    /**
     * Returns the proxy URI of the element.
     * 
     * @param eObject
     *            EObject
     * @return URI
     */
    public static URI getProxyURI(EObject eObject) {
        // The cast is done before the null check, which is fine because casting null yields null.
        // The result is null when the object is null, or when it is neither a proxy nor held in a
        // resource.
        InternalEObject internalEObject = (InternalEObject) eObject;
        if (internalEObject == null) {
            return null;
        }
        URI uri = internalEObject.eProxyURI();
        // A resolved object has no proxy URI, so the URI of its containing resource is used
        // instead. That URI has no fragment.
        if (uri == null) {
            Resource resource = eObject.eResource();
            if (resource != null) {
                uri = resource.getURI();
            }
        }
        return uri;
    }

    /**
     * Returns a user friendly form of a URI. Platform URIs are returned as
     * platform paths.
     * 
     * @param eObject
     *            URI
     * @return String
     */
    public static String getFriendlyURI(URI eObject) {
        if (eObject.isPlatform()) {
            return eObject.toPlatformString(true);
        } else {
            return eObject.toString();
        }
    }

    /**
     * Returns a user friendly URI of an eObject.
     * 
     * @param eObject
     *            EObject
     * @return String
     */
    public static String getFriendlyURI(EObject eObject) {
        return getFriendlyURI(getProxyURI(eObject));
    }

    /**
     * Returns a copy of input object.
     * 
     * @param eObject
     *            EObject
     * @return EObject
     */
    public static EObject copy(EObject eObject) {
        EObject result = EcoreUtil.copy(eObject);
        return result;
    }

    /**
     * Returns true if a collection contains only objects assignable to a
     * certain class.
     * 
     * @param eList
     *            EList
     * @param baseClass
     *            Class
     * @return boolean
     */
    public static boolean isCollectionOf(EList<?> eList, Class<?> baseClass) {
        // Only feature-backed lists can answer this check. A plain EList gives false even if every
        // element matches.
        if (eList instanceof EStructuralFeature.Setting) {
            EStructuralFeature.Setting setting = (EStructuralFeature.Setting) eList;
            if (baseClass.isAssignableFrom(setting.getEStructuralFeature().getEGenericType().getEClassifier().getInstanceClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the Java class of a collection.
     * 
     * @param eList
     *            EList<?>
     * @return Class<?>
     */
    public static Class<?> getCollectionTemplate(EList<?> eList) {
        if (eList instanceof EStructuralFeature.Setting) {
            EStructuralFeature.Setting setting = (EStructuralFeature.Setting) eList;
            return setting.getEStructuralFeature().getEGenericType().getEClassifier().getInstanceClass();
        }
        return null;
    }

    /**
     * Returns a list of the EMF Proxy URI that are missing under an eObject.
     * 
     * @param eObject
     *            EObject
     * @return List<URI>
     */
    public static List<URI> getMissingDependencies(EObject eObject) {
        List<URI> brokenURIs = new ArrayList<URI>();

        // Keys are the proxy objects that could not be resolved anywhere under eObject. Their URIs
        // come from the proxy URI they carry.
        Map<EObject, Collection<EStructuralFeature.Setting>> unresolvedProxies = EcoreUtil.UnresolvedProxyCrossReferencer.find(eObject);

        for (EObject proxy : unresolvedProxies.keySet()) {
            URI proxyURI = EcoreUtil.getURI(proxy);
            if (!containsURI(brokenURIs, proxyURI)) {
                brokenURIs.add(proxyURI);
            }
        }
        return brokenURIs;
    }

    /**
     * Entries match on their platform path, which leaves out the fragment, so proxies pointing
     * into the same file collapse to one entry. Only the first URI seen for that file is kept.
     */
    private static boolean containsURI(List<URI> uris, URI uri) {
        for (URI u : uris) {
            if (u.toPlatformString(true).equals(uri.toPlatformString(true))) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method deletes objects within a resource. Requirements are
     * respected. Thus, if object A depends on object B (A has a required EMF
     * link to B) and deletion of B is required, A will be delete too.
     * 
     * @param baseResource
     *            Resource
     * @param objectsToBeDeleted
     *            List<EObject>
     * @return List<Object> elements that have been deleted
     */
    public static List<?> safeDelete(Resource baseResource, List<?> objectsToBeDeleted) {
        return safeDelete(baseResource, objectsToBeDeleted, new UniqueEList<EObject>(), new ArrayList<Object>(), false);
    }

    /**
     * This method checks dependencies of object to be deleted. This method
     * simulate deletion to return the list of objects that would be deleted if
     * the real deletion would performed.
     * 
     * @param baseResource
     *            Resource
     * @param objectsToBeDeleted
     *            List<EObject>
     * @return List<Object> elements that would be deleted
     */
    public static List<?> testSafeDelete(Resource baseResource, List<?> objectsToBeDeleted) {
        return safeDelete(baseResource, objectsToBeDeleted, new UniqueEList<EObject>(), new ArrayList<Object>(), true);
    }

    /**
     * Both deletedObjects and deletedObjectsBrowsingHistory are shared across the recursive calls.
     * Each recursion adds a referencer that was not yet in deletedObjects, so the cascade always
     * terminates.
     */
    private static List<?> safeDelete(Resource baseResource, List<?> objectsToBeDeleted, List<EObject> deletedObjects, List<Object> deletedObjectsBrowsingHistory, boolean isSimulation) {

        if (deletedObjects == null) {
            deletedObjects = new UniqueEList<EObject>();
        }
        // Evaluate all the objects which have been deleted
        Iterator<?> iter = objectsToBeDeleted.iterator();

        while (iter.hasNext()) {
            Object obj = iter.next();

            if (!deletedObjectsBrowsingHistory.contains(obj)) {
                deletedObjectsBrowsingHistory.add(obj);
            }

            // Every entry of objectsToBeDeleted must be an EObject; anything else fails with
            // ClassCastException here. simpleDelete instead skips such entries.
            if (!deletedObjects.contains(obj)) {
                deletedObjects.add((EObject) obj);
            }

            // Do the same for the contained elements
            TreeIterator<EObject> containedIter = ((EObject) obj).eAllContents();
            while (containedIter.hasNext()) {
                EObject eObject = containedIter.next();
                if (!deletedObjects.contains(eObject)) {
                    deletedObjects.add(eObject);
                }
            }
        }

        // Delete the temporary deleted objects within the base resource
        if (!isSimulation) {
            // Detaching happens before the usage search, so the search over baseResource no longer
            // walks the detached subtrees. In simulation they stay attached, and the check on
            // deletedObjects below filters their references out.
            simpleDelete(objectsToBeDeleted);
        }

        // Identify where are used all the deleted EObject, also those
        // added because they are contained by one of the specified objects
        Map<EObject, Collection<EStructuralFeature.Setting>> map = EcoreUtil.UsageCrossReferencer.findAll(deletedObjects, baseResource);

        // Process the usages of the deleted objects.
        // For each deleted object:
        for (Map.Entry<EObject, Collection<EStructuralFeature.Setting>> entry : map.entrySet()) {
            EObject deletedObject = entry.getKey();
            // For each different place where the deleted object is
            // referenced:
            Collection<EStructuralFeature.Setting> deletionReferences = entry.getValue();

            for (EStructuralFeature.Setting setting : deletionReferences) {
                EObject referencingEObject = setting.getEObject();
                // References held by objects that are being deleted anyway are left as they are.
                if (deletedObjects.contains(referencingEObject)) {
                    // Reference is located into a deleted object
                    continue;
                }

                EStructuralFeature eStructuralFeature = setting.getEStructuralFeature();

                // Reference is changeable
                if (!eStructuralFeature.isChangeable()) {
                    // Unchangeable features cannot be set or cleared, so such references are left
                    // untouched.
                    continue;
                }

                // Reference is Required
                EAnnotation annotation = eStructuralFeature.getEAnnotation("Required");
                // A feature carrying a "Required" annotation cannot lose its target, so the
                // referencing object is deleted as well (or counted, in simulation). This happens
                // instead of clearing the reference.
                if (annotation != null) {
                    safeDelete(baseResource, Collections.singletonList(referencingEObject), deletedObjects, deletedObjectsBrowsingHistory, isSimulation);
                    continue;
                }

                // Remove the reference to the deleted object
                if (!isSimulation) {
                    // A many-valued reference loses only this target, while a single-valued one is
                    // set to null.
                    if (eStructuralFeature.isMany()) {
                        Object collection = referencingEObject.eGet(eStructuralFeature);
                        if (collection instanceof Collection<?>) {
                            ((Collection<?>) collection).remove(deletedObject);
                        }
                    } else {
                        referencingEObject.eSet(eStructuralFeature, null);
                    }
                }
            }
        }
        // Holds the requested objects plus every referencer pulled in by a Required cascade, in
        // visiting order. Contained children are not included.
        return deletedObjectsBrowsingHistory;
    }

    /**
     * Delete a para of EObject Contrary to per object treatment, this method
     * avoid the calculation of required reference in incoming references.
     * 
     * @param objectsToBeDeleted
     *            List<EObject>
     */
    public static void simpleDelete(List<?> objectsToBeDeleted) {
        for (Object element : objectsToBeDeleted) {
            if (!(element instanceof EObject)) {
                continue;
            }
            EObject actualEObject = (EObject) element;
            // Each element must have a container, since removal goes through the containing
            // feature.
            EObject container = actualEObject.eContainer();
            EStructuralFeature feature = actualEObject.eContainingFeature();
            Object containerList = container.eGet(feature);
            if (containerList instanceof EList) {
                ((EList<?>) containerList).remove(actualEObject);
            } else if (containerList instanceof EObject) {
                ((EObject) containerList).eSet(feature, null);
            }
        }
    }

}
