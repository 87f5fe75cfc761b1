/*
 * Builds the EMF resource set used by SDKResourceManager. It must be obtained through create,
 * since the constructor is private. The constructor maps the "xml" extension to EMF's generic XML
 * factory. create then maps every suffix registered at that moment to SDKResourceFactoryImpl and
 * adds SDKContentHandler to the URI converter. Types registered after create are not covered.
 * createResource escapes '#' before delegating, so a file name containing '#' is not split into a
 * fragment.
 */
package com.sap.ndb.studio.modeler.sdk.resource.impl;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ContentHandlerImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;

/**
 * Custom EMF ResourceSet that creates SDK resources for all registered resource types.
 */

public class SDKResourceSet extends ResourceSetImpl {
	private static String XML = "xml"; //$NON-NLS-1$
	private static String POUND = "#"; //$NON-NLS-1$
	private static String POUND_ENCODING = "%23"; //$NON-NLS-1$


	/**
	 * Constructor
	 */
	private SDKResourceSet() {
		Map<String, Object> extensionToFactoryMap = getResourceFactoryRegistry().getExtensionToFactoryMap();
		extensionToFactoryMap.put(XML, new XMLResourceFactoryImpl());
	}

	public static ResourceSet create() {
		SDKResourceSet rs = new SDKResourceSet();
		Resource.Factory.Registry registry = rs.getResourceFactoryRegistry();
		fillFactoryRegistry(registry);
		SDKContentHandler handler = new SDKContentHandler();
		rs.getURIConverter().getContentHandlers().add(handler);
		return rs;
	}

	/**
	 * @see org.eclipse.emf.ecore.resource.impl.ResourceSetImpl#createResource(org.eclipse.emf.common.util.URI, String)
	 */
	@Override
	public Resource createResource(URI uri, String contentType) {
		// Only the URI passed to the resource is encoded; callers keep their unencoded form.
		return super.createResource(getEncodedURI(uri), contentType);
	}

	/**
	 * Replaces every '#' with "%23". For example, "file:/p/a#b.attributeview" becomes
	 * "file:/p/a%23b.attributeview". A null URI passes through as null.
	 */
	private URI getEncodedURI(URI uri){
		if(uri==null){
			return null;
		}
		URI encodedURI = null;
		String encodedURIStr = null;
	
		if (uri.toString().contains(POUND)){
			// encode '#' so it is not read as a fragment separator
			encodedURIStr = uri.toString().replaceAll(POUND, POUND_ENCODING);
			encodedURI = URI.createURI(encodedURIStr);
		} else{
			encodedURI = uri;
		}
		
		return encodedURI;
	}
	
	/**
	 * Keys both maps by the file suffix, so lookup by content type or by extension reaches the
	 * same kind of factory. Each suffix gets its own factory instance.
	 */
	private static void fillFactoryRegistry(Resource.Factory.Registry registry) {
		Map<String, Object> contentTypeToFactoryMap = registry.getContentTypeToFactoryMap();
		Map<String, Object> extensionToFactoryMap = registry.getExtensionToFactoryMap();
		Resource.Factory rsFactory = null;

	for (ResourceType resType : ResourceType.Registry.getInstance().getAllTypes()) {
			rsFactory = new SDKResourceManager.SDKResourceFactoryImpl();
			contentTypeToFactoryMap.put(resType.getFileSuffix(), rsFactory);
		}

		for (ResourceType resType : ResourceType.Registry.getInstance().getAllTypes()) {
			rsFactory = new SDKResourceManager.SDKResourceFactoryImpl();
			extensionToFactoryMap.put(resType.getFileSuffix(), rsFactory);
		}
	}

	/**
	 * Accepts URIs whose resource type is one of the registered resource types.
	 */
	public static class SDKContentHandler extends ContentHandlerImpl {

		public SDKContentHandler() {
			super();
		}

		/**
		 * Resolves the file URI to a registered type and accepts it only if it equals one of the
		 * registry's types. An invalid URI or an unresolvable type is rejected.
		 */
		@Override
		public boolean canHandle(URI uri) {
			ResourceType uriResType = null;
			try {
				uriResType = URIToolKit.getResourceTypeFromURI(EmfURIToolkit.getFileURI(uri));
			} catch (InvalidURIException e) {
				return false;
			}
			
			if (uriResType != null){
				for (ResourceType resType : ResourceType.Registry.getInstance().getAllTypes()) {
					if (resType.equals(uriResType)) return true;
				}
			}
			
			return false;
		}
	}
}
