/*
 * Answers three boolean properties for catalog tables from their engine table type, for use in
 * expression-based checks. isProxyTable is true for "VIRTUAL", isExtendedTable for "EXTENDED", and
 * isHanaTable for "COLUMN STORE", "ROW STORE" or "COLUMN SPLIT". Unknown properties, receivers
 * that are not TableNDB, and a null engine type all give false.
 */
package com.sap.ndb.studio.federation.catalog.navigator;

import com.sap.ndb.studio.catalog.internal.TableNDB;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Property tester for proxy tables
 * 
 */
public class ProxyTableTester extends PropertyTester {

  private final static String PPTY_VALID_PROXY = "isProxyTable";
  private final static String PPTY_VALID_HANATABLE = "isHanaTable";
  private final static String PPTY_VALID_EXTENDEDTABLE = "isExtendedTable";
  
  @Override
  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

    if (PPTY_VALID_PROXY.equals(property) && receiver instanceof TableNDB) {
      TableNDB table = (TableNDB) receiver;
      if (table.getEngineTableType() != null) {
        return table.getEngineTableType().equals("VIRTUAL");
      }
    }else if (PPTY_VALID_EXTENDEDTABLE.equals(property) && receiver instanceof TableNDB) {
        TableNDB table = (TableNDB) receiver;
        if (table.getEngineTableType() != null) {
          return table.getEngineTableType().equals("EXTENDED");
        }
      } else if (PPTY_VALID_HANATABLE.equals(property) && receiver instanceof TableNDB) {
      TableNDB table = (TableNDB) receiver;
      String engineTableType = table.getEngineTableType();
     // A null type gives false before any equals call is made on it.
     if (table.getEngineTableType() == null) {
        return false;
     }
      // Virtual and extended tables are rejected first, before the list of plain store types is
      // checked.
      if (table.getEngineTableType().equals("VIRTUAL") || 
          table.getEngineTableType().equals("EXTENDED")) {  //$NON-NLS-1$
        return false;
      }
      if ("COLUMN STORE".equals(engineTableType) || 
          "ROW STORE".equals(engineTableType) ||  //$NON-NLS-1$
          "COLUMN SPLIT".equals(engineTableType)) {  //$NON-NLS-1$
        return true;
      }

    }
      // Reached for unmatched properties, receivers that are not TableNDB, null types and any type
      // outside the lists above.
      return false;

    }

}
