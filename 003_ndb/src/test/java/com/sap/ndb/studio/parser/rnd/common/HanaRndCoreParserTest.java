/*
 * Checks static helpers of the parser used for semantic completion. One group of helpers reads the
 * "types" rule property: it splits the artifacts a rule expects, counts them and picks one of
 * them. Another group walks a chain of stack frames to find a rule name. The frame helper builds
 * such chains from anonymous stubs, which have no rule properties and 0 as their first token
 * index.
 */
package com.sap.ndb.studio.parser.rnd.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.IStackframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * For semantic code completion the parser reads the artifact types a grammar rule expects from its
 * "types" property and looks up rules in the chain of stack frames.
 */
class HanaRndCoreParserTest {

	/**
	 * The frame given as parent becomes the next link up the chain; null ends it.
	 */
	private static IStackframe frame(final String rule, final IStackframe parent) {
		final IRuleInfo info = new IRuleInfo() {
			public String getRuleName() {
				return rule;
			}

			public Map<String, String> getRuleProperties() {
				return Collections.emptyMap();
			}
		};
		return new IStackframe() {
			public IRuleInfo getRuleInfo() {
				return info;
			}

			public IStackframe getParent() {
				return parent;
			}

			public int getFirstTokenIndex() {
				return 0;
			}
		};
	}

	@Test
	void readsTheArtifactTypesOfARule() {
		// Commas separate the alternative types of one artifact and '@' separates artifacts, so
		// "TABLE,VIEW@COLUMN" reads as two artifacts: TABLE or VIEW, then COLUMN.
		Map<String, String> properties = Collections.singletonMap("types", "TABLE,VIEW@COLUMN"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(Arrays.asList(Arrays.asList("TABLE", "VIEW"), Arrays.asList("COLUMN")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				HanaRndCoreParser.getArtifactsTypes(properties));
		// The count is the number of '@'-separated groups, here 2.
		assertEquals(2, HanaRndCoreParser.getNumberOfArtifatcsInRule(properties));
		// Index 1 selects the second group, COLUMN.
		assertEquals(Arrays.asList("COLUMN"), HanaRndCoreParser.getArtifactTypes(properties, 1)); //$NON-NLS-1$
		// A rule without a "types" property yields an empty list rather than null.
		assertTrue(HanaRndCoreParser.getArtifactTypes(Collections.<String, String> emptyMap()).isEmpty());
		// A type list holding only NONE gives no reason for a catalog search.
		assertFalse(HanaRndCoreParser.isSemanticSearchRelevant(Arrays.asList("NONE"))); //$NON-NLS-1$
		assertTrue(HanaRndCoreParser.isSemanticSearchRelevant(Arrays.asList("TABLE"))); //$NON-NLS-1$
	}

	@Test
	void findsRulesUpTheStackFrames() {
		// The innermost rule comes first: column_name has table_ref as its parent, which has
		// select_stmt, whose parent is null.
		IStackframe frames = frame("column_name", frame("table_ref", frame("select_stmt", null))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The search goes up the parents, so select_stmt is found two levels above the starting
		// frame.
		assertTrue(HanaRndCoreParser.isRuleNameInHierarchy(frames, "select_stmt")); //$NON-NLS-1$
		assertFalse(HanaRndCoreParser.isRuleNameInHierarchy(frames, "insert_stmt")); //$NON-NLS-1$
		// With a set, one matching name anywhere in the chain is enough, here table_ref.
		assertTrue(HanaRndCoreParser.isRuleNameInHierarchy(frames, new HashSet<String>(Arrays.asList("x", "table_ref")))); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(HanaRndCoreParser.shouldIgnoreCompletion("#comment")); //$NON-NLS-1$
	}
}
