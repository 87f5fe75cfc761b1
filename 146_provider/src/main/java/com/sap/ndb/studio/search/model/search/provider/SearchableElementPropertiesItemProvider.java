package com.sap.ndb.studio.search.model.search.provider;

import com.sap.ndb.studio.search.model.search.SearchPackage;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;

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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.search.model.search.SearchableElementProperties} object.
 */
public class SearchableElementPropertiesItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
		IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public SearchableElementPropertiesItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built on the first call only and then reused for every later
		// object this provider adapts. The add methods ignore their argument, so nothing
		// object-specific ends up in the cached list.
		if (itemPropertyDescriptors == null) {
			// The super call creates the list when it is null, so the add calls below can append
			// to it without a null check. It must run before them.
			super.getPropertyDescriptors(object);

			// The add calls run in this order, which sets the order of the descriptors in the
			// returned list.
			addFreestyleSearchPropertyDescriptor(object);
			addRankingWeightPropertyDescriptor(object);
			addFuzzySearchPropertyDescriptor(object);
			addFuzzinessThresholdPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Ranking Weight feature.
	 */
	protected void addRankingWeightPropertyDescriptor(Object object) {
		// The flags mark the property as settable, single-line and with unsorted choices, with no
		// category or filter flags. Casting the factory fails if it is not a
		// ComposeableAdapterFactory.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SearchableElementProperties_rankingWeight_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SearchableElementProperties_rankingWeight_feature", "_UI_SearchableElementProperties_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				SearchPackage.Literals.SEARCHABLE_ELEMENT_PROPERTIES__RANKING_WEIGHT, true, false, false, ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Fuzzy Search feature.
	 */
	protected void addFuzzySearchPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SearchableElementProperties_fuzzySearch_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SearchableElementProperties_fuzzySearch_feature", "_UI_SearchableElementProperties_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				SearchPackage.Literals.SEARCHABLE_ELEMENT_PROPERTIES__FUZZY_SEARCH, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Freestyle Search feature.
	 */
	protected void addFreestyleSearchPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SearchableElementProperties_freestyleSearch_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SearchableElementProperties_freestyleSearch_feature", "_UI_SearchableElementProperties_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				SearchPackage.Literals.SEARCHABLE_ELEMENT_PROPERTIES__FREESTYLE_SEARCH, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Fuzziness Threshold feature.
	 */
	protected void addFuzzinessThresholdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SearchableElementProperties_fuzzinessThreshold_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_SearchableElementProperties_fuzzinessThreshold_feature", "_UI_SearchableElementProperties_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				SearchPackage.Literals.SEARCHABLE_ELEMENT_PROPERTIES__FUZZINESS_THRESHOLD, true, false, false, ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns SearchableElementProperties.png.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SearchableElementProperties.png")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		SearchableElementProperties searchableElementProperties = (SearchableElementProperties) object;
		// The label is the localized type name, a space, then the freestyle flag, for example the
		// type name followed by " true".
		return getString("_UI_SearchableElementProperties_type") + " " + searchableElementProperties.isFreestyleSearch(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer notification is fired, so listeners see
		// current children.
		updateChildren(notification);

		// Feature IDs 0 to 3 are the four attribute features of this class.
		switch (notification.getFeatureID(SearchableElementProperties.class)) {
		case 0:
		case 1:
		case 2:
		case 3:
			// Attribute changes only need a label update, not a content refresh. The return keeps
			// super from handling the same notification again.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		// All other feature IDs fall through to the inherited handling.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No child descriptors are added beyond the inherited ones.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// This plugin instance supplies every string key and the image used by this provider.
		return SearchmodelEditPlugin.INSTANCE;
	}

}
