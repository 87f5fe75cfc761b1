package com.sap.ndb.studio.xs.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * What an XS page command opens: the system is found for the selected element, and the page's
 * URL is built from the system's XS host, the service, the page and its parameters.
 */
class SystemAccessUtilTest {

	private final SAPSystemObject systemObject = new SAPSystemObject("XSU", "Hana03.Example", 1, "SYSTEM", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			false, false, true, null, false);

	@AfterEach
	void removeSystem() {
		SAPSystemManager.getInstance().removeSAPSystem(systemObject);
	}

	@Test
	void selectedSystemGivesTheURLOfAnXSPage() {
		SAPSystemManager.getInstance().addSAPSystem(systemObject);
		ISAPSystem system = DataModel.createSAPSystem(systemObject);

		// a system is taken as it is; another element (a navigator node) adapts to its system
		assertSame(system, SystemAccessUtil.getSAPSystem(system));
		IAdaptable node = new IAdaptable() {
			@Override
			public <T> T getAdapter(Class<T> adapter) {
				return adapter == ISAPSystem.class ? adapter.cast(system) : null;
			}
		};
		assertSame(system, SystemAccessUtil.getSAPSystem(node));
		assertNull(SystemAccessUtil.getSAPSystem("no system")); //$NON-NLS-1$

		// without an own XS host the default one of the instance is used: http, port 8000 + instance
		List<Map.Entry<String, String>> parameters = List.of(Map.entry("container", "Installation"), //$NON-NLS-1$ //$NON-NLS-2$
				Map.entry("client", "Eclipse")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("http://hana03.example:8001/sap/hana/xs/lm/index.html?container=Installation&client=Eclipse", //$NON-NLS-1$
				SystemAccessUtil.getURL(system, "sap/hana/xs/lm", "index.html", parameters)); //$NON-NLS-1$ //$NON-NLS-2$

		// the host set on the XS URL property page, with HTTPS; no service and no page
		systemObject.setXSHost(true, "xs.example.com:4301"); //$NON-NLS-1$
		assertEquals("https://xs.example.com:4301", SystemAccessUtil.getURL(system, "", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
