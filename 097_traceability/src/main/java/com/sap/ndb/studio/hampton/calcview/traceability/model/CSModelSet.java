/*
 * Holds up to three calculation scenario models, one slot per model type, and hands each back by
 * type. addModel routes a model into the slot matching its type, so adding a second model of the
 * same type replaces the first, and a getter returns null for a slot never filled.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

public class CSModelSet {
    private CalculationScenarioModel originalModel;
    private CalculationScenarioModel instantiatedModel;
    private CalculationScenarioModel optimizedModel;

    public CalculationScenarioModel getOriginalModel() {
        return this.originalModel;
    }

    public CalculationScenarioModel getInstantiatedModel() {
        return this.instantiatedModel;
    }

    public CalculationScenarioModel getOptimizedModel() {
        return this.optimizedModel;
    }

    public void addModel(CalculationScenarioModel calculationScenarioModel) {
        // A null model is ignored and leaves every slot unchanged.
        if (calculationScenarioModel == null) {
            return;
        }
        if (calculationScenarioModel.getModelType().equals(CalculationScenarioModel.ModelType.ORIGINAL)) {
            originalModel = calculationScenarioModel;
        } else if (calculationScenarioModel.getModelType().equals(CalculationScenarioModel.ModelType.INSTANTIATED)) {
            instantiatedModel = calculationScenarioModel;
        } else if (calculationScenarioModel.getModelType().equals(CalculationScenarioModel.ModelType.OPTIMIZED)) {
            optimizedModel = calculationScenarioModel;
        }
    }
}
