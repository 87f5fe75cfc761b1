package com.sap.ndb.studio.model.base.provider;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;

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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.base.SchemaMappingBasedObject} object:
 * the physical schema, the authoring schema and the database name.
 */
public class SchemaMappingBasedObjectItemProvider extends ItemProviderAdapter
		implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public SchemaMappingBasedObjectItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class; they are built on the first
	 * call and cached.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addPhysicalSchemaNamePropertyDescriptor(object);
			addSchemaNamePropertyDescriptor(object);
			addDatabaseNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the physicalSchemaName feature.
	 */
	protected void addPhysicalSchemaNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_SchemaMappingBasedObject_physicalSchemaName_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_SchemaMappingBasedObject_physicalSchemaName_feature", "_UI_SchemaMappingBasedObject_type"),
				BasePackage.Literals.SCHEMA_MAPPING_BASED_OBJECT__PHYSICAL_SCHEMA_NAME,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the schemaName feature.
	 */
	protected void addSchemaNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_SchemaMappingBasedObject_schemaName_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_SchemaMappingBasedObject_schemaName_feature", "_UI_SchemaMappingBasedObject_type"),
				BasePackage.Literals.SCHEMA_MAPPING_BASED_OBJECT__SCHEMA_NAME,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the databaseName feature.
	 */
	protected void addDatabaseNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_SchemaMappingBasedObject_databaseName_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_SchemaMappingBasedObject_databaseName_feature", "_UI_SchemaMappingBasedObject_type"),
				BasePackage.Literals.SCHEMA_MAPPING_BASED_OBJECT__DATABASE_NAME,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the SchemaMappingBasedObject image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SchemaMappingBasedObject"));
	}

	/**
	 * This returns the label text for the adapted class: the type, followed by the schema name when
	 * there is one.
	 */
	@Override
	public String getText(Object object) {
		String label = ((SchemaMappingBasedObject) object).getSchemaName();
		return label == null || label.length() == 0 ? getString("_UI_SchemaMappingBasedObject_type")
				: getString("_UI_SchemaMappingBasedObject_type") + " " + label; //$NON-NLS-1$
	}

	/**
	 * This updates any cached children and passes a viewer notification to
	 * {@link #fireNotifyChanged}: a label refresh for attributes, a content refresh for
	 * containment features.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(SchemaMappingBasedObject.class)) {
		case BasePackage.SCHEMA_MAPPING_BASED_OBJECT__PHYSICAL_SCHEMA_NAME:
		case BasePackage.SCHEMA_MAPPING_BASED_OBJECT__SCHEMA_NAME:
		case BasePackage.SCHEMA_MAPPING_BASED_OBJECT__DATABASE_NAME:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds the descriptors of the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BasemodelEditPlugin.INSTANCE;
	}

}
