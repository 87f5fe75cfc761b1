package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewPackage;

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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.view.model.view.Join} object.
 */
public class JoinItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public JoinItemProvider(AdapterFactory adapterFactory) {
		// The factory passed in must be a ComposeableAdapterFactory, because every descriptor
		// method below casts it to reach the root factory; any other factory fails there with a
		// ClassCastException.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are built once and cached on this provider, so every Join it serves shares
		// the list built on the first call. The add methods never read the object argument.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list that the add methods append to, so it must run
			// first or they would hit a null list.
			super.getPropertyDescriptors(object);

			// The call order here is the order in which descriptors appear in the list given to
			// property views.
			addLeftElementNamesPropertyDescriptor(object);
			addRightElementNamesPropertyDescriptor(object);
			addLeftInputPropertyDescriptor(object);
			addRightInputPropertyDescriptor(object);
			addJoinTypePropertyDescriptor(object);
			addCardinalityPropertyDescriptor(object);
			addDynamicPropertyDescriptor(object);
			addDimensionJoinPropertyDescriptor(object);
			addTextJoinPropertyDescriptor(object);
			addTextJoinLanguageElementNamePropertyDescriptor(object);
			addOptimizeJoinColumnsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Left Element Names feature.
	 */
	protected void addLeftElementNamesPropertyDescriptor(Object object) {
		// After the feature come these arguments: settable, not multi-line, choices not sorted,
		// generic value image, no category and no filter flags. The other attribute descriptors
		// follow the same pattern and differ only in the image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_leftElementNames_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_leftElementNames_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__LEFT_ELEMENT_NAMES,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Right Element Names feature.
	 */
	protected void addRightElementNamesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_rightElementNames_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_rightElementNames_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__RIGHT_ELEMENT_NAMES,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Cardinality feature.
	 */
	protected void addCardinalityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_cardinality_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_cardinality_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__CARDINALITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Dimension Join feature.
	 */
	protected void addDimensionJoinPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_dimensionJoin_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_dimensionJoin_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__DIMENSION_JOIN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Dynamic feature.
	 */
	protected void addDynamicPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_dynamic_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_dynamic_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__DYNAMIC,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Join Type feature.
	 */
	protected void addJoinTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_joinType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_joinType_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__JOIN_TYPE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Left Input feature.
	 */
	protected void addLeftInputPropertyDescriptor(Object object) {
		// Unlike the attribute descriptors, this one sorts its choices and supplies no static
		// image. The right input descriptor matches it.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_leftInput_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_leftInput_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__LEFT_INPUT,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Right Input feature.
	 */
	protected void addRightInputPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_rightInput_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_rightInput_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__RIGHT_INPUT,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Text Join feature.
	 */
	protected void addTextJoinPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_textJoin_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_textJoin_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__TEXT_JOIN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Text Join Language Element Name feature.
	 */
	protected void addTextJoinLanguageElementNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_textJoinLanguageElementName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_textJoinLanguageElementName_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__TEXT_JOIN_LANGUAGE_ELEMENT_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Optimize Join Columns feature.
	 */
	protected void addOptimizeJoinColumnsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Join_optimizeJoinColumns_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Join_optimizeJoinColumns_feature", "_UI_Join_type"),
				 ViewPackage.Literals.JOIN__OPTIMIZE_JOIN_COLUMNS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Cached like the descriptors. These four features supply the children shown in trees, and
		// they are the features tried when deducing add, remove and move commands.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Left and right element names are listed here as children and are also offered above
			// as editable properties.
			childrenFeatures.add(ViewPackage.Literals.JOIN__LEFT_ELEMENT_NAMES);
			childrenFeatures.add(ViewPackage.Literals.JOIN__RIGHT_ELEMENT_NAMES);
			childrenFeatures.add(ViewPackage.Literals.JOIN__SPATIAL_JOIN_PROPERTIES);
			childrenFeatures.add(ViewPackage.Literals.JOIN__TEMPORAL_JOIN_PROPERTIES);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns Join.png.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Join.png"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	public String getText(Object object) {
		// Any object that is not a Join makes this cast throw ClassCastException.
		String label = ((Join)object).getDisplayName();
		// A null or empty display name gives the bare type label. Otherwise a single space joins
		// the two, so a display name "J1" yields the type label followed by " J1".
		return label == null || label.length() == 0 ? getString("_UI_Join_type")
			: getString("_UI_Join_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer notification is fired, so refreshed
		// viewers see the current children.
		updateChildren(notification);

		switch (notification.getFeatureID(Join.class)) {
			// These feature IDs request a content refresh of the notifier without a label update.
			case 0:
			case 1:
			case 2:
			case 3:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			// These feature IDs request a label update only, with no content refresh.
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Feature IDs not listed above reach only the superclass handler, with no viewer
		// notification fired here.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// New element-name children start as an empty string.
		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.JOIN__LEFT_ELEMENT_NAMES,
				 "")); //$NON-NLS-1$

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.JOIN__RIGHT_ELEMENT_NAMES,
				 "")); //$NON-NLS-1$

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.JOIN__SPATIAL_JOIN_PROPERTIES,
				 ViewFactory.eINSTANCE.createSpatialJoinProperties()));

		// Temporal join properties are created through BaseFactory, not ViewFactory.
		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.JOIN__TEMPORAL_JOIN_PROPERTIES,
				 BaseFactory.eINSTANCE.createTemporalJoinProperties()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// All getString keys and image paths in this class are resolved against this locator.
		return ViewmodelEditPlugin.INSTANCE;
	}

}
