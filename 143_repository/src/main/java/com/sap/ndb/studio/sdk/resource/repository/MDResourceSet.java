package com.sap.ndb.studio.sdk.resource.repository;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.MDResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ContentHandlerImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;

/**
 * This resource set registers an MDResourceFactory for every known resource type
 * and encodes '#' signs in the URIs of the resources it creates.
 */
public class MDResourceSet extends ResourceSetImpl {
	private IResourceController resourceController = null;
	private static String XML = "xml"; //$NON-NLS-1$
	private static String POUND = "#"; //$NON-NLS-1$
	private static String POUND_ENCODING = "%23"; //$NON-NLS-1$	
	
	/**
	 * Content Handler that identifies Information Model resources created from an URI
	 */
	public static class MDContentHandler extends ContentHandlerImpl {
		public boolean canHandle(URI uri) {
			ResourceType uriResType;
			try {
				// The URI is converted to a file URI before its resource type is read. An invalid
				// URI makes the handler decline rather than throw.
				uriResType = URIToolKit.getResourceTypeFromURI(EmfURIToolkit.getFileURI(uri));
			} catch (InvalidURIException e) {
				// not valid uri, therefore we cannot handle this uri
				return false;
			}

			if (uriResType != null) {
				// A type recognised from the URI is accepted only if it is also in the global type
				// registry; otherwise the result is false.
				for (ResourceType resType : ResourceType.Registry.getInstance().getAllTypes()) {
					if (resType.equals(uriResType)) {
						return true;
					}
				}
			}
			return false;
		}
	}
	
	/**
	 * default constructor for MDResourceSet
	 */
	private MDResourceSet() {
		// registering the XML resource factory for the ".xml" extension
		Map<String,Object> extensionToFactoryMap = getResourceFactoryRegistry().getExtensionToFactoryMap();
		// Files with the ".xml" extension are parsed by the plain XML factory. The MD factories
		// are keyed in the separate content-type map.
		extensionToFactoryMap.put(XML, new XMLResourceFactoryImpl()); //NOTE: we expect that no further resource types use file extension ".xml"
	}

	/**
	 * create method for MD resource set 
	 * 
	 * @param resourceController resource controller of the respective resource 
	 * @return the resource set with our respective resource factory implementation and content handler
	 */
	public static ResourceSet create(IResourceController resourceController) {
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry(ResourceRepositoryActivator.DEBUG, resourceController.getURI());
		}
		// Factories and the content handler are registered before the set is returned, so the
		// caller never sees a set that cannot resolve a registered type.
		MDResourceSet resourceSet = new MDResourceSet();
		Resource.Factory.Registry registry = resourceSet.getResourceFactoryRegistry();
		fillFactoryRegistry(registry);
		MDContentHandler handler = new MDContentHandler();
		// Adding the handler to the URI converter makes content-type detection consult it for
		// every URI this set loads.
		resourceSet.getURIConverter().getContentHandlers().add(handler);
		resourceSet.setResourceController(resourceController);
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit(ResourceRepositoryActivator.DEBUG);
		}
		return resourceSet;
	}


	/**
	 * @param registry the resource factory registry of the respective resource set
	 */
	private static void fillFactoryRegistry(Resource.Factory.Registry registry) {
		Map<String, Object> contentTypeToFactoryMap = registry.getContentTypeToFactoryMap();
		// Each type gets its own factory instance, keyed by its file suffix. Two types with the
		// same suffix leave only the later one's factory.
		for (ResourceType resType : ResourceType.Registry.getInstance().getAllTypes()) {
			MDResourceFactory rsFactory = new MDResourceFactory();
			contentTypeToFactoryMap.put(resType.getFileSuffix(), rsFactory);
		}
	}

	public void delete() {
		@SuppressWarnings("unchecked")
		final EList<Resource> resources = (EList<Resource>)getResources();
		// Every resource is unloaded but stays in the resource list.
		for (Resource resource : resources) {
			resource.unload();
			resource = null;
		}
	}

	
	/**
	 * @param resourceController resource controller for this resource set
	 */
	public void setResourceController(final IResourceController resourceController) {
		this.resourceController = resourceController;
	}

	/**
	 * @return IResourceController
	 */
	public IResourceController getResourceController() {
		return resourceController;
	}	
	
    /**
     * Creates a new resource for the associated IResourceController.
     *
     * @param uri The URI for the resource to create 
     * @param type The resource type      
     * @return A new created (but unloaded) resource object.
     */
	public Resource createResource(URI uri, MDResourceType type) {
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry(ResourceRepositoryActivator.DEBUG, new Object[] { uri, type.getType() });
		}
		// do any necessary encoding of '#' sign
		Resource resource = createResource(getEncodedURI(uri));
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit(ResourceRepositoryActivator.DEBUG, resource.getURI());
		}
		return resource;
	}
	
	@Override
	public Resource createResource(URI uri, String contentType) {
		// Every resource created through this set, including those EMF creates internally, gets
		// the '#' encoding.
		return super.createResource(getEncodedURI(uri), contentType);
	}
	
	private URI getEncodedURI(URI uri) {
		// A null URI passes through as null.
		if (uri == null) {
			return null;
		}
		URI encodedURI = null;
		String encodedURIStr = null;
		if (uri.toString().contains(POUND)) {
			// Every '#' is replaced, including one that would start a fragment, so "a/b#c.x"
			// becomes "a/b%23c.x" and the result has no fragment. "#" has no special meaning as a
			// regex, so it is replaced literally.
			encodedURIStr = uri.toString().replaceAll(POUND, POUND_ENCODING);
			encodedURI = URI.createURI(encodedURIStr);
		} else {
			encodedURI = uri;
		}
		return encodedURI;
	}	
}
