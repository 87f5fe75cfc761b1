package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.repository.model.resource.provider.NamedObjectWithEndUserTextsItemProvider;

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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.type.TypedObject} object.
 * The element item provider extends it.
 */
public class TypedObjectItemProvider extends NamedObjectWithEndUserTextsItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public TypedObjectItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addTypePropertyDescriptor(object);
			addTypeOfElementPropertyDescriptor(object);
			addExternalTypeOfEntityPropertyDescriptor(object);
			addExternalTypeOfElementPropertyDescriptor(object);
			addHierarchyPropertyDescriptor(object);
			addDeprecatedPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Type feature.
	 */
	protected void addTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TypedObject_type_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TypedObject_type_feature", "_UI_TypedObject_type"),
				 TypePackage.Literals.TYPED_OBJECT__TYPE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Type Of Element feature.
	 */
	protected void addTypeOfElementPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TypedObject_typeOfElement_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TypedObject_typeOfElement_feature", "_UI_TypedObject_type"),
				 TypePackage.Literals.TYPED_OBJECT__TYPE_OF_ELEMENT,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the External Type Of Entity feature.
	 */
	protected void addExternalTypeOfEntityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TypedObject_externalTypeOfEntity_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TypedObject_externalTypeOfEntity_feature", "_UI_TypedObject_type"),
				 TypePackage.Literals.TYPED_OBJECT__EXTERNAL_TYPE_OF_ENTITY,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the External Type Of Element feature.
	 */
	protected void addExternalTypeOfElementPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TypedObject_externalTypeOfElement_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TypedObject_externalTypeOfElement_feature", "_UI_TypedObject_type"),
				 TypePackage.Literals.TYPED_OBJECT__EXTERNAL_TYPE_OF_ELEMENT,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Hierarchy feature.
	 */
	protected void addHierarchyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TypedObject_hierarchy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TypedObject_hierarchy_feature", "_UI_TypedObject_type"),
				 TypePackage.Literals.TYPED_OBJECT__HIERARCHY,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Deprecated feature.
	 */
	protected void addDeprecatedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TypedObject_deprecated_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TypedObject_deprecated_feature", "_UI_TypedObject_type"),
				 TypePackage.Literals.TYPED_OBJECT__DEPRECATED,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate
	 * feature for an {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE);
			childrenFeatures.add(TypePackage.Literals.TYPED_OBJECT__INLINE_TYPE);
			childrenFeatures.add(TypePackage.Literals.TYPED_OBJECT__PARAMETER_MAPPINGS);
			childrenFeatures.add(TypePackage.Literals.TYPED_OBJECT__INTERNAL_EXTERNAL_CONVERSION);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class: the type, followed by the name.
	 */
	@Override
	public String getText(Object object) {
		TypedObject o = (TypedObject)object;
		String label = o.getName();
		return label == null || label.length() == 0 ?
			getString("_UI_TypedObject_type") :
			getString("_UI_TypedObject_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * A change of an attribute updates the label; a change of a contained object updates the
	 * children.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(TypedObject.class)) {
			case TypePackage.TYPED_OBJECT__DEPRECATED:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case TypePackage.TYPED_OBJECT__INLINE_STRUCTURE_TYPE:
			case TypePackage.TYPED_OBJECT__INLINE_TYPE:
			case TypePackage.TYPED_OBJECT__PARAMETER_MAPPINGS:
			case TypePackage.TYPED_OBJECT__INTERNAL_EXTERNAL_CONVERSION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.TYPED_OBJECT__INLINE_STRUCTURE_TYPE,
				 TypeFactory.eINSTANCE.createStructureType()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.TYPED_OBJECT__INLINE_TYPE,
				 TypeFactory.eINSTANCE.createSimpleType()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.Literals.TYPED_OBJECT__INTERNAL_EXTERNAL_CONVERSION,
				 TypeFactory.eINSTANCE.createInternalExternalConversion()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return DatamodelEditPlugin.INSTANCE;
	}

}
