/*
 * Acts as the Eclipse property source for one calculated column element and decides which of its
 * attributes appear in the Properties view and how they are shown and edited. The constructor
 * fixes the read-only flag and the drill-down choice labels, then calls initProperties to fill the
 * inherited descriptor list, then looks up the details viewer of the active view editor.
 * getPropertyValue turns model values into display strings, or into combo indices when editable.
 * setPropertyValue wraps each edit in a RecordingCommand on the editing domain's command stack so
 * it can be undone. Descriptors, drill-down labels, the column list and the viewer are shared
 * state filled during construction and read by the getters and setters.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.dialogs.SemanticTypeDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.Iterator;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * This class populates all the attributes of calculated columns in property view.
 * 
 */

public class CalculatedColumnPropertySource extends ElementPropertySource {

	/**
	 * Holds the same message label as ID_ENGINE_AGGREGATION_BEHAVIOUR, so the two ids compare
	 * equal.
	 */
	private static String ID_AGGREGATION_BEHAVIOUR = Messages.AGGREGATION_BEHAVIOUR_XFLD;

	private static final String ID_ENGINE_AGGREGATION_BEHAVIOUR = Messages.AGGREGATION_BEHAVIOUR_XFLD;

	private static final String ID_FORMULA = Messages.FORMULA_XFLD;

	private static final String ID_MEASURE_TYPE = Messages.SEMANTIC_TYPE_PROPS_XFLD;

	private static final String ID_HIDDEN = Messages.HIDDEN_XFLD;;

	/**
	 * Index 0 is the "true" label and index 1 the "false" label; setPropertyValue maps a combo
	 * index of 0 to hidden = true, so this order must stay fixed.
	 */
	private static final String[] BOOLEAN_VALUES = new String[] { Messages.TRUE_XFLD,
			Messages.FALSE_XFLD };

	/**
	 * Kept apart from the value passed to the superclass because it can be forced to true later;
	 * it picks the descriptor branch in initProperties and whether getComboSelection returns a
	 * label or an index.
	 */
	private boolean readOnly;

	private static final String ID_DISPLAY_FOLDER = Messages.DISPLAY_FOLDER_XFLD;

	private static final String ID_COLUMNS = "Columns";

	private static final String EXCEPTION_AGGREGATION = Messages.EXCEPTION_AGGREGATION_BEHAVIOUR_XFLD;

	private static final String ID_DRILL_DOWN_ENABLEMENT = Messages.DRILL_DOWN_ENABLED_XFLD;

	/**
	 * Filled by getColumns only for exception-aggregation columns; otherwise it stays null and the
	 * Columns value falls through to the superclass.
	 */
	private String columnsList;

	/**
	 * Combo labels in DrillDownEnablement order (none, drill down, drill down with hierarchy); it
	 * stays null unless the server supports the SP10 feature.
	 */
	private String[] externalDrillDownNames = null;

	private static final String ID_FILTER = Messages.FILTER_XTXT;

	/**
	 * Set only when the active editor is a ViewMultiPageEditor; the Filter value is read from this
	 * viewer's input.
	 */
	private DetailsViewer viewer;

	private String[] aggregationTypes = new String[] { Messages.SUM_XFLD, Messages.MAX_XFLD,
			Messages.MIN_XFLD, Messages.COUNT_XFLD };

	/**
	 * Offered instead of aggregationTypes when a formula-aggregated column has a calculation
	 * definition.
	 */
	private String[] calcColumnAggregationTypes = new String[] { Messages.FORMULA_XFLD,
			Messages.NONE_XFLD };

	private static final String EMPTY_STRING = "";

