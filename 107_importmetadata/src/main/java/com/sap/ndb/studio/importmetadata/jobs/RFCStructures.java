/*
 * Nested enums, one per record layout, whose constants name that layout's fields; their names
 * parallel the fields held by ExtractorDetailed and this package's row classes.
 */
package com.sap.ndb.studio.importmetadata.jobs;

public interface RFCStructures {
	/**
	 * The first seven constants repeat ZPR_T_EXT_PROP in order; declaration order fixes each
	 * ordinal.
	 */
	public static enum ZPR_S_EXT_DETAILS {OLTPSOURCE, LOGSYS, OBJVERS, EXMETHOD, EXTRACTOR, EXSTRUCT, EXT_OBJ_TYPE, T_EXT_FIELDS, T_VIEW_FIELDS, T_TABL_USED, T_JOIN_COND, T_SELECT_COND}
	
	public static enum ZPR_T_EXT_PROP {OLTPSOURCE, LOGSYS, OBJVERS, EXMETHOD, EXTRACTOR, EXSTRUCT, EXT_OBJ_TYPE}
	
	public static enum ZPR_T_EXT_FIELDS {FIELD, KEYFLAG, SELECTION, SELOPTS, POSITION, TABNAME, FIELDNAME, DDTEXT}
		
	public static enum ZPR_T_VIEW_FIELDS {VIEWFIELD, OBJPOS, TABNAME, FIELDNAME, KEYFLAG}
	
	public static enum ZPR_T_TABL {TABNAME, TABPOS}
	
	public static enum ZPR_T_JOIN_COND {FORTABLE, FORKEY, CHECKTABLE, CHECKFIELD, PRIMPOS}
	
	public static enum ZPR_T_SEL_COND {POSITION, TABNAME, FIELDNAME, OPERATOR, CONSTANTS, AND_OR}
	
	
}
