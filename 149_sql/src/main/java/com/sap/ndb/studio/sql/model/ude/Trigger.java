package com.sap.ndb.studio.sql.model.ude;

/**
 * A representation of the model object '<em><b>Trigger</b></em>'.
 */
public interface Trigger extends UDE {
} // Trigger
