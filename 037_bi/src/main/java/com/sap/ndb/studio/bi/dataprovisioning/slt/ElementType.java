package com.sap.ndb.studio.bi.dataprovisioning.slt;

/**
*This static class gives you the information about the type
*of node.This is used in table source or tree source in Data  load wizard.
*
*
*/
public class ElementType {
	/**
	 * Type codes: T marks a table row, C marks the Continue... paging marker.
	 */
	public static String TABLE_TYPE = "T";
	public static String CONTINUE = "C";
}
