package com.sap.ndb.studio.search.model.search.util;

import com.sap.ndb.studio.search.model.search.SearchPackage;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method
 * for each class of the model.
 * 
 * @see com.sap.ndb.studio.search.model.search.SearchPackage
 */
public class SearchAdapterFactory extends AdapterFactoryImpl
{
  /**
   * The cached model package.
   */
  protected static SearchPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   */
  public SearchAdapterFactory()
  {
    // The field is static, so the first instance caches the package for all later ones. Reading
    // eINSTANCE also initializes the package.
    if (modelPackage == null)
    {
      modelPackage = SearchPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object. This implementation
   * returns <code>true</code> if the object is either the model's package or is an instance object of the model.
   * 
   * @return whether this factory is applicable for the type of the object.
   */
  @Override
  public boolean isFactoryForType(Object object)
  {
    // The comparison is by identity with the cached package instance, not by namespace.
    if (object == modelPackage)
    {
      return true;
    }
    if (object instanceof EObject)
    {
      // Only instances whose EClass belongs to this exact package qualify. Other EObjects and
      // non-EObjects give false.
      return ((EObject)object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods.
   */
  protected SearchSwitch<Adapter> modelSwitch = new SearchSwitch<Adapter>()
  {
    @Override
    public Adapter caseSearchableElementProperties(SearchableElementProperties object)
    {
      // This returns null unless a subclass overrides the create method, and null means no adapter
      // is attached.
      return createSearchableElementPropertiesAdapter();
    }

    @Override
    public Adapter defaultCase(EObject object)
    {
      // Objects from other packages reach this case, and by default they also get no adapter.
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>.
   * 
   * @param target
   *          the object to adapt.
   * @return the adapter for the <code>target</code>.
   */
  @Override
  public Adapter createAdapter(Notifier target)
  {
    // target must be an EObject, because any other Notifier fails this cast.
    return modelSwitch.doSwitch((EObject)target);
  }

  /**
   * Creates a new adapter for an object of class
   * ' {@link com.sap.ndb.studio.search.model.search.SearchableElementProperties <em>Searchable Element Properties</em>}
   * '. This default implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway.
   * 
   * @return the new adapter.
   * @see com.sap.ndb.studio.search.model.search.SearchableElementProperties
   */
  public Adapter createSearchableElementPropertiesAdapter()
  {
    // Subclasses override this to supply a real adapter.
    return null;
  }

  /**
   * Creates a new adapter for the default case. This default implementation returns null.
   * 
   * @return the new adapter.
   */
  public Adapter createEObjectAdapter()
  {
    return null;
  }

} // SearchAdapterFactory
