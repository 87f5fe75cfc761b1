package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.model.JoinOperator;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;
import com.sap.ndb.studio.sqldesigner.model.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds WHERE-clause join conditions between the columns of two tables. For column lists, it
 * tries every pairing inside each data type group, scores each candidate by summed join quality,
 * and returns all expressions tied for the highest score.
 */
public class SQLJoinGenerator implements ISQLJoinGenerator {

	/**
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.sqldesigner.dialogs.ISQLJoinGenerator#generateSQLJoinExpressions
	 * (com.sap.ndb.studio.sql.model.tables.Column,
	 * com.sap.ndb.studio.sql.model.tables.Column,
	 * com.sap.ndb.studio.sqldesigner.model.JoinOperator,
	 * com.sap.ndb.studio.sqldesigner.model.JoinOuter)
	 */
	@Override
	public List<String> generateSQLJoinExpressions(final Column leftColumn,
			final Column rightColumn, final JoinOperator joinOperator,
			final JoinOuter outer) {
		// The single-pair variant always returns a list with exactly one expression.
		final List<String> sqlJoinExpressions = new ArrayList<String>();

		final String sqlJoinExpression = this.generateSQLJoinExpression(
				leftColumn, rightColumn, joinOperator, outer);

		sqlJoinExpressions.add(sqlJoinExpression);

		return sqlJoinExpressions;
	}

	/**
	 * Method that builds the SQL join expression between two columns.
	 * 
	 * @param leftColumn
	 *            The left-operand column for the join
	 * @param rightColumn
	 *            The right-operand column for the join
	 * @param joinOperator
	 *            The join operator for the join
	 * @param outer
	 *            The outer configuration for the join
	 * @return The SQL join expression for the two columns given with the
	 *         restrictions configured
	 */
	private String generateSQLJoinExpression(final Column leftColumn,
			final Column rightColumn, final JoinOperator joinOperator,
			final JoinOuter outer) {
		// Both columns are needed for the table-qualified names, so a null column fails here
		// rather than inside the string building.
		if ((leftColumn == null) || (rightColumn == null)) {
			throw new IllegalArgumentException();
		}

		String sqlJoinExpression = null;

		final JoinColumnsEvaluator joinColumnsEvaluator = new JoinColumnsEvaluator(
				leftColumn, rightColumn, joinOperator);

		joinColumnsEvaluator.evaluate();

		final List<JoinColumnsEvaluator> joinColumnsEvaluators = new ArrayList<JoinColumnsEvaluator>();

		// getOuterExpression never returns null, so on this path createJoinExpression always uses
		// the prefix and suffix branch instead of plain spaces.
		final OuterExpression outerExpression = this.getOuterExpression(
				leftColumn, rightColumn, outer);

		joinColumnsEvaluator.setOuterExpression(outerExpression);

		joinColumnsEvaluators.add(joinColumnsEvaluator);

		final JoinExpression joinExpression = this
				.createJoinExpression(joinColumnsEvaluators);

		sqlJoinExpression = joinExpression.getExpression();

		return sqlJoinExpression;
	}

