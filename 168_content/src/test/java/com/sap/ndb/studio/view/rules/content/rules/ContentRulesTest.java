/*
 * Checks the content rules declared in the plug-in descriptor and the order of accept and execute
 * in the naming rule. It also checks how the helper classifies a view by its engine.
 */
package com.sap.ndb.studio.view.rules.content.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.rules.content.util.Util;
import com.torvevia.mds.integrity.Rule;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The content rules this plug-in contributes and how they recognise the kind of view.
 */
public class ContentRulesTest {

	@Test
	public void everyContributedRuleLoadsWithItsOwnId() throws Exception {
		// plugin.xml is read relative to the working directory, and each rule class found by the
		// pattern is built through its no-argument constructor. Ids must be unique and four in
		// all.
		String pluginXml = new String(Files.readAllBytes(Paths.get("plugin.xml")), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher classes = Pattern.compile("<rule class=\"([^\"]+)\"").matcher(pluginXml); //$NON-NLS-1$
		Set<String> ids = new HashSet<String>();
		while (classes.find()) {
			Rule rule = (Rule) Class.forName(classes.group(1)).getDeclaredConstructor().newInstance();
			assertTrue(ids.add(rule.getId()), "duplicate rule id " + rule.getId()); //$NON-NLS-1$
			assertNotNull(rule.getName(), rule.getId());
		}
		assertEquals(4, ids.size());
	}

	@Test
	public void namingRuleRunsOnlyOnTheObjectItAccepted() {
		// The executor follows the object the rule last accepted, so isFor must come before
		// createExecutor. After a rejected string it returns null; after a column view is accepted
		// it returns a naming convention executor.
		NamingConventionCheckRule rule = new NamingConventionCheckRule();
		assertFalse(rule.isFor("a text")); //$NON-NLS-1$
		assertNull(rule.createExecutor());
		assertTrue(rule.isFor(ViewFactory.eINSTANCE.createColumnView()));
		assertTrue(rule.createExecutor() instanceof NamingConventionCheckExecutor);
	}

	@Test
	public void theEngineTellsTheKindOfView() {
		ColumnView view = ViewFactory.eINSTANCE.createColumnView();
		ExecutionHints hints = ViewFactory.eINSTANCE.createExecutionHints();
		// An OLAP engine makes the view count as an analytic view and not as an attribute view. A
		// null view is not an attribute view either.
		hints.setEngine(com.sap.ndb.studio.view.model.view.ColumnEngine.OLAP);
		view.setExecutionHints(hints);
		assertTrue(Util.isAnalyticView(view));
		assertFalse(Util.isAttributeView(view));
		assertFalse(Util.isAttributeView(null));
	}
}
