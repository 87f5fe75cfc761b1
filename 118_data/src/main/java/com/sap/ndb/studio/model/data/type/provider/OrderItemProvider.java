package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.type.Order;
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

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.type.Order} object.
 */
public class OrderItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public OrderItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are built once and cached, so later calls return the same list.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list, so it must run before the adds below.
			super.getPropertyDescriptors(object);

			addByElementPropertyDescriptor(object);
			addDirectionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the By Element feature.
	 */
	protected void addByElementPropertyDescriptor(Object object) {
		// The by-element descriptor is settable and single-line, and its choices are sorted. It
		// has no fixed image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Order_byElement_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Order_byElement_feature", "_UI_Order_type"),
				TypePackage.Literals.ORDER__BY_ELEMENT, true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Direction feature.
	 */
	protected void addDirectionPropertyDescriptor(Object object) {
		// The direction descriptor is settable and single-line, with unsorted choices and the
		// generic value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Order_direction_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Order_direction_feature", "_UI_Order_type"),
				TypePackage.Literals.ORDER__DIRECTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the Order image.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Order"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	public String getText(Object object) {
		// A null direction is mapped to a null label, so the label falls back to the bare type
		// name.
		SortDirection labelValue = ((Order) object).getDirection();
		String label = labelValue == null ? null : labelValue.toString();
		// For example, a direction whose toString is "X" gives the type name, a space, then "X".
		return label == null || label.length() == 0 ? getString("_UI_Order_type") : new StringBuilder(
				getString("_UI_Order_type")).append(" ").append(label).toString();
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature ID 1, relative to Order, causes only a label update. All other IDs go to the
		// superclass.
		switch (notification.getFeatureID(Order.class)) {
		case 1:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		default:
			super.notifyChanged(notification);
			return;
		}
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	public ResourceLocator getResourceLocator() {
		return DatamodelEditPlugin.INSTANCE;
	}

}
