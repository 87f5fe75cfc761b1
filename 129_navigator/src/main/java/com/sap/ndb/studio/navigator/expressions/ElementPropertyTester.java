/*
 * Answers the isUnderLink property for navigator elements. The test passes when the presence of an
 * ILink ancestor, as found by findParent, matches the expected Boolean. Receivers that are not
 * elements, other property names and expected values that are not Boolean all give false.
 */
package com.sap.ndb.studio.navigator.expressions;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import org.eclipse.core.expressions.PropertyTester;

public class ElementPropertyTester extends PropertyTester {

  private static final String IS_UNDERLINK = "isUnderLink";
  
  @Override
  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

    if (!(receiver instanceof IElement)) {
      return false;
    }
    IElement element = (IElement)receiver;

    /*
     * IS_UNDERLINK
     */
    if (property.equals(IS_UNDERLINK)) {
      if (expectedValue instanceof Boolean) {

        boolean value = ((Boolean)expectedValue).booleanValue();
        ILink link = DataModel.getTree().findParent(element, ILink.class);

        // For example, an element with no link above it passes when the expected value is false.
        if ((link != null) == value) {
          return true;
        }
        return false;
      }
    }
    
    
    return false;
  }
}
