/*
 * String-column tuning options covering empty handling, term mappings, inter-script matching,
 * return-all, search mode, similarity calculation mode and spell-check factor. Each option has
 * unset and isSet calls, so a caller can tell an explicitly stored value from one left at its
 * default.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.ecore.EObject;

public interface StringColumnOptions extends EObject {

	boolean isEmptyMatchesNull();

	void setEmptyMatchesNull(boolean value);

	void unsetEmptyMatchesNull();

	boolean isSetEmptyMatchesNull();

	float getEmptyScore();

	void setEmptyScore(float value);

	void unsetEmptyScore();

	boolean isSetEmptyScore();

	boolean isEnableTermMappings();

	void setEnableTermMappings(boolean value);

	void unsetEnableTermMappings();

	boolean isSetEnableTermMappings();

	boolean isInterScriptMatching();

	void setInterScriptMatching(boolean value);

	void unsetInterScriptMatching();

	boolean isSetInterScriptMatching();

	boolean isReturnAll();

	void setReturnAll(boolean value);

	void unsetReturnAll();

	boolean isSetReturnAll();

	SearchMode getSearchMode();

	void setSearchMode(SearchMode value);

	void unsetSearchMode();

	boolean isSetSearchMode();

	/**
	 * Uses the string-specific mode enum, while the text options take a different mode type.
	 */
	SimilarCalculationModeString getSimilarCalculationMode();

	void setSimilarCalculationMode(SimilarCalculationModeString value);

	void unsetSimilarCalculationMode();

	boolean isSetSimilarCalculationMode();

	float getSpellCheckFactor();

	void setSpellCheckFactor(float value);

	void unsetSpellCheckFactor();

	boolean isSetSpellCheckFactor();

}
