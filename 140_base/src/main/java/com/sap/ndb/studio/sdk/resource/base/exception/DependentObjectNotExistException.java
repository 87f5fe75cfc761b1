/*
 * Exception that collects the strings of objects a resource needs but cannot find, and turns them
 * into a readable multi-line message.
 */
package com.sap.ndb.studio.sdk.resource.base.exception;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.i18n.Messages;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class DependentObjectNotExistException extends ResourceException {
	
	/**
	 * Keeps entries in the order they were added; duplicates are kept and each one produces its
	 * own line in the message.
	 */
	private List<String> missingObjects = new ArrayList<String>();
	private static final String NEW_LINE = "\n";
	private static final String COLON_SEP = ":";
	private static final String DELIMITER = ".";
	
	public void addMissingObjects(List<String> uris){
		missingObjects.addAll(uris);
	}
	
	public void addMissingObject(String uri){
		missingObjects.add(uri);
	}
	
	public List<String> getMissingObjects(){
		return missingObjects;
	}
	
	@Override
	public String getMessage() {
		String detailMessage = Messages.REQUIRED_OBJECTS_MISSING_XMSG;
		for (String missingObject : missingObjects) {
			// An entry whose URI gives display name Table, package pkg and object obj adds the
			// line Table:pkg.obj; an entry whose resource type resolves to null adds no line.
			URI depURI = URIToolKit.getURIfromString(missingObject, false);
			try {
				ResourceType resourceType = URIToolKit.getResourceTypeFromURI(depURI);
				if (resourceType != null) {
					detailMessage = detailMessage + NEW_LINE + resourceType.getDisplayName() + COLON_SEP + URIToolKit.getPackageNameFromURI(depURI) + DELIMITER + URIToolKit.getObjectNameFromURI(depURI);
				}
			} catch (InvalidURIException e) {
				// An entry that cannot be parsed falls back to its raw string on its own line.
				detailMessage = detailMessage + NEW_LINE + missingObject;
			}
		}
		return detailMessage;
	}
}
