/*
 * Declares boolean checks for a column: validate for the whole object, then one check per feature.
 * The features covered are its name, its fuzziness and weight numbers, two flags, its condition
 * entries and its three kinds of type options. Several condition checks are overloaded by argument
 * type, so an implementation must supply every overload.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.ColumnConditionBase;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfEquals;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfMissing;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfNotEmpty;
import com.sap.ndb.studio.model.searchruleset.DateColumnOptions;
import com.sap.ndb.studio.model.searchruleset.StringColumnOptions;
import com.sap.ndb.studio.model.searchruleset.TextColumnOptions;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.Column}.
 */
public interface ColumnValidator
{
	boolean validate();

	boolean validateName(String value);
	/**
	 * Fuzziness and weight arrive as primitive floats, so a check here never receives null, but it
	 * can receive NaN or an infinity.
	 */
	boolean validateMinFuzziness(float value);
	boolean validateWeight(float value);
	boolean validateEnableStopwords(boolean value);
	boolean validateEnableTermMappings(boolean value);
	boolean validateIfEquals(ColumnConditionIfEquals value);
	/**
	 * Overloads the single-entry check with a list form. A bare null argument needs a cast to
	 * choose between them, unless one parameter type extends the other.
	 */
	boolean validateIfEquals(EList<ColumnConditionIfEquals> value);
	boolean validateIfMissing(ColumnConditionIfMissing value);
	/**
	 * For the missing, not-empty and empty conditions, each check takes either the specific
	 * condition type or ColumnConditionBase. The empty check exists only in the base-typed form.
	 */
	boolean validateIfMissing(ColumnConditionBase value);
	boolean validateIfNotEmpty(ColumnConditionIfNotEmpty value);
	boolean validateIfNotEmpty(ColumnConditionBase value);
	boolean validateIfEmpty(ColumnConditionBase value);
	boolean validateTextColumnOptions(TextColumnOptions value);
	boolean validateStringColumnOptions(StringColumnOptions value);
	boolean validateDateColumnOptions(DateColumnOptions value);
}
