package com.sap.ndb.rules.decision.table;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Cell</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.Cell#getRefId <em>Ref Id</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.Cell#getSpan <em>Span</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getCell()
 * @model extendedMetaData="name='cell' kind='elementOnly'"
 * @generated
 */
public interface Cell extends EObject {
	/**
	 * Returns the value of the '<em><b>Ref Id</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Ref Id</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ref Id</em>' reference.
	 * @see #setRefId(EObject)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getCell_RefId()
	 * @model annotation="http://www.eclipse.org/emf/2002/Ecore/OCL/Pivot targetType='None'"
	 * @generated
	 */
	EObject getRefId();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.Cell#getRefId <em>Ref Id</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ref Id</em>' reference.
	 * @see #getRefId()
	 * @generated
	 */
	void setRefId(EObject value);

	/**
	 * Returns the value of the '<em><b>Span</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Span</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Span</em>' attribute.
	 * @see #isSetSpan()
	 * @see #unsetSpan()
	 * @see #setSpan(int)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getCell_Span()
	 * @model default="1" unsettable="true" dataType="org.eclipse.emf.ecore.xml.type.Integer"
	 *        extendedMetaData="kind='attribute' name='span' namespace='##targetNamespace'"
	 * @generated
	 */
	int getSpan();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.Cell#getSpan <em>Span</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Span</em>' attribute.
	 * @see #isSetSpan()
	 * @see #unsetSpan()
	 * @see #getSpan()
	 * @generated
	 */
	void setSpan(int value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.rules.decision.table.Cell#getSpan <em>Span</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetSpan()
	 * @see #getSpan()
	 * @see #setSpan(int)
	 * @generated
	 */
	void unsetSpan();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.rules.decision.table.Cell#getSpan <em>Span</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Span</em>' attribute is set.
	 * @see #unsetSpan()
	 * @see #getSpan()
	 * @see #setSpan(int)
	 * @generated
	 */
	boolean isSetSpan();
	
	/**
	 * Gets a readable string representation for this object.
	 *
	 */
	String toReadableString();
	
	void doRecursive(RecursiveOperation operation);

} // Cell
