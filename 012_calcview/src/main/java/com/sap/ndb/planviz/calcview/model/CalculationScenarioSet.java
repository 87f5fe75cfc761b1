/*
 * Holds up to three forms of a calculation scenario: original, instantiated and optimized. Each
 * form is either JSON text to be parsed later or an already parsed CalculationScenario. The parse
 * methods turn each non-empty text into a scenario and tag it with the matching column-name
 * constant as its type. Only a null result for the original model raises an error.
 * parseModel(false) afterwards drops the texts, keeping just the parsed objects.
 */
package com.sap.ndb.planviz.calcview.model;

import com.sap.ndb.planviz.calcview.model.ce.CalcScenarioParser;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;

public class CalculationScenarioSet
{
    /**
     * These column names double as the type tags set on the parsed scenarios.
     */
    public final static String ORIGINAL_COLUMN_NAME = "CE_ORIGINAL_MODELS";
    public final static String INSTANTIATED_COLUMN_NAME = "CE_INSTANTIATED_MODEL";
    public final static String OPTIMIZED_COLUMN_NAME = "CE_OPTIMIZED_MODEL";
    
    private String originalModel;
    private String instantiatedModel;
    private String optimizedModel;
    
    private CalculationScenario original;
    private CalculationScenario instantiated;
    private CalculationScenario optimized;
    
    /**
     * The parsed fields stay null until one of the parse methods runs.
     */
    public CalculationScenarioSet(
            String original,
            String instantiated,
            String optimized)
    {
        this.originalModel = original;
        this.instantiatedModel = instantiated;
        this.optimizedModel = optimized;
    }
    
    /**
     * The text fields stay null here. A later parse call therefore skips every branch and leaves
     * these objects untouched.
     */
    public CalculationScenarioSet(
            CalculationScenario original,
            CalculationScenario instantiated,
            CalculationScenario optimized)
    {
        this.original = original;
        this.instantiated = instantiated;
        this.optimized = optimized;
    }

    public String getOriginalModel() 
    {
        return originalModel;
    }
    
    public String getInstantiatedModel() 
    {
        return instantiatedModel;
    }
    
    public String getOptimizedModel() 
    {
        return optimizedModel;
    }
    
    public CalculationScenario getOriginal() 
    {
        return original;
    }
    
    public CalculationScenario getInstantiated() 
    {
        return instantiated;
    }
    
    public CalculationScenario getOptimized() 
    {
        return optimized;
    }
    
    /**
     * One parser, created with the same keepJson setting, handles all three texts. A null or empty
     * text is skipped and leaves that parsed field as it was, so a set with only an original model
     * yields null instantiated and optimized scenarios.
     */
    public void parseModel(boolean keepJson) throws Throwable
    {
        CalcScenarioParser parser = new CalcScenarioParser(keepJson);
        if (originalModel != null && !"".equals(originalModel))
        {
            this.original = parser.parseCalcScenario(originalModel);
            // Only the original model is checked this way; a parse yielding no scenario is
            // reported as a missing referencing scenario.
            if (original == null)
            {
                throw new PlanVizException(PlanVizErrorCode.NO_REFERENCING_CALCULATION_SCENARIO);
            }
            original.setType(CalculationScenarioSet.ORIGINAL_COLUMN_NAME);
        }
        
        if (instantiatedModel != null && !"".equals(instantiatedModel))
        {        
            this.instantiated = parser.parseCalcScenario(instantiatedModel);
            instantiated.setType(CalculationScenarioSet.INSTANTIATED_COLUMN_NAME);
        }
        
        if (optimizedModel != null && !"".equals(optimizedModel))
        {
            this.optimized = parser.parseCalcScenario(optimizedModel);
            optimized.setType(CalculationScenarioSet.OPTIMIZED_COLUMN_NAME);
        }
        
        // With keepJson false, the JSON strings are released after parsing, so the text getters
        // return null from then on while the parsed scenarios remain.
        if (keepJson == false) {
            originalModel = null;
            instantiatedModel = null;
            optimizedModel = null;
        }
    }
    
    /**
     * Behaves like parseModel(true): the parser keeps JSON and the source texts are kept
     * afterwards.
     */
    public void parseModelWithJsonString() throws Throwable
    {
        CalcScenarioParser parser = new CalcScenarioParser(true);
        if (originalModel != null && !"".equals(originalModel))
        {
            this.original = parser.parseCalcScenario(originalModel);
            if (original == null)
            {
                throw new PlanVizException(PlanVizErrorCode.NO_REFERENCING_CALCULATION_SCENARIO);
            }
            original.setType(CalculationScenarioSet.ORIGINAL_COLUMN_NAME);
        }
        
        if (instantiatedModel != null && !"".equals(instantiatedModel))
        {        
            this.instantiated = parser.parseCalcScenario(instantiatedModel);
            instantiated.setType(CalculationScenarioSet.INSTANTIATED_COLUMN_NAME);
        }
        
        if (optimizedModel != null && !"".equals(optimizedModel))
        {
            this.optimized = parser.parseCalcScenario(optimizedModel);
            optimized.setType(CalculationScenarioSet.OPTIMIZED_COLUMN_NAME);
        }
    }

}
