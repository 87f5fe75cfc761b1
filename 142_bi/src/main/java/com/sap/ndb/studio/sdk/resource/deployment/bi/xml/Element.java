package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.ddl.DdlRenderer;

import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.xml.sax.Attributes;

/**
 * Node of the XML tree that also renders its part of the join view DDL.
 */
public interface Element extends DdlRenderer {

	/**
	 * Only the local name and value of each attribute are rendered.
	 */
	Attributes getAttributes();

	/**
	 * @return boolean indicating collection element
	 */
	boolean isCollection();

	/**
	 * @return list of sub elements
	 */
	List<Element> getElements();

	/**
	 * @throws DeploymentException
	 */
	void initialize() throws DeploymentException;

	/**
	 * @param xmlWriter
	 * @throws XMLStreamException
	 */
	void render(XMLStreamWriter xmlWriter) throws XMLStreamException;

	/**
	 * @param xmlWriter
	 * @throws XMLStreamException
	 */
	void renderDescription(XMLStreamWriter xmlWriter) throws XMLStreamException;

	/**
	 * @return element name
	 */
	String getName();

}
