/*
 * Adapts one join of a view to the property sheet, showing its columns, join type, cardinality,
 * language column, and its temporal, dynamic, optimization and spatial settings. The constructor
 * gathers the option arrays and then calls initProperties once, which fixes the descriptor list as
 * plain read-only rows or as combo boxes, depending on edit mode, view kind, join type and
 * supported features. getPropertyValue turns model values into display text or into a combo index
 * through getComboSelection. setPropertyValue runs a recording command on the editing domain that
 * maps the chosen index back into the model. The isTemporalJoinpropertyEnabled flag is set while
 * descriptors are built and read later by getComboSelection, so value reads rely on initProperties
 * having run. The static spatial helpers create spatial properties on demand and keep their
 * parameterization in step with the chosen predicate.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.model.base.TemporalCondition;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.properties.join.DialogPropertyDescriptor;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source adapter implementation for Join objects.
 */
public class JoinPropertySource extends PropertySourceAdapter {

	/**
	 * These three strings build the column labels in getPropertyValue: "input(alias).column", or
	 * "input.column" when the input has no alias.
	 */
	private static final String SEPERATOR = "."; //$NON-NLS-1$
	private static final String OPEN_BRACKET = "("; //$NON-NLS-1$
	private static final String CLOSE_BRACKET = ")"; //$NON-NLS-1$

	/**
	 * The reference supplies the left and right columns shown; join is the model object it wraps,
	 * and joinNode is that join's container.
	 */
	private final JoinReference joinReference;
	private final Join join;
	private final JoinNode joinNode;

	/**
	 * Filled once by initProperties and never rebuilt, so a change of join type does not switch
	 * rows between combo and plain text for this instance.
	 */
	private final ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	/**
	 * Captured once at construction; every later branch on editability reads this value.
	 */
	private final boolean editable;

	/**
	 * These localized labels serve as both property id and display name, so every id comparison in
	 * this class is an equals on these strings.
	 */
	private static final String LFET_ELEMENT = Messages.LEFT_ELEMENT_XFLD;
	private static final String RIGHT_ELEMENT = Messages.RIGHT_ELEMENT_XFLD;
	private static final String JOIN_TYPE = Messages.JOIN_TYPE_XFLD;
	private static final String CARDINALITY = Messages.CARDINALITY_XFLD;
	/**
	 * Join type literals offered by the execution pattern for this node; a JOIN_TYPE combo index
	 * is a position in this array.
	 */
	private String[] joinTypes;
	
	private static final String LANG_COL = Messages.LANGUAGE_COLUMN_XFLD;

	private static final String TEMPORAL_ELEMENT = Messages.TEMPORAL_COLUMN_XFLD;
	private static final String FROM_ELEMENT = Messages.FROM_COLUMN_XFLD;
	private static final String TO_ELEMENT = Messages.TO_COLUMN_XFLD;
	private static final String TEMPORAL_CONDITION = Messages.TEMPORAL_CONDITION_XFLD;

	/**
	 * True only when the join sits in the default node of an analytic view; it gates the temporal
	 * rows in initProperties.
	 */
	private boolean isLogicalJoin = false;
	/**
	 * Set while descriptors are built when temporal combos were created; getComboSelection uses it
	 * to decide whether temporal rows get an index or plain text.
	 */
	private boolean isTemporalJoinpropertyEnabled = false;
	
	/**
	 * Keys are TemporalCondition values 0 to 3, filled in the constructor; getPropertyValue uses
	 * the text to find the combo position.
	 */
	private final HashMap<Integer, String> temporalConditionMap = new HashMap<Integer, String>();
	private static final String EMPTY_STRING = "";
	private static final String DYNAMIC_JOIN = Messages.DYNAMIC_JOIN_XFLD;
	private static final String OPTIMIZE_JOIN = Messages.OPTIMIZE_JOIN_COLUMNS_XFLD;

	/**
	 * Display and literal arrays run in parallel, so one index names the same cardinality in both;
	 * with the empty option, index 0 is "" and index 1 is 1:1.
	 */
	private final String[] cardinalities;
	private final String[] cardinalitiesReal;
	/**
	 * Index 0 is true and index 1 is false; setPropertyValue turns a combo index back into a
	 * boolean through this array.
	 */
	private static String[] booleanValues = new String[] {Messages.TRUE_XFLD, Messages.FALSE_XFLD};
	/**
	 * Remembered so getPropertyValue can tell whether the language column and cardinality were
	 * built as combos; both stay null in read-only mode.
	 */
	private IPropertyDescriptor languageColumnDescriptor = null;
	private IPropertyDescriptor cardinalityDescriptor = null;	
	/**
	 * Position 0 is the empty choice, which setPropertyValue treats as removing all temporal
	 * settings.
	 */
	private static String[] temporalConditionValues = getTemporalConditionValues();

	/**
	 * Built in the constructor; the map turns a SpatialPredicate value into its text, and the
	 * array is the PREDICATE combo's item list.
	 */
	private final Map<Integer, String> predicateValueNameMap;
	private final String[] predicateValues;	
	private static final String PREDICATE = Messages.PREDICATE_XTXT;
	private static final String DISTANCE = Messages.DISTANCE_XTXT;
	private static final String INTERSECTION_MATRIX = Messages.INTERSECTION_MATRIX_XTXT;	
	private static final String PREDICATE_EVALUATES_TO = Messages.PREDICATE_EVALUATES_TO_XTXT;

	// Temporal condition choices; the first entry is empty
	private static String[] getTemporalConditionValues() {
		// A new array on each call; the order is the one setPropertyValue compares against when it
		// maps a chosen index to a TemporalCondition.
		return new String[] { "", Messages.INCLUDE_TO_EXCLUDE_FROM_XLST, //$NON-NLS-1$ 
				              Messages.EXCLUDE_TO_INCLUDE_FROM_XLST,
				              Messages.EXCLUDE_BOTH_XLST,
				              Messages.INCLUDE_BOTH_XLST };
	}
	
	/**
	 * The order here matches the numbering in the two map methods, so position i maps to predicate
	 * value i; for example, position 11 is the within-distance text, which maps to 11.
	 */
	public static String[] getPredicateValues() {
		
		
	   return new String[] { Messages.CONTAINS_XTXT, Messages.COVERED_BY_XTXT, Messages.COVERS_XTXT, 
							  Messages.CROSSES_XTXT,Messages.DISJOIN_XTXT,Messages.EQUALS_XTXT,  
							  Messages.INTERSECTS_XTXT,Messages.OVERLAPS_XTXT,Messages.RELATE_XTXT,Messages.TOUCHES_XTXT,
							  Messages.WITHIN_XTXT,Messages.WITHIN_DISTANCE_XTXT
			};
	}
	/**
	 * Same true-then-false order as booleanValues, so indices agree between the two.
	 */
	public static String[] getPredicateEvaluatesValues() {
		return new String[] {  Messages.TRUE_XFLD, Messages.FALSE_XFLD };		
	}	

