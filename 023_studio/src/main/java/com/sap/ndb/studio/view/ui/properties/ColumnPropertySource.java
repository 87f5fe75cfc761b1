/*
 * Builds the Eclipse properties-view rows for a column of a view node, supplies what each row
 * shows, and writes edits back to the model. The constructor fixes the read-only state and builds
 * the descriptor list once through initProperties. It also captures the active editor's details
 * viewer, which the filter row reads later. getPropertyValue and setPropertyValue dispatch on the
 * descriptor id. Editable combo rows exchange Integer indices into the label arrays:
 * getComboSelection and getBoolenComboSelection turn a model value into an index, and
 * setPropertyValue turns an index back through array lookup and getAggregationType. Model changes
 * run as RecordingCommands on the editing domain's command stack, and ids not handled here go to
 * the superclass.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.IEMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class ColumnPropertySource extends ElementPropertySource {

	/**
	 * Each descriptor id is also its localized display label, so the id checks in getPropertyValue
	 * and setPropertyValue compare against these label strings.
	 */
	private static final String ID_AGGREGATION_TYPE = Messages.ENGINE_AGGREGATION_BEHAVIOUR_XFLD;
	private static final String KEEP_FLAG = Messages.KEEPFLAG_XFLD;
	private static final String TRANSPARENT_FLAG = Messages.TRANSPARENT_FLAG_XFLD;
	private static final String ID_MEASURE_TYPE = Messages.SEMANTIC_TYPE_PROPS_XFLD;
	private static final String ID_FILTER = Messages.FILTER_XTXT;

	private boolean readOnly;
	/**
	 * Combo rows store positions in this array, so setPropertyValue and getComboSelection must
	 * read the same array for an index to mean the same behavior. Index 0 is the empty label,
	 * which getAggregationType maps to NONE.
	 */
	private String[] aggregationTypes = { "", Messages.SUM_XFLD, Messages.MIN_XFLD, Messages.MAX_XFLD, Messages.COUNT_XFLD };
	/**
	 * Same list without SUM, used for string-typed columns; index 1 here means MIN, while in the
	 * default list it means SUM.
	 */
	private String[] aggTypes_nonNumeric = { "", Messages.MIN_XFLD, Messages.MAX_XFLD, Messages.COUNT_XFLD };
	/**
	 * Index 0 is TRUE and index 1 is FALSE; the flag setters treat index 0 as true and any other
	 * accepted index as false.
	 */
	private static String[] booleanValues = { Messages.TRUE_XFLD, Messages.FALSE_XFLD };

	/**
	 * Stays null when there is no active page or the active editor is not a ViewMultiPageEditor;
	 * the filter row then falls through to the superclass.
	 */
	private DetailsViewer viewer;

	public ColumnPropertySource(Element element, boolean readOnly, IViewContext context) {
		super(element, readOnly, context);
		this.readOnly = readOnly;

		//element proxy is always read-only
		if (element instanceof ElementProxy) {
			// Only this class's copy is forced to true; the superclass constructor already
			// received the caller's readOnly value.
			this.readOnly = true;
		}
		// Runs before viewer is assigned, which works because initProperties never reads viewer.
		initProperties();
		// The viewer comes from whichever editor is active when this source is constructed.
		IWorkbenchPage activePage = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage != null) {
			IEditorPart editor = activePage.getActiveEditor();
			if (editor instanceof ViewMultiPageEditor) {
				ViewEditor viewEditor = ((ViewMultiPageEditor) editor).getActiveViewEditor();
				this.viewer = viewEditor.getDetailView().getViewer();
			}
		}
	}

	private void initProperties() {

		// With no element, this class adds no descriptors of its own.
		if (element == null) {
			return;
		}

		//if element is date or time then dont display "SUM" or an empty entry as aggregation behaviour option
		if (((element.getInlineType() != null) && (Util.isDateOrTime(element.getInlineType().getPrimitiveType())))) {

			// This replaces the array for this instance only, so for date/time columns index 0 now
			// means MIN instead of the empty label. Reads and writes both use the replaced array,
			// so they stay in step.
			aggregationTypes = new String[] { Messages.MIN_XFLD, Messages.MAX_XFLD, Messages.COUNT_XFLD };
		}

		// If the lookup throws, the error is logged and systemName stays null, and the
		// compatibility service is then requested with a null system name.
		String systemName = null;
		try {
			systemName = context.getSystemName();
		} catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (HANANatureException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		IEMFCompatibilityCheckerService compatibilityService = EMFCompatibilityCheckerService
				.getSystemService(systemName, context.getConnection());

		// Both branches add the keep-flag, transparent-flag and filter rows under identical
		// conditions. Read-only rows are plain descriptors that show text; editable rows are
		// combos whose value is an index into booleanValues.
		if (readOnly) {
			//filter in calculation view when filter is through the filter view
			if (Util.isCalcView(context.getView())) {
				descriptors.add(new PropertyDescriptor(ID_FILTER, ID_FILTER));
			}

			if (element.eContainer() instanceof Aggregation && (!element.isSetAggregationBehavior() || element.getAggregationBehavior() == AggregationBehavior.NONE)) {
				descriptors.add(new PropertyDescriptor(KEEP_FLAG, KEEP_FLAG));

			}

			// Projection columns get the keep flag only when the connection supports that feature,
			// and only when the column's aggregation behavior is unset or NONE.
			if (FeatureCompatibilityCheckerService.KEEP_FLAG_FOR_PROJECTION_NODE.isSupported(context.getConnection()) && (element.eContainer() instanceof Projection)
					&& (!element.isSetAggregationBehavior() || element.getAggregationBehavior() == AggregationBehavior.NONE)) {
				descriptors.add(new PropertyDescriptor(KEEP_FLAG, KEEP_FLAG));

			}

			//check if the system supports transparent filter flag
			if (compatibilityService.isFeatureSupported(TypeFactory.eINSTANCE.getTypePackage().getElement(), 30) && context.getExecutionPattern().canApplyTransparentFlag(element)) {
				descriptors.add(new PropertyDescriptor(TRANSPARENT_FLAG, TRANSPARENT_FLAG));

			}
		} else {

			//filter in calculation view when filter is through the filter view
			if (Util.isCalcView(context.getView())) {
				descriptors.add(new PropertyDescriptor(ID_FILTER, ID_FILTER));
			}

			if (element.eContainer() instanceof Aggregation && (!element.isSetAggregationBehavior() || element.getAggregationBehavior() == AggregationBehavior.NONE)) {
				descriptors.add(new ComboBoxPropertyDescriptor(KEEP_FLAG, KEEP_FLAG, booleanValues));

			}

			if (FeatureCompatibilityCheckerService.KEEP_FLAG_FOR_PROJECTION_NODE.isSupported(context.getConnection()) && (element.eContainer() instanceof Projection)
					&& (!element.isSetAggregationBehavior() || element.getAggregationBehavior() == AggregationBehavior.NONE)) {
				descriptors.add(new ComboBoxPropertyDescriptor(KEEP_FLAG, KEEP_FLAG, booleanValues));

			}

			//check if the system supports transparent filter flag
			if (compatibilityService.isFeatureSupported(TypeFactory.eINSTANCE.getTypePackage().getElement(), 30) && context.getExecutionPattern().canApplyTransparentFlag(element)) {
				descriptors.add(new ComboBoxPropertyDescriptor(TRANSPARENT_FLAG, TRANSPARENT_FLAG, booleanValues));

			}
		}

		// The aggregation row requires the behavior to be explicitly set. A column whose behavior
		// is set to NONE therefore gets both this row and the keep-flag row.
		if (element.eContainer() instanceof Aggregation && element.isSetAggregationBehavior()) {
			if (readOnly) {
				descriptors.add(new PropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE));

			} else {

				// String columns are offered the list without SUM; all other types get
				// aggregationTypes, which is already trimmed for date/time.
				if (element.getInlineType() != null && Util.isString(element.getInlineType().getPrimitiveType())) {
					descriptors.add(new ComboBoxPropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE, aggTypes_nonNumeric));

				} else {
					descriptors.add(new ComboBoxPropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE, aggregationTypes));

				}
			}
			// Show the Semantic Type property only for features supporting advanced semantics
			if (!context.getView().getDefaultNode().equals(element.eContainer())
					&& compatibilityService.isFeatureSupported(CalculationFactory.eINSTANCE.createViewAttribute(), 1)
					&& Util.isMeasure(element)) {
				descriptors.add(new DialogPropertyDescriptor(ID_MEASURE_TYPE, ID_MEASURE_TYPE, element, context));
			}
		}

	}

	@Override
	public Object getEditableValue() {
		return this;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	@Override
	public Object getPropertyValue(Object id) {

		// A read-only row returns the TRUE/FALSE label. An editable row returns its combo index,
		// for example keep=true gives 0 and keep=false gives 1.
		if (KEEP_FLAG.equals(id)) {
			String setKeyFlag;
			if (element.isKeep()) {
				setKeyFlag = Messages.TRUE_XFLD;

			} else {
				setKeyFlag = Messages.FALSE_XFLD;

			}

			if (readOnly) {
				return setKeyFlag;
			}
			return getBoolenComboSelection(id, setKeyFlag);

		} else if (TRANSPARENT_FLAG.equals(id)) {
			String setTransparentFlag;
			if (element.isTransparentFilter()) {
				setTransparentFlag = Messages.TRUE_XFLD;

			} else {
				setTransparentFlag = Messages.FALSE_XFLD;

			}

			if (readOnly) {
				return setTransparentFlag;
			}
			return getBoolenComboSelection(id, setTransparentFlag);

		} else if (ID_AGGREGATION_TYPE.equals(id)) {

			// The enum literal is matched case-insensitively against the combo labels. If nothing
			// matches, the index falls to 0.
			return getComboSelection(id, element.getAggregationBehavior().getLiteral());

		} else if (ID_MEASURE_TYPE.equals(id)) {
			// Only AMOUNT and QUANTITY produce text; any other non-null semantic type yields "".
			// The counters text appears only when there is no semantic type and at least one
			// exception aggregation step exists.
			SemanticType semanticType = element.getInlineType().getSemanticType();
			if (semanticType != null) {
				if (semanticType.equals(SemanticType.AMOUNT)) {
					return Messages.AMOUNT_WITH_CURRENCY_XLST;
				} else if (semanticType.equals(SemanticType.QUANTITY)) {
					return Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST;
				}
			} else if (element.getExceptionAggregationSteps() != null && element.getExceptionAggregationSteps().size() > 0) {
				return Messages.COUNTERS_XFLD;
			}
			return "";
		} else if (ID_FILTER.equals(id) && this.viewer != null && this.viewer.getInput() instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) this.viewer.getInput();
			for (ElementFilter filter : viewNode.getElementFilters()) {
				for (Input input : viewNode.getInputs()) {
					for (AbstractElementMapping mapping : input.getMappings()) {
						if (mapping instanceof ElementMapping) {
							ElementMapping elementMapping = (ElementMapping) mapping;
							if (elementMapping.getTargetName().equals(element.getName())
									|| elementMapping.getSourceName().equals(element.getName())) {
								if (filter.getElementName().equals(elementMapping.getTargetName())) {
									if (filter.getValueFilters().size() > 0) {
										return Util.getFilterDisplayString((ValueFilter) filter.getValueFilters().get(0));
									}
								}
							}
						}
					}
				}
			}
		}

		return super.getPropertyValue(id);
	}

	@Override
	public void setPropertyValue(final Object id, final Object value) {

		// Without an editing domain every edit is dropped, including ids that would otherwise go
		// to the superclass.
		if (getEditingDomain() != null) {
			if (id.equals(KEEP_FLAG)) {

				getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

					@Override
					protected void doExecute() {

						// The value is the combo index; index 0 (TRUE) sets keep to true and any
						// other index sets it to false.
						if (booleanValues[(Integer) value].equals(booleanValues[0])) {
							element.setKeep(true);
						} else {
							element.setKeep(false);
						}
					}
				});

			} else if (id.equals(TRANSPARENT_FLAG)) {

				getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

					@Override
					protected void doExecute() {
						int val = (Integer) value;
						// Only indices 0 and 1 change the flag; any other value, such as -1,
						// leaves the transparent filter as it is.
						if ((val == 0) || (val == 1)) {
							if (booleanValues[val].equals(booleanValues[0])) {
								element.setTransparentFilter(true);
							} else {
								element.setTransparentFilter(false);
							}
						}

					}
				});

			} else if (id.equals(ID_AGGREGATION_TYPE)) {

				getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {
					@Override
					protected void doExecute() {

						// The index is first resolved in the full list and then, for string
						// columns, re-resolved in the non-numeric list. For example, index 1 gives
						// SUM on a numeric column but MIN on a string column. Both the aggregation
						// behavior and the engine aggregation receive the same value.
						AggregationBehavior aggBehaviour = getAggregationType(aggregationTypes[(Integer) value]);

						if (element.getInlineType() != null && Util.isString(element.getInlineType().getPrimitiveType())) {
							aggBehaviour = getAggregationType(aggTypes_nonNumeric[(Integer) value]);

						}

						element.setAggregationBehavior(aggBehaviour);
						element.setEngineAggregation(aggBehaviour);

					}
				});
				element.getAggregationBehavior();

			} else {
				super.setPropertyValue(id, value);
			}
		}
	}

	/**
	 * Only the aggregation id has a list; any other id, or a null value, returns null. The scan
	 * runs from the last index down and stops at a case-insensitive match or at 0, so an unmatched
	 * value yields 0. For example, "count" in the default list gives 4. Read-only mode returns the
	 * label instead of the index.
	 */
	public Object getComboSelection(Object id, String value) {
		String items[] = null;
		if (value == null) {
			return null;
		}

		if (ID_AGGREGATION_TYPE.equals(id)) {
			// Unlike initProperties and setPropertyValue, this check also requires the column to
			// be a measure before it uses the non-numeric list.
			if (element.getInlineType() != null && Util.isString(element.getInlineType().getPrimitiveType()) && Util.isMeasure(element)) {
				items = aggTypes_nonNumeric;

			} else {
				items = aggregationTypes;
			}
		}

		if (items != null) {
			int ordinal = items.length - 1;
			if (ordinal > -1) {
				while (!value.equalsIgnoreCase(items[ordinal]) && ordinal > 0) {
					ordinal--;
				}
				if (readOnly) {
					return items[ordinal];

				} else {
					return new Integer(ordinal);
				}
			}
		}
		return null;
	}

	/**
	 * Always returns an Integer, even in read-only mode. The scan starts at FALSE (1): a match
	 * returns 1, while TRUE or any unmatched value stops at 0.
	 */
	public Object getBoolenComboSelection(Object id, String value) {
		String items[] = null;
		if (value == null) {
			return null;
		}

		if (KEEP_FLAG.equals(id) || TRANSPARENT_FLAG.equals(id)) {
			items = booleanValues;
		}

		if (items != null) {
			int ordinal = items.length - 1;
			if (ordinal > -1) {
				while (!value.equalsIgnoreCase(items[ordinal]) && ordinal > 0) {
					ordinal--;
				}
				return new Integer(ordinal);
			}
		}
		return null;

	}

	/**
	 * Each check is independent, so the last matching label wins. The empty string maps to NONE,
	 * and text matching no label returns null.
	 */
	private AggregationBehavior getAggregationType(String string) {

		AggregationBehavior aggregationBehavior = null;

		if (string.equalsIgnoreCase(Messages.SUM_XFLD)) {
			aggregationBehavior = AggregationBehavior.SUM;
		}
		if (string.equalsIgnoreCase(Messages.MIN_XFLD)) {
			aggregationBehavior = AggregationBehavior.MIN;
		}
		if (string.equalsIgnoreCase(Messages.MAX_XFLD)) {
			aggregationBehavior = AggregationBehavior.MAX;
		}
		if (string.equalsIgnoreCase(Messages.COUNT_XFLD)) {
			aggregationBehavior = AggregationBehavior.COUNT;
		}
		if (string.equalsIgnoreCase("")) {
			aggregationBehavior = AggregationBehavior.NONE;
		}
		return aggregationBehavior;
	}

}
