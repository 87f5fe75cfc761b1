/*
 * Supplies the property sheet entries for a column view: it builds a list of property descriptors,
 * reads each property's current value from the view, its metadata and its execution hints, and
 * writes edits back inside a recorded command on the editing domain. The constructor first gathers
 * schema mappings from the context and turns them into display strings in schemaset, then builds
 * descriptors and loads metadata. As a result, the descriptor list is fixed by the lock state and
 * the server feature checks at construction time. Combo-backed values are returned as item text
 * when isEditable() is false and as an integer index otherwise, and setPropertyValue reads those
 * indices back against the same item arrays. The fields schemaMappingObjects and schemaset are
 * shared by the schema text, selection and lookup helpers, and both can grow while values are
 * read.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.IEMFCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.impl.ExecutionHintsImpl;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.properties.rowcount.RowCountColumnPropertyDescriptor;
import com.sap.ndb.studio.view.ui.properties.schema.SchemaTreePropertyDescriptor;
import com.sap.ndb.studio.view.ui.util.HistoryViewsUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class CalculationViewPropertySource extends ViewPropertySource {

	private static final String MULTI_DIMENSIONAL_REPORTING = Messages.MULTI_DIMENSIONAL_REPORTING_XFLD;

	private static final String DEFAULT_SCHEMA = Messages.DEFAULT_SCHEMA_XFLD;

	private static final String ID_RUN_WITH = Messages.RUN_WITH_XFLD;

	private static final String CREATED_BY = Messages.CREATED_BY_XFLD;

	private static final String CREATED_DATE = Messages.CREATED_DATE_XFLD;

	private static final String INVOKER_PRIVILEGES = Messages.INVOKERS_RIGHTS_XFLD;

	private static final String DEFINER_PRIVILEGES = Messages.DEFINERS_RIGHTS_XFLD;

	private static final String STATUS = Messages.STATUS_XFLD;

	private static final String EXECUTE_IN = Messages.EXECUTE_IN_XFLD;

	private static final String ALWAYS_AGGREGATE_RESULT = Messages.ALWAYS_AGGREGATE_RESULT_XFLD;

	/**
	 * Index 0 is definer and index 1 is invoker; getPropertyValue returns 1 for invoker privileges
	 * and setPropertyValue treats 1 as invoker, so this order must not change.
	 */
	private String[] runWith = { DEFINER_PRIVILEGES, INVOKER_PRIVILEGES };

	private static final String PARAMETER_CASE_SENSITIVE = Messages.PARAMETER_CASE_SENSITIVE_XFLD;

	/**
	 * Index 0 is the true text and index 1 the false text; setPropertyValue treats a selection as
	 * true only when it equals booleanValues[0].
	 */
	private static String[] booleanValues = { Messages.TRUE_XFLD,
			Messages.FALSE_XFLD };

	/**
	 * Index 0, the blank entry, stands for the calc engine and index 1 for the SQL engine,
	 * matching the texts in deploymentTypeMap and the branches in setPropertyValue.
	 */
	private static String[] executionEngineValues = { "", Messages.SQL_ENGINE_XFLD };

	/**
	 * Mappings from the context, adjusted by the constructor (trailing blank pair dropped, blank
	 * pair put first); getSchemaSelection can append entries whose physical name is "<missing>".
	 */
	private List<SchemaMappingObject> schemaMappingObjects;

	/**
	 * Combo items for the default schema when the schema tree is not used; item 0 is always the
	 * blank entry, and setPropertyValue receives indices into this list.
	 */
	private final ArrayList<String> schemaset;

	private static final String ID_HISTORY_ENABLED = Messages.HISTORY_ENABLED_XFLD;

	private static final String ID_HISTORY_PARAMETER = Messages.HISTORY_PARAMETER_XFLD;

	private IPropertyDescriptor historyEnabledDescriptor = null;

	private IPropertyDescriptor historyParameterDescriptor = null;

	/**
	 * Set the first time an invalid row counter name is rejected; while it is true,
	 * setPropertyValue neither shows the dialog again nor stores a row counter name.
	 */
	private boolean errorFlashed = false;

	/**
	 * Maps the preferred engine value to combo text; only keys 0 and 3 are filled, so any other
	 * engine value gives null, which getComboSelection passes back as null.
	 */
	private HashMap<Integer, String> deploymentTypeMap = new HashMap<Integer, String>();

	private static final String ID_DEFAULT_MEMBER = Messages.DEFAULT_MEMBER_XFLD;

	private static final String ID_ROW_COUNT_COLUMN = Messages.ROW_COUNT_COLUMN_XFLD;

	private static final String ID_VIEW_TYPE = Messages.TYPE_XFLD;

	private static final String PROPAGATE_INSTANTIATION = Messages.PROPAGATE_INSTANTIATION_XFLD;

	private static final String ANV_COMP_MODE = Messages.ANALYTICVIEW_COMPATIBILITY_MODE_XFLD;

	public CalculationViewPropertySource(ColumnView view, IViewContext context) {
		super(view, context);
		deploymentTypeMap.put(0, "");
		deploymentTypeMap.put(3, Messages.SQL_ENGINE_XFLD);

		// The schema tree works on authoring schemas, while the combo is filled from the relevant
		// schemas.
		if (Util.isSchemaSelectionTreeSupported(context)) {
			this.schemaMappingObjects = context.getAuthoringSchemas();
		} else {
			this.schemaMappingObjects = context.getRelevantSchemas();
		}

		schemaset = new ArrayList<String>();
		// schemaset is new and empty here, so the blank entry always becomes item 0 and gives the
		// combo a "no schema" choice.
		if (schemaset.size() == 0) {
			schemaset.add("");
		}

		if (schemaMappingObjects != null && schemaMappingObjects.size() > 0) {
			// A trailing mapping with both names empty is dropped before the list is used.
			SchemaMappingObject lastSmObj = schemaMappingObjects.get(schemaMappingObjects.size() - 1);
			if (lastSmObj.getAuthoringSchemaName().isEmpty() && lastSmObj.getPhysicalSchemaName().isEmpty()) {
				schemaMappingObjects.remove(lastSmObj);
			}

			for (SchemaMappingObject smObj : schemaMappingObjects) {
				// Only mappings with both names set become combo items, using toString(), which is
				// also the text that getPhysicalSchema later matches against.
				if (smObj.getAuthoringSchemaName().isEmpty() || smObj.getPhysicalSchemaName().isEmpty()) {
					// Do nothing
				} else {
					schemaset.add(smObj.toString());
				}
			}
			// Puts a blank mapping at the front unless the first one already has an empty
			// authoring name, so the list starts with an empty pair.
			if (schemaMappingObjects.size() > 0 && !schemaMappingObjects.get(0).getAuthoringSchemaName().equals("")) {
				schemaMappingObjects.add(0, new SchemaMappingObject("", ""));
			}
		}
		// Descriptors must come after schemaset is filled, because the default schema combo copies
		// its items from it.
		initializePropertyDescriptors();
		loadMetaData();
	}

	/**
	 * Adds this view's entries to the inherited descriptor list: read-only plain descriptors when
	 * the editor is locked, editors (combo, text, schema tree, row count) otherwise, with
	 * script-based views getting run-with and case-sensitivity entries instead of the engine and
	 * aggregation ones.
	 */
	private void initializePropertyDescriptors() {

		boolean isAlwaysResultFeatureEnabled = false;
		boolean isRowStarCountEnabled = false;
		boolean isPropagateInstantiationSupported = false;
		// If the feature service or any check fails, the error is logged and the flags keep the
		// values already set, so entries whose flag is still false are left out.
		try {
			IEMFCompatibilityCheckerService systemService = EMFCompatibilityCheckerService
					.getSystemService(context.getSystemName(), context.getConnection());
			isAlwaysResultFeatureEnabled = systemService.isFeatureSupported(ViewFactory.eINSTANCE.createExecutionHints(),
					6);
			isRowStarCountEnabled = systemService.isFeatureSupported(context.getView().getExecutionHints(),
					2);
			isPropagateInstantiationSupported = systemService.isFeatureSupported(context.getView().getExecutionHints(),
					14);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		// A plain PropertyDescriptor has no cell editor, so every entry added in this branch is
		// shown read-only.
		if (lockEditor) {
			if (!Util.isDataCategorySupported(context)) {
				descriptors.add(new PropertyDescriptor(MULTI_DIMENSIONAL_REPORTING, MULTI_DIMENSIONAL_REPORTING));
			}
			// Inserting at position 5 requires the inherited list to already hold at least five
			// entries, otherwise add throws IndexOutOfBoundsException.
			descriptors.add(5, new PropertyDescriptor(DEFAULT_SCHEMA, DEFAULT_SCHEMA));
			descriptors.add(new PropertyDescriptor(CREATED_BY, CREATED_BY));
			descriptors.add(new PropertyDescriptor(CREATED_DATE, CREATED_DATE));
			descriptors.add(new PropertyDescriptor(STATUS, STATUS));

			if (Util.isScriptBasedCalculationView(view)) {
				descriptors.add(new PropertyDescriptor(ID_RUN_WITH, ID_RUN_WITH));
				descriptors.add(new PropertyDescriptor(PARAMETER_CASE_SENSITIVE, PARAMETER_CASE_SENSITIVE));
			} else {
				descriptors.add(new PropertyDescriptor(EXECUTE_IN, EXECUTE_IN));
				if (isAlwaysResultFeatureEnabled) {
					descriptors.add(new PropertyDescriptor(ALWAYS_AGGREGATE_RESULT, ALWAYS_AGGREGATE_RESULT));
				}
				descriptors.add(new PropertyDescriptor(ID_DEFAULT_MEMBER, ID_DEFAULT_MEMBER));
				if (isRowStarCountEnabled) {
					descriptors.add(new PropertyDescriptor(ID_ROW_COUNT_COLUMN, ID_ROW_COUNT_COLUMN));
				}
				if(isPropagateInstantiationSupported ){
					descriptors.add(new ComboBoxPropertyDescriptor(
							PROPAGATE_INSTANTIATION, PROPAGATE_INSTANTIATION, BOOLEAN_VALUES));
				}
				descriptors.add(new ComboBoxPropertyDescriptor(
						ANV_COMP_MODE, ANV_COMP_MODE, BOOLEAN_VALUES));
			}
			if (Util.isSP8UIFeatureSupported()) {
				descriptors.add(new PropertyDescriptor(ID_HISTORY_ENABLED, ID_HISTORY_ENABLED));
				descriptors.add(new PropertyDescriptor(ID_HISTORY_PARAMETER, ID_HISTORY_PARAMETER));
			}
		} else {
			if (!Util.isDataCategorySupported(context)) {
				descriptors.add(new ComboBoxPropertyDescriptor(MULTI_DIMENSIONAL_REPORTING, MULTI_DIMENSIONAL_REPORTING,
						booleanValues));
			}
			if (Util.isSchemaSelectionTreeSupported(context)) {
				descriptors.add(5, new SchemaTreePropertyDescriptor(DEFAULT_SCHEMA, DEFAULT_SCHEMA, context));
			} else {
				// The items are copied from schemaset at this point, so combo indices match
				// schemaset positions as built by the constructor.
				descriptors.add(5, new ComboBoxPropertyDescriptor(DEFAULT_SCHEMA, DEFAULT_SCHEMA, schemaset
						.toArray(new String[schemaset.size()])));
			}

			descriptors.add(new PropertyDescriptor(CREATED_BY, CREATED_BY));
			descriptors.add(new PropertyDescriptor(CREATED_DATE, CREATED_DATE));
			descriptors.add(new PropertyDescriptor(STATUS, STATUS));

			if (Util.isScriptBasedCalculationView(view)) {
				// True comes first here, which is why case sensitivity uses index 0 for true,
				// unlike run-with, where index 1 means invoker.
				String[] labelsArray = { Messages.TRUE_SMALL_XLST, Messages.FALSE_SMALL_XLST };
				descriptors.add(new ComboBoxPropertyDescriptor(ID_RUN_WITH, ID_RUN_WITH, runWith));
				descriptors.add(new ComboBoxPropertyDescriptor(PARAMETER_CASE_SENSITIVE, PARAMETER_CASE_SENSITIVE,
						labelsArray));
			} else {
				descriptors.add(new ComboBoxPropertyDescriptor(EXECUTE_IN, EXECUTE_IN, executionEngineValues));
				if (isAlwaysResultFeatureEnabled) {
					descriptors.add(new ComboBoxPropertyDescriptor(ALWAYS_AGGREGATE_RESULT, ALWAYS_AGGREGATE_RESULT,
							booleanValues));
				}
				// The default member can be typed only for dimension views; for other data
				// categories it is shown read-only.
				if (DataCategory.DIMENSION.equals(view.getDataCategory())) {
					descriptors.add(new TextPropertyDescriptor(ID_DEFAULT_MEMBER, ID_DEFAULT_MEMBER));
				} else {
					descriptors.add(new PropertyDescriptor(ID_DEFAULT_MEMBER, ID_DEFAULT_MEMBER));
				}
				if (isRowStarCountEnabled) {
					descriptors.add(new RowCountColumnPropertyDescriptor(ID_ROW_COUNT_COLUMN, ID_ROW_COUNT_COLUMN,
							context));
				}
				if(isPropagateInstantiationSupported ){
					descriptors.add(new ComboBoxPropertyDescriptor(
							PROPAGATE_INSTANTIATION, PROPAGATE_INSTANTIATION, BOOLEAN_VALUES));
				}
				descriptors.add(new ComboBoxPropertyDescriptor(
						ANV_COMP_MODE, ANV_COMP_MODE, BOOLEAN_VALUES));
			}
			if (Util.isSP8UIFeatureSupported()) {
				historyEnabledDescriptor = new ComboBoxPropertyDescriptor(ID_HISTORY_ENABLED, ID_HISTORY_ENABLED,
						booleanValues);

				// The history parameter gets a combo of input parameter names only if history is
				// already enabled when the descriptors are built; otherwise it stays read-only.
				if (!view.isHistoryEnabled()) {
					historyParameterDescriptor = new PropertyDescriptor(ID_HISTORY_PARAMETER, ID_HISTORY_PARAMETER);
				} else {
					String[] allInputParameters = HistoryViewsUtil.getAllInputParameterNamesAsArray(view);
					historyParameterDescriptor = new ComboBoxPropertyDescriptor(ID_HISTORY_PARAMETER,
							ID_HISTORY_PARAMETER, allInputParameters);
				}

				descriptors.add(historyEnabledDescriptor);
				descriptors.add(historyParameterDescriptor);
			}
		}
		// The view type entry is always added last, whether or not the editor is locked.
		descriptors.add(new PropertyDescriptor(ID_VIEW_TYPE, ID_VIEW_TYPE));
	}

	@Override
	public Object getPropertyValue(Object id) {
		// Metadata may be absent; created-by, created-date and status then show as empty text.
		if (CREATED_BY.equals(id)) {
			if (metadata != null && metadata.getCreatedBy() != null) {
				return metadata.getCreatedBy();
			} else {
				return "";
			}
		} else if (CREATED_DATE.equals(id)) {
			if (metadata != null && metadata.getCreatedAt() != null) {
				return metadata.getCreatedAt();
			} else {
				return "";
			}
		} else if (STATUS.equals(id)) {
			if (metadata != null && metadata.getStatus() != null) {
				// Capitalises only the first letter of the status text, e.g. "XYZ" becomes "Xyz".
				String camelCaseStatus = metadata.getStatus().toString().substring(0, 1).toUpperCase();
				camelCaseStatus += metadata.getStatus().toString().substring(1).toLowerCase();
				return camelCaseStatus;
			} else {
				return "";
			}
		} else if (id.equals(EXECUTE_IN)) {
			if (lockEditor) {
				// The engine value is mapped to its combo text; e.g. value 3 gives the SQL text,
				// which getComboSelection turns into index 1.
				return deploymentTypeMap.get(view.getExecutionHints().getPreferredEngine().getValue());
			} else {
				return getComboSelection(id, deploymentTypeMap.get(view.getExecutionHints().getPreferredEngine()
						.getValue()));
			}
		} else if (ID_RUN_WITH.equals(id)) {
			if (lockEditor) {
				// When locked, the raw boolean is shown; otherwise the index follows runWith
				// order, with 1 for invoker.
				return getView().getExecutionHints().isRunWithInvokerPrivileges();
			} else {
				boolean value = getView().getExecutionHints().isRunWithInvokerPrivileges();
				if (value) {
					return new Integer(1);
				} else {
					return new Integer(0);
				}
			}
		} else if (id.equals(PARAMETER_CASE_SENSITIVE)) {
			if (lockEditor) {
				// The locked branch reports whether the flag is set in the model, not its value.
				return getView().isSetScriptParametersCaseSensitive();
			} else {
				boolean value = getView().isScriptParametersCaseSensitive();

				// The index is inverted relative to the boolean because labelsArray lists true
				// first.
				if (value) {
					return new Integer(0);
				} else {
					return new Integer(1);
				}
			}
		} else if (id.equals(PROPAGATE_INSTANTIATION)) {
			String valueText = "";
			if (this.view.getExecutionHints().isPropagateInstantiation()) {
				valueText = Messages.TRUE_XFLD;
			} else {
				valueText = Messages.FALSE_XFLD;
			}
			return getComboSelection(id, valueText);
		} else if (id.equals(ANV_COMP_MODE)) {
			String valueText = "";
			if (this.view.getExecutionHints().isAnalyticViewCompatibilityMode()) {
				valueText = Messages.TRUE_XFLD;
			} else {
				valueText = Messages.FALSE_XFLD;
			}
			return getComboSelection(id, valueText);
		} else if (id.equals(MULTI_DIMENSIONAL_REPORTING)) {
			ColumnView view = getView();
			// Multidimensional reporting reads as true only for the cube data category.
			if (DataCategory.CUBE.equals(view.getDataCategory())) {

				return getComboSelection(id, Messages.TRUE_XFLD);
			} else {

				return getComboSelection(id, Messages.FALSE_XFLD);
			}
		} else if (id.equals(DEFAULT_SCHEMA)) {
			SchemaMappingBasedObject defaultSchema = getView().getDefaultSchema();
			// The schema tree takes display text directly, and no default schema shows as blank.
			if (Util.isSchemaSelectionTreeSupported(context)) {
				if (defaultSchema == null) {
					return "";
				} else {
					String physicalSchemaName = defaultSchema.getPhysicalSchemaName();
					String authoringSchemaName = defaultSchema.getSchemaName();
					SchemaMappingObject schemaMappingObject = new SchemaMappingObject(authoringSchemaName,
							physicalSchemaName);
					String text = getSchemaText(schemaMappingObject);
					return text;
				}
			} else {
				if (defaultSchema != null) {
					String physicalSchemaName = defaultSchema.getPhysicalSchemaName();
					String authoringSchemaName = defaultSchema.getSchemaName();
					SchemaMappingObject schemaMappingObject = new SchemaMappingObject(authoringSchemaName,
							physicalSchemaName);
					String text = getSchemaText(schemaMappingObject);
					// The text is added to schemaset first so that getSchemaSelection can find it
					// and return its position.
					if (schemaset != null && !schemaset.contains(text)) {
						schemaset.add(text);
					}
					return getSchemaSelection(text);
				} else {
					// With no default schema, a blank string is shown when not editable, and -1
					// (no combo selection) otherwise.
					if (!isEditable()) {
						return " ";
					} else {
						return -1;
					}
				}
			}
		} else if (id.equals(ALWAYS_AGGREGATE_RESULT)) {
			ColumnView view = getView();
			if (view.getExecutionHints().isAlwaysAggregateResult()) {
				return getComboSelection(id, Messages.TRUE_XFLD);
			} else {
				return getComboSelection(id, Messages.FALSE_XFLD);
			}
		} else if (id.equals(ID_DEFAULT_MEMBER)) {
			String defaultMember = view.getDefaultMember();
			if (defaultMember == null) {
				return "";
			}
			return defaultMember;
		} else if (id.equals(ID_ROW_COUNT_COLUMN)) {
			String rowCountName = view.getExecutionHints().getRowCounterName();
			if (rowCountName == null) {
				return "";
			}
			return rowCountName;
		} else if (id.equals(ID_VIEW_TYPE)) {
			return getView().getDimensionType().getName();
		} else if (id.equals(ID_HISTORY_ENABLED)) {
			String historyEnabled = "";
			if (view.isHistoryEnabled()) {
				historyEnabled = Messages.TRUE_XFLD;
			} else {
				historyEnabled = Messages.FALSE_XFLD;
			}
			return getComboSelection(id, historyEnabled);
		} else if (id.equals(ID_HISTORY_PARAMETER)) {
			// With history enabled but no parameter chosen, the first combo item is selected.
			if (view.isHistoryEnabled()) {
				if (view.getHistoryParameter() != null) {
					return getComboSelection(id, view.getHistoryParameter().getName());
				}
				return 0;
			} else {
				// When history is off, a non-null descriptor gives blank text; a null descriptor
				// falls through to the inherited lookup.
				if (historyParameterDescriptor instanceof PropertyDescriptor) {
					return "";
				} else if (historyParameterDescriptor instanceof ComboBoxPropertyDescriptor) {
					return 0;
				}

			}
		}
		return super.getPropertyValue(id);
	}

	/**
	 * Finds the position of a text among the items of the combo that belongs to id, returning the
	 * item text when not editable and its Integer index otherwise; a null value (e.g. an unmapped
	 * engine value) gives null.
	 */
	private Object getComboSelection(Object id, String value) {
		String[] items = null;

		if (value == null) {
			return null;
		}

		if (MULTI_DIMENSIONAL_REPORTING.equals(id) || ALWAYS_AGGREGATE_RESULT.equals(id)
				|| id.equals(ID_HISTORY_ENABLED)) {
			items = booleanValues;
		}

		if (EXECUTE_IN.equals(id)) {
			items = executionEngineValues;
		}
		
		if (PROPAGATE_INSTANTIATION.equals(id)) {
			items = BOOLEAN_VALUES;
		}
		
		if (ANV_COMP_MODE.equals(id)) {
			items = BOOLEAN_VALUES;
		}

		if (id.equals(ID_HISTORY_PARAMETER)) {
			// The items are rebuilt from the view's current input parameters on each call, so the
			// index follows the present parameter order.
			String[] allInputParameters = HistoryViewsUtil.getAllInputParameterNamesAsArray(view);
			items = allInputParameters;
		}

		// Scans from the last item down, ignoring case, and stops at index 0 even without a match,
		// so an unknown text selects item 0; e.g. for booleanValues and the false text, i starts
		// at 1 and matches at once.
		int i = items.length - 1;
		if (i > -1) {
			while (!value.equalsIgnoreCase(items[i]) && i > 0) {
				i--;
			}

			if (!isEditable()) {
				return items[i];
			} else {
				return new Integer(i);
			}
		} else {
			// combo has no items
			return null;
		}
	}

	@Override
	public void setPropertyValue(final Object id, final Object value) {
		if (getEditingDomain() != null) {
			getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

				@Override
				protected void doExecute() {
					ColumnView view = getView();
					if (id.equals(MULTI_DIMENSIONAL_REPORTING)) {
						String strValue = null;
						// Index 0 (true) makes the view a cube; any other index resets it to the
						// default data category.
						strValue = booleanValues[((Integer) value).intValue()];

						if (booleanValues[0].equals(strValue)) {
							view.setDataCategory(DataCategory.CUBE);
						} else {
							view.setDataCategory(DataCategory.DEFAULT);
						}
					} else {
						if (id.equals(ID_RUN_WITH)) {
							if (((Integer) value).intValue() == 1) {
								getView().getExecutionHints().setRunWithInvokerPrivileges(true);
							} else {
								getView().getExecutionHints().setRunWithInvokerPrivileges(false);
							}
						} else {
							if (id.equals(PARAMETER_CASE_SENSITIVE)) {
								// A confirmation box opens before the change; any answer except
								// Yes leaves the case sensitivity unchanged.
								final Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
										.getShell();
								MessageBox messageBox = new MessageBox(parentShell, SWT.ICON_WARNING | SWT.YES | SWT.NO);
								messageBox.setText(PARAMETER_CASE_SENSITIVE);
								messageBox.setMessage(Messages.CONFIRM_CHANGE_IN_CASE_SENSITIVITY_YMSG);
								int rc = messageBox.open();

								if (rc != SWT.YES) {
									return;
								} else {
									// Index 0 is the true label in labelsArray, so it turns case
									// sensitivity on.
									if (((Integer) value).intValue() == 0) {
										getView().setScriptParametersCaseSensitive(true);
									} else {
										getView().setScriptParametersCaseSensitive(false);
									}
								}
							} else {
								if (id.equals(DEFAULT_SCHEMA)) {

									if (Util.isSchemaSelectionTreeSupported(context)) {
										// The schema tree descriptor's value is handled by the
										// inherited setter.
										CalculationViewPropertySource.super.setPropertyValue(id, value);
									} else {
										// value is an index into schemaset
										if (((Integer) value).intValue() == -1) {
											return;
										}

										SchemaMappingBasedObject defaultSchema = getView().getDefaultSchema();

										// The index picks the display text from schemaset, and
										// that text is turned back into a mapping;
										// getPhysicalSchema never returns null.
										SchemaMappingObject seectedSchemaMappingObj = getPhysicalSchema(schemaset.get((Integer) value));

										// An existing default schema object is updated in place
										// rather than replaced.
										if (defaultSchema != null) {
											if (seectedSchemaMappingObj != null) {
												defaultSchema.setSchemaName(seectedSchemaMappingObj
														.getAuthoringSchemaName());
												defaultSchema.setPhysicalSchemaName(seectedSchemaMappingObj
														.getPhysicalSchemaName());
											}
											return;
										} else {
											SchemaMappingBasedObject schemaObj = BaseFactory.eINSTANCE
													.createSchemaMappingBasedObject();
											if (seectedSchemaMappingObj != null) {
												schemaObj.setSchemaName(seectedSchemaMappingObj
														.getAuthoringSchemaName());
												schemaObj.setPhysicalSchemaName(seectedSchemaMappingObj
														.getPhysicalSchemaName());
											}
											getView().setDefaultSchema(schemaObj);
											return;
										}
									}

								} else if (id.equals(EXECUTE_IN)) {
									Integer index = (Integer) value;
									// The blank entry selects the calc engine and the SQL text
									// selects the SQL engine.
									if (executionEngineValues[index.intValue()].equals("")) {
										view.getExecutionHints().setPreferredEngine(ColumnEngine.CALC);
									} else if (executionEngineValues[index.intValue()].equals(Messages.SQL_ENGINE_XFLD)) {
										view.getExecutionHints().setPreferredEngine(ColumnEngine.SQL);
									}
								} else if (id.equals(ALWAYS_AGGREGATE_RESULT)) {
									String strValue = null;
									strValue = booleanValues[((Integer) value).intValue()];

									if (booleanValues[0].equals(strValue)) {
										view.getExecutionHints().setAlwaysAggregateResult(true);
									} else {
										view.getExecutionHints().setAlwaysAggregateResult(false);
									}
								} else if (id.equals(ID_DEFAULT_MEMBER)) {
									// Empty text clears the default member instead of storing an
									// empty string.
									if ("".equals((String) value)) {
										view.setDefaultMember(null);
									} else {
										view.setDefaultMember((String) value);
									}
								} else if (id.equals(ID_ROW_COUNT_COLUMN)) {
									// Empty text unsets the row counter feature on the hints
									// implementation instead of storing an empty name.
									if ("".equals((String) value) && view.getExecutionHints() instanceof ExecutionHintsImpl) {
										((ExecutionHintsImpl) view.getExecutionHints()).eUnset(2);
									} else {

										Shell shell = ViewUIActivator.getDefault().getWorkbench()
												.getActiveWorkbenchWindow().getShell();
										boolean isValidText = true;

										// The modeler preference chooses between the Unicode
										// character check and the alphanumeric name pattern.
										boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault()
												.getPreferenceStore().getBoolean("Allow Unicode characters");

										// A null value skips validation and, unless errorFlashed
										// is set, is stored as it is.
										if ((String) value != null) {
											if (isUnicodeCharAllowed) {
												isValidText = TextValidationUtil
														.checkValidUnicodeChar((String) value);
											} else {
												isValidText = ResourceValidator.INSTANCE
														.validateAlphanumericName_Pattern((String) value, null, null);
											}
										}

										if (!isValidText && !errorFlashed) {
											errorFlashed = true;
											MessageDialog.openError(shell, Messages.RENAME_XFLD,
													Messages.ERROR_OBJECT_XMSG);
										} else if (!errorFlashed) {
											view.getExecutionHints().setRowCounterName((String) value);
										}
									}
								} else if (id.equals(ID_HISTORY_ENABLED)) {
									if (booleanValues[((Integer) value).intValue()].equalsIgnoreCase(Messages.TRUE_XFLD)) {
										view.setHistoryEnabled(true);
									} else {
										view.setHistoryEnabled(false);
									}
								} else if (id.equals(ID_HISTORY_PARAMETER)) {
									// -1 means no combo selection and leaves the history parameter
									// unchanged.
									if (((Integer) value).intValue() == -1) {
										return;
									}

									// The index is resolved against the view's input parameters by
									// position, matching the combo built from
									// getAllInputParameterNamesAsArray.
									Parameter parameter = HistoryViewsUtil.getInputParameterFromPosition(
											((Integer) value), view);
									view.setHistoryParameter(parameter);
								} else if(id.equals(PROPAGATE_INSTANTIATION)) {
									if (BOOLEAN_VALUES[((Integer) value).intValue()].equalsIgnoreCase(Messages.TRUE_XFLD)) {
										view.getExecutionHints().setPropagateInstantiation(true);
									} else {
										// False is both set and then unset, so the feature is no
										// longer marked as set in the model.
										view.getExecutionHints().setPropagateInstantiation(false);
										view.getExecutionHints().unsetPropagateInstantiation();
									}
								} else if (id.equals(ANV_COMP_MODE)) {
									if (BOOLEAN_VALUES[((Integer) value).intValue()].equalsIgnoreCase(Messages.TRUE_XFLD)) {
										view.getExecutionHints().setAnalyticViewCompatibilityMode(true);
									} else {
										// As with propagate instantiation, false is stored as an
										// unset attribute.
										view.getExecutionHints().setAnalyticViewCompatibilityMode(false);
										view.getExecutionHints().unsetAnalyticViewCompatibilityMode();
									}
								} else {

									// Any other id is handled by the inherited setter within the
									// same command.
									CalculationViewPropertySource.super.setPropertyValue(id, value);
								}
							}
						}
					}
				}
			});
		}
	}

	/**
	 * Builds the combo text for a mapping, e.g. authoring "A" and physical "B" found in the list
	 * gives "A (B)", a listed pair with equal names gives "A", an unlisted pair whose authoring
	 * name is also unlisted gives "A (<missing>)", and an unlisted pair with a listed authoring
	 * name gives "A"; a null mapping or authoring name gives "".
	 */
	private String getSchemaText(SchemaMappingObject schemaForConvertion) {
		String fullSchemaText = "";
		if (schemaForConvertion != null) {
			String authoringSchemaName = schemaForConvertion.getAuthoringSchemaName();

			if (authoringSchemaName != null) {
				String physicalSchema = getPhysicalFromAuthoringSchema(authoringSchemaName,
						schemaForConvertion.getPhysicalSchemaName());

				if (physicalSchema != null && !physicalSchema.equals(authoringSchemaName)) {
					fullSchemaText = authoringSchemaName + " (" + physicalSchema + ")";
				} else if (physicalSchema == null && !isAuthoringSchemaExists(authoringSchemaName)) {
					fullSchemaText = authoringSchemaName + " (<missing>)";
				} else {
					fullSchemaText = authoringSchemaName;
				}
			}
		}
		return fullSchemaText;
	}

	/**
	 * Returns the physical name only when a mapping matches both names exactly, so the result is
	 * either physicalSchemaFromModel or null.
	 */
	private String getPhysicalFromAuthoringSchema(final String authoringSchemaName, String physicalSchemaFromModel) {
		String physicalSchemaName = null;
		if (schemaMappingObjects != null && schemaMappingObjects.size() > 0) {
			for (SchemaMappingObject schemaMappingObject : schemaMappingObjects) {
				if (schemaMappingObject.getAuthoringSchemaName().equals(authoringSchemaName)
						&& schemaMappingObject.getPhysicalSchemaName().equals(physicalSchemaFromModel)) {
					physicalSchemaName = schemaMappingObject.getPhysicalSchemaName();
					break;
				}
			}
		}
		return physicalSchemaName;
	}

	/**
	 * True when any mapping has exactly this authoring name, regardless of its physical name.
	 */
	private boolean isAuthoringSchemaExists(final String authoringSchemaName) {
		if (schemaMappingObjects != null && schemaMappingObjects.size() > 0) {
			for (SchemaMappingObject schemaMappingObject : schemaMappingObjects) {
				if (schemaMappingObject.getAuthoringSchemaName().equals(authoringSchemaName)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Turns combo text back into a mapping: first by a case-insensitive match against each
	 * mapping's toString(), otherwise by parsing the text.
	 */
	private SchemaMappingObject getPhysicalSchema(String schemaName) {
		SchemaMappingObject schemaMappingObject = null;
		search: {
			List<SchemaMappingObject> schemaMappingObjectsNew = null;
			if (schemaMappingObjects != null) {
				schemaMappingObjectsNew = schemaMappingObjects;

				for (SchemaMappingObject smObj : schemaMappingObjectsNew) {
					if (smObj.toString().equalsIgnoreCase(schemaName)) {
						schemaMappingObject = smObj;
						break search;
					}
				}
			}
		}

		if (schemaMappingObject == null) {
			// For text such as "A (B)", everything before the space that precedes "(" becomes both
			// names, giving "A"/"A"; text without "(" gives a mapping with both names empty.
			SchemaMappingObject smMappingObject = new SchemaMappingObject("", "");
			if (schemaName != null) {
				if (schemaName.contains("(")) {
					String substring = schemaName.substring(0, schemaName.indexOf("(") - 1);
					smMappingObject.setAuthoringSchemaName(substring);
					smMappingObject.setPhysicalSchemaName(substring);
				}
			}
			schemaMappingObject = smMappingObject;
		}
		return schemaMappingObject;
	}

	/**
	 * Returns the position of the text in schemaset, ignoring case, as text when not editable or
	 * as an Integer index otherwise.
	 */
	private Object getSchemaSelection(String schemaName) {
		int i = 0;
		for (String schemaItem : schemaset) {

			if (schemaItem.equalsIgnoreCase(schemaName)) {

				if (!isEditable()) {
					return schemaItem.toString();
				} else {
					return new Integer(i);
				}
			}
			i++;
		}
		// When the text is not in schemaset and has the "name (x)" form, a mapping with the
		// authoring part and a "<missing>" physical name is appended to schemaMappingObjects
		// before -1 is returned.
		if (schemaMappingObjects != null) {
			SchemaMappingObject smMappingObject = new SchemaMappingObject("", "");
			if (schemaName != null) {
				if (schemaName.contains("(")) {
					String substring = schemaName.substring(0, schemaName.indexOf("(") - 1);
					smMappingObject.setAuthoringSchemaName(substring);
					smMappingObject.setPhysicalSchemaName("<missing>");
					schemaMappingObjects.add(smMappingObject);
				}		
			}
		}
		// otherwise it is initial value -1
		return new Integer(-1);
	}
}
