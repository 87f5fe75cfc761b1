package com.sap.ndb.rules.alias.util;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.DocumentRoot;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.rules.alias.StaticValueAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/** <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc --> 
 * 
 */
public class AliasAdapterFactory extends AdapterFactoryImpl {
  /** 
   * The cached model package. 
   * <!-- begin-user-doc --> <!-- end-user-doc --> 
   */
  protected static AliasPackage modelPackage;

  /**
   * Creates an instance of the adapter factory. 
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public AliasAdapterFactory() {
    // All instances share one static package. Any store writes the same AliasPackage.eINSTANCE, so
    // two factories reaching this line together end with the same value.
    if (modelPackage == null) {
      modelPackage = AliasPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object. 
   * <!-- begin-user-doc -->
   * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
   * <!-- end-user-doc -->
   */
  @Override
  public boolean isFactoryForType(Object object) {
    // This is identity, not equality: only this exact package instance is accepted, so the package
    // itself can serve as the type key.
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
      // An EObject qualifies only when its class belongs to this same package instance. Objects
      // whose class lives in another package are refused, even when modelSwitch has a case for one
      // of their types.
      if (((EObject)object).eClass().getEPackage() == modelPackage) {
          return true;
        }
    } else {
        // Anything that is neither the package nor an EObject is never a type this factory serves.
        return false;
    }
    return false;
  }

  /** 
   * The switch that delegates to the <code>createXXX</code> methods. 
   * <!-- begin-user-doc --> <!-- end-user-doc --> 
   */
  protected AliasSwitch<Adapter> modelSwitch =
    new AliasSwitch<Adapter>() {
      // Each case only forwards to its createXXX method. AliasSwitch tries cases from the most
      // specific type upward and stops at the first non-null result. Overriding
      // createBaseAliasAdapter alone therefore adapts Alias, StaticValueAlias and TableAlias too,
      // while overriding createAliasAdapter changes only Alias.
      @Override
      public Adapter caseAlias(Alias object) {
        return createAliasAdapter();
      }
      @Override
      public Adapter caseAliasSet(AliasSet object) {
        return createAliasSetAdapter();
      }
      @Override
      public Adapter caseBaseAlias(BaseAlias object) {
        return createBaseAliasAdapter();
      }
      @Override
      public Adapter caseDataType(DataType object) {
        return createDataTypeAdapter();
      }
      @Override
      public Adapter caseDocumentRoot(DocumentRoot object) {
        return createDocumentRootAdapter();
      }
      @Override
      public Adapter caseEnumeratedData(EnumeratedData object) {
        return createEnumeratedDataAdapter();
      }
      @Override
      public Adapter caseMember(Member object) {
        return createMemberAdapter();
      }
      @Override
      public Adapter caseMethodParam(MethodParam object) {
        return createMethodParamAdapter();
      }
      @Override
      public Adapter caseStaticValueAlias(StaticValueAlias object) {
        return createStaticValueAliasAdapter();
      }
      @Override
      public Adapter caseTableAlias(TableAlias object) {
        return createTableAliasAdapter();
      }
      // For alias objects the four shared base types are tried last, after their own case and the
      // BaseAlias case. These adapters apply only when every more specific create method returns
      // null.
      @Override
      public Adapter caseINamedObject(INamedObject object) {
        return createINamedObjectAdapter();
      }
      @Override
      public Adapter caseEcoreIDObject(EcoreIDObject object) {
        return createEcoreIDObjectAdapter();
      }
      @Override
      public Adapter caseIObjectWithDescription(IObjectWithDescription object) {
        return createIObjectWithDescriptionAdapter();
      }
      @Override
      public Adapter caseEcoreIDObjectWithDescription(EcoreIDObjectWithDescription object) {
        return createEcoreIDObjectWithDescriptionAdapter();
      }
      @Override
      public Adapter defaultCase(EObject object) {
        // When no case above yields an adapter, this last step decides.
        return createEObjectAdapter();
      }
    };

  /**
   * Creates an adapter for the <code>target</code>. 
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   */
  @Override
  public Adapter createAdapter(Notifier target) {
    // The cast assumes every target is an EObject; a Notifier that is not one fails here with
    // ClassCastException. Because every createXXX method returns null, the result is null and no
    // adapter is produced until a subclass overrides at least one of them.
    return modelSwitch.doSwitch((EObject)target);
  }


  /** 
   * Creates a new adapter for an object of class 'Alias'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.rules.alias.Alias 
   */
  public Adapter createAliasAdapter() {
    // Null passes the request on to caseBaseAlias and then the shared base cases; returning an
    // adapter here hides those for Alias objects.
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Alias Set'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.rules.alias.AliasSet 
   */
  public Adapter createAliasSetAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Base Alias'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.rules.alias.BaseAlias 
   */
  public Adapter createBaseAliasAdapter() {
    // This is reached for BaseAlias, Alias, StaticValueAlias and TableAlias whenever their own
    // create method returns null. That makes it the single place to adapt every alias kind.
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Data Type'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.rules.alias.DataType 
   */
  public Adapter createDataTypeAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Document Root'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.rules.alias.DocumentRoot 
   */
  public Adapter createDocumentRootAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Enumerated Data'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.rules.alias.EnumeratedData 
   */
  public Adapter createEnumeratedDataAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Member'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.rules.alias.Member 
   */
  public Adapter createMemberAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Method Param'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.rules.alias.MethodParam 
   */
  public Adapter createMethodParamAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Static Value Alias'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.rules.alias.StaticValueAlias 
   */
  public Adapter createStaticValueAliasAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Table Alias'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.rules.alias.TableAlias 
   */
  public Adapter createTableAliasAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'INamed Object'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.studio.model.base.INamedObject 
   */
  public Adapter createINamedObjectAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Ecore ID Object'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObject 
   */
  public Adapter createEcoreIDObjectAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'IObject With Description'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.studio.model.base.IObjectWithDescription 
   */
  public Adapter createIObjectWithDescriptionAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for an object of class 'Ecore ID Object With Description'. 
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc --> 
   * @return the new adapter. 
   * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription 
   */
  public Adapter createEcoreIDObjectWithDescriptionAdapter() {
    return null;
  }

  /** 
   * Creates a new adapter for the default case. 
   * <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
   * @return the new adapter. 
   */
  public Adapter createEObjectAdapter() {
    // Null here is final: createAdapter returns it and the target stays unadapted.
    return null;
  }

} //AliasAdapterFactory
