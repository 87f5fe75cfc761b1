/*
 * String ids for the object types a search can cover, passed to SearchAPI.setObjectType or
 * SearchEngine.setObjectType to choose what is searched; SearchEngine keys each type's search
 * expressions by these ids.
 */
package com.sap.ndb.studio.bi.search.engine;

public interface ISearchConstants {
	public final static String		OBJTYPE_ATTRIBUTE_VIEW			= "attributeview";
	public final static String		OBJTYPE_ANALYTIC_VIEW			= "analyticview";
	public final static String		OBJTYPE_CALCULATION_VIEW		= "calculationview";
	public final static String		OBJTYPE_ANALYTIC_PRIVILEGE		= "analyticprivilege";
	public final static String		OBJTYPE_REPO_PROCEDURE			= "procedure";
	/**
	 * Catalog ids start with a capital letter, while repository ids are lower case; SearchEngine
	 * matches ids with equals and HashMap keys, so the case must match exactly.
	 */
	public final static String		OBJTYPE_CATALOG_TABLE			= "Table";
	public final static String		OBJTYPE_CATALOG_VIEW			= "View";
	public final static String		OBJTYPE_COLUMN_VIEW				= "ColumnView";
	public final static String		OBJTYPE_CATALOG_PROCEDURE		= "CatalogProcedure";
	public final static String		OBJTYPE_USER_DEFINED			= "USER DEFINED";
	public final static String		OBJTYPE_EPM_MODEL				= "epmmodel";
	public final static String		OBJTYPE_TABLE_FUNCTION			= "hdbtablefunction";
	public final static String		OBJTYPE_HDB_PROCEDURE			= "hdbprocedure";
	public final static String		OBJTYPE_SCALAR_FUNCTION			= "hdbscalarfunction";
	public final static String		OBJTYPE_DECISION_TABLE			= "hdbruldec";
	public final static String		OBJTYPE_CDS_ENTITY				= "CDS_ENTITY";
	public final static String		OBJTYPE_CDS_VIEW				= "CDS_VIEW";
	public final static String		OBJTYPE_CATALOG_FUNCTION   		= "CatalogFunction";
}
