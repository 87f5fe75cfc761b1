/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package com.sap.ndb.studio.admin.model.temptableapi;

public interface ITempTableFilter {

}