	/**
	 * Method that builds the SQL join expression between a set of columns.
	 * 
	 * @param leftColumns
	 *            The left-operand columns for the join
	 * @param rightColumns
	 *            The right-operand columns for the join
	 * @return The SQL join expressions with the highest weight found for the
	 *         given columns
	 */
	@Override
	public List<String> generateSQLJoinExpressions(
			final List<Column> leftColumns, final List<Column> rightColumns) {

		// One column on each side skips type grouping and permutations. The pair is joined with =
		// and no outer setting, even when the data types differ. This check runs before the empty
		// check, so both lists must be non-null.
		if ((leftColumns.size() == 1) && (rightColumns.size() == 1)) {
			return this.generateSQLJoinExpressions(leftColumns.get(0),
					rightColumns.get(0), JoinOperator.EQUAL, JoinOuter.NONE);
		}

		final List<String> sqlJoinExpressions = new ArrayList<String>();

		// If any of the lists is empty, return empty list
		if ((leftColumns.size() == 0) || (rightColumns.size() == 0)) {
			return sqlJoinExpressions;
		}

		// Pairings are only searched inside a group of one data type. This keeps the factorial
		// permutation count bounded by the group size rather than the whole list.
		final List<JoinTypedColumn> joinTypedColumns = this
				.organizeColumnsByType(leftColumns, rightColumns);

		final List<List<JoinExpression>> joinExpressionsByType = new ArrayList<List<JoinExpression>>();

		for (final JoinTypedColumn joinTypedColumn : joinTypedColumns) {

			final List<List<JoinColumnsEvaluator>> joinColumnsEvaluatorsCombinations = this
					.buildColumnsPermutations(
							joinTypedColumn.getLeftColumns(),
							joinTypedColumn.getRightColumns());

			final List<JoinExpression> joinExpressions = new ArrayList<JoinExpression>();

			for (final List<JoinColumnsEvaluator> joinColumnsEvaluators : joinColumnsEvaluatorsCombinations) {

				final JoinExpression joinExpression = this
						.createJoinExpression(joinColumnsEvaluators);

				joinExpressions.add(joinExpression);
			}

			joinExpressionsByType.add(joinExpressions);
		}

		// Each group contributes one alternative per combined candidate. For example, groups
		// yielding 2 and 6 expressions give 12 candidates.
		final List<JoinExpression> joinExpressionCombinations = this
				.combineJoinExpressionParts(joinExpressionsByType, 0);

		// Starting at 0 lets zero-weight candidates count as ties, so they are returned when
		// nothing scores higher. Candidates with a negative total are never returned; if every
		// candidate is negative, the result is empty.
		int maxWeight = 0;
		String sqlJoinExpression = "";
		for (final JoinExpression joinExpressionPart : joinExpressionCombinations) {
			if (joinExpressionPart.getWeight() > maxWeight) {
				sqlJoinExpression = joinExpressionPart.getExpression();
				// A strictly higher weight discards all earlier ties.
				sqlJoinExpressions.clear();
				sqlJoinExpressions.add(sqlJoinExpression);
				maxWeight = joinExpressionPart.getWeight();
			} else if (joinExpressionPart.getWeight() == maxWeight) {
				sqlJoinExpression = joinExpressionPart.getExpression();
				sqlJoinExpressions.add(sqlJoinExpression);
			}
		}

		return sqlJoinExpressions;
	}

