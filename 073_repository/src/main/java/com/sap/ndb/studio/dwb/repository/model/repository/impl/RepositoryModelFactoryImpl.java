/*
 * Creates the objects and converts the data values of the repository EMF model. init asks the
 * global package registry for the factory registered under the model's namespace URI and falls
 * back to a fresh instance. create dispatches on an EClass classifier ID to the matching concrete
 * constructor. createFromString and convertToString dispatch on an EDataType classifier ID to enum
 * parsers or id converters. The enum parsers reject unknown literals, while the id converters map
 * the literal "null" to and from a null id and otherwise defer to the EFactoryImpl defaults.
 */
package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.ActivationState;
import com.sap.ndb.studio.dwb.repository.model.repository.ActiveVersionState;
import com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryResource;
import com.sap.ndb.studio.dwb.repository.model.repository.TerminologyDomainType;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RepositoryModelFactoryImpl extends EFactoryImpl implements IRepositoryModelFactory
{
  /**
   * Creates the default factory implementation.
   */
  public static IRepositoryModelFactory init()
  {
    // The cast sits inside the try, so a registered factory of the wrong type raises a
    // ClassCastException here and also ends in the fallback below.
    try
    {
      IRepositoryModelFactory theRepositoryModelFactory = (IRepositoryModelFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/studio/dwb/repository/Repository");
      // The registry returns null when nothing is registered for this URI, which skips to the
      // fallback.
      if (theRepositoryModelFactory != null)
      {
        return theRepositoryModelFactory;
      }
    }
    catch (Exception exception)
    {
      // Failures are only logged, never rethrown, so init always returns a usable factory.
      EcorePlugin.INSTANCE.log(exception);
    }
    // This instance is returned directly; this method never puts it into the registry.
    return new RepositoryModelFactoryImpl();
  }

  /**
   * Creates an instance of the factory.
   */
  public RepositoryModelFactoryImpl()
  {
    super();
  }

  /**
   * Classifier IDs map one to one onto Impl constructors, for example ID 9 yields a new
   * CheckResultImpl. ID 3 and every ID from 11 upward have no case, so they reach the default
   * branch and throw.
   */
  public EObject create(EClass eClass)
  {
    // These case numbers must match the classifier IDs in the model package; if the package is
    // renumbered, the wrong Impl class is built without any error.
    switch (eClass.getClassifierID())
    {
      case 0 :
      {
        return createRepositoryResource();
      }
      case 1 :
      {
        return createRepositoryPackage();
      }
      case 2 :
      {
        return createRepositoryFile();
      }
      case 4 :
      {
        return createActiveVersionInfo();
      }
      case 5 :
      {
        return createInactiveVersionInfo();
      }
      case 6 :
      {
        return createHistoricalVersionInfo();
      }
      case 7 :
      {
        return createActivationResults();
      }
      case 8 :
      {
        return createCheckResults();
      }
      case 9 :
      {
        return createCheckResult();
      }
      case 10 :
      {
        return createDeliveryUnit();
      }
      default :
      {
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
      }
    }
  }

  /**
   * Only data type IDs 11 to 15 (enums) and 18 to 19 (ids) are handled. IDs 16 and 17, like any
   * other unlisted ID, throw an IllegalArgumentException.
   */
  public Object createFromString(EDataType eDataType, String initialValue)
  {
    switch (eDataType.getClassifierID())
    {
      case 11 :
      {
        return createActivationStateFromString(eDataType, initialValue);
      }
      case 12 :
      {
        return createActiveVersionStateFromString(eDataType, initialValue);
      }
      case 13 :
      {
        return createCheckResultSeverityFromString(eDataType, initialValue);
      }
      case 14 :
      {
        return createTerminologyDomainTypeFromString(eDataType, initialValue);
      }
      case 15 :
      {
        return createVersionTypeFromString(eDataType, initialValue);
      }
      case 18 :
      {
        return createRepositoryResourceIdFromString(eDataType, initialValue);
      }
      case 19 :
      {
        return createRepositoryFileIdFromString(eDataType, initialValue);
      }
      default :
      {
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
      }
    }
  }

  /**
   * The cases must stay paired with those in createFromString, so that a value written here parses
   * back to an equal value there.
   */
  public String convertToString(EDataType eDataType, Object instanceValue)
  {
    switch (eDataType.getClassifierID())
    {
      case 11 :
      {
        return convertActivationStateToString(eDataType, instanceValue);
      }
      case 12 :
      {
        return convertActiveVersionStateToString(eDataType, instanceValue);
      }
      case 13 :
      {
        return convertCheckResultSeverityToString(eDataType, instanceValue);
      }
      case 14 :
      {
        return convertTerminologyDomainTypeToString(eDataType, instanceValue);
      }
      case 15 :
      {
        return convertVersionTypeToString(eDataType, instanceValue);
      }
      case 18 :
      {
        return convertRepositoryResourceIdToString(eDataType, instanceValue);
      }
      case 19 :
      {
        return convertRepositoryFileIdToString(eDataType, instanceValue);
      }
      default :
      {
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
      }
    }
  }

  public IRepositoryResource createRepositoryResource()
  {
    RepositoryResourceImpl repositoryResource = new RepositoryResourceImpl();
    return repositoryResource;
  }

  public IRepositoryPackage createRepositoryPackage()
  {
    RepositoryPackageImpl repositoryPackage = new RepositoryPackageImpl();
    return repositoryPackage;
  }

  public IRepositoryFile createRepositoryFile()
  {
    RepositoryFileImpl repositoryFile = new RepositoryFileImpl();
    return repositoryFile;
  }

  public IActiveVersionInfo createActiveVersionInfo()
  {
    ActiveVersionInfoImpl activeVersionInfo = new ActiveVersionInfoImpl();
    return activeVersionInfo;
  }

  public IInactiveVersionInfo createInactiveVersionInfo()
  {
    InactiveVersionInfoImpl inactiveVersionInfo = new InactiveVersionInfoImpl();
    return inactiveVersionInfo;
  }

  public IHistoricalVersionInfo createHistoricalVersionInfo()
  {
    HistoricalVersionInfoImpl historicalVersionInfo = new HistoricalVersionInfoImpl();
    return historicalVersionInfo;
  }

  public IActivationResults createActivationResults()
  {
    ActivationResultsImpl activationResults = new ActivationResultsImpl();
    return activationResults;
  }

  public ICheckResult createCheckResult()
  {
    CheckResultImpl checkResult = new CheckResultImpl();
    return checkResult;
  }

  public IDeliveryUnit createDeliveryUnit()
  {
    DeliveryUnitImpl deliveryUnit = new DeliveryUnitImpl();
    return deliveryUnit;
  }

  public CheckResultSeverity createCheckResultSeverityFromString(EDataType eDataType, String initialValue)
  {
    // get returns null when no enumerator matches the string. That null is turned into an
    // exception below rather than stored as an attribute value.
    CheckResultSeverity result = CheckResultSeverity.get(initialValue);
    if (result == null)
    {
      // For example, parsing "foo" for this type throws with a message naming both "foo" and the
      // data type.
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertCheckResultSeverityToString(EDataType eDataType, Object instanceValue)
  {
    // A null value stays null instead of becoming the text "null". This differs from the id
    // converters further down.
    return instanceValue == null ? null : instanceValue.toString();
  }

  public TerminologyDomainType createTerminologyDomainTypeFromString(EDataType eDataType, String initialValue)
  {
    // Same rule as the severity parser: an unmatched string such as "" gives a null from get and
    // therefore an exception.
    TerminologyDomainType result = TerminologyDomainType.get(initialValue);
    if (result == null)
    {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertTerminologyDomainTypeToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public ActiveVersionState createActiveVersionStateFromString(EDataType eDataType, String initialValue)
  {
    // An unknown literal raises an IllegalArgumentException instead of leaving the attribute null.
    ActiveVersionState result = ActiveVersionState.get(initialValue);
    if (result == null)
    {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertActiveVersionStateToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public ICheckResults createCheckResults()
  {
    CheckResultsImpl checkResults = new CheckResultsImpl();
    return checkResults;
  }

  public VersionType createVersionTypeFromString(EDataType eDataType, String initialValue)
  {
    // An unknown literal raises an IllegalArgumentException instead of leaving the attribute null.
    VersionType result = VersionType.get(initialValue);
    if (result == null)
    {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertVersionTypeToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public ActivationState createActivationStateFromString(EDataType eDataType, String initialValue)
  {
    // An unknown literal raises an IllegalArgumentException instead of leaving the attribute null.
    ActivationState result = ActivationState.get(initialValue);
    if (result == null)
    {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertActivationStateToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  /**
   * The literal "null" stands for a missing id.
   */
  public RepositoryResourceId createRepositoryResourceIdFromString(EDataType eDataType, String initialValue)
  {
    // The exact string "null" round-trips with convertRepositoryResourceIdToString, which writes
    // "null" for a missing id. A null initialValue itself throws a NullPointerException on this
    // call.
    if (initialValue.equals("null"))
    {
      return null;
    }
    // Every other string goes to the default EMF conversion for the data type's instance class.
    // The cast fails if that conversion yields another type.
    return (RepositoryResourceId)super.createFromString(eDataType, initialValue);
  }

  public String convertRepositoryResourceIdToString(EDataType eDataType, Object instanceValue)
  {
    // Writing "null" instead of returning null keeps a missing id visible in serialized form, and
    // the parser above reads it back as null.
    if (instanceValue == null)
    {
      return "null";
    }
    // A non-null id uses the default EMF string conversion, which the parser above must be able to
    // read back.
    return super.convertToString(eDataType, instanceValue);
  }

  public RepositoryFileId createRepositoryFileIdFromString(EDataType eDataType, String initialValue)
  {
    // Same convention as resource ids: the literal "null" maps to a null file id.
    if (initialValue.equals("null"))
    {
      return null;
    }
    // Non-"null" strings are handed to the inherited conversion, and the result is cast to
    // RepositoryFileId.
    return (RepositoryFileId)super.createFromString(eDataType, initialValue);
  }

  public String convertRepositoryFileIdToString(EDataType eDataType, Object instanceValue)
  {
    // Null becomes the text "null" so that createRepositoryFileIdFromString restores it as null.
    if (instanceValue == null)
    {
      return "null";
    }
    return super.convertToString(eDataType, instanceValue);
  }

  public IRepositoryModelPackage getRepositoryModelPackage()
  {
    // The cast assumes the package attached to this factory is the repository model package;
    // another package type fails here.
    return (IRepositoryModelPackage)getEPackage();
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static IRepositoryModelPackage getPackage()
  {
    // Returns the static package singleton instead of the package attached to this instance.
    // getRepositoryModelPackage is the instance-based accessor.
    return IRepositoryModelPackage.eINSTANCE;
  }

} //RepositoryModelFactoryImpl
