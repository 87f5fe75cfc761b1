package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.catalog.ICatalog;

import org.eclipse.core.expressions.PropertyTester;

/**
 * This class tests whether a catalog node can show its content.
 */

public class ValidCatalogTester extends PropertyTester {

  public ValidCatalogTester() {
  }

  /**
   * True only for the "canShowContent" property on a catalog; every other property or receiver
   * gives false.
   */
  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
    if (receiver instanceof ICatalog)
      if (property.equals("canShowContent")) {
        return true;
      }

    return false;
  }
}
