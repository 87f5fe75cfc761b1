package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.WindowFunction;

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

/**
 * This is the item provider adapter for a
 * {@link com.sap.ndb.studio.view.model.view.WindowFunction} object.
 */
public class WindowFunctionItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public WindowFunctionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once on the first call and cached, so later calls return it whatever
		// object they pass. The order of the add calls is the order the properties are listed.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addPartitionElementPropertyDescriptor(object);
			addRankThresholdPropertyDescriptor(object);
			addRankElementPropertyDescriptor(object);
			addDynamicPartitionElementsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Partition Element feature.
	 */
	protected void addPartitionElementPropertyDescriptor(Object object) {
		// The adapter factory given to the constructor must be a ComposeableAdapterFactory, or
		// this cast throws on the first descriptor request.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_WindowFunction_partitionElement_feature"), //$NON-NLS-1$
						getString(
								"_UI_PropertyDescriptor_description", "_UI_WindowFunction_partitionElement_feature", "_UI_WindowFunction_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						ViewPackage.Literals.WINDOW_FUNCTION__PARTITION_ELEMENT,
						true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Rank Threshold feature.
	 */
	protected void addRankThresholdPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_WindowFunction_rankThreshold_feature"), //$NON-NLS-1$
						getString(
								"_UI_PropertyDescriptor_description", "_UI_WindowFunction_rankThreshold_feature", "_UI_WindowFunction_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						ViewPackage.Literals.WINDOW_FUNCTION__RANK_THRESHOLD,
						true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Rank Element feature.
	 */
	protected void addRankElementPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_WindowFunction_rankElement_feature"), //$NON-NLS-1$
						getString(
								"_UI_PropertyDescriptor_description", "_UI_WindowFunction_rankElement_feature", "_UI_WindowFunction_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						ViewPackage.Literals.WINDOW_FUNCTION__RANK_ELEMENT,
						true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Dynamic Partition Elements
	 * feature.
	 */
	protected void addDynamicPartitionElementsPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_WindowFunction_dynamicPartitionElements_feature"), //$NON-NLS-1$
						getString(
								"_UI_PropertyDescriptor_description", "_UI_WindowFunction_dynamicPartitionElements_feature", "_UI_WindowFunction_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						ViewPackage.Literals.WINDOW_FUNCTION__DYNAMIC_PARTITION_ELEMENTS,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to
	 * deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in
	 * {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(
			Object object) {
		// Order is the only child feature, so it is also the feature that add, remove and move
		// commands act on.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(ViewPackage.Literals.WINDOW_FUNCTION__ORDER);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the WindowFunction image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object,
				getResourceLocator().getImage("full/obj16/WindowFunction")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		WindowFunction windowFunction = (WindowFunction) object;
		// The label is the type name, a space, then the dynamic partition flag, so with a type
		// name of "Window Function" it reads "Window Function false". Any object that is not a
		// WindowFunction throws ClassCastException.
		return getString("_UI_WindowFunction_type") + " " //$NON-NLS-1$ //$NON-NLS-2$
				+ windowFunction.isDynamicPartitionElements();
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Runs first so cached children match the model before any viewer is told to refresh.
		updateChildren(notification);

		// Feature IDs are resolved relative to WindowFunction. ID 1 asks viewers to refresh
		// content without a label update, IDs 2 and 4 ask for a label update only, and every other
		// ID is left to the superclass.
		switch (notification.getFeatureID(WindowFunction.class)) {
		case 1:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), true, false));
			return;
		case 2:
		case 4:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// A fresh Order prototype is created every time descriptors are collected.
		newChildDescriptors
				.add(createChildParameter(
						ViewPackage.Literals.WINDOW_FUNCTION__ORDER,
						TypeFactory.eINSTANCE.createOrder()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// All strings and images for this provider resolve through this plug-in.
		return ViewmodelEditPlugin.INSTANCE;
	}

}
