package com.sap.ndb.studio.bi.search.engine;

import com.sap.ndb.studio.bi.search.exception.NoSearchProviderExistsException;
import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.model.SearchExpression;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.newpg.BISearchPlugin;
import com.sap.ndb.studio.bi.search.provider.ProviderFactory;
import com.sap.ndb.studio.bi.search.provider.SearchProvider;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds one expression per selected object type, hands each provider the expressions for the
 * types it covers, and keeps the combined results until the next search.
 */
public class SearchEngine {

	private ArrayList<String>			objectTypes		= new ArrayList<String>();
	private ArrayList<SearchExpression>	expressions		= new ArrayList<SearchExpression>();
	private Date						lastSearchTime	= null;
	private List<SearchResult>			results			= new ArrayList<SearchResult>();

	/**
	 * Shared by all engines and filled once when the class loads; getObjectTypesAll hands out this
	 * map itself.
	 */
	private static Map<String, String>	searchableObjTypes	= new HashMap<String, String>();

	private URI							uri				= null;
	private Connection					consumerConnection	= null;

	private HashMap<String, List<SearchExpression>>	mapObjTypeExpressions;
	private boolean									isPEContext		= false;

	private ISAPSystem								sapSys			= null;

	static {
		String text = "";
		Set<String> objTpAll = ProviderFactory.getObjectTypes();
		for(String objTp : objTpAll) {
			try {
				text = ProviderFactory.getProvider(objTp).getObjectTypeText(objTp);
			} catch(NoSearchProviderExistsException e) {
				BISearchPlugin.getLogger().log(e.getMessage(), e);
				continue;
			} catch(Exception e) {
				BISearchPlugin.getLogger().log(e.getMessage(), e);
				continue;
			}

			searchableObjTypes.put(objTp, text);
		}
	}

	public SearchEngine(URI uri) {
		this.uri = uri;
	}

	public SearchEngine() {
		isPEContext = true;
	}

	/**
	 * 
	 * @param connection
	 *            connection used by getConnection() while it is open;
	 *            otherwise a new connection is opened for the system URI
	 */
	public void setConnection(Connection connection) {
		this.consumerConnection = connection;
	}

	private Connection getConnection() throws SearchFrameworkException {
		Connection conn = null;
		try {
			// A caller's connection is reused only while open; if checking it fails, the error is
			// logged and a new one is opened from the URI.
			if(consumerConnection != null && !consumerConnection.isClosed()) {
				conn = consumerConnection;
			}
		} catch(SQLException e) {
			BISearchPlugin.getLogger().log(e.getMessage(), e);
		}

		if(conn == null) {
			try {
				conn = ConnectionUtil.getJDBCConnection(uri);
			} catch(Exception e) {
				// Any failure to open is wrapped so callers handle a single checked exception
				// type.
				throw new SearchFrameworkException(e);
			}
		}
		return conn;
	}

	public void setSAPSystem(ISAPSystem sapSystem) {
		this.sapSys = sapSystem;
	}

	public Map<String, String> getObjectTypesAll() {
		return searchableObjTypes;
	}

	/**
	 * Adds another object type to the list of object types to search in.
	 * 
	 * @param objectType
	 *            Object type id to search in - available object
	 *            constants are defined in {@link ISearchConstants}
	 */
	public void setObjectType(String objectType) {
		// Null is ignored and duplicates are added once, keeping the order in which types were
		// added.
		if(objectType == null) {
			return;
		}
		
		searchableObjTypes.containsKey(objectType);

		if(!objectTypes.contains(objectType)) {
			objectTypes.add(objectType);
		}
	}

	/**
	 * Removes all object types from the internal list of object types.
	 */
	public void resetObjectTypes() {
		objectTypes.clear();
	}

	/**
	 * Returns the time of the last search. This method returns a meaningful
	 * result only when at least one search has been executed.
	 * 
	 * @return time of the last search
	 */
	public Date getLastSearchTime() {
		return lastSearchTime;
	}

	public void doBasicSearch(String searchString) throws SearchFrameworkException {
		// Clearing first keeps expressions and results of the previous search out of this one.
		flush();
		createExpressions(searchString);
		doSearch();
	}

	public void doAdvancedSearch(String searchString, Map<String, ArrayList<String>> atrValues)
		throws SearchFrameworkException {
		flush();
		createExpressions(searchString, atrValues);
		doSearch();
	}

