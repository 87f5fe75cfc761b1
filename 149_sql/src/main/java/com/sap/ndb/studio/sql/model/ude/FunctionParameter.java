package com.sap.ndb.studio.sql.model.ude;

/**
 * A representation of the model object '<em><b>Function Parameter</b></em>'.
 */
public interface FunctionParameter extends UDEParameter {
} // FunctionParameter
