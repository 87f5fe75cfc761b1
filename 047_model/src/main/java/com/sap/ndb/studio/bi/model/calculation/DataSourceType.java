/*
 * Lists the kinds of object a data source can be, in the EMF Enumerator style. Each constant
 * carries an integer value, a name and a literal, and there is a lookup by each of the three plus
 * a mapping to a repository file extension.
 */
package com.sap.ndb.studio.bi.model.calculation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DataSourceType implements Enumerator {
    /**
     * Each constant is built as value, name, literal; for example, TABLE_FUNCTION is 3,
     * TableFunction, TABLE_FUNCTION.
     */
    ATTRIBUTE_VIEW(0, "AttributeView","ATTRIBUTE_VIEW"), ANALYTIC_VIEW(1, "AnalyticView","ANALYTIC_VIEW"), CALCULATION_VIEW(2, "CalculationView","CALCULATION_VIEW"), TABLE_FUNCTION(3, "TableFunction", "TABLE_FUNCTION"), DECISION_TABLE(4,"DecisionTable","DECISION_TABLE"),CDS_ARTIFACT(5,"CdsArtifact","CDS_ARTIFACT"),DATA_BASE_TABLE(6, "DataBaseTable","DATA_BASE_TABLE"),DATA_BASE_VIEW(7,"DataBaseView","DATA_BASE_VIEW");

    /**
     * These integers must equal the values passed to the constructors, because get(int) and
     * getRepositoryFileExtension switch on them.
     */
    public static final int ATTRIBUTE_VIEW_VALUE = 0;
    public static final int ANALYTIC_VIEW_VALUE = 1;
    public static final int CALCULATION_VIEW_VALUE = 2;;
    public static final int TABLE_FUNCTION_VALUE = 3;
    public static final int DECISION_TABLE_VALUE = 4;
    public static final int CDS_ARTIFACT_VALUE = 5;
    public static final int DATA_BASE_TABLE_VALUE = 6;
    public static final int DATA_BASE_VIEW_VALUE = 7;

    /**
     * The order matches the values 0 to 7, and this array drives both string lookups.
     */
    private static final DataSourceType[] VALUES_ARRAY = new DataSourceType[] {
            ATTRIBUTE_VIEW,
            ANALYTIC_VIEW,
            CALCULATION_VIEW,
            TABLE_FUNCTION,
            DECISION_TABLE,
            CDS_ARTIFACT,
            DATA_BASE_TABLE,
            DATA_BASE_VIEW
    };

    /**
     * Read-only view for callers; any attempt to change it throws UnsupportedOperationException.
     */
    public static final List<DataSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares against toString, which returns the literal: get("ANALYTIC_VIEW") finds
     * ANALYTIC_VIEW, while get("AnalyticView"), an unknown literal or null all return null.
     */
    public static DataSourceType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DataSourceType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Compares the camel-case name, so getByName("DataBaseView") gives DATA_BASE_VIEW, and unknown
     * or null names return null.
     */
    public static DataSourceType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DataSourceType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

  
    /**
     * Any value outside 0 to 7 returns null.
     */
    public static DataSourceType get(int value) {
        switch (value) {
        case ATTRIBUTE_VIEW_VALUE:
            return ATTRIBUTE_VIEW;
        case ANALYTIC_VIEW_VALUE:
            return ANALYTIC_VIEW;
        case CALCULATION_VIEW_VALUE:
            return CALCULATION_VIEW;
        case TABLE_FUNCTION_VALUE:
            return TABLE_FUNCTION;
        case DECISION_TABLE_VALUE:
            return DECISION_TABLE;
        case CDS_ARTIFACT_VALUE:
            return CDS_ARTIFACT;
        case DATA_BASE_TABLE_VALUE:
            return DATA_BASE_TABLE;
        case DATA_BASE_VIEW_VALUE:
            return DATA_BASE_VIEW;
        }
        return null;
    }
    
    
    /**
     * Only the first four kinds have an extension; for example, TABLE_FUNCTION gives
     * hdbtablefunction. The two database kinds return null explicitly, and DECISION_TABLE and
     * CDS_ARTIFACT fall through to the default null.
     */
    public String getRepositoryFileExtension()
    {
    	switch (value)
    	{
    	case ATTRIBUTE_VIEW_VALUE: 
    	{
    		return "attributeview";
    	}

    	case ANALYTIC_VIEW_VALUE: 
    	{
    		return "analyticview";
    	}
    	
    	case CALCULATION_VIEW_VALUE: 
    	{
    		return "calculationview";
    	}
    	
    	case TABLE_FUNCTION_VALUE: 
    	{
    		return "hdbtablefunction";
    	}
    	
    	case DATA_BASE_TABLE_VALUE: 
    	{
    		return null;
    	}
    	
    	case DATA_BASE_VIEW_VALUE: 
    	{
    		return null;
    	}
    	
    	default: return null;
    	
    	}
    }
    
    
    private final int value;

    private final String name;

    private final String literal;

    private DataSourceType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getLiteral() {
        return literal;
    }

    /**
     * Returning the literal is what lets get(String) match on it.
     */
    @Override
    public String toString() {
        return literal;
    }
}
