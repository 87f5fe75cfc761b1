/*
 * Searches the database catalog for tables and views that match user search expressions, and turns
 * each catalog hit into a SearchResult carrying Name, Schema and Type attribute values. doSearch
 * groups the incoming expressions by search string and schema qualifier through
 * createCatalogSearchExpressions. It runs one catalog lookup per group in doSearchInternal and
 * combines the groups' results with SearchResultUtility.mergeIntersection. createObjectTypeRef
 * describes the Table and View object types and attaches operations whose handler is this
 * provider. executeOperation later routes two of those operation names to open a table editor or
 * show table content, through a Catalog built on the JDBC properties of a system taken from the
 * data model tree.
 */
package com.sap.ndb.studio.bi.search.provider;

import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.i18n.Messages;
import com.sap.ndb.studio.bi.search.model.IOperationHandler;
import com.sap.ndb.studio.bi.search.model.ObjectType;
import com.sap.ndb.studio.bi.search.model.Operation;
import com.sap.ndb.studio.bi.search.model.SearchAttribute;
import com.sap.ndb.studio.bi.search.model.SearchExpression;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.newpg.BISearchPlugin;
import com.sap.ndb.studio.bi.search.utility.SearchResultUtility;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class TableSearchProvider extends MetadataSearchProvider implements IOperationHandler{
	
	/**
	 * For "Table" and "View" this sets the icon, type name and description, and registers the
	 * Name, Description, Type and Schema attributes. For any other string the returned ObjectType
	 * keeps only what its constructor sets plus the operations added below.
	 */
	@Override
	public ObjectType createObjectTypeRef(String objType){
		ObjectType objTypeRef = new ObjectType(objType);
		SearchAttribute atr = null;
		
		if(objType.equals("Table")){
			objTypeRef.setIcon(FrameworkIcons.Studio.getColumnTable(true));
			objTypeRef.objectType = "Table";
			objTypeRef.description = Messages.TABLES_YMSG;
			
			atr = new SearchAttribute("Name", false);
			atr.setDescription(Messages.NAME_YMSG);
			objTypeRef.attributes.put("Name", atr);
			
			atr = new SearchAttribute("Description", false);
			atr.setDescription(Messages.DESCRIPTION_YMSG);
			objTypeRef.attributes.put("Description", atr);
			
			atr = new SearchAttribute("Type", false);
			atr.setDescription(Messages.TYPE_YMSG);
			objTypeRef.attributes.put("Type", atr);
			
			atr = new SearchAttribute("Schema", false);
			atr.setDescription(Messages.SCHEMA_YMSG);
			objTypeRef.attributes.put("Schema", atr);
		}
		else if(objType.equals("View")){
			objTypeRef.setIcon(FrameworkIcons.Studio.getView(true));
			objTypeRef.objectType = "View";
			objTypeRef.description = Messages.VIEWS_YMSG;
			
			atr = new SearchAttribute("Name", false);
			atr.setDescription(Messages.NAME_YMSG);
			objTypeRef.attributes.put("Name", atr);
				
			atr = new SearchAttribute("Description", false);
			atr.setDescription(Messages.DESCRIPTION_YMSG);
			objTypeRef.attributes.put("Description", atr);
				
			atr = new SearchAttribute("Type", false);
			atr.setDescription(Messages.TYPE_YMSG);
			objTypeRef.attributes.put("Type", atr);
				
			atr = new SearchAttribute("Schema", false);
			atr.setDescription(Messages.SCHEMA_YMSG);
			objTypeRef.attributes.put("Schema", atr);
		}
		
		// Runs for every objType, including strings matched by neither branch, so each returned
		// type carries the same three operations.
		getOperations(objTypeRef);
		return objTypeRef;
	}

	/**
	 * The first group that yields anything fills the list, and later groups are passed to
	 * mergeIntersection with it. Whenever the running list is empty, the next group's results are
	 * copied in instead of merged, so an empty list never blocks later groups.
	 */
	@Override
	public List<SearchResult> doSearch(ArrayList<SearchExpression> expressions)throws SearchFrameworkException{
		List<SearchResult> finalResultList = new ArrayList<SearchResult>();
		List<SearchResult> resultListTemp = null;
		List<CatalogSearchExpression> catXpressions = createCatalogSearchExpressions(expressions);
		
		for(CatalogSearchExpression catXpression:catXpressions){
			resultListTemp = null;
			// execute the catalog search using retrieved expression
			resultListTemp = doSearchInternal(catXpression);
			// merge the results from current search with existing results
			if(finalResultList != null && finalResultList.size() > 0)
				finalResultList = SearchResultUtility.mergeIntersection(finalResultList, resultListTemp);
			else
				if(resultListTemp != null)
					finalResultList.addAll(resultListTemp);
		}
		return finalResultList;
	}
	
	/**
	 * Performs one catalog lookup for a grouped expression. Any exception, including a failed
	 * connection, is logged, and the method returns whatever results were collected before the
	 * failure, possibly none.
	 */
	private List<SearchResult> doSearchInternal(CatalogSearchExpression catXpression){
		List<SearchResult> results = new ArrayList<SearchResult>();
		
		// Converts user wildcards to SQL LIKE wildcards, e.g. "CUST*" becomes "CUST%".
		String searchTerm = catXpression.getSearchString().replace('*', '%');
		String url;
		Vector<IFoundTable> foundTables = null;
		Connection connection;
		try {
			connection = getConnection();
			url = connection.getMetaData().getURL() + "_" + searchTerm;
			ArrayList<String> tableTypes = new ArrayList<String>(5);
			
			// Translates provider object type names into catalog table type strings: "Table"
			// requests both TABLE and SYSTEM TABLE, and names not listed here add nothing.
			for(String objType:catXpression.getObjectTypes()){
				if(objType.equals("Table")){
					tableTypes.add("TABLE");
					tableTypes.add("SYSTEM TABLE");
				}else if(objType.equals("USER DEFINED")){
					tableTypes.add("USER DEFINED");
				}else if(objType.equals("View")){
					tableTypes.add("VIEW");
				}else if(objType.equals("ColumnView")){
					tableTypes.add("COLUMN VIEW");
				}
			}
			
			String[] strArrTableTypes = (String[])tableTypes.toArray(new String[tableTypes.size()]); 
			
				foundTables = CatalogUIPlugin.getTableNamesNoProgressService(connection, 
						url,  
						searchTerm, 
						strArrTableTypes, 
						null, 
						1000);
				
				// A hit is kept only when its table type exactly equals one of the requested type
				// strings; every other hit is dropped.
				for(IFoundTable foundTable:foundTables){
					boolean ignore = true;
					for(String tableType:tableTypes){
						if(tableType.equals(foundTable.getTableType())){
							ignore = false;
							break;
						}
					}
					
					if(!ignore){
						SearchResult searchResult = getSearchResultFromFoundTable(foundTable);
						results.add(searchResult);
					}
				}
			} catch (Exception e) {
				BISearchPlugin.getLogger().log(e.getMessage(),e);
			} 
		
		return results;
	}
	
	/**
	 * Reverses the type mapping used in doSearchInternal. TABLE and SYSTEM TABLE both become
	 * "Table", and unknown catalog types pass through unchanged. The description is always empty,
	 * and no Description attribute value is stored.
	 */
	private SearchResult getSearchResultFromFoundTable(IFoundTable foundTable){
		SearchResult searchResult = new SearchResult();
		searchResult.setName(foundTable.getTableName());
		if(foundTable.getTableType().equals("TABLE"))
			searchResult.setObjectType("Table");
		else if(foundTable.getTableType().equals("SYSTEM TABLE"))
			searchResult.setObjectType("Table");
		else if(foundTable.getTableType().equals("USER DEFINED"))
			searchResult.setObjectType("USER DEFINED");
		else if(foundTable.getTableType().equals("VIEW"))
			searchResult.setObjectType("View");
		else if(foundTable.getTableType().equals("COLUMN VIEW"))
			searchResult.setObjectType("ColumnView");
		else
			searchResult.setObjectType(foundTable.getTableType());
		
		searchResult.setDescription("");
		searchResult.setColumnTable(foundTable.isColumnTable());
		ArrayList<String> values = new ArrayList<String>(1);
		values.add(foundTable.getTableName());
		// These atrValues keys match the paramAtrMapping keys defined in getOperations, which lets
		// an operation read Name, Schema and Type from a result.
		searchResult.atrValues.put("Name", values);
		
		values = new ArrayList<String>(1);
		values.add(foundTable.getSchemaName());
		searchResult.atrValues.put("Schema", values);
		
		values = new ArrayList<String>(1);
		values.add(foundTable.getTableType());
		searchResult.atrValues.put("Type", values);
		
		searchResult.setDisplayText(foundTable.getTableName());
		// Column names are appended only when present, e.g. name "ORDERS" with column names
		// "ID,AMOUNT" gives display text "ORDERS(ID,AMOUNT)".
		if(foundTable.getColumnNames() != null)
			searchResult.displayText +=  "(" + foundTable.getColumnNames() + ")";
		
		return searchResult;
	}
	

	/**
	 * Only "Table" and "View" have a label; any other type yields an empty string.
	 */
	@Override
	public String getObjectTypeText(String objectType) {
		String text = "";
		
		if(objectType.equals("Table"))
			text = Messages.DATA_BASE_TABLE_YMSG;
		else if(objectType.equals("View"))
			text = Messages.DATA_BASE_VIEW_YMSG;
		
		return text;
	}
	
	
	/**
	 * Adds ShowDefinition, ShowContent and ShowDataPreview, each mapping its Name, Schema and Type
	 * parameters to the same-named result attributes.
	 */
	private void getOperations(ObjectType objTypeRef){
		
		Operation oprn = null;
		
		oprn = new Operation();
		oprn.name = "ShowDefinition";
		oprn.description = Messages.SHOW_DEFINITION_YMSG;
		oprn.handler = this;
		oprn.paramAtrMapping.put("Name", "Name");
		oprn.paramAtrMapping.put("Schema", "Schema");
		oprn.paramAtrMapping.put("Type", "Type");
		objTypeRef.operations.add(oprn);
		
		oprn = new Operation();
		oprn.name = "ShowContent";
		oprn.description = Messages.SHOW_CONTENT_YMSG;
		oprn.handler = this;
		oprn.paramAtrMapping.put("Name", "Name");
		oprn.paramAtrMapping.put("Schema", "Schema");
		oprn.paramAtrMapping.put("Type", "Type");
		objTypeRef.operations.add(oprn);
		
		oprn = new Operation();
		oprn.name = "ShowDataPreview";
		oprn.description = Messages.PREVIEW_DATA_YMSG;
		oprn.handler = this;
		oprn.paramAtrMapping.put("Name", "Name");
		oprn.paramAtrMapping.put("Schema", "Schema");
		oprn.paramAtrMapping.put("Type", "Type");
		objTypeRef.operations.add(oprn);
	}
	
	
	@Override
	public boolean executeOperation(Operation operation,
			Map<String, String> paramValues) {
		// The == comparison works because both this literal and the name assigned in getOperations
		// are interned string literals; a name built at runtime with equal text would not match.
		// Any other operation, including ShowDataPreview, falls through to false.
		if(operation.name == "ShowDefinition"){
			return showDefinition(paramValues.get("Schema"),
								  paramValues.get("Type"),
								  paramValues.get("Name"));
		} else if(operation.name == "ShowContent") {
			return showContent(paramValues.get("Schema"),
							   paramValues.get("Type"),
							   paramValues.get("Name"));
		}
		return false;
	}

	/**
	 * Method to show table definition when user executes the operation from search 
	 * results, this also opens up table definition editor
	 * @param schema
	 * @param type
	 * @param name
	 * @return
	 */
	private boolean showDefinition(String schema, String type, String name) {
		// Returns false when the system has no JDBC properties or the Catalog setup throws, in
		// which case an error dialog is shown; otherwise it opens the table editor and returns
		// true.
		SAPSystem sapSystem = null;
		SAPSystem sapSys = null;
		Collection<ISAPSystem> list = null; 
		list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		
		// The loop keeps the last ISAPSystem it visits, so with several systems in the tree the
		// last one is used.
		for (ISAPSystem ele : list) {
			sapSys = (SAPSystem) ele;
			sapSystem = sapSys;
		}
		IJDBCConnectionProps props = (IJDBCConnectionProps) ((ISAPSystem)sapSystem).getAdapter(IJDBCConnectionProps.class);
		if(props == null) 
			return false;
		IConnectionResource conn = null;
		
		try {
			// Auto-commit is switched off on the shared properties object before the Catalog is
			// given those properties.
			props.setAutoCommit(false);
			Catalog schemas = new Catalog();
			schemas.setJDBCConnectionProps(props);
			schemas.setSAPSystem(sapSystem);
			schemas.setName(Resources.Catalog_Default_XTND);
			// Catalog is cast to IConnectionResource through Object, so a Catalog that does not
			// implement that interface fails here with a ClassCastException and the catch block
			// handles it.
			conn = (IConnectionResource) (Object) schemas;
		}
		catch(Exception ex) {
			SQLStudioUIPlugin.displayErrorMessage(Messages.CONNECTION_MESSAGE_XTIT, ex);
			return false;
		}
		SQLStudioUIPlugin.openTableEditor(conn, schema, name, type);
		return true;
	}
	
	/**
	 * Builds the connection exactly as showDefinition does. Unlike showDefinition, a failure while
	 * showing the content is only logged, and the method still returns true.
	 */
	private boolean showContent(String schema, String type, String name) {
		SAPSystem sapSystem = null;
		SAPSystem sapSys = null;
		Collection<ISAPSystem> list = null; 
		list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		
		for (ISAPSystem ele : list) {
			sapSys = (SAPSystem) ele;
			sapSystem = sapSys;
		}
		IJDBCConnectionProps props = (IJDBCConnectionProps) ((ISAPSystem)sapSystem).getAdapter(IJDBCConnectionProps.class);
		if(props == null) 
			return false;
		IConnectionResource conn = null;
		
		try {
			props.setAutoCommit(false);
			Catalog schemas = new Catalog();
			schemas.setJDBCConnectionProps(props);
			schemas.setSAPSystem(sapSystem);
			schemas.setName(Resources.Catalog_Default_XTND);
			conn = (IConnectionResource) (Object) schemas;
		}
		catch(Exception ex) {
			SQLStudioUIPlugin.displayErrorMessage(Messages.CONNECTION_MESSAGE_XTIT, ex);
			return false;
		}
		try {
			SQLStudioUIPlugin.showTableContent(conn, schema, name, type);
		} catch (Exception e) {
			BISearchPlugin.getLogger().log(e.getMessage(),e);
		} 
		return true;
	}
	
	/**
	 * This methods creates a catalog specific search expressions using a list of 
	 * given search expressions  
	 * @param searchXpressions - search expressions
	 * @return - catalog search expressions
	 */
	private List<CatalogSearchExpression> createCatalogSearchExpressions(List<SearchExpression> searchXpressions){
		// Merges expressions that share a search string and schema qualifier into one catalog
		// expression and collects their object types. For example, ("ORD*", no qualifier, Table)
		// and ("ORD*", no qualifier, View) become one expression with types [Table, View], while
		// ("ORD*", "S1", Table) starts a second one.
		ArrayList<CatalogSearchExpression> catXpressions = new ArrayList<CatalogSearchExpression>(5);
		
		for(SearchExpression xPression:searchXpressions){
			CatalogSearchExpression catXpression = null;
			//check if any equivalent search expression for catalog is already created, if yes add a 
			// new object type to it.
			catXpression = getMatchingCatExpression(catXpressions, xPression);
			
			if(catXpression == null){
				catXpression = new CatalogSearchExpression();
				catXpression.setSearchString(xPression.getSearchStringSingle());
				
				// An empty qualifier leaves the schema null. getMatchingCatExpression then sees a
				// null schema against an empty qualifier as different, so a later expression with
				// an empty qualifier starts a new group instead of joining this one.
				if(xPression.getNameQualifier() != null && !xPression.getNameQualifier().isEmpty()){
						catXpression.setSchemaName(xPression.getNameQualifier());
				}
				catXpressions.add(catXpression);
			}
			
			// Object types are appended without a duplicate check, so repeated types appear more
			// than once in the list.
			if(xPression.getObjectType() != null && !xPression.getObjectType().isEmpty()){
				if(catXpression.getObjectTypes() == null)
					catXpression.setObjectTypes(new ArrayList<String>(5));
				
				catXpression.getObjectTypes().add(xPression.getObjectType());
			}
			
			
		}
		return catXpressions;
	}
	
	/**
	 * Returns the first grouped expression whose search string equals the expression's single
	 * search string and whose schema and qualifier are both null, or both non-null and equal. If
	 * none matches, it returns null.
	 */
	private CatalogSearchExpression getMatchingCatExpression(
			ArrayList<CatalogSearchExpression> catXpressions, SearchExpression xPression) {
		CatalogSearchExpression foundRepoXpression = null;
		
		for(CatalogSearchExpression catXpression:catXpressions){
			if(catXpression.getSearchString().equals(xPression.getSearchStringSingle()) && 
					(((catXpression.getSchemaName() == null) && (xPression.getNameQualifier() == null)) || 
							((catXpression.getSchemaName() != null) && (xPression.getNameQualifier() != null) && 
									catXpression.getSchemaName().equals(xPression.getNameQualifier()))
							) ){
				foundRepoXpression = catXpression;
				break;
			}
		}
		return foundRepoXpression;
	}
	
	/**
	 * This class represents a search expression that can be processed by catalog 
	 */
	protected class CatalogSearchExpression{
		/**
		 * catalog search string used for the search 
		 */
		private String searchString;
		
		/**
		 * list of object types that should be returned as matching result 
		 */
		private List<String> objectTypes;
		
		/**
		 * return objects to be matched only in this schema 
		 */
		private String schemaName;

		public String getSearchString() {
			return searchString;
		}

		public void setSearchString(String searchString) {
			this.searchString = searchString;
		}

		public List<String> getObjectTypes() {
			return objectTypes;
		}

		public void setObjectTypes(List<String> objectTypes) {
			this.objectTypes = objectTypes;
		}

		public String getSchemaName() {
			return schemaName;
		}

		public void setSchemaName(String schemaName) {
			this.schemaName = schemaName;
		}
	}
}
