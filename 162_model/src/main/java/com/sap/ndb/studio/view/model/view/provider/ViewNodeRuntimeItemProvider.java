package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.view.model.view.ViewNodeRuntime;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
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

/**
 * This is the item provider adapter for a
 * {@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime} object.
 */
public class ViewNodeRuntimeItemProvider extends ItemProviderAdapter implements
    IEditingDomainItemProvider, IStructuredItemContentProvider,
    ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
  /**
   * This constructs an instance from a factory.
   */
  public ViewNodeRuntimeItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    // The list is built on the first call and shared by every ViewNodeRuntime this provider
    // serves. The five descriptors are added in this order, which is the order of the returned
    // list.
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addSqlQueryPropertyDescriptor(object);
      addCreateViewStatementPropertyDescriptor(object);
      addNodeTypePropertyDescriptor(object);
      addRuntimePropertyDescriptor(object);
      addResultRowsPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Sql Query feature.
   */
  protected void addSqlQueryPropertyDescriptor(Object object) {
    // The arguments give the root adapter factory, so property values are adapted through the
    // whole composition. They also make the property settable and single-line with unsorted
    // choices, give it the generic value icon, and set no category or filter flags. The cast
    // requires the factory passed to the constructor to be a ComposeableAdapterFactory; otherwise
    // a ClassCastException is thrown when descriptors are first built.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
      ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(),
      getString("_UI_ViewNodeRuntime_sqlQuery_feature"),
      getString(
        "_UI_PropertyDescriptor_description",
        "_UI_ViewNodeRuntime_sqlQuery_feature",
        "_UI_ViewNodeRuntime_type"),
      ViewPackage.Literals.VIEW_NODE_RUNTIME__SQL_QUERY,
      true,
      false,
      false,
      ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
      null,
      null));
  }

  /**
   * This adds a property descriptor for the Create View Statement feature.
   */
  protected void addCreateViewStatementPropertyDescriptor(Object object) {
    // Same settings as the Sql Query descriptor; only the feature and its labels differ.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
      ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(),
      getString("_UI_ViewNodeRuntime_createViewStatement_feature"),
      getString(
        "_UI_PropertyDescriptor_description",
        "_UI_ViewNodeRuntime_createViewStatement_feature",
        "_UI_ViewNodeRuntime_type"),
      ViewPackage.Literals.VIEW_NODE_RUNTIME__CREATE_VIEW_STATEMENT,
      true,
      false,
      false,
      ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
      null,
      null));
  }

  /**
   * This adds a property descriptor for the Node Type feature.
   */
  protected void addNodeTypePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
      ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(),
      getString("_UI_ViewNodeRuntime_nodeType_feature"),
      getString(
        "_UI_PropertyDescriptor_description",
        "_UI_ViewNodeRuntime_nodeType_feature",
        "_UI_ViewNodeRuntime_type"),
      ViewPackage.Literals.VIEW_NODE_RUNTIME__NODE_TYPE,
      true,
      false,
      false,
      ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
      null,
      null));
  }

  /**
   * This adds a property descriptor for the Runtime feature.
   */
  protected void addRuntimePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
      ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(),
      getString("_UI_ViewNodeRuntime_runtime_feature"),
      getString(
        "_UI_PropertyDescriptor_description",
        "_UI_ViewNodeRuntime_runtime_feature",
        "_UI_ViewNodeRuntime_type"),
      ViewPackage.Literals.VIEW_NODE_RUNTIME__RUNTIME,
      true,
      false,
      false,
      ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
      null,
      null));
  }

  /**
   * This adds a property descriptor for the Result Rows feature.
   */
  protected void addResultRowsPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
      ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(),
      getString("_UI_ViewNodeRuntime_resultRows_feature"),
      getString(
        "_UI_PropertyDescriptor_description",
        "_UI_ViewNodeRuntime_resultRows_feature",
        "_UI_ViewNodeRuntime_type"),
      ViewPackage.Literals.VIEW_NODE_RUNTIME__RESULT_ROWS,
      true,
      false,
      false,
      ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
      null,
      null));
  }

  /**
   * This returns the ViewNodeRuntime image.
   */
  @Override
  public Object getImage(Object object) {
    // The icon is looked up by this key through the plugin's resource locator, and overlayImage
    // may decorate it before it is returned.
    return overlayImage(object, getResourceLocator().getImage(
      "full/obj16/ViewNodeRuntime"));
  }

  /**
   * This returns the label text for the adapted class.
   */
  @Override
  public String getText(Object object) {
    // The label shows the SQL query text after the type name. With a null or empty query, only the
    // type name is shown.
    String label = ((ViewNodeRuntime)object).getSqlQuery();
    return label == null || label.length() == 0
        ? getString("_UI_ViewNodeRuntime_type")
        : getString("_UI_ViewNodeRuntime_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to
   * update any cached
   * children and by creating a viewer notification, which it passes to
   * {@link #fireNotifyChanged}.
   */
  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    // Feature IDs 0 to 4 request a label update without a content refresh and stop here, the
    // reverse of the flags used for ViewNode children. Other IDs go to the superclass.
    switch (notification.getFeatureID(ViewNodeRuntime.class)) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
        fireNotifyChanged(new ViewerNotification(notification,
            notification.getNotifier(), false, true));
        return;
    }
    super.notifyChanged(notification);
  }

  /**
   * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing
   * the children that can be created under this object.
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors,
                                            Object object) {
    // No creation options are added beyond the inherited ones.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  /**
   * Return the resource locator for this item provider's resources.
   */
  @Override
  public ResourceLocator getResourceLocator() {
    return ViewmodelEditPlugin.INSTANCE;
  }

}
