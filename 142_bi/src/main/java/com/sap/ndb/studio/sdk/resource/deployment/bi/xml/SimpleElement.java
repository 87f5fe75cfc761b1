/*
 * Leaf element: getElements returns null, so render writes only its tag, attributes and text, and
 * renderJoinViewDdl adds nothing to the DDL buffer.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;

import java.util.List;

public class SimpleElement extends ElementImpl
{
  
  public SimpleElement(String name, DeploymentContext context) {
    super(name, context);
  }

  //
  // implements Element
  //
  public void initialize() throws DeploymentException {
  }
  
  public List<Element> getElements() {
    return null;
  }
}
