/*
 * Declares boolean checks for text column options: validate for the whole object, then one check
 * per feature. The features covered are three flags, several float scores and weights, the
 * non-matching-token setting and the similarity calculation mode.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.ConsiderNonMatchingTokens;
import com.sap.ndb.studio.model.searchruleset.SimilarCalculationMode;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.TextColumnOptions}.
 */
public interface TextColumnOptionsValidator
{
	boolean validate();

	boolean validateEnableStopwords(boolean value);
	boolean validateEnableTermMappings(boolean value);
	/**
	 * Every score, threshold, weight and factor below arrives as a primitive float, so these
	 * checks never receive null, but they can receive NaN or an infinity.
	 */
	boolean validateEmptyScore(float value);
	boolean validateMinTextScore(float value);
	boolean validateConsiderNonMatchingTokens(ConsiderNonMatchingTokens value);
	boolean validateAndSymmetric(boolean value);
	boolean validateAndThreshold(float value);
	boolean validateBestMatchingTokenWeight(float value);
	boolean validateAbbreviationSimilarity(float value);
	boolean validateSimilarCalculationMode(SimilarCalculationMode value);
	boolean validateSpellCheckFactor(float value);
}
