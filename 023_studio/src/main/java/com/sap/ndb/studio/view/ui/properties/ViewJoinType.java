package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Ties each display literal to a model JoinType and an int value. Each list below is a per-context
 * subset. Its order is the order of the literals returned to callers.
 */
public enum ViewJoinType {
	REFERENTIAL(0, Messages.REFERENTIAL_XMSG, JoinType.REFERENTIAL),
	INNER(1, Messages.INNER_XMSG, JoinType.INNER),
	LEFT_OUTER(2, Messages.LEFT_OUTER_XMSG, JoinType.LEFT_OUTER),
	RIGHT_OUTER(3, Messages.RIGHT_OUTER_XMSG, JoinType.RIGHT_OUTER),
	FULL_OUTER(4, Messages.FULL_OUTER_XMSG, JoinType.FULL_OUTER),
	TEXT_TABLE(5, Messages.TEXT_JOIN_XMSG, JoinType.TEXT_TABLE);

	private final int value;
	private final String literal;
	private final JoinType joinType;

	/**
	 * Joins supported in data foundation, data source
	 */
	private static final ViewJoinType[] DATAFOUNDATION_VALUES_ARRAY = {
		REFERENTIAL, INNER, LEFT_OUTER, RIGHT_OUTER, TEXT_TABLE, 
	};
	
	/**
	 * Joins supported in logical model
	 */
	private static final ViewJoinType[] LOGICAL_MODEL_VALUES_ARRAY = {
		REFERENTIAL, INNER, LEFT_OUTER, RIGHT_OUTER, TEXT_TABLE, 
	};
	
	/**
	 * Joins supported in view node, Except data source, data foundation, aggregation and rank node
	 * variable mapping node, semantics node.
	 */
	private static final ViewJoinType[] CALCULATION_VIEW_WITH_STAR_JOIN_VALUES_ARRAY = {
		REFERENTIAL, INNER, LEFT_OUTER, RIGHT_OUTER, TEXT_TABLE, 
	};
	
	/**
	 * Joins supported in view node, Except data source, data foundation, aggregation and rank node
	 * variable mapping node, semantics and star join.
	 */
	private static final ViewJoinType[] CALCULATION_VIEW_VALUES_ARRAY = {
		INNER, LEFT_OUTER, RIGHT_OUTER, TEXT_TABLE, 
	};
	
	/**
	 * Joins supported in view node, Except data source, data foundation, aggregation and rank node
	 * variable mapping node, semantics and star join.
	 */
	private static final ViewJoinType[] SP11_CALCULATION_VIEW_VALUES_ARRAY = {
		INNER, REFERENTIAL, LEFT_OUTER, RIGHT_OUTER, TEXT_TABLE, FULL_OUTER, 
	};

	/**
	 * Order here must match joinTypes, so the literal at index i belongs to VALUES_ARRAY[i].
	 */
	private static final ViewJoinType[] VALUES_ARRAY = {
		REFERENTIAL, INNER, LEFT_OUTER, RIGHT_OUTER, FULL_OUTER, TEXT_TABLE
	};

	private static String[] joinTypes = new String[] { REFERENTIAL.literal, INNER.literal, LEFT_OUTER.literal,
		RIGHT_OUTER.literal, FULL_OUTER.literal, TEXT_TABLE.literal };

	/**
	 * A public read-only list of the {@link ViewJoinType} enumerators supported in data foundation.
	 */
	public static final List<ViewJoinType> DATAFOUNDATION_VALUES = Collections.unmodifiableList(Arrays
			.asList(DATAFOUNDATION_VALUES_ARRAY));
	
	/**
	 * A public read-only list of the {@link ViewJoinType} enumerators supported in logical model.
	 */
	public static final List<ViewJoinType> LOGICAL_MODEL_VALUES = Collections.unmodifiableList(Arrays
			.asList(LOGICAL_MODEL_VALUES_ARRAY));
	
	/**
	 * A public read-only list of the {@link ViewJoinType} enumerators supported in calculation views.
	 */
	public static final List<ViewJoinType> CALCULATION_VIEW_VALUES = Collections.unmodifiableList(Arrays
			.asList(CALCULATION_VIEW_VALUES_ARRAY));

	/**
	 * A public read-only list of all the {@link ViewJoinType} enumerators in SP11 models.
	 */
	public static final List<ViewJoinType> SP11_CALCULATION_VIEW_VALUES = Collections.unmodifiableList(Arrays
			.asList(SP11_CALCULATION_VIEW_VALUES_ARRAY));

	private static final ViewJoinType[] SP11_CALCULATION_VIEW_STAR_JOIN_VALUES_ARRAY = {
		REFERENTIAL, INNER, LEFT_OUTER, RIGHT_OUTER, TEXT_TABLE, FULL_OUTER, 
	};

	/**
	 * A public read-only list of all the {@link ViewJoinType} enumerators in SP11 star join models.
	 */
	public static final List<ViewJoinType> SP11_CALCULATION_VIEW_STAR_JOIN_VALUES = Collections.unmodifiableList(Arrays
			.asList(SP11_CALCULATION_VIEW_STAR_JOIN_VALUES_ARRAY));

	/**
	 * A public read-only list of the {@link ViewJoinType} enumerators supported in star joins.
	 */
	public static final List<ViewJoinType> CALCULATION_VIEW_WITH_STAR_JOIN_VALUES = Collections.unmodifiableList(Arrays
			.asList(CALCULATION_VIEW_WITH_STAR_JOIN_VALUES_ARRAY));
	
	/**
	 * A public read-only list of all the {@link ViewJoinType} enumerators.
	 */
	public static final List<ViewJoinType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	ViewJoinType(final int viewJoinTypeValue, final String viewJoinTypeLiteral, final JoinType viewJoinType){
		value = viewJoinTypeValue;
		literal = viewJoinTypeLiteral;
		joinType = viewJoinType;
	}

