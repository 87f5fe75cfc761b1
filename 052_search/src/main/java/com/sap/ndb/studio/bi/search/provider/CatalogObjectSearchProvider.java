/*
 * Finds database catalog objects (procedures, tables, views, column views and catalog functions)
 * matching a search string and turns them into SearchResult rows. doSearch first groups the
 * incoming expressions by search string and schema, so each group carries every object type
 * requested for that pair. It then runs one catalog query per group through doSearchInternal and
 * combines the per-group lists. createObjectTypeRef and getObjectTypeText supply the icon,
 * description, attribute set and display text for the five type names this provider handles.
 */
package com.sap.ndb.studio.bi.search.provider;

import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.i18n.Messages;
import com.sap.ndb.studio.bi.search.model.ObjectType;
import com.sap.ndb.studio.bi.search.model.SearchAttribute;
import com.sap.ndb.studio.bi.search.model.SearchExpression;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.utility.SearchResultUtility;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.impl.TablesFactoryImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * The search provider class implements the search extension point to provide search for 
 * catalog objects : Tables, Views, stored procedures and functions in the DataModelTree
 * using database metadata.
 *
 */
public class CatalogObjectSearchProvider extends SearchProvider {

    /**
     * One grouped query: a search string, an optional schema, and the object types gathered from
     * every expression that shares both. objectTypes stays null until the first expression with a
     * non-empty object type is added, and schemaName stays null when no qualifier was given.
     */
    protected class CatalogSearchExpression {
        private String searchString;
        private List<String> objectTypes;
        private String schemaName;

        /**
         * @return the search string
         */
        public String getSearchString() {
            return searchString;
        }
        /**
         * @param serchString the search string to set
         */
        public void setSearchString(String serchString) {
            this.searchString = serchString;
        }
        /**
         * @return the object types
         */
        public List<String> getObjectTypes() {
            return objectTypes;
        }
        /**
         * @param objectTypes the object types to set
         */
        public void setObjectTypes(List<String> objectTypes) {
            this.objectTypes = objectTypes;
        }
        /**
         * @return the schemaName
         */
        public String getSchemaName() {
            return schemaName;
        }
        /**
         * @param schemaName the schemaName to set
         */
        public void setSchemaName(String schemaName) {
            this.schemaName = schemaName;
        }
        
    }
    
    /**
     * Row limit handed to getCatalogObjects for each grouped query.
     */
    private static final int MAX_LIMIT_CAT_OBJECTS = 5000;


    /* (non-Javadoc)
     * @see com.sap.ndb.studio.bi.search.provider.SearchProvider#createObjectTypeRef(java.lang.String)
     */
    @Override
    protected ObjectType createObjectTypeRef(String objType) {
        ObjectType objTypeRef = null;
        objTypeRef = new ObjectType(objType);
        SearchAttribute atr = null;
        // Every type gets the same four attributes (Name, Description, Type, Schema), each built
        // with the second SearchAttribute argument set to false.
        atr =  new SearchAttribute("Name", false);
        atr.setDescription(Messages.NAME_YMSG);
        objTypeRef.attributes.put("Name", atr);
        atr =  new SearchAttribute("Description", false);
        atr.setDescription(Messages.DESCRIPTION_YMSG);
        objTypeRef.attributes.put("Description", atr);
        atr =  new SearchAttribute("Type", false);
        atr.setDescription(Messages.TYPE_YMSG);
        objTypeRef.attributes.put("Type", atr);
        atr =  new SearchAttribute("Schema", false);
        atr.setDescription(Messages.SCHEMA_YMSG);

        // Names match case-insensitively, but objectType is reset to the canonical spelling, so
        // "table" yields objectType "Table". A name outside the five listed keeps whatever icon
        // and description the ObjectType constructor gave it, yet still gets all four attributes.
        if (objType.equalsIgnoreCase("CatalogProcedure")) {
            objTypeRef.setIcon(FrameworkIcons.Studio.getProcedure(true));
            objTypeRef.objectType = "CatalogProcedure";
            objTypeRef.description = Messages.PROCEDURES_YMSG;
        } else if (objType.equalsIgnoreCase("Table")) {
            objTypeRef.setIcon(FrameworkIcons.Studio.getColumnTable(true));
            objTypeRef.objectType = "Table";
            objTypeRef.description = Messages.TABLES_YMSG;
        } else if (objType.equalsIgnoreCase("View")) {
            objTypeRef.setIcon(FrameworkIcons.Studio.getView(true));
            objTypeRef.objectType = "View";
            objTypeRef.description = Messages.VIEWS_YMSG;
        } else if (objType.equalsIgnoreCase("ColumnView")) {
            // Column views reuse the plain view icon and differ only in their description.
            objTypeRef.setIcon(FrameworkIcons.Studio.getView(true));
            objTypeRef.objectType = "ColumnView";
            objTypeRef.description = Messages.COLUMN_VIEWS_YMSG;
        } else if (objType.equalsIgnoreCase("CatalogFunction")) {
            objTypeRef.setIcon(FrameworkIcons.Studio.getCatalogFunction(true));
            objTypeRef.objectType = "CatalogFunction";
            objTypeRef.description = Messages.CATALOG_FUNCTION_YMSG;
        } 
        // The Schema attribute was built before the type branch and is registered only here; the
        // branch never touches it.
        objTypeRef.attributes.put("Schema", atr);
        return objTypeRef;
    }

