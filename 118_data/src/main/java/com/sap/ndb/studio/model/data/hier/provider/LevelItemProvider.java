/*
 * Supplies the Eclipse editors with what they show for a hierarchy Level: an icon, a label built
 * from its level type, and four editable property-sheet entries. Property descriptors are built
 * once on first request and cached in the inherited list. Model change notifications reach
 * notifyChanged, which first updates the child wrappers and then tells viewers whether to redraw
 * the label or pass the event upward. Strings and images are looked up through the shared
 * DatamodelEditPlugin locator.
 */
package com.sap.ndb.studio.model.data.hier.provider;

import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.type.provider.DatamodelEditPlugin;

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

public class LevelItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

  public LevelItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
   * Builds the descriptor list lazily: the super call creates the inherited list, and each add
   * method appends to it. Later calls return the cached list, so the add methods run once per
   * provider instance.
   */
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      // The add calls run in this order, so element, level type, order element and sort direction
      // appear in that order in the property sheet.
      addElementPropertyDescriptor(object);
      addLevelTypePropertyDescriptor(object);
      addOrderElementPropertyDescriptor(object);
      addSortDirectionPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * Passes settable true, multi-line false and sort-choices true, so the element is picked from a
   * sorted single-line list. The null static image lets each value show its own icon. The cast
   * requires a ComposeableAdapterFactory, because values are labelled through the root factory.
   */
  protected void addElementPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_Level_element_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_Level_element_feature", "_UI_Level_type"),
        HierPackage.Literals.LEVEL__ELEMENT,
        true,
        false,
        true,
        null,
        null,
        null));
  }

  /**
   * Unlike the element entry, the choices are left unsorted and every value gets the generic value
   * icon.
   */
  protected void addLevelTypePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_Level_levelType_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_Level_levelType_feature", "_UI_Level_type"),
        HierPackage.Literals.LEVEL__LEVEL_TYPE,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        null,
        null));
  }

  protected void addOrderElementPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_Level_orderElement_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_Level_orderElement_feature", "_UI_Level_type"),
        HierPackage.Literals.LEVEL__ORDER_ELEMENT,
        true,
        false,
        true,
        null,
        null,
        null));
  }

  protected void addSortDirectionPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_Level_sortDirection_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_Level_sortDirection_feature", "_UI_Level_type"),
        HierPackage.Literals.LEVEL__SORT_DIRECTION,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        null,
        null));
  }

  @Override
  public Object getImage(Object object) {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/Level.png"));
  }

  @Override
  public String getText(Object object) {
    // A missing level type becomes a null label instead of an exception.
    LevelType labelValue = ((Level) object).getLevelType();
    String label = labelValue == null ? null : labelValue.toString();
    // Null or empty gives only the localized type name; a level type whose text is "X" gives the
    // type name, a space, then "X".
    return label == null || label.length() == 0 ? getString("_UI_Level_type") : getString("_UI_Level_type") + " " + label;
  }

  @Override
  public void notifyChanged(Notification notification) {
    // Runs before the switch, so cached child wrappers match the model before any viewer is told
    // to refresh.
    updateChildren(notification);

    switch (notification.getFeatureID(Level.class)) {
      case 1:
      case 3:
        // For these two feature IDs the label is updated and the content is not refreshed, since
        // such a change alters only how this node is displayed.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
      default:
        // Other features go to the inherited handling.
        super.notifyChanged(notification);
        return;
    }
  }

  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    // Adds nothing, so a Level offers only the inherited new-child choices.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  public ResourceLocator getResourceLocator() {
    // Resolves every getString key and image path used above.
    return DatamodelEditPlugin.INSTANCE;
  }
}
