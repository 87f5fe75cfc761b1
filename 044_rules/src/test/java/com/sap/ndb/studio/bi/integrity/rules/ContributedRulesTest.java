package com.sap.ndb.studio.bi.integrity.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.bi.integrity.rules.join.JoinValidityExecutor;
import com.sap.ndb.studio.bi.integrity.rules.join.JoinValidityRule;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.torvevia.mds.integrity.Rule;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The rules this plug-in contributes, and the name check they share.
 */
public class ContributedRulesTest {

	@Test
	public void everyContributedRuleLoadsWithItsOwnIdAndCategory() throws Exception {
		String pluginXml = new String(Files.readAllBytes(Paths.get("plugin.xml")), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher classes = Pattern.compile("<rule class=\"([^\"]+)\"").matcher(pluginXml); //$NON-NLS-1$
		Set<String> ids = new HashSet<String>();
		int count = 0;
		while (classes.find()) {
			Rule rule = (Rule) Class.forName(classes.group(1)).getDeclaredConstructor().newInstance();
			assertTrue(ids.add(rule.getId()), "duplicate rule id " + rule.getId()); //$NON-NLS-1$
			assertNotNull(rule.getName(), rule.getId());
			// The validation rules page shows the description; a key missing from the messages
			// file shows as NLS's placeholder text.
			assertFalse(rule.getDescription().startsWith("NLS missing message"), rule.getId()); //$NON-NLS-1$
			// The check dialog groups rules by their category, which must name a known one.
			assertNotNull(RuleCategory.get(rule), rule.getId());
			count++;
		}
		assertEquals(41, count);
	}

	@Test
	public void joinRuleChecksViewsOnly() {
		JoinValidityRule rule = new JoinValidityRule();
		assertEquals("ERROR.Joins.002", rule.getId()); //$NON-NLS-1$
		assertFalse(rule.isFor("a text")); //$NON-NLS-1$
		assertFalse(rule.isFor(null));
		assertTrue(rule.createExecutor() instanceof JoinValidityExecutor);
	}

	@Test
	public void warehouseNamesAllowLettersDigitsSlashesAndUnderscores() {
		assertTrue(Util.isValidBWName("AB/C_1")); //$NON-NLS-1$
		assertFalse(Util.isValidBWName("A-B")); //$NON-NLS-1$
		assertFalse(Util.isValidBWName("")); //$NON-NLS-1$
	}
}
