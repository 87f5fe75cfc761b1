package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IApplicationLog;
import com.sap.ndb.studio.sdk.resource.deployment.bi.ddl.DdlRenderer;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;
import com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

/**
 * Holds the constraints of a cube. Each is keyed by "[joinPath.]table.column", so there is at most
 * one constraint per column and join path.
 */
public class ConstraintCollectionElement extends CollectionElementImpl
		implements Element {


	/** Name of the element. */
	public static final String NAME = "constraints";

	/**
	 * Characters escaped with ESCAPE_CHAR in the bounds of a range filter. The backslash is in the
	 * set, so it is escaped too.
	 */
	private static final String CHARS_TO_BE_ESCPAED = " /()=:<>-+[]\"\\";

	private static final char ESCAPE_CHAR = '\\';

	/** defines valid OLAP-Operators */
	private enum Operator {
		EQUAL("eq"), NOT_EQUAL("ne"), LESS_EQUAL("le"), LESS_THAN("lt"), GREATER_EQUAL(
				"ge"), GREATER_THAN("gt"), LUCENE("lucene"), EVALUATOR(
				"evaluator");

		private final String value;

		/**
		 * Constructor
		 * 
		 * @param value
		 */
		Operator(String value) {
			this.value = value;
		}

		/**
		 * Returns string-representation of the Operator
		 * 
		 * @return value
		 */
		public String value() {
			return value;
		}
	}


	/**
	 * One constraint. It renders as a "constraint" element, or as a "joinPathConstraint" element
	 * when a join path is given. It holds one form of the value for the OLAP attributes and a
	 * second form for the join-view DDL.
	 */
	private class ConstraintElement extends ElementImpl {

		/** Name of the element. */
		public static final String NAME_CONSTRAINT = "constraint";

		/** Name of the element. */
		public static final String NAME_JOIN_PATH_CONSTRAINT = "joinPathConstraint";

		/** name of the attribute */
		public static final String ATR_OPERATOR = "operator";

		/** name of the optional attribute */
		public static final String ATR_DEFAULT_VALUE = "defaultValue";

		/** name of the optional attribute */
		public static final String ATR_FORCE_USAGE_FLAG = "forceUsageFlag";

		/** name of the optional attribute */
		public static final String ATR_FIX_VALUE_FLAG = "fixedValueFlag";


		/** the name of the constraint */
		private String constraintName;


		/** the table the constraint applies to */
		private QualifiedColumnObjectName table;

		/** the column the constraint applies to (could also be <code>null</code>) */
		private String columnName = null;

		/** the constraint value */
		private String value;

		/**
		 * the column value of this constraint for joinView (may be different
		 * from the OLAP column value)!
		 */
		private String joinViewConstraint = null;

		/** the operator this constraint has to be combined with */
		private Operator operatorOLAP;

		/**
		 * the operator this constraint has to be combined with for joinView (may
		 * be different from the OLAP operator)!
		 */
		private Operator operatorJOIN;

		/** the default value this constraint has to be combined with */
		private String defaultValue = null;

		/**
		 * the name of the join path (defines where to find the table and the
		 * column) the constraint has to be combined with (could be
		 * <code>null</code>)
		 */
		private String joinPathName = null;

		/** the force usage flag is used for embedded cube views. */
		private boolean forceUsageFlag = false;


		/**
		 * Constructor
		 */
		public ConstraintElement(String constraintName,
				QualifiedColumnObjectName table, String columnName,
				Operator operator, String value, String defaultValue,
				String joinPathName, ValueFilter valueFilter,
				boolean forceUsageFlag, DeploymentContext context)
				throws DeploymentException {
			super((joinPathName == null) ? NAME_CONSTRAINT
					: NAME_JOIN_PATH_CONSTRAINT, null);

			this.constraintName = constraintName;
			this.table = table;
			this.joinPathName = joinPathName;
			this.forceUsageFlag = forceUsageFlag;
			this.context = context;

			// set constraints
			this.columnName = columnName;
			this.value = value;
			this.defaultValue = defaultValue;
			this.operatorOLAP = operator;
			// Only the IS_NULL branch changes operatorJOIN. Value-filter constraints pass a null
			// operator, so operatorJOIN stays null in the range, list and comparison branches.
			this.operatorJOIN = operator; // by default

			// Starts true and becomes false when any value holds a variable found by
			// hlpGetVariables. It is written out only together with forceUsageFlag.
			boolean fixedValue = true;

			// An EQUAL or NOT_EQUAL operator wins over any value filter. addEqualConstraint passes
			// no filter, and addValueFilterConstraint passes no operator.
			if ((operator == Operator.EQUAL) || (operator == Operator.NOT_EQUAL)) {
				// set operator and value
				this.columnName = columnName;
				this.value = value;
				this.defaultValue = defaultValue;

				if (CalculationImpl.hlpGetVariables(this.value).size() > 0) {
					fixedValue = false;
				}
			} else if (valueFilter instanceof RangeValueFilter) {
				RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;

				// Only BETWEEN ranges can be expressed. Any other range operator is logged as an
				// error and aborts the deployment.
				if (rangeValueFilter.getOperator() != ValueFilterOperator.BETWEEN) {
					context
							.addItem(
									IApplicationLog.Severity.ERROR,
									NLS
											.bind(
													Messages.RANGE_VALUE_FILTER_COLUMN_YMSG,
													new String[] {
															this.columnName,
															valueFilter
																	.getOperator()
																	.getLiteral(),
															ValueFilterOperator.BETWEEN
																	.getLiteral(), }));
					throw new DeploymentException(context);
				}

				this.operatorOLAP = Operator.LUCENE;
				// Only the bounds are escaped, not the column. For example, column PRICE with
				// bounds 1-2 and 9 gives "PRICE:[1\-2 TO 9]".
				this.value = this.columnName + ":[" + escape(rangeValueFilter.getLowValue())
						+ " TO " + escape(rangeValueFilter.getHighValue()) + "]";
				this.joinViewConstraint = this.value;

				if (CalculationImpl
						.hlpGetVariables(rangeValueFilter.getLowValue()).size() > 0
						|| CalculationImpl.hlpGetVariables(
								rangeValueFilter.getHighValue()).size() > 0) {
					fixedValue = false;
				}

			}
			// Value filter is a filter list
			else if (valueFilter instanceof ListValueFilter) {
				ListValueFilter listValueFilter = (ListValueFilter) valueFilter;

				this.operatorOLAP = Operator.EVALUATOR;
				// Values are not escaped and are wrapped in doubled single quotes. For operands A
				// and B, value is in ("COL", ''A'', ''B'') and joinViewConstraint is COL:("A" OR
				// "B"). With no operands the result is in ("COL", '''') and COL:("").
				this.value = "in (\"" + this.columnName + "\", ''";
				this.joinViewConstraint = this.columnName + ":(\"";

				boolean first = true;
				for (ValueFilterOperand operand : listValueFilter.getOperands()) {
					if (first) {
						first = false;
					} else {
						this.value += "'', ''";
						joinViewConstraint += "\" OR \"";
					}

					this.value += operand.getValue();
					joinViewConstraint += operand.getValue();

					if (CalculationImpl.hlpGetVariables(operand.getValue())
							.size() > 0) {
						fixedValue = false;
					}
				}
				this.value += "'')";
				joinViewConstraint += "\")";

				// Check if the operator has to be inverted
				if (!valueFilter.isIncluding()) {
					this.value = "not " + this.value;
					this.joinViewConstraint = "NOT " + this.joinViewConstraint;
				}
			}
			// Value filter is a SingleValueFilter
			else if ((valueFilter instanceof SingleValueFilter)
					&& valueFilter.getOperator() == ValueFilterOperator.IS_NULL) {
				// Both renderings use the same evaluator expression. For example, an excluding
				// filter on COL gives not isnull("COL").
				this.operatorOLAP = Operator.EVALUATOR;
				this.value = "isnull(\"" + this.columnName + "\")";
				if (!valueFilter.isIncluding()) {
					this.value = "not " + this.value;
				}
				this.joinViewConstraint = this.value;
				this.operatorJOIN = Operator.EVALUATOR;
			} else if ((valueFilter instanceof SingleValueFilter)
					&& (valueFilter.getOperator() == ValueFilterOperator.LESS_EQUAL
							|| valueFilter.getOperator() == ValueFilterOperator.LESS_THAN
							|| valueFilter.getOperator() == ValueFilterOperator.GREATER_EQUAL || valueFilter
							.getOperator() == ValueFilterOperator.GREATER_THAN)) {
				// Compare

				if (valueFilter.getOperator() == ValueFilterOperator.LESS_EQUAL) {
					// Only the four comparison operators reach here. The filter value is taken as
					// is, and joinViewConstraint stays null.
					this.operatorOLAP = Operator.LESS_EQUAL;
				} else if (valueFilter.getOperator() == ValueFilterOperator.LESS_THAN) {
					this.operatorOLAP = Operator.LESS_THAN;
				} else if (valueFilter.getOperator() == ValueFilterOperator.GREATER_EQUAL) {
					this.operatorOLAP = Operator.GREATER_EQUAL;
				} else if (valueFilter.getOperator() == ValueFilterOperator.GREATER_THAN) {
					this.operatorOLAP = Operator.GREATER_THAN;
				}

				this.value = ((SingleValueFilter) valueFilter).getValue();

				if (CalculationImpl.hlpGetVariables(this.value).size() > 0) {
					fixedValue = false;
				}
			} else {
				// This is reached by a null filter with a null operator, by an unknown filter
				// type, and by a single-value filter with another operator.
				String errorMsg = "The valueFilter for "
						+ table.getConcatenatedName() + '.' + columnName
						+ " is inconsistent and cannot be deployed.";
				context.addItem(IApplicationLog.Severity.ERROR, errorMsg);

				throw new DeploymentException(context);
			}

			// define the attributes
			attributes.addAttribute(null, INames.ATR_NAME, null,
					"String", this.constraintName);
			attributes.addAttribute(null, INames.ATR_TABLE, null,
					"String", this.table.getConcatenatedName());
			// Lucene and evaluator values already name the column inside the value, so the column
			// attribute is written only for plain comparisons.
			if (this.columnName != null
					&& (operatorOLAP == Operator.EQUAL
							|| operatorOLAP == Operator.NOT_EQUAL
							|| operatorOLAP == Operator.LESS_EQUAL
							|| operatorOLAP == Operator.LESS_THAN
							|| operatorOLAP == Operator.GREATER_EQUAL || operatorOLAP == Operator.GREATER_THAN)) {
				attributes.addAttribute(null, INames.ATR_COLUMN, null,
						"String", this.columnName);
			}
			attributes.addAttribute(null, ConstraintElement.ATR_OPERATOR, null,
					"String", operatorOLAP.value());
			attributes.addAttribute(null, INames.ATR_VALUE, null,
					"String", this.value);
			// A default value is written only for EQUAL and is dropped for NOT_EQUAL.
			if ((this.defaultValue != null) && (operatorOLAP == Operator.EQUAL)) { // only
								// for
								// EQUAL
				attributes.addAttribute(null, ConstraintElement.ATR_DEFAULT_VALUE, null,
						"String", this.defaultValue);
			}

			if (this.joinPathName != null) {
				attributes.addAttribute(null, "joinPath",
						null, "String",
						this.joinPathName);
			}

			if (this.forceUsageFlag) {
				attributes.addAttribute(null, ConstraintElement.ATR_FORCE_USAGE_FLAG, null,
						"Boolean", "true");

				// fixedValueFlag is written only when force usage is set and no value contains a
				// variable.
				if (fixedValue) {
					attributes.addAttribute(null, ConstraintElement.ATR_FIX_VALUE_FLAG, null,
							"Boolean", "true");
				}
			}
		}

	    /**
	     * Puts ESCAPE_CHAR before each character in CHARS_TO_BE_ESCPAED. For example, "a(b)"
	     * becomes "a\(b\)". The extra increment steps past the character that was just shifted
	     * right, so it is not escaped twice. A null input fails in the StringBuffer constructor.
	     */
	    private String escape(final String strInput) {
	        StringBuffer input = new StringBuffer(strInput);
	        for (int i = 0; i < input.length(); i++) {
	            if (CHARS_TO_BE_ESCPAED.indexOf(input.charAt(i)) >= 0) {
	                input.insert(i, ESCAPE_CHAR);
	                i++;
	            }
	        }
	        return input.toString();
	    }

	    @Override
		public List<Element> getElements() {
			List<Element> elements = new ArrayList<Element>();
			// we do not have child-elements
			return elements;
		}


		@Override
		public void initialize() throws DeploymentException {
			// we do nothing here
		}


		/**
		 * Writes one DDL tuple ending in "'),\r". A null operatorJOIN gives an empty operator
		 * field.
		 */
		@Override
		public void renderJoinViewDdl(StringBuffer ddlWriter) {
			// constraint=('NEWPRICEGROUP_N_M_Month.NEWPRICEGROUP', 0,
			// '', OLTEST.NEWPRICEGROUP_N_M_Month, NEWPRICEGROUP, 'lucene',
			// 'NEWPRICEGROUP:[n TO m]'),
			ddlWriter.append("constraint=('");
			ddlWriter.append(this.constraintName);
			ddlWriter.append("', 0, '', ");
			ddlWriter.append(DdlRenderer.DdlUtil.getTableName(this.table));

			ddlWriter.append(", ");
			ddlWriter.append(DdlRenderer.DdlUtil
					.getColumnName(this.columnName));
			ddlWriter.append(", '");

			if (operatorJOIN != null) {
				ddlWriter.append(operatorJOIN.value());
			}

			ddlWriter.append("', '");

			// EQUAL and NOT_EQUAL write the raw value. Every other operator writes the join-view
			// form built in the constructor.
			if (operatorJOIN == Operator.EQUAL
					|| operatorJOIN == Operator.NOT_EQUAL) {

				ddlWriter.append(value);
				if (this.defaultValue != null) {
					// The default value is appended as extra tuple fields, giving ..., 'eq', 'v',
					// 0, 'd').
					ddlWriter.append("', 0, '");
					ddlWriter.append(this.defaultValue);
				}
			} else {
				// operator is any - but not EQUAL!!
				ddlWriter.append(joinViewConstraint);
			}

			ddlWriter.append("'),\r");

		}
	}


	/** the map of contained constraints */
	private Map<String, ConstraintElement> contraintsMap = new HashMap<String, ConstraintElement>();


	/**
	 * Constructor
	 */
	public ConstraintCollectionElement(DeploymentContext context) {
		super(NAME, context);
	}

	/**
	 * 
	 * @param table
	 *            table the constraint applies to
	 * @param columnName
	 *            column the constraint applies to
	 * @param including
	 *            marks whether the enclosed value has to be excluded or
	 *            included in the result set
	 * @param value
	 *            the fixed value within the constrain
	 * @param defaultValue
	 *            the default value to be used if a dynamic calculation fails to
	 *            be executed
	 * @param joinPathName
	 *            the previously defined join path to be used (<code>null</code>,
	 *            if no join path can or should be used)
	 * @param forceUsageFlag
	 *            must be set to <code>true</code> when the constraint is
	 *            defined within an embedded Calculation view, otherwise
	 *            <code>false</code>
	 * @param keepExistingConstraint
	 *            <code>true</code>, if an existing constraint should be kept,
	 *            <code>false</code>, if an existing constraint should be
	 *            overwritten
	 */
	public ConstraintElement addEqualConstraint(QualifiedColumnObjectName table,
			String columnName, boolean including, String value,
			String defaultValue, String joinPathName, boolean forceUsageFlag,
			boolean keepExistingConstraint) throws DeploymentException {
		return addConstraint(table, columnName, (including) ? Operator.EQUAL
				: Operator.NOT_EQUAL, value, defaultValue, joinPathName, null,
				forceUsageFlag, keepExistingConstraint);
	}

	/**
	 * 
	 * @param table
	 *            table the constraint applies to
	 * @param columnName
	 *            column the constraint applies to
	 * @param valueFilter
	 *            the value filter
	 * @param joinPathName
	 *            the previously defined join path to be used (<code>null</code>,
	 *            if no join path can or should be used)
	 * @param forceUsageFlag
	 *            must be set to <code>true</code> when the constraint is
	 *            defined within an embedded Calculation view, otherwise
	 *            <code>false</code>
	 * 
	 */
	public ConstraintElement addValueFilterConstraint(
			QualifiedColumnObjectName table, String columnName,
			ValueFilter valueFilter, String joinPathName, boolean forceUsageFlag)
			throws DeploymentException {
		return addConstraint(table, columnName, null, null, null, joinPathName,
				valueFilter, forceUsageFlag, false);
	}

	/**
	 * 
	 * @param table
	 *            table the constraint applies to
	 * @param columnName
	 *            column the constraint applies to
	 * @param operator
	 *            equality operator enclosed value is compared to (<code>null</code>
	 *            if <code>valueFilter</code> is set)
	 * @param value
	 *            the fixed value within the constrain (<code>null</code> if
	 *            <code>valueFilter</code> is set)
	 * @param defaultValue
	 *            the default value to be used if a dynamic calculation fails to
	 *            be executed (<code>null</code> if <code>valueFilter</code> is
	 *            set)
	 * @param joinPathName
	 *            the previously defined join path to be used (<code>null</code>,
	 *            if no join path can or should be used)
	 * @param valueFilter
	 *            the value filter
	 * @param forceUsageFlag
	 *            must be set to <code>true</code> when the constraint is
	 *            defined within an embedded Calculation view, otherwise
	 *            <code>false</code>
	 * @param keepExistingConstraint
	 *            <code>true</code>, if an existing constraint should be kept,
	 *            <code>false</code>, if an existing constraint should be
	 *            overwritten
	 * 
	 * @throws DeploymentException
	 */
	private ConstraintElement addConstraint(QualifiedColumnObjectName table,
			String columnName, Operator operator, String value,
			String defaultValue, String joinPathName, ValueFilter valueFilter,
			boolean forceUsageFlag, boolean keepExistingConstraint)
			throws DeploymentException {

		// The key has the form "<table>.<column>", with "<joinPath>." in front when a join path is
		// given. The same column under different join paths gives separate constraints.
		String constraintName = table.getConcatenatedName() + '.' + columnName;
		if (joinPathName != null) {
			constraintName = joinPathName + '.' + constraintName;
		}

		ConstraintElement constraintElement = contraintsMap.get(constraintName);
		if (constraintElement != null) {
			// With keepExistingConstraint the existing element is returned unchanged, and the new
			// values are ignored. addValueFilterConstraint always passes false, so it always
			// replaces.
			if (keepExistingConstraint) {
				return constraintElement;
			} else {
				String errorMsg = NLS.bind(Messages.DUPLICATE_CONSTRAINTS_XMSG,
						joinPathName, columnName);
				errorMsg += hlpRenderConstraintValue(
						constraintElement.operatorOLAP,
						constraintElement.value, constraintElement.defaultValue);
				errorMsg += "\" was replaced by \"";
				errorMsg += hlpRenderConstraintValue(operator, value,
						defaultValue);
				errorMsg += '"';

				// A replacement is only a warning. The message shows both the old and the new
				// operator and value.
				context.addItem(IApplicationLog.Severity.WARNING, errorMsg);

				// Replace the existing constraint
				contraintsMap.remove(constraintName);

			}
		}

		// The old entry has already been removed at this point. If this constructor throws, the
		// column is left without a constraint.
		constraintElement = new ConstraintElement(constraintName, table,
				columnName, operator, value, defaultValue, joinPathName,
				valueFilter, forceUsageFlag, this.context);

		contraintsMap.put(constraintName, constraintElement);

		return constraintElement;
	}

	@Override
	public List<Element> getElements() {
		List<Element> elements = new ArrayList<Element>();

		// The order comes from a HashMap, so it is not the order in which constraints were added.
		for (Iterator<ConstraintElement> iterator = contraintsMap.values()
				.iterator(); iterator.hasNext();) {
			ConstraintElement constraintElement = iterator.next();
			elements.add(constraintElement);
		}

		return elements;
	}

	/**
	 * Builds the constraint for logging purpose.
	 * 
	 * @return Constraint as String
	 */
	private String hlpRenderConstraintValue(Operator operator, String value,
			String defaultValue) {
		// The format is "operator:value(default)", for example "eq:5(0)". A null or empty default
		// adds nothing.
		String s = operator.value() + ':' + value;
		if ((defaultValue != null) && !"".equals(defaultValue)) { //$NON-NLS-1$
			s += '(' + defaultValue + ')';
		}
		return s;
	}

}
