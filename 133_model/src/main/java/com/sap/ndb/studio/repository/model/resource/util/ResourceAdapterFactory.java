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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.repository.model.resource.ResourcePackage
 * @generated
 */
public class ResourceAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ResourcePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ResourcePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ResourceSwitch<Adapter> modelSwitch =
		new ResourceSwitch<Adapter>() {
			@Override
			public Adapter caseEcoreIDObject(EcoreIDObject object) {
				return createEcoreIDObjectAdapter();
			}
			@Override
			public Adapter caseEcoreIDObjectWithDescription(EcoreIDObjectWithDescription object) {
				return createEcoreIDObjectWithDescriptionAdapter();
			}
			@Override
			public Adapter caseIDObject(IDObject object) {
				return createIDObjectAdapter();
			}
			@Override
			public Adapter caseIDObjectWithDescription(IDObjectWithDescription object) {
				return createIDObjectWithDescriptionAdapter();
			}
			@Override
			public Adapter caseNamedObject(NamedObject object) {
				return createNamedObjectAdapter();
			}
			@Override
			public Adapter caseNamedIDObject(NamedIDObject object) {
				return createNamedIDObjectAdapter();
			}
			@Override
			public Adapter caseNamedObjectWithDescription(NamedObjectWithDescription object) {
				return createNamedObjectWithDescriptionAdapter();
			}
			@Override
			public Adapter caseNamedObjectWithEndUserTexts(NamedObjectWithEndUserTexts object) {
				return createNamedObjectWithEndUserTextsAdapter();
			}
			@Override
			public Adapter caseNamedIDObjectWithEndUserTexts(NamedIDObjectWithEndUserTexts object) {
				return createNamedIDObjectWithEndUserTextsAdapter();
			}
			@Override
			public Adapter caseILifeTimeEvents(ILifeTimeEvents object) {
				return createILifeTimeEventsAdapter();
			}
			@Override
			public Adapter caseIRefactoringParameterization(IRefactoringParameterization object) {
				return createIRefactoringParameterizationAdapter();
			}
			@Override
			public Adapter caseOrigin(Origin object) {
				return createOriginAdapter();
			}
			@Override
			public Adapter caseSimpleQualifiedName(SimpleQualifiedName object) {
				return createSimpleQualifiedNameAdapter();
			}
			@Override
			public Adapter caseResourceMetadata(ResourceMetadata object) {
				return createResourceMetadataAdapter();
			}
			@Override
			public Adapter caseIResourceObject(IResourceObject object) {
				return createIResourceObjectAdapter();
			}
			@Override
			public Adapter caseResourceObject(ResourceObject object) {
				return createResourceObjectAdapter();
			}
			@Override
			public Adapter caseQualifiedNameReference(QualifiedNameReference object) {
				return createQualifiedNameReferenceAdapter();
			}
			@Override
			public Adapter caseIRepositoryObject(IRepositoryObject object) {
				return createIRepositoryObjectAdapter();
			}
			@Override
			public Adapter caseAbstractRepositoryObject(AbstractRepositoryObject object) {
				return createAbstractRepositoryObjectAdapter();
			}
			@Override
			public Adapter caseRepositoryObject(RepositoryObject object) {
				return createRepositoryObjectAdapter();
			}
			@Override
			public Adapter caseIAuthoringSchemaBased(IAuthoringSchemaBased object) {
				return createIAuthoringSchemaBasedAdapter();
			}
			@Override
			public Adapter caseISchemaDependentContainer(ISchemaDependentContainer object) {
				return createISchemaDependentContainerAdapter();
			}
			@Override
			public Adapter caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
				return createIObjectWithInnerDescriptionsAdapter();
			}
			@Override
			public Adapter caseINamedObject(INamedObject object) {
				return createINamedObjectAdapter();
			}
			@Override
			public Adapter caseIObjectWithDescription(IObjectWithDescription object) {
				return createIObjectWithDescriptionAdapter();
			}
			@Override
			public Adapter caseIObjectWithEndUserTexts(IObjectWithEndUserTexts object) {
				return createIObjectWithEndUserTextsAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObject <em>Ecore ID Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObject
	 * @generated
	 */
	public Adapter createEcoreIDObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription <em>Ecore ID Object With Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription
	 * @generated
	 */
	public Adapter createEcoreIDObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IDObject <em>ID Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IDObject
	 * @generated
	 */
	public Adapter createIDObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription <em>ID Object With Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription
	 * @generated
	 */
	public Adapter createIDObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.NamedObject <em>Named Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedObject
	 * @generated
	 */
	public Adapter createNamedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.NamedIDObject <em>Named ID Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedIDObject
	 * @generated
	 */
	public Adapter createNamedIDObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.NamedObjectWithDescription <em>Named Object With Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedObjectWithDescription
	 * @generated
	 */
	public Adapter createNamedObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts <em>Named Object With End User Texts</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts
	 * @generated
	 */
	public Adapter createNamedObjectWithEndUserTextsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.NamedIDObjectWithEndUserTexts <em>Named ID Object With End User Texts</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.NamedIDObjectWithEndUserTexts
	 * @generated
	 */
	public Adapter createNamedIDObjectWithEndUserTextsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents <em>ILife Time Events</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
	 * @generated
	 */
	public Adapter createILifeTimeEventsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization <em>IRefactoring Parameterization</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization
	 * @generated
	 */
	public Adapter createIRefactoringParameterizationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.Origin <em>Origin</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.Origin
	 * @generated
	 */
	public Adapter createOriginAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName <em>Simple Qualified Name</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName
	 * @generated
	 */
	public Adapter createSimpleQualifiedNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata <em>Metadata</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceMetadata
	 * @generated
	 */
	public Adapter createResourceMetadataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IResourceObject <em>IResource Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IResourceObject
	 * @generated
	 */
	public Adapter createIResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject <em>Resource</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject
	 * @generated
	 */
	public Adapter createResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.QualifiedNameReference <em>Qualified Name Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.QualifiedNameReference
	 * @generated
	 */
	public Adapter createQualifiedNameReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IRepositoryObject <em>IRepository Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IRepositoryObject
	 * @generated
	 */
	public Adapter createIRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject <em>Abstract Repository Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
	 * @generated
	 */
	public Adapter createAbstractRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject <em>Repository Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.RepositoryObject
	 * @generated
	 */
	public Adapter createRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased <em>IAuthoring Schema Based</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased
	 * @generated
	 */
	public Adapter createIAuthoringSchemaBasedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer <em>ISchema Dependent Container</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer
	 * @generated
	 */
	public Adapter createISchemaDependentContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions <em>IObject With Inner Descriptions</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions
	 * @generated
	 */
	public Adapter createIObjectWithInnerDescriptionsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.INamedObject <em>INamed Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.INamedObject
	 * @generated
	 */
	public Adapter createINamedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.IObjectWithDescription <em>IObject With Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.IObjectWithDescription
	 * @generated
	 */
	public Adapter createIObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.IObjectWithEndUserTexts <em>IObject With End User Texts</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.IObjectWithEndUserTexts
	 * @generated
	 */
	public Adapter createIObjectWithEndUserTextsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //ResourceAdapterFactory
