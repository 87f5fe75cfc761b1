/*
 * Base for the nodes of an element tree that write themselves out with a StAX writer and pass DDL
 * rendering down to their children. Each node holds a name, attributes and optional text. Render
 * writes these, then recurses into whatever getElements returns, then calls the renderDescription
 * hook before it closes the tag. Subclasses shape the output by overriding getElements,
 * renderDescription and isCollection.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

abstract public class ElementImpl implements Element
{
  public static final String TYPE_STRING              = "String";
  public static final String TYPE_BOOLEAN             = "Boolean";
  public static final String TYPE_INTEGER             = "Integer";

  public static final String BOOLEAN_TRUE             = "true";
  public static final String BOOLEAN_FALSE            = "false";  
  
  protected String           name                     = null;
  /**
   * Subclasses fill this in; render writes the entries in insertion order under their local names,
   * so a qualified name is not written.
   */
  protected AttributesImpl   attributes               = new AttributesImpl();
  protected String           characters               = null;
  protected DeploymentContext    context                      = null;
  
  public ElementImpl(String name, DeploymentContext context) {
    this.name = name;
    this.context = context;
  }
  
  //
  // implements Element
  //

  public Attributes getAttributes() {
    return attributes;
  }
  
  public List<Element> getElements() {
    // The default is a new empty list on each call, so a node without children renders only its
    // own tag, attributes and text.
    List<Element> list = new ArrayList<Element>();
    return list;
  }
  
  public void initialize() throws DeploymentException {
  }
  
  public String getName() {
    return name;
  }
  
  public boolean isCollection() {
    return false;
  }
  
  public void render(XMLStreamWriter xmlWriter) throws XMLStreamException {
    xmlWriter.writeStartElement(name);
    for (int i = 0; i < attributes.getLength(); i++) {
      xmlWriter.writeAttribute(attributes.getLocalName(i), attributes.getValue(i));
    }
    // Text is written before any child element, so mixed content always puts the characters first.
    if (characters != null) {
      xmlWriter.writeCharacters(characters);
    }
    List<Element> elements = getElements();
    // Null is accepted here because leaf subclasses such as SimpleElement return null from
    // getElements.
    if (elements != null) {
      for (int i = 0; i < elements.size(); i++) {
        elements.get(i).render(xmlWriter);
      }
    }
    renderDescription(xmlWriter);
    xmlWriter.writeEndElement();
  }
  
  public void renderDescription(XMLStreamWriter xmlWriter) throws XMLStreamException {
  }
  
  /* (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.resource.deployment.bi.ddl.DdlRenderer#renderJoinViewDdl(java.lang.StringBuffer)
   */
  @Override
  public void renderJoinViewDdl(StringBuffer ddlWriter)
  {
    List<Element> elements = getElements();
    if (elements != null) {
      for (int i = 0; i < elements.size(); i++) {
        elements.get(i).renderJoinViewDdl(ddlWriter);
      }
    }
  }
  
  public String toString() {
    // For name a with one attribute x=1 and no children, the result is "<a>", CR, "Attributes:
    // x=1;", CR, "#Elements:0".
    String s = "" + '<' + getName() + '>' + '\r';
    for (int i = 0; i < attributes.getLength(); i++) {
      if (i == 0) {
        s = s + "Attributes: ";
      }
      s = s + attributes.getLocalName(i) + '=' + attributes.getValue(i) + ';';
    }
    s = s + '\r' + "#Elements:" + new Integer(getElements().size());
    return s;
  }
}
