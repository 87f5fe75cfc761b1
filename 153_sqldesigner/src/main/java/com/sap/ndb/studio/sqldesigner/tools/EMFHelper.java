package com.sap.ndb.studio.sqldesigner.tools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EStructuralFeature.Setting;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Static helpers for EMF objects: proxy URIs, copying, dependency lookup and deletion that also
 * cleans up references.
 */
public class EMFHelper
{
	/**
	 * Falls back to the containing resource's URI when the object is not a proxy. Returns null for
	 * a null object, or when the object has neither a proxy URI nor a resource.
	 */
	public static URI getProxyURI(EObject eObject)
	{
		InternalEObject proxy = (InternalEObject) eObject;
		if (proxy == null)
			return null;
		URI proxyURI = proxy.eProxyURI();
		if (proxyURI == null)
		{
			// try resource
			Resource r = eObject.eResource();
			if (r != null)
			{
				proxyURI = r.getURI();
			}
		}

		return proxyURI;
	}

	/**
	 * Generate user-friendly string for URI: platform:resource is converted to
	 * /project/folder/file otherwise, a string representation is generated.
	 * 
	 * @param emftURI
	 * @return
	 */
	public static String getFriendlyURI(URI emftURI)
	{
		// emftURI must not be null. Platform URIs become decoded workspace paths, e.g.
		// platform:/resource/p/f/x.sql gives /p/f/x.sql.
		if (emftURI.isPlatform())
		{
			return emftURI.toPlatformString(true);
		}
		return emftURI.toString();
	}

	/**
	 * Generate user-friendly string for proxy EObject
	 * 
	 * @see #getFriendlyURI(URI)
	 * @param eObject
	 * @return
	 */
	public static String getFriendlyURI(EObject eObject)
	{
		return getFriendlyURI(getProxyURI(eObject));
	}

	/**
	 * Copy an EObject.
	 * 
	 * @param eObject
	 * @return
	 */
	public static EObject copy(EObject eObject)
	{
		EObject eCopy = EcoreUtil.copy(eObject);
		return eCopy;
	}

