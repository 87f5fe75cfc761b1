package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.data.entity.provider.EntityItemProvider;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a
 * {@link com.sap.ndb.studio.view.model.view.EntityWithParameters} object. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class EntityWithParametersItemProvider extends EntityItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EntityWithParametersItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addHistoryParameterPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the History Parameter feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addHistoryParameterPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_EntityWithParameters_historyParameter_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_EntityWithParameters_historyParameter_feature",
								"_UI_EntityWithParameters_type"),
						ViewPackage.Literals.ENTITY_WITH_PARAMETERS__HISTORY_PARAMETER,
						true, false, true, null, null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce
	 * an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in
	 * {@link #createCommand}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(
			Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(ViewPackage.Literals.ENTITY_WITH_PARAMETERS__DEFAULT_SCHEMA);
			childrenFeatures.add(ViewPackage.Literals.ENTITY_WITH_PARAMETERS__PARAMETERS);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((EntityWithParameters) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_EntityWithParameters_type")
				: getString("_UI_EntityWithParameters_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which it
	 * passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(EntityWithParameters.class)) {
		// features that refresh the content
		case 29:
		case 30:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), true, false));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing
	 * the children that can be created under this object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors
				.add(createChildParameter(
						ViewPackage.Literals.ENTITY_WITH_PARAMETERS__DEFAULT_SCHEMA,
						BaseFactory.eINSTANCE.createSchemaMappingBasedObject()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.ENTITY_WITH_PARAMETERS__DEFAULT_SCHEMA,
				BaseFactory.eINSTANCE.createQualifiedSQLObjectName()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.ENTITY_WITH_PARAMETERS__DEFAULT_SCHEMA,
				BaseFactory.eINSTANCE.createQualifiedColumnObjectName()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.ENTITY_WITH_PARAMETERS__PARAMETERS,
				com.sap.ndb.studio.view.model.param.ParamFactory.eINSTANCE.createParameter()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.ENTITY_WITH_PARAMETERS__PARAMETERS,
				ParamFactory.eINSTANCE.createDerivedParameter()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.ENTITY_WITH_PARAMETERS__PARAMETERS,
				ParamFactory.eINSTANCE.createVariable()));
	}

	/**
	 * Return the resource locator for this item provider's resources. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return ViewmodelEditPlugin.INSTANCE;
	}

}
