/*
 * JAXB root for a uiProperties document that lists DataQualityPropertyGroup entries. It also keeps
 * a lazily loaded cache with one definition per node type. getDefinition first runs the
 * synchronized initDefinition(DataQualityNode), which loads the cleanse or geocode XML only while
 * its cached field is still null. It then returns the cached instance for that node type, or null
 * for any other DataQualityNode. A load parses the file to a DOM with DOCTYPE declarations
 * disallowed and unmarshals it. A failed load is logged and leaves the cache null, so a later call
 * tries the load again.
 */
package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import com.sap.ndb.studio.flowgraph.model.CleanseNode;
import com.sap.ndb.studio.flowgraph.model.DataQualityNode;
import com.sap.ndb.studio.flowgraph.model.GeocodeNode;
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

@XmlRootElement(name="uiProperties")
public class DataQualityPropertyUIDefinition {

	/**
	 * Top-level property groups; null when the document has no group element.
	 */
	Collection<DataQualityPropertyGroup> group;

	/**
	 * @return the groups
	 */
	@XmlElement
	public Collection<DataQualityPropertyGroup> getGroup() {
		return group;
	}

	/**
	 * @param groups the groups to set
	 */
	public void setGroup(Collection<DataQualityPropertyGroup> groups) {
		this.group = groups;
	}
	
	public static final String CLEANSE_PROPERTIES_XML_FILE = "/transform/dq/cleanseProperties.xml";
	public static final String GEOCODE_PROPERTIES_XML_FILE = "/transform/dq/geocodeProperties.xml";
	
	/**
	 * Shared caches that are written only inside the synchronized initDefinition; each stays null
	 * until its file loads successfully.
	 */
	static DataQualityPropertyUIDefinition cleanseUIDef = null;
	static DataQualityPropertyUIDefinition geocodeUIDef = null;
	
	/**
	 * Static synchronized, so it locks on the class and two threads asking for the same node type
	 * cannot both parse the file. The null checks turn later calls into no-ops. A node matching
	 * neither type leaves both caches untouched.
	 */
	static synchronized private void initDefinition (DataQualityNode node) {
		if (node instanceof CleanseNode && cleanseUIDef == null) {
			cleanseUIDef = initDefinition(CLEANSE_PROPERTIES_XML_FILE);
		} else if (node instanceof GeocodeNode && geocodeUIDef == null) {
			geocodeUIDef = initDefinition(GEOCODE_PROPERTIES_XML_FILE);
		}
	}

	private static DataQualityPropertyUIDefinition initDefinition(String xmlFile) {
		try {
			// A new JAXBContext and parser per load; this runs at most once per successful file
			// because of the cache checks above.
			JAXBContext jaxbContext = JAXBContext.newInstance(DataQualityPropertyUIDefinition.class);
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			
			InputStream is = FlowgraphResourcesPlugin.getInstance().openStream(xmlFile);

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setExpandEntityReferences(false);
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl",true); //$NON-NLS-1$
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document document = db.parse(is);

			return (DataQualityPropertyUIDefinition) jaxbUnmarshaller.unmarshal(document);
		} catch (JAXBException | IOException | ParserConfigurationException | SAXException e) {
			// The exception is dropped; returning null stores null in the cache field, so
			// initDefinition retries on the next getDefinition call.
			FlowgraphResourcesPlugin.getInstance().logError(NLS.bind(Messages.FILE_LOAD_ERROR_YMSE, xmlFile));
			return null;
		}
	}

	/**
	 * The instanceof order matches initDefinition, so the field returned is the one that was just
	 * initialised, or still null if loading failed.
	 */
	public static DataQualityPropertyUIDefinition getDefinition (DataQualityNode node) {
		
		initDefinition(node);
		
		if (node instanceof CleanseNode) {
			return cleanseUIDef;
		} else if (node instanceof GeocodeNode) {
			return geocodeUIDef;
		}
		
		return null;
	}
}
