/*
 * Factory contract for creating each model object of the base package, with a single shared
 * instance and access to the package metadata.
 */
package com.sap.ndb.studio.model.base;

import com.sap.ndb.studio.model.base.impl.BaseFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BaseFactory extends EFactory {

	/**
	 * Shared factory instance, obtained from BaseFactoryImpl.init() when this interface is first
	 * initialized, so callers never construct a factory themselves.
	 */
	BaseFactory eINSTANCE = BaseFactoryImpl.init();

	CurrencyConversionTables createCurrencyConversionTables();

	UnitConversionTables createUnitConversionTables();

	TemporalJoinProperties createTemporalJoinProperties();

	FeaturedHierarchyReference createFeaturedHierarchyReference();

	HierarchyJoinProperties createHierarchyJoinProperties();

	UnassignedMemberProperties createUnassignedMemberProperties();

	LocalizedDescription createLocalizedDescription();

	SchemaMappingBasedObject createSchemaMappingBasedObject();

	QualifiedSQLObjectName createQualifiedSQLObjectName();

	QualifiedColumnObjectName createQualifiedColumnObjectName();

	NameValuePair createNameValuePair();

	ShapeLayoutProperties createShapeLayoutProperties();

	Descriptions createDescriptions();

	EndUserTexts createEndUserTexts();

	CommentProperties createCommentProperties();

	LocalizedText createLocalizedText();

	/**
	 * Returns the package description that the created objects are typed against.
	 */
	BasePackage getBasePackage();

}
