/*
 * Finds model objects that already cover a proposal: a table entity whose name equals a proposed
 * connected table, and a view join that links the same two tables in either orientation and shares
 * at least one column on each side. Both lookups scan their list in order, return the first match,
 * and return null when nothing matches.
 */
package com.sap.ndb.studio.view.ui.proposals;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.sdk.base.proposals.IConnectedTableInfo;
import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.view.model.view.Join;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public class ProposalHandler {

    /**
     * Returns the table whose name matches the connected table's name, or null if there is none.
     */
    public Entity isTableExists(IConnectedTableInfo connectedTable, List<Entity> sqlTables) {
        // Only names are compared, case-sensitively; the schema is ignored, so with two entities
        // named ORDERS in different schemas the first one in the list wins.
        for (Entity sqlTable : sqlTables) {
            if (sqlTable.getName().equals(connectedTable.getTableName())) {
                return sqlTable;
            }
        }
        return null;
    }

    /**
     * Check if a join exists between the left and right tables
     * that shares at least one left and one right column.
     */
    public Join isJoinExists(IJoinInfo join, List<Join> joins) {
        for (Join viewJoin : joins) {
            // Either orientation counts: a proposal ORDERS to ITEMS matches a join whose left
            // input is ITEMS and right input is ORDERS, as well as the direct ORDERS to ITEMS
            // join.
            if ((viewJoin.getLeftInput().getEntity().getName().equals(join.getLeftTable()) && viewJoin.getRightInput()
                .getEntity()
                .getName()
                .equals(join.getRightTable()))
                || (viewJoin.getLeftInput().getEntity().getName().equals(join.getRightTable()) && viewJoin
                    .getRightInput()
                    .getEntity()
                    .getName()
                    .equals(join.getLeftTable()))) {
                boolean isLeftColExist = false;
                // Columns are compared side for side as the proposal names them, without swapping
                // even when the tables matched in reversed order.
                List<String> leftColumns = join.getLeftColumns();
                EList<String> leftColeList = viewJoin.getLeftElementNames();
                // One shared column is enough; for example, proposal left columns [ID, CODE]
                // against join left elements [CODE] sets the flag on CODE.
                for (String leftCol : leftColumns) {
                    if (leftColeList.contains(leftCol)) {
                        isLeftColExist = true;
                        break;
                    }
                }
                boolean isRightColExist = false;
                List<String> rightColumns = join.getRightColumns();
                EList<String> rightColeList = viewJoin.getRightElementNames();
                for (String rightCol : rightColumns) {
                    if (rightColeList.contains(rightCol)) {
                        isRightColExist = true;
                        break;
                    }
                }

                // Both sides need an overlap, so an empty column list on either side never matches
                // and the scan moves on to later joins.
                if (isLeftColExist && isRightColExist) {
                    return viewJoin;
                }
            }

        }
        return null;

    }

}
