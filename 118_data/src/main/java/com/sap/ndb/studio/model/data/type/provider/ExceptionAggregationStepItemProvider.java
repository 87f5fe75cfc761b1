/*
 * Adapts ExceptionAggregationStep model objects to EMF's editing framework so that trees, lists
 * and property sheets can show and edit them. Property descriptors are built lazily on first
 * request and cached in the inherited itemPropertyDescriptors list. Labels combine the localized
 * type name with the text of each reference element. Model notifications with feature ID 1 become
 * label-only viewer updates; all others go to the base class. Strings and images are resolved
 * through DatamodelEditPlugin.INSTANCE.
 */
package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.data.edit.DataEditUtility;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.TypePackage;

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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.type.ExceptionAggregationStep} object.
 */
public class ExceptionAggregationStepItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
        IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
    /**
     * This creates an instance of the adapter.
     */
    public ExceptionAggregationStepItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        // The descriptor list is built only on the first call and then reused, so the object
        // passed to later calls has no effect on the result.
        if (itemPropertyDescriptors == null) {
            // The base call creates the empty list that the add methods below append to; without
            // it they would fail on a null list.
            super.getPropertyDescriptors(object);

            // The order of these calls sets the order in which the two properties are listed.
            addReferenceElementsPropertyDescriptor(object);
            addExceptionAggregationBehaviorPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Reference Elements feature.
     */
    protected void addReferenceElementsPropertyDescriptor(Object object) {
        // The root adapter factory lets the descriptor find label providers for Element objects of
        // any type. The flags make the references settable, single-line and with sorted choices.
        // The cast fails if the factory is not a ComposeableAdapterFactory.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
                .getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_ExceptionAggregationStep_referenceElements_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_ExceptionAggregationStep_referenceElements_feature",
                        "_UI_ExceptionAggregationStep_type"), TypePackage.Literals.EXCEPTION_AGGREGATION_STEP__REFERENCE_ELEMENTS,
                true, false, true, null, null, null));
    }

    /**
     * This adds a property descriptor for the Exception Aggregation Behavior feature.
     */
    protected void addExceptionAggregationBehaviorPropertyDescriptor(Object object) {
        // Unlike the reference descriptor, the choices are not sorted, and the generic value image
        // is shown.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
                .getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_ExceptionAggregationStep_exceptionAggregationBehavior_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_ExceptionAggregationStep_exceptionAggregationBehavior_feature",
                        "_UI_ExceptionAggregationStep_type"),
                TypePackage.Literals.EXCEPTION_AGGREGATION_STEP__EXCEPTION_AGGREGATION_BEHAVIOR, true, false, false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This returns ExceptionAggregationStep.png.
     */
    public Object getImage(Object object) {
        // overlayImage lets the base class add decorations to the plain icon.
        return overlayImage(object, getResourceLocator().getImage("full/obj16/ExceptionAggregationStep.png"));
    }

    /**
     * This returns the label text for the adapted class.
     */
    public String getText(Object object) {
        // Casting null succeeds, so a null argument reaches the check below and yields an empty
        // label.
        ExceptionAggregationStep execAggrStep = (ExceptionAggregationStep) object;
        StringBuffer text = new StringBuffer();
        if (execAggrStep == null) {
            return text.toString();
        }

        text.append(getString("_UI_ExceptionAggregationStep_type"));

        // Example: with reference elements A and B the label is the type name followed by " (A,
        // B)", each name being whatever DataEditUtility appends; with no references, only the type
        // name is shown, with no parentheses.
        if (execAggrStep.getReferenceElements().size() > 0) {

            text.append(" (");
            // The flag puts a separator between elements only, never before the first one.
            boolean first = true;
            for (Element element : execAggrStep.getReferenceElements()) {

                if (first) {
                    first = false;
                } else {
                    text.append(", ");
                }

                DataEditUtility.addElementTextToBuffer(element, text);
            }
            text.append(')');
        }

        return text.toString();
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    @Override
    public void notifyChanged(Notification notification) {
        // Cached children are updated before any viewer is told to refresh, so the refresh sees
        // the current state.
        updateChildren(notification);

        switch (notification.getFeatureID(ExceptionAggregationStep.class)) {
        case 1:
            // Refreshes only this object's label, not its content, and leaves its children
            // untouched.
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
            return;
        default:
            // The base class handles all other feature IDs.
            super.notifyChanged(notification);
            return;
        }
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
     * that can be created under this object.
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        // No child descriptors are added beyond those inherited.
        super.collectNewChildDescriptors(newChildDescriptors, object);
    }

    /**
     * Return the resource locator for this item provider's resources.
     */
    public ResourceLocator getResourceLocator() {
        // All getString keys and image paths used above are looked up in this locator.
        return DatamodelEditPlugin.INSTANCE;
    }

}
