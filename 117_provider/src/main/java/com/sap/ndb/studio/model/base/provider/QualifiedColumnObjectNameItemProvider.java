package com.sap.ndb.studio.model.base.provider;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.base.QualifiedColumnObjectName} object:
 * the names of a qualified SQL object and its alias.
 */
public class QualifiedColumnObjectNameItemProvider extends QualifiedSQLObjectNameItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public QualifiedColumnObjectNameItemProvider(AdapterFactory adapterFactory) {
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

			addAliasPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the alias feature.
	 */
	protected void addAliasPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_QualifiedColumnObjectName_alias_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_QualifiedColumnObjectName_alias_feature", "_UI_QualifiedColumnObjectName_type"),
				BasePackage.Literals.QUALIFIED_COLUMN_OBJECT_NAME__ALIAS,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the QualifiedColumnObjectName image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/QualifiedColumnObjectName"));
	}

	/**
	 * This returns the label text for the adapted class: the type, followed by the physical schema name when
	 * there is one.
	 */
	@Override
	public String getText(Object object) {
		String label = ((QualifiedColumnObjectName) object).getPhysicalSchemaName();
		return label == null || label.length() == 0 ? getString("_UI_QualifiedColumnObjectName_type")
				: getString("_UI_QualifiedColumnObjectName_type") + " " + label; //$NON-NLS-1$
	}

	/**
	 * This updates any cached children and passes a viewer notification to
	 * {@link #fireNotifyChanged}: a label refresh for attributes, a content refresh for
	 * containment features.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(QualifiedColumnObjectName.class)) {
		case BasePackage.QUALIFIED_COLUMN_OBJECT_NAME__ALIAS:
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

}
