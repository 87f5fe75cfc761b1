/*
 * Checked exception thrown by TransformationFactory when no transformation matches the model.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation;

public class UnsupportedTransformationException extends Exception {

    private static final long serialVersionUID = -4368130710860554697L;

}