	/**
	 * Method that builds the SQL join for a fully evaluated
	 * <code>JoinColumnsEvaluator</code>.
	 * 
	 * @param joinColumnsEvaluators
	 *            The pre-evaluated list of <code>JoinColumnEvaluator</code>
	 * @return A <code>JoinExpression</code> with SQL expression to be used in
	 *         the where clause
	 */
	private JoinExpression createJoinExpression(
			final List<JoinColumnsEvaluator> joinColumnsEvaluators) {
		final StringBuilder stringBuilder = new StringBuilder();
		boolean first = true;
		int weight = 0;

		// Declare variables used in the loop
		String joinExpressionPart = "";
		String joinBetweenExpressionPart = "";
		String joinLessExpressionPart = "";
		String joinLeftBetweenExpressionPart = "";
		String joinGreaterExpressionPart = "";

		for (final JoinColumnsEvaluator joinColumnsEvaluator : joinColumnsEvaluators) {
			// Surplus columns turn one pair into a range. Right surplus I1, I2 on L = R gives "L
			// BETWEEN R AND I1 AND L < I2". Left surplus I1, I2 gives "L < R AND I1 > R AND I2 >
			// R".
			final int nbInvolvedColumns = joinColumnsEvaluator
					.getInvolvedColumns().size();

			// Join the part of the where clause with previous parts
			if (first) {
				first = false;
			} else {
				stringBuilder.append(SQLParserTool.pad("AND"));
			}

			// If one side is made up of more than one column
			if (nbInvolvedColumns != 0) {
				// left BETWEEN right AND first involved, then left < other involved
				if (joinColumnsEvaluator.hasInvolvedRightColumns()) {
					joinBetweenExpressionPart = this
							.createRightBetweenExpression(joinColumnsEvaluator
									.getLeftColumn(), joinColumnsEvaluator
									.getRightColumn(), (Column) joinColumnsEvaluator
									.getInvolvedColumns().get(0));
					stringBuilder.append(joinBetweenExpressionPart);

					for (int involvedColumn = 1; involvedColumn < nbInvolvedColumns; involvedColumn++) {
						stringBuilder.append(SQLParserTool.pad("AND"));
						joinLessExpressionPart = this
								.createLessExpression(joinColumnsEvaluator
										.getLeftColumn(), (Column) joinColumnsEvaluator
										.getInvolvedColumns().get(
												involvedColumn));
						stringBuilder.append(joinLessExpressionPart);
					}
				} else {
					// left < right AND first involved > right, then other involved > right
					joinLeftBetweenExpressionPart = this
							.createLeftBetweenExpression(
									joinColumnsEvaluator.getLeftColumn(),
									(Column) joinColumnsEvaluator.getInvolvedColumns()
											.get(0), joinColumnsEvaluator
											.getRightColumn());
					stringBuilder.append(joinLeftBetweenExpressionPart);

					for (int involvedColumn = 1; involvedColumn < nbInvolvedColumns; involvedColumn++) {
						stringBuilder.append(SQLParserTool.pad("AND"));
						joinGreaterExpressionPart = this
								.createGreaterExpression((Column) joinColumnsEvaluator
										.getInvolvedColumns()
										.get(involvedColumn),
										joinColumnsEvaluator.getRightColumn());
						stringBuilder.append(joinGreaterExpressionPart);
					}
				}
			} else {
				// Only pairs without surplus columns use the evaluator's operator and outer
				// expression. The range branches ignore both.
				joinExpressionPart = this.createJoinExpression(joinColumnsEvaluator
						.getLeftColumn(), joinColumnsEvaluator
						.getRightColumn(), joinColumnsEvaluator
						.getJoinOperator(), joinColumnsEvaluator
						.getOuterExpression());

				stringBuilder.append(joinExpressionPart);
			}
			// Every evaluator adds its quality, including range pairs, so the weight is the sum
			// over all pairs.
			weight += joinColumnsEvaluator.getJoinQuality().quality;
		}

		final JoinExpression joinExpression = new JoinExpression(stringBuilder
				.toString());
		joinExpression.setWeight(weight);

		return joinExpression;
	}