	public CalculatedColumnPropertySource(Element element, boolean readOnly,
			IViewContext viewContext) {

		super(element, readOnly, viewContext);
		this.readOnly = readOnly;

		// A name containing a dot makes the column read-only whatever flag the caller passed.
		if (element.getName().contains(".")) {
			this.readOnly = true;
		}

		if (Util.isSP10ServerFeatureSupported(viewContext)) {
			int count = DrillDownEnablement.VALUES.size();
			// allow only "None" and "Drill Down" for analytic views
			// and calc views that are not dimensions
			if (Util.isAnalyticView(viewContext.getView())
					|| (Util.isCalcView(viewContext.getView())
							&& !viewContext.getView().getDataCategory()
									.equals(DataCategory.DIMENSION))) {
				// Two entries leave out "drill down with hierarchy"; dimension calc views and
				// other views keep all enum values.
				count = 2;
			}

			externalDrillDownNames = new String[count];

			// Position 0 is the empty label for NONE and position 1 is drill down, matching what
			// convertInternalDDNameToExternal returns for each enum name.
			externalDrillDownNames[0] = EMPTY_STRING;
			externalDrillDownNames[1] = Messages.DRILL_DOWN_DRILL_DOWN_XFLD;
			if (externalDrillDownNames.length > 2) {
				externalDrillDownNames[2] = Messages.DRILL_DOWN_DRILL_DOWN_WITH_HIER_XFLD;
			}
		}

		// Must run after readOnly and externalDrillDownNames are final, since initProperties
		// branches on the first and passes the second to the combo descriptor.
		this.initProperties();

		// The 'Filter' is only supported in sub views, to make this
		// possible, we pass the details viewer

		IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench()
				.getActiveWorkbenchWindow().getActivePage();
		// With no active page or a different editor type the viewer stays null and no filter text
		// is shown.
		if (page != null) {
			IEditorPart activeEditor = page.getActiveEditor();

			if (activeEditor instanceof ViewMultiPageEditor) {
				ViewEditor ve = ((ViewMultiPageEditor) activeEditor).getActiveViewEditor();
				this.viewer = ve.getDetailView().getViewer();
			}
		}

	}

	/**
	 * Maps an enum name to the label used in externalDrillDownNames; an unknown name gives null,
	 * which getComboSelection turns into the empty label.
	 */
	protected String convertInternalDDNameToExternal(String internalDrillDownName) {
		if (internalDrillDownName.equals(DrillDownEnablement.NONE.getName())) {
			return EMPTY_STRING;
		} else if (internalDrillDownName.equals(DrillDownEnablement.DRILL_DOWN.getName())) {
			return Messages.DRILL_DOWN_DRILL_DOWN_XFLD;
		} else if (internalDrillDownName.equals(DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY
				.getName())) {
			return Messages.DRILL_DOWN_DRILL_DOWN_WITH_HIER_XFLD;
		}
		return null;
	}

