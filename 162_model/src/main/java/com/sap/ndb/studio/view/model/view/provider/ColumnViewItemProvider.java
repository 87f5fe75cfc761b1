package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.model.data.entity.EntityFactory;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewPackage;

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
 * This is the item provider adapter for a
 * {@link com.sap.ndb.studio.view.model.view.ColumnView} object. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class ColumnViewItemProvider extends EntityWithParametersItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public ColumnViewItemProvider(AdapterFactory adapterFactory) {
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

			addDefaultNodePropertyDescriptor(object);
			addClientDependentPropertyDescriptor(object);
			addFixedClientPropertyDescriptor(object);
			addPrincipalKeyElementNamePropertyDescriptor(object);
			addScriptParametersCaseSensitivePropertyDescriptor(object);
			addApplyPrivilegeTypePropertyDescriptor(object);
			addTranslationRelevantPropertyDescriptor(object);
			addPruningTablePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Apply Privilege Type feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addApplyPrivilegeTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_ColumnView_applyPrivilegeType_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_ColumnView_applyPrivilegeType_feature",
						"_UI_ColumnView_type"),
				ViewPackage.Literals.COLUMN_VIEW__APPLY_PRIVILEGE_TYPE, true,
				false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
				null));
	}

	/**
	 * This adds a property descriptor for the Translation Relevant feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addTranslationRelevantPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_ColumnView_translationRelevant_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_ColumnView_translationRelevant_feature",
						"_UI_ColumnView_type"),
				ViewPackage.Literals.COLUMN_VIEW__TRANSLATION_RELEVANT, true,
				false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null,
				null));
	}

	/**
	 * This adds a property descriptor for the Pruning Table feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addPruningTablePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_ColumnView_pruningTable_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_ColumnView_pruningTable_feature",
						"_UI_ColumnView_type"),
				ViewPackage.Literals.COLUMN_VIEW__PRUNING_TABLE, true, false,
				false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Client Dependent feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addClientDependentPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
						getString("_UI_ColumnView_clientDependent_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_ColumnView_clientDependent_feature",
								"_UI_ColumnView_type"),
						ViewPackage.Literals.COLUMN_VIEW__CLIENT_DEPENDENT,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Default Node feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addDefaultNodePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_ColumnView_defaultNode_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_ColumnView_defaultNode_feature",
						"_UI_ColumnView_type"),
				ViewPackage.Literals.COLUMN_VIEW__DEFAULT_NODE, true, false,
				true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Fixed Client feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addFixedClientPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_ColumnView_fixedClient_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_ColumnView_fixedClient_feature",
						"_UI_ColumnView_type"),
				ViewPackage.Literals.COLUMN_VIEW__FIXED_CLIENT, true, false,
				false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Principal Key Element Name
	 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addPrincipalKeyElementNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_ColumnView_principalKeyElementName_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_ColumnView_principalKeyElementName_feature",
								"_UI_ColumnView_type"),
						ViewPackage.Literals.COLUMN_VIEW__PRINCIPAL_KEY_ELEMENT_NAME,
						true, false, false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Script Parameters Case Sensitive
	 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addScriptParametersCaseSensitivePropertyDescriptor(
			Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_ColumnView_scriptParametersCaseSensitive_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_ColumnView_scriptParametersCaseSensitive_feature",
								"_UI_ColumnView_type"),
						ViewPackage.Literals.COLUMN_VIEW__SCRIPT_PARAMETERS_CASE_SENSITIVE,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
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
			childrenFeatures.add(ViewPackage.Literals.COLUMN_VIEW__EXECUTION_HINTS);
			childrenFeatures.add(ViewPackage.Literals.COLUMN_VIEW__VIEW_NODES);
			childrenFeatures.add(ViewPackage.Literals.COLUMN_VIEW__REQUIRED_ENTITIES);
			childrenFeatures.add(ViewPackage.Literals.COLUMN_VIEW__VIEW_LAYOUT);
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
	 * This returns ColumnView.gif. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/ColumnView"));
	}

	/**
	 * This returns the label text for the adapted class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((ColumnView) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_ColumnView_type")
				: getString("_UI_ColumnView_type") + " " + label;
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

		switch (notification.getFeatureID(ColumnView.class)) {
		// features that refresh the content
		case 32:
		case 33:
		case 34:
		case 35:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), true, false));
			return;
		// features that refresh the label
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
			fireNotifyChanged(new ViewerNotification(notification,
					notification.getNotifier(), false, true));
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

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__EXECUTION_HINTS,
				ViewFactory.eINSTANCE.createExecutionHints()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__VIEW_NODES,
				ViewFactory.eINSTANCE.createAggregation()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__VIEW_NODES,
				ViewFactory.eINSTANCE.createGraph()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__VIEW_NODES,
				ViewFactory.eINSTANCE.createJoinNode()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__VIEW_NODES,
				ViewFactory.eINSTANCE.createProjection()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__VIEW_NODES,
				ViewFactory.eINSTANCE.createRank()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__VIEW_NODES,
				ViewFactory.eINSTANCE.createScript()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__VIEW_NODES,
				ViewFactory.eINSTANCE.createUnion()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__REQUIRED_ENTITIES,
				ViewFactory.eINSTANCE.createColumnView()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__REQUIRED_ENTITIES,
				ViewFactory.eINSTANCE.createDerivedColumnView()));

		newChildDescriptors
				.add(createChildParameter(
						ViewPackage.Literals.COLUMN_VIEW__REQUIRED_ENTITIES,
						ViewFactory.eINSTANCE
								.createEntityWithCatalogCalculationView()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__REQUIRED_ENTITIES,
				ViewFactory.eINSTANCE.createScriptEntity()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__REQUIRED_ENTITIES,
				EntityFactory.eINSTANCE.createEntity()));

		newChildDescriptors.add(createChildParameter(
				ViewPackage.Literals.COLUMN_VIEW__VIEW_LAYOUT,
				ViewFactory.eINSTANCE.createViewLayoutProperties()));
	}

}
