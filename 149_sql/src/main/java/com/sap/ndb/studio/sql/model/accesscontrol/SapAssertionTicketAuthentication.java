/*
 * Marker subtype of AuthenticationMethod that adds no members of its own.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

public interface SapAssertionTicketAuthentication extends AuthenticationMethod {

}
