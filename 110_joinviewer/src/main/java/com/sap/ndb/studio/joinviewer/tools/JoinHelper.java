/*
 * Builds and queries the joins held by a JoinViewer model. createNewJoin makes a Join between the
 * tables owning two columns, aligning its direction and join type with joins that already link
 * that pair. The getVisibleJoins variants keep only joins whose tables have a view in an editor,
 * as reported by DataFoundationHelper.getTableView. The getJoins, getLeftJoins and getRightJoins
 * family finds joins by a column's membership in their left or right column lists, and isFilter,
 * getFilter and isJoinEquals classify or compare joins by table identity and column sets.
 */
package com.sap.ndb.studio.joinviewer.tools;

import com.sap.ndb.studio.joinviewer.model.Cardinality;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinOperator;
import com.sap.ndb.studio.joinviewer.model.JoinType;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerFactory;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.sql.model.tables.Column;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * Helper class to find joins.
 * 
 */
public class JoinHelper {

    /**
     * Returns a join.
     * 
     * @param joinViewer
     *            JoinViewer
     * @param leftColumn
     *            Column
     * @param rightColumn
     *            Column
     * @param joinType
     *            JoinType
     * @param joinOperator
     *            JoinOperator
     * @param cardinality
     *            Cardinality
     * @return Join
     */
    public static Join createNewJoin(JoinViewer joinViewer, Column leftColumn, Column rightColumn, JoinType joinType, JoinOperator joinOperator, Cardinality cardinality) {
        // Both columns must belong to Table instances, or the cast fails. The first existing join
        // between the two tables, in either direction, sets the orientation and default type of
        // the new one.
        Table leftTable = (Table) leftColumn.getColumnBasedObject();
        Table rightTable = (Table) rightColumn.getColumnBasedObject();
        List<Join> existingJoins = getExitsingJoinsBetweenTables(joinViewer, leftTable, rightTable);
        Join existingJoin = (existingJoins.size() == 0) ? null : existingJoins.get(0);

        if (existingJoin != null) {
            // If the first existing join runs the other way, tables and columns are swapped so the
            // new join has the same direction. Example: an existing join has left T2 and right T1;
            // a call with a T1 column on the left and a T2 column on the right produces a join
            // with the T2 column on the left.
            if ((!existingJoin.getLeftTable().equals(leftTable)) || (!existingJoin.getRightTable().equals(rightTable))) {
                Table tempTable = leftTable;
                leftTable = rightTable;
                rightTable = tempTable;

                Column tempColumn = leftColumn;
                leftColumn = rightColumn;
                rightColumn = tempColumn;
            }
            // An explicit type is pushed to every existing join between the pair, so they share
            // one type with the new join; UNKNOWN instead adopts the type of the first existing
            // join.
            if (joinType != JoinType.UNKNOWN) {
                // Join type is specified
                for (Join k : existingJoins) {
                    k.setJoinType(joinType);
                }
            } else {
                // Join type is get from the existing join type
                joinType = existingJoin.getJoinType();
            }
        }
        // UNKNOWN remains only when no join links the pair yet, or when the first existing one is
        // itself UNKNOWN; it is stored as NONE.
        if (joinType == JoinType.UNKNOWN) {
            joinType = JoinType.NONE;
        }

        // Each side starts with the one given column, and the join is linked to joinViewer before
        // it is returned.
        Join join = JoinViewerFactory.eINSTANCE.createJoin();
        join.setLeftTable(leftTable);
        join.setRightTable(rightTable);
        join.getLeftColumns().add(leftColumn);
        join.getRightColumns().add(rightColumn);
        join.setJoinType(joinType);
        join.setOperator(joinOperator);
        join.setCardinality(cardinality);
        join.setJoinViewer(joinViewer);
        return join;
    }

