package com.sap.ndb.studio.bi.model.search.util;

import com.sap.ndb.studio.bi.model.search.AttributeReference;
import com.sap.ndb.studio.bi.model.search.AttributeReferenceOrdered;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties;
import com.sap.ndb.studio.bi.model.search.SearchableObjectProperties;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReferences;
import com.sap.ndb.studio.bi.model.search.UiAreas;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * The Adapter Factory for the model.
 * 
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class SearchAdapterFactory extends AdapterFactoryImpl {

    /**
     * 
     * The cached model package.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static SearchPackage modelPackage;

    /**
     * 
     * Creates an instance of the adapter factory.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public SearchAdapterFactory() {
	if (modelPackage == null) {
	    modelPackage = SearchPackage.eINSTANCE;
	}
    }

    /**
     * 
     * Returns whether this factory is applicable for the type of the object.
     * 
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
	    if (((EObject)object).eClass().getEPackage() != modelPackage) {
		return false;
	    } else {
		return true;
	    }
	}
	return false;
    }

    /**
     * 
     * The switch that delegates to the <code>createXXX</code> methods.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected SearchSwitch<Adapter> modelSwitch = new SearchSwitch<Adapter>() {
	@Override
	public Adapter caseAttributeReference(AttributeReference object) {
	    return createAttributeReferenceAdapter();
	}

	@Override
	public Adapter caseAttributeReferenceOrdered(
		AttributeReferenceOrdered object) {
	    return createAttributeReferenceOrderedAdapter();
	}

	@Override
	public Adapter caseSearchableAttributeProperties(
		SearchableAttributeProperties object) {
	    return createSearchableAttributePropertiesAdapter();
	}

	@Override
	public Adapter caseSearchableObjectProperties(
		SearchableObjectProperties object) {
	    return createSearchableObjectPropertiesAdapter();
	}

	@Override
	public Adapter caseUiAreaAttributeReference(
		UiAreaAttributeReference object) {
	    return createUiAreaAttributeReferenceAdapter();
	}

	@Override
	public Adapter caseUiAreaAttributeReferences(
		UiAreaAttributeReferences object) {
	    return createUiAreaAttributeReferencesAdapter();
	}

	@Override
	public Adapter caseUiAreas(UiAreas object) {
	    return createUiAreasAdapter();
	}

	@Override
	public Adapter defaultCase(EObject object) {
	    return createEObjectAdapter();
	}
    };

    /**
     * 
     * Creates an adapter for the <code>target</code>.
     * 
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
     * 
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.search.AttributeReference <em>Attribute Reference</em>}'.
     * 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.ndb.studio.bi.model.search.AttributeReference
     * @generated
     */
    public Adapter createAttributeReferenceAdapter() {
	return null;
    }

    /**
     * 
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.search.AttributeReferenceOrdered <em>Attribute Reference Ordered</em>}'.
     * 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.ndb.studio.bi.model.search.AttributeReferenceOrdered
     * @generated
     */
    public Adapter createAttributeReferenceOrderedAdapter() {
	return null;
    }

    /**
     * 
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties <em>Searchable Attribute Properties</em>}'.
     * 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties
     * @generated
     */
    public Adapter createSearchableAttributePropertiesAdapter() {
	return null;
    }

    /**
     * 
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.search.SearchableObjectProperties <em>Searchable Object Properties</em>}'.
     * 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.ndb.studio.bi.model.search.SearchableObjectProperties
     * @generated
     */
    public Adapter createSearchableObjectPropertiesAdapter() {
	return null;
    }

    /**
     * 
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference <em>Ui Area Attribute Reference</em>}'.
     * 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference
     * @generated
     */
    public Adapter createUiAreaAttributeReferenceAdapter() {
	return null;
    }

    /**
     * 
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.search.UiAreaAttributeReferences <em>Ui Area Attribute References</em>}'.
     * 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.ndb.studio.bi.model.search.UiAreaAttributeReferences
     * @generated
     */
    public Adapter createUiAreaAttributeReferencesAdapter() {
	return null;
    }

    /**
     * 
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.search.UiAreas <em>Ui Areas</em>}'.
     * 
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.ndb.studio.bi.model.search.UiAreas
     * @generated
     */
    public Adapter createUiAreasAdapter() {
	return null;
    }

    /**
     * 
     * Creates a new adapter for the default case.
     * 
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
	return null;
    }

}
