/*
 * Models one column inside a rule: optional text, string or date options, conditions for a value
 * that is empty, equal, unequal or missing, plus a name, a weight and a minimum fuzziness.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Column extends EObject {

	TextColumnOptions getTextColumnOptions();

	void setTextColumnOptions(TextColumnOptions value);

	StringColumnOptions getStringColumnOptions();

	void setStringColumnOptions(StringColumnOptions value);

	DateColumnOptions getDateColumnOptions();

	void setDateColumnOptions(DateColumnOptions value);

	ColumnConditionIfNotEmpty getIfNotEmpty();

	void setIfNotEmpty(ColumnConditionIfNotEmpty value);

	/**
	 * Only the if-equals condition is a list, so one column can carry several of them; there is no
	 * setter, so callers add and remove entries through the returned list.
	 */
	EList<ColumnConditionIfEquals> getIfEquals();

	ColumnConditionIfNotEquals getIfNotEquals();

	void setIfNotEquals(ColumnConditionIfNotEquals value);

	ColumnConditionIfMissing getIfMissing();

	void setIfMissing(ColumnConditionIfMissing value);

	float getMinFuzziness();

	void setMinFuzziness(float value);

	void unsetMinFuzziness();

	boolean isSetMinFuzziness();

	String getName();

	void setName(String value);

	float getWeight();

	void setWeight(float value);

	void unsetWeight();

	boolean isSetWeight();

}
