package com.sap.ndb.studio.repository.model.resource.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.IDObject;
import com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;
import com.sap.ndb.studio.repository.model.resource.NamedIDObject;
import com.sap.ndb.studio.repository.model.resource.NamedIDObjectWithEndUserTexts;
import com.sap.ndb.studio.repository.model.resource.NamedObject;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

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
 * @see com.sap.ndb.studio.repository.model.resource.ResourcePackage
 * @generated
 */
public class ResourceSwitch<T> extends Switch<T> {

	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ResourcePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceSwitch() {
		if (modelPackage == null) {
			modelPackage = ResourcePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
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
			case 0: {
				EcoreIDObject ecoreIDObject = (EcoreIDObject)theEObject;
				T result = caseEcoreIDObject(ecoreIDObject);
				if (result == null) result = caseINamedObject(ecoreIDObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				EcoreIDObjectWithDescription ecoreIDObjectWithDescription = (EcoreIDObjectWithDescription)theEObject;
				T result = caseEcoreIDObjectWithDescription(ecoreIDObjectWithDescription);
				if (result == null) result = caseEcoreIDObject(ecoreIDObjectWithDescription);
				if (result == null) result = caseIObjectWithDescription(ecoreIDObjectWithDescription);
				if (result == null) result = caseINamedObject(ecoreIDObjectWithDescription);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				IDObject idObject = (IDObject)theEObject;
				T result = caseIDObject(idObject);
				if (result == null) result = caseINamedObject(idObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				IDObjectWithDescription idObjectWithDescription = (IDObjectWithDescription)theEObject;
				T result = caseIDObjectWithDescription(idObjectWithDescription);
				if (result == null) result = caseIDObject(idObjectWithDescription);
				if (result == null) result = caseIObjectWithDescription(idObjectWithDescription);
				if (result == null) result = caseINamedObject(idObjectWithDescription);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				NamedObject namedObject = (NamedObject)theEObject;
				T result = caseNamedObject(namedObject);
				if (result == null) result = caseINamedObject(namedObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				NamedIDObject namedIDObject = (NamedIDObject)theEObject;
				T result = caseNamedIDObject(namedIDObject);
				if (result == null) result = caseINamedObject(namedIDObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				NamedObjectWithDescription namedObjectWithDescription = (NamedObjectWithDescription)theEObject;
				T result = caseNamedObjectWithDescription(namedObjectWithDescription);
				if (result == null) result = caseNamedObject(namedObjectWithDescription);
				if (result == null) result = caseIObjectWithDescription(namedObjectWithDescription);
				if (result == null) result = caseINamedObject(namedObjectWithDescription);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				NamedObjectWithEndUserTexts namedObjectWithEndUserTexts = (NamedObjectWithEndUserTexts)theEObject;
				T result = caseNamedObjectWithEndUserTexts(namedObjectWithEndUserTexts);
				if (result == null) result = caseNamedObject(namedObjectWithEndUserTexts);
				if (result == null) result = caseIObjectWithEndUserTexts(namedObjectWithEndUserTexts);
				if (result == null) result = caseINamedObject(namedObjectWithEndUserTexts);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				NamedIDObjectWithEndUserTexts namedIDObjectWithEndUserTexts = (NamedIDObjectWithEndUserTexts)theEObject;
				T result = caseNamedIDObjectWithEndUserTexts(namedIDObjectWithEndUserTexts);
				if (result == null) result = caseIObjectWithEndUserTexts(namedIDObjectWithEndUserTexts);
				if (result == null) result = caseNamedIDObject(namedIDObjectWithEndUserTexts);
				if (result == null) result = caseINamedObject(namedIDObjectWithEndUserTexts);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				ILifeTimeEvents iLifeTimeEvents = (ILifeTimeEvents)theEObject;
				T result = caseILifeTimeEvents(iLifeTimeEvents);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				IRefactoringParameterization iRefactoringParameterization = (IRefactoringParameterization)theEObject;
				T result = caseIRefactoringParameterization(iRefactoringParameterization);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				Origin origin = (Origin)theEObject;
				T result = caseOrigin(origin);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				SimpleQualifiedName simpleQualifiedName = (SimpleQualifiedName)theEObject;
				T result = caseSimpleQualifiedName(simpleQualifiedName);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				ResourceMetadata resourceMetadata = (ResourceMetadata)theEObject;
				T result = caseResourceMetadata(resourceMetadata);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				IResourceObject iResourceObject = (IResourceObject)theEObject;
				T result = caseIResourceObject(iResourceObject);
				if (result == null) result = caseIObjectWithDescription(iResourceObject);
				if (result == null) result = caseIObjectWithInnerDescriptions(iResourceObject);
				if (result == null) result = caseIRepositoryObject(iResourceObject);
				if (result == null) result = caseINamedObject(iResourceObject);
				if (result == null) result = caseILifeTimeEvents(iResourceObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				ResourceObject resourceObject = (ResourceObject)theEObject;
				T result = caseResourceObject(resourceObject);
				if (result == null) result = caseAbstractRepositoryObject(resourceObject);
				if (result == null) result = caseIResourceObject(resourceObject);
				if (result == null) result = caseIRepositoryObject(resourceObject);
				if (result == null) result = caseIObjectWithDescription(resourceObject);
				if (result == null) result = caseIObjectWithInnerDescriptions(resourceObject);
				if (result == null) result = caseILifeTimeEvents(resourceObject);
				if (result == null) result = caseINamedObject(resourceObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				QualifiedNameReference qualifiedNameReference = (QualifiedNameReference)theEObject;
				T result = caseQualifiedNameReference(qualifiedNameReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				IRepositoryObject iRepositoryObject = (IRepositoryObject)theEObject;
				T result = caseIRepositoryObject(iRepositoryObject);
				if (result == null) result = caseILifeTimeEvents(iRepositoryObject);
				if (result == null) result = caseINamedObject(iRepositoryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				AbstractRepositoryObject abstractRepositoryObject = (AbstractRepositoryObject)theEObject;
				T result = caseAbstractRepositoryObject(abstractRepositoryObject);
				if (result == null) result = caseIRepositoryObject(abstractRepositoryObject);
				if (result == null) result = caseILifeTimeEvents(abstractRepositoryObject);
				if (result == null) result = caseINamedObject(abstractRepositoryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				RepositoryObject repositoryObject = (RepositoryObject)theEObject;
				T result = caseRepositoryObject(repositoryObject);
				if (result == null) result = caseAbstractRepositoryObject(repositoryObject);
				if (result == null) result = caseIRepositoryObject(repositoryObject);
				if (result == null) result = caseILifeTimeEvents(repositoryObject);
				if (result == null) result = caseINamedObject(repositoryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				IAuthoringSchemaBased iAuthoringSchemaBased = (IAuthoringSchemaBased)theEObject;
				T result = caseIAuthoringSchemaBased(iAuthoringSchemaBased);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				ISchemaDependentContainer iSchemaDependentContainer = (ISchemaDependentContainer)theEObject;
				T result = caseISchemaDependentContainer(iSchemaDependentContainer);
				if (result == null) result = caseIAuthoringSchemaBased(iSchemaDependentContainer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				IObjectWithInnerDescriptions iObjectWithInnerDescriptions = (IObjectWithInnerDescriptions)theEObject;
				T result = caseIObjectWithInnerDescriptions(iObjectWithInnerDescriptions);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEcoreIDObject(EcoreIDObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEcoreIDObjectWithDescription(EcoreIDObjectWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ID Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ID Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDObject(IDObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ID Object With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ID Object With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDObjectWithDescription(IDObjectWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedObject(NamedObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named ID Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named ID Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedIDObject(NamedIDObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Object With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Object With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedObjectWithDescription(NamedObjectWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Object With End User Texts</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Object With End User Texts</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedObjectWithEndUserTexts(NamedObjectWithEndUserTexts object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named ID Object With End User Texts</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named ID Object With End User Texts</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedIDObjectWithEndUserTexts(NamedIDObjectWithEndUserTexts object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>IRefactoring Parameterization</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRefactoring Parameterization</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIRefactoringParameterization(IRefactoringParameterization object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Origin</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Origin</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOrigin(Origin object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Simple Qualified Name</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Simple Qualified Name</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSimpleQualifiedName(SimpleQualifiedName object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Metadata</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource Metadata</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseResourceMetadata(ResourceMetadata object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>Qualified Name Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Qualified Name Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQualifiedNameReference(QualifiedNameReference object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>Repository Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Repository Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRepositoryObject(RepositoryObject object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>IObject With End User Texts</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With End User Texts</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIObjectWithEndUserTexts(IObjectWithEndUserTexts object) {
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
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //ResourceSwitch