	/**
	 * Method that creates a list of join typed columns. These typed columns
	 * will be used later to order the combination of columns for the joins.
	 * 
	 * @param leftColumns
	 *            The list of left columns to classify
	 * @param rightColumns
	 *            The list of right columns to classify
	 * @return A list of <code>JoinTypedColumn</code> with the columns
	 *         classified by their database data type
	 */
	private List<JoinTypedColumn> organizeColumnsByType(
			final List<Column> leftColumns, final List<Column> rightColumns) {
		// Grouping relies on SQLDataType equals and hashCode to decide which columns share a
		// group.
		final HashMap<SQLDataType, JoinTypedColumn> joinTypedColumns = new HashMap<SQLDataType, JoinTypedColumn>();

		JoinTypedColumn joinTypedColumn;
		SQLDataType dataType;
		for (final Column leftColumn : leftColumns) {
			dataType = leftColumn.getDatatypeSQL();

			if (joinTypedColumns.containsKey(dataType)) {
				joinTypedColumn = joinTypedColumns.get(dataType);
				joinTypedColumn.getLeftColumns().add(leftColumn);
			} else {
				joinTypedColumn = new JoinTypedColumn(dataType);
				joinTypedColumn.getLeftColumns().add(leftColumn);
				joinTypedColumns.put(dataType, joinTypedColumn);
			}
		}

		for (final Column rightColumn : rightColumns) {
			dataType = rightColumn.getDatatypeSQL();

			if (joinTypedColumns.containsKey(dataType)) {
				joinTypedColumn = joinTypedColumns.get(dataType);
				joinTypedColumn.getRightColumns().add(rightColumn);
			} else {
				joinTypedColumn = new JoinTypedColumn(dataType);
				joinTypedColumn.getRightColumns().add(rightColumn);
				joinTypedColumns.put(dataType, joinTypedColumn);
			}
		}

		// Keys are removed after the scan, because removing inside the keySet loop would throw
		// ConcurrentModificationException.
		final List<SQLDataType> removedDataTypes = new LinkedList<SQLDataType>();

		JoinTypedColumn destinationJoinTypedColumn;

		// Types present on only one side are merged into the group of the
		// type of the first column of the other side.
		for (final SQLDataType aDataType : joinTypedColumns.keySet()) {
			joinTypedColumn = joinTypedColumns.get(aDataType);
			if ((joinTypedColumn.getLeftColumns().size() == 0)
					&& (joinTypedColumn.getRightColumns().size() > 0)) {
				// The lookup finds a group because every left column's type was inserted above.
				// leftColumns is non-empty because the caller returns early on empty lists.
				destinationJoinTypedColumn = joinTypedColumns
						.get(leftColumns.get(0).getDatatypeSQL());
				destinationJoinTypedColumn.getRightColumns().addAll(
						joinTypedColumn.getRightColumns());

				removedDataTypes.add(aDataType);
			} else if ((joinTypedColumn.getRightColumns().size() == 0)
					&& (joinTypedColumn.getLeftColumns().size() > 0)) {
				destinationJoinTypedColumn = joinTypedColumns
						.get(rightColumns.get(0).getDatatypeSQL());
				destinationJoinTypedColumn.getLeftColumns().addAll(
						joinTypedColumn.getLeftColumns());

				removedDataTypes.add(aDataType);
			}
		}

		for (final SQLDataType removedDataType : removedDataTypes) {
			joinTypedColumns.remove(removedDataType);
		}

		// HashMap iteration order is unspecified. It sets the AND order inside combined
		// expressions and the order of tied results.
		return new ArrayList<JoinTypedColumn>(joinTypedColumns.values());
	}

