/*
 * Declares one create method per model element type of this package, plus access to the package
 * metadata; callers reach it through eINSTANCE, which spares them from naming the implementation
 * class.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.bi.model.datafoundation.impl.DatafoundationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DatafoundationFactory extends EFactory {

	/**
	 * Set once, when the interface is first used, from DatafoundationFactoryImpl.init(); as an
	 * interface field it is implicitly public, static and final, so it cannot be replaced later.
	 */
	DatafoundationFactory eINSTANCE = DatafoundationFactoryImpl.init();

	AliasWithDescription createAliasWithDescription();

	Attribute createAttribute();

	AttributeNames createAttributeNames();

	AttributeRefs createAttributeRefs();

	AttributeRelationship createAttributeRelationship();

	Attributes createAttributes();

	CalculatedAttribute createCalculatedAttribute();

	CalculatedAttributes createCalculatedAttributes();

	Calculation createCalculation();

	ColumnFilter createColumnFilter();

	/**
	 * ColumnMapping extends QualifiedColumnObjectName, so what this returns can be used wherever
	 * that type is expected.
	 */
	ColumnMapping createColumnMapping();

	Columns createColumns();

	ConsumptionResource createConsumptionResource();

	Coordinates createCoordinates();

	DataFoundation createDataFoundation();

	FeaturedAttributeReference createFeaturedAttributeReference();

	FeaturedAttributeReferences createFeaturedAttributeReferences();

	FQNameWithType createFQNameWithType();

	InformationModelLayoutProperties createInformationModelLayoutProperties();

	Join createJoin();

	JoinProperties createJoinProperties();

	Joins createJoins();

	Layout createLayout();

	LogicalJoin createLogicalJoin();

	LogicalJoins createLogicalJoins();

	LogicalObject createLogicalObject();

	ProjectionDetail createProjectionDetail();

	ProjectionDetails createProjectionDetails();

	QualifiedAttributeReference createQualifiedAttributeReference();

	RectangleSize createRectangleSize();

	RectangularShape createRectangularShape();

	Shape createShape();

	Shapes createShapes();

	SimpleDataType createSimpleDataType();

	SpatialJoinProperties createSpatialJoinProperties();

	TableProxies createTableProxies();

	TableProxy createTableProxy();

	RootDataFoundation createRootDataFoundation();

	/**
	 * Returns the package object that goes with this factory.
	 */
	DatafoundationPackage getDatafoundationPackage();
}
