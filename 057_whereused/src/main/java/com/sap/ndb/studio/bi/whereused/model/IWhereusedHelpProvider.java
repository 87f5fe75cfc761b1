/*
 * Declares one no-argument callback, whereusedextension, returning nothing.
 */
package com.sap.ndb.studio.bi.whereused.model;

public interface IWhereusedHelpProvider{

	public  void whereusedextension();

}
