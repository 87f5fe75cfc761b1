package com.sap.ndb.studio.sqldesigner.tools;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.model.Cardinality;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinOperator;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerFactory;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static queries over the joins held by an SQLDesigner; tables and columns are matched by equals
 * or identity as noted per method.
 */
public class JoinHelper
{
	/**
	 * Creates a new join between the two columns.
	 * 
	 * @param sqlDesigner
	 * @param leftColumn
	 * @param rightColumn
	 * @param outerType
	 * @param operator
	 * @param cardinality
	 * @return
	 */
	public static Join createNewJoin(SQLDesigner sqlDesigner, Column leftColumn, Column rightColumn,
		JoinOuter outerType, JoinOperator operator, Cardinality cardinality)
	{
		// Both columns must belong to Table objects, or the cast fails.
		Table leftTable = (Table) leftColumn.getColumnBasedObject();
		Table rightTable = (Table) rightColumn.getColumnBasedObject();

		List<Join> existingJoins = getExitsingJoinsBetweenTables(sqlDesigner, leftTable, rightTable);

		// Only the first existing join decides the orientation and the inherited outer type.
		Join existingJoin = (existingJoins.size() == 0 ? null : existingJoins.get(0));

		if (existingJoin != null)
		{
			// keep the left/right orientation of the existing join
			if (!existingJoin.getLeftTable().equals(leftTable) || !existingJoin.getRightTable().equals(rightTable))
			{
				// Tables and columns are swapped together, so each column stays on its own table's
				// side.
				Table tTable = leftTable;
				leftTable = rightTable;
				rightTable = tTable;

				// change also columns
				Column tColumn = leftColumn;
				leftColumn = rightColumn;
				rightColumn = tColumn;
			}

			// if user-spec, then update join
			if (outerType != JoinOuter.UNKNOWN)
			{
				// update the existing join(s) types
				for (Join join : existingJoins)
				{
					// An explicit outer type is applied to every join between the pair, keeping
					// them consistent.
					join.setOuterType(outerType);
				}
			}
			else
			{
				// use the existing join's type
				outerType = existingJoin.getOuterType();
			}
		}

		// default type if still unknown
		if (outerType == JoinOuter.UNKNOWN) outerType = JoinOuter.NONE;

		// create the new join
		Join entity = SQLDesignerFactory.eINSTANCE.createJoin();

		entity.setLeftTable(leftTable);
		entity.setRightTable(rightTable);
		entity.getLeftColumns().add(leftColumn);
		entity.getRightColumns().add(rightColumn);
		entity.setOuterType(outerType);
		entity.setOperator(operator);
		entity.setCardinality(cardinality);
		entity.setSqlDesigner(sqlDesigner);
		return entity;
	}

	/**
	 * Tries to find joins between "leftTable" & "rightTable", whatever the
	 * direction of the join.
	 * 
	 * @param sqlDesigner
	 * @param leftTable
	 * @param rightTable
	 * @return
	 */
	private static List<Join> getExitsingJoinsBetweenTables(SQLDesigner sqlDesigner, Table leftTable, Table rightTable)
	{
		// Matches in both directions. A self-join, with the same table on both sides, is added
		// once.
		List<Join> joins = new ArrayList<Join>();

		for (Join join : sqlDesigner.getJoins())
		{
			if (join.getLeftTable().equals(leftTable) && join.getRightTable().equals(rightTable)
				|| join.getLeftTable().equals(rightTable) && join.getRightTable().equals(leftTable))
			{
				joins.add(join);
			}
		}

		return joins;
	}

	/**
	 * Gets the visible joins of the view. This method uses the join left table
	 * & right table to see whether the join has two associated visible
	 * Table views.
	 * 
	 * @param view
	 * @return
	 */
	public static List<Join> getVisibleJoins(SQLDesignerView view)
	{
		// get the entity of all joins
		List<Join> joins = view.getSqlDesigner().getJoins();
		// A join counts as visible only when both of its tables have a table view in this view.
		List<Join> foo = new ArrayList<Join>();
		for (Join join : joins)
		{
			if (DataFoundationHelper.getTableView(view, join.getLeftTable()) == null) continue;
			if (DataFoundationHelper.getTableView(view, join.getRightTable()) == null) continue;
			foo.add(join);
		}
		return foo;
	}

