/*
 * Tests whether a container may act as a link folder, regardless of the property name. Every
 * folder passes, a link passes only when it has a location and its parent is not itself a link,
 * and any other receiver fails.
 */
package com.sap.ndb.studio.navigator.expressions;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import org.eclipse.core.expressions.PropertyTester;

public class LinkFolderPropertyTester extends PropertyTester {

  @Override
  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
    if (!(receiver instanceof IContainer)) {
      return false;
    }

    if (receiver instanceof IFolder) {
      return true;
    }

    else if (receiver instanceof ILink) {
      ILink link = (ILink)receiver;
      IContainer parentLink = DataModel.getTree().getParent(link);
      if (!(parentLink instanceof ILink) && link.getLocation() != null) {
        return true;
      }
      return false;
    }
    return false;
  }

}
