/*
 * Text-column tuning options covering token matching, word composition and decomposition,
 * stopwords, term mappings, empty handling and scoring thresholds. Every option comes as a get and
 * set pair plus unset and isSet calls, so each one can be left unset and a caller can check
 * whether a value was stored explicitly.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.ecore.EObject;

public interface TextColumnOptions extends EObject {

	float getAbbreviationSimilarity();

	void setAbbreviationSimilarity(float value);

	void unsetAbbreviationSimilarity();

	boolean isSetAbbreviationSimilarity();

	boolean isAndSymmetric();

	void setAndSymmetric(boolean value);

	void unsetAndSymmetric();

	boolean isSetAndSymmetric();

	float getAndThreshold();

	void setAndThreshold(float value);

	void unsetAndThreshold();

	boolean isSetAndThreshold();

	float getBestMatchingTokenWeight();

	void setBestMatchingTokenWeight(float value);

	void unsetBestMatchingTokenWeight();

	boolean isSetBestMatchingTokenWeight();

	/**
	 * The compose and decompose word settings are whole-number ints, unlike the float weights and
	 * thresholds around them.
	 */
	int getComposeWords();

	void setComposeWords(int value);

	void unsetComposeWords();

	boolean isSetComposeWords();

	float getCompoundWordWeight();

	void setCompoundWordWeight(float value);

	void unsetCompoundWordWeight();

	boolean isSetCompoundWordWeight();

	/**
	 * Takes the five-way enum whose literals max, min, all, input and table convert to and from
	 * text through its get and toString.
	 */
	ConsiderNonMatchingTokens getConsiderNonMatchingTokens();

	void setConsiderNonMatchingTokens(ConsiderNonMatchingTokens value);

	void unsetConsiderNonMatchingTokens();

	boolean isSetConsiderNonMatchingTokens();

	int getDecomposeWords();

	void setDecomposeWords(int value);

	void unsetDecomposeWords();

	boolean isSetDecomposeWords();

	boolean isEmptyMatchesNull();

	void setEmptyMatchesNull(boolean value);

	void unsetEmptyMatchesNull();

	boolean isSetEmptyMatchesNull();

	float getEmptyScore();

	void setEmptyScore(float value);

	void unsetEmptyScore();

	boolean isSetEmptyScore();

	boolean isEnableStopwords();

	void setEnableStopwords(boolean value);

	void unsetEnableStopwords();

	boolean isSetEnableStopwords();

	boolean isEnableTermMappings();

	void setEnableTermMappings(boolean value);

	void unsetEnableTermMappings();

	boolean isSetEnableTermMappings();

	float getExcessTokenWeight();

	void setExcessTokenWeight(float value);

	void unsetExcessTokenWeight();

	boolean isSetExcessTokenWeight();

	boolean isInterScriptMatching();

	void setInterScriptMatching(boolean value);

	void unsetInterScriptMatching();

	boolean isSetInterScriptMatching();

	float getMinTextScore();

	void setMinTextScore(float value);

	void unsetMinTextScore();

	boolean isSetMinTextScore();

	float getPhraseCheckFactor();

	void setPhraseCheckFactor(float value);

	void unsetPhraseCheckFactor();

	boolean isSetPhraseCheckFactor();

	boolean isReturnAll();

	void setReturnAll(boolean value);

	void unsetReturnAll();

	boolean isSetReturnAll();

	/**
	 * The type taken here differs from the string options' SimilarCalculationModeString, so the
	 * two mode settings are not interchangeable.
	 */
	SimilarCalculationMode getSimilarCalculationMode();

	void setSimilarCalculationMode(SimilarCalculationMode value);

	void unsetSimilarCalculationMode();

	boolean isSetSimilarCalculationMode();

	float getSpellCheckFactor();

	void setSpellCheckFactor(float value);

	void unsetSpellCheckFactor();

	boolean isSetSpellCheckFactor();

}
