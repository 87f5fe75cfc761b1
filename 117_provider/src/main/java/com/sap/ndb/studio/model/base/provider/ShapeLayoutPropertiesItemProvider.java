package com.sap.ndb.studio.model.base.provider;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;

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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.base.ShapeLayoutProperties} object:
 * the position, size, detail-pane visibility and expansion of a shape.
 */
public class ShapeLayoutPropertiesItemProvider extends ItemProviderAdapter
		implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public ShapeLayoutPropertiesItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class; they are built on the first
	 * call and cached.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addXCoordinatePropertyDescriptor(object);
			addYCoordinatePropertyDescriptor(object);
			addWidthPropertyDescriptor(object);
			addHeightPropertyDescriptor(object);
			addVisibleInDetailPanePropertyDescriptor(object);
			addExpandedPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the xCoordinate feature.
	 */
	protected void addXCoordinatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ShapeLayoutProperties_xCoordinate_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ShapeLayoutProperties_xCoordinate_feature", "_UI_ShapeLayoutProperties_type"),
				BasePackage.Literals.SHAPE_LAYOUT_PROPERTIES__XCOORDINATE,
				true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the yCoordinate feature.
	 */
	protected void addYCoordinatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ShapeLayoutProperties_yCoordinate_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ShapeLayoutProperties_yCoordinate_feature", "_UI_ShapeLayoutProperties_type"),
				BasePackage.Literals.SHAPE_LAYOUT_PROPERTIES__YCOORDINATE,
				true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the width feature.
	 */
	protected void addWidthPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ShapeLayoutProperties_width_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ShapeLayoutProperties_width_feature", "_UI_ShapeLayoutProperties_type"),
				BasePackage.Literals.SHAPE_LAYOUT_PROPERTIES__WIDTH,
				true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the height feature.
	 */
	protected void addHeightPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ShapeLayoutProperties_height_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ShapeLayoutProperties_height_feature", "_UI_ShapeLayoutProperties_type"),
				BasePackage.Literals.SHAPE_LAYOUT_PROPERTIES__HEIGHT,
				true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the visibleInDetailPane feature.
	 */
	protected void addVisibleInDetailPanePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ShapeLayoutProperties_visibleInDetailPane_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ShapeLayoutProperties_visibleInDetailPane_feature", "_UI_ShapeLayoutProperties_type"),
				BasePackage.Literals.SHAPE_LAYOUT_PROPERTIES__VISIBLE_IN_DETAIL_PANE,
				true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the expanded feature.
	 */
	protected void addExpandedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ShapeLayoutProperties_expanded_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ShapeLayoutProperties_expanded_feature", "_UI_ShapeLayoutProperties_type"),
				BasePackage.Literals.SHAPE_LAYOUT_PROPERTIES__EXPANDED,
				true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the ShapeLayoutProperties image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ShapeLayoutProperties"));
	}

	/**
	 * This returns the label text for the adapted class: the type, followed by the position when
	 * there is one.
	 */
	@Override
	public String getText(Object object) {
		ShapeLayoutProperties shape = (ShapeLayoutProperties) object;
		String label = "(" + shape.getXCoordinate() + ", " + shape.getYCoordinate() + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return label == null || label.length() == 0 ? getString("_UI_ShapeLayoutProperties_type")
				: getString("_UI_ShapeLayoutProperties_type") + " " + label; //$NON-NLS-1$
	}

	/**
	 * This updates any cached children and passes a viewer notification to
	 * {@link #fireNotifyChanged}: a label refresh for attributes, a content refresh for
	 * containment features.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(ShapeLayoutProperties.class)) {
		case BasePackage.SHAPE_LAYOUT_PROPERTIES__XCOORDINATE:
		case BasePackage.SHAPE_LAYOUT_PROPERTIES__YCOORDINATE:
		case BasePackage.SHAPE_LAYOUT_PROPERTIES__WIDTH:
		case BasePackage.SHAPE_LAYOUT_PROPERTIES__HEIGHT:
		case BasePackage.SHAPE_LAYOUT_PROPERTIES__VISIBLE_IN_DETAIL_PANE:
		case BasePackage.SHAPE_LAYOUT_PROPERTIES__EXPANDED:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds the descriptors of the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BasemodelEditPlugin.INSTANCE;
	}

}