	public int getValue() {
		return value;
	}

	public String getLiteral() {
		return literal;
	}

	public JoinType getJoinType() {
		return joinType;
	}

	/**
	 * Returns the same static array on every call, so writes through it are seen by all later
	 * callers.
	 */
	public static String[] joinLiteralNames() {
		final String[] joinTypesCopy = joinTypes;
		return joinTypesCopy;
	}

	/**
	 * Returns the ViewJoinType based on underlying {@code value}. 
	 * @param value The value that for the join type
	 * @return The join type if found, {@code null} otherwise.
	 */
	public static ViewJoinType getViewJoinType(final int value) {
		// Only values 0 to 5 match. Any other value gives null.
		for(ViewJoinType viewJoinType : VALUES_ARRAY){
			if(value == viewJoinType.getValue()){
				return viewJoinType;
			}
		}
		return null;
	}

	/**
	 * Returns the display literals of the given join types.
	 * @param viewJoinTypes  The join types
	 * @return The literals, in the order of the given list.
	 */
	private static String[] getStringValues(List<ViewJoinType> viewJoinTypes) {
		// An empty list gives an empty array.
		String[] values = new String[viewJoinTypes.size()];
		int i = 0;
		for(ViewJoinType joinType : viewJoinTypes){
			values[i] = joinType.getLiteral();
			i++;
		}
		return values;
	}

	/**
	 * Returns the join type literals supported in data foundation.
	 * @return The join type literals.
	 */
	public static String[] getDataFoundationValues() {
		return getStringValues(DATAFOUNDATION_VALUES);
	}
	
	/**
	 * Returns the join type literals supported in logical model.
	 * @return The join type literals.
	 */
	public static String[] getLogicalModelValues() {
		return getStringValues(LOGICAL_MODEL_VALUES);
	}

	/**
	 * Returns set of join types for the given ViewNode in the respective Calculation View editor.
	 * @param viewNode  The ViewNode that represents a join type
	 * @param iViewContext  The context providing the connection used for feature checks
	 * @return Set of join types for the given ViewNode.
	 */
	public static String[] getCalculationViewValues(final ViewNode viewNode,
			final IViewContext iViewContext) {
		// Both feature checks run against the context connection before any branching. The context
		// and its connection must be non-null.
		final boolean isSP8UIFeatureSupported = FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES
				.isSupported(iViewContext.getConnection());
		final boolean isSP11UIFeatureSupported = FeatureCompatibilityCheckerService.SP11_MODELER_FEATURES
				.isSupported(iViewContext.getConnection());
		// Star Join is treated similar to Join.
		if (viewNode instanceof JoinNode && isSP8UIFeatureSupported) {
			final JoinNode joinNode = (JoinNode) viewNode;
			if(isSP11UIFeatureSupported){
				return getStringValues(SP11_CALCULATION_VIEW_STAR_JOIN_VALUES);
			}
			else if (joinNode.getName().equals("Star Join")) {
				return getStringValues(CALCULATION_VIEW_WITH_STAR_JOIN_VALUES);
			} else if (isSP11UIFeatureSupported) {
				return getStringValues(SP11_CALCULATION_VIEW_VALUES);
			}
		} else if (isSP11UIFeatureSupported) {
			// Non-join nodes, or joins without SP9 support, get the SP11 list with INNER first and
			// FULL_OUTER last.
			return getStringValues(SP11_CALCULATION_VIEW_VALUES);
		}

		// The fallback offers neither REFERENTIAL nor FULL_OUTER. This includes join nodes with
		// SP9 support but no SP11 support and a name other than "Star Join".
		return getStringValues(CALCULATION_VIEW_VALUES);
	}

	/**
	 * Returns JoinType based on the given string.
	 * 
	 * @param dispalyString  The join string
	 * @return the JoinType associated with the join string.
	 */
	public static JoinType getJoinType(String dispalyString) {

		// Exact, case-sensitive match on the literal, with the first match winning. A null
		// argument throws NullPointerException.
		for (ViewJoinType aViewJoinType : ViewJoinType.values()) {
			if (dispalyString.equals(aViewJoinType.getLiteral())) {
				return aViewJoinType.getJoinType();
			}
		}
		return null;
	}

	/**
	 * Returns Display String based on the given JoinType
	 * 
	 * @param joinType  The join type
	 * @return the Display String associated with the Join Type.
	 */
	public static String getDisplayString(JoinType joinType) {
		for( ViewJoinType xJoinType : ViewJoinType.values()){
			// Calls equals on the argument, so a null joinType throws rather than returning null.
			if (joinType.equals(xJoinType.getJoinType())) {
				return xJoinType.getLiteral();
			}
		}
		return null;
	}

	/**
	 * Gets the {@link ViewJoinType} of the given name, returns <code>null</code> if none.
	 * @param literal The name used in the request
	 * @return The join type of the given name, returns <code>null</code> if none.
	 */
	public static ViewJoinType get(String literal) {
		for (ViewJoinType result : VALUES_ARRAY) {
			if (result.literal.equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Gets the {@link ViewJoinType} of the given type, returns <code>null</code> if none.
	 * @param joinType The enumeration type used in the request
	 * @return The instance of viewJoinType of the given type, returns <code>null</code> if none.
	 */
	public static ViewJoinType get(JoinType joinType) {
		for (ViewJoinType result : VALUES_ARRAY) {
			// Calls equals on the constant's JoinType, so a null argument simply returns null,
			// unlike getDisplayString.
			if (result.getJoinType().equals(joinType)) {
				return result;
			}
		}
		return null;
	}
}