	/**
	 * Produces one candidate per ordering of the larger side, n! candidates for n columns. For
	 * example, 2 left and 3 right columns give 6 candidates: left i pairs with right perm[i], and
	 * the third right column attaches to the last pair. Because surplus positions are permuted
	 * too, some candidates differ only in the order of attached columns.
	 */
	private List<List<JoinColumnsEvaluator>> buildColumnsPermutations(
			final List<Column> leftColumns, final List<Column> rightColumns) {
		final int nbMinColumns = Math.min(leftColumns.size(),
				rightColumns.size());
		final int nbMaxColumns = Math.max(leftColumns.size(),
				rightColumns.size());
		final int columnsBalance = rightColumns.size() - leftColumns.size();
		final List<List<Integer>> permutationMatrix = this
				.buildPermutationMatrix(nbMaxColumns);

		final List<List<JoinColumnsEvaluator>> permutations = new ArrayList<List<JoinColumnsEvaluator>>();

		int i;

		for (final List<Integer> permutation : permutationMatrix) {

			final List<JoinColumnsEvaluator> joinColumnsEvaluators = new ArrayList<JoinColumnsEvaluator>();

			if (columnsBalance >= 0) {
				for (i = 0; i < nbMinColumns; i++) {
					final JoinColumnsEvaluator joinColumnsEvaluator = new JoinColumnsEvaluator(
							leftColumns.get(i), rightColumns.get(permutation
									.get(i)));

					joinColumnsEvaluators.add(joinColumnsEvaluator);
				}
				// More right columns than left ones: the remaining right
				// columns are attached to the last pair
				if (columnsBalance > 0) {
					// The surplus goes to the last pair, so nbMinColumns must be at least 1.
					final JoinColumnsEvaluator joinColumnsEvaluator = joinColumnsEvaluators
							.get(joinColumnsEvaluators.size() - 1);

					joinColumnsEvaluator.hasInvolvedRightColumns(true);

					for (i = 0; i < columnsBalance; i++) {
						// Add remaining columns on the right side to the
						// interval if needed
						joinColumnsEvaluator.getInvolvedColumns().add(
								rightColumns.get(permutation
										.get(nbMinColumns + i)));
					}
				}
			} else {
				for (i = 0; i < nbMinColumns; i++) {
					final JoinColumnsEvaluator joinColumnsEvaluator = new JoinColumnsEvaluator(
							leftColumns.get(permutation.get(i)),
							rightColumns.get(i));

					joinColumnsEvaluators.add(joinColumnsEvaluator);
				}
				final JoinColumnsEvaluator joinColumnsEvaluator = joinColumnsEvaluators
						.get(joinColumnsEvaluators.size() - 1);
				joinColumnsEvaluator.hasInvolvedRightColumns(false);
				// i counts down to columnsBalance + 1, so -i walks the surplus positions. A
				// balance of -2 adds permutation entries nbMinColumns and nbMinColumns + 1.
				for (i = 0; i > columnsBalance; i--) {
					joinColumnsEvaluator.getInvolvedColumns().add(
							leftColumns.get(permutation.get(nbMinColumns + (i
									* -1))));
				}
			}

			// Evaluation runs after the surplus columns are attached, so each evaluator is
			// evaluated with its final involved columns.
			for (final JoinColumnsEvaluator aJoinColumnsEvaluator : joinColumnsEvaluators) {
				aJoinColumnsEvaluator.evaluate();
			}

			permutations.add(joinColumnsEvaluators);
		}

		return permutations;
	}

	/**
	 * Method that will create all the possible combinations for a number of
	 * items.
	 * 
	 * @param size
	 *            The number of items to be ordered
	 * @return A matrix with all the possible ordering of numbers
	 */
	private List<List<Integer>> buildPermutationMatrix(final int size) {
		// The count grows factorially: 8 columns already give 40320 orderings.
		final List<Integer> orderedIndices = new ArrayList<Integer>();

		for (int i = 0; i < size; i++) {
			orderedIndices.add(i);
		}

		final List<List<Integer>> permutationIndices = new ArrayList<List<Integer>>();
		permutationIndices.add(orderedIndices);

		this.permuteIndices(permutationIndices, 0, size);

		// permuteIndices always works on the last row. Row 0 keeps the first ordering, the
		// identity, and the final row is swapped back to the identity. Removing row 0 leaves every
		// ordering exactly once. For size 2, [[0,1],[1,0],[0,1]] becomes [[1,0],[0,1]]. Size 0
		// yields an empty list.
		permutationIndices.remove(0);

		return permutationIndices;
	}

	private void permuteIndices(final List<List<Integer>> matrix,
			final int start, final int size) {
		if (start == size - 1) {
			// The appended copy becomes the new working row, so the previous row keeps this
			// finished ordering.
			matrix.add(new ArrayList<Integer>(matrix.get(matrix.size() - 1)));

		} else {
			for (int i = start; i < size; i++) {
				final int tmp = matrix.get(matrix.size() - 1).get(i);
				matrix.get(matrix.size() - 1).set(i,
						matrix.get(matrix.size() - 1).get(start));
				matrix.get(matrix.size() - 1).set(start, tmp);
				permuteIndices(matrix, start + 1, size);
				// Undo the swap on the current last row, which may be a newer copy, so that every
				// i starts from the same ordering.
				matrix.get(matrix.size() - 1).set(start,
						matrix.get(matrix.size() - 1).get(i));
				matrix.get(matrix.size() - 1).set(i, tmp);
			}
		}
	}

