/*
 * JAXB root for a dqFields document: it holds the top-level field groups and loads a definition
 * file into an instance. getDefinition opens the plugin resource and parses it to a DOM, with
 * DOCTYPE declarations disallowed and entity references not expanded. It then unmarshals that DOM.
 * Any JAXB, I/O, parse or parser-configuration failure is logged with the file name, and the
 * method returns null.
 */
package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import com.sap.ndb.studio.flowgraph.resources.FlowgraphResourcesPlugin;
import com.sap.ndb.studio.flowgraph.resources.i18n.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.osgi.util.NLS;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

@XmlRootElement(name="dqFields")
public class DQFields {

	Collection<DQFieldGroup> fieldGroup;

	@XmlElement
	public Collection<DQFieldGroup> getFieldGroup() {
		return fieldGroup;
	}

	public void setFieldGroup(Collection<DQFieldGroup> fieldGroup) {
		this.fieldGroup = fieldGroup;
	}
	
	/**
	 * Builds a fresh JAXBContext and parser on each call and returns a new instance, so callers
	 * such as DQFieldTreeRegistry cache the result.
	 */
	public static DQFields getDefinition (String fieldListDefinition) {
		
		DQFields flds = null;
		
		try {

			JAXBContext jaxbContext = JAXBContext.newInstance(DQFields.class);
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			
			InputStream is = FlowgraphResourcesPlugin.getInstance().openStream(fieldListDefinition);
			
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Parsing to a DOM first lets these parser settings apply before JAXB sees the
			// content; a file containing a DOCTYPE fails with SAXException and ends in the catch
			// below.
			dbf.setExpandEntityReferences(false);
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl",true); //$NON-NLS-1$
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document document = db.parse(is);

			flds = (DQFields) jaxbUnmarshaller.unmarshal(document);
		
		} catch (JAXBException | IOException | SAXException | ParserConfigurationException e) {

			// Only the file name is logged, not the exception, and flds is still null, so the
			// method returns null.
			FlowgraphResourcesPlugin.getInstance().logError(NLS.bind(Messages.FILE_LOAD_ERROR_YMSE, fieldListDefinition));

		}
		
		
		return flds;
	}

}
