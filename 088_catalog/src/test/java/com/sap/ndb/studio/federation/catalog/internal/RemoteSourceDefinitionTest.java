package com.sap.ndb.studio.federation.catalog.internal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.federation.model.catalog.OrphelinProxyTable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The reading of a remote source's connection information, and the list of virtual tables that
 * the user confirms before a remote source is changed or deleted.
 */
class RemoteSourceDefinitionTest {

	@Test
	void connectionPropertiesKeepSeparatorsInsideParentheses() {
		Map<String, String> properties = StringUtils.getProperties("driver=f(x;y);\nport=30015;;empty=", ';', '='); //$NON-NLS-1$
		assertEquals("f(x;y)", properties.get("driver")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("30015", properties.get("port")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("", properties.get("empty")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("ORCL", StringUtils.getDSN("user=a,dsn=ORCL,port=1")); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(StringUtils.getDSN("user=a")); //$NON-NLS-1$
	}

	@Test
	void virtualTablesOfASourceAreListedByQualifiedName() {
		OrphelinProxyTable orders = new OrphelinProxyTable("1", "SRC", "SALES", "V_ORDERS", "ORDERS", "DB", "OWNER"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		List<OrphelinProxyTable> proxies = Arrays.asList(orders);

		assertArrayEquals(new Object[] { orders }, new OrphelinProxiesContentProvider().getElements(proxies));
		assertEquals("\"SALES\".\"V_ORDERS\"", new OrphelinProxiesLabelProvider().getText(orders)); //$NON-NLS-1$
	}

}
