/*
 * Passes for a system or closed system that is also a container and whose direct parent in the
 * data model tree is not a link. Every other receiver fails, and neither the property name nor the
 * expected value is consulted.
 */
package com.sap.ndb.studio.navigator.expressions;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import org.eclipse.core.expressions.PropertyTester;

public class LinkSubfolderPropertyTester extends PropertyTester {

  @Override
  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

    if (!(receiver instanceof IContainer)) {
      return false;
    }

    if (!((receiver instanceof ISAPSystem) || (receiver instanceof ISAPSystemClosed))) {
      return false;
    }

   IElement system = (IElement)receiver;
    IContainer parentLink = DataModel.getTree().getParent(system);
    if (!(parentLink instanceof ILink)) {
      return true;
    }
    return false;
  }

}
