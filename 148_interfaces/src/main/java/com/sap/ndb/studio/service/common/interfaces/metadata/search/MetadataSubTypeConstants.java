package com.sap.ndb.studio.service.common.interfaces.metadata.search;

/**
 * Possible values for the {@link MetadataType#getSubType() sub type} attribute. Not all sub types are available for every main type.
 * 
 * @deprecated
 */
@Deprecated
public class MetadataSubTypeConstants {

	/*
	 * SQLScript2
	 */

	/**
	 * A SQLScript procedure.
	 */
	public static final String SQLSCRIPT2 = "SQLSCRIPT2";

	/*
	 * Procedure
	 */

	/**
	 * A procedure.
	 */
	public static final String PROCEDURE = "PROCEDURE";

	/**
	 * A procedure template.
	 */
	public static final String PROCEDURETEMPLATE = "PROCEDURETEMPLATE";

	/**
	 * A built-in procedure.
	 */
	public static final String BUILTIN = "BUILTIN";

	/*
	 * Index
	 */

	/**
	 * A inverted value index.
	 */
	public static final String INVERTED_VALUE = "INVERTED VALUE";

	/**
	 * A unique binary search tree index.
	 */
	public static final String BTREE_UNIQUE = "BTREE UNIQUE";

	/*
	 * Privileges
	 */

	/**
	 * A system privileges.
	 */
	public static final String SYSTEMPRIVILEGE = "SYSTEMPRIVILEGE";

	/**
	 * A object privileges.
	 */
	public static final String OBJECTPRIVILEGE = "OBJECTPRIVILEGE";

	/**
	 * A package privileges.
	 */
	public static final String PACKAGEPRIVILEGE = "PACKAGEPRIVILEGE";

	/**
	 * A analytic privileges.
	 */
	public static final String ANALYTICPRIVILEGE = "ANALYTICPRIVILEGE";

	/**
	 * A application privileges.
	 */
	public static final String APPLICATIONPRIVILEGE = "APPLICATIONPRIVILEGE";

	/*
	 * Table
	 */

	/**
	 * A column table.
	 */
	public static final String COLUMN = "COLUMN";

	/**
	 * A row table.
	 */
	public static final String ROW = "ROW";

	/**
	 * A virtual table.
	 */
	public static final String VIRTUAL = "VIRTUAL";

	/*
	 * Function
	 */

	/**
	 * A function.
	 */
	public static final String FUNCTION = "FUNCTION";

	/**
	 * A scalar function.
	 */
	public static final String SCALAR = "SCALAR";

	/**
	 * A table function.
	 */
	public static final String TABLE = "TABLE";

	/**
	 * A R function.
	 */
	public static final String R = "R";

	/**
	 * A L function.
	 */
	public static final String L = "L";

	/*
	 * Context
	 */

	/**
	 * A context.
	 */
	public static final String CONTEXT = "CONTEXT";

	/*
	 * Livecache
	 */

	/**
	 * A livecache.
	 */
	public static final String LIVECACHE = "LIVECACHE";

	/*
	 * Store type
	 */

	/**
	 * A store type cpbtree
	 */
	public static final String CPBTREE = "CPBTREE";

	/**
	 * A store type join
	 */
	public static final String JOIN = "JOIN";

	/**
	 * A store type olap
	 */
	public static final String OLAP = "OLAP";

	/**
	 * A store type calc
	 */
	public static final String CALC = "CALC";

	/**
	 * A view.
	 */
	public static final String VIEW = "VIEW";

	/**
	 * ModelStudio / MSIS: A sequence.
	 */
	public static final String SEQUENCE = "SEQUENCE";

	/**
	 * ModelStudio / MSIS: A schema.
	 */
	public static final String SCHEMA = "SCHEMA";

	/**
	 * ModelStudio / MSIS: Entity.
	 */
	public static final String ENTITY = "ENTITY";

	/**
	 * ModelStudio / MSIS: Structure.
	 */
	public static final String STRUCTURE = "STRUCTURE";
	
	/**
	 * ModelStudio / MSIS: Analytic view.
	 */
	public static final String ANALYTICVIEW = "ANALYTICVIEW";

	/**
	 * ModelStudio / MSIS: Attribute view.
	 */
	public static final String ATTRIBUTEVIEW = "ATTRIBUTEVIEW";

	/**
	 * ModelStudio / MSIS: Calculation view.
	 */
	public static final String CALCULATIONVIEW = "CALCULATIONVIEW";

	/**
	 * ModelStudio / MSIS: Hierarchy view.
	 */
	public static final String HIARARCHY = "HIARARCHY";

	/**
	 * EPM / EPM: EPM Model.
	 */
	public static final String EPMMODEL = "EPMMODEL";

	/**
	 * EPM / EPM: EPM Query Source.
	 */
	public static final String EPMQUERYSOURCE = "EPMQUERYSOURCE";

	/**
	 * XS / XS: XSJS service
	 */
	public static final String XSJS = "XSJS";

	/**
	 * XS / XS: XSJS lib service
	 */
	public static final String XSJSLIB = "XSJSLIB";

	/**
	 * XS / XS: XSODATA service
	 */
	public static final String XSODATA = "XSODATA";

	/**
	 * XS / XS: XS access
	 */
	public static final String XSACCESS = "XSACCESS";

	
	/**
	 * XS / XS: XS privileges
	 */
	public static final String XSPRIVILEGES = "XSPRIVILEGES";
	
	/**
	 * XS / XS: XS application
	 */
	public static final String XSAPP = "XSAPP";
	
	/**
	 * HDBTABLE
	 */
	public static final String HDBTABLE = "HDBTABLE";

	/**
	 * HDBVIEW
	 */
	public static final String HDBVIEW = "HDBVIEW";

	/**
	 * HDBSEQUENCE
	 */
	public static final String HDBSEQUENCE = "HDBSEQUENCE";

	/**
	 * HDBROLE
	 */
	public static final String HDBROLE = "HDBROLE";

	/**
	 * HDBSTRUCTURE
	 */
	public static final String HDBSTRUCTURE = "HDBSTRUCTURE";

	/**
	 * HDBDD
	 */
	public static final String HDBDD = "HDBDD";

	/**
	 * HDBSCHEMA
	 */
	public static final String HDBSCHEMA = "HDBSCHEMA";

	/**
	 * HDBProcedure
	 */
	public static final String HDBPROCEDURE = "HDBPROCEDURE";

	/**
	 * HDBScalarFunction
	 */
	public static final String HDBSCALARFUNCTION = "HDBSCALARFUNCTION";

	/**
	 * HDBTableFunction
	 */
	public static final String HDBTABLEFUNCTION = "HDBTABLEFUNCTION";
}
