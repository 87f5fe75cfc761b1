/*
 * Declares boolean checks for string column options: validate for the whole object, plus one check
 * each for the similarity calculation mode, the empty score and the spell-check factor.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.SimilarCalculationMode;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.StringColumnOptions}.
 */
public interface StringColumnOptionsValidator
{
	boolean validate();

	boolean validateSimilarCalculationMode(SimilarCalculationMode value);
	boolean validateEmptyScore(float value);
	boolean validateSpellCheckFactor(float value);
}