    @Override
    public List<SearchResult> doSearch(ArrayList<SearchExpression> expressions) throws SearchFrameworkException {
        List<SearchResult> finalResultList = new ArrayList<SearchResult>(5);
        // Expressions sharing search string and schema collapse into one group, so asking for
        // tables and views matching "ORD" costs one query instead of two.
        List<CatalogSearchExpression> catXpressions = createCatalogSearchExpressions(expressions);
        for (CatalogSearchExpression xpression : catXpressions) {
            List<SearchResult> resultListTemp = doSearchInternal(xpression);
            // The first non-empty per-group list is copied in as is; each later list is combined
            // with it through SearchResultUtility.mergeIntersection. Because the test is on size,
            // an empty list from an earlier group does not block the next one: groups returning []
            // and then [A, B] give [A, B].
            if ((finalResultList != null) && (finalResultList.size() > 0)) {                                
                finalResultList = SearchResultUtility.mergeIntersection(finalResultList, resultListTemp);
            } else {
                if (resultListTemp != null) {
                    finalResultList.addAll(resultListTemp);
                }
            }   
        }
        return finalResultList;
    }
        

    /**
     * Groups the search expressions by search string and schema, collecting their object types.
     */
    private List<CatalogSearchExpression> createCatalogSearchExpressions(List<SearchExpression> searchXpressions) {
        // Groups keep first-seen order. Example: ("ORD", no qualifier, Table), ("ORD", no
        // qualifier, View), ("ORD", "S1", Table) give two groups: ORD with no schema and [Table,
        // View], and ORD/S1 with [Table].
        ArrayList<CatalogSearchExpression> catXpressions = new ArrayList<CatalogSearchExpression>(5);
        for (SearchExpression xPression : searchXpressions) {
            CatalogSearchExpression catXpression = null;
            catXpression = getMatchingCatExpression(catXpressions, xPression);   
            if (catXpression == null) {
                catXpression = new CatalogSearchExpression();
                catXpression.setSearchString(xPression.getSearchStringSingle());
                // An empty qualifier is not stored, so the group's schema stays null rather than
                // "".
                if ((xPression.getNameQualifier() != null) && (!xPression.getNameQualifier().isEmpty())) {
                    catXpression.setSchemaName(xPression.getNameQualifier());
                }
                catXpressions.add(catXpression);
            }
            // An expression without an object type still creates or reuses a group but adds
            // nothing to its type list; a repeated type is appended again, not filtered.
            if ((xPression.getObjectType() != null) && (!xPression.getObjectType().isEmpty())) {
                if (catXpression.getObjectTypes() == null) {
                    catXpression.setObjectTypes(new ArrayList<String>(5));
                }
                catXpression.getObjectTypes().add(xPression.getObjectType());
            }
        }
        return catXpressions;
    }


    /**
     * Returns the catalog expression with the same search string and schema, or null.
     */
    private CatalogSearchExpression getMatchingCatExpression(ArrayList<CatalogSearchExpression> catXpressions, SearchExpression xPression) {
        CatalogSearchExpression foundRepoXpression = null;
        for (CatalogSearchExpression catXpression : catXpressions) {
            // A match needs the same search string (case-sensitive equals) and either both schemas
            // null or both present and equal; the first such group wins.
            if (catXpression.getSearchString().equals(xPression.getSearchStringSingle())) {
                if (((catXpression.getSchemaName() == null) && (xPression.getNameQualifier() == null))
                        || ((catXpression.getSchemaName() != null) && (xPression.getNameQualifier() != null) && 
                                (catXpression.getSchemaName().equals(xPression.getNameQualifier())))) {
                    foundRepoXpression = catXpression;
                    break;
                }
            }
        }
        return foundRepoXpression;
    }


