/*
 * Leaf element built with one string-typed attribute; its URI and qualified name are null, so
 * render writes it under its local name.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;

public class ElementWithOneAttribute extends SimpleElement
{
  public ElementWithOneAttribute(String elementName, String attributeName, String attributeValue, DeploymentContext context) {
    super(elementName, context);
    attributes.addAttribute(null, attributeName, null, ElementImpl.TYPE_STRING, attributeValue);
  }
}
