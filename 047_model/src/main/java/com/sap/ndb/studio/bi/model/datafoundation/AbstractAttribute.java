/*
 * Declares the shared contract of attribute model elements: a logical column that can also carry
 * variables, with links to related attributes, search properties, currency and unit conversions, a
 * hierarchy default member and several boolean flags. Each boolean flag comes with unset and isSet
 * methods, following the EMF unsettable-feature convention, so a flag left unset can be told apart
 * from one explicitly set to false.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties;
import com.sap.ndb.studio.bi.model.variable.IVariableEnabled;

import org.eclipse.emf.common.util.EList;

public interface AbstractAttribute extends LogicalColumn, IVariableEnabled {

	/**
	 * No setter is declared for this list, so relationships are changed only through the list
	 * returned here.
	 */
	EList<AttributeRelationship> getAttributeRelationship();

	SearchableAttributeProperties getSearchProperties();

	void setSearchProperties(SearchableAttributeProperties value);

	CurrencyConversion getCurrencyConversion();

	void setCurrencyConversion(CurrencyConversion value);

	UnitConversion getUnitConversion();

	void setUnitConversion(UnitConversion value);

	boolean isAttributeHierarchyActive();

	void setAttributeHierarchyActive(boolean value);

	void unsetAttributeHierarchyActive();

	boolean isSetAttributeHierarchyActive();

	String getAttributeHierarchyDefaultMember();

	void setAttributeHierarchyDefaultMember(String value);

	boolean isCurrency();

	void setCurrency(boolean value);

	void unsetCurrency();

	boolean isSetCurrency();

	String getDescriptionColumnName();

	void setDescriptionColumnName(String value);

	boolean isDisplayAttribute();

	void setDisplayAttribute(boolean value);

	void unsetDisplayAttribute();

	boolean isSetDisplayAttribute();

	boolean isUnitOfMeasure();

	void setUnitOfMeasure(boolean value);

	void unsetUnitOfMeasure();

	boolean isSetUnitOfMeasure();
}
