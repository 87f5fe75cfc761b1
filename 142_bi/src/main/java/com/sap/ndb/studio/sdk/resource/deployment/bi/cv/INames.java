package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

/**
 * Defines the commonly used names of the xml-schema involved in the .view
 * deployment.
 * 
 */
public interface INames {


	/** The Attribute named version. */
	public static final String ATR_VERSION = "version";

	/** The Attribute named name. */
	public static final String ATR_NAME = "name";

	/** The Attribute named value. */
	public static final String ATR_VALUE = "value";

	/** The Attribute named type. */
	public static final String ATR_TYPE = "type";

	/** The Attribute named table. */
	public static final String ATR_TABLE = "table";

	/** The Attribute named column. */
	public static final String ATR_COLUMN = "column";

	/** The Attribute named isVisible. */
	public static final String ATR_IS_VISIBLE = "isVisible";
	
	/** The attribute "schema". */
	public static final String ATR_SCHEMA = "schema";
}
