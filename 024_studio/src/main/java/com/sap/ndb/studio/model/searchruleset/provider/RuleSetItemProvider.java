package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetFactory;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;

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

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.searchruleset.RuleSet} object. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * @generated
 */
public class RuleSetItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
        IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource,
        ITableItemLabelProvider, ITableItemFontProvider, IItemFontProvider {

    /**
     * This constructs an instance from a factory and a notifier. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public RuleSetItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addScoreSelectionPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Score Selection feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    protected void addScoreSelectionPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
                .getRootAdapterFactory(), getResourceLocator(), getString("_UI_RuleSet_scoreSelection_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_RuleSet_scoreSelection_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        "_UI_RuleSet_type"), //$NON-NLS-1$
                SearchRuleSetPackage.Literals.RULE_SET__SCORE_SELECTION, true, false, false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(SearchRuleSetPackage.Literals.RULE_SET__ATTRIBUTE_VIEW);
            childrenFeatures.add(SearchRuleSetPackage.Literals.RULE_SET__STOPWORDS_TABLE_BASED);
            childrenFeatures.add(SearchRuleSetPackage.Literals.RULE_SET__TERM_MAPPINGS_TABLE_BASED);
            childrenFeatures.add(SearchRuleSetPackage.Literals.RULE_SET__RULE);
        }
        return childrenFeatures;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the image for the adapted object. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object getImage(Object object) {
        return overlayImage(object, ImageProvider.getChildImage(getResourceLocator(), object));
    }

    /**
     * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getText(Object object) {
        return getString("_UI_RuleSet_type"); //$NON-NLS-1$

    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
     * a viewer notification, which it passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        switch (notification.getFeatureID(RuleSet.class)) {
        case 0:
        case 1:
        case 2:
        case 3:
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
            return;
        case 4:
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
            return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
     * under this object. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.RULE_SET__ATTRIBUTE_VIEW,
                SearchRuleSetFactory.eINSTANCE.createAttributeView()));

        newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.RULE_SET__STOPWORDS_TABLE_BASED,
                SearchRuleSetFactory.eINSTANCE.createStopwordsTableBased()));

        newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.RULE_SET__TERM_MAPPINGS_TABLE_BASED,
                SearchRuleSetFactory.eINSTANCE.createTermMappingsTableBased()));

        newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.RULE_SET__RULE,
                SearchRuleSetFactory.eINSTANCE.createRule()));
    }

    /**
     * Return the resource locator for this item provider's resources. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public ResourceLocator getResourceLocator() {
        return SearchRuleSetEditPlugin.INSTANCE;
    }

    /**
     * This returns the menu text for creating a child.
     */
    public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
        return SearchRuleSetEditPlugin.INSTANCE.getString("_UI_CreateChild_Add_menu_item", new Object[] //$NON-NLS-1$
                { super.getCreateChildText(owner, feature, child, selection) });
    }

    /**
     * This returns the image for creating a child.
     */
    public Object getCreateChildImage(Object owner, Object feature, Object child, Collection<?> selection) {

        Object iconURL = ImageProvider.getChildImage(getResourceLocator(), child);

        if (iconURL != null)
            return iconURL;
        return super.getCreateChildImage(owner, feature, child, selection);

    }

}
