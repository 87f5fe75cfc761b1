/*
 * Adds no methods to IConnectionUI. ConnectionDetailsUIFactory.getAdapter accepts its subtypes as
 * class keys.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

public interface IAdvancedDetailsConnectionUI extends IConnectionUI {

	
}
