package com.sap.ndb.studio.modeler.base.exception;

import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.osgi.util.NLS;

/**
 * Represents an exception that will be thrown when model data cannot be used or
 * will cause data loss if use in the modeler.
 * 
 * 
 */
public class ModelerIncompatibilityException extends BaseRuntimeException {

	private static final long serialVersionUID = 1L;
	private URI URI;
	private ResourceType resourceType;
	private String currentModelSchemaVersion;
	private String objectName;
	
	/**
	 * This exception will be used to show the error message.
	 * @param URI
	 * @param resourceType
	 * @param currentModelSchemaVersion 
	 */
	public ModelerIncompatibilityException(URI URI, ResourceType resourceType,
			String currentModelSchemaVersion) throws InvalidURIException {

		// The object name is derived here, so a URI without a readable object name makes the
		// constructor itself throw InvalidURIException.
		this.URI = URI;
		this.resourceType = resourceType;
		this.currentModelSchemaVersion = currentModelSchemaVersion;
		this.objectName = URIToolKit.getObjectNameFromURI(URI);
	}

	/**
	 * @return the object name
	 */
	public String getObjectName() {
		return this.objectName;
	}

	/**
	 * @return the modeler supported schema version
	 */
	public String getCurrentModelerSupportedSchemaVersion() {
		// Reads the version from resourceType on every call, so resourceType must not be null.
		return this.resourceType.getCurrentSchemaVersion();
	}

	public ResourceType getResourceType() {
		return resourceType;
	}

	/**
	 * @return the currentModelSchemaVersion
	 */
	public String getCurrentModelSchemaVersion() {
		return currentModelSchemaVersion;
	}

	public URI getURI() {
		return URI;
	}
	
	@Override
	public String getMessage() {
		
			// The order fills placeholders {0} to {3}: object name, type display name, the model's
			// schema version, then the version the modeler supports.
			String[] arguments = {objectName, resourceType.getDisplayName(), getCurrentModelSchemaVersion(),
					getCurrentModelerSupportedSchemaVersion()};
			return NLS.bind(Messages.MODEL_MODELER_INCOMPATIBLE_XMSG, arguments);
		
	}

}
