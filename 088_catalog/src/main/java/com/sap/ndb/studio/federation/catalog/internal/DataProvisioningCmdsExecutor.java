/*
 * Creates, updates and reads remote sources whose connection settings are described by a parameter
 * tree and stored as XML. For create and update, the descriptor root must hold exactly two groups.
 * The first is written as a ConnectionProperties document, and the second, for non-system adapters
 * only, as CredentialEntry elements. The result goes to the SQL service for system adapters and to
 * the data-provisioning service otherwise. For reading, the stored connection XML is parsed back
 * into a flat map keyed by plain names or dotted group paths. setParametersDescriptor must be
 * called before createSource or updateSource, or no XML is produced.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;
import com.sap.ndb.studio.federation.catalog.ext.SourceEntry;
import com.sap.ndb.studio.federation.catalog.ext.SourcesRegistry;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.IRemoteSource;
import com.sap.ndb.studio.federation.model.catalog.OrphelinProxyTable;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.propertygrid.PropertyGrid;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.ListDialog;

public class DataProvisioningCmdsExecutor extends CommonSourceCmdsExecutor {

	private static final String XML_ENCODING_UTF8 = "UTF-8"; //$NON-NLS-1$
	private static final String XML_VERSION_1 = "1.0"; //$NON-NLS-1$

	private static final String XML_ELEMENT_CREDENTIAL_ENTRY = "CredentialEntry"; //$NON-NLS-1$
	private static final String XML_ELEMENT_CONNECTION_PROPERTIES = "ConnectionProperties"; //$NON-NLS-1$
	private static final String XML_ELEMENT_PROPERTYGROUP = "PropertyGroup"; //$NON-NLS-1$
	private static final String XML_ELEMENT_PROPERTYENTRY = "PropertyEntry"; //$NON-NLS-1$
	private static final String XML_ATTR_NAME = "name"; //$NON-NLS-1$

	private static final String ERR_MSG_XML_GENERATION_FAILED = "Failed to create Property Group XML from the Properties"; //$NON-NLS-1$
	private static final String ERR_MSG_XML_PARSING_FAILED = "Failed to parse Property Group XML and retrieve the Properties"; //$NON-NLS-1$

	/**
	 * Supplies the group and parameter tree walked during serialization. While it is null,
	 * getCreateAdapterPropertiesXML returns an empty array, and both services receive empty
	 * strings for the XML arguments.
	 */
	private ParametersDescriptor parametersDescriptor;
	/**
	 * Looked up once when the class loads and shared by all instances and subclasses.
	 */
	protected final static IDataProvisioningService dpService = (IDataProvisioningService) CatalogActivator.instance().getService(IDataProvisioningService.class);
	
	public void setParametersDescriptor(ParametersDescriptor parametersDescriptor) {
		this.parametersDescriptor = parametersDescriptor;
	}
	
	@Override
	public void createSource(PropertyGrid propertyGrid, IConnectionResource connectionResource, String sourceName, String adapterName,
			String location, String agentName, Map<String, String> properties) throws SQLException {
		// Stored before serializing, because serializeGroupNode asks this grid which parameters
		// are enabled and visible.
		this.propertyGrid = propertyGrid;
		// Defaults to true, so a mode that matches neither list below, or a null mode, still
		// reports a password.
		boolean hasPassword = true;
		boolean isSystemAdapter = isSystemAdapter(connectionResource, adapterName);
		String[] adapterProperties = getCreateAdapterPropertiesXML(isSystemAdapter, properties);
		String credentialsMode = properties.get("credentialsmode"); //$NON-NLS-1$
		String credentialType = getCredentialType(credentialsMode);
		// Both the localized label and the raw key are accepted, so the mode matches whether it
		// comes from the displayed text or from the key form.
		if (CatalogMessages.label_technical_user.equals(credentialsMode) || "technicaluser".equals(credentialsMode)) { //$NON-NLS-1$
			hasPassword = true;
		} else if (CatalogMessages.label_none.equals(credentialsMode)
				||CatalogMessages.label_secondary_credentials.equals(credentialsMode)
				|| "none".equals(credentialsMode) //$NON-NLS-1$
				|| "secondarycredentials".equals(credentialsMode)) { //$NON-NLS-1$
			hasPassword = false;
		}

		// System adapters go through the SQL service with the user and password from the map and
		// only the connection XML. Other adapters go through the data-provisioning service with
		// location, agent and the credential XML. An empty array, as produced by a descriptor
		// without exactly two groups, becomes empty strings here.
		if (isSystemAdapter) {
			sqlService.createSource(connectionResource, sourceName, adapterName, (adapterProperties.length == 0 ? "" : adapterProperties[0]), credentialType, properties.get("userid"), properties.get("userpwd")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else {
			dpService.createSource(connectionResource, sourceName, adapterName, (adapterProperties.length == 0 ? "" : adapterProperties[0]), location, agentName, hasPassword, (adapterProperties.length < 2 ? "" : adapterProperties[1])); //$NON-NLS-1$
		}
		
		// Credential information is shown only when a mode was supplied.
		if(credentialsMode!= null){
			displayCredentialInfo( connectionResource,  sourceName,  credentialsMode);
		}
	
	}

	@Override
	public boolean updateSource(PropertyGrid propertyGrid, SourceObject sourceObject, String sourceName, String adapterName, String location, String agentName, 
			Map<String, String> properties, String initialCredentialMode) throws SQLException {
		this.propertyGrid = propertyGrid;
		// The existing proxy tables of the source are fetched so the user can confirm an update
		// that affects them; with none, the update proceeds without a dialog.
		List<OrphelinProxyTable> proxies = sqlService.getSourceProxiesFromServer(sourceObject, sourceObject.getName());

		if (proxies.size() > 0) {
						
			ListDialog dialog = new ListDialog(Display.getDefault().getActiveShell());
			dialog.setContentProvider(new OrphelinProxiesContentProvider());
			dialog.setLabelProvider(new OrphelinProxiesLabelProvider());
			dialog.setInput(proxies);
			dialog.setTitle(FederationMessages.title_warning);
			String message = CatalogMessages.update_source_confirmation;
			// When the source cannot be altered in place, the warning says the virtual tables will
			// be dropped.
			if (! dpService.isAlterSupported(sourceObject)) {
				message = CatalogMessages.update_source_drop_virtuals;
			}
			dialog.setMessage(message);
			
			// Cancelling leaves the source untouched and reports false to the caller.
			if (dialog.open() != IDialogConstants.OK_ID) {
				return false;
			}
		}

		boolean isSystemAdapter = isSystemAdapter(sourceObject, adapterName);
		String[] adapterProperties = getCreateAdapterPropertiesXML(isSystemAdapter, properties);
		String credentialsMode = properties.get("credentialsmode"); //$NON-NLS-1$
		String credentialsType = getCredentialType(credentialsMode);
		// A credential is dropped when emptied only if the mode differs from the mode the source
		// had. For example, switching from technical user to none gives true, while keeping
		// technical user gives false.
		boolean dropCredentialIfEmpty = ! credentialsMode.equals(initialCredentialMode);
		boolean hasPassword = false;
		// The none label forces dropping. Technical user forces keeping the credential and reports
		// a password. Any other mode keeps the value computed above with no password.
		if (CatalogMessages.label_none.equals(credentialsMode)) {
			dropCredentialIfEmpty = true;
		} else if (CatalogMessages.label_technical_user.equals(credentialsMode) || "technicaluser".equals(credentialsMode)) { //$NON-NLS-1$
			dropCredentialIfEmpty = false;
			hasPassword = true;
		}
		
		if (isSystemAdapter) {
			sqlService.updateSource(sourceObject, sourceName, adapterName, (adapterProperties.length == 0 ? "" : adapterProperties[0]), credentialsType, properties.get("userid"), //$NON-NLS-1$ //$NON-NLS-2$
					   properties.get("userpwd"), dropCredentialIfEmpty); //$NON-NLS-1$
		} else {
			dpService.updateSource(sourceObject, sourceName, adapterName, (adapterProperties.length == 0 ? "" : adapterProperties[0]), location, agentName, hasPassword, //$NON-NLS-1$ 
						 (adapterProperties.length < 2 ? "" : adapterProperties[1]), dropCredentialIfEmpty); //$NON-NLS-1$
		}
		
		if(credentialsMode!= null){
			displayCredentialInfo( sourceObject,  sourceName,  credentialsMode);
		}
		
		return true;	
	}
	
	@Override
	public Map<String, String> getProperties(IRemoteSource remoteSource, SourceEntry sourceEntry) {
		// The stored connection info is parsed with plain keys for system adapters and dotted
		// group-path keys otherwise, using the same system test as isSystemAdapter below.
		Map<String, String> adapterPropertiesFromXML = getAdapterPropertiesFromXML(remoteSource.getConnectionInfo(), isSystemAdapter(sourceEntry));
		String credentialsMode = remoteSource.getCredentialType();
		// The raw credential type is translated into a mode value and a warning text, and both are
		// stored in the same map as the connection properties.
		credentialsMode = getCredentialsMode(remoteSource.getCredentialType());
		String credentialsWarn = getCredentialsWarning(remoteSource.getCredentialType());
		adapterPropertiesFromXML.put("credentialsWarn", credentialsWarn);	
		
		adapterPropertiesFromXML.put("credentialsmode", credentialsMode); //$NON-NLS-1$
		// system adapters with a technical user get placeholder user and password values
		if ( ((sourceEntry.getAdapterObject() == null || sourceEntry.getAdapterObject().isSystemAdapter()) && credentialsMode.equals(CatalogMessages.label_technical_user)) ) {
			adapterPropertiesFromXML.put("userid", "      "); //$NON-NLS-1$ //$NON-NLS-2$
			adapterPropertiesFromXML.put("userpwd", "      "); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return adapterPropertiesFromXML ;
	}

	/**
	 * A source counts as system-adapter based when data provisioning is unsupported, when no
	 * adapter object is known, or when the adapter reports itself as system. Only a
	 * data-provisioning source with a non-system adapter yields false.
	 */
	private boolean isSystemAdapter(SourceEntry sourceEntry) {
		if (!sourceEntry.isDataProvisioningSupported()) {
			return true;
		}
		if (sourceEntry.getAdapterObject() == null  || sourceEntry.getAdapterObject().isSystemAdapter()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the connection XML at index 0 and the credential XML at index 1, where index 1 is
	 * null for system adapters. Returns an empty array when no descriptor is set, when the root
	 * does not have exactly two group children, or when writing fails; a failure is logged.
	 */
	private String[] getCreateAdapterPropertiesXML(boolean isSystemAdapter, Map<String, String> properties) {
		try {
			if (parametersDescriptor != null) {
				GroupNode rootNode = parametersDescriptor.getRootNode();
				EList<ParametersDescriptorNode> children = rootNode.getChildren();
				if (children.size() == 2 && children.get(0) instanceof GroupNode && 
						children.get(1) instanceof GroupNode) {
					String connectionProperties = serializeConnectionProperties((GroupNode) children.get(0), properties);
					String credentialProperties = serializeCredentialProperties((GroupNode) children.get(1), properties, isSystemAdapter);
					return new String[]{connectionProperties, credentialProperties};
				}
			}			
		} catch (XMLStreamException ex) {
			CatalogActivator.logger().log(ERR_MSG_XML_GENERATION_FAILED);
			ex.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * Writes an XML declaration and a ConnectionProperties root named after the group, and
	 * serializeGroupNode fills in the nested content. Example: root conn holding group db with a
	 * parameter whose id is port and value 30015 gives a ConnectionProperties element named conn.
	 * It contains a PropertyGroup named db, which holds a PropertyEntry named port with the text
	 * 30015.
	 */
	private String serializeConnectionProperties(GroupNode groupNode, Map<String, String> properties) throws XMLStreamException {
		XMLOutputFactory factory = XMLOutputFactory.newInstance();
		StringWriter stringWriter = new StringWriter();
		XMLStreamWriter xmlWriter = null;
		xmlWriter = factory.createXMLStreamWriter(stringWriter);
		xmlWriter.writeStartDocument(XML_ENCODING_UTF8, XML_VERSION_1);
		xmlWriter.writeStartElement(XML_ELEMENT_CONNECTION_PROPERTIES);
		xmlWriter.writeAttribute(XML_ATTR_NAME, groupNode.getName());
		serializeGroupNode(xmlWriter, groupNode, properties);
		xmlWriter.writeEndElement();
		return stringWriter.toString();
	}
	
	/**
	 * System adapters get null, because their user and password travel as separate arguments to
	 * the SQL service. Otherwise each group child becomes one CredentialEntry element named after
	 * that group. The elements are written one after another, with no XML declaration and no
	 * common root. Parameters placed directly under the credential group are ignored.
	 */
	private String serializeCredentialProperties(GroupNode groupNode, Map<String, String> properties, boolean isSystemAdapter) throws XMLStreamException {
		if (isSystemAdapter) {
			return null;
		} else {
			XMLOutputFactory factory = XMLOutputFactory.newInstance();
			StringWriter stringWriter = new StringWriter();
			XMLStreamWriter xmlWriter = null;
			xmlWriter = factory.createXMLStreamWriter(stringWriter);
			EList<ParametersDescriptorNode> children = groupNode.getChildren();
			for (ParametersDescriptorNode parametersDescriptorNode : children) {
				if (parametersDescriptorNode instanceof GroupNode) {
					xmlWriter.writeStartElement(XML_ELEMENT_CREDENTIAL_ENTRY);
					xmlWriter.writeAttribute(XML_ATTR_NAME, ((GroupNode) parametersDescriptorNode).getName());
					serializeCredentialEntry(xmlWriter, (GroupNode) parametersDescriptorNode, properties);
					xmlWriter.writeEndElement();
				}
			}
			return stringWriter.toString();
		}
	}

	/**
	 * Recurses through nested groups, writing a PropertyGroup for each group and a PropertyEntry
	 * for each parameter, so the XML nesting mirrors the descriptor tree. Each entry is named by
	 * the parameter id, but its text is looked up in the map by the parameter name.
	 */
	private void serializeGroupNode(XMLStreamWriter xmlWriter, GroupNode groupNode, Map<String, String> properties) throws XMLStreamException {
		EList<ParametersDescriptorNode> children = groupNode.getChildren();
		for (ParametersDescriptorNode parametersDescriptorNode : children) {
			if (parametersDescriptorNode instanceof GroupNode) {
				GroupNode node = (GroupNode) parametersDescriptorNode;
				xmlWriter.writeStartElement(XML_ELEMENT_PROPERTYGROUP);
				xmlWriter.writeAttribute(XML_ATTR_NAME, node.getName());
				serializeGroupNode(xmlWriter, node, properties);
				xmlWriter.writeEndElement();
			} else if (parametersDescriptorNode instanceof ParameterNode) {
				Parameter parameter = ((ParameterNode) parametersDescriptorNode).getParameter();
				// export properties for enabled and visible parameters only
				if (propertyGrid.getParametersDescriptorState().isParameterEnabled(parameter) && propertyGrid.getParametersDescriptorState().isParameterVisible(parameter)) {
					xmlWriter.writeStartElement(XML_ELEMENT_PROPERTYENTRY);
					xmlWriter.writeAttribute(XML_ATTR_NAME, parameter.getId());
					xmlWriter.writeCharacters(properties.get(parameter.getName()));
					xmlWriter.writeEndElement();
				}
			}
		}
	}
	
	/**
	 * Writes each parameter as a user or password element, chosen when either its name or its id
	 * equals that word. The text is taken from the map by the parameter name, and group children
	 * are skipped.
	 */
	private void serializeCredentialEntry(XMLStreamWriter xmlWriter, GroupNode groupNode, Map<String, String> properties) throws XMLStreamException {
		EList<ParametersDescriptorNode> children = groupNode.getChildren();
		for (ParametersDescriptorNode parametersDescriptorNode : children) {
			if (parametersDescriptorNode instanceof ParameterNode) {
				Parameter parameter = ((ParameterNode) parametersDescriptorNode).getParameter();
				if (("user").equals(parameter.getName()) || ("user").equals(parameter.getId())) {
					xmlWriter.writeStartElement("user");
				} else if (("password").equals(parameter.getName()) || ("password").equals(parameter.getId())) {
					xmlWriter.writeStartElement("password");
				}
				xmlWriter.writeCharacters(properties.get(parameter.getName()));
				xmlWriter.writeEndElement();
			}
		}
	}

	/**
	 * With a system adapter the properties have no group structure,
	 * they take the simple parameter name as key,
	 * whereas with other adapters the properties are grouped
	 * and the key is the group structure followed by the name (like
	 * group1.group2.group3.property_name)
	 * 
	 * @param xml the connection properties XML
	 * @param systemAdapter whether the source uses a system adapter
	 */
	private Map<String, String> getAdapterPropertiesFromXML(String xml, boolean systemAdapter) {
		// A null or empty input yields an empty map rather than an error.
		Map<String, String> properties = new HashMap<String, String>();
		if (xml == null || xml.isEmpty()) {
			return properties;
		}
		String prefix = "";
		XMLInputFactory factory = XMLInputFactory.newInstance();
		try {
			StringReader stringReader = new StringReader(xml);
			// External entities are not supported
			if (factory.isPropertySupported(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES)) {
				factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			}
			// Flag to instruct parser to not support DTDs at all
			if (factory.isPropertySupported(XMLInputFactory.SUPPORT_DTD)) {
				factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			}

			XMLStreamReader xmlReader = null;
			xmlReader = factory.createXMLStreamReader(stringReader);
			// Top-level loop: the outer ConnectionProperties element, or any PropertyGroup reached
			// here, starts a group parse with an empty prefix, so the outer element's name becomes
			// the first path segment. Parsing errors are logged, and whatever was read so far is
			// returned.
			while (xmlReader.hasNext()) {
				int event = xmlReader.next();
				switch (event) {
				case XMLStreamConstants.START_ELEMENT:
					if (XML_ELEMENT_CONNECTION_PROPERTIES.equals(xmlReader.getLocalName())) {
						parsePropertyGroup(xmlReader, prefix, properties, systemAdapter);
					} else if (XML_ELEMENT_PROPERTYGROUP.equals(xmlReader.getLocalName())) {
						parsePropertyGroup(xmlReader, prefix, properties, systemAdapter);
					}
					break;
				case XMLStreamConstants.END_DOCUMENT:
					xmlReader.close();
					return properties;
				}
			}
			xmlReader.close();
		} catch (XMLStreamException ex) {
			CatalogActivator.logger().log(ERR_MSG_XML_PARSING_FAILED);
			ex.printStackTrace();
		}
		return properties;
	}

	private void parsePropertyGroup(XMLStreamReader xmlReader, String prefix, Map<String, String> properties, boolean systemAdapter) throws XMLStreamException {
		String name = xmlReader.getAttributeValue(null, XML_ATTR_NAME);
		// The prefix is a local copy, so extending it affects only this group and its descendants,
		// not sibling groups. Example: a ConnectionProperties element named conn containing a
		// PropertyGroup named db gives the prefix conn.db inside db.
		if (prefix != null && !prefix.isEmpty()) {
			prefix += "." + name; //$NON-NLS-1$
		} else {
			prefix = name;
		}
		while (xmlReader.hasNext()) {
			int event = xmlReader.next();
			switch (event) {
			case XMLStreamConstants.START_ELEMENT:
				if (xmlReader.getLocalName().equals(XML_ELEMENT_PROPERTYENTRY)) {
					parsePropertyEntry(xmlReader, prefix, properties, systemAdapter);
				} else if (XML_ELEMENT_PROPERTYGROUP.equals(xmlReader.getLocalName())) {
					parsePropertyGroup(xmlReader, prefix, properties, systemAdapter);
				}
				break;

			// Only the end of a PropertyGroup ends this call. The end of ConnectionProperties does
			// not match, so the outermost call keeps reading until the end of the document.
			case XMLStreamConstants.END_ELEMENT:
				if (xmlReader.getLocalName().equals(XML_ELEMENT_PROPERTYGROUP)) {
					return;
				}
				break;
			case XMLStreamConstants.END_DOCUMENT: {
				return;
			}
			}
		}
	}

	private void parsePropertyEntry(XMLStreamReader xmlReader, String prefix, Map<String, String> properties, boolean systemAdapter) throws XMLStreamException {
		String name = xmlReader.getAttributeValue(null, XML_ATTR_NAME);
		// getElementText consumes the text and the closing PropertyEntry tag, so the caller's loop
		// never sees that end element.
		String value = xmlReader.getElementText();
		// For system adapters the key is the bare entry name, so equal names in different groups
		// overwrite each other and the last one read wins. Otherwise the key is the group path
		// plus the name, for example conn.db.port.
		if (systemAdapter) {
			properties.put(name, value);
		} else {
			String id = prefix + "." + name; //$NON-NLS-1$
			properties.put(id, value);
		}		
	}
	
	/**
	 * Looks the adapter up in the registry of the given connection. Unlike the SourceEntry
	 * overload, it does not consider whether data provisioning is supported.
	 */
	private boolean isSystemAdapter(IConnectionResource connectionResource, String adapterName) {
		boolean isSystemAdapter = false;
		SourceEntry entry = SourcesRegistry.getInstance(connectionResource).getEntry(adapterName);
		if (entry.getAdapterObject() == null || entry.getAdapterObject().isSystemAdapter()) {
			isSystemAdapter = true;
		}
		return isSystemAdapter;
	}

}
