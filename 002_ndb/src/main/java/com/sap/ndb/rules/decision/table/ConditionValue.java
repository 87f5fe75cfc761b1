package com.sap.ndb.rules.decision.table;

import com.sap.ndb.rules.core.Fact;
import com.sap.ndb.rules.core.RangeExpression;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Condition Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.ConditionValue#getRangeexpression <em>Rangeexpression</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ConditionValue#getFact <em>Fact</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ConditionValue#getId <em>Id</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionValue()
 * @model extendedMetaData="name='condition.value' kind='elementOnly'"
 * @generated
 */
public interface ConditionValue extends EObject {
	/**
	 * Returns the value of the '<em><b>Rangeexpression</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Rangeexpression</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #setRangeexpression(RangeExpression)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionValue_Rangeexpression()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='rangeexpression' namespace='##targetNamespace' group='rangeexpression:group'"
	 * @generated
	 */
	FeatureMap getRangeexpressionGroup();

	RangeExpression getRangeexpression();
	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ConditionValue#getRangeexpression <em>Rangeexpression</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rangeexpression</em>' containment reference.
	 * @see #getRangeexpression()
	 * @generated
	 */
	void setRangeexpression(RangeExpression value);

	/**
	 * Returns the value of the '<em><b>Fact</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Fact</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #setFact(Fact)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionValue_Fact()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='fact' namespace='##targetNamespace' group='rangeexpression:group'"
	 * @generated
	 */
	FeatureMap getFactGroup();

	Fact getFact();
	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ConditionValue#getFact <em>Fact</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Fact</em>' containment reference.
	 * @see #getFact()
	 * @generated
	 */
	void setFact(Fact value);

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionValue_Id()
	 * @model required="true"
	 *        extendedMetaData="kind='attribute' name='id' namespace='##targetNamespace'"
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ConditionValue#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Gets a readable string representation for this object.
	 *
	 */
	String toReadableString();

	void doRecursive(RecursiveOperation operation);
} // ConditionValue
