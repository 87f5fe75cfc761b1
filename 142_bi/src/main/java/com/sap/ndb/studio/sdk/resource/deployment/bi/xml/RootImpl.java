/*
 * Top element that wraps the tree in a document: render starts the document, writes the tree
 * through ElementImpl.render, ends it, then closes the writer, so nothing more may follow.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

abstract public class RootImpl extends ElementImpl implements Element, Root
{
  public RootImpl(String name, DeploymentContext context) {
    super(name, context);
  }
  
  public void render(XMLStreamWriter xmlWriter) throws XMLStreamException {
    
    xmlWriter.writeStartDocument();
    {
      super.render(xmlWriter);
    }
    xmlWriter.writeEndDocument();
    
    xmlWriter.close();
  }
}