	/**
	 * Gets the correct implementation of a {@link SearchProvider} for each
	 * object type needed helping the {@link ProviderFactory} to identify the
	 * correct {@link SearchProvider} type. Multiple object types resulting to
	 * the same {@link SearchProvider} implementation type are just one and
	 * this is considered as well. Finally it invokes the search providers to
	 * perform the search using their own criteria and collects their results.
	 */
	private boolean doSearch() throws SearchFrameworkException {
		Map<SearchProvider, List<String>> mapOfProviders =
			ProviderFactory.getProviders(
				objectTypes,
				isPEContext
					? ProviderFactory.SearchContext.ProjectExplorer
					: ProviderFactory.SearchContext.Navigator);

		for(Map.Entry<SearchProvider, List<String>> providerInfo : mapOfProviders.entrySet()) {
			ArrayList<SearchExpression> applicableXpressions = new ArrayList<SearchExpression>(5);

			// Several object types can share one provider; it receives the expressions of all of
			// them in a single call.
			for(String objType : providerInfo.getValue()) {
				if(mapObjTypeExpressions.containsKey(objType)) {
					applicableXpressions.addAll(mapObjTypeExpressions.get(objType));
				}
			}

			providerInfo.getKey().setConnection(getConnection());
			providerInfo.getKey().setSAPSystem(sapSys);

			if(uri != null) {
				providerInfo.getKey().setSystemURI(uri);
			}

			List<SearchResult> resultsTmp = providerInfo.getKey().doSearch(applicableXpressions);
			// A provider may return null or an empty list; both add nothing.
			if(resultsTmp != null && resultsTmp.size() > 0) {
				results.addAll(resultsTmp);
			}
		}

		// Set only after every provider has finished; if one throws, the time stays null from
		// flush.
		setSearchStatus();
		/*
		 * TODO: implement return value
		 */
		return false;
	}

	/*
	 * Called by the java API
	 */
	public int getResultCount() {
		return results.size();
	}

	/*
	 * Called by the java API
	 */
	public List<SearchResult> getResultList(int startIndex, int endIndex)
	{
		// A negative start becomes 0 and the end is capped at the result size. subList still
		// throws IndexOutOfBoundsException when start exceeds end. The returned list is a view of
		// the results, not a copy.
		int start;
		if(startIndex < 0) {
			start = 0; //default value
		} else {
			start = startIndex;
		}

		int end;
		if(endIndex >= results.size()) {
			end = results.size();
		} else {
			end = endIndex;
		}

		return results.subList(start, end);
	}

	/*
	 * Basic search: creates one search expression for the search string per selected object type.
	 */
	private void createExpressions(String searchStr) {
		for(String objType : objectTypes) {
			expressions.add(getSearchExpFromString(searchStr, objType));
		}
	}

	/*
	 * Advanced search: creates one search expression for the search string per selected object type
	 * and applies the filters from the map of filter names to values. The "Package" entry is used
	 * as the name qualifier.
	 */
	private void createExpressions(String searchStr, Map<String, ArrayList<String>> atrValues) {
		// atrValues must not be null. Only the first value of each entry is used; null or empty
		// value lists are skipped.
		for(String objType : objectTypes) {
			SearchExpression baseXpression = getSearchExpFromString(searchStr, objType);
			if(atrValues.containsKey("Package")) {
				if(atrValues.get("Package") != null
					&& atrValues.get("Package").size() > 0
					&& atrValues.get("Package").get(0) != null) {
					baseXpression.setNameQualifier(atrValues.get("Package").get(0));
				}
			}
			for(Map.Entry<String, ArrayList<String>> atrVal : atrValues.entrySet()) {
				if(!atrVal.getKey().equals("Package")) {
					if(atrVal.getValue() != null && atrVal.getValue().size() > 0) {
						baseXpression.setFilter(atrVal.getKey(), atrVal.getValue().get(0));
					}
				}
			}
		}
	}

	private SearchExpression getSearchExpFromString(String searchStr, String objType) {
		SearchExpression exp = new SearchExpression();
		exp.setObjectType(objType);
		exp.getSearchStrings().add(searchStr);

		rememberObjectTypeExpression(objType, exp);

		return exp;
	}

	/**
	 * Expressions are indexed by object type so doSearch can collect them per provider.
	 */
	private void rememberObjectTypeExpression(String objectType, SearchExpression xpression) {
		if(mapObjTypeExpressions == null) {
			mapObjTypeExpressions = new HashMap<String, List<SearchExpression>>(5);
		}

		if(!mapObjTypeExpressions.containsKey(objectType)) {
			mapObjTypeExpressions.put(objectType, new ArrayList<SearchExpression>(2));
		}

		mapObjTypeExpressions.get(objectType).add(xpression);
	}

	private void setSearchStatus() {
		lastSearchTime = new Date();
	}

	private void flush() {
		if(mapObjTypeExpressions != null) {
			mapObjTypeExpressions.clear();
		}

		expressions.clear();
		results.clear();

		// Null means no completed search, which getLastSearchTime reports until the next search
		// finishes.
		lastSearchTime = null;
	}
}
