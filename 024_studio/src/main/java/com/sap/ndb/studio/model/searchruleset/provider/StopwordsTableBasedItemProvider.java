package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.HanaNatureUtils;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetFactory;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;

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

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.searchruleset.StopwordsTableBased} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class StopwordsTableBasedItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
        IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource, ITableItemLabelProvider, ITableItemFontProvider, IItemFontProvider {
    /**
     * This constructs an instance from a factory and a notifier.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public StopwordsTableBasedItemProvider(AdapterFactory adapterFactory) {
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

            addSchemaPropertyDescriptor(object);
            addTablePropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Schema feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addSchemaPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_StopwordsTableBased_schema_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_StopwordsTableBased_schema_feature",
                        "_UI_StopwordsTableBased_type"),
                SearchRuleSetPackage.Literals.STOPWORDS_TABLE_BASED__SCHEMA, true, false, false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Table feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addTablePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_StopwordsTableBased_table_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_StopwordsTableBased_table_feature",
                        "_UI_StopwordsTableBased_type"),
                SearchRuleSetPackage.Literals.STOPWORDS_TABLE_BASED__TABLE, true, false, false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
        if (this.childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(SearchRuleSetPackage.Literals.STOPWORDS_TABLE_BASED__COLUMN);
        }
        return this.childrenFeatures;
    }

    /**
     * @generated NOT
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the image for the adapted object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Object getImage(Object object) {
        return overlayImage(object, ImageProvider.getChildImage(getResourceLocator(), object));
    }

    /**
     * This returns the label text for the adapted class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public String getText(Object object) {
    	StringBuffer result=new StringBuffer(" - ");
		StopwordsTableBased sTB=((StopwordsTableBased) object);
		if (sTB==null)
			return getString("_UI_StopwordsTableBased_type");
		if (sTB.getSchema()!=null && sTB.getSchema().length()>0)
			result.append("\""+sTB.getSchema()+"\"");
		else
			result.append(getString("_UI_SchemaNotSet"));
		result.append(".");
		if (sTB.getTable()!=null && sTB.getTable().length()>0)
			result.append("\""+sTB.getTable()+"\"");
		else
			result.append(getString("_UI_TableNotSet"));
		return getString("_UI_StopwordsTableBased_type")+result.toString();
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
     * a viewer notification, which it passes to {@link #fireNotifyChanged}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        switch (notification.getFeatureID(StopwordsTableBased.class)) {
        case 0:
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
            return;
        case 1:
        case 2:
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
            return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
     * under this object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.STOPWORDS_TABLE_BASED__COLUMN,
                SearchRuleSetFactory.eINSTANCE.createStopwordTermMappingColumnTableBased()));
    }

    /**
     * Return the resource locator for this item provider's resources.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ResourceLocator getResourceLocator() {
        return SearchRuleSetEditPlugin.INSTANCE;
    }

    /**
     * Wraps the default create child text in the "Add" menu item text.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
        return SearchRuleSetEditPlugin.INSTANCE.getString("_UI_CreateChild_Add_menu_item",
                new Object[] { super.getCreateChildText(owner, feature, child, selection) });
    }

    /**
     * Returns the child's own image if there is one, otherwise the default.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object getCreateChildImage(Object owner, Object feature, Object child, Collection<?> selection) {
        Object result = ImageProvider.getChildImage(getResourceLocator(), child);
        if (result != null) {
            return result;
        }

        return super.getCreateChildImage(owner, feature, child, selection);
    }

    /**
     * @generated NOT
     */
    @Override
    protected Command createDragAndDropCommand(EditingDomain domain, Object owner, float location, int operations,
            int operation, Collection<?> collection) {
    	if(this.itemPropertyDescriptors==null){
    		this.getPropertyDescriptors(owner);
    	}
        if(collection.size()==1 && collection.toArray()[0] instanceof TableNDB){
	        TableNDB tab=(TableNDB)(collection.toArray()[0]);
	        
	        if(owner instanceof StopwordsTableBased){
	            Iterator<IItemPropertyDescriptor> i=this.itemPropertyDescriptors.iterator();
	            while(i.hasNext()){
	            	ItemPropertyDescriptor ipd=(ItemPropertyDescriptor)i.next();
	            	if(ipd.getDisplayName(owner).equals(
	            			this.getString("_UI_StopwordsTableBased_schema_feature"))){		// schema
	            		String authorisedSchema=HanaNatureUtils.getAuthoringSchemaForPhysicalSchema(tab.getSchema());
	            		if(authorisedSchema!=null && !authorisedSchema.isEmpty())
	            			ipd.setPropertyValue(owner, authorisedSchema);
	            		else
	            			ipd.setPropertyValue(owner, tab.getSchema());
	            	} else if(ipd.getDisplayName(owner).equals(
	            			this.getString("_UI_StopwordsTableBased_table_feature"))){		// name
	            		ipd.setPropertyValue(owner,tab.getName());
	            	}
	            }
	        }
	    }       
		
    	return super.createDragAndDropCommand(domain, owner, location, operations, operation, collection);
    }

}
