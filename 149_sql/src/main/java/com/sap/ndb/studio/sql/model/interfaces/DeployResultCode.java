package com.sap.ndb.studio.sql.model.interfaces;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Deploy Result Code</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage#getDeployResultCode()
 * @model
 * @generated
 */
public enum DeployResultCode implements Enumerator {
    /**
     * The '<em><b>NO OP</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates that 'nothinng' happend, OK
     * <!-- end-model-doc -->
     * @see #NO_OP_VALUE
     * @generated
     * @ordered
     */
    NO_OP(0, "NO_OP", "NO_OP"),

    /**
     * The '<em><b>SUCCESS</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * indicates that the deployment was successful
     * <!-- end-model-doc -->
     * @see #SUCCESS_VALUE
     * @generated
     * @ordered
     */
    SUCCESS(1, "SUCCESS", "SUCCESS"),

    /**
     * The '<em><b>PARTIAL SUCCESS</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * indicates that one or more of the objects were deployed but at least one returned an error
     * <!-- end-model-doc -->
     * @see #PARTIAL_SUCCESS_VALUE
     * @generated
     * @ordered
     */
    PARTIAL_SUCCESS(2, "PARTIAL_SUCCESS", "PARTIAL_SUCCESS"),

    /**
     * The '<em><b>FAILURE</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * indicates a hard failure, deployment was not even attempted
     * <!-- end-model-doc -->
     * @see #FAILURE_VALUE
     * @generated
     * @ordered
     */
    FAILURE(3, "FAILURE", "FAILURE");

    /**
     * The '<em><b>NO OP</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>NO OP</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NO_OP
     * @model
     * @generated
     * @ordered
     */
    public static final int NO_OP_VALUE = 0;

    /**
     * The '<em><b>SUCCESS</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>SUCCESS</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #SUCCESS
     * @model
     * @generated
     * @ordered
     */
    public static final int SUCCESS_VALUE = 1;

    /**
     * The '<em><b>PARTIAL SUCCESS</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>PARTIAL SUCCESS</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #PARTIAL_SUCCESS
     * @model
     * @generated
     * @ordered
     */
    public static final int PARTIAL_SUCCESS_VALUE = 2;

    /**
     * The '<em><b>FAILURE</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>FAILURE</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #FAILURE
     * @model
     * @generated
     * @ordered
     */
    public static final int FAILURE_VALUE = 3;

    /**
     * An array of all the '<em><b>Deploy Result Code</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final DeployResultCode[] VALUES_ARRAY =
        new DeployResultCode[] {
            NO_OP,
            SUCCESS,
            PARTIAL_SUCCESS,
            FAILURE,
        };

    /**
     * A public read-only list of all the '<em><b>Deploy Result Code</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final List<DeployResultCode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Deploy Result Code</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param literal the literal.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static DeployResultCode get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DeployResultCode result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Deploy Result Code</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param name the name.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static DeployResultCode getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DeployResultCode result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Deploy Result Code</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the integer value.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static DeployResultCode get(int value) {
        switch (value) {
            case NO_OP_VALUE: return NO_OP;
            case SUCCESS_VALUE: return SUCCESS;
            case PARTIAL_SUCCESS_VALUE: return PARTIAL_SUCCESS;
            case FAILURE_VALUE: return FAILURE;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private DeployResultCode(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * The literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final int value;

    /**
     * The name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final String name;

    /**
     * The literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final String literal;

    /**
     * Returns the literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public int getValue() {
      return value;
    }

    /**
     * Returns the name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getName() {
      return name;
    }

    /**
     * Returns the literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getLiteral() {
      return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString() {
        return literal;
    }
    
} //DeployResultCode
