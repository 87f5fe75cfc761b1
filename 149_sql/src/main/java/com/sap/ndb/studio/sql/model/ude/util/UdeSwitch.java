package com.sap.ndb.studio.sql.model.ude.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.ude.Function;
import com.sap.ndb.studio.sql.model.ude.FunctionParameter;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;
import com.sap.ndb.studio.sql.model.ude.Trigger;
import com.sap.ndb.studio.sql.model.ude.UDE;
import com.sap.ndb.studio.sql.model.ude.UDEParameter;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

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
 * @see com.sap.ndb.studio.sql.model.ude.UdePackage
 * @generated
 */
public class UdeSwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static UdePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UdeSwitch() {
		if (modelPackage == null) {
			modelPackage = UdePackage.eINSTANCE;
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
		switch (classifierID) {
			case 0: { // UDE
				UDE ude = (UDE)theEObject;
				T result = caseUDE(ude);
				if (result == null) result = caseNamedResourceObject(ude);
				if (result == null) result = caseIDeployable(ude);
				if (result == null) result = caseIRetrievable(ude);
				if (result == null) result = caseISchemaDependentContainer(ude);
				if (result == null) result = caseResourceObject(ude);
				if (result == null) result = caseIAuthoringSchemaBased(ude);
				if (result == null) result = caseAbstractRepositoryObject(ude);
				if (result == null) result = caseIResourceObject(ude);
				if (result == null) result = caseIRepositoryObject(ude);
				if (result == null) result = caseIObjectWithDescription(ude);
				if (result == null) result = caseIObjectWithInnerDescriptions(ude);
				if (result == null) result = caseILifeTimeEvents(ude);
				if (result == null) result = caseINamedObject(ude);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: { // Function
				Function function = (Function)theEObject;
				T result = caseFunction(function);
				if (result == null) result = caseUDE(function);
				if (result == null) result = caseNamedResourceObject(function);
				if (result == null) result = caseIDeployable(function);
				if (result == null) result = caseIRetrievable(function);
				if (result == null) result = caseISchemaDependentContainer(function);
				if (result == null) result = caseResourceObject(function);
				if (result == null) result = caseIAuthoringSchemaBased(function);
				if (result == null) result = caseAbstractRepositoryObject(function);
				if (result == null) result = caseIResourceObject(function);
				if (result == null) result = caseIRepositoryObject(function);
				if (result == null) result = caseIObjectWithDescription(function);
				if (result == null) result = caseIObjectWithInnerDescriptions(function);
				if (result == null) result = caseILifeTimeEvents(function);
				if (result == null) result = caseINamedObject(function);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: { // FunctionParameter
				FunctionParameter functionParameter = (FunctionParameter)theEObject;
				T result = caseFunctionParameter(functionParameter);
				if (result == null) result = caseUDEParameter(functionParameter);
				if (result == null) result = caseNamedResourceObject(functionParameter);
				if (result == null) result = caseResourceObject(functionParameter);
				if (result == null) result = caseAbstractRepositoryObject(functionParameter);
				if (result == null) result = caseIResourceObject(functionParameter);
				if (result == null) result = caseIRepositoryObject(functionParameter);
				if (result == null) result = caseIObjectWithDescription(functionParameter);
				if (result == null) result = caseIObjectWithInnerDescriptions(functionParameter);
				if (result == null) result = caseILifeTimeEvents(functionParameter);
				if (result == null) result = caseINamedObject(functionParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: { // Procedure
				Procedure procedure = (Procedure)theEObject;
				T result = caseProcedure(procedure);
				if (result == null) result = caseUDE(procedure);
				if (result == null) result = caseNamedResourceObject(procedure);
				if (result == null) result = caseIDeployable(procedure);
				if (result == null) result = caseIRetrievable(procedure);
				if (result == null) result = caseISchemaDependentContainer(procedure);
				if (result == null) result = caseResourceObject(procedure);
				if (result == null) result = caseIAuthoringSchemaBased(procedure);
				if (result == null) result = caseAbstractRepositoryObject(procedure);
				if (result == null) result = caseIResourceObject(procedure);
				if (result == null) result = caseIRepositoryObject(procedure);
				if (result == null) result = caseIObjectWithDescription(procedure);
				if (result == null) result = caseIObjectWithInnerDescriptions(procedure);
				if (result == null) result = caseILifeTimeEvents(procedure);
				if (result == null) result = caseINamedObject(procedure);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: { // ProcedureParameter
				ProcedureParameter procedureParameter = (ProcedureParameter)theEObject;
				T result = caseProcedureParameter(procedureParameter);
				if (result == null) result = caseUDEParameter(procedureParameter);
				if (result == null) result = caseNamedResourceObject(procedureParameter);
				if (result == null) result = caseResourceObject(procedureParameter);
				if (result == null) result = caseAbstractRepositoryObject(procedureParameter);
				if (result == null) result = caseIResourceObject(procedureParameter);
				if (result == null) result = caseIRepositoryObject(procedureParameter);
				if (result == null) result = caseIObjectWithDescription(procedureParameter);
				if (result == null) result = caseIObjectWithInnerDescriptions(procedureParameter);
				if (result == null) result = caseILifeTimeEvents(procedureParameter);
				if (result == null) result = caseINamedObject(procedureParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: { // UDEParameter
				UDEParameter udeParameter = (UDEParameter)theEObject;
				T result = caseUDEParameter(udeParameter);
				if (result == null) result = caseNamedResourceObject(udeParameter);
				if (result == null) result = caseResourceObject(udeParameter);
				if (result == null) result = caseAbstractRepositoryObject(udeParameter);
				if (result == null) result = caseIResourceObject(udeParameter);
				if (result == null) result = caseIRepositoryObject(udeParameter);
				if (result == null) result = caseIObjectWithDescription(udeParameter);
				if (result == null) result = caseIObjectWithInnerDescriptions(udeParameter);
				if (result == null) result = caseILifeTimeEvents(udeParameter);
				if (result == null) result = caseINamedObject(udeParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: { // Trigger
				Trigger trigger = (Trigger)theEObject;
				T result = caseTrigger(trigger);
				if (result == null) result = caseUDE(trigger);
				if (result == null) result = caseNamedResourceObject(trigger);
				if (result == null) result = caseIDeployable(trigger);
				if (result == null) result = caseIRetrievable(trigger);
				if (result == null) result = caseISchemaDependentContainer(trigger);
				if (result == null) result = caseResourceObject(trigger);
				if (result == null) result = caseIAuthoringSchemaBased(trigger);
				if (result == null) result = caseAbstractRepositoryObject(trigger);
				if (result == null) result = caseIResourceObject(trigger);
				if (result == null) result = caseIRepositoryObject(trigger);
				if (result == null) result = caseIObjectWithDescription(trigger);
				if (result == null) result = caseIObjectWithInnerDescriptions(trigger);
				if (result == null) result = caseILifeTimeEvents(trigger);
				if (result == null) result = caseINamedObject(trigger);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>UDE</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>UDE</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUDE(UDE object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFunction(Function object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFunctionParameter(FunctionParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Procedure</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Procedure</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProcedure(Procedure object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Procedure Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Procedure Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProcedureParameter(ProcedureParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>UDE Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>UDE Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUDEParameter(UDEParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trigger</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trigger</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTrigger(Trigger object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>IAuthoring Schema Based</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IAuthoring Schema Based</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIAuthoringSchemaBased(IAuthoringSchemaBased object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ISchema Dependent Container</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ISchema Dependent Container</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseISchemaDependentContainer(ISchemaDependentContainer object) {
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

} //UdeSwitch
