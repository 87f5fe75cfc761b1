/*
 * EMF object holding two per-column storage settings, a compression type and an inverted-index
 * type.
 */
package com.sap.ndb.studio.sql.model.tables;

import org.eclipse.emf.ecore.EObject;

public interface ColumnParameters extends EObject {

	CompressionType getCompression();

	void setCompression(CompressionType value);

	InvertedIndexType getInvertedIndex();

	void setInvertedIndex(InvertedIndexType invertedIndex);

}
