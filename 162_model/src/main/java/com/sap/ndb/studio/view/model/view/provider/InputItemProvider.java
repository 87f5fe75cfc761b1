package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewFactory;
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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.view.model.view.Input} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class InputItemProvider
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
  public InputItemProvider(AdapterFactory adapterFactory)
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

      addEntityPropertyDescriptor(object);
      addClientColumnPropertyDescriptor(object);
      addViewNodePropertyDescriptor(object);
      addExcludedElementNamesPropertyDescriptor(object);
      addAliasPropertyDescriptor(object);
      addSelectAllPropertyDescriptor(object);
      addEmptyUnionBehaviorPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Entity feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addEntityPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_Input_entity_feature"), //$NON-NLS-1$
         getString("_UI_PropertyDescriptor_description", "_UI_Input_entity_feature", "_UI_Input_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         ViewPackage.Literals.INPUT__ENTITY,
         true,
         false,
         true,
         null,
         null,
         null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Client Column feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addClientColumnPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_Input_clientColumn_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_Input_clientColumn_feature", //$NON-NLS-1$
          "_UI_Input_type"), //$NON-NLS-1$
        ViewPackage.Literals.INPUT__CLIENT_COLUMN,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the View Node feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addViewNodePropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_Input_viewNode_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_Input_viewNode_feature", //$NON-NLS-1$
          "_UI_Input_type"), //$NON-NLS-1$
        ViewPackage.Literals.INPUT__VIEW_NODE,
        true,
        false,
        true,
        null,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Excluded Element Names feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addExcludedElementNamesPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_Input_excludedElementNames_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_Input_excludedElementNames_feature", //$NON-NLS-1$
          "_UI_Input_type"), //$NON-NLS-1$
        ViewPackage.Literals.INPUT__EXCLUDED_ELEMENT_NAMES,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Alias feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addAliasPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_Input_alias_feature"), //$NON-NLS-1$
         getString("_UI_PropertyDescriptor_description", "_UI_Input_alias_feature", "_UI_Input_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         ViewPackage.Literals.INPUT__ALIAS,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Select All feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addSelectAllPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_Input_selectAll_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_Input_selectAll_feature", //$NON-NLS-1$
          "_UI_Input_type"), //$NON-NLS-1$
        ViewPackage.Literals.INPUT__SELECT_ALL,
        true,
        false,
        false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null,
        null));
  }
  //-------------------------------------------------------------------------

  /**
   * This adds a property descriptor for the Empty Union Behavior feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addEmptyUnionBehaviorPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(
      createItemPropertyDescriptor(
        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_Input_emptyUnionBehavior_feature"), //$NON-NLS-1$
        getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$
          "_UI_Input_emptyUnionBehavior_feature", //$NON-NLS-1$
          "_UI_Input_type"), //$NON-NLS-1$
        ViewPackage.Literals.INPUT__EMPTY_UNION_BEHAVIOR,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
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
      childrenFeatures.add(ViewPackage.Literals.INPUT__HIERARCHY_FEATURES);
      childrenFeatures.add(ViewPackage.Literals.INPUT__ELEMENT_FILTERS);
      childrenFeatures.add(ViewPackage.Literals.INPUT__MAPPINGS);
      childrenFeatures.add(ViewPackage.Literals.INPUT__PARAMETER_MAPPINGS);
      childrenFeatures.add(ViewPackage.Literals.INPUT__LAYOUT);
      childrenFeatures.add(ViewPackage.Literals.INPUT__RUNTIME);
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
   * This returns Input.png.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object getImage(Object object)
  {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/Input.png")); //$NON-NLS-1$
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
    String label = ((Input)object).getName();
    return label == null || label.length() == 0 ?
      getString("_UI_Input_type") : //$NON-NLS-1$
      getString("_UI_Input_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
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

    // Cases are Input feature IDs.
    switch (notification.getFeatureID(Input.class))
    {
      case 1:
      case 4:
      case 5:
      case 7:
      case 8:
      case 9:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
      case 2:
      case 6:
      case 10:
      case 11:
      case 12:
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
        (ViewPackage.Literals.INPUT__HIERARCHY_FEATURES,
         BaseFactory.eINSTANCE.createFeaturedHierarchyReference()));

    newChildDescriptors.add
      (createChildParameter
        (ViewPackage.Literals.INPUT__ELEMENT_FILTERS,
         TypeFactory.eINSTANCE.createElementFilter()));

    newChildDescriptors.add
      (createChildParameter
        (ViewPackage.Literals.INPUT__MAPPINGS,
         ViewFactory.eINSTANCE.createInputMapping()));

    newChildDescriptors.add
      (createChildParameter
        (ViewPackage.Literals.INPUT__MAPPINGS,
         TypeFactory.eINSTANCE.createConstantElementMapping()));

    newChildDescriptors.add
      (createChildParameter
        (ViewPackage.Literals.INPUT__MAPPINGS,
         TypeFactory.eINSTANCE.createElementMapping()));

    newChildDescriptors.add
      (createChildParameter
        (ViewPackage.Literals.INPUT__PARAMETER_MAPPINGS,
         ParamFactory.eINSTANCE.createConstantParameterMapping()));

    newChildDescriptors.add
      (createChildParameter
        (ViewPackage.Literals.INPUT__PARAMETER_MAPPINGS,
         ParamFactory.eINSTANCE.createParameterMapping()));

    newChildDescriptors.add
      (createChildParameter
        (ViewPackage.Literals.INPUT__LAYOUT,
         BaseFactory.eINSTANCE.createShapeLayoutProperties()));

    newChildDescriptors.add
      (createChildParameter
        (ViewPackage.Literals.INPUT__RUNTIME,
         ViewFactory.eINSTANCE.createInputRuntime()));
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
