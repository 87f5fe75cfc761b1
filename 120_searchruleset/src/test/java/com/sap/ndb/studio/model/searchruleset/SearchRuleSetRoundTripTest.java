/*
 * Builds a search rule set in memory through the model factory: an attribute view with a key
 * column, table-based stopwords, and one rule whose two columns carry options and conditions. The
 * rule set must first pass the model validator with OK severity. It is then saved under a document
 * root into a byte stream, checked for two enum literals in the XML text, loaded by a second
 * resource and compared field by field. Two features left unset are checked too, so their defaults
 * must survive the round trip.
 */
package com.sap.ndb.studio.model.searchruleset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.model.searchruleset.util.SearchRuleSetResourceFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.jupiter.api.Test;

/**
 * A search rule set built with the model's factory is written by the model's own resource as
 * XML and read back into an equal rule set; the rule set is valid by the model's validator.
 */
class SearchRuleSetRoundTripTest {

	@Test
	void ruleSetIsWrittenAndReadBack() throws Exception {
		SearchRuleSetFactory f = SearchRuleSetFactory.eINSTANCE;
		DocumentRoot root = f.createDocumentRoot();
		RuleSet ruleSet = f.createRuleSet();
		// The resource holds the document root and the rule set sits under it, so reading the rule
		// set back also goes through the root.
		root.setRuleSet(ruleSet);

		AttributeView view = f.createAttributeView();
		view.setName("sap.test::CUSTOMERS"); //$NON-NLS-1$
		KeyColumn key = f.createKeyColumn();
		key.setName("ID"); //$NON-NLS-1$
		view.getKeyColumn().add(key);
		ruleSet.setAttributeView(view);
		ruleSet.setScoreSelection(ScoreSelection.FIRST_RULE);

		StopwordsTableBased stopwords = f.createStopwordsTableBased();
		stopwords.setSchema("SEARCH"); //$NON-NLS-1$
		stopwords.setTable("STOPWORDS"); //$NON-NLS-1$
		StopwordTermMappingColumnTableBased stopwordColumn = f.createStopwordTermMappingColumnTableBased();
		stopwordColumn.setName("NAME"); //$NON-NLS-1$
		ListIdTableBased listId = f.createListIdTableBased();
		listId.setId("legal"); //$NON-NLS-1$
		stopwordColumn.getList().add(listId);
		// Each child joins its parent's containment list, so the list ID is contained by the
		// column and the column by the stopwords table.
		stopwords.getColumn().add(stopwordColumn);
		ruleSet.setStopwordsTableBased(stopwords);

		Rule rule = f.createRule();
		rule.setName("Name and city"); //$NON-NLS-1$
		Column name = f.createColumn();
		name.setName("NAME"); //$NON-NLS-1$
		TextColumnOptions text = f.createTextColumnOptions();
		text.setSimilarCalculationMode(SimilarCalculationMode.SYMMETRIC_SEARCH);
		name.setTextColumnOptions(text);
		ColumnConditionIfEquals ifEquals = f.createColumnConditionIfEquals();
		ifEquals.setValue("n/a"); //$NON-NLS-1$
		ifEquals.setAction(ColumnConditionAction.REPLACE);
		ifEquals.setReplaceBy("unknown"); //$NON-NLS-1$
		name.getIfEquals().add(ifEquals);
		Column city = f.createColumn();
		city.setName("CITY"); //$NON-NLS-1$
		StringColumnOptions string = f.createStringColumnOptions();
		string.setSearchMode(SearchMode.POSTCODE);
		city.setStringColumnOptions(string);
		ColumnConditionIfMissing ifMissing = f.createColumnConditionIfMissing();
		ifMissing.setAction(ColumnConditionAction.SKIP_COLUMN);
		city.setIfMissing(ifMissing);
		rule.getColumn().add(name);
		rule.getColumn().add(city);
		ruleSet.getRule().add(rule);

		// Validation runs before saving, so a model error fails here with the diagnostic text as
		// its message rather than later as a mismatch after loading.
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(ruleSet);
		assertEquals(Diagnostic.OK, diagnostic.getSeverity(), diagnostic.toString());

		// The URI only names the resource; the bytes go to and come from in-memory streams, so no
		// file is written.
		URI uri = URI.createURI("test.searchruleset"); //$NON-NLS-1$
		Resource out = new SearchRuleSetResourceFactoryImpl().createResource(uri);
		out.getContents().add(root);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, Collections.emptyMap());
		String xml = bytes.toString(StandardCharsets.UTF_8);
		// Enum values are written as their XML literal names, here firstRule and skipColumn, not
		// as the Java constant names.
		assertTrue(xml.contains("scoreSelection=\"firstRule\""), xml); //$NON-NLS-1$
		assertTrue(xml.contains("action=\"skipColumn\""), xml); //$NON-NLS-1$

		// A second, empty resource loads the bytes, so every object read is new and each match
		// shows the data came through the XML.
		Resource in = new SearchRuleSetResourceFactoryImpl().createResource(uri);
		in.load(new ByteArrayInputStream(bytes.toByteArray()), Collections.emptyMap());
		// The first content of the loaded resource is the document root, as saved, and the rule
		// set is taken from it.
		RuleSet read = ((DocumentRoot) in.getContents().get(0)).getRuleSet();

		assertEquals("sap.test::CUSTOMERS", read.getAttributeView().getName()); //$NON-NLS-1$
		assertEquals("ID", read.getAttributeView().getKeyColumn().get(0).getName()); //$NON-NLS-1$
		assertEquals(ScoreSelection.FIRST_RULE, read.getScoreSelection());
		assertEquals("legal", read.getStopwordsTableBased().getColumn().get(0).getList().get(0).getId()); //$NON-NLS-1$
		// Non-unique keys were never set on the view, so the feature must still report unset after
		// loading.
		assertFalse(read.getAttributeView().isSetNonUniqueKeys());

		Rule readRule = read.getRule().get(0);
		assertEquals("Name and city", readRule.getName()); //$NON-NLS-1$
		Column readName = readRule.getColumn().get(0);
		assertEquals(SimilarCalculationMode.SYMMETRIC_SEARCH, readName.getTextColumnOptions().getSimilarCalculationMode());
		ColumnConditionIfEquals readIfEquals = readName.getIfEquals().get(0);
		assertEquals("n/a", readIfEquals.getValue()); //$NON-NLS-1$
		assertEquals(ColumnConditionAction.REPLACE, readIfEquals.getAction());
		assertEquals("unknown", readIfEquals.getReplaceBy()); //$NON-NLS-1$
		Column readCity = readRule.getColumn().get(1);
		assertEquals(SearchMode.POSTCODE, readCity.getStringColumnOptions().getSearchMode());
		assertEquals(ColumnConditionAction.SKIP_COLUMN, readCity.getIfMissing().getAction());
		// Min fuzziness is never set on the city column, so 0.8 is the value the test expects it
		// to read back while unset.
		assertEquals(0.8F, readCity.getMinFuzziness());
	}
}
