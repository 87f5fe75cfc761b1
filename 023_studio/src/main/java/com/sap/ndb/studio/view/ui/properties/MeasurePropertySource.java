/*
 * Supplies the Eclipse Properties view with descriptors and values for a measure element of a view
 * node: key attribute, hidden flag, semantic type, an optional display folder and aggregation
 * settings. The constructor narrows the offered aggregation choices by the element's primitive
 * type. It builds descriptors through initBaseMeasureProperties only when the element sits in a
 * ViewNode. getPropertyValue turns model state into combo indexes, or into labels when read-only,
 * through getComboSelection, and setPropertyValue applies each change it handles as a
 * RecordingCommand on the editing domain's command stack. Property ids are localized labels in
 * static fields, and some of them are reassigned while descriptors are built, which affects every
 * instance.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ICountClientAggregation;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.ecore.change.impl.ChangeDescriptionImpl;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class MeasurePropertySource extends ElementPropertySource {
	
	private Element measure;
	private boolean flag = false;
	private static final String ID_HIDDEN = Messages.HIDDEN_XFLD;
	/**
	 * Static and mutable; starts equal to ID_ENGINE_AGGREGATION_TYPE. While the two ids are equal,
	 * the aggregation-type branches, which are tested first, handle that id in getPropertyValue
	 * and setPropertyValue.
	 */
	private static String ID_AGGREGATION_TYPE = Messages.AGGREGATION_BEHAVIOUR_XFLD;
	private static String ID_ENGINE_AGGREGATION_TYPE = Messages.AGGREGATION_BEHAVIOUR_XFLD;
	private static final String ID_MEASURE_TYPE = Messages.SEMANTIC_TYPE_PROPS_XFLD;
	private static final String ID_KEY_ATTRIBUTE = Messages.KEY_ATTRIBUTE_XFLD;
	/**
	 * Default choices, replaced in the constructor whenever the measure has an inline type;
	 * setPropertyValue maps combo indexes back through this array, so its order must match the
	 * descriptor that was shown.
	 */
	private String[] aggregationTypes = { Messages.SUM_XFLD,
			Messages.MAX_XFLD, Messages.MIN_XFLD, Messages.COUNT_XFLD,
			Messages.AVG_XFLD, Messages.VAR_XFLD, Messages.STDDEV_XFLD };
	
	/**
	 * Client-side choices offered when the engine aggregation is COUNT; a selected index is turned
	 * back into a behaviour through this array.
	 */
	private String[] aggregationTypesCount = { Messages.COUNT_XFLD,			
			Messages.SUM_XFLD };
	
	/**
	 * Index 0 stands for true: setPropertyValue compares the chosen entry with entry 0.
	 */
	private static final String[] HIDDEN_TYPES = { Messages.TRUE_XFLD,
			Messages.FALSE_XFLD };
	
	private static final String[] BOOLEAN_VALUES = { Messages.TRUE_XFLD,
			Messages.FALSE_XFLD };
	private static final String EMPTY_STRING = "";
	private static final String ID_DISPLAY_FOLDER = Messages.DISPLAY_FOLDER_XFLD;
	
	private boolean locked;
	private final ViewNode viewNode;
	/**
	 * Display labels for the semantic type; simple (empty) is shown when no semantic type is set.
	 */
	private static String amount = Messages.AMOUNT_WITH_CURRENCY_XLST;
	private static String simple = EMPTY_STRING;
	private static String quantity = Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST;

	public MeasurePropertySource(Element adaptableObject, boolean readOnly, IViewContext context) {
		super(adaptableObject, readOnly, context);
		this.measure = adaptableObject;
		this.locked = readOnly;

		// With an inline type, choices come from the execution pattern, and date, time or string
		// columns are cut down to MAX, MIN and COUNT.
		if (measure.getInlineType() != null) {
			PrimitiveType dataType = measure.getInlineType().getPrimitiveType();
			this.aggregationTypes = context.getExecutionPattern()
					.getAggregationTypes(context);

			if (dataType != null
					&& (Util.isDateOrTime(dataType) || Util.isString(dataType))) {
				this.aggregationTypes = new String[] { Messages.MAX_XFLD,
						Messages.MIN_XFLD, Messages.COUNT_XFLD };
			}
		}

		// A measure held by a ChangeDescriptionImpl has no view node, and no measure descriptors
		// are added for it.
		viewNode = element.eContainer() instanceof ChangeDescriptionImpl ? null : (ViewNode) element.eContainer();

		if (viewNode == null) {
			return;
		}

		initBaseMeasureProperties();
	}

	protected void initBaseMeasureProperties() {
		if (measure == null) {
			return;
		}
		boolean isMeasureDisplayFolderSupported = false;
		if (Util.isMeasureDisplayFolderSupported(context)) {
			isMeasureDisplayFolderSupported = true;
		}
		// Changes the shared static id, so later instances also use the client aggregation label.
		if (Util.isSP10ServerFeatureSupported(context)) {
			ID_AGGREGATION_TYPE = Messages.CLIENT_AGGREGATION_BEHAVIOUR_XFLD;
		}
		// Read-only mode uses plain descriptors, and getComboSelection then returns labels instead
		// of indexes.
		if (locked) {
			descriptors.add(new PropertyDescriptor(ID_KEY_ATTRIBUTE, ID_KEY_ATTRIBUTE));
			descriptors.add(new PropertyDescriptor(ID_HIDDEN, ID_HIDDEN));
			descriptors.add(new DialogPropertyDescriptor(ID_MEASURE_TYPE, ID_MEASURE_TYPE, measure, context));
			if (isMeasureDisplayFolderSupported) {
				descriptors.add(new PropertyDescriptor(ID_DISPLAY_FOLDER, ID_DISPLAY_FOLDER));
			}				
		} else {
			descriptors.add(new ComboBoxPropertyDescriptor(ID_KEY_ATTRIBUTE, ID_KEY_ATTRIBUTE, BOOLEAN_VALUES));
			descriptors.add(new ComboBoxPropertyDescriptor(ID_HIDDEN,  ID_HIDDEN, HIDDEN_TYPES));
			descriptors.add(new DialogPropertyDescriptor(ID_MEASURE_TYPE, ID_MEASURE_TYPE, measure, context));
			if (isMeasureDisplayFolderSupported) {
				descriptors.add(new TextPropertyDescriptor(ID_DISPLAY_FOLDER, ID_DISPLAY_FOLDER));
			}					
		}
		
		// Formula measures, locked sources and unsupported data types fall to the else branch,
		// which adds only read-only aggregation rows.
		if (!measure.getAggregationBehavior().equals(
				AggregationBehavior.FORMULA)
				&& !locked
				&& checkDataType()) {
			// In a star join or a view whose default node is an Aggregation, a double-count
			// measure gets an engine aggregation combo. A client aggregation combo is added only
			// when the engine aggregation is COUNT.
			if (isAggregationDoubleCount(measure) && (Util.isStarJoin(context.getView()) || context.getView().getDefaultNode() instanceof Aggregation)) {
				ID_ENGINE_AGGREGATION_TYPE = Messages.ENGINE_AGGREGATION_BEHAVIOUR_XFLD;
				descriptors.add(new ComboBoxPropertyDescriptor(ID_ENGINE_AGGREGATION_TYPE, ID_ENGINE_AGGREGATION_TYPE, getAggregationTypes()));
				if (AggregationBehavior.COUNT.equals(measure.getEngineAggregation())) {
					descriptors.add(new ComboBoxPropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE, getAggregationTypesCount()));
				} else {
					descriptors.add(new PropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE));
				}
			} else {
				// Resets the shared id to the plain label so that single-combo measures show the
				// usual caption.
				ID_ENGINE_AGGREGATION_TYPE = Messages.AGGREGATION_BEHAVIOUR_XFLD;
				descriptors.add(new ComboBoxPropertyDescriptor(ID_ENGINE_AGGREGATION_TYPE, ID_ENGINE_AGGREGATION_TYPE, getAggregationTypes()));
			}
		} else {
			if (Util.isSP10ServerFeatureSupported(context) && (Util.isStarJoin(context.getView()) || context.getView().getDefaultNode() instanceof Aggregation)) {
				descriptors.add(new PropertyDescriptor(ID_ENGINE_AGGREGATION_TYPE, ID_ENGINE_AGGREGATION_TYPE));
			}
			if (isAggregationDoubleCount(measure)) {
				descriptors.add(new PropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE));
			}
		}
	}

	@Override
	public Object getEditableValue() {
		return this;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors
				.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	@Override
	public Object getPropertyValue(Object id) {
		if (ID_KEY_ATTRIBUTE.equals(id)) {
			// The key flag is not stored on the measure; it is membership in the view node's key
			// elements.
			if (viewNode.getKeyElements().contains(element)) {
				return getComboSelection(ID_KEY_ATTRIBUTE, Messages.TRUE_XFLD);
			} else {
				return getComboSelection(ID_KEY_ATTRIBUTE, Messages.FALSE_XFLD);
			}
		}
		if (ID_HIDDEN.equals(id)) {
			// The boolean is turned into its text and matched case-insensitively against the
			// labels.
			return getComboSelection(id,new StringBuilder().append(measure.isHidden()).toString());
		}
		// Under SP10 in star-join or Aggregation-node views, the client value follows the engine
		// aggregation: COUNT shows the combo, and SUM, MAX or MIN show fixed labels. Any other
		// engine value drops through to the later checks and finally to the superclass.
		if (ID_AGGREGATION_TYPE.equals(id)) {
			if (Util.isSP10ServerFeatureSupported(context)
					&& (Util.isStarJoin(context.getView()) || context.getView()
							.getDefaultNode() instanceof Aggregation)) {
				if (measure.getEngineAggregation().equals(
						AggregationBehavior.COUNT)) {
					if (!measure.getAggregationBehavior().equals(
							AggregationBehavior.FORMULA)
							&& checkDataType()) {
						return (getComboSelection(id, measure
								.getAggregationBehavior().getLiteral()));
					} else {
						return Messages.FORMULA_XFLD;
					}
				} else if (measure.getEngineAggregation().equals(
						AggregationBehavior.SUM)) {
					return Messages.SUM_XFLD;
				} else if (measure.getEngineAggregation().equals(
						AggregationBehavior.MAX)) {
					return Messages.MAX_XFLD;
				} else if (measure.getEngineAggregation().equals(
						AggregationBehavior.MIN)) {
					return Messages.MIN_XFLD;
				}
			} else if (!measure.getAggregationBehavior().equals(
					AggregationBehavior.FORMULA)
					&& checkDataType()) {
				return (getComboSelection(id, measure.getAggregationBehavior()
						.getLiteral()));
			} else {
				return Messages.FORMULA_XFLD;
			}
		}
		if (ID_ENGINE_AGGREGATION_TYPE.equals(id)) {
			if (Util.isStarJoin(context.getView())
					|| context.getView().getDefaultNode() instanceof Aggregation) {
				// Both halves reduce to "engine aggregation is not FORMULA"; the data type check
				// does not change the outcome.
				if ((!measure.getEngineAggregation().equals(
						AggregationBehavior.FORMULA) && checkDataType())
						|| (!measure.getEngineAggregation().equals(
								AggregationBehavior.FORMULA))) {
					return (getComboSelection(id, measure
							.getEngineAggregation().getLiteral()));
				} else {
					return Messages.FORMULA_XFLD;
				}
			} else if ((!measure.getEngineAggregation().equals(
					AggregationBehavior.FORMULA) && checkDataType())
					|| (!measure.getEngineAggregation().equals(
							AggregationBehavior.FORMULA))) {
				// Outside star-join or Aggregation-node views this row shows the aggregation
				// behaviour, not the engine aggregation.
				return (getComboSelection(id, measure.getAggregationBehavior()
						.getLiteral()));
			} else {
				return Messages.FORMULA_XFLD;
			}
		}
		if (ID_MEASURE_TYPE.equals(id)) {
			// Semantic types other than amount or quantity fall through to the remaining checks
			// and finally to the superclass.
			if (measure.getInlineType() == null || !measure.getInlineType().isSetSemanticType()) {
				return simple;
			}
			String type = measure.getInlineType().getSemanticType().getName();
			if (type.equalsIgnoreCase(Messages.AMOUNT_XTXT)) {
				return amount;
			}
			if (type.equalsIgnoreCase(Messages.QUANTITY_XTXT)) {
				return quantity;
			}
		}
		if (ID_DISPLAY_FOLDER.equals(id)) {			
				if (measure.getDisplayFolder() == null) {
					return EMPTY_STRING;
				} 
				return measure.getDisplayFolder();
		}
			
		return super.getPropertyValue(id);
	}
	
	/**
	 * Method used to get the index for constant values
	 */
	public Object getComboSelection(Object id, String value) {
		// The search runs backwards and stops at 0 even without a match. For example, with items
		// {COUNT, SUM}, "SUM" gives 1, and an unknown value such as "AVG" gives 0, the COUNT
		// entry.
		int i;
		String[] items = null;
		if (value == null) {
			return null;
		}
		if (ID_AGGREGATION_TYPE.equals(id)) {			
			items = aggregationTypesCount;
		}
		
		// Assigned after the aggregation-type check, so when both ids are equal, aggregationTypes
		// is the array used.
		if (ID_ENGINE_AGGREGATION_TYPE.equals(id)) {
			items = aggregationTypes;			
		} 
		if (ID_HIDDEN.equals(id)) {
			items = HIDDEN_TYPES;
		} else if (ID_KEY_ATTRIBUTE.equals(id)) {
			items = BOOLEAN_VALUES;
		}

		i = items.length - 1;
		if (i > -1) {
			while (!value.equalsIgnoreCase(items[i]) && i > 0) {
				i--;
			}
			if (locked) {
				return items[i];
			} else {
				// Editable combos expect an Integer index.
				return new Integer(i);
			}
		}
		return null;
	}

	@Override
	public boolean isPropertySet(Object id) {
		return false;
	}

	@Override
	public void setPropertyValue(Object id, final Object value) {
		// Without an editing domain the change is dropped.
		if (this.getEditingDomain() == null) {
			return;
		}

		if (ID_KEY_ATTRIBUTE.equals(id)) {
			
			this.getEditingDomain().getCommandStack()
					.execute(new RecordingCommand(this.getEditingDomain(),
							Messages.MODIFY_PROPERTY_XTXT) {
						protected void doExecute() {							
							// The value is a combo index; a negative index, meaning no selection,
							// leaves the key elements untouched.
							if (((Integer) value) >= 0) {
								if (BOOLEAN_VALUES[((Integer) value)].equals(BOOLEAN_VALUES[0])) {
									viewNode.getKeyElements().add(element);
								} else {
									viewNode.getKeyElements().remove(element);
								}
							}
						}
					});
			return;
		} else if (id.equals(ID_AGGREGATION_TYPE)) {
			this.getEditingDomain().getCommandStack()
					.execute(new RecordingCommand(getEditingDomain(),
							Messages.MODIFY_PROPERTY_XTXT) {

						@Override
						protected void doExecute() {
							AggregationBehavior aggregationBehavior = null;

							// Analytic views then overwrite this with the engine aggregation, so
							// there the client value always mirrors the engine.
							aggregationBehavior = getAggregationType(aggregationTypesCount[((Integer) value).intValue()]);							
							measure.setAggregationBehavior(aggregationBehavior);
							
							if (Util.isAnalyticView(context.getView())) {
								measure.setAggregationBehavior(measure.getEngineAggregation());
							}
							// Restricted columns whose formula is exactly this measure's name
							// inherit the new behaviour.
							if (measure.eContainer() instanceof ViewNode) {
								ViewNode viewNode = (ViewNode) measure.eContainer();
								for (Element restrictedMeasure : viewNode.getElements()) {
									if (Util.isRestrictedColumn(restrictedMeasure) && restrictedMeasure.getCalculationDefinition().getFormula() != null) {
										if (measure.getName().equals(restrictedMeasure.getCalculationDefinition().getFormula())) {
											restrictedMeasure.setAggregationBehavior(measure.getAggregationBehavior());
										}									
									}
								}
							}

						}
					});
			return;
		} else if (id.equals(ID_ENGINE_AGGREGATION_TYPE)) {
			this.getEditingDomain().getCommandStack()
					.execute(new RecordingCommand(getEditingDomain(),
							Messages.MODIFY_PROPERTY_XTXT) {
						@Override
						protected void doExecute() {

							AggregationBehavior aggregationBehavior = getAggregationType(aggregationTypes[((Integer) value)
									.intValue()]);
							
							measure.setEngineAggregation(aggregationBehavior);

							// Outside analytic views SUM, MAX and MIN are copied as they are. An
							// engine COUNT becomes client SUM in star-join or Aggregation-node
							// views and stays COUNT elsewhere.
							if (Util.isAnalyticView(context.getView())) {
								measure.setAggregationBehavior(measure
										.getEngineAggregation());
							} else if (measure.eContainer() instanceof ViewNode) {
								ViewNode viewNode = (ViewNode) measure
										.eContainer();
								if (measure.getEngineAggregation().equals(
										AggregationBehavior.SUM)) {
									measure.setAggregationBehavior(AggregationBehavior.SUM);
								}
								if (measure.getEngineAggregation().equals(
										AggregationBehavior.MAX)) {
									measure.setAggregationBehavior(AggregationBehavior.MAX);
								}
								if (measure.getEngineAggregation().equals(
										AggregationBehavior.MIN)) {
									measure.setAggregationBehavior(AggregationBehavior.MIN);
								}
								if (measure.getEngineAggregation().equals(
										AggregationBehavior.COUNT)) {
									measure.setAggregationBehavior(AggregationBehavior.SUM);
									if (!(Util.isStarJoin(context.getView()) || context
											.getView().getDefaultNode() instanceof Aggregation)) {
										measure.setAggregationBehavior(AggregationBehavior.COUNT);
									}
								}
								// Restricted measures are only updated in this non-analytic
								// branch.
								for (Element restrictedMeasure : viewNode
										.getElements()) {
									if (Util.isRestrictedColumn(restrictedMeasure) && restrictedMeasure.getCalculationDefinition().getFormula() != null) {
										if (measure.getName().equals(restrictedMeasure.getCalculationDefinition().getFormula())) {
											restrictedMeasure.setEngineAggregation(measure.getEngineAggregation());
										}									
									}
								}
							}
						}
					});
			return;
		} else if (id.equals(ID_HIDDEN)) {
			this.getEditingDomain().getCommandStack()
					.execute(new RecordingCommand(this.getEditingDomain(),
							Messages.MODIFY_PROPERTY_XTXT) {
						@Override
						protected void doExecute() {
							
							if (((Integer) value) >= 0) {
								if (HIDDEN_TYPES[((Integer) value)].equals(HIDDEN_TYPES[0])) {
									measure.setHidden(true);
								} else {
									measure.setHidden(false);
								}
							}
						}
					});
			return;
		} else if (id.equals(ID_DISPLAY_FOLDER)) {
			this.getEditingDomain().getCommandStack()
			.execute(new RecordingCommand(this.getEditingDomain(),
					Messages.MODIFY_PROPERTY_XTXT) {				
						@Override
						protected void doExecute() {
							// Only String values are applied; any other value type is ignored.
							if (value instanceof String) {
								String displayFolder = (String) value;						
								measure.setDisplayFolder(displayFolder);
							}	
						}
			});
			} else {
			// Ids not handled here, including the semantic type, go to the superclass.
			super.setPropertyValue(id, value);
		}
	}

	/**
	 * Returns the aggregation types offered for selection
	 */
	private String[] getAggregationTypes() {
		// Returns the field itself, so callers see later reassignments of the array's contents.
		String[] aggregationTypesCopy = aggregationTypes;
		return aggregationTypesCopy;
	}
	
	/**
	 * Example: an engine aggregation of COUNT yields {COUNT, SUM}; any other engine value yields
	 * the full aggregationTypes list.
	 */
	private String[] getAggregationTypesCount() {
		if (AggregationBehavior.COUNT.equals(measure.getEngineAggregation())) {
			return aggregationTypesCount;
		}
		return aggregationTypes;
	}

	/**
	 * Method used to convert string into aggregation type constant
	 */
	private AggregationBehavior getAggregationType(String string) {
		// Returns null when no label matches. An empty string maps to COUNT, and when two labels
		// are equal, the later check wins.
		AggregationBehavior aggregationBehavior = null;
		if (string.equalsIgnoreCase(Messages.SUM_XFLD)) {
			aggregationBehavior = AggregationBehavior.SUM;
		}
		if (string.equalsIgnoreCase(Messages.COUNT_XFLD) || string.equals("")) {
			aggregationBehavior = AggregationBehavior.COUNT;			
		}
		if (string.equalsIgnoreCase(Messages.MIN_XFLD)) {
			aggregationBehavior = AggregationBehavior.MIN;
		}
		if (string.equalsIgnoreCase(Messages.MAX_XFLD)) {
			aggregationBehavior = AggregationBehavior.MAX;
		}
		if (string.equalsIgnoreCase(Messages.AVG_XFLD)) {
			aggregationBehavior = AggregationBehavior.AVG;
		}
		if (string.equalsIgnoreCase(Messages.VAR_XFLD)) {
			aggregationBehavior = AggregationBehavior.VAR;
		}
		if (string.equalsIgnoreCase(Messages.STDDEV_XFLD)) {
			aggregationBehavior = AggregationBehavior.STDDEV;
		}
		return aggregationBehavior;
	}

	/**
	 * Method used to check if datatype of the column is numerical, date or
	 * string data type
	 */
	private boolean checkDataType() {
		// Returns false when there is no inline type or primitive type, which disables the
		// editable aggregation combos.
		if (measure.getInlineType() != null) {
			Object dataType = measure.getInlineType().getPrimitiveType();
			if (dataType != null) {
				if (Util.isNumeric((PrimitiveType)dataType)

						|| Util.isDateOrTime((PrimitiveType)dataType)
						|| Util.isString((PrimitiveType)dataType)) {
					return true;

				}
			}

		}
		return false;
	}

	public boolean isAggregationDoubleCount(Element element) {

		// Analytic views, or any active editor other than ViewMultiPageEditor, never show the
		// double-count rows.
		if (Util
				.isAnalyticView(context.getView())
				|| !(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getActivePage().getActiveEditor() instanceof ViewMultiPageEditor)) {
			return false;
		}
		ViewMultiPageEditor activeEditor = (ViewMultiPageEditor) PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getActiveEditor();
		// The editor's ICountClientAggregation adapter can force the client aggregation row on.
		if (activeEditor != null
				&& activeEditor.getAdapter(ICountClientAggregation.class) != null
				&& ((ICountClientAggregation) activeEditor
						.getAdapter(ICountClientAggregation.class))
						.showClientAggregationProperty()) {
			return true;
		}

		// Otherwise the rows appear only when both the client and the engine aggregation are
		// COUNT.
		if (AggregationBehavior.COUNT.equals(element.getAggregationBehavior())
				&& AggregationBehavior.COUNT.equals(element
						.getEngineAggregation())) {
			return true;
		}
		return false;

	}

}
