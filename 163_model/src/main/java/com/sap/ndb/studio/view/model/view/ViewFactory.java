/*
 * The EMF factory contract for this package, with one create method per model class and access to
 * the package metadata.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.view.model.view.impl.ViewFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ViewFactory extends EFactory {
	/**
	 * The constant is assigned once, when the interface is initialised, by ViewFactoryImpl.init(),
	 * and every caller shares that single factory.
	 */
	ViewFactory eINSTANCE = ViewFactoryImpl.init();

	Aggregation createAggregation();

	ColumnView createColumnView();

	DerivedColumnView createDerivedColumnView();

	EntityWithCatalogCalculationView createEntityWithCatalogCalculationView();

	ExecutionHints createExecutionHints();

	Graph createGraph();

	Input createInput();

	InputMapping createInputMapping();

	InputRuntime createInputRuntime();

	Join createJoin();

	JoinNode createJoinNode();

	Projection createProjection();

	Rank createRank();

	RootView createRootView();

	Script createScript();

	ScriptEntity createScriptEntity();

	SpatialDistanceParameterization createSpatialDistanceParameterization();

	SpatialIntersectionMatrixParameterization createSpatialIntersectionMatrixParameterization();

	SpatialJoinProperties createSpatialJoinProperties();

	TabularParameter createTabularParameter();

	Union createUnion();

	ViewLayoutProperties createViewLayoutProperties();

	ViewNodeRuntime createViewNodeRuntime();

	WindowFunction createWindowFunction();

	/**
	 * Returns the package object that describes the classes built here.
	 */
	ViewPackage getViewPackage();

}
