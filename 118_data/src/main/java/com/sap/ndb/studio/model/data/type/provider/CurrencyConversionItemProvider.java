package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.data.type.CurrencyConversion;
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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.type.CurrencyConversion} object.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @generated
 */
public class CurrencyConversionItemProvider
        extends BaseUserDefinedFunctionItemProvider {
    /**
     * This constructs an instance from a factory.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public CurrencyConversionItemProvider(AdapterFactory adapterFactory) {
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

            addExchangeRateElementPropertyDescriptor(object);
            addErpDecimalShiftPropertyDescriptor(object);
            addRoundPropertyDescriptor(object);
            addErpDecimalShiftBackPropertyDescriptor(object);
            addConvertPropertyDescriptor(object);
            addLookupPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Exchange Rate Element feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addExchangeRateElementPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory) adapterFactory)
                                .getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_CurrencyConversion_exchangeRateElement_feature"),
                        getString(
                                "_UI_PropertyDescriptor_description",
                                "_UI_CurrencyConversion_exchangeRateElement_feature",
                                "_UI_CurrencyConversion_type"),
                        TypePackage.Literals.CURRENCY_CONVERSION__EXCHANGE_RATE_ELEMENT,
                        true, false, true, null, null, null));
    }

    /**
     * This adds a property descriptor for the Erp Decimal Shift feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addErpDecimalShiftPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory) adapterFactory)
                                .getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_CurrencyConversion_erpDecimalShift_feature"),
                        getString(
                                "_UI_PropertyDescriptor_description",
                                "_UI_CurrencyConversion_erpDecimalShift_feature",
                                "_UI_CurrencyConversion_type"),
                        TypePackage.Literals.CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT,
                        true, false, false,
                        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Round feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addRoundPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory)
                        .getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_CurrencyConversion_round_feature"),
                getString("_UI_PropertyDescriptor_description",
                        "_UI_CurrencyConversion_round_feature",
                        "_UI_CurrencyConversion_type"),
                TypePackage.Literals.CURRENCY_CONVERSION__ROUND, true, false,
                false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Erp Decimal Shift Back feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addErpDecimalShiftBackPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory) adapterFactory)
                                .getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_CurrencyConversion_erpDecimalShiftBack_feature"),
                        getString(
                                "_UI_PropertyDescriptor_description",
                                "_UI_CurrencyConversion_erpDecimalShiftBack_feature",
                                "_UI_CurrencyConversion_type"),
                        TypePackage.Literals.CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT_BACK,
                        true, false, false,
                        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Convert feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addConvertPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory)
                        .getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_CurrencyConversion_convert_feature"),
                getString("_UI_PropertyDescriptor_description",
                        "_UI_CurrencyConversion_convert_feature",
                        "_UI_CurrencyConversion_type"),
                TypePackage.Literals.CURRENCY_CONVERSION__CONVERT, true, false,
                false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Lookup feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addLookupPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory)
                        .getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_CurrencyConversion_lookup_feature"),
                getString("_UI_PropertyDescriptor_description",
                        "_UI_CurrencyConversion_lookup_feature",
                        "_UI_CurrencyConversion_type"),
                TypePackage.Literals.CURRENCY_CONVERSION__LOOKUP, true, false,
                false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This returns the children features for the adapted class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(
            Object object) {
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(TypePackage.Literals.CURRENCY_CONVERSION__SOURCE_CURRENCY);
            childrenFeatures.add(TypePackage.Literals.CURRENCY_CONVERSION__TARGET_CURRENCY);
            childrenFeatures.add(TypePackage.Literals.CURRENCY_CONVERSION__REFERENCE_DATE);
            childrenFeatures.add(TypePackage.Literals.CURRENCY_CONVERSION__EXCHANGE_RATE_TYPE);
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
     * This returns Currency.png.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object getImage(Object object) {

        Object baseImage = getResourceLocator()
                .getImage("full/obj16/Currency.png");
        return overlayImage(object, baseImage);
    }

    /**
     * This returns the label text for the adapted class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getText(Object object) {
        String label = ((CurrencyConversion) object)
                .getOutputUnitCurrencyElementName();
        return label == null || label.length() == 0 ? getString("_UI_CurrencyConversion_type")
                : getString("_UI_CurrencyConversion_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        switch (notification.getFeatureID(CurrencyConversion.class)) {
        case 9:
        case 10:
        case 11:
        case 12:
            fireNotifyChanged(new ViewerNotification(notification, notification
                    .getNotifier(), true, false));
            return;
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
            fireNotifyChanged(new ViewerNotification(notification, notification
                    .getNotifier(), false, true));
            return;
        }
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
    protected void collectNewChildDescriptors(
            Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(
                TypePackage.Literals.CURRENCY_CONVERSION__SOURCE_CURRENCY,
                TypeFactory.eINSTANCE.createUDFParameter()));

        newChildDescriptors.add(createChildParameter(
                TypePackage.Literals.CURRENCY_CONVERSION__TARGET_CURRENCY,
                TypeFactory.eINSTANCE.createUDFParameter()));

        newChildDescriptors.add(createChildParameter(
                TypePackage.Literals.CURRENCY_CONVERSION__REFERENCE_DATE,
                TypeFactory.eINSTANCE.createUDFParameter()));

        newChildDescriptors.add(createChildParameter(
                TypePackage.Literals.CURRENCY_CONVERSION__EXCHANGE_RATE_TYPE,
                TypeFactory.eINSTANCE.createUDFParameter()));
    }

    /**
     * <!-- begin-user-doc -->
     * {@inheritDoc}
     * <!-- end-user-doc -->
     */
    @Override
    public String getCreateChildText(Object owner, Object feature,
            Object child, Collection<?> selection) {
        Object childFeature = feature;
        Object childObject = child;

        boolean qualify = childFeature == TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__CLIENT
                || childFeature == TypePackage.Literals.CURRENCY_CONVERSION__SOURCE_CURRENCY
                || childFeature == TypePackage.Literals.CURRENCY_CONVERSION__TARGET_CURRENCY
                || childFeature == TypePackage.Literals.CURRENCY_CONVERSION__REFERENCE_DATE
                || childFeature == TypePackage.Literals.CURRENCY_CONVERSION__EXCHANGE_RATE_TYPE;

        if (qualify) {
            return getString(
                    "_UI_CreateChild_text2", //$NON-NLS-1$
                    new Object[] { getTypeText(childObject),
                            getFeatureText(childFeature), getTypeText(owner) });
        }

        return super.getCreateChildText(owner, feature, child, selection);
    }

}