    /*
     * Runs one catalog query for all object types collected in the expression,
     * with the search string wrapped in '%' wildcards.
     */       
    private List<SearchResult> doSearchInternal(CatalogSearchExpression xpression) throws SearchFrameworkException {
                                
        ArrayList<SearchResult> results = new ArrayList<SearchResult>(5);
        try {
            // "ORD" is sent as "%ORD%", so with '%' treated as a wildcard the name may contain ORD
            // anywhere.
            String searchString = "%" + xpression.getSearchString() + "%";
            BasicEList list = new BasicEList(5);
            // Each search type name is mapped to the SQL model enum through
            // getCatalogTypeForSearchType, and all of them go into one filter list so a single
            // getCatalogObjects call covers every type in the group.
            for (String objType : xpression.getObjectTypes()) {
                com.sap.ndb.studio.sql.model.tables.ObjectType sqlModelObjectType = null;
                sqlModelObjectType = getCatalogTypeForSearchType(objType);
                list.add(sqlModelObjectType);
            }              
            EList<FoundCatalogObject> foundCatalogObjects = TablesFactoryImpl.eINSTANCE.createCatalog()
                    .getCatalogObjects(getConnection(), searchString, MAX_LIMIT_CAT_OBJECTS, list);
            for (FoundCatalogObject foundCatalogObject : foundCatalogObjects) {
                // Key, display text and Name all use the bare object name; the schema is kept only
                // as an attribute, so equal names in different schemas are told apart by Schema.
                SearchResult searchResult = new SearchResult(foundCatalogObject.getName(), foundCatalogObject.getType().getName(), this);  
                searchResult.setName(foundCatalogObject.getName());
                searchResult.setDescription("");
                searchResult.setDisplayText(foundCatalogObject.getName());
                searchResult.setAttributeValue("Name", foundCatalogObject.getName());                
                searchResult.setAttributeValue("Schema", foundCatalogObject.getSchemaName());
                // The join, OLAP, hierarchy and calculated view kinds are all reported under the
                // one search type "ColumnView"; any other catalog type is mapped back through
                // getSearchTypeForCatalogType.
                if (foundCatalogObject.getType().equals(com.sap.ndb.studio.sql.model.tables.ObjectType.JOIN_VIEW) || 
                        foundCatalogObject.getType().equals(com.sap.ndb.studio.sql.model.tables.ObjectType.OLAP_VIEW) || 
                        foundCatalogObject.getType().equals(com.sap.ndb.studio.sql.model.tables.ObjectType.HIERARCHY_VIEW) ||
                        foundCatalogObject.getType().equals(com.sap.ndb.studio.sql.model.tables.ObjectType.CALCULATED_VIEW)){
                    searchResult.setObjectType("ColumnView");                    
                } else {
                    searchResult.setObjectType(getSearchTypeForCatalogType(foundCatalogObject.getType()));                    
                }
                searchResult.setAttributeValue("Type", foundCatalogObject.getType().getName());
                // For tables the Type attribute is overwritten with the sub-type name, and column
                // tables are also flagged with setColumnTable(true).
                if (foundCatalogObject.getType().equals(com.sap.ndb.studio.sql.model.tables.ObjectType.TABLE)) {
                    searchResult.setAttributeValue("Type", foundCatalogObject.getSubType().getName());
                    if (foundCatalogObject.getSubType().equals(com.sap.ndb.studio.sql.model.tables.ObjectType.COLUMN_TABLE)) {
                        searchResult.setColumnTable(true);                        
                    }                    
                }
                results.add(searchResult);
            }
        } catch (Exception e) {
            // Any exception from type mapping, the query or result conversion is wrapped, so the
            // caller gets either the full list or no list.
            throw new SearchFrameworkException(e);
        }
        return results;
    }

    @Override
    public String getObjectTypeText(String objectType) {
        // Comparisons here are case-sensitive, unlike createObjectTypeRef; an unknown type, or a
        // known one in other casing, gives the empty string.
        if (objectType.equals("CatalogProcedure")) {
            return Messages.PROCEDURE_TYPE_TEXT_YMSG;
        } else if (objectType.equals("Table")) {
            return Messages.DATA_BASE_TABLE_YMSG;
        } else if (objectType.equals("View")) {
            return Messages.DATA_BASE_VIEW_YMSG;
        } else if (objectType.equals("ColumnView")) {
            return Messages.COLUMN_VIEWS_YMSG;
        } else if (objectType.equals("CatalogFunction")) {
            return Messages.CATALOG_FUNCTION_YMSG;
        }
        return "";

    }
}
