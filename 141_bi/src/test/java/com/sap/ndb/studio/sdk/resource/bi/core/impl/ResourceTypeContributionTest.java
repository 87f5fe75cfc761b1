package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URI;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The model types this plug-in contributes to the resource type registry: registered as the
 * modeler's base activator does, each is found by the name the New wizards look up, by the path
 * of a repository URI, and its factory builds the controller of such an object.
 */
class ResourceTypeContributionTest {

	@Test
	void contributedViewTypesResolveUrisAndCreateTheirControllers() throws Exception {
		NodeList types = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("plugin.xml")).getElementsByTagName("resourcetype"); //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < types.getLength(); i++) {
			Element e = (Element) types.item(i);
			ResourceType.Registry.getInstance().registerResourceType(e.getAttribute("name"), //$NON-NLS-1$
					e.getAttribute("lastpathfragment"), e.getAttribute("filesuffix"), e.getAttribute("displayname"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					e.getAttribute("displayname_lastpathfragment"), Boolean.parseBoolean(e.getAttribute("virtual")), //$NON-NLS-1$ //$NON-NLS-2$
					Integer.parseInt(e.getAttribute("serverobjecttype")), e.getAttribute("schemaversion"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.sap.ndb.studio.sdk.resource.bi", null); //$NON-NLS-1$
			if (e.hasAttribute("resourcefactory")) { //$NON-NLS-1$
				ResourceType.getByName(e.getAttribute("name")).setResourceFactory( //$NON-NLS-1$
						Class.forName(e.getAttribute("resourcefactory")).getDeclaredConstructor().newInstance()); //$NON-NLS-1$
			}
		}
		IResourceManager manager = (IResourceManager) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IResourceManager.class },
				(proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);

		URI uri = URI.create("newdb://SYS/pkg/attributeviews/AV"); //$NON-NLS-1$
		ResourceType attributeView = ResourceType.getByName("ATTRIBUTE_VIEW"); //$NON-NLS-1$
		assertSame(attributeView, URIToolKit.getResourceTypeFromURI(uri));
		assertEquals("attributeview", attributeView.getFileSuffix()); //$NON-NLS-1$
		assertInstanceOf(AttributeViewResourceController.class,
				((IResourceControllerFactory) attributeView.getResourceFactory()).create(uri, ResourceVersion.NEW, manager));

		uri = URI.create("newdb://SYS/pkg/calculationviews/CV"); //$NON-NLS-1$
		ResourceType calculationView = URIToolKit.getResourceTypeFromURI(uri);
		assertEquals("CALCULATION_VIEW", calculationView.getName()); //$NON-NLS-1$
		assertInstanceOf(CalculationViewResourceController.class,
				((IResourceControllerFactory) calculationView.getResourceFactory()).create(uri, ResourceVersion.NEW, manager));
		assertEquals("analyticprivilege", ResourceType.getByName("ANALYTIC_PRIVILEGE").getFileSuffix()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
