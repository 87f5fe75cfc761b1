package com.sap.ndb.studio.dwb.repository.model.repository.util;

import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryResource;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage
 * @generated
 */
public class RepositoryModelAdapterFactory extends AdapterFactoryImpl
{
  /**
   * The cached model package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static IRepositoryModelPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public RepositoryModelAdapterFactory()
  {
    if (modelPackage == null)
    {
      modelPackage = IRepositoryModelPackage.eINSTANCE;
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
  public boolean isFactoryForType(Object object)
  {
    if (object == modelPackage)
    {
      return true;
    }
    if (object instanceof EObject)
    {
      return ((EObject)object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected RepositoryModelSwitch<Adapter> modelSwitch = new RepositoryModelSwitch<Adapter>()
  {
    @Override
    public Adapter caseRepositoryResource(IRepositoryResource object)
    {
      return createRepositoryResourceAdapter();
    }

    @Override
    public Adapter caseRepositoryPackage(IRepositoryPackage object)
    {
      return createRepositoryPackageAdapter();
    }

    @Override
    public Adapter caseRepositoryFile(IRepositoryFile object)
    {
      return createRepositoryFileAdapter();
    }

    @Override
    public Adapter caseVersionInfo(IVersionInfo object)
    {
      return createVersionInfoAdapter();
    }

    @Override
    public Adapter caseActiveVersionInfo(IActiveVersionInfo object)
    {
      return createActiveVersionInfoAdapter();
    }

    @Override
    public Adapter caseInactiveVersionInfo(IInactiveVersionInfo object)
    {
      return createInactiveVersionInfoAdapter();
    }

    @Override
    public Adapter caseHistoricalVersionInfo(IHistoricalVersionInfo object)
    {
      return createHistoricalVersionInfoAdapter();
    }

    @Override
    public Adapter caseActivationResults(IActivationResults object)
    {
      return createActivationResultsAdapter();
    }

    @Override
    public Adapter caseCheckResults(ICheckResults object)
    {
      return createCheckResultsAdapter();
    }

    @Override
    public Adapter caseCheckResult(ICheckResult object)
    {
      return createCheckResultAdapter();
    }

    @Override
    public Adapter caseDeliveryUnit(IDeliveryUnit object)
    {
      return createDeliveryUnitAdapter();
    }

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
   * @generated
   */
  @Override
  public Adapter createAdapter(Notifier target)
  {
    return modelSwitch.doSwitch((EObject)target);
  }


  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryResource <em>Repository Resource</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryResource
   * @generated
   */
  public Adapter createRepositoryResourceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage <em>Repository Package</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage
   * @generated
   */
  public Adapter createRepositoryPackageAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile <em>Repository File</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile
   * @generated
   */
  public Adapter createRepositoryFileAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo <em>Version Info</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo
   * @generated
   */
  public Adapter createVersionInfoAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo <em>Active Version Info</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo
   * @generated
   */
  public Adapter createActiveVersionInfoAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo <em>Inactive Version Info</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo
   * @generated
   */
  public Adapter createInactiveVersionInfoAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo <em>Historical Version Info</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo
   * @generated
   */
  public Adapter createHistoricalVersionInfoAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults <em>Activation Results</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults
   * @generated
   */
  public Adapter createActivationResultsAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult <em>Check Result</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult
   * @generated
   */
  public Adapter createCheckResultAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit <em>Delivery Unit</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit
   * @generated
   */
  public Adapter createDeliveryUnitAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults <em>Check Results</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults
   * @generated
   */
  public Adapter createCheckResultsAdapter()
  {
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
  public Adapter createEObjectAdapter()
  {
    return null;
  }

} //RepositoryModelAdapterFactory
