/*
 * Creates DecisionTableResourceController instances for the resource framework, with one method
 * for each way a controller can be opened, and refuses derived resources. createCopy builds the
 * copy from an existing decision-table controller, then renames its decision table after the
 * target URI and gives it a new GUID, so the copy does not carry the source's name or identifier.
 */
package com.sap.ndb.studio.rules.resource;

import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.utils.GUIDGenerator;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;

public class DecisionTableResourceControllerFactory implements IResourceControllerFactory {

	public IResourceController create(URI mainObjectURI,
			IResourceManager resourceManager) throws ResourceException {

		return new DecisionTableResourceController(mainObjectURI,
				resourceManager);
	}

	public IResourceController create(URI mainObjectURI,
			ResourceVersion resourceVersion, int historyVersion,
			IResourceManager resourceManager) throws ResourceException {
		return new DecisionTableResourceController(mainObjectURI,
				resourceVersion, historyVersion,resourceManager);
	}

	public IResourceController create(URI mainObjectURI,
			ResourceVersion resourceVersion, IResourceManager resourceManager)
			throws ResourceException {
		return new DecisionTableResourceController(mainObjectURI,
				resourceVersion, resourceManager);
	}

	/**
	 * Derived decision tables are not offered; the UnsupportedOperationException reaches the
	 * caller wrapped in a ResourceException.
	 */
	public IResourceController createDerived(URI mainObjectURI,
			ResourceVersion resourceVersion, IResourceManager resourceManager,
			URI baseObjectURI) throws ResourceException {

		throw new ResourceException(new UnsupportedOperationException());

	}

	public IResourceController createDependent(URI dependentObjectURI,
			ResourceVersion resourceVersion,
			IResourceController mainResource)
			throws ResourceException {
		return new DecisionTableResourceController(dependentObjectURI,
				resourceVersion, mainResource);
	}

	/**
	 * Only a DecisionTableResourceController source is accepted. The copy's model is loaded
	 * through getModelObject and cast, so it must be a DecisionTableModel. A target URI whose name
	 * cannot be read is rethrown as ResourceException before the GUID changes.
	 */
	public IResourceController createCopy(IResourceController source,
			URI targetObjectURI) throws ResourceException,
			UnsupportedOperationException {
		if (!(source instanceof DecisionTableResourceController)) {
			throw new UnsupportedOperationException();
		}
		DecisionTableResourceController newDTRC = new DecisionTableResourceController(
				source, targetObjectURI);
		DecisionTable decisionTable = ((DecisionTableModel) newDTRC.getModelObject()).getDecisiontable();
		
		
		// set the name of the dt to the target's name

        String newDTName;
		try {
			newDTName = URIToolKit.getObjectNameFromURI(targetObjectURI);
			decisionTable.setName(newDTName);
		} catch (InvalidURIException e) {
			 throw new ResourceException (e);
		}
		// regenerate dt's guid
		String dt_guid_identifier="DT"; 
		// The new GUID uses the "DT" identifier, which differs from the "AS" one used for alias
		// sets.
		String guid=com.sap.ndb.rules.utils.GUIDGenerator.generateGUID(dt_guid_identifier);
		decisionTable.setGuid(guid);
		return newDTRC;
	}
	
}
