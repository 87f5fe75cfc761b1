package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionAction;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionBase;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.searchruleset.ColumnConditionIfMissing} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ColumnConditionIfMissingItemProvider
	extends ColumnConditionBaseItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource,
		ITableItemLabelProvider,
		ITableItemFontProvider,
		IItemFontProvider {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ColumnConditionIfMissingItemProvider(AdapterFactory adapterFactory) {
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

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the image for the adapted object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, ImageProvider.getChildImage(getResourceLocator(), object));
	}

	/**
	 * This returns the label text for the adapted class.
	 * 
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		ColumnConditionAction action = ((ColumnConditionBase)object).getAction();
		
		String label = new String("");
		if(action != null){
			if(action == ColumnConditionAction.REPLACE){
				String replaceBy = ((ColumnConditionBase)object).getReplaceBy();
				label =  SearchRuleSetEditPlugin.INSTANCE.getString("_UI_ColumnCondition_replace_by_label", 
						 new Object[] {replaceBy == null || replaceBy.length() == 0 ? getString("_UI_ColumnCondition_replaceBy_empty") : replaceBy});
			} else if(action == ColumnConditionAction.SKIP_COLUMN){
				label = getString("_UI_ColumnConditionAction_skipColumn_literal");
			} else if(action == ColumnConditionAction.SKIP_RULE){
				label = getString("_UI_ColumnConditionAction_skipRule_literal");
			}
		}
		
		return label == null || label.length() == 0 ?
				getString("_UI_ColumnConditionIfMissing_type_tree") + " - " + getString("_UI_ColumnCondition_action_not_set"):
				getString("_UI_ColumnConditionIfMissing_type_tree") + " - " + label;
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
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
