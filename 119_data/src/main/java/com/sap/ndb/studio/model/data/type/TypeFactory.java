/*
 * Declares the EMF factory for this type package. It has one create method for each model class,
 * from constant element mappings to value ranges, and gives access to the package metadata through
 * getTypePackage.
 */
package com.sap.ndb.studio.model.data.type;

import org.eclipse.emf.ecore.EFactory;

public interface TypeFactory extends EFactory {
	/**
	 * Shared instance, assigned from TypeFactoryImpl.init() when the interface is first
	 * initialized; callers use this constant rather than building a factory.
	 */
	TypeFactory eINSTANCE = com.sap.ndb.studio.model.data.type.impl.TypeFactoryImpl
			.init();
	ConstantElementMapping createConstantElementMapping();	CurrencyConversion createCurrencyConversion();	DisplayFolder createDisplayFolder();	DocumentRoot createDocumentRoot();	Element createElement();	ElementFilter createElementFilter();	ElementMapping createElementMapping();	ElementRefFilter createElementRefFilter();	ElementRelationship createElementRelationship();	ElementRuntime createElementRuntime();	ExceptionAggregationStep createExceptionAggregationStep();	Expression createExpression();	InternalExternalConversion createInternalExternalConversion();	Order createOrder();	SimpleType createSimpleType();	StructureType createStructureType();	UDFParameter createUDFParameter();	UnitConversion createUnitConversion();	ValueRange createValueRange();
	TypePackage getTypePackage();

}