	/**
	 * Checks whether spatial join properties are shown: only for calculation
	 * views, not for the star join node, and only if the connection supports
	 * the SP9 modeler features.
	 *  
	 * @param context -
	 *            the current view context
	 * @param joinNode -
	 *            the join node
	 * @return true, if spatial join properties are shown else false.
	 */
	public static boolean isSpatialPropertiesEnabled(IViewContext context,
			JoinNode joinNode) {
		// The star join node is recognised only by its exact name.
		if (Util.isCalcView(context.getView())
				&& !"Star Join".equals(joinNode.getName())) { //$NON-NLS-1$
			// The answer depends on the current connection, so it is asked each time rather than
			// stored.
			return FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES
					.isSupported(context.getConnection());
		}
		return false;
	}

	/**
	 * Maps the predicate value to its display name.
	 * 
	 * @return Map<Integer, String>
	 */
	public static Map<Integer, String> getPredicateValueNameMap() {
		// A fresh map on each call; its keys are the numeric values used by SpatialPredicate.get
		// and getValue.
		HashMap<Integer, String> predicateNameValue = new HashMap<Integer, String>();
		predicateNameValue.put(0, Messages.CONTAINS_XTXT);
		predicateNameValue.put(1, Messages.COVERED_BY_XTXT);
		predicateNameValue.put(2, Messages.COVERS_XTXT);
		predicateNameValue.put(3, Messages.CROSSES_XTXT);
		predicateNameValue.put(4, Messages.DISJOIN_XTXT);
		predicateNameValue.put(5, Messages.EQUALS_XTXT);
		predicateNameValue.put(6, Messages.INTERSECTS_XTXT);
		predicateNameValue.put(7, Messages.OVERLAPS_XTXT);
		predicateNameValue.put(8, Messages.RELATE_XTXT);
		predicateNameValue.put(9, Messages.TOUCHES_XTXT);
		predicateNameValue.put(10, Messages.WITHIN_XTXT);
		predicateNameValue.put(11, Messages.WITHIN_DISTANCE_XTXT);

		return predicateNameValue;
	}

	/**
	 * Maps the display name of a predicate to its value.
	 * 
	 * @return Map<String, Integer>
	 */
	public static Map<String, Integer> getPredicateNameValueMap() {
		// Inverse of the map above, keyed by display text; a text not in the map gives null from
		// get.
		HashMap<String, Integer> predicateNameValue = new HashMap<String, Integer>();
		predicateNameValue.put(Messages.CONTAINS_XTXT, 0);
		predicateNameValue.put(Messages.COVERED_BY_XTXT, 1);
		predicateNameValue.put(Messages.COVERS_XTXT, 2);
		predicateNameValue.put(Messages.CROSSES_XTXT, 3);
		predicateNameValue.put(Messages.DISJOIN_XTXT, 4);
		predicateNameValue.put(Messages.EQUALS_XTXT, 5);
		predicateNameValue.put(Messages.INTERSECTS_XTXT, 6);
		predicateNameValue.put(Messages.OVERLAPS_XTXT, 7);
		predicateNameValue.put(Messages.RELATE_XTXT, 8);
		predicateNameValue.put(Messages.TOUCHES_XTXT, 9);
		predicateNameValue.put(Messages.WITHIN_XTXT, 10);
		predicateNameValue.put(Messages.WITHIN_DISTANCE_XTXT, 11);

		return predicateNameValue;
	}

	/**
	 * Returns the first SpatialJoinProperties of the join, or null if there is none.
	 * 
	 * @param join
	 * @return SpatialJoinProperties
	 */
	public static SpatialJoinProperties getSpatialJoinProperties(Join join) {
		// Only the first entry of the list is used, even if the list holds more.
		if (join != null && join.getSpatialJoinProperties() != null
				&& !join.getSpatialJoinProperties().isEmpty()) {
			return join.getSpatialJoinProperties().get(0);
		}
		return null;
	}

