/*
 * Creation point for every model object of the calculation package, from aggregation, join, union
 * and script views to mappings, inputs and data sources.
 */
package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.bi.model.calculation.impl.CalculationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CalculationFactory extends EFactory {
    /**
     * Set once, when the interface is first initialized, from CalculationFactoryImpl.init(); every
     * caller shares this one factory.
     */
    CalculationFactory eINSTANCE = CalculationFactoryImpl.init();

  
    AggregationView createAggregationView();

    AttributeMapping createAttributeMapping();

    CalculatedViewAttribute createCalculatedViewAttribute();

    CalculatedViewAttributes createCalculatedViewAttributes();

    CalculationScenario createCalculationScenario();

    CalculationView createCalculationView();

    CalculationViews createCalculationViews();

    ConstantAttributeMapping createConstantAttributeMapping();

    DataSource createDataSource();

    DataSources createDataSources();

    GraphView createGraphView();

    Input createInput();

    JoinAttribute createJoinAttribute();

    JoinView createJoinView();

    LScriptMultipleOutputView createLScriptMultipleOutputView();

    LScriptView createLScriptView();

    MultiViewAttributes createMultiViewAttributes();

    Order createOrder();
    
    Output createOutput();

    ProjectionView createProjectionView();

    RankView createRankView();

    RScriptView createRScriptView();
    
    RootCalculation createRootCalculation();
    
    WindowFunction createWindowFunction();

    SqlScriptView createSqlScriptView();

    UnionView createUnionView();

    ViewAttribute createViewAttribute();

    ViewAttributes createViewAttributes();

    /**
     * Gives access to the package metadata that describes the objects this factory creates.
     */
    CalculationPackage getCalculationPackage();

}
