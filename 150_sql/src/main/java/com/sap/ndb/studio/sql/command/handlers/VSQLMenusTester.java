package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.sql.model.tables.impl.ColumnImpl;
import com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerImpl;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.emf.ecore.EObject;

/**
 * This class tests whether the Visual SQL designer of the receiver has valid columns.
 */

public class VSQLMenusTester extends PropertyTester {

  public VSQLMenusTester() {}

  /**
   * Finds the SQL designer behind the receiver and reports whether it has valid columns. The
   * property name and arguments are not checked. Any other receiver, or a container of the wrong
   * type, gives false.
   */
  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
    if (receiver instanceof SQLDesignerView) {
      return hasValidColumns((SQLDesignerImpl)((SQLDesignerView)receiver).getSqlDesigner());
    }
    // Check if the column's grandparent is the SQL designer
    else if (receiver instanceof ColumnImpl) {
      // A column is expected to sit two containment levels below the designer.
      EObject columnRoot = ((ColumnImpl)receiver).eContainer().eContainer();
      if (columnRoot instanceof SQLDesignerImpl) {
        return hasValidColumns((SQLDesignerImpl)columnRoot);
      }
    }
    // Check if the table view is contained in the SQL designer view
    else if (receiver instanceof TableView) {
      EObject columnRoot = ((TableView)receiver).eContainer();
      if (columnRoot instanceof SQLDesignerView) {
        return hasValidColumns((SQLDesignerImpl)((SQLDesignerView)columnRoot).getSqlDesigner());
      }
    }

    return false;
  }

  /**
   * Test to detect if the columns list has a valid column
   * 
   * @param sqlDesigner
   * @return true if the designer has valid columns
   */
  public boolean hasValidColumns(SQLDesignerImpl sqlDesigner) {
    // A null designer tests false.
    if (sqlDesigner != null) {
      return sqlDesigner.hasValidColumns();
    }
    return false;
  }
}
