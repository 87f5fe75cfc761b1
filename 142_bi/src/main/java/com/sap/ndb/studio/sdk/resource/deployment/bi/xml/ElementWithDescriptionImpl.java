/*
 * Base for elements that accept a Descriptions object and report themselves as collections.
 * setDescription stores the object in a private field. The renderDescription hook, which
 * ElementImpl.render calls just before the end tag, writes nothing here.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

abstract public class ElementWithDescriptionImpl extends ElementImpl implements ElementWithDescription
{
  public final boolean DESCRIPTIONS_ACTIVE = false;
      
  public static final String ELEMENT_DESCRIPTION      = "description";
  public static final String ELEMENT_DESCRIPTIONS      = "descriptions";
  public static final String ATR_LANGUAGE             = "language";

  private Descriptions m_descriptions = null;
  
  public ElementWithDescriptionImpl(String name, DeploymentContext context) {
    super(name, context);
  }
  
  /**
   * Reports true, though child handling is still the one inherited from ElementImpl.
   */
  public boolean isCollection() {
    return true;
  }
  
  public void renderDescription(XMLStreamWriter xmlWriter) throws XMLStreamException {
  }
  
  @Override
  public void setDescription(Descriptions descriptions)
  {
    m_descriptions = descriptions;
  }
}
