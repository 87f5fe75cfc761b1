/*
 * Asks the remote metadata service for the children of one path under a connection and turns each
 * returned browse node into an ImportBrowseNode for the import tree. A locator supplies the
 * service stub, the connection ID and path go into a browse request, and the response array is
 * mapped one to one. If the locator or the remote call throws, the error is logged and the caller
 * gets an empty list instead of an exception.
 */
package com.sap.ndb.studio.importmetadata.connection;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.stubs.operations.DataServices_ServerLocator;
import com.sap.ndb.studio.importmetadata.stubs.operations.Metadata_Services;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseRequest;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseRequestBrowse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseResponse;
import com.sap.ndb.studio.importmetadata.stubs.services.MDSBrowseResponseBrowse;
import com.sap.ndb.studio.importmetadata.stubs.services.MetadataBrowseNode;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.xml.rpc.ServiceException;

/**
 * This is the Util file for Browse Metadata operations.
 */
public class BrowseMetaDataUtil {

	public static ArrayList<ImportBrowseNode> getMetaData(String connectionID, String uniqueName){

		ArrayList<ImportBrowseNode> tablesList = new ArrayList<ImportBrowseNode>();
		try{
			DataServices_ServerLocator dataServicesLocator = new DataServices_ServerLocator();
			
			Metadata_Services metadataServices = dataServicesLocator.getMetadata_Services();
			//Create the Request Object
			MDSBrowseRequestBrowse browse = new MDSBrowseRequestBrowse();
			browse.setID(connectionID);//Get the appropriate Connection	ID
			browse.setRequestInfo(uniqueName);//Get the path which user wants to drill into.
				
			// The request wrapper holds only the browse part; the service reads the connection ID
			// and path from it.
			MDSBrowseRequest mdsBrowseRequest = new MDSBrowseRequest(browse);
			MDSBrowseResponse mdsBrowseResponse = metadataServices.metadata_Service_Browse(mdsBrowseRequest);
			MDSBrowseResponseBrowse browseResponseBrowse = mdsBrowseResponse.getBrowse();
			
			MetadataBrowseNode[] metadataBrowseNode = browseResponseBrowse.getMetadataBrowseNode();
			
			// Result order follows the server's array, so three returned nodes give a list of
			// three ImportBrowseNodes in the same order.
			for (MetadataBrowseNode metadataBrowseNode2 : metadataBrowseNode)
			{
				String uniqueObjName = metadataBrowseNode2.getUniqueName();
				String displayName = metadataBrowseNode2.getDisplayName();
				// The node type arrives as a typed object, and its string value is what
				// ImportBrowseNode keeps as the object type.
				String objectType = metadataBrowseNode2.getType().getValue();
				boolean expandable = metadataBrowseNode2.isExpandable();
				boolean importable = metadataBrowseNode2.isImportable();
				String description = metadataBrowseNode2.getDescription();
				String ObjectSubType = metadataBrowseNode2.getTable_Subtype();
				
				ImportBrowseNode tableNode = new ImportBrowseNode(displayName, uniqueObjName, description, importable, expandable,objectType,ObjectSubType);
				tablesList.add(tableNode);
			}
			
			return tablesList;
			
		} catch (ServiceException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (RemoteException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		
		// Reached only after a logged ServiceException or RemoteException, both raised before any
		// node is added, so this list is empty.
		return tablesList;
		
	}
	
}
