package com.sap.ndb.studio.view.model.param.provider;

import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.provider.TypedObjectItemProvider;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.ParamPackage;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.view.model.param.Parameter}
 * object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ParameterItemProvider extends TypedObjectItemProvider {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParameterItemProvider(AdapterFactory adapterFactory) {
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

			addDefaultValuePropertyDescriptor(object);
			addMandatoryPropertyDescriptor(object);
			addMultipleSelectionsPropertyDescriptor(object);
			addParameterTypePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Default Value feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDefaultValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_Parameter_defaultValue_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Parameter_defaultValue_feature",
						"_UI_Parameter_type"),
				ParamPackage.Literals.PARAMETER__DEFAULT_VALUE, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Mandatory feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addMandatoryPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_Parameter_mandatory_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Parameter_mandatory_feature",
						"_UI_Parameter_type"),
				ParamPackage.Literals.PARAMETER__MANDATORY, true, false, false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Multiple Selections feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addMultipleSelectionsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_Parameter_multipleSelections_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_Parameter_multipleSelections_feature", "_UI_Parameter_type"),
				ParamPackage.Literals.PARAMETER__MULTIPLE_SELECTIONS, true, false, false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Parameter Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addParameterTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_Parameter_parameterType_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Parameter_parameterType_feature",
						"_UI_Parameter_type"),
				ParamPackage.Literals.PARAMETER__PARAMETER_TYPE, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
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
			childrenFeatures.add(ParamPackage.Literals.PARAMETER__DEFAULT_EXPRESSION);
			childrenFeatures.add(ParamPackage.Literals.PARAMETER__DEFAULT_RANGE);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns Parameter.png.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Parameter.png"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((Parameter) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_Parameter_type")
				: getString("_UI_Parameter_type") + " " + label;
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

		switch (notification.getFeatureID(Parameter.class)) {
		case 12:
		case 15:
		case 16:
		case 17:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false,
					true));
			return;
		case 13:
		case 14:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true,
					false));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all
	 * of the children that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createAggregation()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createColumnView()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createDerivedColumnView()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createEntityWithCatalogCalculationView()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createGraph()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createJoinNode()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createProjection()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createRank()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createScript()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createScriptEntity()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
						ViewFactory.eINSTANCE.createUnion()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__PARAMETER_MAPPINGS,
						ParamFactory.eINSTANCE.createConstantParameterMapping()));

		newChildDescriptors.add(
				createChildParameter(TypePackage.Literals.TYPED_OBJECT__PARAMETER_MAPPINGS,
						ParamFactory.eINSTANCE.createParameterMapping()));

		newChildDescriptors.add(
				createChildParameter(ParamPackage.Literals.PARAMETER__DEFAULT_EXPRESSION,
						TypeFactory.eINSTANCE.createExpression()));

		newChildDescriptors.add(
				createChildParameter(ParamPackage.Literals.PARAMETER__DEFAULT_RANGE,
						FilterFactory.eINSTANCE.createDefaultRange()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return com.sap.ndb.studio.view.model.view.provider.ViewmodelEditPlugin.INSTANCE;
	}

}
