package com.sap.ndb.studio.jdbc.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.junit.jupiter.api.Test;

/**
 * The properties view shows a system's JDBC connection settings: hosts joined by ";", the password
 * masked, and nothing for a system without JDBC settings.
 */
class JDBCConnectionsPropsPropertySourceTest {

	@Test
	void connectionSettingsAreShownWithHostsJoinedAndPasswordMasked() {
		JDBCConnectionsPropsPropertySource source = new JDBCConnectionsPropsPropertySource(
				system(Arrays.asList("a:30015", "b:30015", "c:30015"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("a:30015;b:30015;c:30015", hosts(source)); //$NON-NLS-1$
		assertEquals("***", source.getPropertyValue("Password")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("SYSTEM", source.getPropertyValue("User")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(Boolean.TRUE, source.getPropertyValue("Reconnect")); //$NON-NLS-1$
		assertNull(hosts(new JDBCConnectionsPropsPropertySource(system(Collections.emptyList()))));
		assertNull(new JDBCConnectionsPropsPropertySource(system(null)).getPropertyValue("User")); //$NON-NLS-1$
	}

	/** Looks the hosts property up by its position, as its id is a translated text. */
	private static Object hosts(JDBCConnectionsPropsPropertySource source) {
		IPropertyDescriptor hosts = source.getPropertyDescriptors()[3];
		return source.getPropertyValue(hosts.getId());
	}

	/** A system whose JDBC settings have the given hosts; null hosts means no JDBC settings at all. */
	private static ISAPSystem system(List<String> hosts) {
		IJDBCConnectionProps props = (IJDBCConnectionProps) Proxy.newProxyInstance(
				IJDBCConnectionProps.class.getClassLoader(), new Class<?>[] { IJDBCConnectionProps.class },
				(p, method, args) -> {
					switch (method.getName()) {
					case "getSystemHosts": //$NON-NLS-1$
						return hosts;
					case "getUserName": //$NON-NLS-1$
						return "SYSTEM"; //$NON-NLS-1$
					case "isReconnect": //$NON-NLS-1$
						return Boolean.TRUE;
					default:
						return null;
					}
				});
		return (ISAPSystem) Proxy.newProxyInstance(ISAPSystem.class.getClassLoader(), new Class<?>[] { ISAPSystem.class },
				(p, method, args) -> "getAdapter".equals(method.getName()) && hosts != null ? props : null); //$NON-NLS-1$
	}
}
