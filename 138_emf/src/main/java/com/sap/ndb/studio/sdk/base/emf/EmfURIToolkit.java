package com.sap.ndb.studio.sdk.base.emf;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Utility class to transform a URI (EMF representation) to a standard URI. <br>
 * Also determines the system name
 * 
 */
public class EmfURIToolkit {
	
	/** For internal use */
	private static final String EMPTY_STRING = "";
	
	/**
	 * Converts an EMF URI to a standard URI. If the resulting URI is not
	 * valid, <code>null</code> will be returned
	 * @param resourceURI
	 * @return
	 */
	public static URI getFileURI(org.eclipse.emf.common.util.URI resourceURI) {
		String resourceURIString = resourceURI.toString();
		// URI.create throws IllegalArgumentException for strings that violate URI syntax. That
		// exception is not caught here.
		URI fileURI = URI.create(resourceURIString);
		if (URIToolKit.isValid(fileURI)) {
			return fileURI;
		}
		return null;
	}
	
	/**
	 * Returns an EMF representation of a given standard URI.
	 * @param uri
	 * @return
	 */
	public static org.eclipse.emf.common.util.URI getResourceURI(URI uri) {
		return org.eclipse.emf.common.util.URI.createURI(uri.toString());
	}
	
	/**
	 * Determines the system name for a given EObject.
	 * @param eObject
	 * @return
	 */
	public static String getSystemName(EObject eObject) {
		return getSystemName(eObject.eResource());
	}
	
	/**
	 * Determines the system name for a given Resource.
	 * @param resource the resource
	 * @return the system name or "" if system name could not been detected
	 */
	public static String getSystemName(Resource resource) {
		// getFileURI returns null when URIToolKit rejects the URI.
		URI uri = EmfURIToolkit.getFileURI(resource.getURI());
		try {
			return URIToolKit.getSystemNameFromURI(uri);
		} catch (InvalidURIException e) {
			e.printStackTrace();
			// Lookup failures give "" rather than null, after printing the stack trace.
			return EMPTY_STRING;
		}
	}
	
}
