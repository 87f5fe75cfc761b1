package com.sap.ndb.studio.sql.model.constraints.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sql.model.constraints.Constraint;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.ForeignKey;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.constraints.ReferentialConstraint;
import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn;
import com.sap.ndb.studio.sql.model.constraints.TableConstraint;
import com.sap.ndb.studio.sql.model.constraints.UniqueConstraint;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage
 * @generated
 */
public class ConstraintsSwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ConstraintsPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ConstraintsSwitch() {
		if (modelPackage == null) {
			modelPackage = ConstraintsPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// cases are the classifier IDs of the constraints package
		switch (classifierID) {
			case 0: {
				Constraint constraint = (Constraint)theEObject;
				T result = caseConstraint(constraint);
				if (result == null) result = caseSQLObject(constraint);
				if (result == null) result = caseNamedResourceObject(constraint);
				if (result == null) result = caseResourceObject(constraint);
				if (result == null) result = caseAbstractRepositoryObject(constraint);
				if (result == null) result = caseIResourceObject(constraint);
				if (result == null) result = caseIRepositoryObject(constraint);
				if (result == null) result = caseIObjectWithDescription(constraint);
				if (result == null) result = caseIObjectWithInnerDescriptions(constraint);
				if (result == null) result = caseILifeTimeEvents(constraint);
				if (result == null) result = caseINamedObject(constraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				TableConstraint tableConstraint = (TableConstraint)theEObject;
				T result = caseTableConstraint(tableConstraint);
				if (result == null) result = caseConstraint(tableConstraint);
				if (result == null) result = caseSQLObject(tableConstraint);
				if (result == null) result = caseNamedResourceObject(tableConstraint);
				if (result == null) result = caseResourceObject(tableConstraint);
				if (result == null) result = caseAbstractRepositoryObject(tableConstraint);
				if (result == null) result = caseIResourceObject(tableConstraint);
				if (result == null) result = caseIRepositoryObject(tableConstraint);
				if (result == null) result = caseIObjectWithDescription(tableConstraint);
				if (result == null) result = caseIObjectWithInnerDescriptions(tableConstraint);
				if (result == null) result = caseILifeTimeEvents(tableConstraint);
				if (result == null) result = caseINamedObject(tableConstraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				ReferentialConstraint referentialConstraint = (ReferentialConstraint)theEObject;
				T result = caseReferentialConstraint(referentialConstraint);
				if (result == null) result = caseTableConstraint(referentialConstraint);
				if (result == null) result = caseConstraint(referentialConstraint);
				if (result == null) result = caseSQLObject(referentialConstraint);
				if (result == null) result = caseNamedResourceObject(referentialConstraint);
				if (result == null) result = caseResourceObject(referentialConstraint);
				if (result == null) result = caseAbstractRepositoryObject(referentialConstraint);
				if (result == null) result = caseIResourceObject(referentialConstraint);
				if (result == null) result = caseIRepositoryObject(referentialConstraint);
				if (result == null) result = caseIObjectWithDescription(referentialConstraint);
				if (result == null) result = caseIObjectWithInnerDescriptions(referentialConstraint);
				if (result == null) result = caseILifeTimeEvents(referentialConstraint);
				if (result == null) result = caseINamedObject(referentialConstraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				ForeignKey foreignKey = (ForeignKey)theEObject;
				T result = caseForeignKey(foreignKey);
				if (result == null) result = caseReferentialConstraint(foreignKey);
				if (result == null) result = caseTableConstraint(foreignKey);
				if (result == null) result = caseConstraint(foreignKey);
				if (result == null) result = caseSQLObject(foreignKey);
				if (result == null) result = caseNamedResourceObject(foreignKey);
				if (result == null) result = caseResourceObject(foreignKey);
				if (result == null) result = caseAbstractRepositoryObject(foreignKey);
				if (result == null) result = caseIResourceObject(foreignKey);
				if (result == null) result = caseIRepositoryObject(foreignKey);
				if (result == null) result = caseIObjectWithDescription(foreignKey);
				if (result == null) result = caseIObjectWithInnerDescriptions(foreignKey);
				if (result == null) result = caseILifeTimeEvents(foreignKey);
				if (result == null) result = caseINamedObject(foreignKey);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				UniqueConstraint uniqueConstraint = (UniqueConstraint)theEObject;
				T result = caseUniqueConstraint(uniqueConstraint);
				if (result == null) result = caseReferentialConstraint(uniqueConstraint);
				if (result == null) result = caseTableConstraint(uniqueConstraint);
				if (result == null) result = caseConstraint(uniqueConstraint);
				if (result == null) result = caseSQLObject(uniqueConstraint);
				if (result == null) result = caseNamedResourceObject(uniqueConstraint);
				if (result == null) result = caseResourceObject(uniqueConstraint);
				if (result == null) result = caseAbstractRepositoryObject(uniqueConstraint);
				if (result == null) result = caseIResourceObject(uniqueConstraint);
				if (result == null) result = caseIRepositoryObject(uniqueConstraint);
				if (result == null) result = caseIObjectWithDescription(uniqueConstraint);
				if (result == null) result = caseIObjectWithInnerDescriptions(uniqueConstraint);
				if (result == null) result = caseILifeTimeEvents(uniqueConstraint);
				if (result == null) result = caseINamedObject(uniqueConstraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				PrimaryKey primaryKey = (PrimaryKey)theEObject;
				T result = casePrimaryKey(primaryKey);
				if (result == null) result = caseUniqueConstraint(primaryKey);
				if (result == null) result = caseReferentialConstraint(primaryKey);
				if (result == null) result = caseTableConstraint(primaryKey);
				if (result == null) result = caseConstraint(primaryKey);
				if (result == null) result = caseSQLObject(primaryKey);
				if (result == null) result = caseNamedResourceObject(primaryKey);
				if (result == null) result = caseResourceObject(primaryKey);
				if (result == null) result = caseAbstractRepositoryObject(primaryKey);
				if (result == null) result = caseIResourceObject(primaryKey);
				if (result == null) result = caseIRepositoryObject(primaryKey);
				if (result == null) result = caseIObjectWithDescription(primaryKey);
				if (result == null) result = caseIObjectWithInnerDescriptions(primaryKey);
				if (result == null) result = caseILifeTimeEvents(primaryKey);
				if (result == null) result = caseINamedObject(primaryKey);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				ConstraintColumn constraintColumn = (ConstraintColumn)theEObject;
				T result = caseConstraintColumn(constraintColumn);
				if (result == null) result = caseSQLObject(constraintColumn);
				if (result == null) result = caseNamedResourceObject(constraintColumn);
				if (result == null) result = caseResourceObject(constraintColumn);
				if (result == null) result = caseAbstractRepositoryObject(constraintColumn);
				if (result == null) result = caseIResourceObject(constraintColumn);
				if (result == null) result = caseIRepositoryObject(constraintColumn);
				if (result == null) result = caseIObjectWithDescription(constraintColumn);
				if (result == null) result = caseIObjectWithInnerDescriptions(constraintColumn);
				if (result == null) result = caseILifeTimeEvents(constraintColumn);
				if (result == null) result = caseINamedObject(constraintColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				SQLIndex sqlIndex = (SQLIndex)theEObject;
				T result = caseSQLIndex(sqlIndex);
				if (result == null) result = caseSQLObject(sqlIndex);
				if (result == null) result = caseIDeployable(sqlIndex);
				if (result == null) result = caseIRetrievable(sqlIndex);
				if (result == null) result = caseIModifiable(sqlIndex);
				if (result == null) result = caseNamedResourceObject(sqlIndex);
				if (result == null) result = caseResourceObject(sqlIndex);
				if (result == null) result = caseAbstractRepositoryObject(sqlIndex);
				if (result == null) result = caseIResourceObject(sqlIndex);
				if (result == null) result = caseIRepositoryObject(sqlIndex);
				if (result == null) result = caseIObjectWithDescription(sqlIndex);
				if (result == null) result = caseIObjectWithInnerDescriptions(sqlIndex);
				if (result == null) result = caseILifeTimeEvents(sqlIndex);
				if (result == null) result = caseINamedObject(sqlIndex);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				SQLIndexColumn sqlIndexColumn = (SQLIndexColumn)theEObject;
				T result = caseSQLIndexColumn(sqlIndexColumn);
				if (result == null) result = caseSQLObject(sqlIndexColumn);
				if (result == null) result = caseNamedResourceObject(sqlIndexColumn);
				if (result == null) result = caseResourceObject(sqlIndexColumn);
				if (result == null) result = caseAbstractRepositoryObject(sqlIndexColumn);
				if (result == null) result = caseIResourceObject(sqlIndexColumn);
				if (result == null) result = caseIRepositoryObject(sqlIndexColumn);
				if (result == null) result = caseIObjectWithDescription(sqlIndexColumn);
				if (result == null) result = caseIObjectWithInnerDescriptions(sqlIndexColumn);
				if (result == null) result = caseILifeTimeEvents(sqlIndexColumn);
				if (result == null) result = caseINamedObject(sqlIndexColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConstraint(Constraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTableConstraint(TableConstraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Referential Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Referential Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReferentialConstraint(ReferentialConstraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Foreign Key</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Foreign Key</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseForeignKey(ForeignKey object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unique Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unique Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUniqueConstraint(UniqueConstraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Primary Key</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Primary Key</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePrimaryKey(PrimaryKey object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConstraintColumn(ConstraintColumn object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SQL Index</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQL Index</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSQLIndex(SQLIndex object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SQL Index Column</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQL Index Column</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSQLIndexColumn(SQLIndexColumn object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseINamedObject(INamedObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseILifeTimeEvents(ILifeTimeEvents object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIObjectWithDescription(IObjectWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIRepositoryObject(IRepositoryObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IResource Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IResource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIResourceObject(IResourceObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseResourceObject(ResourceObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Resource Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Resource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedResourceObject(NamedResourceObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SQL Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQL Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSQLObject(SQLObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IDeployable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IDeployable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDeployable(IDeployable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRetrievable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRetrievable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIRetrievable(IRetrievable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IModifiable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IModifiable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIModifiable(IModifiable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
