package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;

/**
 * Global util class for BFL / BFL-L functions.
 */
public class BFLUtil {
  /**
   * Checks if a {@link TableType} serves as a control table for BFL / BFL-L functions.
   * 
   * @param tableType
   *          The table type to check.
   * @return <code>true</code> if the table serves as a BFL control table, else <code>false</code>.
   */
  public static boolean isBFLControlTable(final TableType tableType) {
    // tableType must be non-null; only its node may be missing.
    final Node node = tableType.getNode();

    /* Inputs only */
    if ((node == null) || !tableType.isInput()) {
      return false;
    }

    if (!FlowgraphUtil.isBFLFunctionNode(node)) {
      return false;
    }

    // Zero-based position among the node's inputs. A table that is not found gives -1, which
    // matches no branch below.
    final int index = node.getInputs().indexOf(tableType);
    final FunctionNode fn = (FunctionNode) node;
    final String fname = fn.getFunctionName();
    // Control table positions: CUMULATE_DECUMULATE and MAX_MIN_VALUE use 1, DAYSOUTSTANDING and
    // DELAYDEBT use 6, and FORECAST uses both 8 and 9.
    if (BFLConstants.CUMULATE_DECUMULATE.equals(fname)) {
      if (index == 1) {
        return (true);
      }
      return (false);
    } else if (BFLConstants.DAYSOUTSTANDING.equals(fname)) {
      if (index == 6) {
        return (true);
      }
      return (false);
    } else if (BFLConstants.DELAYDEBT.equals(fname)) {
      if (index == 6) {
        return (true);
      }
      return (false);
    } else if (BFLConstants.FORECAST.equals(fname)) {
        if ((index == 8) || (index ==9)){
          return (true);
        }
        return (false);      
    } else if (BFLConstants.MAX_MIN_VALUE.equals(fname)) {
      if (index == 1) {
        return (true);
      }
      return (false);
    } 
    
    // Any other function name, including null, has no control table.
    return (false);
  }
}
