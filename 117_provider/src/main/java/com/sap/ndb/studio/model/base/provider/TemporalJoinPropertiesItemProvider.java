/*
 * Adapts TemporalJoinProperties model objects for EMF editing views, offering four editable
 * property-sheet entries (temporal element name, from element name, to element name and temporal
 * condition), a label based on the temporal element name, an icon, and viewer refresh on attribute
 * changes. getPropertyDescriptors fills the inherited itemPropertyDescriptors list lazily on its
 * first call, and the add methods only append to that list, so they must run after it exists.
 * notifyChanged turns changes to the four attributes into label updates and passes any other
 * feature to ItemProviderAdapter. Strings and images come from the locator returned by
 * getResourceLocator, which every descriptor, label and icon lookup here goes through.
 */
package com.sap.ndb.studio.model.base.provider;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;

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

public class TemporalJoinPropertiesItemProvider extends ItemProviderAdapter
		implements IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {

	public TemporalJoinPropertiesItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are created once and cached; every later call returns the same list
		// regardless of which object is passed.
		if (itemPropertyDescriptors == null) {
			// The ItemProviderAdapter implementation creates the empty list here, so the add calls
			// below would hit a null field without this step.
			super.getPropertyDescriptors(object);

			// The call order fixes the row order of the four properties in the descriptor list.
			addTemporalElementNamePropertyDescriptor(object);
			addFromElementNamePropertyDescriptor(object);
			addToElementNamePropertyDescriptor(object);
			addTemporalConditionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addTemporalElementNamePropertyDescriptor(Object object) {
		// The flags make the property settable, single-line and unsorted, with the generic value
		// icon and no category or filter flags; the root adapter factory is used so descriptors
		// resolve through the whole composed factory.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TemporalJoinProperties_temporalElementName_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_TemporalJoinProperties_temporalElementName_feature",
								"_UI_TemporalJoinProperties_type"), BasePackage.Literals.TEMPORAL_JOIN_PROPERTIES__TEMPORAL_ELEMENT_NAME,
						true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addFromElementNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TemporalJoinProperties_fromElementName_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_TemporalJoinProperties_fromElementName_feature",
								"_UI_TemporalJoinProperties_type"), BasePackage.Literals.TEMPORAL_JOIN_PROPERTIES__FROM_ELEMENT_NAME,
						true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addToElementNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_TemporalJoinProperties_toElementName_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_TemporalJoinProperties_toElementName_feature",
						"_UI_TemporalJoinProperties_type"), BasePackage.Literals.TEMPORAL_JOIN_PROPERTIES__TO_ELEMENT_NAME,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addTemporalConditionPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TemporalJoinProperties_temporalCondition_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_TemporalJoinProperties_temporalCondition_feature",
								"_UI_TemporalJoinProperties_type"), BasePackage.Literals.TEMPORAL_JOIN_PROPERTIES__TEMPORAL_CONDITION,
						true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Object getImage(Object object) {
		// Loads the icon through this provider's resource locator, then lets overlayImage add any
		// overlays.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Date.png"));
	}

	@Override
	public String getText(Object object) {
		// With type text "T" and temporal element name "E" the label is "T E"; a null or empty
		// name leaves only "T".
		String label = ((TemporalJoinProperties) object).getTemporalElementName();
		return label == null || label.length() == 0 ? getString("_UI_TemporalJoinProperties_type")
				: getString("_UI_TemporalJoinProperties_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// feature IDs of the four attributes
		switch (notification.getFeatureID(TemporalJoinProperties.class)) {
		case 0:
		case 1:
		case 2:
		case 3:
			// Label-only refresh with no content refresh; the early return skips the superclass
			// handler for these four features.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		default:
			super.notifyChanged(notification);
		}
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Only delegates, so no new-child descriptors are offered beyond the superclass's.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	public ResourceLocator getResourceLocator() {
		// The getString keys and the icon path used above are resolved through this plugin
		// instance.
		return BasemodelEditPlugin.INSTANCE;
	}

}
