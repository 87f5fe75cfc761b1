package com.sap.ndb.studio.model.data.entity.provider;

import com.sap.ndb.studio.model.data.entity.EntityFactory;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.RangePartitionSpecification;
import com.sap.ndb.studio.model.data.filter.FilterFactory;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification} object.
 * 
 */
public class RangePartitionSpecificationItemProvider extends PartitionSpecificationItemProvider 
{

  /**
   * This constructs an instance from a factory and a notifier. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public RangePartitionSpecificationItemProvider (
    AdapterFactory adapterFactory)
  {
    // The factory must be a ComposeableAdapterFactory. Each property descriptor casts it to reach
    // the root factory the first time the descriptors are built.
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class. When some object is asked for its property descriptors,
   * the EclipseAdapterFactory queries this interface for an IPropertyDescriptor[]. For each descriptor, Eclipse
   * determines its IPropertySource adapter by checking whether the descriptor implements that interface and using it if
   * it does. Then Eclipse asks the adapter for the editable property value and, if it is editable, its possible values.
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object)
  {
    // Descriptors are built once per provider instance and then shared by every object it adapts,
    // so they cannot differ from one object to another.
    if (itemPropertyDescriptors == null)
    {
      // The superclass creates the list and adds the inherited descriptors. Adding here before
      // this call would hit a null list. The add order is the order shown in the property sheet.
      super.getPropertyDescriptors(object);

      addAgingPropertyDescriptor(object);
      addWithOthersPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Aging feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addAgingPropertyDescriptor(Object object)
  {
    // The flags true, false, false make the property settable, single-line and unsorted. The
    // description template is filled with the resolved feature name and type name.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_RangePartitionSpecification_aging_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_RangePartitionSpecification_aging_feature", "_UI_RangePartitionSpecification_type"),
      EntityPackage.Literals.RANGE_PARTITION_SPECIFICATION__AGING, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
      null));
  }

  /**
   * This adds a property descriptor for the With Others feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addWithOthersPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_RangePartitionSpecification_withOthers_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_RangePartitionSpecification_withOthers_feature",
      "_UI_RangePartitionSpecification_type"), EntityPackage.Literals.RANGE_PARTITION_SPECIFICATION__WITH_OTHERS, true, false,
      false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
  }

  /**
   * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
   * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
   * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   */
  @Override
  public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object)
  {
    // This is the same one-time build as the descriptors. These features supply the tree children
    // and decide which feature Add, Remove and Move commands target.
    if (childrenFeatures == null)
    {
      super.getChildrenFeatures(object);
      childrenFeatures.add(EntityPackage.Literals.RANGE_PARTITION_SPECIFICATION__EXPRESSION);
      childrenFeatures.add(EntityPackage.Literals.RANGE_PARTITION_SPECIFICATION__RANGES);
    }
    return childrenFeatures;
  }

  /**
   * This returns the feature used to add the given child, as determined by the superclass.
   */
  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child)
  {
    return super.getChildFeature(object, child);
  }

  /**
   * This returns RangePartitionSpecification.gif. 	 <!-- begin-user-doc --> 	 <!-- end-user-doc -->
   */
  @Override
  public Object getImage(Object object)
  {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/RangePartitionSpecification"));
  }

  /**
   * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  public String getText(Object object)
  {
    // The cast fails for anything that is not a RangePartitionSpecification. A null or empty
    // specification string gives the bare type name, while "a" gives the type name, a space, then
    // "a".
    String label = ((RangePartitionSpecification)object).getSpecificationString();
    return label == null || label.length() == 0
      ? getString("_UI_RangePartitionSpecification_type")
      : getString("_UI_RangePartitionSpecification_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a
   * viewer notification, which it passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  public void notifyChanged(Notification notification)
  {
    // Cached children are refreshed before any viewer hears of the change.
    updateChildren(notification);

    // Feature IDs are relative to RangePartitionSpecification and must follow the model's
    // numbering. The first pair refreshes content without relabeling, and the second pair relabels
    // only. Returning keeps the superclass from handling the same change again, and every other ID
    // falls through to it.
    switch (notification.getFeatureID(RangePartitionSpecification.class))
    {
      case 1 :
      case 2 :
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
      case 3 :
      case 4 :
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
    }
    super.notifyChanged(notification);
  }

  /**
   * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under
   * this object. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
  {
    // Inherited child choices come first. Each entry below builds a new prototype object every
    // time the choices are collected.
    super.collectNewChildDescriptors(newChildDescriptors, object);

    newChildDescriptors.add(createChildParameter(EntityPackage.Literals.RANGE_PARTITION_SPECIFICATION__EXPRESSION, EntityFactory.eINSTANCE
      .createPartitionExpression()));

    // The ranges feature accepts four filter kinds, and each is offered as a separate choice.
    newChildDescriptors.add(createChildParameter(EntityPackage.Literals.RANGE_PARTITION_SPECIFICATION__RANGES, FilterFactory.eINSTANCE
      .createRangeValueFilter()));

    newChildDescriptors.add(createChildParameter(EntityPackage.Literals.RANGE_PARTITION_SPECIFICATION__RANGES, FilterFactory.eINSTANCE
      .createDefaultRange()));

    newChildDescriptors.add(createChildParameter(EntityPackage.Literals.RANGE_PARTITION_SPECIFICATION__RANGES, FilterFactory.eINSTANCE
      .createListValueFilter()));

    newChildDescriptors.add(createChildParameter(EntityPackage.Literals.RANGE_PARTITION_SPECIFICATION__RANGES, FilterFactory.eINSTANCE
      .createSingleValueFilter()));
  }

}