	/**
	 * Check whether the given collection hold instances of a class.
	 * 
	 * @param eCollection
	 * @param eClass
	 * @return true if the collection is of type eClass or subclasses.
	 */
	public static boolean isCollectionOf(EList<?> eCollection, Class<?> eClass)
	{
		// Only EMF feature lists implement Setting, so a plain list always yields false because
		// its element type cannot be read.
		if (eCollection instanceof Setting)
		{
			Setting refSetting = (Setting) eCollection;
			if (eClass.isAssignableFrom(refSetting.getEStructuralFeature().getEGenericType().getEClassifier()
				.getInstanceClass()))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the collection EClass template
	 * 
	 * @param eCollection
	 * @return Class<?>
	 */
	public static Class<?> getCollectionTemplate(EList<?> eCollection)
	{
		// Returns null for lists that are not backed by a structural feature.
		if (eCollection instanceof Setting)
		{
			Setting refSetting = (Setting) eCollection;
			return refSetting.getEStructuralFeature().getEGenericType().getEClassifier().getInstanceClass();
		}

		return null;
	}

	/**
	 * Lists each missing target resource once. URIs are compared by platform path only, so several
	 * proxies into the same file collapse into one entry.
	 */
	public static List<URI> getMissingDependencies(EObject eObject)
	{
		List<URI> uniqueURIs = new ArrayList<URI>();

		Map<EObject, Collection<Setting>> unresolvedProxies = EcoreUtil.UnresolvedProxyCrossReferencer.find(eObject);

		// enumerate URIs
		Set<EObject> unresolvedObjs = unresolvedProxies.keySet();
		for (EObject unresolvedObj : unresolvedObjs)
		{
			URI uri = EcoreUtil.getURI(unresolvedObj);
			if (!containsURI(uniqueURIs, uri))
			{
				uniqueURIs.add(uri);
			}
		}

		return uniqueURIs;
	}

	/**
	 * Compares only the platform path, not the full URI, so fragments are ignored; both URIs are
	 * expected to be platform URIs.
	 */
	private static boolean containsURI(List<URI> uris, URI uri)
	{
		for (URI u : uris)
		{
			// compare by platform string
			if (u.toPlatformString(true).equals(uri.toPlatformString(true))) return true;
		}

		return false;
	}

	/**
	 * See
	 * {@link #safeDelete(Resource, List, List, List, boolean)}
	 * 
	 * @param resource
	 * @param eObjectsToDelete
	 * @return
	 */
	@SuppressWarnings({"unchecked"})
	public static List<?> safeDelete(Resource resource, List<?> eObjectsToDelete)
	{
		// Passes fresh lists, so that the recursive calls share one registry of objects scheduled
		// for deletion.
		return safeDelete(resource, eObjectsToDelete, //
			(List<EObject>) new UniqueEList<EObject>(),//
			new ArrayList<Object>(), false);
	}

	/**
	 * See
	 * {@link #safeDelete(Resource, List, List, List, boolean)}
	 * 
	 * @param resource
	 * @param eObjectsToDelete
	 * @return
	 */
	@SuppressWarnings({"unchecked"})
	public static List<?> testSafeDelete(Resource resource, List<?> eObjectsToDelete)
	{
		// Runs the same analysis without modifying the model and returns what would be deleted.
		return safeDelete(resource, eObjectsToDelete, //
			(List<EObject>) new UniqueEList<EObject>(),//
			new ArrayList<Object>(), true);
	}

	/**
	 * When deleting an object in a resource, the objects referring to it
	 * become orphans. This method analyzes these objects and deletes the
	 * appropriate associations in the resource. Features annotated with
	 * "Required" cause the referring object to be deleted as well.
	 * 
	 * @param resource
	 * @param rootEObjects
	 * @param eObjectsToDelete
	 * @param returnDeletedObjects
	 * @param testOnly
	 * @return the deleted objects (recursive)
	 */
	private static List<?> safeDelete(Resource resource, List<?> rootEObjects, List<EObject> eObjectsToDelete,
		List<Object> returnDeletedObjects, boolean testOnly)
	{
		if (eObjectsToDelete == null)
			eObjectsToDelete = new UniqueEList<EObject>();

		// Roots and all their contents are registered before usages are searched. References
		// between objects of the deleted subtrees are then not treated as dangling.
		for (Object rootEObject : rootEObjects)
		{
			if (!returnDeletedObjects.contains(rootEObject))
			{
				returnDeletedObjects.add(rootEObject);
			}

			// register objects to delete
			if (!eObjectsToDelete.contains(rootEObject))
			{
				eObjectsToDelete.add((EObject) rootEObject);
			}

			for (Iterator<?> i = ((EObject) rootEObject).eAllContents(); i.hasNext();)
			{
				EObject e = (EObject) i.next();
				if (!eObjectsToDelete.contains(e))
				{
					eObjectsToDelete.add(e);
				}
			}
		}

		// do the actual containment delete if not in test mode
		if (!testOnly)
		{
			// Roots are detached before the usage search, so references held inside the removed
			// subtrees are no longer visited in the resource.
			simpleDelete(rootEObjects);
		}

		// check in EMF core the objects which refer to these ones
		Map<EObject, Collection<Setting>> usages = EcoreUtil.UsageCrossReferencer.findAll(eObjectsToDelete, resource);
		Set<Entry<EObject, Collection<Setting>>> all = usages.entrySet();
		for (Entry<EObject, Collection<Setting>> entry : all)
		{
			EObject eObjectToDelete = entry.getKey();
			Collection<Setting> dependencies = entry.getValue();
			for (Setting dependency : dependencies)
			{
				EObject obj = dependency.getEObject();
				// Skips references held by objects that are themselves being deleted; in test mode
				// those objects are still in the resource.
				if (!eObjectsToDelete.contains(obj))
				{
					EStructuralFeature feature = dependency.getEStructuralFeature();
					// is the feature changeable?
					if (feature.isChangeable())
					{
						EAnnotation required = feature.getEAnnotation("Required");
						// A "Required" feature means the referrer is deleted recursively with the
						// same shared lists. Once registered, its other references are skipped by
						// the contains check above.
						if (required != null)
						{
							// we need to delete that object too!
							safeDelete(resource, Collections.singletonList(obj), eObjectsToDelete, returnDeletedObjects,
								testOnly);
						}
						else
						{
							// Test mode only collects, and links stay in place.
							if (!testOnly)
							{
								// only remove link
								if (feature.isMany())
								{
									// For a many-valued feature, only this target is removed from
									// the list.
									Object instance = obj.eGet(feature);
									if (instance instanceof Collection<?>)
									{
										Collection<?> objs = (Collection<?>) instance;
										objs.remove(eObjectToDelete);
									}
								}
								else
								{
									obj.eSet(feature, null);
								}
							}
						}
					}
				}
			}
		}

		return returnDeletedObjects;
	}

	/**
	 * Removes each EObject from its container's feature and skips entries that are not EObjects.
	 * Each object must have a container.
	 */
	public static void simpleDelete(List<?> rootEObjects)
	{
		for (Object rootEObject : rootEObjects)
		{
			if ((rootEObject instanceof EObject))
			{
				EObject eObjectToDelete = (EObject) rootEObject;
				EObject parent = eObjectToDelete.eContainer();
				EStructuralFeature feature = eObjectToDelete.eContainingFeature();
				Object owner = parent.eGet(feature);
				if (owner instanceof EList<?>)
				{
					EList<?> list = (EList<?>) owner;
					list.remove(eObjectToDelete);
				}
				else if (owner instanceof EObject)
				{
					((EObject) owner).eSet(feature, null);
				}
			}
		}
	}

}
