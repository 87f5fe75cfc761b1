package com.sap.ndb.studio.admin.model.monitoring.catalog.util;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 */
public class CatalogAdapterFactory extends AdapterFactoryImpl
{
   /**
    * The cached model package.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   protected static CatalogPackage modelPackage;

   /**
    * Creates an instance of the adapter factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   public CatalogAdapterFactory()
   {
      // The package is cached in a static field shared by all instances. The first constructor
      // call fills it, and later calls keep the same value.
      if (modelPackage == null)
      {
         modelPackage = CatalogPackage.eINSTANCE;
      }
   }

   /**
    * Returns whether this factory is applicable for the type of the object.
    * <!-- begin-user-doc -->
    * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
    * <!-- end-user-doc -->
    * @return whether this factory is applicable for the type of the object.
    */
   @Override
   public boolean isFactoryForType(Object object)
   {
      // The package object itself counts as a supported type, in addition to instances of its
      // classes.
      if (object == modelPackage)
      {
         return true;
      }
      if (object instanceof EObject)
      {
         // Only objects whose EClass belongs to exactly this package qualify. A subclass defined
         // in another package is rejected here, even though the switch could walk up to a catalog
         // class.
         return ((EObject)object).eClass().getEPackage() == modelPackage;
      }
      return false;
   }

   /**
    * The switch that delegates to the <code>createXXX</code> methods.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   protected CatalogSwitch<Adapter> modelSwitch = new CatalogSwitch<Adapter>()
   {
      // Each case maps one model class to its create method. Those methods return null by default,
      // so the switch falls through to the supertype cases and finally to defaultCase.
      @Override
      public Adapter caseCatalogRuntimeInfo(CatalogRuntimeInfo object)
      {
         return createCatalogRuntimeInfoAdapter();
      }
      @Override
      public Adapter caseTableRuntimeInfo(TableRuntimeInfo object)
      {
         return createTableRuntimeInfoAdapter();
      }
      @Override
      public Adapter caseTablePartRuntimeInfo(TablePartRuntimeInfo object)
      {
         return createTablePartRuntimeInfoAdapter();
      }
      @Override
      public Adapter caseColumnRuntimeInfo(ColumnRuntimeInfo object)
      {
         return createColumnRuntimeInfoAdapter();
      }
      @Override
      public Adapter caseCatalogRuntimeInfoContainer(CatalogRuntimeInfoContainer object)
      {
         return createCatalogRuntimeInfoContainerAdapter();
      }
      @Override
      public Adapter caseTablePartRuntimeInfoContainer(TablePartRuntimeInfoContainer object)
      {
         return createTablePartRuntimeInfoContainerAdapter();
      }
      @Override
      public Adapter caseColumnRuntimeInfoContainer(ColumnRuntimeInfoContainer object)
      {
         return createColumnRuntimeInfoContainerAdapter();
      }
      // IRetrievableWithStatus belongs to another package. It is reached here only as a supertype
      // of TableRuntimeInfo and of the container classes.
      @Override
      public Adapter caseIRetrievableWithStatus(IRetrievableWithStatus object)
      {
         return createIRetrievableWithStatusAdapter();
      }
      // Reached when no more specific case returned an adapter. createEObjectAdapter also returns
      // null, so the overall result is null unless a subclass overrides one of the create methods.
      @Override
      public Adapter defaultCase(EObject object)
      {
         return createEObjectAdapter();
      }
   };

   /**
    * Creates an adapter for the <code>target</code>.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @param target the object to adapt.
    * @return the adapter for the <code>target</code>.
    */
   @Override
   public Adapter createAdapter(Notifier target)
   {
      // The cast assumes every target is an EObject; any other Notifier fails with a
      // ClassCastException. A null result means no adapter is created for the target.
      return modelSwitch.doSwitch((EObject)target);
   }


   /**
    * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo <em>Catalog Runtime Info</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo
    */
   public Adapter createCatalogRuntimeInfoAdapter()
   {
      // Subclasses override only the methods they need. For catalog objects, a non-null return
      // stops the walk up the hierarchy at that class.
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo <em>Table Runtime Info</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo
    */
   public Adapter createTableRuntimeInfoAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo <em>Table Part Runtime Info</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo
    */
   public Adapter createTablePartRuntimeInfoAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo <em>Column Runtime Info</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo
    */
   public Adapter createColumnRuntimeInfoAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer <em>Catalog Runtime Info Container</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer
    */
   public Adapter createCatalogRuntimeInfoContainerAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer <em>Table Part Runtime Info Container</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer
    */
   public Adapter createTablePartRuntimeInfoContainerAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer <em>Column Runtime Info Container</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer
    */
   public Adapter createColumnRuntimeInfoContainerAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus <em>IRetrievable With Status</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus
    */
   public Adapter createIRetrievableWithStatusAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for the default case.
    * <!-- begin-user-doc -->
    * This default implementation returns null.
    * <!-- end-user-doc -->
    * @return the new adapter.
    */
   public Adapter createEObjectAdapter()
   {
      // This is the final fallback, both for catalog classes whose specific cases all returned
      // null and for foreign classes with no catalog supertype.
      return null;
   }

} //CatalogAdapterFactory
