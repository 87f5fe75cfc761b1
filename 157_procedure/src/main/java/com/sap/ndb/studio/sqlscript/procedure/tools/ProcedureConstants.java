/*
 * Procedure-side alias of the shared SQL editor constants, adding none.
 */
package com.sap.ndb.studio.sqlscript.procedure.tools;

import com.sap.ndb.studio.sql.editor.tools.SQLConstants;

public class ProcedureConstants extends SQLConstants {

}
