/*
 * Evaluates properties of an SAP system node for expression-based enablement. Most state comes
 * from the SAPSystemObject held in the system's data; the daemon check reads the SAPInstanceObject
 * of each child instance instead. Each branch compares one fact with the expected value, which is
 * a Boolean or a String depending on the property. Property names are matched exactly, while
 * String expected values are compared ignoring case.
 */
package com.sap.ndb.studio.navigator.expressions;

import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

import java.util.Collection;

import org.eclipse.core.expressions.PropertyTester;

public class SAPSystemPropertyTester extends PropertyTester {

  private static final String IS_SAPCONTROL_ENABLED = "isSAPControlEnabled";
  private static final String IS_SAPCONTROL = "isSAPControl";
  private static final String IS_HDBDAEMON = "isHDBDaemon";
  private static final String IS_STATECOLOR = "isStateColor";
  private static final String IS_SINGLEDB = "isSingleDB";
  private static final String IS_SYSTEMDB = "isSystemDB";
  private static final String IS_USERDB = "isUserDB";

  
  @Override
  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

    // Only ISAPSystem receivers are tested; anything else fails before the property is looked at.
    if (!(receiver instanceof ISAPSystem)) {
      return false;
    }
    ISAPSystem sapSystem = (ISAPSystem)receiver;

    /*
     * IS_SAPCONTROL_ENABLED
     */
    if (property.equals(IS_SAPCONTROL_ENABLED)) {
      if (expectedValue instanceof Boolean) {

        Object data = sapSystem.getData();
        if (data instanceof SAPSystemObject) {
          SAPSystemObject sapSystemObject = (SAPSystemObject)data;

          // Boolean properties pass when the fact equals the expected value, so an expected false
          // asks for the fact to be absent.
          boolean value = ((Boolean)expectedValue).booleanValue();
          if (sapSystemObject.getSystemSAPControl().isEnabled() == value) {
            return true;
          }
          return false;
        }
      }
    }
    /*
     * IS_SAPCONTROL
     */
    else if (property.equals(IS_SAPCONTROL)) {
      if (expectedValue instanceof Boolean) {

        Object data = sapSystem.getData();
        if (data instanceof SAPSystemObject) {
          SAPSystemObject sapSystemObject = (SAPSystemObject)data;

          boolean value = ((Boolean)expectedValue).booleanValue();
          // Unlike the enabled flag above, this reads whether the SAPControl status in the current
          // system state is OK.
          if (sapSystemObject.getSystemState().getStatusSAPControl().isOK() == value) {
            return true;
          }
          return false;
        }
      }
    }

    /*
     * IS_HDBDAEMON
     */
    if (property.equals(IS_HDBDAEMON)) {
      if (expectedValue instanceof String) {

        // look if all SAP instances are started
        Collection<ISAPInstance> children = DataModel.getTree().getChildren(sapSystem, ISAPInstance.class);
        int started = 0;
        int number = children.size();
        for (ISAPInstance sapInstance : children) {
          Object data = sapInstance.getData();
          if (data instanceof SAPInstanceObject) {
            SAPInstanceObject sapInstanceObject = (SAPInstanceObject)data;
            if (sapInstanceObject.getInstanceState().getDaemonProcessStateColor() == STATE_COLOR.SAP_CONTROL_GREEN) {
              started++;
            }
          }
        }

        String value = ((String)expectedValue);
        if (value.equalsIgnoreCase("STARTABLE")) {

          // STARTABLE means at least one instance is not started, so 2 of 3 green passes. With no
          // instances, both 0 < 0 here and 0 > 0 below fail.
          if (started < number) {
            return true;
          }
          return false;
        }
        else if (value.equalsIgnoreCase("STOPABLE")) {

          // STOPABLE means at least one instance is started.
          if (started > 0) {
            return true;
          }
          return false;
        }
      }
    }
    /*
     * IS_STATECOLOR
     */
    if (property.equals(IS_STATECOLOR)) {
      if (expectedValue instanceof String) {

        Object data = sapSystem.getData();
        if (data instanceof SAPSystemObject) {
          SAPSystemObject sapSystemObject = (SAPSystemObject)data;

          String value = ((String)expectedValue);

          // A missing color fails for every expected value.
          if (sapSystemObject.getStateColor() == null) {
            return false;
          }
          
          // The expected String must name the current color, so GREEN or green matches
          // SAP_CONTROL_GREEN.
          switch (sapSystemObject.getStateColor()) {
            case SAP_CONTROL_GRAY:
              return value.equalsIgnoreCase("GRAY");
            case SAP_CONTROL_GREEN:
              return value.equalsIgnoreCase("GREEN");
            case SAP_CONTROL_YELLOW:
              return value.equalsIgnoreCase("YELLOW");
            case SAP_CONTROL_RED:
              return value.equalsIgnoreCase("RED");
          }
        }
      }
    }

    /*
     * Is Single DB System?
     */
    if (property.equals(IS_SINGLEDB)) {
      if (expectedValue instanceof Boolean) {

        Object data = sapSystem.getData();
        if (data instanceof SAPSystemObject) {
          SAPSystemObject sapSystemObject = (SAPSystemObject)data;

          boolean value = ((Boolean)expectedValue).booleanValue();
          // The single, system and user database checks each compare the database type with one
          // DATABASE_TYPE constant.
          if ((sapSystemObject.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.SINGLE_DB)) == value) {
            return true;
          }
          return false;
        }
      }
    }
    /*
     * Is System Database?
     */
    else if (property.equals(IS_SYSTEMDB)) {
      if (expectedValue instanceof Boolean) {

        Object data = sapSystem.getData();
        if (data instanceof SAPSystemObject) {
          SAPSystemObject sapSystemObject = (SAPSystemObject)data;


          boolean value = ((Boolean)expectedValue).booleanValue();
          if ((sapSystemObject.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB)) == value) {
            return true;
          }
          return false;
        }
      }
    }

    /*
     * Is User Database?
     */
    else if (property.equals(IS_USERDB)) {
      if (expectedValue instanceof Boolean) {

        Object data = sapSystem.getData();
        if (data instanceof SAPSystemObject) {
          SAPSystemObject sapSystemObject = (SAPSystemObject)data;


          boolean value = ((Boolean)expectedValue).booleanValue();
          if ((sapSystemObject.getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.USER_DB)) == value) {
            return true;
          }
          return false;
        }
      }
    }

    // Reached when no branch returned: an unknown property, an unexpected expected-value type,
    // data that is not an SAPSystemObject, or an unmatched daemon value or color all yield true.
    return true;
  }
}
