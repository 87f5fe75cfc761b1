package com.sap.ndb.studio.search.model.search.util;

import com.sap.ndb.studio.search.model.search.SearchPackage;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch.
 * 
 * @see com.sap.ndb.studio.search.model.search.SearchPackage
 */
public class SearchSwitch<T> extends Switch<T>
{
  /**
   * The cached model package
   */
  protected static SearchPackage modelPackage;

  /**
   * Creates an instance of the switch.
   */
  public SearchSwitch()
  {
    // The static cache is shared by every switch instance and filled on first construction.
    if (modelPackage == null)
    {
      modelPackage = SearchPackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   * 
   * @param ePackage the package in question.
   * @return whether this is a switch for the given package.
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage)
  {
    // The match is by identity, so only this package instance's classes are dispatched to
    // doSwitch(int, EObject).
    if (ePackage == modelPackage)
    {
      return true;
    }
    return false;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * 
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    switch (classifierID)
    {
      // Classifier 0 is the only class handled here, so the cast holds whenever the ID comes from
      // this package.
      case 0:
      {
        SearchableElementProperties searchableElementProperties = (SearchableElementProperties)theEObject;
        T result = caseSearchableElementProperties(searchableElementProperties);
        // A null from the specific case falls back to defaultCase. With both base methods
        // returning null, the whole switch yields null.
        if (result == null)
          result = defaultCase(theEObject);
        return result;
      }
      default:
        // Unknown classifier IDs skip every specific case.
        return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Searchable Element Properties</em>'.
   * This implementation returns null; returning a non-null result will terminate the switch.
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Searchable Element Properties</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseSearchableElementProperties(SearchableElementProperties object)
  {
    // Returning a non-null value stops the switch at this case.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This
   * implementation returns null; returning a non-null result will terminate the switch, but this is the last case
   * anyway.
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T defaultCase(EObject object)
  {
    return null;
  }

} // SearchSwitch