	/**
	 * To check whether its a spatial join or not. If a join has a spatial join
	 * property, its a spatial join else not.
	 */
	public static boolean isSpatialJoin(Join join) {
		// Gives the same answer as a non-null result from getSpatialJoinProperties.
		if (join != null && join.getSpatialJoinProperties() != null
				&& !join.getSpatialJoinProperties().isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Adds SpatialJoinProperties to the join if it does not already have it.
	 * A new one makes the join an inner join with the CONTAINS predicate.
	 * 
	 * @param join
	 * @return SpatialJoinProperties
	 */
	public static SpatialJoinProperties addSpatialJoinProperties(Join join) {
		// Reuses existing properties, so calling this again changes neither the predicate nor the
		// join type.
		SpatialJoinProperties spatialJoinProperties = getSpatialJoinProperties(join);
		if (spatialJoinProperties == null) {
			// Without a join, the new object is still returned with its defaults but belongs to no
			// join.
			spatialJoinProperties = ViewFactory.eINSTANCE
					.createSpatialJoinProperties();
			if (join != null && join.getSpatialJoinProperties() != null) {
				join.getSpatialJoinProperties().add(spatialJoinProperties);
			}
			if (join != null) {
				// Spatial joins are kept as inner joins; initProperties then shows the join type
				// as plain text instead of a combo.
				join.setJoinType(JoinType.INNER);
			}
			spatialJoinProperties.setPredicate(SpatialPredicate.CONTAINS);
			spatialJoinProperties.setPredicateEvaluatesTo(true);
		}
		return spatialJoinProperties;
	}

	/**
	 * Sets the predicate at the given index of the predicate values and keeps
	 * only the parameterization it needs: a distance for WITHIN_DISTANCE and
	 * an intersection matrix for RELATE.
	 * 
	 * @param spatialJoinProperties
	 * @param index
	 */
	public static void updateSpatialJoinPredicate(
			SpatialJoinProperties spatialJoinProperties, int index) {
		// Null properties make this a no-op.
		if (spatialJoinProperties != null) {
			// Index to text to number to enum: index 10 gives the within text, then 10, then
			// SpatialPredicate.get(10); an index outside 0 to 11 throws when the array is read.
			spatialJoinProperties.setPredicate(SpatialPredicate
					.get(getPredicateNameValueMap().get(
							getPredicateValues()[index])));

			if (SpatialPredicate.WITHIN_DISTANCE
					.equals(spatialJoinProperties.getPredicate())) {
				// An existing distance is kept, so choosing the same predicate again keeps the
				// entered value.
				if (spatialJoinProperties.getDistance() == null) {
					spatialJoinProperties
							.setDistance(ViewFactory.eINSTANCE
									.createSpatialDistanceParameterization());
				}
				// remove if IntersectionMatrix is already set
				if (spatialJoinProperties.getIntersectionMatrix() != null) {
					spatialJoinProperties.setIntersectionMatrix(null);
				}
			}

			if (SpatialPredicate.RELATE.equals(spatialJoinProperties
					.getPredicate())) {
				if (spatialJoinProperties.getIntersectionMatrix() == null) {
					spatialJoinProperties
							.setIntersectionMatrix(ViewFactory.eINSTANCE
									.createSpatialIntersectionMatrixParameterization());
				}
				// remove if Distance is already set
				if (spatialJoinProperties.getDistance() != null) {
					spatialJoinProperties.setDistance(null);
				}
			}

			// Any other predicate needs neither parameterization, so both are dropped; this keeps
			// initProperties from offering dialogs for stale values.
			if (!SpatialPredicate.WITHIN_DISTANCE.equals(spatialJoinProperties
					.getPredicate())
					&& !SpatialPredicate.RELATE.equals(spatialJoinProperties
							.getPredicate())) {
				// remove IntersectionMatrix if it is set
				if (spatialJoinProperties.getIntersectionMatrix() != null) {
					spatialJoinProperties.setIntersectionMatrix(null);
				}

				// remove Distance if it is set
				if (spatialJoinProperties.getDistance() != null) {
					spatialJoinProperties.setDistance(null);
				}
			}
		}
	}

	/**
	 * Constructor to create a JoinPropertySource object.
	 * 
	 * @param adaptableObject
	 * @param context
	 *            - the current view context
	 */
	public JoinPropertySource(JoinReference adaptableObject, IViewContext context) {
		// The order matters: getCardinalities and getCardinalitiesReal read context, which is
		// assigned just before them, and initProperties must come last because it reads every
		// field set here.
		super(context);
		joinReference = adaptableObject;
		join = joinReference.getJoin();
		editable = isEditable();

		this.context = context;
		cardinalities = getCardinalities();
		cardinalitiesReal = getCardinalitiesReal();
		// The join's container is cast to JoinNode; a join held by anything else throws
		// ClassCastException here.
		joinNode = (JoinNode) join.eContainer();
		predicateValueNameMap = getPredicateValueNameMap();
		predicateValues = getPredicateValues();

		// Marks the default node of an analytic view as a logical join; other nodes never get the
		// analytic temporal rows.
		if (joinNode != null && joinNode.eContainer() instanceof ColumnView
				&& Util.isAnalyticView((ColumnView) joinNode.eContainer())
				&& Util.isDefaultNode(joinNode)) {
			isLogicalJoin = true;
		}
		joinTypes = context.getExecutionPattern().getJoinTypes(joinNode);
		// Keys match TemporalCondition numeric values, so getPropertyValue can go from enum to
		// text to combo position.
		temporalConditionMap.put(0, Messages.INCLUDE_TO_EXCLUDE_FROM_XFLD); 
		temporalConditionMap.put(1, Messages.EXCLUDE_TO_INCLUDE_FROM_XFLD);
		temporalConditionMap.put(2, Messages.EXCLUDE_BOTH_XFLD);
		temporalConditionMap.put(3, Messages.INCLUDE_BOTH_XFLD);

		initProperties();
	}

	/**
	 * Creates the cardinalities shown in the property sheet, with a leading
	 * empty entry if an empty cardinality is supported.
	 * 
	 * @return String[]
	 */
	private String[] getCardinalities() {
		// With the empty option supported there are five entries and index 0 is ""; without it
		// there are four and index 0 is 1:1.
		if (Util.isEmptyCardinalitySupported(context)) {
			return new String[] { "", Cardinality.C11.getUIString(),
					Cardinality.C1N.getUIString(),
					Cardinality.CN1.getUIString(),
					Cardinality.CNN.getUIString() };
		}
		return new String[] { Cardinality.C11.getUIString(),
				Cardinality.C1N.getUIString(), Cardinality.CN1.getUIString(),
				Cardinality.CNN.getUIString() };
	}

	/**
	 * Similar to cardinalities but returns the literals stored in the model.
	 * 
	 * @return String[]
	 */
	private String[] getCardinalitiesReal() {
		// Model literals in the same positions as getCardinalities, so the same index converts
		// between them.
		if (Util.isEmptyCardinalitySupported(context)) {
			return new String[] { "", Cardinality.C11.getLiteral(),
					Cardinality.C1N.getLiteral(), Cardinality.CN1.getLiteral(),
					Cardinality.CNN.getLiteral() };
		}
		return new String[] { Cardinality.C11.getLiteral(),
				Cardinality.C1N.getLiteral(), Cardinality.CN1.getLiteral(),
				Cardinality.CNN.getLiteral() };
	}

	/**
	 * Creates the property descriptors of the join; combo boxes are only
	 * used if the join is editable.
	 */
	private void initProperties() {

		// With no join, no rows are created and the sheet stays empty.
		if (join == null) {
			return;
		}

		// Read-only mode uses plain descriptors only, so getPropertyValue returns text instead of
		// indices for these rows.
		if (!editable) {
			descriptors.add(new PropertyDescriptor(LFET_ELEMENT, LFET_ELEMENT));
			descriptors.add(new PropertyDescriptor(RIGHT_ELEMENT,
					RIGHT_ELEMENT));
			descriptors.add(new PropertyDescriptor(JOIN_TYPE, JOIN_TYPE));
			descriptors.add(new PropertyDescriptor(LANG_COL, LANG_COL));
			descriptors.add(new PropertyDescriptor(CARDINALITY, CARDINALITY));

			// Temporal rows appear only for logical joins whose connection supports temporal join
			// properties.
			if (isLogicalJoin && Util.isTemporalJoinPropertiesSupported(context)) {
				descriptors.add(new PropertyDescriptor(TEMPORAL_ELEMENT, TEMPORAL_ELEMENT));
				descriptors.add(new PropertyDescriptor(FROM_ELEMENT, FROM_ELEMENT));
				descriptors.add(new PropertyDescriptor(TO_ELEMENT, TO_ELEMENT));
				descriptors.add(new PropertyDescriptor(TEMPORAL_CONDITION, TEMPORAL_CONDITION));
			}

			// Dynamic join property for calculation view only, not for analytic view
			if (Util.isCalcView(context.getView())) {
				if (Util.isDynamicJoinSupported(context)) {
					descriptors.add(new PropertyDescriptor(DYNAMIC_JOIN, DYNAMIC_JOIN));
				}
				if (Util.isJoinOptimizationSupported(context)) {
					descriptors.add(new PropertyDescriptor(OPTIMIZE_JOIN, OPTIMIZE_JOIN));
				}
			}
			if (isSpatialPropertiesEnabled(this.context, joinNode)) {
				descriptors.add(new PropertyDescriptor(PREDICATE, PREDICATE));
				descriptors.add(new PropertyDescriptor(DISTANCE, DISTANCE));
				descriptors.add(new PropertyDescriptor(INTERSECTION_MATRIX,
						INTERSECTION_MATRIX));
				descriptors.add(new PropertyDescriptor(PREDICATE_EVALUATES_TO,
						PREDICATE_EVALUATES_TO));
			}

		} else {
			// Editable mode: the two column rows stay plain text because they come from the join
			// reference.
			descriptors.add(new PropertyDescriptor(LFET_ELEMENT, LFET_ELEMENT));
			descriptors.add(new PropertyDescriptor(RIGHT_ELEMENT,
					RIGHT_ELEMENT));
			// do not change join type if spatial properties exist for join
			if (isSpatialJoin(join)) {
				descriptors.add(new PropertyDescriptor(JOIN_TYPE, JOIN_TYPE));
			} else {
				descriptors.add(new ComboBoxPropertyDescriptor(JOIN_TYPE,
						JOIN_TYPE, joinTypes));
			}

			// A text join edits its language column and has a fixed cardinality; any other join
			// type edits cardinality and shows the language column as text.
			if (ViewJoinType.get(join.getJoinType()) == ViewJoinType.TEXT_TABLE) {
				languageColumnDescriptor = new ComboBoxPropertyDescriptor(
						LANG_COL, LANG_COL, getLangCols());
				cardinalityDescriptor = new PropertyDescriptor(CARDINALITY,
						CARDINALITY);
			} else {
				languageColumnDescriptor = new PropertyDescriptor(LANG_COL,
						LANG_COL);
				cardinalityDescriptor = new ComboBoxPropertyDescriptor(
						CARDINALITY, CARDINALITY, cardinalities);
			}

			descriptors.add(languageColumnDescriptor);
			descriptors.add(cardinalityDescriptor);
			
			// Temporal combos are offered for inner joins when support is present, and for
			// referential joins; other types get plain rows, and the flag records which case
			// applied.
			if (isLogicalJoin && Util.isTemporalJoinPropertiesSupported(context)) {
				if (isTemporalPropertiesEnabledForInnerJoin() && ViewJoinType.get(join.getJoinType()) == ViewJoinType.INNER) {
					// The temporal column comes from the left input, while from and to come from
					// the right input; each list starts with an empty entry.
					descriptors.add(new ComboBoxPropertyDescriptor(TEMPORAL_ELEMENT, TEMPORAL_ELEMENT, getElements(join.getLeftInput())));
					descriptors.add(new ComboBoxPropertyDescriptor(FROM_ELEMENT, FROM_ELEMENT, getElements(join.getRightInput())));
					descriptors.add(new ComboBoxPropertyDescriptor(TO_ELEMENT, TO_ELEMENT, getElements(join.getRightInput())));
					descriptors.add(new ComboBoxPropertyDescriptor(TEMPORAL_CONDITION, TEMPORAL_CONDITION, temporalConditionValues));
					isTemporalJoinpropertyEnabled = true;
				}
				else if (ViewJoinType.get(join.getJoinType()) == ViewJoinType.REFERENTIAL) {
					descriptors.add(new ComboBoxPropertyDescriptor(TEMPORAL_ELEMENT, TEMPORAL_ELEMENT, getElements(join.getLeftInput())));
					descriptors.add(new ComboBoxPropertyDescriptor(FROM_ELEMENT, FROM_ELEMENT, getElements(join.getRightInput())));
					descriptors.add(new ComboBoxPropertyDescriptor(TO_ELEMENT, TO_ELEMENT, getElements(join.getRightInput())));
					descriptors.add(new ComboBoxPropertyDescriptor(TEMPORAL_CONDITION, TEMPORAL_CONDITION, temporalConditionValues));
					isTemporalJoinpropertyEnabled = true;
				}
				else {
					descriptors.add(new PropertyDescriptor(TEMPORAL_ELEMENT, TEMPORAL_ELEMENT));
					descriptors.add(new PropertyDescriptor(FROM_ELEMENT, FROM_ELEMENT));
					descriptors.add(new PropertyDescriptor(TO_ELEMENT, TO_ELEMENT));
					descriptors.add(new PropertyDescriptor(TEMPORAL_CONDITION, TEMPORAL_CONDITION));
					isTemporalJoinpropertyEnabled = false;
				}
			}

			// Dynamic join property for calculation view only, not for analytic view
			if (Util.isCalcView(context.getView())) {
				if (Util.isDynamicJoinSupported(context)) {
					// Combo index is set depending on the Dynamic property in Join
					if (join.getLeftElementNames().size() > 1 || join.getRightElementNames().size() > 1 ) {
						descriptors.add(new ComboBoxPropertyDescriptor(DYNAMIC_JOIN, DYNAMIC_JOIN, booleanValues));
					} else {
						descriptors.add(new PropertyDescriptor(DYNAMIC_JOIN, DYNAMIC_JOIN));
					}
				}
				// Temporal properties require the SP12 modeler features
				if (Util.isDefaultNode(joinNode) && FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(context.getConnection())
						&& isTemporalPropertiesEnabledForInnerJoin() && ViewJoinType.get(join.getJoinType()) == ViewJoinType.INNER) {
					descriptors.add(new ComboBoxPropertyDescriptor(TEMPORAL_ELEMENT, TEMPORAL_ELEMENT, getElements(join.getLeftInput())));
					descriptors.add(new ComboBoxPropertyDescriptor(FROM_ELEMENT, FROM_ELEMENT, getElements(join.getRightInput())));
					descriptors.add(new ComboBoxPropertyDescriptor(TO_ELEMENT, TO_ELEMENT, getElements(join.getRightInput())));
					descriptors.add(new ComboBoxPropertyDescriptor(TEMPORAL_CONDITION, TEMPORAL_CONDITION, temporalConditionValues));
					isTemporalJoinpropertyEnabled = true;
				}
				if (Util.isJoinOptimizationSupported(context)) {					
					// Combo index is set depending on the OptimizeJoin property in Join
					descriptors.add(new ComboBoxPropertyDescriptor(OPTIMIZE_JOIN, OPTIMIZE_JOIN, booleanValues));						
				}
			}
			// Distance and intersection matrix open dialogs only when that parameterization
			// exists, which updateSpatialJoinPredicate sets up for within-distance and relate.
			if (isSpatialPropertiesEnabled(this.context, joinNode)) {
				if (isSpatialJoin(join)) {
					descriptors.add(new ComboBoxPropertyDescriptor(PREDICATE,
							PREDICATE, predicateValues));
					SpatialJoinProperties properties = getSpatialJoinProperties(join);
					if (properties != null && properties.getDistance() != null) {
						descriptors
								.add(new DialogPropertyDescriptor(
										DISTANCE,
										DISTANCE,
										properties,
										context));
					} else {
						descriptors.add(new PropertyDescriptor(DISTANCE,
								DISTANCE));
					}
					if (properties != null
							&& properties.getIntersectionMatrix() != null) {
						descriptors
								.add(new DialogPropertyDescriptor(
										INTERSECTION_MATRIX,
										INTERSECTION_MATRIX,
										properties,
										context));
					} else {
						descriptors.add(new PropertyDescriptor(
								INTERSECTION_MATRIX, INTERSECTION_MATRIX));
					}
					descriptors
							.add(new ComboBoxPropertyDescriptor(
									PREDICATE_EVALUATES_TO,
									PREDICATE_EVALUATES_TO,
									booleanValues));
				} else {
					descriptors.add(new PropertyDescriptor(PREDICATE,
							PREDICATE));
					descriptors.add(new PropertyDescriptor(DISTANCE, DISTANCE));
					descriptors.add(new PropertyDescriptor(INTERSECTION_MATRIX,
							INTERSECTION_MATRIX));
					descriptors.add(new PropertyDescriptor(
							PREDICATE_EVALUATES_TO, PREDICATE_EVALUATES_TO));
				}
			}
		}
	}

	@Override
	public Object getEditableValue() {
		// Returning this lets the property sheet keep editing through this adapter.
		return this;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// Returns a new array, so callers cannot change the stored list.
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	@Override
	public Object getPropertyValue(Object id) {
		// Left column label: for a table or view entity it is the qualified name, an optional
		// "(alias)", ".", and the column; for a view node named Projection_1 with alias P and
		// column ID it is "Projection_1(P).ID".
		if (id.equals(LFET_ELEMENT)) {
			String source = ""; //$NON-NLS-1$

			if (joinReference.getLeftElement() != null) {
				String schemaName = "";
				String tableName = "";
				if ((join.getLeftInput().getEntity() != null) && (join.getLeftInput().getEntity() instanceof Entity)) {
					schemaName = ((Entity) join.getLeftInput().getEntity()).getNameQualifier();
					tableName = ((Entity) join.getLeftInput().getEntity()).getName();
					
					try {
						String leftInput = null;
						// Catalog-only entities and repository objects build their qualified names
						// in different forms.
						if (((Entity) join.getLeftInput().getEntity()).isCatalogOnly()) {
							leftInput = FullQualifiedName.createForCatalogObject(schemaName, tableName).getFullQualifiedName();
						} else {
							leftInput = FullQualifiedName.createForRepositoryObject(
														  schemaName, tableName, null).getFullQualifiedName();
						}
						 
						source = (join.getLeftInput().getAlias() != null) ? ((leftInput + OPEN_BRACKET + join
								.getLeftInput().getAlias() + CLOSE_BRACKET + SEPERATOR + joinReference.getLeftElement().getName())) : (
								leftInput + SEPERATOR + joinReference.getLeftElement().getName());
					} catch (InvalidInputException e) {
						// If the qualified name cannot be built, the label stays "".
						e.printStackTrace();
					}
				} else if (join.getLeftInput().getViewNode() != null) {
					tableName = join.getLeftInput().getViewNode().getName();
					source = (join.getLeftInput().getAlias() != null) ? ((tableName + OPEN_BRACKET + join.getLeftInput()
							.getAlias() + CLOSE_BRACKET + SEPERATOR + joinReference.getLeftElement().getName())) : (
							tableName + SEPERATOR + joinReference.getLeftElement().getName());

				}
			}
			return source;

		} else if (id.equals(RIGHT_ELEMENT)) {
			// Same scheme as the left column, applied to the right input and right element.
			String target = "";
			if (joinReference.getRightElement() != null) {
				String schemaName = "";
				String tableName = "";
				if ((join.getRightInput().getEntity() != null) && (join.getRightInput().getEntity() instanceof Entity)) {
					schemaName = ((Entity) join.getRightInput().getEntity()).getNameQualifier();
					tableName = ((Entity) join.getRightInput().getEntity()).getName();

					try {
						String rightInput = null;
						if (((Entity) join.getRightInput().getEntity()).isCatalogOnly()) {
							rightInput = FullQualifiedName.createForCatalogObject(schemaName, tableName).getFullQualifiedName();
						}
						else {
							rightInput = FullQualifiedName.createForRepositoryObject(
															 schemaName, tableName, null).getFullQualifiedName();
						}
	  
						target = (join.getRightInput().getAlias() != null) ? ((
							  rightInput + OPEN_BRACKET + join.getRightInput().getAlias() + CLOSE_BRACKET + SEPERATOR + joinReference.getRightElement().getName())) : (
							  rightInput + SEPERATOR + joinReference.getRightElement().getName());
					} catch (InvalidInputException e) {
						e.printStackTrace();
					}
				} else if (join.getRightInput().getViewNode() != null) {
					tableName = join.getRightInput().getViewNode().getName();
					target = (join.getRightInput().getAlias() != null) ? ((tableName + OPEN_BRACKET + join.getRightInput().getAlias()
							+ CLOSE_BRACKET + SEPERATOR + joinReference.getRightElement().getName())) : (tableName + SEPERATOR + joinReference
							.getRightElement().getName());
				}
			}
			return target;

		} else if (id.equals(JOIN_TYPE)) {
			// Editable, non-spatial joins return a position in joinTypes; the other cases return
			// the literal text.
			ViewJoinType viewJoinType = ViewJoinType.get(join.getJoinType());
			// the join type is shown as plain text for spatial joins
			if (editable && !isSpatialJoin(join)) {
				return getComboSelection(JOIN_TYPE, viewJoinType.getLiteral());
			} else {
				if (viewJoinType == null) {
					return ""; //$NON-NLS-1$
				} else {
					return viewJoinType.getLiteral();
				}

			}
		} else if (id.equals(CARDINALITY)) {
			// Read-only: an unset cardinality shows "", and a set one is found in the literal
			// array and shown by the display text at the same index.
			if (!editable) {
				if (!join.isSetCardinality()) {
					return ""; //$NON-NLS-1$
				}
				for (int i = 0; i < getCardinalitiesReal().length; i++) { 
					if (getCardinalitiesReal()[i].equals(join.getCardinality().getLiteral())) {
						return getCardinalities()[i];
					}
				}
			}
			// -1 marks no selection for an unset cardinality in the editable combo.
			if (!join.isSetCardinality()) {
				return -1;
			}

			// Literal array position equals combo position because the two arrays are parallel.
			if (cardinalityDescriptor instanceof ComboBoxPropertyDescriptor) {
				return getComboSelection(CARDINALITY, join.getCardinality().getLiteral());
			}
			// The cardinality row is plain text here, as in a text join, so the display string is
			// returned.
			for (int i = 0; i < getCardinalitiesReal().length; i++) { 
				if (getCardinalitiesReal()[i].equals(join.getCardinality().getLiteral())) {
					return getCardinalities()[i]; 
				}
			}

		} else if (id.equals(LANG_COL)) {
			// Read-only shows the stored column name, or "" when none is set.
			if (!editable) {
				return (join.getTextJoinLanguageElementName() == null) ? "" : join.getTextJoinLanguageElementName();
			}

			if (JoinType.TEXT_TABLE.equals(join.getJoinType())) {
				// An unset language column maps to "", which is position 0 in getLangCols.
				return (join.getTextJoinLanguageElementName() == null) ? getComboSelection(LANG_COL, "") : getComboSelection(LANG_COL,
						join.getTextJoinLanguageElementName());
			} else if (languageColumnDescriptor instanceof ComboBoxPropertyDescriptor) {
				// The row was built as a combo but the join is no longer a text join, so the empty
				// entry at 0 is selected.
				return 0; 
			}
		} else if (id.equals(TEMPORAL_ELEMENT)) {
			if (join.getTemporalJoinProperties() != null) {
				// Without temporal properties, or with no name set, the lookup is for "", which
				// selects the empty first entry.
				return (join.getTemporalJoinProperties().getTemporalElementName() == null) ? (getComboSelection(TEMPORAL_ELEMENT, "")) :
							(getComboSelection(TEMPORAL_ELEMENT, join.getTemporalJoinProperties().getTemporalElementName()));
			}
			else return (getComboSelection(TEMPORAL_ELEMENT, ""));
		} else if (id.equals(FROM_ELEMENT)) {
			if (join.getTemporalJoinProperties() != null) {
				return (join.getTemporalJoinProperties().getFromElementName() == null) ? (getComboSelection(FROM_ELEMENT, ""))
							: (getComboSelection(FROM_ELEMENT, join.getTemporalJoinProperties().getFromElementName()));
			}
			else return (getComboSelection(FROM_ELEMENT, ""));
		} else if (id.equals(TO_ELEMENT)) {
			if (join.getTemporalJoinProperties() != null) {
				return (join.getTemporalJoinProperties().getToElementName() == null) ? (getComboSelection(TO_ELEMENT, "")) :
						(getComboSelection(TO_ELEMENT, join.getTemporalJoinProperties().getToElementName()));
			}
			else return (getComboSelection(TO_ELEMENT, ""));
		} else if (id.equals(TEMPORAL_CONDITION)) {
			if (join.getTemporalJoinProperties() != null) {
				// The condition's numeric value gives its text through temporalConditionMap, and
				// that text is then looked up among the combo items.
				return (join.getTemporalJoinProperties().getTemporalCondition() == null) ? (getComboSelection(TEMPORAL_CONDITION, "")) :
						((getComboSelection(TEMPORAL_CONDITION, temporalConditionMap.get(join.getTemporalJoinProperties().getTemporalCondition().getValue()))));
			}
			else return (getComboSelection(TEMPORAL_CONDITION, ""));
		} else if (id.equals(DYNAMIC_JOIN)) {
			// Combo index is set depending on the Dynamic property in Join
			if (editable && (join.getLeftElementNames().size() > 1 || join.getRightElementNames().size() > 1 )) {
				if (join.isDynamic()) {
					return getComboSelection(id, Messages.TRUE_XFLD);
				} else {
					return getComboSelection(id, Messages.FALSE_XFLD);
				}	
			} else {
				if (join.isDynamic()) {
					return Messages.TRUE_XFLD;				
				} else {
					return Messages.FALSE_XFLD;
				}
			}
		} else if (id.equals(OPTIMIZE_JOIN)) { 
			// getComboSelection returns the true or false text instead of an index when the sheet
			// is read-only.
			if (join.isOptimizeJoinColumns()) {
				return getComboSelection(id, Messages.TRUE_XFLD);
			} else {
				return getComboSelection(id, Messages.FALSE_XFLD);
			}
		} else if (id.equals(PREDICATE_EVALUATES_TO)) {
			// A join without spatial properties shows empty spatial rows.
			if (!isSpatialJoin(join)) {
				return "";
			}
			SpatialJoinProperties properties = getSpatialJoinProperties(join);
			if (properties != null && properties.isPredicateEvaluatesTo()) {
				if (editable) {
					return getComboSelection(id, Messages.TRUE_XFLD);
				} else {
					return Messages.TRUE_XFLD;
				}
			} else {
				if (editable) {
					return getComboSelection(id, Messages.FALSE_XFLD);
				} else {
					return Messages.FALSE_XFLD;
				}
			}
		} else if (id.equals(PREDICATE)) {
			if (!isSpatialJoin(join)) {
				return "";
			}
			SpatialJoinProperties properties = getSpatialJoinProperties(join);
			if (properties != null) {
				// Predicate enum gives its number, the number gives its text, and the text gives
				// its combo position.
				if (editable) {
					return getComboSelection(PREDICATE,
							predicateValueNameMap.get(properties.getPredicate()
									.getValue()));
				}
				return predicateValueNameMap.get(properties.getPredicate()
						.getValue());
			} else {
				return getComboSelection(PREDICATE, "");
			}
		} else if (id.equals(DISTANCE)) {
			if (!isSpatialJoin(join)) {
				return "";
			}
			SpatialJoinProperties properties = getSpatialJoinProperties(join);
			if (properties != null) {
				// Distance can either be constant value or parameterized
				SpatialDistanceParameterization distance = properties
						.getDistance();
				if (distance != null) {
					// A constant distance wins over a parameter; if neither is set, control falls
					// through to the final "".
					if (distance.isSetConstantDistance()) {
						return distance.getConstantDistance();
					} else if (distance.getParameter() != null) {
						return distance.getParameter().getName();
					}
				}
			}
		} else if (id.equals(INTERSECTION_MATRIX)) {
			if (!isSpatialJoin(join)) {
				return "";
			}

			SpatialJoinProperties properties = getSpatialJoinProperties(join);
			if (properties != null) {
				SpatialIntersectionMatrixParameterization intersectionMatrix = properties
						.getIntersectionMatrix();
				if (intersectionMatrix != null) {
					// Same order as the distance: a constant matrix first, then a parameter name.
					if (intersectionMatrix.getConstantIntersectionMatrix() != null) {
						return intersectionMatrix
								.getConstantIntersectionMatrix();
					} else if(intersectionMatrix.getParameter() != null) {
						return intersectionMatrix.getParameter().getName();
					}
				}
			}
		}
		// Reached for unknown ids and for rows with nothing to show.
		return ""; //$NON-NLS-1$
	}

	/**
	 * Returns selected combo box string based on the integer value of the selection.
	 *
	 * @param id -
	 *            id value
	 * @param value -
	 *            element index selected
	 * @return selected string
	 */
	private String getComboString(Object id, Integer value) {
		// Only the join type and language column convert an index to text here; other ids give
		// null, and an index outside the array throws.
		if (id.equals(JOIN_TYPE)) {
			return joinTypes[value];
		} else if (id.equals(LANG_COL)) {
			return getLangCols()[value];
		}

		return null;
	}

	/**
	 * Returns array index of the selected string value or the name of the element
	 * selected based on whether it is editable or not.
	 *
	 * @param id -
	 *            id value
	 * @param value -
	 *            name of the selected element
	 * @return array index of the selected or the name element selected
	 */
	private Object getComboSelection(Object id, String value) {
		
		// Chooses the item list from the id, finds the value's position in it, and returns either
		// that position or the item text, depending on row kind and edit mode.
		String[] items = null;
		boolean isNotTextJoin = false;
		boolean isTemporalProperty = false;
		boolean isNotReferentialJoin = false;

		// A null value gives null, so the sheet shows no selection.
		if (value == null) {
			return null;
		}

		if (id.equals(JOIN_TYPE)) {
			items = joinTypes;
		} else if (id.equals(CARDINALITY)) {
			items = cardinalitiesReal;
		} else if (id.equals(LANG_COL)) {
			// The language column list is built fresh from the right input on each call.
			items = getLangCols();
			if (ViewJoinType.get(join.getJoinType()) != ViewJoinType.TEXT_TABLE) {
				isNotTextJoin = true;
			}
		} else if (id.equals(TEMPORAL_ELEMENT)) {
			items = getElements(join.getLeftInput());
			isTemporalProperty = true;
		} else if (id.equals(FROM_ELEMENT)) {
			items = getElements(join.getRightInput());
			isTemporalProperty = true;
		} else if (id.equals(TO_ELEMENT)) {
			items = getElements(join.getRightInput());
			isTemporalProperty = true;
		} else if (id.equals(TEMPORAL_CONDITION)) {
			items = getTemporalConditionValues();
			isTemporalProperty = true;
		} else if (id.equals(PREDICATE)) {
			items = predicateValues;
		} else if (id.equals(DYNAMIC_JOIN) || id.equals(OPTIMIZE_JOIN) || id.equals(PREDICATE_EVALUATES_TO)) {
			items = booleanValues;
		} else {
			return null;
		}

		// Temporal rows have no combo when the join type cannot carry temporal settings; the flag
		// marks those so text is returned instead of an index.
		if (isTemporalProperty) {
			if (isTemporalJoinpropertyEnabled) {
				if (ViewJoinType.get(join.getJoinType()) != ViewJoinType.REFERENTIAL && ViewJoinType.get(join.getJoinType()) != ViewJoinType.INNER) {
					isNotReferentialJoin = true;
				}
			}
			else if (ViewJoinType.get(join.getJoinType()) != ViewJoinType.REFERENTIAL) {
				isNotReferentialJoin = true;
			}
		}
		
		// Searches backward from the last item and stops at 0; for items {"", "A", "B"}, "B" gives
		// 2, and an unknown value ends at 0.
		int i = items.length - 1;
		if (i > -1) {
			// falls back to the first item if the value is not found
			while (!value.equals(items[i]) && i > 0) {
				i--;
			}
			// Language rows of non-text joins and temporal rows without a combo get text, not an
			// index.
			if (isNotTextJoin || (!isTemporalJoinpropertyEnabled && isNotReferentialJoin)) {
				return items[i];
			} else {
				if (!editable) {
					return items[i];
				}
				// An Integer index, as a ComboBoxPropertyDescriptor expects for its value.
				return new Integer(i);
			}
		}

		return null;
	}

	@Override
	public void setPropertyValue(final Object id, final Object value) {
		// Without an editing domain the change is dropped and nothing is written.
		if (getEditingDomain() != null) {
			// A RecordingCommand on the command stack makes each edit one undoable step.
			getEditingDomain().getCommandStack().execute(
					new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {

						@Override
						protected void doExecute() {

							if (id.equals(JOIN_TYPE)) {

								JoinType joinType = null;
								// A negative index means no selection, so the join type stays as
								// it was.
								if ((Integer) value >= 0) {
									joinType = ViewJoinType.get(getComboString(JOIN_TYPE, (Integer) value)).getJoinType();
								} 

								if (joinType != null) {
									join.setJoinType(joinType);

								}
								
								// A text join is forced to 1:1 cardinality; any other type drops
								// the language column and the text-join flag.
								if (join.getJoinType() == ViewJoinType.TEXT_TABLE.getJoinType()) {
									join.setCardinality(Cardinality.get(Cardinality.C11.getLiteral())); 
									join.setTextJoin(true);
								} else {

									join.setTextJoinLanguageElementName(null); 
									join.setTextJoin(false);
								}

								// Temporal settings are removed when the new type cannot carry
								// them: with support, anything except referential or inner;
								// without it, anything except referential.
								if (isTemporalPropertiesEnabledForInnerJoin()) {
									if (join.getJoinType() != ViewJoinType.REFERENTIAL.getJoinType() &&
										join.getJoinType() != ViewJoinType.INNER.getJoinType()) {
										checkTemporalJoinProperties(0);
									} 
								} else {
										if (join.getJoinType() != ViewJoinType.REFERENTIAL.getJoinType()) {
											checkTemporalJoinProperties(0);
										} 
								}
								// On nodes named Logical Join or Star Join, a left outer join gets
								// generated mappings, and any other type removes the right input's
								// InputMapping entries.
								if (join.getJoinType() == ViewJoinType.LEFT_OUTER.getJoinType()) {

									if ((((ViewNode) join.eContainer()).getName().equalsIgnoreCase("Logical Join"))
											|| (((ViewNode) join.eContainer()).getName().equalsIgnoreCase("Star Join"))) {

										Util.createMappingsForLeftOuterJoin(join);

									}
								} else {
									if (((((ViewNode) join.eContainer()).getName().equalsIgnoreCase("Logical Join"))
											|| (((ViewNode) join.eContainer()).getName().equalsIgnoreCase("Star Join"))) 
											&& (join.getRightInput() != null && join.getRightInput().getMappings().size() > 0)) { 

										EList<AbstractElementMapping> rightInputMappings = join.getRightInput()
												.getMappings();
										// Entries are gathered first and removed together, so the
										// list is not changed while it is being iterated.
										List<AbstractElementMapping> mappings = new ArrayList<AbstractElementMapping>();
										for (AbstractElementMapping mapping : rightInputMappings) {
											if (mapping instanceof InputMapping) {
												mappings.add(mapping);
											}
										}
										rightInputMappings.removeAll(mappings);
									}
								}
							} else if (id.equals(CARDINALITY)) {
								
								// The index counts into cardinalitiesReal; the empty entry unsets
								// cardinality, and a negative index returns without a change.
								int val = ((Integer) value).intValue();
								if (cardinalitiesReal == null || cardinalitiesReal.length < val || val < 0) {
									return;
								}
								if (cardinalitiesReal[val].equals("")) { 
									if (join.isSetCardinality()) {
										join.unsetCardinality();
									}
								} else {
									join.setCardinality(Cardinality.get(cardinalitiesReal[val]));
								}
							} else if (id.equals(LANG_COL)) {
								// Position 0 is the empty entry, so choosing it unsets the
								// language column.
								if ((value == null) || ((Integer) value == 0)) {
									join.eUnset(ViewPackage.Literals.JOIN__TEXT_JOIN_LANGUAGE_ELEMENT_NAME);
								} else {
									join.eSet(ViewPackage.Literals.JOIN__TEXT_JOIN_LANGUAGE_ELEMENT_NAME, getComboString(LANG_COL,
											(Integer) value));
								}

							} else if (id.equals(TEMPORAL_ELEMENT)) {
								// Index 0 removes all temporal settings; any other index makes
								// sure they exist before the name is written.
								boolean requiredToSet = checkTemporalJoinProperties((Integer) value);
								if (requiredToSet) {
									join.getTemporalJoinProperties().setTemporalElementName(getElements(join.getLeftInput())[(Integer) value]);
								}
							} else if (id.equals(FROM_ELEMENT)) {
								boolean requiredToSet = checkTemporalJoinProperties((Integer) value);
								if (requiredToSet) {
									// The from and to columns come from the right input's list,
									// the same list offered by their combos.
									join.getTemporalJoinProperties().setFromElementName(getElements(join.getRightInput())[(Integer) value]);
								}
							} else if (id.equals(TO_ELEMENT)) {
								boolean requiredToSet = checkTemporalJoinProperties((Integer) value);
								if (requiredToSet) {
									join.getTemporalJoinProperties().setToElementName(getElements(join.getRightInput())[(Integer) value]);
								}
							} else if (id.equals(TEMPORAL_CONDITION)) {
								// The chosen text is compared with each condition text; index 0
								// has already cleared the settings through
								// checkTemporalJoinProperties.
								Integer index = (Integer) value;
								boolean requiredToSet = checkTemporalJoinProperties(index);
								if (requiredToSet) {
									if (temporalConditionValues[index].equals(Messages.INCLUDE_TO_EXCLUDE_FROM_XLST)) {
										join.getTemporalJoinProperties().setTemporalCondition(TemporalCondition.INCLUDE_TO_EXCLUDE_FROM);
									} else if (temporalConditionValues[index].equals(Messages.EXCLUDE_TO_INCLUDE_FROM_XLST)) {
										join.getTemporalJoinProperties().setTemporalCondition(TemporalCondition.EXCLUDE_TO_INCLUDE_FROM);
									} else if (temporalConditionValues[index].equals(Messages.EXCLUDE_BOTH_XLST)) {
										join.getTemporalJoinProperties().setTemporalCondition(TemporalCondition.EXCLUDE_BOTH);
									} else if (temporalConditionValues[index].equals(Messages.INCLUDE_BOTH_XLST)) {
										join.getTemporalJoinProperties().setTemporalCondition(TemporalCondition.INCLUDE_BOTH);
									}
								}
							}
							else if (id.equals(DYNAMIC_JOIN)) {
								// Index 0 is true and 1 is false, as in booleanValues.
								String strValue = booleanValues[(Integer) value];
								if (strValue.equals(Messages.TRUE_XFLD)) {
									join.setDynamic(true);
								} else {
									join.setDynamic(false);
								}
							} else if (id.equals(OPTIMIZE_JOIN)) {
								String strValue = booleanValues[(Integer) value];
								if (strValue.equals(Messages.TRUE_XFLD)) {
									join.setOptimizeJoinColumns(true);
								} else {
									join.setOptimizeJoinColumns(false);
								}
							} else if (id.equals(PREDICATE_EVALUATES_TO)) {
								String strValue = booleanValues[(Integer) value];

								// Editing this row on a non-spatial join creates spatial
								// properties, which also makes the join inner with the contains
								// predicate.
								SpatialJoinProperties properties = addSpatialJoinProperties(join);
								if(properties != null){
									if (strValue.equals(Messages.TRUE_XFLD)) {
										properties.setPredicateEvaluatesTo(true);
									} else {
										properties.setPredicateEvaluatesTo(false);
									}
								}
							} else if (id.equals(PREDICATE)) {
								// The predicate index is a position in predicateValues;
								// updateSpatialJoinPredicate then adds or drops distance and
								// matrix as needed.
								Integer index = (Integer) value;
								SpatialJoinProperties properties = addSpatialJoinProperties(join);
								updateSpatialJoinPredicate(properties, index);
							}
						}
					});
		}
	}

	/**
	 * Zero removes the whole temporal properties object and returns false; any other value creates
	 * it if missing, with include-to-exclude-from as the default, and returns true so the caller
	 * writes the field.
	 */
	private boolean checkTemporalJoinProperties(int value) {
		if (value == 0) {
			if (join.getTemporalJoinProperties() != null) {
				join.setTemporalJoinProperties(null);
			}
			return false;
		} else {
			if (join.getTemporalJoinProperties() == null) {
				TemporalJoinProperties temporalJoin = BaseFactory.eINSTANCE.createTemporalJoinProperties();
				temporalJoin.setTemporalCondition(TemporalCondition.INCLUDE_TO_EXCLUDE_FROM);
				join.setTemporalJoinProperties(temporalJoin);
			}
			return true;
		}
	}

	/**
	 * Column names of the right input with "" at position 0; columns LANG and TEXT give {"",
	 * "LANG", "TEXT"}, so index 0 always means none.
	 */
	private String[] getLangCols() {
		if (join.eContainer() instanceof ViewNode) {
			// only available for text join nodes
			EList<Element> elements = join.getRightInput().getStructure().getElements();
			ArrayList<String> columns = new ArrayList<String>();

			for (Element element : elements) {
				columns.add(element.getName());
			}
			columns.add(0, ""); 

			return columns.toArray(new String[0]);
		}

		// A join outside a view node gets no choices at all.
		return new String[0];
	}

	/**
	 * Same shape as getLangCols for any input: "" first, then column names; a null input gives an
	 * empty array.
	 */
	private String[] getElements(Input input) {
		if (input != null) {
			EList<Element> elements = input.getStructure().getElements();
			ArrayList<String> columns = new ArrayList<String>();

			for (Element element : elements) {
				columns.add(element.getName());
			}
			columns.add(0, ""); 

			return columns.toArray(new String[0]);
		} else {
			return new String[0];
		}
	}
	
	/**
	 * Inner joins may carry temporal settings whenever the context supports temporal join
	 * properties.
	 */
	private boolean isTemporalPropertiesEnabledForInnerJoin() {
		return Util.isTemporalJoinPropertiesSupported(context);
	}
}
