package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

//***************************************************************************
/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.view.model.view.ExecutionHints} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ExecutionHintsItemProvider
  extends ItemProviderAdapter
  implements
    IEditingDomainItemProvider,
    IStructuredItemContentProvider,
    ITreeItemContentProvider,
    IItemLabelProvider,
    IItemPropertySource
{
  /**
   * This constructs an instance from a factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public ExecutionHintsItemProvider(AdapterFactory adapterFactory)
  {
    super(adapterFactory);
  }
  //-------------------------------------------------------------------------

  /**
   * This returns the property descriptors for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object)
  {
    if (itemPropertyDescriptors == null)
    {
      super.getPropertyDescriptors(object);

      addSemanticPropertyDescriptor(object);
      addRowCounterNamePropertyDescriptor(object);
      addEnginePropertyDescriptor(object);
      addPreferredEnginePropertyDescriptor(object);
      addAllowRelationalOptimizationPropertyDescriptor(object);
      addAlwaysAggregateResultPropertyDescriptor(object);
      addRunWithInvokerPrivilegesPropertyDescriptor(object);
      addGenerateConcatAttributesPropertyDescriptor(object);
      addCacheEnabledPropertyDescriptor(object);
      addCacheInvalidationPeriodPropertyDescriptor(object);
      addIgnoreNMCardinalityPropertyDescriptor(object);
      addPropagateInstantiationPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Allow Relational Optimization feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addAllowRelationalOptimizationPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_ExecutionHints_allowRelationalOptimization_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_ExecutionHints_allowRelationalOptimization_feature", //$NON-NLS-1$
          "_UI_ExecutionHints_type"), //$NON-NLS-1$
        ViewPackage.Literals.EXECUTION_HINTS__ALLOW_RELATIONAL_OPTIMIZATION,
        true,
        false,
        false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Always Aggregate Result feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addAlwaysAggregateResultPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_ExecutionHints_alwaysAggregateResult_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_ExecutionHints_alwaysAggregateResult_feature", //$NON-NLS-1$
          "_UI_ExecutionHints_type"), //$NON-NLS-1$
        ViewPackage.Literals.EXECUTION_HINTS__ALWAYS_AGGREGATE_RESULT,
        true,
        false,
        false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Engine feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addEnginePropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ExecutionHints_engine_feature"), //$NON-NLS-1$
         getString("_UI_PropertyDescriptor_description", "_UI_ExecutionHints_engine_feature", "_UI_ExecutionHints_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         ViewPackage.Literals.EXECUTION_HINTS__ENGINE,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Preferred Engine feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addPreferredEnginePropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ExecutionHints_preferredEngine_feature"), //$NON-NLS-1$
         getString("_UI_PropertyDescriptor_description", "_UI_ExecutionHints_preferredEngine_feature", "_UI_ExecutionHints_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         ViewPackage.Literals.EXECUTION_HINTS__PREFERRED_ENGINE,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Run With Invoker Privileges feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addRunWithInvokerPrivilegesPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_ExecutionHints_runWithInvokerPrivileges_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_ExecutionHints_runWithInvokerPrivileges_feature", //$NON-NLS-1$
          "_UI_ExecutionHints_type"), //$NON-NLS-1$
        ViewPackage.Literals.EXECUTION_HINTS__RUN_WITH_INVOKER_PRIVILEGES,
        true,
        false,
        false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Generate Concat Attributes feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addGenerateConcatAttributesPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_ExecutionHints_generateConcatAttributes_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_ExecutionHints_generateConcatAttributes_feature", //$NON-NLS-1$
          "_UI_ExecutionHints_type"), //$NON-NLS-1$
        ViewPackage.Literals.EXECUTION_HINTS__GENERATE_CONCAT_ATTRIBUTES,
        true,
        false,
        false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Cache Enabled feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addCacheEnabledPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_ExecutionHints_cacheEnabled_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_ExecutionHints_cacheEnabled_feature", //$NON-NLS-1$
          "_UI_ExecutionHints_type"), //$NON-NLS-1$
        ViewPackage.Literals.EXECUTION_HINTS__CACHE_ENABLED,
        true,
        false,
        false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Cache Invalidation Period feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addCacheInvalidationPeriodPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_ExecutionHints_cacheInvalidationPeriod_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_ExecutionHints_cacheInvalidationPeriod_feature", //$NON-NLS-1$
          "_UI_ExecutionHints_type"), //$NON-NLS-1$
        ViewPackage.Literals.EXECUTION_HINTS__CACHE_INVALIDATION_PERIOD,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Ignore N M Cardinality feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addIgnoreNMCardinalityPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_ExecutionHints_ignoreNMCardinality_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_ExecutionHints_ignoreNMCardinality_feature", //$NON-NLS-1$
          "_UI_ExecutionHints_type"), //$NON-NLS-1$
        ViewPackage.Literals.EXECUTION_HINTS__IGNORE_NM_CARDINALITY,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Propagate Instantiation feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addPropagateInstantiationPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_ExecutionHints_propagateInstantiation_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_ExecutionHints_propagateInstantiation_feature", //$NON-NLS-1$
          "_UI_ExecutionHints_type"), //$NON-NLS-1$
        ViewPackage.Literals.EXECUTION_HINTS__PROPAGATE_INSTANTIATION,
        true,
        false,
        false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
   * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
   * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object)
  {
    if (childrenFeatures == null)
    {
      super.getChildrenFeatures(object);
      childrenFeatures.add(ViewPackage.Literals.EXECUTION_HINTS__GENERIC_HINTS);
    }
    return childrenFeatures;
  }
  //-------------------------------------------------------------------------

  /**
   * This returns the child feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child)
  {
    return super.getChildFeature(object, child);
  }
  //-------------------------------------------------------------------------

  /**
   * This returns the ExecutionHints image.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object getImage(Object object)
  {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/ExecutionHints")); //$NON-NLS-1$
  }
  //-------------------------------------------------------------------------

  /**
   * This returns the label text for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getText(Object object)
  {
    return getString("_UI_ExecutionHints_type"); //$NON-NLS-1$
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Semantic feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addSemanticPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_ExecutionHints_semantic_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_ExecutionHints_semantic_feature", //$NON-NLS-1$
          "_UI_ExecutionHints_type"), //$NON-NLS-1$
        ViewPackage.Literals.EXECUTION_HINTS__SEMANTIC,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Row Counter Name feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addRowCounterNamePropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_ExecutionHints_rowCounterName_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_ExecutionHints_rowCounterName_feature", //$NON-NLS-1$
          "_UI_ExecutionHints_type"), //$NON-NLS-1$
        ViewPackage.Literals.EXECUTION_HINTS__ROW_COUNTER_NAME,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached
   * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void notifyChanged(Notification notification)
  {
    updateChildren(notification);

    // Cases are ExecutionHints feature IDs.
    switch (notification.getFeatureID(ExecutionHints.class))
    {
      case 0:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 9:
      case 10:
      case 11:
      case 12:
      case 14:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
    }
    super.notifyChanged(notification);
  }
  //-------------------------------------------------------------------------

  /**
   * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
   * that can be created under this object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
  {
    super.collectNewChildDescriptors(newChildDescriptors, object);

    newChildDescriptors.add
      (createChildParameter
        (ViewPackage.Literals.EXECUTION_HINTS__GENERIC_HINTS,
         BaseFactory.eINSTANCE.createNameValuePair()));
  }
  //-------------------------------------------------------------------------

  /**
   * Return the resource locator for this item provider's resources.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public ResourceLocator getResourceLocator()
  {
    return ViewmodelEditPlugin.INSTANCE;
  }
  //-------------------------------------------------------------------------
}
