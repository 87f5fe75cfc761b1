package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.HanaNatureUtils;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetFactory;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class TermMappingsTableBasedItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource, ITableItemLabelProvider, ITableItemFontProvider, IItemFontProvider {

	public TermMappingsTableBasedItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once per provider; the super call creates the list, and the add order (schema,
		// then table) is the order shown in the property sheet.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addSchemaPropertyDescriptor(object);
			addTablePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Schema feature.
	 */
	protected void addSchemaPropertyDescriptor(Object object) {
		// The three flags make the value settable, single-line and unsorted, with no category and
		// no filter flags. The cast assumes a composeable adapter factory.
		itemPropertyDescriptors.add(
				createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TermMappingsTableBased_schema_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_TermMappingsTableBased_schema_feature", "_UI_TermMappingsTableBased_type"),
						SearchRuleSetPackage.Literals.TERM_MAPPINGS_TABLE_BASED__SCHEMA, true, false, false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Table feature.
	 */
	protected void addTablePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(
				createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TermMappingsTableBased_table_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_TermMappingsTableBased_table_feature", "_UI_TermMappingsTableBased_type"),
						SearchRuleSetPackage.Literals.TERM_MAPPINGS_TABLE_BASED__TABLE, true, false, false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the collection containing the children of the object
	 * managed by this adapter.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(
			Object object) {
		// Built once; columns are the only child feature added on top of what super supplies.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures
					.add(SearchRuleSetPackage.Literals.TERM_MAPPINGS_TABLE_BASED__COLUMN);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, ImageProvider.getChildImage(getResourceLocator(), object));
	}

	/**
	 * This returns the label text, including the quoted schema and table
	 * names where they are set.
	 */
	@Override
	public String getText(Object object) {
		TermMappingsTableBased termmappings = (TermMappingsTableBased) object;
		// A null object yields just the type name with no suffix.
		String addition = "";
		if (termmappings != null) {
			// With schema S and table T this gives the type name followed by  - "S"."T". An unset
			// or empty part is replaced by its resource string, but the dot is always kept.
			StringBuffer result = new StringBuffer(" - ");
			if (termmappings.getSchema() != null && termmappings.getSchema().length() > 0) {
				result.append("\"" + termmappings.getSchema() + "\"");
			} else {
				result.append(getString("_UI_SchemaNotSet"));
			}

			result.append(".");

			if (termmappings.getTable() != null && termmappings.getTable().length() > 0) {
				result.append("\"" + termmappings.getTable() + "\"");
			} else {
				result.append(getString("_UI_TableNotSet"));
			}

			addition = result.toString();
		}
		String label = getString("_UI_TermMappingsTableBased_type") + addition;
		return label;
	}

	/**
	 * This handles model notifications by calling updateChildren to update any
	 * cached children and by creating a viewer notification, which it passes to
	 * fireNotifyChanged.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated first so viewers see the current children when the
		// notification is fired.
		updateChildren(notification);

		// Feature 0 refreshes the content without a label update, features 1 and 2 update only the
		// label, and each returns so that super does not fire a second notification. Every other
		// feature goes to super.
		switch (notification.getFeatureID(TermMappingsTableBased.class)) {
			case 0:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case 1: // fall through
			case 2:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// A stopword column is the only new child type offered for the column feature.
		newChildDescriptors
				.add(createChildParameter(SearchRuleSetPackage.Literals.TERM_MAPPINGS_TABLE_BASED__COLUMN,
						SearchRuleSetFactory.eINSTANCE.createStopwordTermMappingColumnTableBased()));

	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return SearchRuleSetEditPlugin.INSTANCE;
	}

	/**
	 * This implements the {@link IItemLabelProvider} method to return the
	 * command menu label for the child creation commands.
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		return SearchRuleSetEditPlugin.INSTANCE.getString("_UI_CreateChild_Add_menu_item",
				new Object[] { super.getCreateChildText(owner, feature, child, selection) });
	}

	/**
	 * This implements the {@link IItemLabelProvider} interface method to return
	 * the command menu icon image for the child creation commands.
	 */
	@Override
	public Object getCreateChildImage(Object owner, Object feature, Object child, Collection<?> selection) {
		// Falls back to the default icon when no specific child image exists.
		Object image = ImageProvider.getChildImage(getResourceLocator(), child);
		if (image != null) {
			return image;
		} else {
			return super.getCreateChildImage(owner, feature, child, selection);
		}
	}

	/**
	 * This is based on the {@link ItemProviderAdapter}
	 * 
	 * @param domain
	 *            The editing domain
	 * @param owner
	 *            The owner of the propertyDiscriptors
	 * @param location
	 *            The coordinates for relocation
	 * @param operations
	 *            The kind of operation, e.g. move, copy, link or none
	 * @param operation
	 *            One operation among operations
	 * @param collection
	 *            The collection of dragged objects
	 * @return command An Command representing the result of the drop
	 */
	@Override
	protected Command createDragAndDropCommand(EditingDomain domain, Object owner, float location, int operations, int operation,
			Collection<?> collection) {
		// The descriptor list is built lazily, so it is forced into existence here before it is
		// iterated below; otherwise the iterator would be taken on null.
		if (itemPropertyDescriptors == null) {
			getPropertyDescriptors(owner);
		}

		// set property values of the schema and table descriptors
		if ((collection.size() == 1)
				&& (collection.toArray()[0] instanceof TableNDB)) {
			TableNDB tab = (TableNDB) collection.toArray()[0];

			if (owner instanceof TermMappingsTableBased) {
				// loop through the list of property descriptors
				Iterator<IItemPropertyDescriptor> i = itemPropertyDescriptors.iterator();
				while (i.hasNext()) {
					ItemPropertyDescriptor ipd = (ItemPropertyDescriptor) i.next();

					// set schema and table of the TermMappingsTableBased rule
					if (ipd.getDisplayName(owner).equals(getString("_UI_TermMappingsTableBased_schema_feature"))) {
						// Descriptors are matched by display name, so changing the schema or table
						// label resource changes which descriptor gets which value.
						String authoringSchemaForPhysicalSchema = HanaNatureUtils.getAuthoringSchemaForPhysicalSchema(tab.getSchema());
						// An authoring schema, when it is non-null and non-empty, takes
						// precedence; otherwise the table's own physical schema is stored.
						if (authoringSchemaForPhysicalSchema != null && !(authoringSchemaForPhysicalSchema.isEmpty())) {
							// The values are set while the drag command is still being built,
							// before the returned command runs, so the schema and table change
							// even if that command is later refused.
							ipd.setPropertyValue(owner, authoringSchemaForPhysicalSchema);
						} else {
							ipd.setPropertyValue(owner, tab.getSchema());
						}
					} else if (ipd.getDisplayName(owner).equals(getString("_UI_TermMappingsTableBased_table_feature"))) {
						ipd.setPropertyValue(owner, tab.getName());
					}
				}
			}
		}
		return super.createDragAndDropCommand(domain, owner, location, operations, operation, collection);
	}

}
