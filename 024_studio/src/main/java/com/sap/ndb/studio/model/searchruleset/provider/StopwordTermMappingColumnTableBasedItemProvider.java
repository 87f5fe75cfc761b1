/*
 * Gives editors the label, image, property sheet entry, children and create-child options for
 * stopword term mapping column objects of the search rule set model. Property descriptors and
 * children features are built on first request and cached in inherited fields, so all objects this
 * provider serves share them. Model change notifications are turned into viewer notifications and
 * fired through the adapter factory. Strings and images come from the edit plug-in's resource
 * locator.
 */
package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetFactory;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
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

public class StopwordTermMappingColumnTableBasedItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource, ITableItemLabelProvider, ITableItemFontProvider, IItemFontProvider {
	public StopwordTermMappingColumnTableBasedItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The null check means only the first call builds the list: super creates it, and then the
		// name descriptor is appended.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	
	protected void addNamePropertyDescriptor(Object object) {
		// Casts adapterFactory to ComposeableAdapterFactory, so this provider must be created by a
		// composeable factory. The descriptor receives the root factory rather than the immediate
		// one.
		itemPropertyDescriptors.add
			(new CustomColumnNamesProvider
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_StopwordTermMappingColumnTableBased_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_StopwordTermMappingColumnTableBased_name_feature", "_UI_StopwordTermMappingColumnTableBased_type"),
				 SearchRuleSetPackage.Literals.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Registers the list feature once; the base class uses these features to find this
		// object's children.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(SearchRuleSetPackage.Literals.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__LIST);
		}
		return childrenFeatures;
	}

	
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		
		return super.getChildFeature(object, child);
	}

	
	public Object getImage(Object object) {
		return overlayImage(object, ImageProvider.getChildImage(getResourceLocator(), object));
	}

	
	public String getText(Object object) {
		// A null object casts without error and yields only the type label. For example, a column
		// named ABC gives the type label followed by " - ABC", while a null or empty name shows
		// the not-set text instead.
		StopwordTermMappingColumnTableBased column = (StopwordTermMappingColumnTableBased)object;
		String columnName = "";
		if (column != null) {
			StringBuffer stringBuffer = new StringBuffer(" - ");
			if (column.getName() == null || column.getName().length() <= 0) {
				stringBuffer.append(getString("_UI_ColumnNotSet"));
			} else {
				stringBuffer.append(column.getName());
			}
			columnName = stringBuffer.toString();
		}
		return getString("_UI_StopwordTermMappingColumnTableBased_type") + columnName;
	}

	

	public void notifyChanged(Notification notification) {
		// updateChildren runs before any viewer notification is fired, so the state it keeps is
		// current when viewers react.
		updateChildren(notification);

		// Feature IDs are taken relative to StopwordTermMappingColumnTableBased. Each handled case
		// returns, which skips super.notifyChanged; any other ID falls through to it.
		switch (notification.getFeatureID(StopwordTermMappingColumnTableBased.class)) {
			// label change
			case 0:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			// content change
			case 1:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Offers a single new-child option: a fresh ListIdTableBased object in the list feature.
		newChildDescriptors.add
			(createChildParameter
				(SearchRuleSetPackage.Literals.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__LIST,
				 SearchRuleSetFactory.eINSTANCE.createListIdTableBased()));
	}

	

	public ResourceLocator getResourceLocator() {
		return SearchRuleSetEditPlugin.INSTANCE;
	}
	
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		// Wraps the base create-child text in the add menu item pattern from the plug-in's
		// strings.
		return SearchRuleSetEditPlugin.INSTANCE.getString("_UI_CreateChild_Add_menu_item", new Object[] { super.getCreateChildText(owner, feature, child, selection) });
	}

	@Override
	public Object getCreateChildImage(Object owner, Object feature, Object child, Collection<?> selection) {
		// Uses the child's image from ImageProvider when there is one, and falls back to the base
		// image when it is null.
		Object image = ImageProvider.getChildImage(getResourceLocator(), child);
		return image != null? image: super.getCreateChildImage(owner, feature, child, selection);
	}
	
}
