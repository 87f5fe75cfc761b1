/*
 * Finer-grained type codes. Many of them share strings with MetadataTypeConstants or
 * MetadataMainTypeConstants; for example, TABLE, VIEW, SCHEMA and SEQUENCE are spelled the same in
 * all three sets. A single string compared against these sets can therefore match an entry in more
 * than one of them. Compare against the constants themselves rather than against text typed from
 * the constant names, because two values here are spelled differently from their names.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata.core;

public class MetadataSubTypeConstants {

	public static final String ANALYTICPRIVILEGE = "ANALYTICPRIVILEGE";
	public static final String ANALYTICVIEW = "ANALYTICVIEW";
	public static final String APPLICATIONPRIVILEGE = "APPLICATIONPRIVILEGE";
	public static final String ATTRIBUTEVIEW = "ATTRIBUTEVIEW";
	/**
	 * This value and INVERTED_VALUE are the only ones whose text differs from the constant name:
	 * the underscore becomes a space. So BTREE_UNIQUE holds "BTREE UNIQUE".
	 */
	public static final String BTREE_UNIQUE = "BTREE UNIQUE";
	public static final String BUILTIN = "BUILTIN";
	public static final String CALC = "CALC";
	public static final String CALCULATIONVIEW = "CALCULATIONVIEW";
	public static final String CPBTREE = "CPBTREE";
	public static final String COLUMN = "COLUMN";
	public static final String CONTEXT = "CONTEXT";
	public static final String ENTITY = "ENTITY";
	public static final String EPMMODEL = "EPMMODEL";
	public static final String EPMQUERYSOURCE = "EPMQUERYSOURCE";
	public static final String FUNCTION = "FUNCTION";
	/**
	 * HDB-prefixed codes. HDBPROCEDURE, HDBSCHEMA and HDBVIEW have the same strings in
	 * MetadataTypeConstants, while the other HDB codes appear only in this class.
	 */
	public static final String HDBDD = "HDBDD";
	public static final String HDBPROCEDURE = "HDBPROCEDURE";
	public static final String HDBROLE = "HDBROLE";
	public static final String HDBSCALARFUNCTION = "HDBSCALARFUNCTION";
	public static final String HDBSCHEMA = "HDBSCHEMA";
	public static final String HDBSEQUENCE = "HDBSEQUENCE";
	public static final String HDBSTRUCTURE = "HDBSTRUCTURE";
	public static final String HDBTABLE = "HDBTABLE";
	public static final String HDBTABLEFUNCTION = "HDBTABLEFUNCTION";
	public static final String HDBVIEW = "HDBVIEW";
	public static final String HIARARCHY = "HIARARCHY";
	public static final String INVERTED_VALUE = "INVERTED VALUE";
	public static final String JOIN = "JOIN";
	public static final String L = "L";
	public static final String LIVECACHE = "LIVECACHE";
	/**
	 * OBJECTPRIVILEGE, like the other codes here that end in PRIVILEGE, is a separate string from
	 * the single PRIVILEGE code in MetadataMainTypeConstants.
	 */
	public static final String OBJECTPRIVILEGE = "OBJECTPRIVILEGE";
	public static final String OLAP = "OLAP";
	public static final String PACKAGEPRIVILEGE = "PACKAGEPRIVILEGE";
	public static final String PROCEDURE = "PROCEDURE";
	public static final String PROCEDURETEMPLATE = "PROCEDURETEMPLATE";
	public static final String R = "R";
	public static final String ROW = "ROW";
	public static final String SCALAR = "SCALAR";
	public static final String SCHEMA = "SCHEMA";
	public static final String SEQUENCE = "SEQUENCE";
	public static final String SQLSCRIPT2 = "SQLSCRIPT2";
	public static final String STRUCTURE = "STRUCTURE";
	public static final String SYSTEMPRIVILEGE = "SYSTEMPRIVILEGE";
	public static final String TABLE = "TABLE";
	public static final String VIEW = "VIEW";
	public static final String VIRTUAL = "VIRTUAL";
	/**
	 * These XS codes repeat the strings used in MetadataTypeConstants. XSPRIVILEGES appears only
	 * in this class.
	 */
	public static final String XSACCESS = "XSACCESS";
	public static final String XSAPP = "XSAPP";
	public static final String XSJS = "XSJS";
	public static final String XSJSLIB = "XSJSLIB";
	public static final String XSODATA = "XSODATA";
	public static final String XSPRIVILEGES = "XSPRIVILEGES";
}