	/**
	 * This method will initialize all the descriptors of calculated column
	 * attributes
	 */
	private void initProperties() {
		// With no element the descriptor list stays empty.
		if (this.element == null) {
			return;
		}
		boolean isMeasureDisplayFolder = false;
		// Attributes should not have display folder
		if (Util.isMeasureDisplayFolderSupported(this.context)) {
			isMeasureDisplayFolder = true;
		}
		// The read-only branch uses plain PropertyDescriptors, which have no cell editor, except
		// the measure type dialog descriptor.
		if (this.readOnly) {

			// Formula Text Field
			this.descriptors.add(new PropertyDescriptor(ID_FORMULA, ID_FORMULA));

			if (!Util.isAttribute(this.element)) {

				// Engine Aggregation Behaviour
				this.descriptors.add(new PropertyDescriptor(ID_ENGINE_AGGREGATION_BEHAVIOUR,
						ID_ENGINE_AGGREGATION_BEHAVIOUR));

				// Measure Type
				if (!Util.isExceptionAggregation(this.element))
					this.descriptors.add(new DialogPropertyDescriptor(ID_MEASURE_TYPE,
							ID_MEASURE_TYPE, element, context));
				else
					this.descriptors.add(new PropertyDescriptor(ID_MEASURE_TYPE, ID_MEASURE_TYPE));
				if (isMeasureDisplayFolder)
					this.descriptors.add(new PropertyDescriptor(ID_DISPLAY_FOLDER, ID_DISPLAY_FOLDER));
			} else {
				if (Util.isSP7ModelerFeatureSupported(context))
					this.descriptors.add(new DialogPropertyDescriptor(ID_MEASURE_TYPE,
							ID_MEASURE_TYPE, element, context));
			}
			if (Util.isExceptionAggregation(this.element)) {
				this.descriptors.add(new PropertyDescriptor(EXCEPTION_AGGREGATION,
						EXCEPTION_AGGREGATION));
			}

			// Hidden property, not for calculated columns of calculation views
			// or shared attributes
			if (!Util.isCalculatedColumnOfCalculationView(this.element)
					&& !Util.isSharedAttribute(this.element)) {
				this.descriptors.add(new PropertyDescriptor(ID_HIDDEN, ID_HIDDEN));
			}

			if (Util.isExceptionAggregation(this.element)) {
				this.descriptors.add(new PropertyDescriptor(ID_COLUMNS, ID_COLUMNS));
				// Computed here once, so the Columns value shows the reference columns as they
				// stood when the property source was built.
				this.columnsList = getColumns(element);
			}

			// add "Drill Down Enablement" only for local calculated columns
			// without aggregation
			if (AggregationBehavior.NONE.equals(this.element.getAggregationBehavior())
					&& this.element.getCalculationDefinition() != null
					&& !Util.isSharedAttribute(this.element)) {

				this.descriptors.add(new PropertyDescriptor(ID_DRILL_DOWN_ENABLEMENT,
						ID_DRILL_DOWN_ENABLEMENT));
			}

		} else {

			// Formula Text Field
			if (Util.isExceptionAggregation(this.element)) {
				this.descriptors.add(new PropertyDescriptor(ID_FORMULA, ID_FORMULA));
			} else {
				this.descriptors.add(new TextPropertyDescriptor(ID_FORMULA, ID_FORMULA));
			}

			if (!Util.isAttribute(this.element)) {

				// Engine Aggregation Behaviour
				this.descriptors.add(new PropertyDescriptor(ID_ENGINE_AGGREGATION_BEHAVIOUR,
						ID_ENGINE_AGGREGATION_BEHAVIOUR));

				// Measure Type
				if (Util.isExceptionAggregation(this.element))
					this.descriptors.add(new PropertyDescriptor(ID_MEASURE_TYPE, ID_MEASURE_TYPE));
				else
					this.descriptors.add(new DialogPropertyDescriptor(ID_MEASURE_TYPE,
							ID_MEASURE_TYPE, element, context));
				if (isMeasureDisplayFolder)
					this.descriptors.add(new TextPropertyDescriptor(ID_DISPLAY_FOLDER,
							ID_DISPLAY_FOLDER));
			} else {
				if (Util.isSP7ModelerFeatureSupported(context))
					this.descriptors.add(new DialogPropertyDescriptor(ID_MEASURE_TYPE,
							ID_MEASURE_TYPE, element, context));
			}
			if (Util.isExceptionAggregation(this.element)) {
				this.descriptors.add(new PropertyDescriptor(EXCEPTION_AGGREGATION,
						EXCEPTION_AGGREGATION));
			}

			// Hidden property, not for calculated columns of calculation views
			// or shared attributes
			if (!Util.isCalculatedColumnOfCalculationView(this.element)
					&& !Util.isSharedAttribute(this.element)) {
				this.descriptors.add(new ComboBoxPropertyDescriptor(ID_HIDDEN, ID_HIDDEN,
						BOOLEAN_VALUES));
			}

			if (Util.isExceptionAggregation(this.element)) {
				this.descriptors.add(new PropertyDescriptor(ID_COLUMNS, ID_COLUMNS));
				this.columnsList = getColumns(element);
			}

			// add "Drill Down Enablement" only for local calculated columns
			// without aggregation
			if (AggregationBehavior.NONE.equals(this.element.getAggregationBehavior())
					&& this.element.getCalculationDefinition() != null
					&& !Util.isSharedAttribute(this.element)) {
				// The combo indices of this descriptor are the positions in externalDrillDownNames
				// that getComboSelection and setPropertyValue use.
				this.descriptors.add(new ComboBoxPropertyDescriptor(ID_DRILL_DOWN_ENABLEMENT,
						ID_DRILL_DOWN_ENABLEMENT, this.externalDrillDownNames));
			}

		}
		// Removal is by position, so it depends on the order of additions above: position 0 is
		// always the formula, and for a non-attribute position 1 is the engine aggregation
		// behaviour.
		if (Util.isCalculatedColumnOfCalculationView(this.element)) {

			// remove Engine Aggregation Behaviour and its value for calculation
			// columns
			this.descriptors.remove(1);
			// Add filter , if the calculated attribute is of calculation view
			this.descriptors.add(new PropertyDescriptor(ID_FILTER, ID_FILTER));
		} else {
			// remove "Exception Aggregation Behavior" value for none calculation
			// column calc view
			this.descriptors.remove(2);
		}
	}

	/**
	 * 
	 * @see IPropertySource#getEditableValue()
	 */

	@Override
	public Object getEditableValue() {
		// No separate editable value object is offered for this source.
		return null;
	}

