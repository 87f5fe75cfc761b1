/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): a cell of the additional condition. */
package com.sap.brms.rom.edit;

/**
 * A cell of the additional ("otherwise") condition of a decision table.
 */
public interface AdditionalConditionCellEntry extends CellEntry {
}
