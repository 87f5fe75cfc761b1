/*
 * Fixes the generic connection manager type to java.sql.Connection and adds no members.
 */
package com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc;

import com.sap.ndb.studio.dwb.core.internal.connectionpool.IConnectionManager;

import java.sql.Connection;

public interface IJdbcConnectionManager extends IConnectionManager<Connection> {

}
