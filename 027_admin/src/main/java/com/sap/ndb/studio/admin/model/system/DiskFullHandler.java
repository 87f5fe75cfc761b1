/*
 * Declares a DatabaseEventHandler subtype that adds no members of its own.
 */
package com.sap.ndb.studio.admin.model.system;

public interface DiskFullHandler extends DatabaseEventHandler {

}
