package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Element that holds child elements in the order they are added. The children are rendered
 * inside the element's tag and contribute their join view DDL in that order.
 */
abstract public class CollectionElementImpl extends ElementImpl implements CollectionElement
{
  protected List<Element> elements = new ArrayList<Element>();

  public CollectionElementImpl(String name, DeploymentContext context) {
    super(name, context);
  }

  //
  // implements CollectionElement
  //

  public void addElement(Element element) {
    elements.add(element);
  }

  /**
   * Returns the live list of children, so what is added shows in the rendering.
   */
  @Override
  public List<Element> getElements() {
    return elements;
  }

  @Override
  public boolean isCollection() {
    return true;
  }
}