	/**
	 * Recursively builds the cross product of group alternatives from index onward, adding the
	 * weights. At least one group is required. The last group's list is returned as is, not
	 * copied.
	 */
	private List<JoinExpression> combineJoinExpressionParts(
			final List<List<JoinExpression>> joinExpressionsByType,
			final int index) {
		final List<JoinExpression> leftJoinExpressions = joinExpressionsByType
				.get(index);

		if (index == (joinExpressionsByType.size() - 1)) {
			return leftJoinExpressions;
		}

		final List<JoinExpression> joinExpressions = new ArrayList<JoinExpression>();

		final List<JoinExpression> rightJoinExpressions = this
				.combineJoinExpressionParts(joinExpressionsByType, index + 1);

		for (final JoinExpression leftJoinExpression : leftJoinExpressions) {
			for (final JoinExpression rightJoinExpression : rightJoinExpressions) {
				final StringBuilder stringBuilder = new StringBuilder(500);
				stringBuilder.append(leftJoinExpression.getExpression());
				stringBuilder.append(SQLParserTool.pad("AND"));
				stringBuilder.append(rightJoinExpression.getExpression());

				final JoinExpression joinExpression = new JoinExpression(
						stringBuilder.toString());
				joinExpression.setWeight(leftJoinExpression.getWeight()
						+ rightJoinExpression.getWeight());

				joinExpressions.add(joinExpression);
			}
		}

		return joinExpressions;
	}

	/**
	 * Method that creates a normal join expression.
	 * 
	 * @param leftColumn
	 *            The left-operand column for the join
	 * @param rightColumn
	 *            The right-operand column for the join
	 * @param joinOperator
	 *            The join operator to link both sides of the expression
	 * @param outerExpression
	 *            The configuration for the join, whether an outer join or not
	 * @return The SQL join expression for the two columns given with the
	 *         specified join operator
	 */
	private String createJoinExpression(final Column leftColumn,
			final Column rightColumn, final JoinOperator joinOperator,
			final OuterExpression outerExpression) {
		final StringBuilder stringBuilder = new StringBuilder(500);

		if (outerExpression != null) {
			stringBuilder.append(outerExpression.getLeftPrefix());
		} else {
			// With no outer expression, each operand is wrapped in single spaces, giving "
			// ORDERS.ID = ITEMS.ORDER_ID ". Joining these with a padded AND therefore produces
			// doubled spaces.
			stringBuilder.append(" ");
		}

		stringBuilder.append(SQLJoinGenerator.getSQLColumnText(leftColumn));

		if (outerExpression != null) {
			stringBuilder.append(outerExpression.getLeftSuffix());
		} else {
			stringBuilder.append(" ");
		}

		stringBuilder.append(SQLParserTool.joinOperatorText(joinOperator));

		if (outerExpression != null) {
			stringBuilder.append(outerExpression.getRightPrefix());
		} else {
			stringBuilder.append(" ");
		}

		stringBuilder.append(SQLJoinGenerator.getSQLColumnText(rightColumn));

		if (outerExpression != null) {
			stringBuilder.append(outerExpression.getRightSuffix());
		} else {
			stringBuilder.append(" ");
		}

		return stringBuilder.toString();
	}

	/**
	 * Method that creates the expression column>column
	 * 
	 * @param leftColumn
	 *            The left-operand column
	 * @param rightColumn
	 *            The right-operand column
	 * @return An expression that relates two columns with > operator
	 */
	private String createGreaterExpression(final Column leftColumn,
			final Column rightColumn) {
		final StringBuilder stringBuilder = new StringBuilder(500);
		stringBuilder.append(SQLJoinGenerator.getSQLColumnText(leftColumn));
		stringBuilder.append(SQLParserTool.pad(">"));
		stringBuilder.append(SQLJoinGenerator.getSQLColumnText(rightColumn));

		return stringBuilder.toString();
	}

