package com.sap.ndb.studio.bi.model.search.util;

import com.sap.ndb.studio.bi.model.search.AttributeReference;
import com.sap.ndb.studio.bi.model.search.AttributeReferenceOrdered;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties;
import com.sap.ndb.studio.bi.model.search.SearchableObjectProperties;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReferences;
import com.sap.ndb.studio.bi.model.search.UiAreas;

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
 * @see com.sap.ndb.studio.bi.model.search.SearchPackage
 * @generated
 */
public class SearchSwitch<T> extends Switch<T> {

    /**
     * 
     * The cached model package
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static SearchPackage modelPackage;

    /**
     * 
     * Creates an instance of the switch.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public SearchSwitch() {
	if (modelPackage == null) {
	    modelPackage = SearchPackage.eINSTANCE;
	}
    }

    /**
     * 
     * Checks whether this is a switch for the given package.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
	if (ePackage == modelPackage) {
	    return true;
	}
	return false;
    }

    /**
     * 
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
	switch (classifierID) {
	case SearchPackage.ATTRIBUTE_REFERENCE: {
	    AttributeReference attributeReference = (AttributeReference)theEObject;
	    T result = caseAttributeReference(attributeReference);
	    if (result == null) {
		result = defaultCase(theEObject);
	    }
	    return result;
	}
	case SearchPackage.ATTRIBUTE_REFERENCE_ORDERED: {
	    AttributeReferenceOrdered attributeReferenceOrdered = (AttributeReferenceOrdered)theEObject;
	    T result = caseAttributeReferenceOrdered(attributeReferenceOrdered);
	    if (result == null) {
		result = caseAttributeReference(attributeReferenceOrdered);
	    }
	    if (result == null) {
		result = defaultCase(theEObject);
	    }
	    return result;
	}
	case SearchPackage.SEARCHABLE_ATTRIBUTE_PROPERTIES: {
	    SearchableAttributeProperties searchableAttributeProperties = (SearchableAttributeProperties)theEObject;
	    T result = caseSearchableAttributeProperties(searchableAttributeProperties);
	    if (result == null) {
		result = defaultCase(theEObject);
	    }
	    return result;
	}
	case SearchPackage.SEARCHABLE_OBJECT_PROPERTIES: {
	    SearchableObjectProperties searchableObjectProperties = (SearchableObjectProperties)theEObject;
	    T result = caseSearchableObjectProperties(searchableObjectProperties);
	    if (result == null) {
		result = defaultCase(theEObject);
	    }
	    return result;
	}
	case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE: {
	    UiAreaAttributeReference uiAreaAttributeReference = (UiAreaAttributeReference)theEObject;
	    T result = caseUiAreaAttributeReference(uiAreaAttributeReference);
	    if (result == null) {
		result = defaultCase(theEObject);
	    }
	    return result;
	}
	case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCES: {
	    UiAreaAttributeReferences uiAreaAttributeReferences = (UiAreaAttributeReferences)theEObject;
	    T result = caseUiAreaAttributeReferences(uiAreaAttributeReferences);
	    if (result == null) {
		result = defaultCase(theEObject);
	    }
	    return result;
	}
	case SearchPackage.UI_AREAS: {
	    UiAreas uiAreas = (UiAreas)theEObject;
	    T result = caseUiAreas(uiAreas);
	    if (result == null) {
		result = defaultCase(theEObject);
	    }
	    return result;
	}
	default:
	    return defaultCase(theEObject);
	}
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Attribute Reference</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Attribute Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAttributeReference(AttributeReference object) {
	return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Attribute Reference Ordered</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Attribute Reference Ordered</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAttributeReferenceOrdered(AttributeReferenceOrdered object) {
	return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Searchable Attribute Properties</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Searchable Attribute Properties</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSearchableAttributeProperties(SearchableAttributeProperties object) {
	return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Searchable Object Properties</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Searchable Object Properties</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSearchableObjectProperties(SearchableObjectProperties object) {
	return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ui Area Attribute Reference</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ui Area Attribute Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseUiAreaAttributeReference(UiAreaAttributeReference object) {
	return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ui Area Attribute References</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ui Area Attribute References</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseUiAreaAttributeReferences(UiAreaAttributeReferences object) {
	return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ui Areas</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Ui Areas</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseUiAreas(UiAreas object) {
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

} //SearchSwitch
