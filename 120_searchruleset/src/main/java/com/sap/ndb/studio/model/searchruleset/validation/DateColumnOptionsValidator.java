package com.sap.ndb.studio.model.searchruleset.validation;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.DateColumnOptions}.
 */
public interface DateColumnOptionsValidator
{
	boolean validate();

	boolean validateEmptyScore(float value);
	/**
	 * The distance is a signed int, so it may be negative, and the float score may be NaN.
	 */
	boolean validateMaxDateDistance(int value);
}
