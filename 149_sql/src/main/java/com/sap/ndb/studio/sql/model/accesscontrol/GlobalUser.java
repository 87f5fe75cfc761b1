/*
 * A User subtype that adds no members of its own.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

public interface GlobalUser extends User {

}