	/**
	 * Gets the visible joins of the table.
	 * 
	 * @return a collection of Join(ER) object.
	 */
	public static List<Join> getVisibleJoins(SQLDesignerView view, TableView tableView)
	{
		Table foo = tableView.getTable();
		List<Join> joins = view.getSqlDesigner().getJoins();
		List<Join> localJoins = new ArrayList<Join>();
		for (Join join : joins)
		{
			// Compared by identity. A self-join on this table passes both checks and is listed
			// twice.
			if (join.getLeftTable() == foo)
			{
				// check right table view
				if (DataFoundationHelper.getTableView(view, join.getRightTable()) != null)
				{
					localJoins.add(join);
				}
			}

			if (join.getRightTable() == foo)
			{
				// check left table view
				if (DataFoundationHelper.getTableView(view, join.getLeftTable()) != null)
				{
					localJoins.add(join);
				}
			}
		}
		return localJoins;
	}
	
	/**
	 * Gets the visible joins of the column.
	 * 
	 * @return a collection of Join(ER) object.
	 */
	public static List<Join> getVisibleJoins(SQLDesignerView view, Column column)
	{
		List<Join> joins = view.getSqlDesigner().getJoins();
		List<Join> localJoins = new ArrayList<Join>();
		for (Join join : joins)
		{
			// column on one side and the table view of the other side visible
			if (join.getLeftColumns().contains(column)
				&& DataFoundationHelper.getTableView(view, join.getRightTable()) != null
				|| join.getRightColumns().contains(column)
				&& DataFoundationHelper.getTableView(view, join.getLeftTable()) != null)
			{
				localJoins.add(join);
			}
		}
		return localJoins;
	}

	public static List<Join> getJoins(Column column)
	{
		return getJoins((Table) column.getColumnBasedObject(), column);
	}	

	/**
	 * Left joins come first, then right joins; a join with the column on both sides appears twice.
	 * When there are none, the result is an immutable empty list.
	 */
	public static List<Join> getJoins(Table table, Column column)
	{
		List<Join> leftJoins = getLeftJoins(table, column);
		List<Join> rightJoins = getRightJoins(table, column);

		int nbJoins = leftJoins.size() + rightJoins.size();
		if (nbJoins == 0)
		{
			return Collections.emptyList();
		}
		
		List<Join> joins = new ArrayList<Join>(nbJoins);
		joins.addAll(leftJoins);
		joins.addAll(rightJoins);
		return joins;
	}
	
	public static List<Join> getLeftJoins(Column column)
	{
		return getLeftJoins((Table) column.getColumnBasedObject(), column);
	}
	
	/**
	 * Gets the joins in which this column is a left operand.
	 * 
	 * @param column
	 * @return a collection of Join(ER) object or empty list.
	 */
	public static List<Join> getLeftJoins(Table table, Column column)
	{
		// A column without a table, or a table not attached to a designer, has no joins.
		if (table == null)
		{
			return Collections.emptyList();
		}
		
		SQLDesigner sqlDesigner = table.getSqlDesigner();
		if (sqlDesigner == null)
		{
			return Collections.emptyList();
		}

		List<Join> leftJoins = new ArrayList<Join>();
		for (Join join : sqlDesigner.getJoins())
		{
			// The contains check guards against the same join appearing more than once in the
			// designer's list.
			if (join.getLeftColumns().contains(column) && !leftJoins.contains(join))
			{
				leftJoins.add(join);
			}
		}
		return leftJoins;
	}

	public static List<Join> getRightJoins(Column column)
	{
		return getRightJoins((Table) column.getColumnBasedObject(), column);
	}

	/**
	 * Gets the joins in which this column is a right operand.
	 * 
	 * @param column
	 * @return a collection of Join(ER) object or empty list.
	 */
	public static List<Join> getRightJoins(Table table, Column column)
	{
		if (table == null)
		{
			return Collections.emptyList();
		}
		
		SQLDesigner sqlDesigner = table.getSqlDesigner();
		if (sqlDesigner == null)
		{
			return Collections.emptyList();
		}

		List<Join> rightJoins = new ArrayList<Join>();
		for (Join join : sqlDesigner.getJoins())
		{
			if (join.getRightColumns().contains(column) && !rightJoins.contains(join))
			{
				rightJoins.add(join);
			}
		}
		return rightJoins;
	}
	
