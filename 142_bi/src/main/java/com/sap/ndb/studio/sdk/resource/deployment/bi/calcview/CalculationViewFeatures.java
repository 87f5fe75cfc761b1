/*
 * Collects, by name, the calculated and converted objects found while a calculation view is built,
 * so that later steps can look up the deployment objects that belong to each one. Callers get the
 * live maps through the getters and fill them directly. Entries for calculated attributes,
 * calculated measures and restricted measures come from the factory methods, because their classes
 * are inner classes that need an enclosing instance. isEmpty tells whether any calculated feature
 * has been recorded.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.ColumnMappingElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.RestrictedMeasureElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Container class for calculation view features. Maps the different calculated objects by
 * name to the corresponding deployment objects.
 */
public class CalculationViewFeatures {

	// Extended calculated attributes 
	public class CalculatedAttributeMapEntry {
		/**
		 * All three references start as null and are set by whoever fills the entry; the class
		 * itself enforces no combination of them.
		 */
		public CalculatedAttribute calculatedAttribute = null;
		public LogicalObject logicalObject = null;
		public LogicalJoin logicalJoin = null;
	}
	
	public class CalculatedMeasureMapEntry {
		public CalculatedMeasure calculatedMeasure = null;
		public ICalculationDetail calculationDetail = null;
	}

	public class RestrictedMeasureMapEntry {
		public RestrictedMeasure restrictedMeasure = null;
		public RestrictedMeasureElement restrictedMeasureElement = null;
	}
	
	/**
	 * Each map is a HashMap keyed by object name, so putting a second entry under the same name
	 * replaces the first one.
	 */
	private Map<String, Measure>						measuresWithCurrencyConversion = new HashMap<String, Measure>();
	private Map<String, Measure>						measuresWithExceptionAggregation = new HashMap<String, Measure>();
	private Map<String, CalculatedMeasureMapEntry>		calculatedMeasures = new HashMap<String, CalculatedMeasureMapEntry>(); 	
	private Map<String, CalculatedAttributeMapEntry>	calculatedAttributes = new HashMap<String, CalculatedAttributeMapEntry>(); 	
	private Map<String, RestrictedMeasureMapEntry> 		restrictedMeasures = new HashMap<String, RestrictedMeasureMapEntry>();
	private Map<String, ColumnMappingElement> 			columnMappings = new HashMap<String, ColumnMappingElement>();

	/**
	 * Non-static inner classes cannot be created without an instance of this class, so these
	 * factories give callers an empty entry bound to this container; the entry is not put into any
	 * map.
	 */
	public CalculatedAttributeMapEntry createEmptyCalculatedAttributeMapEntry() {
		return new CalculatedAttributeMapEntry();
	}
	
	public CalculatedMeasureMapEntry createEmptyCalculatedMeasureMapEntry() {
		return new CalculatedMeasureMapEntry();
	}

	public RestrictedMeasureMapEntry createEmptyRestrictedMeasureMapEntry() {
		return new RestrictedMeasureMapEntry();
	}
	
	/**
	 * @return the measures with currency conversion map.
	 */
	public Map<String, Measure> getMeasuresWithCurrencyConversion() {
		// The getters return the maps themselves, not copies, so whatever a caller puts in is what
		// isEmpty later inspects.
		return measuresWithCurrencyConversion;
	}

	/**
	 * @return the measure exception aggregation map.
	 */
	public Map<String, Measure> getMeasuresExceptionAggregation() {
		return measuresWithExceptionAggregation;
	}

	/**
	 * @return the calculated measures map.
	 */
	public Map<String, CalculatedMeasureMapEntry> getCalculatedMeasures() {
		return calculatedMeasures;
	}

	/**
	 * 
	 * @return the calculated attribute map.
	 */
	public Map<String, CalculatedAttributeMapEntry> getCalculatedAttributes() {
		return calculatedAttributes;
	}

	/**
	 * 
	 * @return the restricted measure map.
	 */
	public Map<String, RestrictedMeasureMapEntry> getRestrictedMeasures() {
		return restrictedMeasures;
	}
			
	
	/**
	 * 
	 * @return the column mapping map.
	 */
	public Map<String, ColumnMappingElement> getColumnMappings() {
		return columnMappings;
	}

	
	/**
	 * @return true if no calculated features are available
	 */
	public boolean isEmpty() {
		// Only five of the maps are checked; the column mappings are left out, so an object that
		// holds only column mappings still reports true.
		if(measuresWithCurrencyConversion.isEmpty() &&
		   calculatedAttributes.isEmpty() &&
		   calculatedMeasures.isEmpty() &&
		   measuresWithExceptionAggregation.isEmpty() &&
		   restrictedMeasures.isEmpty()) 
		{
			return true;
		}
		return false;
	}
}
