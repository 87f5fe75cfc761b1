package com.sap.ndb.studio.model.data.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '
 * <em><b>Aggregation Behavior</b></em>', and utility methods for working with
 * them. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> This diagram presents all enumerations that are used
 * to annotate types and elements. <!-- end-model-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getAggregationBehavior()
 * @model
 * @generated
 */
public enum AggregationBehavior implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies no default aggregation. <!-- end-model-doc -->
	 * 
	 * @see #NONE_VALUE
	 * @generated
	 * @ordered
	 */
	NONE(0, "NONE", "NONE"),
	/**
	 * The '<em><b>SUM</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies summation as default aggregation. <!-- end-model-doc -->
	 * 
	 * @see #SUM_VALUE
	 * @generated
	 * @ordered
	 */
	SUM(1, "SUM", "SUM"),
	/**
	 * The '<em><b>MIN</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies minimum as default
	 * aggregation. <!-- end-model-doc -->
	 * 
	 * @see #MIN_VALUE
	 * @generated
	 * @ordered
	 */
	MIN(2, "MIN", "MIN"),
	/**
	 * The '<em><b>MAX</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies maximum as default
	 * aggregation. <!-- end-model-doc -->
	 * 
	 * @see #MAX_VALUE
	 * @generated
	 * @ordered
	 */
	MAX(3, "MAX", "MAX"),
	/**
	 * The '<em><b>COUNT</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies counting as default
	 * aggregation. <!-- end-model-doc -->
	 * 
	 * @see #COUNT_VALUE
	 * @generated
	 * @ordered
	 */
	COUNT(4, "COUNT", "COUNT"),
	/**
	 * The '<em><b>AVG</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies average as default
	 * aggregation. <!-- end-model-doc -->
	 * 
	 * @see #AVG_VALUE
	 * @generated
	 * @ordered
	 */
	AVG(5, "AVG", "AVG"),
	/**
	 * The '<em><b>VAR</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies variance as default
	 * aggregation. <!-- end-model-doc -->
	 * 
	 * @see #VAR_VALUE
	 * @generated
	 * @ordered
	 */
	VAR(6, "VAR", "VAR"),
	/**
	 * The '<em><b>STDDEV</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies standard deviation as
	 * default aggregation. <!-- end-model-doc -->
	 * 
	 * @see #STDDEV_VALUE
	 * @generated
	 * @ordered
	 */
	STDDEV(7, "STDDEV", "STDDEV"),
	/**
	 * The '<em><b>FORMULA</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Specifies
	 * that there is a formula available for calculating the aggregate.
	 * <!-- end-model-doc -->
	 * 
	 * @see #FORMULA_VALUE
	 * @generated
	 * @ordered
	 */
	FORMULA(8, "FORMULA", "FORMULA"),
	/**
	 * The '<em><b>NOP</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies that no aggregation
	 * will occur (like FORMULA but the aggregate will be NULL). <!-- end-model-doc -->
	 * 
	 * @see #NOP_VALUE
	 * @generated
	 * @ordered
	 */
	NOP(9, "NOP", "NOP"),
	/**
	 * The '<em><b>NO1</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Placeholder for no 1.
	 * <!-- end-model-doc -->
	 * 
	 * @see #NO1_VALUE
	 * @generated
	 * @ordered
	 */
	NO1(10, "NO1", "NO1"),
	/**
	 * The '<em><b>NO2</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Placeholder for no 2.
	 * <!-- end-model-doc -->
	 * 
	 * @see #NO2_VALUE
	 * @generated
	 * @ordered
	 */
	NO2(11, "NO2", "NO2"),
	/**
	 * The '<em><b>MOV</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies that no aggregation
	 * will occur over axes on which this dimension lies. <!-- end-model-doc -->
	 * 
	 * @see #MOV_VALUE
	 * @generated
	 * @ordered
	 */
	MOV(12, "MOV", "MOV"),
	AUTO(13, "AUTO", "AUTO"), AVERAGE(14, "AVERAGE", "AVERAGE"), VARIANCE(15, "VARIANCE", "VARIANCE"), STDDEVIATION(16, "STDDEVIATION", "STDDEVIATION");

	/**
	 * The '<em><b>NONE</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies no default aggregation. <!-- end-model-doc -->
	 * 
	 * @see #NONE
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>SUM</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies summation as default aggregation. <!-- end-model-doc -->
	 * 
	 * @see #SUM
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int SUM_VALUE = 1;

	/**
	 * The '<em><b>MIN</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies minimum as default
	 * aggregation. <!-- end-model-doc -->
	 * 
	 * @see #MIN
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int MIN_VALUE = 2;

	/**
	 * The '<em><b>MAX</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies maximum as default
	 * aggregation. <!-- end-model-doc -->
	 * 
	 * @see #MAX
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int MAX_VALUE = 3;

	/**
	 * The '<em><b>COUNT</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies counting as default
	 * aggregation. <!-- end-model-doc -->
	 * 
	 * @see #COUNT
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int COUNT_VALUE = 4;

	/**
	 * The '<em><b>AVG</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies average as default
	 * aggregation. <!-- end-model-doc -->
	 * 
	 * @see #AVG
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int AVG_VALUE = 5;

	/**
	 * The '<em><b>VAR</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies variance as default
	 * aggregation. <!-- end-model-doc -->
	 * 
	 * @see #VAR
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int VAR_VALUE = 6;

	/**
	 * The '<em><b>STDDEV</b></em>' literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> Specifies standard
	 * deviation as default aggregation. <!-- end-model-doc -->
	 * 
	 * @see #STDDEV
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int STDDEV_VALUE = 7;

	/**
	 * The '<em><b>FORMULA</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Specifies that
	 * there is a formula available for calculating the aggregate. <!-- end-model-doc -->
	 * 
	 * @see #FORMULA
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int FORMULA_VALUE = 8;

	/**
	 * The '<em><b>NOP</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies that no aggregation
	 * will occur (like FORMULA but the aggregate will be NULL). <!-- end-model-doc -->
	 * 
	 * @see #NOP
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int NOP_VALUE = 9;

	/**
	 * The '<em><b>NO1</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Placeholder for no 1.
	 * <!-- end-model-doc -->
	 * 
	 * @see #NO1
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int NO1_VALUE = 10;

	/**
	 * The '<em><b>NO2</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Placeholder for no 2.
	 * <!-- end-model-doc -->
	 * 
	 * @see #NO2
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int NO2_VALUE = 11;

	/**
	 * The '<em><b>MOV</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Specifies that no aggregation
	 * will occur over axes on which this dimension lies. <!-- end-model-doc -->
	 * 
	 * @see #MOV
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int MOV_VALUE = 12;
	public static final int AUTO_VALUE = 13, AVERAGE_VALUE = 14, VARIANCE_VALUE = 15, STDDEVIATION_VALUE = 16;

	/**
	 * An array of all the '<em><b>Aggregation Behavior</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static final AggregationBehavior[] VALUES_ARRAY = new AggregationBehavior[] { NONE, SUM, MIN, MAX, COUNT, AVG, VAR, STDDEV,
		FORMULA, NOP, NO1, NO2, MOV, AUTO, AVERAGE, VARIANCE, STDDEVIATION, };

	/**
	 * A public read-only list of all the '<em><b>Aggregation Behavior</b></em>'  enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<AggregationBehavior> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Aggregation Behavior</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static AggregationBehavior get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final AggregationBehavior result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Aggregation Behavior</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static AggregationBehavior getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final AggregationBehavior result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Aggregation Behavior</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static AggregationBehavior get(final int value) {
		switch (value) {
			case NONE_VALUE:
				return NONE;
			case SUM_VALUE:
				return SUM;
			case MIN_VALUE:
				return MIN;
			case MAX_VALUE:
				return MAX;
			case COUNT_VALUE:
				return COUNT;
			case AVG_VALUE:
				return AVG;
			case VAR_VALUE:
				return VAR;
			case STDDEV_VALUE:
				return STDDEV;
			case FORMULA_VALUE:
				return FORMULA;
			case NOP_VALUE:
				return NOP;
			case NO1_VALUE:
				return NO1;
			case NO2_VALUE:
				return NO2;
			case MOV_VALUE:
				return MOV;
			case AUTO_VALUE: return AUTO;
			case AVERAGE_VALUE: return AVERAGE;
			case VARIANCE_VALUE: return VARIANCE;
			case STDDEVIATION_VALUE: return STDDEVIATION;
		}
		return null;
	}

	/**
	 * The value of the '<em><b>AggregationBehavior</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name of the '<em><b>AggregationBehavior</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal of the '<em><b>AggregationBehavior</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #toString()
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Creates an instance of an enumerator for the '<em><b>AggregationBehavior</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value    the integer value.
	 * @param name     the name.
	 * @param literal  the literal.
	 */
	AggregationBehavior(final int value, final String name, final String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Aggregation Behavior</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Aggregation Behavior</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Aggregation Behavior</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal value.
	 * @generated
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String toString() {
		return literal;
	}

} //AggregationBehavior
