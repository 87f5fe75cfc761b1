/*
 * Maps old repository URIs to new ones during a refactoring, with both kept without file
 * extensions. setRefactoredUri fills the map, and getRefactoredUri strips the extension from the
 * queried URI, looks it up, and returns the result either as stored or with a file suffix added
 * back, depending on whether the query had an extension.
 */
package com.sap.ndb.studio.modeler.job.type.copymodels;

import com.sap.ndb.studio.bi.model.impl.EmptyEOjbectImpl;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class RefactoringParameterizationImpl extends
		EmptyEOjbectImpl implements IRefactoringParameterization {

	// Key: old URI string without extension, value: new URI string without extension
	Map<String, String> oldNewURIMap = new HashMap<String, String>();
	/**
	 * A literal space in the queried string is compared in its %20 form, and the stored result is
	 * turned back into spaces for the caller.
	 */
	private static String SPACE = " ", SPACE_ENCODING = "%20";
	
	@Override
	public String getRefactoredUri(String oldUriString) {
		if(oldUriString == null){
			return null;
		}
		
		URI oldUri = URIToolKit.getURIfromString(oldUriString);
		URI oldUriWithoutExtension = null;
		// Any invalid or unparsable URI yields null instead of an exception.
		if(URIToolKit.isValid(oldUri) == false){
			return null;
		}
		
		try {
			oldUriWithoutExtension = URIToolKit.getRelativeURIWithoutExtension(oldUri);
		} catch (InvalidURIException e) {
			return null;
		}
		
		if(oldUriWithoutExtension == null){
			return null;
		}
		
		String oldUriStringWithoutExtension = oldUriWithoutExtension.toString();
		
		// Try to get a new URI by using an old URI without extension
		String newUriStringWithoutExtension = oldNewURIMap.get(oldUriStringWithoutExtension);
		 
		String encodedURIString = null;
		boolean uriWithSpace = false;
		// Example: "a/b c" becomes "a/b%20c", so it can equal the stripped URI's string form when
		// the query had no extension.
		if (oldUriString.contains(SPACE)) {
			encodedURIString = oldUriString.replace(SPACE, SPACE_ENCODING);
			uriWithSpace = true;
		} else {
			encodedURIString = oldUriString;
		}
		
		// An equal string means the query had no extension, so the mapped value is returned
		// without adding a suffix; a missing entry returns null.
		if(encodedURIString.equals(oldUriStringWithoutExtension)){
			if(uriWithSpace){
				return newUriStringWithoutExtension == null ? null : newUriStringWithoutExtension.replace(SPACE_ENCODING, SPACE);
			}else{
				return newUriStringWithoutExtension;
			}
		}
		
		// The old URI had an extension, so return the new URI with a file suffix added
		URI newUriWithoutExtension = URIToolKit.getURIfromString(newUriStringWithoutExtension);
		URI newUri = null;
		try {
			// Any failure while adding the suffix is reported as null.
			newUri = URIToolKit.addFileSuffix(newUriWithoutExtension);
		} catch (Exception e) {
			return null;
		}
		return newUri == null ? null : newUri.toString();
	}
	
	/**
	 * Keys must match the string form of URIToolKit.getRelativeURIWithoutExtension, since
	 * getRefactoredUri looks entries up with that exact string.
	 */
	public void setRefactoredUri(String oldUri, String newUri){
		oldNewURIMap.put(oldUri, newUri);
	}
}