	/**
	 * Method that creates the expression column < column
	 * 
	 * @param leftColumn
	 *            The left-operand column
	 * @param rightColumn
	 *            The right-operand column
	 * @return An expression that relates two columns with < operator
	 */
	private String createLessExpression(final Column leftColumn,
			final Column rightColumn) {
		final StringBuilder stringBuilder = new StringBuilder(500);
		stringBuilder.append(SQLJoinGenerator.getSQLColumnText(leftColumn));
		stringBuilder.append(SQLParserTool.pad("<"));
		stringBuilder.append(SQLJoinGenerator.getSQLColumnText(rightColumn));

		return stringBuilder.toString();
	}

	/**
	 * Method that creates the expression column BETWEEN column AND column
	 * 
	 * @param leftColumn
	 *            The left-operand column
	 * @param firstRightColumn
	 *            The first of the right-operand columns
	 * @param seconRightColumn
	 *            The second of the right-operand columns
	 * @return An expression that relates a column with two columns with BETWEEN
	 *         operator
	 */
	private String createRightBetweenExpression(final Column leftColumn,
			final Column firstRightColumn, final Column seconRightColumn) {
		final StringBuilder stringBuilder = new StringBuilder(500);
		stringBuilder.append(SQLJoinGenerator.getSQLColumnText(leftColumn));

		// " BETWEEN " (spaced)
		stringBuilder.append(SQLParserTool.pad("BETWEEN"));

		stringBuilder.append(SQLJoinGenerator
				.getSQLColumnText(firstRightColumn));

		// " AND " (spaced)
		stringBuilder.append(SQLParserTool.pad("AND"));

		stringBuilder.append(SQLJoinGenerator
				.getSQLColumnText(seconRightColumn));

		return stringBuilder.toString();
	}

	/**
	 * Method that creates the expression firstLeft < right AND secondLeft >
	 * right
	 * 
	 * @param firstLeftColumn
	 *            The first of the left-operand columns
	 * @param secondLeftColumn
	 *            The second of the left-operand columns
	 * @param rightColumn
	 *            The right-operand column
	 * @return An expression that relates two columns with a column through <
	 *         and > operators
	 */
	private String createLeftBetweenExpression(final Column firstLeftColumn,
			final Column secondLeftColumn, final Column rightColumn) {
		final StringBuilder stringBuilder = new StringBuilder(500);
		stringBuilder
				.append(this.createLessExpression(firstLeftColumn, rightColumn));
		// " AND " (spaced)
		stringBuilder.append(SQLParserTool.pad("AND"));
		stringBuilder.append(this.createGreaterExpression(secondLeftColumn,
				rightColumn));

		return stringBuilder.toString();
	}

	/**
	 * Method that generates an outer expression and passes it to
	 * <code>updateOuterExpression</code> for configuration.
	 * 
	 * @param leftColumn
	 *            The left-operand column to be analyzed
	 * @param rightColumn
	 *            The right-operand column to be analyzed
	 * @param outer
	 *            The type of outer to be configured
	 * @return The created outer expression relating both columns and the type
	 *         of outer
	 */
	private OuterExpression getOuterExpression(final Column leftColumn,
			final Column rightColumn, final JoinOuter outer) {
		final OuterExpression outerExpression = new OuterExpression();

		this.updateOuterExpression(outerExpression, outer);

		return outerExpression;
	}

	/**
	 * Method meant to add configuration to the given outer expression based on
	 * its type. Currently it leaves the outer expression unchanged.
	 * 
	 * @param outerExpression
	 *            The outer expression to be changed
	 * @param outer
	 *            The outer type to be used
	 */
	private void updateOuterExpression(final OuterExpression outerExpression,
			final JoinOuter outer) {
	}

	/**
	 * Renders TABLE.COLUMN without quoting; for example, table ORDERS and column ID give
	 * "ORDERS.ID". The column's owner must be a Table, or the cast throws ClassCastException.
	 */
	private static String getSQLColumnText(final Column column) {
		final StringBuilder stringBuilder = new StringBuilder(100);
		final Table table = (Table) column.getColumnBasedObject();

		stringBuilder.append(table.getName());
		stringBuilder.append('.');
		stringBuilder.append(column.getName());

		return stringBuilder.toString();
	}
}