	/**
	 * A filter is a join from a table to itself whose left and right columns name exactly one
	 * distinct column, e.g. left [A] with right [A], or left [A, A] with empty right.
	 */
	public static boolean isFilter(Join join)
	{
		if(join == null)
		{
			return false;
		}
		
		// special case where the join/filter is invalid
		if ((join.getLeftTable() == null && join.getRightTable() != null)
			|| (join.getLeftTable() != null && join.getRightTable() == null))
		{
			return false;
		}
		
		if(join.getLeftTable() != join.getRightTable())
		{
			return false;
		}
		
		List<Column> cols = new ArrayList<Column>();
		if(join.getLeftColumns() != null)
		{
			for(Column col : join.getLeftColumns())
			{
				if(!cols.contains(col))
				{
					cols.add(col);
				}
			}
		}
		
		if(join.getRightColumns() != null)
		{
			for(Column col : join.getRightColumns())
			{
				if(!cols.contains(col))
				{
					cols.add(col);
				}
			}
		}
		
		if(cols.size() == 1)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * True only if every left and right column is this exact instance and at least one column
	 * exists, so an empty join gives false.
	 */
	public static boolean isFilter(Join join, Column column)
	{
		if(join == null)
		{
			return false;
		}
		
		// special case where the join/filter is invalid
		if ((join.getLeftTable() == null && join.getRightTable() != null)
			|| (join.getLeftTable() != null && join.getRightTable() == null))
		{
			return false;
		}
		
		if(join.getLeftTable() != join.getRightTable())
		{
			return false;
		}
		
		boolean foundOtherColumn = false;
		
		if(join.getLeftColumns() != null)
		{
			for(Column col : join.getLeftColumns())
			{
				foundOtherColumn = true;
				
				if(col == column)
				{
					continue;
				}
				
				return false;
			}
		}
		
		if(join.getRightColumns() != null)
		{
			for(Column col : join.getRightColumns())
			{
				foundOtherColumn = true;
				
				if(col == column)
				{
					continue;
				}
				
				return false;
			}
		}
		
		return foundOtherColumn;
	}
	
	/**
	 * Returns the first of this column's joins that filters on it alone; left joins are checked
	 * before right joins.
	 */
	public static Join getFilter(Column column)
	{
		if(column == null)
		{
			return null;
		}
		
		List<Join> joins = getJoins(column);
		for(Join join : joins)
		{
			if(isFilter(join, column))
			{
				return join;
			}
		}
		
		return null;
	}	
	
	/**
	 * Joins are equal when their tables match and their column sets match, in the same or mirrored
	 * orientation; column order is ignored, e.g. A.x = B.y equals B.y = A.x.
	 */
	public static boolean isJoinEquals(Join join1, Join join2)
	{
		// shortcut
		if (join1 == join2) { return true; }
		
		Table leftTable1 = join1.getLeftTable();
		Table leftTable2 = join2.getLeftTable();
		
		Table rightTable1 = join1.getRightTable();
		Table rightTable2 = join2.getRightTable();
		
		if ((leftTable1 == leftTable2) && (rightTable1 == rightTable2))
		{
			List<Column> leftColumns1 = join1.getLeftColumns();
			List<Column> leftColumns2 = join2.getLeftColumns();
			
			List<Column> rightColumns1 = join1.getRightColumns();
			List<Column> rightColumns2 = join2.getRightColumns();
			
			if (equalsUnorderedArray(leftColumns1, leftColumns2) && equalsUnorderedArray(rightColumns1, rightColumns2))
			{
				return true;
			}
		}
		else if ((leftTable1 == rightTable2) && (rightTable1 == leftTable2))
		{
			// Mirrored case: each side is compared with the other join's opposite side.
			List<Column> leftColumns1 = join1.getLeftColumns();
			List<Column> leftColumns2 = join2.getRightColumns();
			
			List<Column> rightColumns1 = join1.getRightColumns();
			List<Column> rightColumns2 = join2.getLeftColumns();
			
			if (equalsUnorderedArray(leftColumns1, leftColumns2) && equalsUnorderedArray(rightColumns1, rightColumns2))
			{
				return true;
			}			
		}
		
		return false;
	}
	
	/**
	 * Requires the same size and every element of a to be in b. Duplicates are not counted, so [x,
	 * x] and [x, y] compare equal.
	 */
	private static boolean equalsUnorderedArray(List<?> a, List<?> b)
	{
	    if (a.size() != b.size())
	    {
	        return false;
	    }
	    
		for (Object o : a)
		{
			if (!b.contains(o))
			{
				return false;
			}
		}
		
		return true;
	}
}