    /**
     * Collects, in the viewer's join order, every join whose tables are the given pair in either
     * direction, compared with equals. This order decides which join createNewJoin treats as the
     * reference.
     */
    private static List<Join> getExitsingJoinsBetweenTables(JoinViewer sqlDesigner, Table oneTable, Table anotherTable) {
        List<Join> result = new ArrayList<Join>();

        for (Join s : sqlDesigner.getJoins()) {
            if (((s.getLeftTable().equals(oneTable)) && (s.getRightTable().equals(anotherTable))) || ((s.getLeftTable().equals(anotherTable)) && (s.getRightTable().equals(oneTable)))) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * Returns all visible Joins.
     * 
     * @param dataFoundationEditor
     *            JoinViewerView
     * @return List<Join>
     */
    public static List<Join> getVisibleJoins(JoinViewerView dataFoundationEditor) {
        List<Join> foundJoins = new ArrayList<Join>();

        for (Join join : dataFoundationEditor.getJoinViewer().getJoins()) {
            // A join counts as visible only when both its left and right tables have a TableView
            // in the editor.
            if (DataFoundationHelper.getTableView(dataFoundationEditor, join.getLeftTable()) != null && DataFoundationHelper.getTableView(dataFoundationEditor, join.getRightTable()) != null) {
                foundJoins.add(join);
            }
        }
        return foundJoins;
    }

    /**
     * Returns all visible Joins.
     * 
     * @param dataFoundationEditor
     *            JoinViewerView
     * @param tableView
     *            TableView
     * @return List<Join>
     */
    public static List<Join> getVisibleJoins(JoinViewerView dataFoundationEditor, TableView tableView) {
        Table table = tableView.getTable();
        List<Join> allJoins = dataFoundationEditor.getJoinViewer().getJoins();

        List<Join> foundJoins = new ArrayList<Join>();

        for (Join join : allJoins) {
            // Tables are compared by identity here. Each side is checked separately and only the
            // opposite table's visibility is tested, so a join with this table on both sides is
            // added twice when the table is visible.
            if (join.getLeftTable() == table) {
                if (DataFoundationHelper.getTableView(dataFoundationEditor, join.getRightTable()) != null) {
                    foundJoins.add(join);
                }
            }
            if (join.getRightTable() == table) {
                if (DataFoundationHelper.getTableView(dataFoundationEditor, join.getLeftTable()) != null) {
                    foundJoins.add(join);
                }
            }
        }
        return foundJoins;
    }

    /**
     * Returns all visible Joins.
     * 
     * @param dataFoundationEditor
     *            JoinViewerView
     * @param column
     *            Column
     * @return List<Join>
     */
    public static List<Join> getVisibleJoins(JoinViewerView dataFoundationEditor, Column column) {

        List<Join> allJoins = dataFoundationEditor.getJoinViewer().getJoins();

        List<Join> foundJoins = new ArrayList<Join>();

        for (Join join : allJoins) {
            // The column matches on the side where it appears, and only the table on the opposite
            // side must be visible; each join is added at most once because both tests sit in one
            // condition.
            if ((join.getLeftColumns().contains(column) && DataFoundationHelper.getTableView(dataFoundationEditor, join.getRightTable()) != null)
                    || (join.getRightColumns().contains(column) && DataFoundationHelper.getTableView(dataFoundationEditor, join.getLeftTable()) != null)) {
                foundJoins.add(join);
            }
        }
        return foundJoins;
    }

    /**
     * Returns the joins where the column is involved.
     * 
     * @param column
     *            Column
     * @return List<Join>
     */
    public static List<Join> getJoins(Column column) {
        // The owning table comes from getColumnBasedObject and must be a Table.
        return getJoins((Table) column.getColumnBasedObject(), column);
    }

    /**
     * Returns the Joins that involved the column.
     * 
     * @param table
     *            Table
     * @param column
     *            Column
     * @return List<Join>
     */
    public static List<Join> getJoins(Table table, Column column) {
        List<Join> leftJoins = getLeftJoins(table, column);
        List<Join> rightJoins = getRightJoins(table, column);

        // Left matches come first, then right matches; a join holding the column on both sides
        // appears in both. With no match an immutable empty list is returned, so callers must not
        // add to the result.
        int nbJoins = leftJoins.size() + rightJoins.size();
        if (nbJoins == 0) {
            return Collections.emptyList();
        } else {
            List<Join> joins = new ArrayList<Join>(nbJoins);
            joins.addAll(leftJoins);
            joins.addAll(rightJoins);
            return joins;
        }
    }

    /**
     * Returns the joins where the column is involved has a left column.
     * 
     * @param column
     *            Column
     * @return List<Join>
     */
    public static List<Join> getLeftJoins(Column column) {
        return getLeftJoins((Table) column.getOriginalColumn(), column);
    }

    /**
     * Returns the joins where the column is involved has a left column.
     * 
     * @param table
     *            Table
     * @param column
     *            Column
     * @return List<Join>
     */
    public static List<Join> getLeftJoins(Table table, Column column) {
        // The table is used only to reach its JoinViewer; a null table or a table without a viewer
        // yields an immutable empty list.
        if (table == null) {
            return Collections.emptyList();
        }
        JoinViewer joinViewer = table.getJoinViewer();
        if (joinViewer == null) {
            return Collections.emptyList();
        }

        List<Join> joins = new ArrayList<Join>();

        for (Join join : joinViewer.getJoins()) {
            // Membership uses the left column list's contains; the second check keeps each join
            // once in the result.
            if (join.getLeftColumns().contains(column)) {
                if (!joins.contains(join)) {
                    joins.add(join);
                }
            }
        }

        return joins;
    }

    /**
     * Returns the joins where the column is involved has a right column.
     * 
     * @param column
     *            Column
     * @return List<Join>
     */
    public static List<Join> getRightJoins(Column column) {
        return getRightJoins((Table) column.getColumnBasedObject(), column);
    }

    /**
     * Returns the Joins that involved the column has a right column.
     * 
     * @param table
     *            Table
     * @param column
     *            Column
     * @return List<Join>
     */
    public static List<Join> getRightJoins(Table table, Column column) {
        // Mirrors getLeftJoins against the right column lists: a null table or missing viewer
        // gives an immutable empty list.
        if (table == null) {
            return Collections.emptyList();
        }
        JoinViewer dataFoundation = table.getJoinViewer();
        if (dataFoundation == null) {
            return Collections.emptyList();
        }

        List<Join> joins = new ArrayList<Join>();

        for (Join join : dataFoundation.getJoins()) {
            if (join.getRightColumns().contains(column)) {
                if (!joins.contains(join)) {
                    joins.add(join);
                }
            }
        }

        return joins;
    }

    /**
     * Returns true if the Join is a filter Join.
     * 
     * @param join
     *            Join
     * @return boolean
     */
    public static boolean isFilter(Join join) {
        if (join == null) {
            return false;
        }
        // A join with exactly one table set is not a filter; a join with both tables null goes on
        // to the column test.
        if ((join.getLeftTable() == null && join.getRightTable() != null) || (join.getLeftTable() != null && join.getRightTable() == null)) {
            return false;
        }
        // A filter links a table to itself; tables are compared by identity.
        if (join.getLeftTable() != join.getRightTable()) {
            return false;
        }
        // Collects the distinct columns of both sides; the join is a filter only when exactly one
        // distinct column remains. Example: left [A], right [A] gives one column, true; left [A],
        // right [B] gives two, false; empty sides give zero, false.
        List<Column> columns = new ArrayList<Column>();
        if (join.getLeftColumns() != null) {
            for (Column column : join.getLeftColumns()) {
                if (!columns.contains(column)) {
                    columns.add(column);
                }
            }
        }
        if (join.getRightColumns() != null) {
            for (Column column : join.getRightColumns()) {
                if (!columns.contains(column)) {
                    columns.add(column);
                }
            }
        }
        if (columns.size() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if the Join is a filter and if this column is concern by the
     * filter.
     * 
     * @param join
     *            Join
     * @param column
     *            Column
     * @return boolean
     */
    public static boolean isFilter(Join join, Column column) {
        if (join == null) {
            return false;
        }
        if ((join.getLeftTable() == null && join.getRightTable() != null) || (join.getLeftTable() != null && join.getRightTable() == null)) {
            return false;
        }
        if (join.getLeftTable() != join.getRightTable()) {
            return false;
        }
        // Every column on either side must be the very column passed in, and at least one must
        // exist. Example: left [A], right [A] with A returns true; left [A], right [B] returns
        // false on B; no columns leaves found false.
        boolean found = false;
        if (join.getLeftColumns() != null) {
            for (Column c : join.getLeftColumns()) {
                found = true;
                if (c != column) {
                    return false;
                }
            }
        }
        if (join.getRightColumns() != null) {
            for (Column c : join.getRightColumns()) {
                found = true;
                if (c != column) {
                    return false;
                }
            }
        }

        return found;
    }

    /**
     * Returns the filter concerning the column if it exists.
     * 
     * @param column
     *            Column
     * @return Join
     */
    public static Join getFilter(Column column) {
        if (column == null) {
            return null;
        }
        // Returns the first join from getJoins, left matches before right ones, that filters on
        // this column alone.
        for (Join join : getJoins(column)) {
            if (isFilter(join, column)) {
                return join;
            }
        }
        return null;
    }

    /**
     * Returns true if the two joins represent the same join.
     * 
     * @param join1
     *            a Join
     * @param join2
     *            another Join
     * @return boolean
     */
    public static boolean isJoinEquals(Join join1, Join join2) {
        // After the identity short-cut, tables are compared by identity, first in the same
        // direction and then crossed, so a join from T1 to T2 equals one from T2 to T1 with its
        // column lists swapped. When all four tables are the same, only the same-direction
        // comparison is tried.
        if (join1 == join2) {
            return true;
        }

        Table table1 = join1.getLeftTable();
        Table table2 = join2.getLeftTable();
        Table table3 = join1.getRightTable();
        Table table4 = join2.getRightTable();

        if (table1 == table2 && table3 == table4) {
            List<Column> columns1 = join1.getLeftColumns();
            List<Column> columns2 = join2.getLeftColumns();
            List<Column> columns3 = join1.getRightColumns();
            List<Column> columns4 = join2.getRightColumns();

            if (equalsUnorderedArray(columns1, columns2) && equalsUnorderedArray(columns3, columns4)) {
                return true;
            }
        } else if (table1 == table4 && table3 == table2) {
            List<Column> columns1 = join1.getLeftColumns();
            List<Column> columns2 = join2.getRightColumns();
            List<Column> columns3 = join1.getRightColumns();
            List<Column> columns4 = join2.getLeftColumns();

            if (equalsUnorderedArray(columns1, columns2) && equalsUnorderedArray(columns3, columns4)) {
                return true;
            }
        }
        return false;
    }

    private static boolean equalsUnorderedArray(List<?> list1, List<?> list2) {
        // Lists match when sizes agree and each element of list1 is contained in list2; duplicates
        // are not counted, so [A, A] and [A, B] compare equal.
        if (list1.size() != list2.size()) {
            return false;
        }
        for (Object obj1 : list1) {
            if (!list2.contains(obj1)) {
                return false;
            }
        }
        return true;
    }

}
