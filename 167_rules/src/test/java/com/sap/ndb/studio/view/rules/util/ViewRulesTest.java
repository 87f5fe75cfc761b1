/*
 * Checks the rules declared in the plug-in descriptor and the data type compatibility helper the
 * rules use.
 */
package com.sap.ndb.studio.view.rules.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.torvevia.mds.integrity.Rule;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The view rules this plug-in contributes and the data type checks they rest on.
 */
public class ViewRulesTest {

	@Test
	public void everyContributedRuleLoadsWithItsOwnId() throws Exception {
		// plugin.xml is read relative to the working directory, so the test must run from the
		// plug-in folder. Each rule class attribute the pattern finds is instantiated by
		// reflection through its no-argument constructor.
		String pluginXml = new String(Files.readAllBytes(Paths.get("plugin.xml")), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher classes = Pattern.compile("<rule class=\"([^\"]+)\"").matcher(pluginXml); //$NON-NLS-1$
		Set<String> ids = new HashSet<String>();
		while (classes.find()) {
			Rule rule = (Rule) Class.forName(classes.group(1)).getDeclaredConstructor().newInstance();
			// Set.add returns false on a repeated id, which fails with that id in the message.
			// Each rule must also have a name and must reject a plain string.
			assertTrue(ids.add(rule.getId()), "duplicate rule id " + rule.getId()); //$NON-NLS-1$
			assertNotNull(rule.getName(), rule.getId());
			assertFalse(rule.isFor("a text"), rule.getId()); //$NON-NLS-1$
		}
		// Thirty distinct ids are expected, so adding or removing a rule in the descriptor means
		// changing this count.
		assertEquals(30, ids.size());
	}

	@Test
	public void aggregationMustSuitTheDataType() {
		// SUM fits DECIMAL but not VARCHAR or DATE, while VARCHAR allows COUNT and DATE allows
		// MAX.
		assertTrue(DataTypeUtil.isDataTypeAndAggregationCompatible(PrimitiveType.DECIMAL, AggregationBehavior.SUM));
		assertTrue(DataTypeUtil.isDataTypeAndAggregationCompatible(PrimitiveType.VARCHAR, AggregationBehavior.COUNT));
		assertFalse(DataTypeUtil.isDataTypeAndAggregationCompatible(PrimitiveType.VARCHAR, AggregationBehavior.SUM));
		assertFalse(DataTypeUtil.isDataTypeAndAggregationCompatible(PrimitiveType.DATE, AggregationBehavior.SUM));
		assertTrue(DataTypeUtil.isDataTypeAndAggregationCompatible(PrimitiveType.DATE, AggregationBehavior.MAX));
	}

	@Test
	public void joinedColumnsMustShareTheirNativeKind() {
		// TINYINT and INTEGER are accepted together on a join, but INTEGER and BIGINT are not.
		assertTrue(DataTypeUtil.isElementsDataTypesCompatible(PrimitiveType.TINYINT, PrimitiveType.INTEGER));
		assertFalse(DataTypeUtil.isElementsDataTypesCompatible(PrimitiveType.INTEGER, PrimitiveType.BIGINT));
	}
}
