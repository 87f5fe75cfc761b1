/*
 * Supplies the Eclipse editors with the label and the single property-sheet entry for an
 * AbstractParameterMapping, which holds a parameter name from another view. The descriptor is
 * created once on first request and cached. Change notifications update the child wrappers, then
 * either refresh the label or pass the event to the inherited handler.
 */
package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.TypePackage;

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

public class AbstractParameterMappingItemProvider extends ItemProviderAdapter implements
    IEditingDomainItemProvider,
    IStructuredItemContentProvider,
    ITreeItemContentProvider,
    IItemLabelProvider,
    IItemPropertySource {

  public AbstractParameterMappingItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
   * Lazy and cached: the super call creates the list, and the one add call fills it only on the
   * first request.
   */
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addParameterNameOtherViewPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  protected void addParameterNameOtherViewPropertyDescriptor(Object object) {
    // A settable, single-line text entry with the generic value icon and no category.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_AbstractParameterMapping_parameterNameOtherView_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_AbstractParameterMapping_parameterNameOtherView_feature", "_UI_AbstractParameterMapping_type"),
        TypePackage.Literals.ABSTRACT_PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        null,
        null));
  }

  @Override
  public String getText(Object object) {
    String label = ((AbstractParameterMapping) object).getParameterNameOtherView();
    // An empty or null name gives just the localized type name; a name "p" gives the type name, a
    // space and "p".
    return label == null || label.length() == 0 ? getString("_UI_AbstractParameterMapping_type") : getString("_UI_AbstractParameterMapping_type") + " " + label;
  }

  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    switch (notification.getFeatureID(AbstractParameterMapping.class)) {
      case 0:
        // Feature ID 0 triggers a label update without a content refresh, since only the text
        // shown for this node changes.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
      default:
        super.notifyChanged(notification);
        return;
    }
  }

  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  public ResourceLocator getResourceLocator() {
    return DatamodelEditPlugin.INSTANCE;
  }
}
