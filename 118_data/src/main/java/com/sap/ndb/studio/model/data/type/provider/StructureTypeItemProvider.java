package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.data.type.StructureType;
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
 * Item provider for StructureType objects. It supplies the label, icon, property sheet entries,
 * tree children and new-child choices. The owning factory shares one instance across every
 * StructureType, so this class keeps no per-object state.
 */
public class StructureTypeItemProvider extends DataTypeItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public StructureTypeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once and cached. Entries added outside this block never
		// appear. Superclass entries come first, and the order of the calls below is the order the
		// properties are listed in.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addKeyElementsPropertyDescriptor(object);
			addCatalogOnlyPropertyDescriptor(object);
			addPhysicalSchemaNamePropertyDescriptor(object);
			addAuthoringSchemaNamePropertyDescriptor(object);
			addPhysicalDatabaseNamePropertyDescriptor(object);
			addAuthoringDatabaseNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Key Elements feature.
	 */
	protected void addKeyElementsPropertyDescriptor(Object object) {
		// Each add method appends to the list created by super.getPropertyDescriptors, so it must
		// only run after that call. Key Elements is settable and single-line, with its choices
		// sorted and no fixed icon.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_StructureType_keyElements_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_StructureType_keyElements_feature", "_UI_StructureType_type"),
				 TypePackage.eINSTANCE.getStructureType_KeyElements(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Authoring Schema Name feature.
	 */
	protected void addAuthoringSchemaNamePropertyDescriptor(Object object) {
		// Settable single-line value shown with the generic value icon, with no category and no
		// filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_StructureType_authoringSchemaName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_StructureType_authoringSchemaName_feature", "_UI_StructureType_type"),
				 TypePackage.eINSTANCE.getStructureType_AuthoringSchemaName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Physical Database Name feature.
	 */
	protected void addPhysicalDatabaseNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_StructureType_physicalDatabaseName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_StructureType_physicalDatabaseName_feature", "_UI_StructureType_type"),
				 TypePackage.eINSTANCE.getStructureType_PhysicalDatabaseName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Authoring Database Name feature.
	 */
	protected void addAuthoringDatabaseNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_StructureType_authoringDatabaseName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_StructureType_authoringDatabaseName_feature", "_UI_StructureType_type"),
				 TypePackage.eINSTANCE.getStructureType_AuthoringDatabaseName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Catalog Only feature.
	 */
	protected void addCatalogOnlyPropertyDescriptor(Object object) {
		// The boolean value icon marks this as a true/false property. Otherwise it is set up like
		// the name properties.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_StructureType_catalogOnly_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_StructureType_catalogOnly_feature", "_UI_StructureType_type"),
				 TypePackage.eINSTANCE.getStructureType_CatalogOnly(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Physical Schema Name feature.
	 */
	protected void addPhysicalSchemaNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_StructureType_physicalSchemaName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_StructureType_physicalSchemaName_feature", "_UI_StructureType_type"),
				 TypePackage.eINSTANCE.getStructureType_PhysicalSchemaName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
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
		// Cached the same way as the descriptors. Elements and Display Folders follow the
		// inherited child features. This list drives getChildren and the feature chosen for add,
		// remove and move commands.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(TypePackage.eINSTANCE.getStructureType_Elements());
			childrenFeatures.add(TypePackage.eINSTANCE.getStructureType_DisplayFolders());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the StructureType image.
	 */
	@Override
	public Object getImage(Object object) {
		// overlayImage lets the base class decorate the StructureType icon for the given object.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/StructureType"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty name gives only the type label. A name "X" gives the type label, a
		// space, then "X".
		String label = ((StructureType) object).getName();
		return label == null || label.length() == 0
			? getString("_UI_StructureType_type")
			: getString("_UI_StructureType_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer is told, so a refresh already sees the new
		// child list.
		updateChildren(notification);

		// Features 6 and 8 ask viewers to refresh the element's children without a label update.
		// Features 9 to 13 ask for a label update only. Every other feature falls through to the
		// superclass handling.
		switch (notification.getFeatureID(StructureType.class)) {
			case 6:
			case 8:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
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
		// Inherited child choices come first. Each descriptor pairs a containment feature with a
		// newly created prototype object.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.eINSTANCE.getStructureType_Elements(),
				 TypeFactory.eINSTANCE.createElement()));

		newChildDescriptors.add
			(createChildParameter
				(TypePackage.eINSTANCE.getStructureType_DisplayFolders(),
				 TypeFactory.eINSTANCE.createDisplayFolder()));
	}

}
