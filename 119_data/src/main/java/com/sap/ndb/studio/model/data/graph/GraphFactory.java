/*
 * EMF factory for the graph model, with a create method for ten model classes but none for
 * Operation or GraphActionParameterization. The shared eINSTANCE is produced by
 * GraphFactoryImpl.init() when this interface is first initialized.
 */
package com.sap.ndb.studio.model.data.graph;

import com.sap.ndb.studio.model.data.graph.impl.GraphFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface GraphFactory extends EFactory {

    GraphFactory eINSTANCE = GraphFactoryImpl.init();

    Argument createArgument();

    CompoundOperation createCompoundOperation();

    GetNeighborhoodParameterization createGetNeighborhoodParameterization();

    GetShortestPathsParameterization createGetShortestPathsParameterization();

    GetStronglyConnectedComponents createGetStronglyConnectedComponents();

    GraphVariableMapping createGraphVariableMapping();

    GraphVariableOrderBy createGraphVariableOrderBy();

    PatternMatching createPatternMatching();

    PredicateOperation createPredicateOperation();

    VariableElement createVariableElement();

    GraphPackage getGraphPackage();

}
