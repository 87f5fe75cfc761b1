package com.sap.ndb.studio.rules.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * The decision table wizards (New > Decision Table in a project or in a package of the Content
 * folder) create their object with the decision table type this plug-in registers.
 */
class DecisionTableTypeTest {

	@Test
	void newDecisionTableTakesTheRegisteredType() throws Exception {
		// Registered as the modeler's base activator registers each contributed resource type.
		Element e = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml")) //$NON-NLS-1$
				.getElementsByTagName("resourcetype").item(0); //$NON-NLS-1$
		ResourceType.Registry.getInstance().registerResourceType(e.getAttribute("name"), //$NON-NLS-1$
				e.getAttribute("lastpathfragment"), e.getAttribute("filesuffix"), e.getAttribute("displayname"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				e.getAttribute("displayname_lastpathfragment"), Boolean.parseBoolean(e.getAttribute("virtual")), //$NON-NLS-1$ //$NON-NLS-2$
				Integer.parseInt(e.getAttribute("serverobjecttype")), e.getAttribute("schemaversion"), //$NON-NLS-1$ //$NON-NLS-2$
				"com.sap.ndb.studio.rules.modeler", null); //$NON-NLS-1$

		ResourceType type = new DecisionTableObjectInfo().getResourceType();
		assertSame(ResourceType.getByName("DECISIONTABLE"), type); //$NON-NLS-1$
		assertEquals("Decision Table", type.getDisplayName()); //$NON-NLS-1$
		assertEquals("hdbruldec", BIResourceType.DECISIONTABLE.getFileSuffix()); //$NON-NLS-1$
		assertEquals("decisiontables", BIResourceType.DECISIONTABLE.getLastPathFragment()); //$NON-NLS-1$
	}
}
