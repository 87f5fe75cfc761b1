/*
 * Shows a column view's settings as rows in an Eclipse properties sheet and converts values both
 * ways between the model and those rows. The constructor first fixes the data category choices and
 * then calls initializeDescriptors, which adds rows to the inherited descriptor list. Which rows
 * appear, and whether each is read-only text or a combo, depends on the lock flag, the kind of
 * view and capability checks against the current connection. getPropertyValue returns a label for
 * text rows or an Integer index for combo rows. It finds that index by matching label text in the
 * same choice arrays that setPropertyValue uses to turn a picked index back into model values.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.base.CacheInvalidationPeriod;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.preferences.ComboBoxPropertyDescriptorEx;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.IEMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class ViewPropertySource extends ModelPropertySource {
	/**
	 * Each id constant is a localized message that serves as both the descriptor id and its
	 * display name, so every id comparison below is against the translated text.
	 */
	private static final String ID_COLUMN_ENGINE = Messages.COLUMN_ENGINE_XFLD;
	private static final String ID_CLIENT = Messages.DEFAULT_CLIENT_XFLD;
	private static final String SESSION_CLIENT = Messages.SESSION_CLIENT_XLST;
	private static final String CROSS_CLIENT = Messages.CROSS_CLIENT_XLST;

	private static final String APPLY_PRIVILEGES = Messages.APPLY_PRIVILEGES_XFLD;

	private static final String DATA_CATEGORY = Messages.DATA_CATEGORY_XFLD;
	private static final String COLUMN_VIEW_NAME = Messages.COLUMN_VIEW_NAME_XFLD;
	private static final String DEPRECATE = Messages.DEPRECATE_ENABLED_XFLD;
	private static final String TRANSLATE = Messages.TRANSLATION_ENABLED_XFLD;
	private static final String CACHE = Messages.CACHE_XFLD;
	private static final String CACHE_INVALIDATION = Messages.CACHE_INVALIDATION_PERIOD_XTXT;

	/**
	 * Labels of the client combo, whose first two entries are always session and cross client. The
	 * preference default client and the view's fixed client may follow, and a client combo value
	 * is a position in this array.
	 */
	private String[] clientArray;

	/**
	 * A plain text descriptor when the editor is locked, otherwise a ComboBoxPropertyDescriptorEx.
	 * The client branch of setPropertyValue and updateClientArray both work through the combo
	 * form.
	 */
	private PropertyDescriptor clinetDescriptor;
	private PropertyDescriptor analyticPrivilage;
	/**
	 * Last client text applied. setPropertyValue returns early when the combo text equals it, and
	 * it starts as null so the first selection is always processed.
	 */
	private String defaultClientValue = null;

	/**
	 * Default choices are the empty label for the default category and cube; a combo value is an
	 * index into this array.
	 */
	private String[] dataCategoryValues = new String[] { "", DataCategory.CUBE.getName() }; //$NON-NLS-1$
	protected static final String[] BOOLEAN_VALUES = { Messages.TRUE_XFLD, Messages.FALSE_XFLD };

	/**
	 * Keyed by the DataCategory value and giving its label, which getComboSelection then turns
	 * into a position in dataCategoryValues. Key 1 is added only when dimension is offered.
	 */
	private HashMap<Integer, String> dataCategoryMap = new HashMap<Integer, String>();
	/**
	 * Cleared just before the dimension confirmation dialog opens and set again afterwards, so a
	 * data category change arriving while the dialog is open skips the prompt.
	 */
	private boolean showConfirmation = true;
	private String[] applyPrivilegesValues;

	/**
	 * Keyed by the PrivilegeType value and filled only when analytic privileges are supported. It
	 * always holds all three labels, even when the combo offers only two.
	 */
	private HashMap<Integer, String> applyPrivilegesMap = new HashMap<Integer, String>();
	/**
	 * Choices for the cache invalidation combo. They are filled only when the connection passes
	 * the modeler feature check, and the first entry depends on the execution hints check in
	 * initializeDescriptors.
	 */
	private String[] cacheInvalidationValues;
	/**
	 * Keyed by the CacheInvalidationPeriod value, giving the label shown for it.
	 */
	private HashMap<Integer, String> cacheInvalidationsMap = new HashMap<Integer, String>();

	public ViewPropertySource(ColumnView view, IViewContext context) {
		super(view, context);
		dataCategoryMap.put(0, ""); //$NON-NLS-1$
		dataCategoryMap.put(2, DataCategory.CUBE.getName());
		// Only calc views that are neither star join nor script based offer dimension. Such a view
		// gets ["", cube, dimension], where combo index 2 is dimension and map key 1 gives the
		// dimension label.
		if (Util.isCalcView(view) && !Util.isStarJoin(view) && !Util.isScriptBasedCalculationView(view)) {
			dataCategoryValues = new String[3];
			dataCategoryValues[0] = ""; //$NON-NLS-1$
			dataCategoryValues[1] = DataCategory.CUBE.getName();
			dataCategoryValues[2] = DataCategory.DIMENSION.getName();
			dataCategoryMap.put(1, DataCategory.DIMENSION.getName());
		}
		// Must run after the data category arrays are set, because the data category combo
		// descriptor is built from dataCategoryValues.
		initializeDescriptors();
	}

	/**
	 * Initialize descriptors.
	 */
	private void initializeDescriptors() {
		boolean isEnableAnalyticPrivilegeSupported = false;

		// A failed connection or system name lookup is only logged, and the checker service is
		// then requested with whatever values were obtained, possibly null.
		Connection connection = null;
		String systemName = null;
		try {
			if (context != null) {
				connection = context.getConnection();
				systemName = context.getSystemName();
			}
		} catch (Exception ex) {
			ViewUIActivator.getLogger().log(ex.getMessage(), ex);
		}

		IEMFCompatibilityCheckerService checkerService = EMFCompatibilityCheckerService.getSystemService(systemName,
				connection);

		// The SQL option is offered only when SQL analytic privileges are also supported.
		// Otherwise the combo has two entries, empty (none) and classical.
		if (Util.isEnableAnalyticPrivilegeSupported(context)) {
			isEnableAnalyticPrivilegeSupported = true;
			if (Util.isSQLAnalyticPrivilegesSupported(context)) {
				applyPrivilegesValues = new String[3];
				applyPrivilegesValues[0] = ""; //$NON-NLS-1$
				applyPrivilegesValues[1] = Messages.CLASSICAL_ANALYTIC_PRIVILEGES_XLST;
				applyPrivilegesValues[2] = Messages.SQL_ANALYTIC_PRIVILEGES_XLST;
			} else {
				applyPrivilegesValues = new String[2];
				applyPrivilegesValues[0] = ""; //$NON-NLS-1$
				applyPrivilegesValues[1] = Messages.CLASSICAL_ANALYTIC_PRIVILEGES_XLST;
			}
			applyPrivilegesMap.put(0, ""); //$NON-NLS-1$
			applyPrivilegesMap.put(1, Messages.CLASSICAL_ANALYTIC_PRIVILEGES_XLST);
			applyPrivilegesMap.put(2, Messages.SQL_ANALYTIC_PRIVILEGES_XLST);
		}

		// The column engine row goes in at position 6 when the inherited list already has at least
		// six entries, otherwise at the end. Both lock branches do the same.
		if (lockEditor) {
			if (this.descriptors.size() >= 6) {
				this.descriptors.add(6, new PropertyDescriptor(ID_COLUMN_ENGINE, ID_COLUMN_ENGINE));
			} else {
				this.descriptors.add(this.descriptors.size(), new PropertyDescriptor(ID_COLUMN_ENGINE, ID_COLUMN_ENGINE));
			}
		} else if (this.descriptors.size() >= 6) {
			this.descriptors.add(6, new PropertyDescriptor(ID_COLUMN_ENGINE, ID_COLUMN_ENGINE));
		} else {
			this.descriptors.add(this.descriptors.size(), new PropertyDescriptor(ID_COLUMN_ENGINE, ID_COLUMN_ENGINE));
		}

		// Must be built before the unlocked client combo, which takes this array as its labels.
		clientArray = getClientArray();
		// When locked, the client row is plain text. Privileges stay a combo for derived views, so
		// getComboSelection keeps returning an index for them.
		if (lockEditor) {
			clinetDescriptor = new PropertyDescriptor(ID_CLIENT, ID_CLIENT);
			if (isEnableAnalyticPrivilegeSupported && view instanceof DerivedColumnView) {
				analyticPrivilage = new ComboBoxPropertyDescriptor(APPLY_PRIVILEGES, APPLY_PRIVILEGES, applyPrivilegesValues);
			} else if (isEnableAnalyticPrivilegeSupported) {
				analyticPrivilage = new PropertyDescriptor(APPLY_PRIVILEGES, APPLY_PRIVILEGES);
			}
		} else {
			clinetDescriptor = new ComboBoxPropertyDescriptorEx(ID_CLIENT, ID_CLIENT, clientArray);
			if (isEnableAnalyticPrivilegeSupported) {
				analyticPrivilage = new ComboBoxPropertyDescriptor(APPLY_PRIVILEGES, APPLY_PRIVILEGES, applyPrivilegesValues);
			}
		}

		// Script based calculation views get no client row.
		if (!Util.isScriptBasedCalculationView(view)) {
			descriptors.add(clinetDescriptor);
		}
		if (isEnableAnalyticPrivilegeSupported) {
			descriptors.add(analyticPrivilage);
		}
		// Data category is read-only text when locked or for attribute views, otherwise a combo
		// over dataCategoryValues.
		if (Util.isDataCategorySupported(context)) {
			if (lockEditor || Util.isAttributeView(view)) {
				descriptors.add(new PropertyDescriptor(DATA_CATEGORY, DATA_CATEGORY));
			} else {
				descriptors.add(new ComboBoxPropertyDescriptor(DATA_CATEGORY, DATA_CATEGORY, dataCategoryValues));
			}
		}
		descriptors.add(new PropertyDescriptor(COLUMN_VIEW_NAME, COLUMN_VIEW_NAME));
		descriptors.add(new ComboBoxPropertyDescriptor(DEPRECATE, DEPRECATE, BOOLEAN_VALUES));
		descriptors.add(new ComboBoxPropertyDescriptor(TRANSLATE, TRANSLATE, BOOLEAN_VALUES));

		// Cache rows need the modeler feature on the connection. The on/off cache row also needs
		// the execution hints check, which makes the first invalidation choice transactional.
		// Without that check the first choice is empty.
		if (FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection())) {
			if (checkerService.isFeatureSupported(context.getView().getExecutionHints(), 10)) {
				cacheInvalidationValues = new String[] { Messages.TRANSACTIONAL_XTXT, Messages.HOURLY_XTXT, Messages.DAILY_XTXT };
				cacheInvalidationsMap.put(0, Messages.TRANSACTIONAL_XTXT);
				cacheInvalidationsMap.put(2, Messages.HOURLY_XTXT);
				cacheInvalidationsMap.put(1, Messages.DAILY_XTXT);
				// Cache rows become plain text only when locked on a view that is not derived, so
				// derived views keep combos even when locked.
				if (lockEditor && !(view instanceof DerivedColumnView)) {
					descriptors.add(new PropertyDescriptor(CACHE, CACHE));
				} else {
					descriptors.add(new ComboBoxPropertyDescriptor(CACHE, CACHE, BOOLEAN_VALUES));
				}
			} else {
				cacheInvalidationValues = new String[] { "", Messages.HOURLY_XTXT, Messages.DAILY_XTXT }; //$NON-NLS-1$
				cacheInvalidationsMap.put(0, ""); //$NON-NLS-1$
				cacheInvalidationsMap.put(2, Messages.HOURLY_XTXT);
				cacheInvalidationsMap.put(1, Messages.DAILY_XTXT);
			}
			if (lockEditor && !(view instanceof DerivedColumnView)) {
				descriptors.add(new PropertyDescriptor(CACHE_INVALIDATION, CACHE_INVALIDATION));
			} else {
				descriptors
						.add(new ComboBoxPropertyDescriptor(CACHE_INVALIDATION, CACHE_INVALIDATION, cacheInvalidationValues));
			}
		}
	}

	/**
	 * Returns a label for text rows or an Integer index for combo rows, and ids not handled here
	 * fall through to the superclass. The checker service is resolved on every call in the same
	 * way as in initializeDescriptors.
	 */
	@Override
	public Object getPropertyValue(Object id) {

		Connection connection = null;
		String systemName = null;
		try {
			if (context != null) {
				connection = context.getConnection();
				systemName = context.getSystemName();
			}
		} catch (Exception ex) {
			ViewUIActivator.getLogger().log(ex.getMessage(), ex);
		}
		IEMFCompatibilityCheckerService checkerService = EMFCompatibilityCheckerService.getSystemService(systemName,
				connection);

		if (id.equals(ID_COLUMN_ENGINE)) {
			return getView().getExecutionHints().getEngine().getName();
		} else if (id.equals(ID_CLIENT)) {
			if (id.equals(ID_CLIENT)) {
				// When unlocked, the combo needs an index. A fixed client of 5 becomes "005", and
				// getClientPropertyValue finds or adds "005" in clientArray and returns its
				// position. When locked, the label itself is returned.
				if (!lockEditor) {
					if (view.isSetFixedClient()) {
						String client = String.format("%03d", view.getFixedClient()); //$NON-NLS-1$
						return new Integer(getClientPropertyValue(client)).intValue();
					} else if (view.isClientDependent()) {
						return new Integer(getClientPropertyValue(SESSION_CLIENT)).intValue();
					} else {
						return new Integer(getClientPropertyValue(CROSS_CLIENT)).intValue();
					}
				} else {
					if (view.isSetFixedClient()) {
						String client = String.format("%03d", view.getFixedClient()); //$NON-NLS-1$
						return String.valueOf(client);
					} else if (view.isClientDependent()) {
						return SESSION_CLIENT;
					} else {
						return CROSS_CLIENT;
					}
				}
			}
		} else if (id.equals(APPLY_PRIVILEGES)) {
			// A locked view that is not derived shows privileges as plain text, so the label is
			// returned directly; otherwise getComboSelection maps the label to an index.
			if (lockEditor && !(view instanceof DerivedColumnView)) {
				return applyPrivilegesMap.get(view.getApplyPrivilegeType().getValue());
			} else {
				return getComboSelection(id, applyPrivilegesMap.get(view.getApplyPrivilegeType().getValue()));
			}
		} else if (id.equals(DATA_CATEGORY)) {
			// text property that should be readonly or combo selection that should disabled if editor is locked
			// and text property also should be readonly if element is attribute
			if (lockEditor || Util.isAttributeView(view) || Util.isTimeView(view)) {
				// Derived views read the category of their base view, and a null category shows as
				// an empty label.
				if (view instanceof DerivedColumnView) {
					if (((DerivedColumnView) view).getBaseView().getDataCategory() == null) {
						return ""; //$NON-NLS-1$
					}
					return ((DerivedColumnView) view).getBaseView().getDataCategory().getName();
				} else {
					return view.getDataCategory().getName();
				}
			} else {
				// Example: a category value of 2 maps to the cube label, which getComboSelection
				// finds at index 1 of dataCategoryValues.
				return getComboSelection(id, dataCategoryMap.get(view.getDataCategory().getValue()));
			}
		} else if (id.equals(COLUMN_VIEW_NAME)) {
			// Builds "schema"."qualifier/name" from the deployment schema. Either caught exception
			// is only logged, and the lookup then continues through the checks below and finally
			// the superclass.
			String tmp = ""; //$NON-NLS-1$
			IDeploymentSchemaService deploymentSchemaService = null;
			String deploymentSchemaName = null;
			try {
				deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(context.getConnection());
				deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(context.getConnection(),
						view.getNameQualifier());
				tmp = "\"" + deploymentSchemaName + "\"" + "."; //$NON-NLS-1$ //$NON-NLS-2$
				tmp = tmp + "\"" + view.getNameQualifier() + "/" + view.getName() + "\""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return tmp;
			} catch (InvalidInputException e1) {
				ViewUIActivator.getLogger().log("Invalid Input", e1.getCause()); //$NON-NLS-1$
			} catch (ConnectionException e) {
				String errorMsg = "Connection is null or closed while retrieving Deployment Schema"; //$NON-NLS-1$
				ViewUIActivator.getLogger().log(errorMsg, e.getCause());
			}
		}
		// This chain is separate from the one above, so it is reached by every id that did not
		// return earlier. The cache row is answered here only when the execution hints check
		// passes.
		if (checkerService.isFeatureSupported(context.getView().getExecutionHints(), 10)
				&& id.equals(CACHE)) {
			String cacheEnabled = ""; //$NON-NLS-1$
			if (view.getExecutionHints().isCacheEnabled()) {
				cacheEnabled = Messages.TRUE_XFLD;
			} else {
				cacheEnabled = Messages.FALSE_XFLD;
			}
			// The boolean rows pass the true or false label, which getComboSelection turns into
			// index 0 or 1 of BOOLEAN_VALUES.
			return getComboSelection(id, cacheEnabled);
		} else if (id.equals(DEPRECATE)) {
			String deprecated = ""; //$NON-NLS-1$
			if (view.isDeprecated()) {
				deprecated = Messages.TRUE_XFLD;
			} else {
				deprecated = Messages.FALSE_XFLD;
			}
			return getComboSelection(id, deprecated);
		} else if (id.equals(TRANSLATE)) {
			String deprecated = ""; //$NON-NLS-1$
			if (view.isTranslationRelevant()) {
				deprecated = Messages.TRUE_XFLD;
			} else {
				deprecated = Messages.FALSE_XFLD;
			}
			return getComboSelection(id, deprecated);
		} else if (id.equals(CACHE_INVALIDATION)) {
			// Same text-or-index split as the privileges row, keyed by the period value of the
			// execution hints.
			if (lockEditor && !(view instanceof DerivedColumnView)) {
				return cacheInvalidationsMap.get(view.getExecutionHints().getCacheInvalidationPeriod().getValue());
			} else {

				return getComboSelection(id, cacheInvalidationsMap.get(view.getExecutionHints().getCacheInvalidationPeriod()
						.getValue()));
			}
		}
		return super.getPropertyValue(id);
	}

	/**
	 * For combo rows, value is the selected index as an Integer. The client row ignores value and
	 * reads the combo text instead.
	 */
	@Override
	public void setPropertyValue(Object id, Object value) {

		Connection connection = null;
		String systemName = null;
		try {
			if (context != null) {
				connection = context.getConnection();
				systemName = context.getSystemName();
			}
		} catch (Exception ex) {
			ViewUIActivator.getLogger().log(ex.getMessage(), ex);
		}
		IEMFCompatibilityCheckerService checkerService = EMFCompatibilityCheckerService.getSystemService(systemName,
				connection);

		if (id.equals(ID_CLIENT)) {
			// Reads the text through the ComboBoxPropertyDescriptorEx built for the unlocked
			// editor, so this branch expects that descriptor.
			String combSelction = ((ComboBoxPropertyDescriptorEx) clinetDescriptor).getText();
			if (combSelction.equals(defaultClientValue)) {
				return;
			}
			defaultClientValue = combSelction;
			// Session means client dependent with no fixed client, while cross means not dependent
			// with no fixed client.
			if (SESSION_CLIENT.equals(combSelction)) {
				view.setClientDependent(true);
				view.unsetFixedClient();
			} else if (CROSS_CLIENT.equals(combSelction)) {
				view.setClientDependent(false);
				view.unsetFixedClient();
			} else {
				// Any other text is parsed as a short and accepted from 0 to 999. For example,
				// "042" sets fixed client 42 and marks the view client dependent, while "abc" or
				// "1200" opens an error dialog and leaves the model unchanged.
				boolean isNumber = false;
				short number = 0;
				try {
					number = Short.parseShort(combSelction);
					isNumber = true;
				} catch (NumberFormatException e) {
					isNumber = false;
				}
				if (!isNumber || number < 0 || number > 999) {
					MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTXT,
							Messages.CLIENT_VALUE_ERROR_MESSAGE_XMSG);
				} else {
					view.setFixedClient(number);
					view.setClientDependent(true);
				}
			}
			return;
		} else if (id.equals(APPLY_PRIVILEGES)) {
			// The index selects a label in applyPrivilegesValues, and that label's text picks the
			// PrivilegeType.
			Integer index = (Integer) value;
			if (applyPrivilegesValues[index].equals("")) {
				view.setApplyPrivilegeType(PrivilegeType.NONE);
			} else if (applyPrivilegesValues[index].equals(Messages.CLASSICAL_ANALYTIC_PRIVILEGES_XLST)) {
				view.setApplyPrivilegeType(PrivilegeType.ANALYTIC_PRIVILEGE);
			} else if (applyPrivilegesValues[index].equals(Messages.SQL_ANALYTIC_PRIVILEGES_XLST)) {
				view.setApplyPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
			}

		} else if (id.equals(DATA_CATEGORY)) {
			/*
			 * if the data category is changed to "Dimension" and the view is not yet "Dimension", show CONFIRMATION
			 * MSG for confirming data category.
			 * 
			 * After successfully confirmation:
			 * 
			 * - new data category will be set
			 * 
			 * - aggregation types of non-attribute elements will be set to "none" and currency conversion properties
			 * will be unset. - any restricted column will be deleted.
			 */

			Integer index = (Integer) value;
			// Default and cube apply at once and re-arm the confirmation for a later switch to
			// dimension.
			if (dataCategoryValues[index].equals("")) { //$NON-NLS-1$
				view.setDataCategory(DataCategory.DEFAULT);
				showConfirmation = true;
			} else if (dataCategoryValues[index].equals(DataCategory.CUBE.getName())) {
				view.setDataCategory(DataCategory.CUBE);
				showConfirmation = true;
			} else if (dataCategoryValues[index].equals(DataCategory.DIMENSION.getName())) {
				// Asks only when the view is not already dimension. If the user cancels, the
				// category stays as it was.
				if (!DataCategory.DIMENSION.equals(view.getDataCategory()) && showConfirmation) {
					showConfirmation = false;
					boolean confirm = MessageDialog.openConfirm(
							Display.getDefault().getActiveShell(),
							Messages.CONFIRM_DATA_CATEGORY_XTXT, Messages.CONFIRM_DATA_CATEGORY_DIMENSION_YMSG);
					if (confirm) {
						if (view.getDefaultNode().getElements() != null) {
							/*
							 * Storing all resticted column in temporary list, resticted elements will be deleted from
							 * the default node. Deleting resticted column is done in this way to avoid concurrent
							 * modification.
							 */
							List<Element> restrictedElements = new ArrayList<Element>();
							for (Element element : view.getDefaultNode().getElements()) {
								// The clean-up applies only to non-attribute elements. Restricted
								// columns are collected by a separate test below, whether or not
								// they are attributes.
								if (!Util.isAttribute(element)) {
									// Set Aggregation behavior to NONE
									element.setAggregationBehavior(AggregationBehavior.NONE);
									/*
									 * Unset - currency conversion + fixed currency + unit currency element
									 */
									element.setCurrencyConversion(null);
									element.setFixedCurrency(null);
									element.setUnitCurrencyElement(null);
									/*
									 * Unset Semantic type
									 */
									element.getInlineType().unsetSemanticType();
								}
								if (Util.isRestrictedColumn(element)) {
									restrictedElements.add(element);
								}
							}

							for (Element element : restrictedElements) {
								try {
									// A failed deletion is logged and the remaining restricted
									// columns are still deleted.
									view.getDefaultNode().deleteElement(element, null);
								} catch (DataModelException e) {
									ViewUIActivator.getLogger().log(e.getMessage(), e);
								}
							}
						}
						// The category is set only after the elements have been cleaned up.
						view.setDataCategory(DataCategory.DIMENSION);
					}
					// Re-armed whether the user confirmed or not.
					showConfirmation = true;
				}
			}
		} else if (checkerService.isFeatureSupported(context.getView().getExecutionHints(), 10)
				&& id.equals(CACHE)) {
			// Choosing false sets the flag to false and then calls unsetCacheEnabled, so the
			// attribute is cleared rather than left stored as false.
			if (BOOLEAN_VALUES[((Integer) value).intValue()].equalsIgnoreCase(Messages.TRUE_XFLD)) {
				view.getExecutionHints().setCacheEnabled(true);
			} else {
				view.getExecutionHints().setCacheEnabled(false);
				view.getExecutionHints().unsetCacheEnabled();
			}
		} else if (id.equals(DEPRECATE)) {
			if (BOOLEAN_VALUES[((Integer) value).intValue()].equalsIgnoreCase(Messages.TRUE_XFLD)) {
				view.setDeprecated(true);
			} else {
				view.setDeprecated(false);
			}
		} else if (id.equals(TRANSLATE)) {
			if (BOOLEAN_VALUES[((Integer) value).intValue()].equalsIgnoreCase(Messages.TRUE_XFLD)) {
				view.setTranslationRelevant(true);
			} else {
				view.setTranslationRelevant(false);
			}
		} else if (checkerService.isFeatureSupported(context.getView().getExecutionHints(), 10)
				&& id.equals(CACHE_INVALIDATION)) {
			Integer index = (Integer) value;
			// With the execution hints check passing, the first choice is transactional and maps
			// to period NONE.
			if (cacheInvalidationValues[index].equals(Messages.TRANSACTIONAL_XTXT)) {
				view.getExecutionHints().setCacheInvalidationPeriod(CacheInvalidationPeriod.NONE);
			} else if (cacheInvalidationValues[index].equals(Messages.HOURLY_XTXT)) {
				view.getExecutionHints().setCacheInvalidationPeriod(CacheInvalidationPeriod.HOURLY);
			} else if (cacheInvalidationValues[index].equals(Messages.DAILY_XTXT)) {
				view.getExecutionHints().setCacheInvalidationPeriod(CacheInvalidationPeriod.DAILY);
			}
		} else if (id.equals(CACHE_INVALIDATION)) {
			// Without the check, the first choice is the empty label and also maps to NONE; hourly
			// and daily map the same way in both branches.
			Integer index = (Integer) value;
			if (cacheInvalidationValues[index].equals("")) { //$NON-NLS-1$
				view.getExecutionHints().setCacheInvalidationPeriod(CacheInvalidationPeriod.NONE);
			} else if (cacheInvalidationValues[index].equals(Messages.HOURLY_XTXT)) {
				view.getExecutionHints().setCacheInvalidationPeriod(CacheInvalidationPeriod.HOURLY);
			} else if (cacheInvalidationValues[index].equals(Messages.DAILY_XTXT)) {
				view.getExecutionHints().setCacheInvalidationPeriod(CacheInvalidationPeriod.DAILY);
			}
		} else {
			super.setPropertyValue(id, value);
		}
	}

	/**
	 * Picks the choice array by id and scans it from the end for a case-insensitive match,
	 * stopping at index 0, so an unmatched label yields 0. For example, "Daily" in [Transactional,
	 * Hourly, Daily] gives 2. A null value or an unknown id gives null. When isEditable() is
	 * false, the label is returned instead of the index, except for cache invalidation and
	 * privileges on derived views.
	 */
	private Object getComboSelection(Object id, String value) {
		String[] items = null;
		if (value == null)
			return null;

		if (id.equals(APPLY_PRIVILEGES)) {
			items = applyPrivilegesValues;
		}
		if (DATA_CATEGORY.equals(id))
			items = dataCategoryValues;
		if (id.equals(CACHE) || id.equals(DEPRECATE) || id.equals(TRANSLATE))
			items = BOOLEAN_VALUES;
		if (CACHE_INVALIDATION.equals(id)) {
			items = cacheInvalidationValues;
		}
		if (items != null) {
			int i = items.length - 1;
			if (i > -1) {
				while (!value.equalsIgnoreCase(items[i]) && i > 0) {
					i--;
				}
				if (!isEditable()) {
					if ((!CACHE_INVALIDATION.equals(id)) || !(view instanceof DerivedColumnView)) {
						if ((!APPLY_PRIVILEGES.equals(id)) || !(view instanceof DerivedColumnView)) {
							return items[i];
						}
					}
				}
				return new Integer(i);
			}
		}

		return null;
	}

	private Integer getClientPropertyValue(String clientValue) {
		// Side effect: a preference default client of dynamic is rewritten as the session client
		// in the preference store.
		if (Messages.DYNAMIC_XLST.equalsIgnoreCase(ModelerBaseActivator.getDefault().getPreferenceStore()
				.getString(PreferenceConstants.DEFAULT_CLIENT_STRING))) {
			ModelerBaseActivator.getDefault().getPreferenceStore()
					.setValue(PreferenceConstants.DEFAULT_CLIENT_STRING, SESSION_CLIENT);
		}
		// Case-insensitive linear search. When the value is missing, updateClientArray rebuilds
		// the array with it, and the recursive call then finds it there.
		int i = 0;
		for (String client : clientArray) {
			if (client.equalsIgnoreCase(clientValue)) {
				return i;
			}
			i++;
		}
		updateClientArray(clientValue);

		return getClientPropertyValue(clientValue);
	}

	/**
	 * Rebuilds clientArray so that it contains clientValue, based on the current length. With 2
	 * entries the value is appended. With 4 entries the last slot is replaced. With 3 entries: if
	 * the value is the preference default, the array is kept as session, cross, preference; if the
	 * preference is session, the third slot becomes the value; otherwise both are kept. Example:
	 * [Session, Cross, "100"] with preference "100" and value "005" becomes [Session, Cross,
	 * "100", "005"].
	 */
	private void updateClientArray(String clientValue) {
		int length = clientArray.length;
		switch (length) {
		case 2:
			clientArray = new String[3];
			clientArray[0] = SESSION_CLIENT;
			clientArray[1] = CROSS_CLIENT;
			clientArray[2] = clientValue;
			break;

		case 3:
			if (clientValue.equalsIgnoreCase(ModelerBaseActivator.getDefault().getPreferenceStore()
					.getString(PreferenceConstants.DEFAULT_CLIENT_STRING))) {
				clientArray = new String[3];
				clientArray[0] = SESSION_CLIENT;
				clientArray[1] = CROSS_CLIENT;
				clientArray[2] = ModelerBaseActivator.getDefault().getPreferenceStore()
						.getString(PreferenceConstants.DEFAULT_CLIENT_STRING);

			} else if (SESSION_CLIENT.equalsIgnoreCase(ModelerBaseActivator.getDefault().getPreferenceStore()
					.getString(PreferenceConstants.DEFAULT_CLIENT_STRING))) {
				clientArray = new String[3];
				clientArray[0] = SESSION_CLIENT;
				clientArray[1] = CROSS_CLIENT;
				clientArray[2] = clientValue;
			} else {
				clientArray = new String[4];
				clientArray[0] = SESSION_CLIENT;
				clientArray[1] = CROSS_CLIENT;
				clientArray[2] = ModelerBaseActivator.getDefault().getPreferenceStore()
						.getString(PreferenceConstants.DEFAULT_CLIENT_STRING);
				clientArray[3] = clientValue;
			}
			break;
		case 4:
			clientArray = new String[4];
			clientArray[0] = SESSION_CLIENT;
			clientArray[1] = CROSS_CLIENT;
			clientArray[2] = ModelerBaseActivator.getDefault().getPreferenceStore()
					.getString(PreferenceConstants.DEFAULT_CLIENT_STRING);
			clientArray[3] = clientValue;
			break;
		}
		// Only the unlocked combo shows these labels, so it alone gets the new list.
		if (!lockEditor) {
			((ComboBoxPropertyDescriptorEx) clinetDescriptor).updateLabels(clientArray);
		}

	}

	/**
	 * Builds the starting client labels. The preference default client is added when it is neither
	 * session nor cross. The view's fixed client is added when the view has one, unless it is also
	 * the preference. It is added with String.valueOf, without the three-digit padding used by
	 * getDefaultClient. Example: fixed client 7 and preference "100" give [Session, Cross, "100",
	 * "7"].
	 */
	private String[] getClientArray() {
		String[] array = new String[2];
		array[0] = SESSION_CLIENT;
		array[1] = CROSS_CLIENT;
		// if default client is "Session" or "Cross"
		if (getDefaultClient().equalsIgnoreCase(SESSION_CLIENT) || getDefaultClient().equalsIgnoreCase(CROSS_CLIENT)) {
			if (ModelerBaseActivator.getDefault().getPreferenceStore()
					.getString(PreferenceConstants.DEFAULT_CLIENT_STRING).equalsIgnoreCase(SESSION_CLIENT)
					|| ModelerBaseActivator.getDefault().getPreferenceStore()
							.getString(PreferenceConstants.DEFAULT_CLIENT_STRING).equalsIgnoreCase(CROSS_CLIENT)) {
				array = new String[2];
				array[0] = SESSION_CLIENT;
				array[1] = CROSS_CLIENT;
			} else {
				array = new String[3];
				array[0] = SESSION_CLIENT;
				array[1] = CROSS_CLIENT;
				array[2] = ModelerBaseActivator.getDefault().getPreferenceStore()
						.getString(PreferenceConstants.DEFAULT_CLIENT_STRING);
			}

		} else {
			// if perfered client is already default client
			if (getDefaultClient().equalsIgnoreCase(
					ModelerBaseActivator.getDefault().getPreferenceStore()
							.getString(PreferenceConstants.DEFAULT_CLIENT_STRING))) {
				array = new String[3];
				array[0] = SESSION_CLIENT;
				array[1] = CROSS_CLIENT;
				array[2] = String.valueOf(getView().getFixedClient());

			} else {

				if (ModelerBaseActivator.getDefault().getPreferenceStore()
						.getString(PreferenceConstants.DEFAULT_CLIENT_STRING).equalsIgnoreCase(SESSION_CLIENT)
						|| ModelerBaseActivator.getDefault().getPreferenceStore()
								.getString(PreferenceConstants.DEFAULT_CLIENT_STRING).equalsIgnoreCase(CROSS_CLIENT)) {
					array = new String[3];

					array[0] = SESSION_CLIENT;
					array[1] = CROSS_CLIENT;
					array[2] = String.valueOf(getView().getFixedClient());
				} else {
					array = new String[4];
					array[0] = SESSION_CLIENT;
					array[1] = CROSS_CLIENT;
					array[2] = ModelerBaseActivator.getDefault().getPreferenceStore()
							.getString(PreferenceConstants.DEFAULT_CLIENT_STRING);
					array[3] = String.valueOf(getView().getFixedClient());
				}

			}

		}
		return array;
	}

	/**
	 * The view's current client as a label: a fixed client padded to three digits, for example 5
	 * as "005", otherwise the session or cross label depending on client dependency.
	 */
	private String getDefaultClient() {
		if (view.isSetFixedClient()) {
			return String.format("%03d", view.getFixedClient()); //$NON-NLS-1$
		} else if (view.isClientDependent()) {
			return Messages.SESSION_CLIENT_XLST;
		} else {
			return Messages.CROSS_CLIENT_XLST;
		}
	}

	/**
	 * Returns the inherited view field typed as a ColumnView.
	 */
	protected ColumnView getView() {
		return view;
	}
}
