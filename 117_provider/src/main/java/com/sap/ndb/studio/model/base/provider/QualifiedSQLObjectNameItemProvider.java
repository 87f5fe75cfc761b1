/*
 * Adapts QualifiedSQLObjectName model objects for EMF editing views, supplying property-sheet
 * descriptors for the columnObjectName, concatenatedName and sqlName attributes, a
 * type-plus-schema text label, an icon and viewer refresh on change. The descriptor list is built
 * once on first request and cached in the inherited itemPropertyDescriptors field, so each add
 * method relies on that list already existing. Change notifications for this class's own name
 * features trigger a label-only refresh, and everything else is passed to the inherited provider.
 */
package com.sap.ndb.studio.model.base.provider;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class QualifiedSQLObjectNameItemProvider extends SchemaMappingBasedObjectItemProvider {

	public QualifiedSQLObjectNameItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built only on the first call and then reused, so descriptors depend on the
		// first object passed in and later calls return the same cached list.
		if (itemPropertyDescriptors == null) {
			// Runs first so the inherited descriptors, and the list itself, exist before the three
			// name descriptors are appended after them.
			super.getPropertyDescriptors(object);

			addColumnObjectNamePropertyDescriptor(object);
			addConcatenatedNamePropertyDescriptor(object);
			addSqlNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addColumnObjectNamePropertyDescriptor(Object object) {
		// The trailing arguments make the property settable, single-line and unsorted, with the
		// generic value icon, no category and no filter flags; the description string is formatted
		// from the feature and type keys.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_QualifiedSQLObjectName_columnObjectName_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_QualifiedSQLObjectName_columnObjectName_feature",
								"_UI_QualifiedSQLObjectName_type"), BasePackage.Literals.QUALIFIED_SQL_OBJECT_NAME__COLUMN_OBJECT_NAME,
						true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addConcatenatedNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_QualifiedSQLObjectName_concatenatedName_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_QualifiedSQLObjectName_concatenatedName_feature",
								"_UI_QualifiedSQLObjectName_type"), BasePackage.Literals.QUALIFIED_SQL_OBJECT_NAME__CONCATENATED_NAME,
						true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addSqlNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_QualifiedSQLObjectName_sqlName_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_QualifiedSQLObjectName_sqlName_feature",
								"_UI_QualifiedSQLObjectName_type"), BasePackage.Literals.QUALIFIED_SQL_OBJECT_NAME__SQL_NAME,
						true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/QualifiedSQLObjectName"));
	}

	@Override
	public String getText(Object object) {
		// The label shows the physical schema name rather than any of the three name attributes;
		// with type text "T" and schema "S" it yields "T S", and with a null or empty schema just
		// "T".
		String label = ((QualifiedSQLObjectName) object).getPhysicalSchemaName();
		return label == null || label.length() == 0 ? getString("_UI_QualifiedSQLObjectName_type")
				: getString("_UI_QualifiedSQLObjectName_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// feature IDs of the own name attributes
		switch (notification.getFeatureID(QualifiedSQLObjectName.class)) {
		case 3:
		case 4:
		case 5:
			// Label-only refresh: the content flag is false and the label flag is true, and
			// returning here keeps the inherited handler from processing the same change again.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		default:
			super.notifyChanged(notification);
		}
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Adds no child descriptors of its own, so the new-child options are exactly those from
		// the inherited provider.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}
}
