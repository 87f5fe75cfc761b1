package com.sap.ndb.studio.bi.model.variable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Value Type</b></em>',
 * and utility methods for working with them. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> The type for single value variables <!-- end-model-doc -->
 * 
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getValueType()
 * @model
 * @generated
 */
public enum ValueType implements Enumerator {
    /**
     * The '<em><b>Empty</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #EMPTY_VALUE
     * @generated
     * @ordered
     */
    EMPTY(0, "empty", "empty"),

    /**
     * The '<em><b>Currency</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #CURRENCY_VALUE
     * @generated
     * @ordered
     */
    CURRENCY(1, "Currency", "Currency"),

    /**
     * The '<em><b>Unit Of Measure</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #UNIT_OF_MEASURE_VALUE
     * @generated
     * @ordered
     */
    UNIT_OF_MEASURE(2, "UnitOfMeasure", "UnitOfMeasure"),

    /**
     * The '<em><b>Date</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #DATE_VALUE
     * @generated
     * @ordered
     */
    DATE(3, "Date", "Date"),

    /**
     * The '<em><b>Attribute Value</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #ATTRIBUTE_VALUE_VALUE
     * @generated
     * @ordered
     */
    ATTRIBUTE_VALUE(4, "AttributeValue", "AttributeValue"),

    /**
     * The '<em><b>Static List</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #STATIC_LIST_VALUE
     * @generated
     * @ordered
     */
    STATIC_LIST(5, "StaticList", "StaticList"), UOM(6, "UOM", "UOM"), LIST(7, "List", "List");

    /**
     * The '<em><b>Empty</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <p>
     * If the meaning of '<em><b>Empty</b></em>' literal object isn't clear, there really should be more of a description
     * here...
     * </p>
     * <!-- end-model-doc -->
     * @see #EMPTY
     * @model name="empty"
     * @generated
     * @ordered
     */
    public static final int EMPTY_VALUE = 0;

    /**
     * The '<em><b>Currency</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <p>
     * If the meaning of '<em><b>Currency</b></em>' literal object isn't clear, there really should be more of a
     * description here...
     * </p>
     * <!-- end-model-doc -->
     * @see #CURRENCY
     * @model name="Currency"
     * @generated
     * @ordered
     */
    public static final int CURRENCY_VALUE = 1;

    /**
     * The '<em><b>Unit Of Measure</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <p>
     * If the meaning of '<em><b>Unit Of Measure</b></em>' literal object isn't clear, there really should be more of a
     * description here...
     * </p>
     * <!-- end-model-doc -->
     * @see #UNIT_OF_MEASURE
     * @model name="UnitOfMeasure"
     * @generated
     * @ordered
     */
    public static final int UNIT_OF_MEASURE_VALUE = 2;

    /**
     * The '<em><b>Date</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <p>
     * If the meaning of '<em><b>Date</b></em>' literal object isn't clear, there really should be more of a description
     * here...
     * </p>
     * <!-- end-model-doc -->
     * @see #DATE
     * @model name="Date"
     * @generated
     * @ordered
     */
    public static final int DATE_VALUE = 3;

    /**
     * The '<em><b>Attribute Value</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <p>
     * If the meaning of '<em><b>Attribute Value</b></em>' literal object isn't clear, there really should be more of a
     * description here...
     * </p>
     * <!-- end-model-doc -->
     * @see #ATTRIBUTE_VALUE
     * @model name="AttributeValue"
     * @generated
     * @ordered
     */
    public static final int ATTRIBUTE_VALUE_VALUE = 4;

    /**
     * The '<em><b>Static List</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <p>
     * If the meaning of '<em><b>Static List</b></em>' literal object isn't clear, there really should be more of a
     * description here...
     * </p>
     * <!-- end-model-doc -->
     * @see #STATIC_LIST
     * @model name="StaticList"
     * @generated
     * @ordered
     */
    public static final int STATIC_LIST_VALUE = 5;
    public static final int UOM_VALUE = 6, LIST_VALUE = 7;

    /**
     * An array of all the '<em><b>Value Type</b></em>' enumerators.
     * @generated
     */
    private static final ValueType[] VALUES_ARRAY =
            new ValueType[] {
                    CURRENCY,
                    DATE,
                    UNIT_OF_MEASURE,
                    ATTRIBUTE_VALUE,
                    STATIC_LIST,
                    EMPTY,
                    UOM,
                    LIST,
            };

    /**
     * A public read-only list of all the '<em><b>Value Type</b></em>' enumerators.
     * @generated
     */
    public static final List<ValueType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Value Type</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param literal the literal.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static ValueType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ValueType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Value Type</b></em>' literal with the specified name.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param name the name.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static ValueType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ValueType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Value Type</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the integer value.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static ValueType get(int value) {
        switch (value) {
            case EMPTY_VALUE:
                return EMPTY;
            case CURRENCY_VALUE:
                return CURRENCY;
            case UNIT_OF_MEASURE_VALUE:
                return UNIT_OF_MEASURE;
            case DATE_VALUE:
                return DATE;
            case ATTRIBUTE_VALUE_VALUE:
                return ATTRIBUTE_VALUE;
            case STATIC_LIST_VALUE:
                return STATIC_LIST;
            case UOM_VALUE:
                return UOM;
            case LIST_VALUE:
                return LIST;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private ValueType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public int getValue() {
        return value;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    @Override
    public String toString() {
        return literal;
    }

} // ValueType
