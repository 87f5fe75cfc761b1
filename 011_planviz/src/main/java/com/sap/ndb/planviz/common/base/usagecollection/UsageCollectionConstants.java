/*
 * Holds the fixed name, host, instance number, port and login values for the usage collection
 * database connection.
 */
package com.sap.ndb.planviz.common.base.usagecollection;

public class UsageCollectionConstants {
  public static final String CONN_NAME = "UsageCollectionDB";
  public static final String CONN_ADDR = "10.60.44.189";
  public static final String CONN_INSTANCE_NUM = "38";
  public static final String CONN_PORT_NUM = "33815";

  public static final String CONN_USER = "SYSTEM";
  public static final String CONN_PASSWD = "<password>";
}
