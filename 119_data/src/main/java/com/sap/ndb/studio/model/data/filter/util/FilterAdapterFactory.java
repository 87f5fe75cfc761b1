package com.sap.ndb.studio.model.data.filter.util;

import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.intf.IWithDisplayName;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.sap.ndb.studio.model.data.filter.FilterPackage
 * @generated
 */
public class FilterAdapterFactory extends AdapterFactoryImpl {
  /**
   * The cached model package. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  protected static FilterPackage modelPackage;

  /**
   * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  public FilterAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = FilterPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object. <!--
   * begin-user-doc --> This implementation returns <code>true</code> if the
   * object is either the model's package or is an instance object of the model.
   * <!-- end-user-doc -->
   * 
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
  @Override
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
      return ((EObject)object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected FilterSwitch<Adapter> modelSwitch = new FilterSwitch<Adapter>() {
    @Override
    public Adapter caseDefaultRange(DefaultRange object) {
      return createDefaultRangeAdapter();
    }

    @Override
    public Adapter caseListValueFilter(ListValueFilter object) {
      return createListValueFilterAdapter();
    }

    @Override
    public Adapter caseRangeValueFilter(RangeValueFilter object) {
      return createRangeValueFilterAdapter();
    }

    @Override
    public Adapter caseSingleValueFilter(SingleValueFilter object) {
      return createSingleValueFilterAdapter();
    }

    @Override
    public Adapter caseValueFilter(ValueFilter object) {
      return createValueFilterAdapter();
    }

    @Override
    public Adapter caseValueFilterOperand(ValueFilterOperand object) {
      return createValueFilterOperandAdapter();
    }

    @Override
    public Adapter caseIWithDisplayName(IWithDisplayName object) {
      return createIWithDisplayNameAdapter();
    }

    @Override
    public Adapter defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
  @Override
  public Adapter createAdapter(Notifier target) {
    return modelSwitch.doSwitch((EObject)target);
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.ndb.studio.model.data.filter.DefaultRange
   * <em>Default Range</em>}.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a particular case when developing subclasses.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.filter.DefaultRange
   * @generated
   */
  public Adapter createDefaultRangeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.ndb.studio.model.data.filter.ListValueFilter <em>List Value Filter</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a particular case when developing subclasses.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.filter.ListValueFilter
   * @generated
   */
  public Adapter createListValueFilterAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.ndb.studio.model.data.filter.RangeValueFilter
   * <em>Range Value Filter</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a particular case when developing subclasses.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.filter.RangeValueFilter
   * @generated
   */
  public Adapter createRangeValueFilterAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.ndb.studio.model.data.filter.SingleValueFilter
   * <em>Single Value Filter</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a particular case when developing subclasses.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.filter.SingleValueFilter
   * @generated
   */
  public Adapter createSingleValueFilterAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.ndb.studio.model.data.filter.ValueFilter
   * <em>Value Filter</em>}'.
   * <!-- begin-user-doc --> This
   * default implementation returns null so that we can easily ignore cases; it's
   * useful to ignore a particular case when developing subclasses. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.filter.ValueFilter
   * @generated
   */
  public Adapter createValueFilterAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.ndb.studio.model.data.filter.ValueFilterOperand
   * <em>Value Filter Operand</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a particular case when developing subclasses.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperand
   * @generated
   */
  public Adapter createValueFilterOperandAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.ndb.studio.model.data.intf.IWithDisplayName
   * <em>IWith Display Name</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a particular case when developing subclasses.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.intf.IWithDisplayName
   * @generated
   */
  public Adapter createIWithDisplayNameAdapter() {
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

} //FilterAdapterFactory
