/*
 * Answers property tests that decide whether table commands apply to a catalog node. Only
 * ITableSDB receivers can pass. Each known property name checks its own rule on the numeric table
 * type, the parent folder, the name or the enum type, and any property name not listed passes.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.ViewTables;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * This class tests the validity of a catalog table node for the table
 * related commands.
 */

public class ValidTableTester extends PropertyTester {

  public ValidTableTester() {
  }

  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
    if (receiver instanceof ITableSDB) {
      if (property.equals("canShow")) {
        // canShow holds only for ITableNDB nodes whose type code is 0.
        if ((receiver instanceof ITableNDB) && (((ITableNDB) receiver).getTableType() == 0))
          return true;
      } else if (property.equals("canShowStmt")) {
        // canShowStmt excludes partition objects. Type code 0 always passes, codes 6 to 10 and 15
        // pass only below a ViewTables folder, and all other codes fall through to false.
        if (receiver instanceof ITableNDB && !(receiver instanceof TablePartitionsObject)) {
          if (((ITableNDB) receiver).getTableType() == 0) {
            return true;
          } else if (((ITableNDB) receiver).getTableType() == 6
          			 || ((ITableNDB) receiver).getTableType() == 7
          			 || ((ITableNDB) receiver).getTableType() == 8
          			 || ((ITableNDB) receiver).getTableType() == 9 
          			 || ((ITableNDB) receiver).getTableType() == 10
          			 || ((ITableNDB) receiver).getTableType() == 15){
            
            if(((ITableNDB) receiver).getParent() instanceof ViewTables)
              return true;
            else return false;
          }
        }
      } else if (property.equals("canShowContent")) {

        // no content for the table partitions details tree
        Control ctrl = Display.getCurrent().getFocusControl();
        // The focus check runs first: when the focused control carries the name
        // TablePartitionsDetailsTree, content is refused for any receiver.
        if (ctrl != null) {
          Object data = ctrl.getData("name");
          if (data != null && data instanceof String)
            if(((String)data).equals("TablePartitionsDetailsTree")) 
              return false;
        }
        if (receiver instanceof ITableSDB) {
          
          //table types 6 and 7 only have content below the views folder
          if((((ITableNDB) receiver).getTableType() == 6 ||
              ((ITableNDB) receiver).getTableType() == 7) &&
              !(((ITableNDB) receiver).getParent() instanceof ViewTables))
             return false;
          
          // Type code 5 and names ending in "/RV" never show content; everything else that passes
          // the folder rule above returns true.
          if (((ITableNDB) receiver).getTableType() == 5) {
            return false;
          } else if (((ITableSDB) receiver).getName().endsWith("/RV")) {
            return false;
          }
          return true;
        }
      } else if(property.equals("isTableType")) {
        if(receiver instanceof ITableSDB) {
          if((expectedValue instanceof String) ){
            // The enum constant's name is compared with the expected string ignoring case; a null
            // enum type or an expected value that is not a String fails.
            ITableSDB.TABLE_TYPE tableType = ((ITableNDB) receiver).getEnumTableType();
            if(tableType!= null && tableType.name().equalsIgnoreCase((String) expectedValue))
              return true;
          }
        }
        
      } else {
        // Any property name not handled above returns true for every ITableSDB receiver.
        return true;
      }

    }
    // Receivers that are not ITableSDB, and known properties whose rule did not match, end here.
    return false;
  }
}
