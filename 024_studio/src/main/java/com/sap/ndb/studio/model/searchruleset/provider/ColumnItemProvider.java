package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.FuzzySearchFeatureChecker;
import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.Column;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetFactory;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.presentation.SearchRuleSetEditor;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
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
 * This is the item provider adapter for a {@link Column} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ColumnItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource,
		ITableItemLabelProvider, ITableItemFontProvider, IItemFontProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ColumnItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addMinFuzzinessPropertyDescriptor(object);
			addNamePropertyDescriptor(object);
			addWeightPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Min Fuzziness feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addMinFuzzinessPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Column_minFuzziness_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Column_minFuzziness_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						"_UI_Column_type"), //$NON-NLS-1$
				SearchRuleSetPackage.Literals.COLUMN__MIN_FUZZINESS, true, false, false,
				ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(new CustomColumnNamesProvider(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Column_name_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Column_name_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						"_UI_Column_type"), //$NON-NLS-1$
				SearchRuleSetPackage.Literals.COLUMN__NAME, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Weight feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addWeightPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Column_weight_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_Column_weight_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						"_UI_Column_type"), //$NON-NLS-1$
				SearchRuleSetPackage.Literals.COLUMN__WEIGHT, true, false, false,
				ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(SearchRuleSetPackage.Literals.COLUMN__TEXT_COLUMN_OPTIONS);
			childrenFeatures.add(SearchRuleSetPackage.Literals.COLUMN__STRING_COLUMN_OPTIONS);
			childrenFeatures.add(SearchRuleSetPackage.Literals.COLUMN__DATE_COLUMN_OPTIONS);
			childrenFeatures.add(SearchRuleSetPackage.Literals.COLUMN__IF_EQUALS);
			childrenFeatures.add(SearchRuleSetPackage.Literals.COLUMN__IF_NOT_EQUALS);
			childrenFeatures.add(SearchRuleSetPackage.Literals.COLUMN__IF_NOT_EMPTY);
			childrenFeatures.add(SearchRuleSetPackage.Literals.COLUMN__IF_MISSING);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the child feature for an object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the image for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object,
				com.sap.ndb.studio.model.searchruleset.provider.ImageProvider.getChildImage(getResourceLocator(), object));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		Column column = (Column) object;

		String addition = ""; //$NON-NLS-1$
		if (column != null) {
			StringBuffer result = new StringBuffer(" - "); //$NON-NLS-1$

			if (column.getName() != null && column.getName().length() > 0) {
				result.append(column.getName());
			} else {
				result.append(getString("_UI_ColumnNotSet")); //$NON-NLS-1$
			}
			result.append(": "); //$NON-NLS-1$
			result.append(getString("_UI_Column_minFuzziness_feature")).append(": "); //$NON-NLS-1$ //$NON-NLS-2$

			if (column.isSetMinFuzziness()) {
				result.append(column.getMinFuzziness());
			} else {
				result.append(getString("_UI_NotSet")); //$NON-NLS-1$
			}
			addition = result.toString();
		}

		return getString("_UI_Column_type") + addition; //$NON-NLS-1$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Column.class)) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		case 7:
		case 8:
		case 9:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		default:
			super.notifyChanged(notification);
		}
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		String colName = null;

		boolean textSupported = false;
		boolean stringSupported = false;
		boolean dateSupported = false;

		if (object instanceof Column) {

			org.eclipse.ui.IEditorPart editorPart = null;
			Column column = (Column) object;
			if (column != null) {
				colName = column.getName();
				if (colName == null || colName.isEmpty()) {
					textSupported = true;
					stringSupported = true;
					dateSupported = true;
				} else {

					org.eclipse.ui.IWorkbench iWorkbench = org.eclipse.ui.PlatformUI.getWorkbench();

					editorPart = iWorkbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
					if (editorPart instanceof com.sap.ndb.studio.model.searchruleset.presentation.SearchRuleSetEditor) {
						java.util.Hashtable<String, String> preparedViewcolumnNames = ((com.sap.ndb.studio.model.searchruleset.presentation.SearchRuleSetEditor) editorPart)
								.getPreparedViewcolumnNames();
						if (preparedViewcolumnNames.isEmpty()) {
							// column types are not known yet: offer all options and trigger loading them
							textSupported = true;
							stringSupported = true;
							dateSupported = true;

							EObject rule = column.eContainer();
							if (rule instanceof com.sap.ndb.studio.model.searchruleset.impl.RuleImpl) {
								EObject ruleSet = rule.eContainer();
								if (ruleSet instanceof com.sap.ndb.studio.model.searchruleset.impl.RuleSetImpl) {
									AttributeView attributeView = ((com.sap.ndb.studio.model.searchruleset.impl.RuleSetImpl) ruleSet)
											.getAttributeView();
									if (attributeView != null) {
										String name = attributeView.getName();
										if (name != null && !name.isEmpty()) {
											if (editorPart instanceof SearchRuleSetEditor) {
												((SearchRuleSetEditor) editorPart).runAsynchronousJobs();
											}
										}
									}
								}
							}
						} else {
							String colType = preparedViewcolumnNames.get(colName);
							if (colType == null) {
								textSupported = true;
								stringSupported = true;
								dateSupported = true;
							} else {
								textSupported = FuzzySearchFeatureChecker.checkIfTextOptionsSupported(colType);
								stringSupported = FuzzySearchFeatureChecker.checkIfStringOptionsSupported(colType);
								dateSupported = FuzzySearchFeatureChecker.checkIfDateOptionsSupported(colType);
							}
						}
					}
				}
				SearchRuleSetEditPlugin.Implementation.traceEntry("column name: '" + colName + "' - " + //$NON-NLS-1$ //$NON-NLS-2$
						"textOptionsEnabled=" + textSupported + //$NON-NLS-1$
						" stringOptionsEnabled=" + stringSupported + //$NON-NLS-1$
						" dateOptionsEnabled=" + dateSupported //$NON-NLS-1$
				);
			}
		}

		if (textSupported) {
			newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.COLUMN__TEXT_COLUMN_OPTIONS,
					SearchRuleSetFactory.eINSTANCE.createTextColumnOptions()));
		}

		if (stringSupported) {
			newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.COLUMN__STRING_COLUMN_OPTIONS,
					SearchRuleSetFactory.eINSTANCE.createStringColumnOptions()));
		}
		if (dateSupported) {
			newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.COLUMN__DATE_COLUMN_OPTIONS,
					SearchRuleSetFactory.eINSTANCE.createDateColumnOptions()));
		}

		if (FuzzySearchFeatureChecker.showFeature(FuzzySearchFeatureChecker.FuzzySearchFeature.COLUMN_CONDITIONS)) {
			newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.COLUMN__IF_EQUALS,
					SearchRuleSetFactory.eINSTANCE.createColumnConditionIfEquals()));

			if (FuzzySearchFeatureChecker.showFeature(FuzzySearchFeatureChecker.FuzzySearchFeature.COLUMN_CONDITIONS_IF_NOT_EQUAL)) {
				newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.COLUMN__IF_NOT_EQUALS,
						SearchRuleSetFactory.eINSTANCE.createColumnConditionIfNotEquals()));
			}

			newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.COLUMN__IF_NOT_EMPTY,
					SearchRuleSetFactory.eINSTANCE.createColumnConditionIfNotEmpty()));
			newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.COLUMN__IF_MISSING,
					SearchRuleSetFactory.eINSTANCE.createColumnConditionIfMissing()));
		}
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return SearchRuleSetEditPlugin.INSTANCE;
	}

	/**
	 * Return the string that should be inserted into the label of the "Add" menu item
	 * of the "New" submenu for creating a new child of the specified type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		return SearchRuleSetEditPlugin.INSTANCE.getString(
				"_UI_CreateChild_Add_menu_item", new Object[] { super.getCreateChildText(owner, feature, child, selection) }); //$NON-NLS-1$
	}

	/**
	 * Return the image associated with creating a new child of the specified type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Object getCreateChildImage(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childImage = com.sap.ndb.studio.model.searchruleset.provider.ImageProvider.getChildImage(getResourceLocator(),
				child);
		if (childImage != null) {
			return childImage;
		}

		return super.getCreateChildImage(owner, feature, child, selection);
	}

}
