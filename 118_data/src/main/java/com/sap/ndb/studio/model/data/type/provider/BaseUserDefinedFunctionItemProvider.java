/*
 * Supplies the Eclipse editors with the tree structure, labels, property-sheet entries and
 * new-child choices for a BaseUserDefinedFunction. Three attribute-like settings are edited in the
 * property sheet, while four containment features appear as tree children and as create-child
 * options. Both lists are built lazily on first request and then cached. notifyChanged splits
 * changes into those that need the tree content refreshed and those that need only a label update.
 */
package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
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

public class BaseUserDefinedFunctionItemProvider extends ItemProviderAdapter implements
    IEditingDomainItemProvider,
    IStructuredItemContentProvider,
    ITreeItemContentProvider,
    IItemLabelProvider,
    IItemPropertySource {

  public BaseUserDefinedFunctionItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
   * Builds the three descriptors once; later calls return the same cached list.
   */
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addErrorHandlingPropertyDescriptor(object);
      addGenerateOutputUnitCurrencyElementPropertyDescriptor(object);
      addOutputUnitCurrencyElementNamePropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * A settable single-line entry with no static image, so its values show their own icons.
   */
  protected void addErrorHandlingPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_BaseUserDefinedFunction_errorHandling_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_BaseUserDefinedFunction_errorHandling_feature", "_UI_BaseUserDefinedFunction_type"),
        TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__ERROR_HANDLING,
        true,
        false,
        false,
        null,
        null,
        null));
  }

  /**
   * The boolean value icon marks this entry as a flag.
   */
  protected void addGenerateOutputUnitCurrencyElementPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_BaseUserDefinedFunction_generateOutputUnitCurrencyElement_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_BaseUserDefinedFunction_generateOutputUnitCurrencyElement_feature", "_UI_BaseUserDefinedFunction_type"),
        TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__GENERATE_OUTPUT_UNIT_CURRENCY_ELEMENT,
        true,
        false,
        false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null,
        null));
  }

  /**
   * Holds the element name that getText shows as this node's label.
   */
  protected void addOutputUnitCurrencyElementNamePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_BaseUserDefinedFunction_outputUnitCurrencyElementName_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_BaseUserDefinedFunction_outputUnitCurrencyElementName_feature", "_UI_BaseUserDefinedFunction_type"),
        TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__OUTPUT_UNIT_CURRENCY_ELEMENT_NAME,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        null,
        null));
  }

  @Override
  public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
    // Lists the features whose values become this node's children in the tree, in this order. The
    // inherited item provider also uses this list when it builds commands that add or remove
    // children. Like the descriptors, it is built once and cached.
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      childrenFeatures.add(TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__CLIENT);
      childrenFeatures.add(TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__SCHEMA);
      childrenFeatures.add(TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__OUTPUT_DATA_TYPE);
      childrenFeatures.add(TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__OUTPUT_UNIT_CURRENCY_ELEMENT);
    }
    return childrenFeatures;
  }

  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child) {
    // Delegates unchanged, so each child maps back to its feature through the inherited lookup
    // over getChildrenFeatures.
    return super.getChildFeature(object, child);
  }

  @Override
  public Object getImage(Object object) {
    // The icon is overlaid by overlayImage, so any decoration the inherited provider adds appears
    // on top.
    return overlayImage(object, getResourceLocator().getImage("full/obj16/BaseUserDefinedFunction"));
  }

  @Override
  public String getText(Object object) {
    String label = ((BaseUserDefinedFunction) object).getOutputUnitCurrencyElementName();
    // The label comes from the output unit/currency element name; a name "N" yields the type name,
    // a space and "N", and null or empty yields the type name alone.
    return label == null || label.length() == 0 ? getString("_UI_BaseUserDefinedFunction_type") : getString("_UI_BaseUserDefinedFunction_type") + " " + label;
  }

  @Override
  public void notifyChanged(Notification notification) {
    // Keeps the child wrappers in step with the model before the viewer is refreshed below.
    updateChildren(notification);

    switch (notification.getFeatureID(BaseUserDefinedFunction.class)) {
      case 0:
      case 1:
      case 5:
      case 6:
        // These four feature IDs trigger a content refresh without a label update, because the
        // children under this node changed.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
      case 4:
      case 7:
      case 8:
        // These three feature IDs update only the label; one of them is needed for the name that
        // getText shows.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
      default:
        super.notifyChanged(notification);
        return;
    }
  }

  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    // Inherited choices come first, then one entry per feature and concrete child type.
    super.collectNewChildDescriptors(newChildDescriptors, object);

    newChildDescriptors.add(createChildParameter(
        TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__CLIENT,
        TypeFactory.eINSTANCE.createUDFParameter()));

    // The schema feature accepts three different object types, so the create-child menu lists
    // three schema choices.
    newChildDescriptors.add(createChildParameter(
        TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__SCHEMA,
        BaseFactory.eINSTANCE.createSchemaMappingBasedObject()));

    newChildDescriptors.add(createChildParameter(
        TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__SCHEMA,
        BaseFactory.eINSTANCE.createQualifiedSQLObjectName()));

    newChildDescriptors.add(createChildParameter(
        TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__SCHEMA,
        BaseFactory.eINSTANCE.createQualifiedColumnObjectName()));

    newChildDescriptors.add(createChildParameter(
        TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__OUTPUT_DATA_TYPE,
        TypeFactory.eINSTANCE.createSimpleType()));

    newChildDescriptors.add(createChildParameter(
        TypePackage.Literals.BASE_USER_DEFINED_FUNCTION__OUTPUT_UNIT_CURRENCY_ELEMENT,
        TypeFactory.eINSTANCE.createElement()));
  }

  public ResourceLocator getResourceLocator() {
    // All property names, the type name and the icon path are resolved through this shared plugin.
    return DatamodelEditPlugin.INSTANCE;
  }
}
