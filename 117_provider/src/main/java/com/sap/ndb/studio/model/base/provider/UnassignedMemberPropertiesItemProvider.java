package com.sap.ndb.studio.model.base.provider;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.base.UnassignedMemberProperties} object:
 * the mode, name and flags of unassigned members; the caption and the null caption are its
 * children.
 */
public class UnassignedMemberPropertiesItemProvider extends ItemProviderAdapter
		implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public UnassignedMemberPropertiesItemProvider(AdapterFactory adapterFactory) {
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

			addModePropertyDescriptor(object);
			addNamePropertyDescriptor(object);
			addDrillablePropertyDescriptor(object);
			addIncludeNullsPropertyDescriptor(object);
			addNullConvertValuePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the mode feature.
	 */
	protected void addModePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_UnassignedMemberProperties_mode_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_UnassignedMemberProperties_mode_feature", "_UI_UnassignedMemberProperties_type"),
				BasePackage.Literals.UNASSIGNED_MEMBER_PROPERTIES__MODE,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the name feature.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_UnassignedMemberProperties_name_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_UnassignedMemberProperties_name_feature", "_UI_UnassignedMemberProperties_type"),
				BasePackage.Literals.UNASSIGNED_MEMBER_PROPERTIES__NAME,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the drillable feature.
	 */
	protected void addDrillablePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_UnassignedMemberProperties_drillable_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_UnassignedMemberProperties_drillable_feature", "_UI_UnassignedMemberProperties_type"),
				BasePackage.Literals.UNASSIGNED_MEMBER_PROPERTIES__DRILLABLE,
				true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the includeNulls feature.
	 */
	protected void addIncludeNullsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_UnassignedMemberProperties_includeNulls_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_UnassignedMemberProperties_includeNulls_feature", "_UI_UnassignedMemberProperties_type"),
				BasePackage.Literals.UNASSIGNED_MEMBER_PROPERTIES__INCLUDE_NULLS,
				true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the nullConvertValue feature.
	 */
	protected void addNullConvertValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_UnassignedMemberProperties_nullConvertValue_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_UnassignedMemberProperties_nullConvertValue_feature", "_UI_UnassignedMemberProperties_type"),
				BasePackage.Literals.UNASSIGNED_MEMBER_PROPERTIES__NULL_CONVERT_VALUE,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * The containment features whose values are shown as children and are the targets of add,
	 * remove and move commands.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(BasePackage.Literals.UNASSIGNED_MEMBER_PROPERTIES__CAPTION);
			childrenFeatures.add(BasePackage.Literals.UNASSIGNED_MEMBER_PROPERTIES__NULL_CAPTION);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// The feature is found from the type of the child, as for any containment feature.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the UnassignedMemberProperties image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/UnassignedMemberProperties"));
	}

	/**
	 * This returns the label text for the adapted class: the type, followed by the mode when
	 * there is one.
	 */
	@Override
	public String getText(Object object) {
		Enumerator mode = ((UnassignedMemberProperties) object).getMode();
		String label = mode == null ? null : mode.toString();
		return label == null || label.length() == 0 ? getString("_UI_UnassignedMemberProperties_type")
				: getString("_UI_UnassignedMemberProperties_type") + " " + label; //$NON-NLS-1$
	}

	/**
	 * This updates any cached children and passes a viewer notification to
	 * {@link #fireNotifyChanged}: a label refresh for attributes, a content refresh for
	 * containment features.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(UnassignedMemberProperties.class)) {
		case BasePackage.UNASSIGNED_MEMBER_PROPERTIES__MODE:
		case BasePackage.UNASSIGNED_MEMBER_PROPERTIES__NAME:
		case BasePackage.UNASSIGNED_MEMBER_PROPERTIES__DRILLABLE:
		case BasePackage.UNASSIGNED_MEMBER_PROPERTIES__INCLUDE_NULLS:
		case BasePackage.UNASSIGNED_MEMBER_PROPERTIES__NULL_CONVERT_VALUE:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case BasePackage.UNASSIGNED_MEMBER_PROPERTIES__CAPTION:
		case BasePackage.UNASSIGNED_MEMBER_PROPERTIES__NULL_CAPTION:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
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

		newChildDescriptors.add(createChildParameter(BasePackage.Literals.UNASSIGNED_MEMBER_PROPERTIES__CAPTION,
				BaseFactory.eINSTANCE.createEndUserTexts()));

		newChildDescriptors.add(createChildParameter(BasePackage.Literals.UNASSIGNED_MEMBER_PROPERTIES__NULL_CAPTION,
				BaseFactory.eINSTANCE.createEndUserTexts()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BasemodelEditPlugin.INSTANCE;
	}

}
