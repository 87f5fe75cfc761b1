package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.type.SimpleType} object.
 */
public class SimpleTypeItemProvider extends DataTypeItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public SimpleTypeItemProvider(AdapterFactory adapterFactory) {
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
			// The superclass call creates the list and adds any inherited descriptors, so the ten
			// descriptors below are appended after them.
			super.getPropertyDescriptors(object);

			// This add order, not the order in which the methods are declared, fixes the order of
			// the returned list.
			addDataElementNamePropertyDescriptor(object);
			addPrimitiveTypePropertyDescriptor(object);
			addLengthPropertyDescriptor(object);
			addPrecisionPropertyDescriptor(object);
			addScalePropertyDescriptor(object);
			addCheckEntityPropertyDescriptor(object);
			addSemanticTypePropertyDescriptor(object);
			addDerivedPropertyDescriptor(object);
			addDefaultAggregationBehaviorPropertyDescriptor(object);
			addGlobalElementNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Data Element Name feature.
	 */
	protected void addDataElementNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SimpleType_dataElementName_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_SimpleType_dataElementName_feature", "_UI_SimpleType_type"),
				TypePackage.Literals.SIMPLE_TYPE__DATA_ELEMENT_NAME, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Check Entity feature.
	 */
	protected void addCheckEntityPropertyDescriptor(Object object) {
		// Check entity is the only descriptor here with sorted choices, and it has no fixed image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SimpleType_checkEntity_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_SimpleType_checkEntity_feature", "_UI_SimpleType_type"),
				TypePackage.Literals.SIMPLE_TYPE__CHECK_ENTITY, true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Default Aggregation Behavior feature.
	 */
	protected void addDefaultAggregationBehaviorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SimpleType_defaultAggregationBehavior_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_SimpleType_defaultAggregationBehavior_feature",
						"_UI_SimpleType_type"), TypePackage.Literals.SIMPLE_TYPE__DEFAULT_AGGREGATION_BEHAVIOR, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Global Element Name feature.
	 */
	protected void addGlobalElementNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SimpleType_globalElementName_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_SimpleType_globalElementName_feature", "_UI_SimpleType_type"),
				TypePackage.Literals.SIMPLE_TYPE__GLOBAL_ELEMENT_NAME, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Length feature.
	 */
	protected void addLengthPropertyDescriptor(Object object) {
		// Length, precision and scale all use the integral value image. Derived uses the boolean
		// image, and the rest use the generic image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SimpleType_length_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_SimpleType_length_feature", "_UI_SimpleType_type"),
				TypePackage.Literals.SIMPLE_TYPE__LENGTH, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null,
				null));
	}

	/**
	 * This adds a property descriptor for the Precision feature.
	 */
	protected void addPrecisionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SimpleType_precision_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_SimpleType_precision_feature", "_UI_SimpleType_type"),
				TypePackage.Literals.SIMPLE_TYPE__PRECISION, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Primitive Type feature.
	 */
	protected void addPrimitiveTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SimpleType_primitiveType_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_SimpleType_primitiveType_feature", "_UI_SimpleType_type"),
				TypePackage.Literals.SIMPLE_TYPE__PRIMITIVE_TYPE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Scale feature.
	 */
	protected void addScalePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SimpleType_scale_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_SimpleType_scale_feature", "_UI_SimpleType_type"),
				TypePackage.Literals.SIMPLE_TYPE__SCALE, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null,
				null));
	}

	/**
	 * This adds a property descriptor for the Semantic Type feature.
	 */
	protected void addSemanticTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SimpleType_semanticType_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_SimpleType_semanticType_feature", "_UI_SimpleType_type"),
				TypePackage.Literals.SIMPLE_TYPE__SEMANTIC_TYPE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Derived feature.
	 */
	protected void addDerivedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SimpleType_derived_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_SimpleType_derived_feature", "_UI_SimpleType_type"),
				TypePackage.Literals.SIMPLE_TYPE__DERIVED, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
				null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Children features are computed once and cached. The superclass's features come first,
		// then value ranges.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(TypePackage.Literals.SIMPLE_TYPE__VALUE_RANGES);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the child feature.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Choosing the child feature is left entirely to the superclass.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns SimpleType.png.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SimpleType.png"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label uses the name. A null or empty name gives the type name alone; otherwise the
		// result is the type name, a space, then the name.
		String label = ((SimpleType) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_SimpleType_type") : new StringBuilder(
				getString("_UI_SimpleType_type")).append(" ").append(label).toString();
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer notification is fired.
		updateChildren(notification);

		// The case values are feature IDs relative to SimpleType, so they must follow the model's
		// numbering, including inherited features. Feature 6 refreshes content without a label
		// update. Features 7 to 11 and 13 to 16 update only the label. Feature 12 and all other
		// IDs go to the superclass.
		switch (notification.getFeatureID(SimpleType.class)) {
		case 6:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 13:
		case 14:
		case 15:
		case 16:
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

		// A new ValueRange is offered as a child under value ranges, after any descriptors from
		// the superclass. This matches the children feature registered in getChildrenFeatures.
		newChildDescriptors.add(createChildParameter(TypePackage.Literals.SIMPLE_TYPE__VALUE_RANGES,
				TypeFactory.eINSTANCE.createValueRange()));
	}

}
