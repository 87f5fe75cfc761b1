/*
 * Marker type for information object transformations; adds nothing to ITransformation.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation;

public interface IInfoObjectTransformation extends ITransformation {

}
