/*
 * Supplies a structured viewer with a join node's inputs, or with a single Input wrapped as a
 * one-element array. Any other input gives an empty array.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class TableContentProvider implements IStructuredContentProvider {

    /**
     * When set, inputs without an entity are left out of the list.
     */
    private final boolean isLogicalJoin;

    private final JoinNode joinNode;

    /**
     * Constructor.
     * 
     * @param contextEntity
     *            JoinNode
     */
    public TableContentProvider(final JoinNode contextEntity, final boolean isLogicalJoin) {
        this.isLogicalJoin = isLogicalJoin;
        this.joinNode = contextEntity;
    }

    /**
     * Get the objects to display in the viewer.
     * 
     * @param inputElement
     *            The input element.
     * @return the array of elements to display.
     */
    @Override
    public Object[] getElements(final Object inputElement) {
        if (inputElement instanceof JoinNode) {
            // The logical branch iterates the join node passed to the constructor, while the other
            // branch iterates the viewer's input element.
            if (isLogicalJoin) {
                ArrayList<Input> arrayList = new ArrayList<Input>();
                for (Input input : joinNode.getInputs()) {
                    if (input.getEntity() != null) {
                        arrayList.add(input);
                    }
                }
                return arrayList.toArray();
            } else {
                return ((JoinNode) inputElement).getInputs().toArray();
            }
        } else if (inputElement instanceof Input) {
            return new Object[] { inputElement };
        }
        return new Object[0];
    }

    @Override
    public void dispose() {
        // Do nothing
    }

    @Override
    public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
        // Do nothing
    }
}
