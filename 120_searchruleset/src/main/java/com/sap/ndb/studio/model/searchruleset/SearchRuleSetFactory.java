/*
 * Builds model objects, with one create call for each type it lists, through the shared eINSTANCE,
 * and reports its package descriptor.
 */
package com.sap.ndb.studio.model.searchruleset;

import com.sap.ndb.studio.model.searchruleset.impl.SearchRuleSetFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SearchRuleSetFactory extends EFactory {
	/**
	 * Initialized once, together with the interface, from the implementation's init, so every
	 * caller shares one factory.
	 */
	SearchRuleSetFactory eINSTANCE = SearchRuleSetFactoryImpl.init();

	AttributeView createAttributeView();

	Column createColumn();

	/**
	 * The base condition can be created directly as well, not only its if-equals, if-missing,
	 * if-not-empty and if-not-equals variants.
	 */
	ColumnConditionBase createColumnConditionBase();

	ColumnConditionIfEquals createColumnConditionIfEquals();

	ColumnConditionIfMissing createColumnConditionIfMissing();

	ColumnConditionIfNotEmpty createColumnConditionIfNotEmpty();

	ColumnConditionIfNotEquals createColumnConditionIfNotEquals();

	DateColumnOptions createDateColumnOptions();

	DocumentRoot createDocumentRoot();

	KeyColumn createKeyColumn();

	ListIdTableBased createListIdTableBased();

	Rule createRule();

	RuleSet createRuleSet();

	StopwordsTableBased createStopwordsTableBased();

	StopwordTermMappingColumnTableBased createStopwordTermMappingColumnTableBased();

	StringColumnOptions createStringColumnOptions();

	TermMappingsTableBased createTermMappingsTableBased();

	TextColumnOptions createTextColumnOptions();

	/**
	 * Returns the package supported by this factory.
	 */
	SearchRuleSetPackage getSearchRuleSetPackage();

}
