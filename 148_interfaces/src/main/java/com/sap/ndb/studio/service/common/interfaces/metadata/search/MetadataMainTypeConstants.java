package com.sap.ndb.studio.service.common.interfaces.metadata.search;

/**
 * Possible values for the {@link MetadataType#getMainType() main type} attribute.
 * 
 * @deprecated
 */
@Deprecated
public class MetadataMainTypeConstants {

	/**
	 * A package object
	 */
	public static final String PACKAGE = "PACKAGE";

	/**
	 * A procedure object
	 */
	public static final String PROCEDURE = "PROCEDURE";

	/**
	 * A CDS data definition object
	 */
	public static final String CDS_DD = "CDS_DD";

	/**
	 * A schema object (database schema / catalog)
	 */
	public static final String SCHEMA = "SCHEMA";

	/**
	 * A table object
	 */
	public static final String TABLE = "TABLE";

	/**
	 * A table type object
	 */
	public static final String TABLE_TYPE = "TABLE_TYPE";

	/**
	 * A view object
	 */
	public static final String VIEW = "VIEW";

	/**
	 * A sequence object
	 */
	public static final String SEQUENCE = "SEQUENCE";

	/**
	 * A index object
	 */
	public static final String INDEX = "INDEX";

	/**
	 * A function object
	 */
	public static final String FUNCTION = "FUNCTION";

	/**
	 * A trigger object
	 */
	public static final String TRIGGER = "TRIGGER";

	/**
	 * A synonym object
	 */
	public static final String SYNONYM = "SYNONYM";

	/**
	 * A role object
	 */
	public static final String ROLE = "ROLE";

	/**
	 * A EPM object. Synonym for {@link #EPM_QUERY_SOURCE}.
	 */
	public static final String EPM_MODEL = "EPM_MODEL";

	/**
	 * A EPM object. Synonym for {@link #EPM_MODEL}.
	 */
	public static final String EPM_QUERY_SOURCE = EPM_MODEL;

	/**
	 * A remote source object
	 */
	public static final String REMOTE_SOURCE = "REMOTE_SOURCE";

	/**
	 * A privilege object
	 */
	public static final String PRIVILEGE = "PRIVILEGE";

	/**
	 * A XSJS module
	 */
	public static final String XSJS = "XSJS";

	/**
	 * A XS Odata service
	 */
	public static final String XSODATA = "XSODATA";

	/**
	 * A XS access object
	 */
	public static final String XSACCESS = "XSACCESS";

	/**
	 * A XS application object
	 */
	public static final String XSAPP = "XSAPP";

}
