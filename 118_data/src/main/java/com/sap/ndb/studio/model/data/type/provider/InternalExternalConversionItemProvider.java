package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.type.InternalExternalConversion} object.
 */
public class InternalExternalConversionItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This creates an instance of the adapter.
	 */
	public InternalExternalConversionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are built once and cached, so later calls return the same list whatever
		// object is passed.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list and must run before the three adds that follow.
			super.getPropertyDescriptors(object);

			// The descriptors appear in the returned list in the order they are added here.
			addConvertToExternalFunctionPropertyDescriptor(object);
			addConvertToInternalFunctionPropertyDescriptor(object);
			addOrderPreservingPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Convert To External Function
	 * feature.
	 */
	protected void addConvertToExternalFunctionPropertyDescriptor(Object object) {
		// The descriptor is settable and single-line, with unsorted choices and the generic value
		// image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_InternalExternalConversion_convertToExternalFunction_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_InternalExternalConversion_convertToExternalFunction_feature",
						"_UI_InternalExternalConversion_type"),
				TypePackage.Literals.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_EXTERNAL_FUNCTION, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Convert To Internal Function
	 * feature.
	 */
	protected void addConvertToInternalFunctionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_InternalExternalConversion_convertToInternalFunction_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_InternalExternalConversion_convertToInternalFunction_feature",
						"_UI_InternalExternalConversion_type"),
				TypePackage.Literals.INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_INTERNAL_FUNCTION, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Order Preserving feature.
	 */
	protected void addOrderPreservingPropertyDescriptor(Object object) {
		// The order-preserving flag is shown with the boolean value image rather than the generic
		// one.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_InternalExternalConversion_orderPreserving_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_InternalExternalConversion_orderPreserving_feature",
						"_UI_InternalExternalConversion_type"),
				TypePackage.Literals.INTERNAL_EXTERNAL_CONVERSION__ORDER_PRESERVING, true, false, false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the InternalExternalConversion image.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/InternalExternalConversion"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	public String getText(Object object) {
		// Only the convert-to-external function goes into the label. The internal function and the
		// order flag never appear in it.
		String label = ((InternalExternalConversion) object).getConvertToExternalFunction();
		// For example, with function "F" the label is the type name, a space, then "F". A null or
		// empty function gives the type name alone.
		return label == null || label.length() == 0 ? getString("_UI_InternalExternalConversion_type") : new StringBuilder(
				getString("_UI_InternalExternalConversion_type")).append(" ").append(label).toString();
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before the viewer notification is fired.
		updateChildren(notification);

		// Feature IDs 0, 1 and 2, relative to InternalExternalConversion, cause a label update
		// without a content refresh. Any other ID is passed to the superclass.
		switch (notification.getFeatureID(InternalExternalConversion.class)) {
		case 0:
		case 1:
		case 2:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		default:
			super.notifyChanged(notification);
		}
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing the children that can be created under this object.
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
