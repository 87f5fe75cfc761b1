package com.sap.ndb.studio.flowgraph.ui.parts;

import com.sap.ndb.studio.flowgraph.model.Attribute;

import java.util.List;

/**
 * This helper manages selected and available attributes for an {@link AttributePicker part}.
 *
 */
public interface AttributePickerHelper {
	/**
	 * Gets all available attributes.
	 * @return A list of all available attributes.
	 */
	List<Attribute> getAllAttributes();
	/**
	 * Gets all selected attributes.
	 * @return A list of all selected attributes.
	 */
	List<Attribute> getSelectedAttributes();
	/**
	 * Adds the specified attributes to the list of selected attributes.
	 * @param attributes The attributes which are to be added
	 */
	void addAttributes(List<Attribute> attributes);
	/**
	 * Removes the specified attributes from the list of selected attributes.
	 * @param attributes The attributes to be removed
	 */
	void removeAttributes(List<Attribute> attributes);

	/**
	 * Moves the attributes at the specified current indices to the specified new indices.
	 * @param toIndices The list of target indices
	 * @param fromIndices The list of indices which identifies the attributes to be moved
	 */
	void moveAttributes(int[] toIndices, int[] fromIndices);

}
