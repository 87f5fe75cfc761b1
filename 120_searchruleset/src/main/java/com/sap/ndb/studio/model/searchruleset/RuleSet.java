/*
 * Top of the search model: links the attribute view, the stopword and term-mapping table sources,
 * the ordered rules and a score selection that may be left unset.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface RuleSet extends EObject {

	AttributeView getAttributeView();

	void setAttributeView(AttributeView value);

	StopwordsTableBased getStopwordsTableBased();

	void setStopwordsTableBased(StopwordsTableBased value);

	TermMappingsTableBased getTermMappingsTableBased();

	void setTermMappingsTableBased(TermMappingsTableBased value);

	/**
	 * The rule list has no setter; add or remove rules through the returned list.
	 */
	EList<Rule> getRule();

	ScoreSelection getScoreSelection();

	void setScoreSelection(ScoreSelection value);

	void unsetScoreSelection();

	boolean isSetScoreSelection();

}
