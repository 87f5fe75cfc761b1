package com.sap.ndb.studio.model.data.hier.provider;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.provider.DatamodelEditPlugin;
import com.sap.ndb.studio.repository.model.resource.provider.NamedObjectWithEndUserTextsItemProvider;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.hier.InlineHierarchy} object. <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * 
 */
public class InlineHierarchyItemProvider extends NamedObjectWithEndUserTextsItemProvider {
	
  /**
   * This constructs an instance from a factory and a notifier. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public InlineHierarchyItemProvider (
    AdapterFactory adapterFactory)
  {
    // The factory must be a ComposeableAdapterFactory, because every descriptor below casts it to
    // reach the root factory.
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
    // Descriptors are built once per provider instance and then reused for every adapted object,
    // so they cannot vary per object.
    if (itemPropertyDescriptors == null)
    {
      // The superclass creates the list and adds the inherited descriptors, including any for
      // end-user texts. Calling the adds below first would hit a null list, and their order is the
      // property sheet order.
      super.getPropertyDescriptors(object);

      addAddUniqueRootNodePropertyDescriptor(object);
      addRootNodeVisibilityPropertyDescriptor(object);
      addAggregateAllNodesPropertyDescriptor(object);
      addDefaultMemberPropertyDescriptor(object);
      addMultipleParentsPropertyDescriptor(object);
      addOrphanedNodesHandlingPropertyDescriptor(object);
      addTimeDependentPropertyDescriptor(object);
      addWithHierarchyJoinPropertyDescriptor(object);
      addCycleHandlingPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Add Unique Root Node feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addAddUniqueRootNodePropertyDescriptor(Object object)
  {
    // The flags true, false, false make the property settable and single-line with unsorted
    // choices. The description template is filled with the resolved feature name and type name.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_InlineHierarchy_addUniqueRootNode_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_InlineHierarchy_addUniqueRootNode_feature", "_UI_InlineHierarchy_type"),
      HierPackage.Literals.INLINE_HIERARCHY__ADD_UNIQUE_ROOT_NODE, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
      null));
  }

  /**
   * This adds a property descriptor for the Root Node Visibility feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addRootNodeVisibilityPropertyDescriptor(Object object)
  {
    // GENERIC_VALUE_IMAGE is used here instead of the boolean image, which marks this as a
    // non-boolean value.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_InlineHierarchy_rootNodeVisibility_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_InlineHierarchy_rootNodeVisibility_feature", "_UI_InlineHierarchy_type"),
      HierPackage.Literals.INLINE_HIERARCHY__ROOT_NODE_VISIBILITY, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
      null));
  }

  /**
   * This adds a property descriptor for the Aggregate All Nodes feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addAggregateAllNodesPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_InlineHierarchy_aggregateAllNodes_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_InlineHierarchy_aggregateAllNodes_feature", "_UI_InlineHierarchy_type"),
      HierPackage.Literals.INLINE_HIERARCHY__AGGREGATE_ALL_NODES, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
      null));
  }

  /**
   * This adds a property descriptor for the Default Member feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addDefaultMemberPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_InlineHierarchy_defaultMember_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_InlineHierarchy_defaultMember_feature", "_UI_InlineHierarchy_type"),
      HierPackage.Literals.INLINE_HIERARCHY__DEFAULT_MEMBER, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
  }

  /**
   * This adds a property descriptor for the Multiple Parents feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addMultipleParentsPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_InlineHierarchy_multipleParents_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_InlineHierarchy_multipleParents_feature", "_UI_InlineHierarchy_type"),
      HierPackage.Literals.INLINE_HIERARCHY__MULTIPLE_PARENTS, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
  }

  /**
   * This adds a property descriptor for the Orphaned Nodes Handling feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addOrphanedNodesHandlingPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_InlineHierarchy_orphanedNodesHandling_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_InlineHierarchy_orphanedNodesHandling_feature", "_UI_InlineHierarchy_type"),
      HierPackage.Literals.INLINE_HIERARCHY__ORPHANED_NODES_HANDLING, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
      null, null));
  }

  /**
   * This adds a property descriptor for the Time Dependent feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addTimeDependentPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_InlineHierarchy_timeDependent_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_InlineHierarchy_timeDependent_feature", "_UI_InlineHierarchy_type"),
      HierPackage.Literals.INLINE_HIERARCHY__TIME_DEPENDENT, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
  }

  /**
   * This adds a property descriptor for the With Hierarchy Join feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addWithHierarchyJoinPropertyDescriptor(Object object)
  {
    // This is the only descriptor here with isSettable false, so With Hierarchy Join appears in
    // the property sheet but cannot be edited there.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_InlineHierarchy_withHierarchyJoin_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_InlineHierarchy_withHierarchyJoin_feature", "_UI_InlineHierarchy_type"),
      HierPackage.Literals.INLINE_HIERARCHY__WITH_HIERARCHY_JOIN, false, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
      null));
  }

  /**
   * This adds a property descriptor for the Cycle Handling feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addCycleHandlingPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_InlineHierarchy_cycleHandling_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_InlineHierarchy_cycleHandling_feature", "_UI_InlineHierarchy_type"),
      HierPackage.Literals.INLINE_HIERARCHY__CYCLE_HANDLING, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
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
    // This is the same one-time build as the descriptors. Join properties and unassigned member
    // properties become tree children and the target features for Add, Remove and Move commands.
    if (childrenFeatures == null)
    {
      super.getChildrenFeatures(object);
      childrenFeatures.add(HierPackage.Literals.INLINE_HIERARCHY__JOIN_PROPERTIES);
      childrenFeatures.add(HierPackage.Literals.INLINE_HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES);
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
   * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  public String getText(Object object)
  {
    // The cast fails for anything that is not an InlineHierarchy. A null or empty name gives the
    // bare type name, while a name "h" gives the type name, a space, then "h".
    String label = ((InlineHierarchy)object).getName();
    return label == null || label.length() == 0
      ? getString("_UI_InlineHierarchy_type")
      : getString("_UI_InlineHierarchy_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a
   * viewer notification, which it passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  public void notifyChanged(Notification notification)
  {
    // Cached children are refreshed before viewers are told about the change.
    updateChildren(notification);

    // IDs are resolved relative to InlineHierarchy and must follow the model's feature numbering.
    // IDs 2 and 3 trigger a content refresh without relabeling, and IDs 4 through 12 relabel only.
    // Returning keeps the superclass from firing for the same change. Any other ID, such as 0, 1
    // or one above 12, falls through to the superclass.
    switch (notification.getFeatureID(InlineHierarchy.class))
    {
      case 2 :
      case 3 :
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
      case 4 :
      case 5 :
      case 6 :
      case 7 :
      case 8 :
      case 9 :
      case 10 :
      case 11 :
      case 12 :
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
    // Inherited child choices are collected first. Each entry below creates a new prototype from
    // BaseFactory every time the choices are gathered.
    super.collectNewChildDescriptors(newChildDescriptors, object);

    newChildDescriptors.add(createChildParameter(HierPackage.Literals.INLINE_HIERARCHY__JOIN_PROPERTIES, BaseFactory.eINSTANCE
      .createHierarchyJoinProperties()));

    newChildDescriptors.add(createChildParameter(HierPackage.Literals.INLINE_HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES, BaseFactory.eINSTANCE
      .createUnassignedMemberProperties()));
  }

  /**
   * Return the resource locator for this item provider's resources. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  public ResourceLocator getResourceLocator()
  {
    // All label keys and image paths for this provider resolve against this plugin's resources, so
    // every key used above must exist there.
    return DatamodelEditPlugin.INSTANCE;
  }

}