	/**
	 * 
	 * @see IPropertySource#getPropertyDescriptors()
	 */
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// Returns a fresh array each call, so callers cannot change the inner list through it.
		return this.descriptors.toArray(new IPropertyDescriptor[this.descriptors.size()]);
	}

	/**
	 * 
	 * @see IPropertySource#getPropertyValue(Object)
	 */

	@Override
	public Object getPropertyValue(Object id) {

		// For a star join or an aggregation default node the SUM/MAX/MIN/COUNT lookup is skipped
		// and only the engine aggregation decides the label.
		if (ID_ENGINE_AGGREGATION_BEHAVIOUR.equals(id)) {

			// if view is a star join or the default node is an
			// aggregation node then display none if the data type is not
			// numeric, date/time or string
			if (Util.isStarJoin(context.getView())
					|| context.getView().getDefaultNode() instanceof Aggregation) {

			} else {

				// A matching aggregation behaviour returns its label at once; any other value
				// falls on to the engine aggregation check.
				if (this.element.getAggregationBehavior().equals(AggregationBehavior.SUM)) {
					return Messages.SUM_XFLD;
				}
				if (this.element.getAggregationBehavior().equals(AggregationBehavior.MAX)) {
					return Messages.MAX_XFLD;
				}
				if (this.element.getAggregationBehavior().equals(AggregationBehavior.MIN)) {
					return Messages.MIN_XFLD;
				}
				if (this.element.getAggregationBehavior().equals(AggregationBehavior.COUNT)) {
					return Messages.COUNT_XFLD;
				}
			}

			// When the engine aggregation is null nothing is returned here and the id drops
			// through the later checks to the superclass.
			if (this.element.getEngineAggregation() != null) {

				// NONE, or a type that is not numeric, date/time or string, shows "None"; any
				// other engine aggregation shows the formula label.
				if (this.element.getEngineAggregation().equals(AggregationBehavior.NONE)
						|| !checkDataType()) {
					return Messages.NONE_XFLD;
				} else {
					return Messages.FORMULA_XFLD; // formula
				}

			}
		}

		if (ID_FORMULA.equals(id) && this.element.getCalculationDefinition() != null) {
			return this.element.getCalculationDefinition().getFormula();
		}

		if (ID_MEASURE_TYPE.equals(id)) {

			// For aggregated measures only AMOUNT and QUANTITY get a label; any other or missing
			// semantic type shows empty text.
			if (!AggregationBehavior.NONE.equals(this.element.getAggregationBehavior())) {
				if (this.element.getInlineType() != null
						&& this.element.getInlineType().getSemanticType() != null) {
					SemanticType semanticType = this.element.getInlineType().getSemanticType();
					if (semanticType.equals(SemanticType.AMOUNT)) {
						return Messages.AMOUNT_WITH_CURRENCY_XLST;
					}
					if (semanticType.equals(SemanticType.QUANTITY)) {
						return Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST;
					} else {
						return EMPTY_STRING;
					}

				} else {

					return EMPTY_STRING;
				}

			} else {
				// For unaggregated columns the dialog's text is used only when a semantic type is
				// explicitly set; otherwise the id falls through to the superclass.
				if (this.element.getInlineType() != null
						&& this.element.getInlineType().isSetSemanticType()) {
					return SemanticTypeDialog.getSemanticTypeText(this.element.getInlineType()
							.getSemanticType());
				}
			}
		}

		if (ID_HIDDEN.equals(id)) {
			// Passes "true" or "false" and gets back the matching BOOLEAN_VALUES label or its
			// index.
			return getComboSelection(ID_HIDDEN, String.valueOf(this.element.isHidden()));
		}

		if (ID_DISPLAY_FOLDER.equals(id)) {
			// A null folder shows the empty-type message and not an empty cell.
			if (this.element.getDisplayFolder() == null)
				return Messages.EMPTY_TYPE_XTXT;
			else
				return (this.element.getDisplayFolder());
		}
		if (ID_COLUMNS.equals(id) && this.columnsList != null) {
			return this.columnsList;
		}

		// Only the first exception aggregation step is shown, as its behaviour literal.
		if (EXCEPTION_AGGREGATION.equals(id)
				&& this.element.getExceptionAggregationSteps().get(0) != null) {
			return this.element.getExceptionAggregationSteps().get(0)
					.getExceptionAggregationBehavior().getLiteral();

		}

		if (ID_FILTER.equals(id) && this.viewer != null
				&& this.viewer.getInput() instanceof com.sap.ndb.studio.view.model.view.ViewNode) {
			ViewNode viewNode = (ViewNode) this.viewer.getInput();
			// Returns the display text of the first value filter of the first element filter whose
			// element name equals this column's name and that has at least one value filter.
			for (Iterator iterator = viewNode.getElementFilters().iterator(); iterator.hasNext();) {
				ElementFilter filter = (ElementFilter) iterator.next();
				if (this.element.getName().equals(filter.getElementName())
						&& filter.getValueFilters().size() > 0) {
					return Util.getFilterDisplayString((ValueFilter) filter.getValueFilters()
							.get(0));

				}

			}
		}

		if (ID_DRILL_DOWN_ENABLEMENT.equals(id)) {
			// A missing enablement or name maps to the empty label, which is position 0 (none).
			if (this.element.getDrillDownEnablement() != null
					&& this.element.getDrillDownEnablement().getName() != null) {
				return getComboSelection(ID_DRILL_DOWN_ENABLEMENT, this.element
						.getDrillDownEnablement().getName());
			} else {
				return getComboSelection(ID_DRILL_DOWN_ENABLEMENT, EMPTY_STRING);
			}
		}
		return super.getPropertyValue(id);
	}

	/**
	 * 
	 * @see IPropertySource#setPropertyValue(Object, Object)
	 */

	@Override
	public void setPropertyValue(Object id, final Object value) {

		// Without an editing domain no change is made, so every edit below goes through the
		// command stack and can be undone.
		if (getEditingDomain() == null) {
			return;
		}

		if (id.equals(ID_HIDDEN)) {

			getEditingDomain().getCommandStack().execute(
					new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

						protected void doExecute() {
							// The value is the combo index; a negative index means no selection
							// and leaves the flag unchanged.
							if (((Integer) value).intValue() >= 0) {

								if (BOOLEAN_VALUES[((Integer) value).intValue()]
										.equals(BOOLEAN_VALUES[0])) {

									CalculatedColumnPropertySource.this.element.setHidden(true);

								}

								else {
									CalculatedColumnPropertySource.this.element.setHidden(false);
								}

							}

						}
					});

			return;
		}

		if (id.equals(ID_DISPLAY_FOLDER)) {
			getEditingDomain().getCommandStack().execute(
					new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

						protected void doExecute() {
							// Only string values are stored; anything else is ignored inside the
							// command.
							if (value instanceof String) {
								String folderName = (String) value;

								CalculatedColumnPropertySource.this.element
										.setDisplayFolder(folderName);

							}

						}
					});

			return;
		}

		if (id.equals(ID_FORMULA)) {
			getEditingDomain().getCommandStack().execute(
					new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

						protected void doExecute() {
							// A column without a calculation definition has nowhere to hold a
							// formula, so the edit is dropped.
							if (value instanceof String
									&& CalculatedColumnPropertySource.this.element
											.getCalculationDefinition() != null) {

								CalculatedColumnPropertySource.this.element
										.getCalculationDefinition().setFormula((String) value);
							}

						}
					});

			return;
		}

		if (ID_DRILL_DOWN_ENABLEMENT.equals(id)) {
			getEditingDomain().getCommandStack().execute(
					new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

						protected void doExecute() {
							int index = ((Integer) value).intValue();
							// Searches enum positions for the one whose external label equals the
							// chosen label, e.g. index 1 matches the enum entry whose name
							// converts to the drill-down label.
							for (int i = 0; i < CalculatedColumnPropertySource.this.externalDrillDownNames.length; i++) {
								if (index >= 0
										&& CalculatedColumnPropertySource.this.externalDrillDownNames[index]
												.equalsIgnoreCase(convertInternalDDNameToExternal(DrillDownEnablement
														.get(i).getName()))) {
									// Unsetting first clears any explicit value before the new
									// enum value is set.
									CalculatedColumnPropertySource.this.element
											.unsetDrillDownEnablement();
									CalculatedColumnPropertySource.this.element
											.setDrillDownEnablement(DrillDownEnablement.get(i));

									// Requires the enum order to match the combo order; setting i
									// to the array length then ends the loop after the first
									// match.
									Assert.isTrue(index == i);
									i = CalculatedColumnPropertySource.this.externalDrillDownNames.length;

								}
							}

						}
					});

			return;
		}

		// Ids not handled here, such as shared element properties, are left to the superclass.
		super.setPropertyValue(id, value);
	}

	/**
	 * Turns a model value into the form the property sheet expects: the label for read-only
	 * sources, or the Integer combo index for editable ones.
	 */
	private Object getComboSelection(Object id, String value) {

		String[] items = null;

		if (value == null) {
			// Returns null for a null value and for ids that have no item list.
			return null;
		}

		if (ID_DRILL_DOWN_ENABLEMENT.equals(id)) {
			items = this.externalDrillDownNames;

			// Drill-down values arrive as enum names and must become labels before they can be
			// matched against the items.
			value = convertInternalDDNameToExternal(value);
			if (value == null) {
				value = EMPTY_STRING;
			}
		}

		if (ID_HIDDEN.equals(id)) {
			items = BOOLEAN_VALUES;
		}

		if (items != null) {
			// Scans from the last item down; when no item matches, the test i <= 0 picks position
			// 0, so an unknown hidden value maps to the "true" label and an unknown drill-down
			// value to none.
			for (int i = items.length - 1; i > -1; i--) {
				if (value.equalsIgnoreCase(items[i]) || i <= 0) {
					if (this.readOnly) {
						return items[i];
					}
					return Integer.valueOf(i);
				}
			}

		}
		return null;
	}

	public Element getcalculatedAttribute() {
		return this.element;
	}

	/**
	 * Joins the names of every reference element of every step, each with a " ," prefix, then cuts
	 * off the first prefix: names A and B give " ,A ,B" and then "A ,B".
	 */
	private String getColumns(Element element) {

		String columnList = EMPTY_STRING;
		if (element.getExceptionAggregationSteps().size() > 0) {
			for (ExceptionAggregationStep eas : element.getExceptionAggregationSteps()) {
				for (Element referenceElement : eas.getReferenceElements()) {
					columnList += " ," + referenceElement.getName();
				}
			}

			if (columnList.contains(" ,")) {
				return columnList.substring(columnList.indexOf(" ,") + 2, columnList.length());
			} else {
				return columnList;
			}
		} else {
			// No steps, or steps with no reference elements, give the empty string.
			return columnList;
		}
	}

	/**
	 * Case-insensitive lookup of an aggregation label; the empty string maps to COUNT and any
	 * other unmatched label gives null.
	 */
	private AggregationBehavior getAggregationType(String aggregationName) {
		AggregationBehavior aggregationType = null;
		if (aggregationName.equalsIgnoreCase(Messages.SUM_XFLD)) {
			aggregationType = AggregationBehavior.SUM;
		}

		if (aggregationName.equalsIgnoreCase(Messages.COUNT_XFLD)
				|| aggregationName.equals(EMPTY_STRING)) {
			aggregationType = AggregationBehavior.COUNT;
		}

		if (aggregationName.equalsIgnoreCase(Messages.MIN_XFLD)) {
			aggregationType = AggregationBehavior.MIN;
		}

		if (aggregationName.equalsIgnoreCase(Messages.MAX_XFLD)) {
			aggregationType = AggregationBehavior.MAX;
		}

		return aggregationType;
	}

	private String[] getAggregationTypes() {
		String[] tempTypes = this.aggregationTypes;

		// Formula-aggregated columns with a calculation definition offer only the formula and none
		// choices.
		if (this.element.getCalculationDefinition() != null
				&& this.element.getAggregationBehavior().equals(AggregationBehavior.FORMULA)) {
			tempTypes = this.calcColumnAggregationTypes;
		}
		return tempTypes;
	}

	/**
	 * Checks the datatype of the element.
	 * 
	 * @return true if the primitive type is numeric, date/time or string
	 */
	private boolean checkDataType() {
		Object type = null;
		// A missing inline type or primitive type counts as unsupported, so getPropertyValue shows
		// "None" for it.
		if (this.element.getInlineType() != null
				&& this.element.getInlineType().getPrimitiveType() != null) {
			type = this.element.getInlineType().getPrimitiveType();
		}

		// numeric,date,string
		if (type != null
				&& (Util.isNumeric((PrimitiveType) type) || Util.isDateOrTime((PrimitiveType) type) || Util
						.isString((PrimitiveType) type))) {
			return true;
		}

		return false;

	}
}
