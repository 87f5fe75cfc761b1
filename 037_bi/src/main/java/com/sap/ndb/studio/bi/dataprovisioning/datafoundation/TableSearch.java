package com.sap.ndb.studio.bi.dataprovisioning.datafoundation;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to perform search operation for SelectTablesPage
 */
public class TableSearch
{
	private URI uri;
	
	/**
	 * Constructor for TableSearch 
	 * 
	 * @param uri URI of the system to search in
	 */
	public TableSearch(URI uri)
	{
		this.uri = uri;
	}
	
	/**
	 * Method to get search result for a given prefix
	 * @param prefix string
	 * @return List<SearchResult> search result for TreeViewer
	 */
	@SuppressWarnings("restriction")
	public List<SearchResult> getSearchResults(String prefix)
	{
		List<SearchResult> emptyResult = new ArrayList<SearchResult>();
		SearchAPI searchAPI = null;
		try
		{
			// If the URI is invalid, the error is logged, searchAPI stays null and the method
			// returns null.
			searchAPI = new SearchAPI(URIToolKit.getSystemURI(uri));
		}
		catch (InvalidURIException e1)
		{
			DataProvisioningPlugin.getLogger().log(e1.getMessage(), e1);
		}
		List<SearchResult> results = null;
		if (searchAPI!=null)
		{
			// Restricts the search to tables.
			searchAPI.setObjectType("Table");
			if (prefix.length() < 2)
			{
				SearchResult displayText = new SearchResult();
				displayText.displayText = Messages.FIND_NEED_TWO_CHAR_YMSG;
				emptyResult.add(displayText);
			}
	
			try
			{
				results = searchAPI.doBasicSearch(prefix);
			}
			catch (Exception e)
			{
				DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
				SearchResult displayText = new SearchResult();
				displayText.displayText = Messages.NO_CONNECTION_XMSG;
				emptyResult.add(displayText);
				return emptyResult;
			}
		}
	
		// This is null when the search API could not be created.
		return results;
	}

}
