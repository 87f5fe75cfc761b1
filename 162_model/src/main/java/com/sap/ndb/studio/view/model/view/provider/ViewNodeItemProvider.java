package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.provider.StructureTypeItemProvider;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a
 * {@link com.sap.ndb.studio.view.model.view.ViewNode} object.
 */
public class ViewNodeItemProvider extends StructureTypeItemProvider {
  /**
   * This constructs an instance from a factory.
   */
  public ViewNodeItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    if (itemPropertyDescriptors == null) {
      // Only the inherited descriptors are used; this class adds none. The list is built on the
      // first call and then shared by every ViewNode this provider serves, so it must not depend
      // on the object passed in.
      super.getPropertyDescriptors(object);

    }
    return itemPropertyDescriptors;
  }

  /**
   * This specifies how to implement
   * {@link #getChildren} and is
   * used to deduce an appropriate feature for an
   * {@link org.eclipse.emf.edit.command.AddCommand},
   * {@link org.eclipse.emf.edit.command.RemoveCommand} or
   * {@link org.eclipse.emf.edit.command.MoveCommand} in
   * {@link #createCommand}.
   */
  @Override
  public Collection<? extends EStructuralFeature> getChildrenFeatures(
      Object object) {
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      // These six features are appended after the inherited ones, which fixes their position among
      // the children. It also lets add, remove and move commands find a feature for a child of
      // these types.
      childrenFeatures.add(ViewPackage.Literals.VIEW_NODE__FILTER_EXPRESSION);
      childrenFeatures.add(ViewPackage.Literals.VIEW_NODE__ELEMENT_FILTERS);
      childrenFeatures.add(ViewPackage.Literals.VIEW_NODE__INPUTS);
      childrenFeatures.add(ViewPackage.Literals.VIEW_NODE__ORDERS);
      childrenFeatures.add(ViewPackage.Literals.VIEW_NODE__LAYOUT);
      childrenFeatures.add(ViewPackage.Literals.VIEW_NODE__RUNTIME);
    }
    return childrenFeatures;
  }

  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child) {
    return super.getChildFeature(object, child);
  }

  /**
   * This returns the label text for the adapted class.
   */
  @Override
  public String getText(Object object) {
    String label = ((ViewNode)object).getName();
    // A null or empty name shows the type name alone. Otherwise the label is the type name, a
    // space and the name, so a node named P1 shows as the type name followed by " P1".
    return label == null || label.length() == 0
        ? getString("_UI_ViewNode_type")
        : getString("_UI_ViewNode_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to
   * update any cached
   * children and by creating a viewer notification, which it passes to
   * {@link #fireNotifyChanged}.
   */
  @Override
  public void notifyChanged(Notification notification) {
    // Cached children are updated before viewers are told, so a refresh triggered below already
    // sees the new children.
    updateChildren(notification);

    // Feature IDs 14 to 19 are forwarded as a content refresh without a label update and stop
    // here. Every other ID falls through to the superclass handling.
    switch (notification.getFeatureID(ViewNode.class)) {
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
        fireNotifyChanged(new ViewerNotification(notification,
            notification.getNotifier(), true, false));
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
    super.collectNewChildDescriptors(newChildDescriptors, object);

    // This adds one creation option per children feature listed in getChildrenFeatures, after the
    // inherited options.
    newChildDescriptors.add(createChildParameter(ViewPackage.Literals.VIEW_NODE__FILTER_EXPRESSION,
      TypeFactory.eINSTANCE.createExpression()));

    newChildDescriptors.add(createChildParameter(ViewPackage.Literals.VIEW_NODE__ELEMENT_FILTERS,
      TypeFactory.eINSTANCE.createElementFilter()));

    newChildDescriptors.add(createChildParameter(ViewPackage.Literals.VIEW_NODE__INPUTS,
      ViewFactory.eINSTANCE.createInput()));

    newChildDescriptors.add(createChildParameter(ViewPackage.Literals.VIEW_NODE__ORDERS,
      TypeFactory.eINSTANCE.createOrder()));

    newChildDescriptors.add(createChildParameter(ViewPackage.Literals.VIEW_NODE__LAYOUT,
      BaseFactory.eINSTANCE.createShapeLayoutProperties()));

    newChildDescriptors.add(createChildParameter(ViewPackage.Literals.VIEW_NODE__RUNTIME,
      ViewFactory.eINSTANCE.createViewNodeRuntime()));
  }

  /**
   * Return the resource locator for this item provider's resources.
   */
  @Override
  public ResourceLocator getResourceLocator() {
    return ViewmodelEditPlugin.INSTANCE;
  }

}
