package com.sap.ndb.studio.sql.model.ude;

/**
 * A representation of the model object '<em><b>Procedure Parameter</b></em>'.
 */
public interface ProcedureParameter extends UDEParameter {
} // ProcedureParameter
