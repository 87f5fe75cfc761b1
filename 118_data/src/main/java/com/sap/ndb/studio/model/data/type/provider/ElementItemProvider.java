package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.search.model.search.SearchFactory;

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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.type.Element} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ElementItemProvider extends TypedObjectItemProvider {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addUnitCurrencyElementPropertyDescriptor(object);
			addFixedCurrencyPropertyDescriptor(object);
			addFixedUnitPropertyDescriptor(object);
			addLabelElementPropertyDescriptor(object);
			addQuickInfoElementPropertyDescriptor(object);
			addTransientPropertyDescriptor(object);
			addHiddenPropertyDescriptor(object);
			addKeepPropertyDescriptor(object);
			addTransparentFilterPropertyDescriptor(object);
			addNullablePropertyDescriptor(object);
			addAggregationBehaviorPropertyDescriptor(object);
			addEngineAggregationPropertyDescriptor(object);
			addDrillDownEnablementPropertyDescriptor(object);
			addAttributeHierarchyDefaultMemberPropertyDescriptor(object);
			addCalculateBeforeAggregationPropertyDescriptor(object);
			addInfoObjectNamePropertyDescriptor(object);
			addDisplayFolderPropertyDescriptor(object);
			addRestrictedPropertyDescriptor(object);
			addSharedDimensionPropertyDescriptor(object);
			addNameInSharedDimensionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Unit Currency Element feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addUnitCurrencyElementPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_unitCurrencyElement_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_unitCurrencyElement_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__UNIT_CURRENCY_ELEMENT,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Fixed Currency feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addFixedCurrencyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_fixedCurrency_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_fixedCurrency_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__FIXED_CURRENCY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Fixed Unit feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addFixedUnitPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_fixedUnit_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_fixedUnit_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__FIXED_UNIT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Label Element feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addLabelElementPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_labelElement_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_labelElement_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__LABEL_ELEMENT,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Quick Info Element feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addQuickInfoElementPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_quickInfoElement_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_quickInfoElement_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__QUICK_INFO_ELEMENT,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Aggregation Behavior feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAggregationBehaviorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_aggregationBehavior_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_aggregationBehavior_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__AGGREGATION_BEHAVIOR,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Engine Aggregation feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addEngineAggregationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_engineAggregation_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_engineAggregation_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__ENGINE_AGGREGATION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Attribute Hierarchy Default Member feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAttributeHierarchyDefaultMemberPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_attributeHierarchyDefaultMember_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_attributeHierarchyDefaultMember_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Calculate Before Aggregation feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCalculateBeforeAggregationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_calculateBeforeAggregation_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_calculateBeforeAggregation_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__CALCULATE_BEFORE_AGGREGATION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Display Folder feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDisplayFolderPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_displayFolder_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_displayFolder_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__DISPLAY_FOLDER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Restricted feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addRestrictedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_restricted_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_restricted_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__RESTRICTED,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Shared Dimension feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSharedDimensionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_sharedDimension_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_sharedDimension_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__SHARED_DIMENSION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Name In Shared Dimension feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNameInSharedDimensionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_nameInSharedDimension_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_nameInSharedDimension_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__NAME_IN_SHARED_DIMENSION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Drill Down Enablement feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDrillDownEnablementPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_drillDownEnablement_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_drillDownEnablement_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__DRILL_DOWN_ENABLEMENT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Hidden feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addHiddenPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_hidden_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_hidden_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__HIDDEN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Info Object Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addInfoObjectNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_infoObjectName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_infoObjectName_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__INFO_OBJECT_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Keep feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addKeepPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_keep_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_keep_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__KEEP,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Transparent Filter feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addTransparentFilterPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_transparentFilter_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_transparentFilter_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__TRANSPARENT_FILTER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Nullable feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNullablePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_nullable_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_nullable_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__NULLABLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Transient feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addTransientPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Element_transient_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Element_transient_feature", "_UI_Element_type"),
				 TypePackage.Literals.ELEMENT__TRANSIENT,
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(TypePackage.Literals.ELEMENT__CALCULATION_DEFINITION);
			childrenFeatures.add(TypePackage.Literals.ELEMENT__CURRENCY_CONVERSION);
			childrenFeatures.add(TypePackage.Literals.ELEMENT__UNIT_CONVERSION);
			childrenFeatures.add(TypePackage.Literals.ELEMENT__ELEMENT_RELATIONSHIPS);
			childrenFeatures.add(TypePackage.Literals.ELEMENT__RESTRICTIONS);
			childrenFeatures.add(TypePackage.Literals.ELEMENT__RESTRICTION_EXPRESSION);
			childrenFeatures.add(TypePackage.Literals.ELEMENT__EXCEPTION_AGGREGATION_STEPS);
			childrenFeatures.add(TypePackage.Literals.ELEMENT__SEARCH_PROPERTIES);
			childrenFeatures.add(TypePackage.Literals.ELEMENT__GENERIC_PROPERTIES);
			childrenFeatures.add(TypePackage.Literals.ELEMENT__RUNTIME);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns Element.png.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Element.png"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((Element)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Element_type") :
			getString("_UI_Element_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Cases are Element feature IDs.
		switch (notification.getFeatureID(Element.class)) {
			case 12:
			case 16:
			case 17:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case 14:
			case 15:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.ELEMENT__CALCULATION_DEFINITION,
				 TypeFactory.eINSTANCE.createExpression()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.ELEMENT__CURRENCY_CONVERSION,
				 TypeFactory.eINSTANCE.createCurrencyConversion()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.ELEMENT__UNIT_CONVERSION,
				 TypeFactory.eINSTANCE.createUnitConversion()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.ELEMENT__ELEMENT_RELATIONSHIPS,
				 TypeFactory.eINSTANCE.createElementRelationship()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.ELEMENT__RESTRICTIONS,
				 TypeFactory.eINSTANCE.createElementRefFilter()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.ELEMENT__RESTRICTION_EXPRESSION,
				 TypeFactory.eINSTANCE.createExpression()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.ELEMENT__EXCEPTION_AGGREGATION_STEPS,
				 TypeFactory.eINSTANCE.createExceptionAggregationStep()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.ELEMENT__SEARCH_PROPERTIES,
				 SearchFactory.eINSTANCE.createSearchableElementProperties()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.ELEMENT__GENERIC_PROPERTIES,
				 BaseFactory.eINSTANCE.createNameValuePair()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.ELEMENT__RUNTIME,
				 TypeFactory.eINSTANCE.createElementRuntime()));
	}

	/**
	 * Return the string for the given feature/type of child, qualified by the owner's type
	 * when the feature is the calculation definition or the restriction expression.
	 * This is used in "Create child" actions.
	 */
	@Override
	public String getCreateChildText(
			Object owner, Object feature, Object child,
			Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		boolean qualify =
			childFeature == TypePackage.Literals.ELEMENT__CALCULATION_DEFINITION
			|| childFeature == TypePackage.Literals.ELEMENT__RESTRICTION_EXPRESSION;

		if (qualify) {
			return getString
				("_UI_CreateChild_text2",
				 new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}
}
