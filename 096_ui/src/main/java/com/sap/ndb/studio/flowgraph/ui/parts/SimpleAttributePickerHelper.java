/*
 * Backs an attribute picker for one flowgraph node. The full list is the attributes of the node's
 * first output or first input table type, chosen by the output flag. The selection is the node's
 * list under the given reference. Each add, remove or move runs its do-method through runAsCommand
 * and then calls refreshAttributes. Here runAsCommand runs the change directly and
 * refreshAttributes does nothing, so subclasses can wrap changes in commands and refresh views.
 */
package com.sap.ndb.studio.flowgraph.ui.parts;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.List;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EReference;

public class SimpleAttributePickerHelper implements AttributePickerHelper {


	private Node node;
	private boolean output;
	private final EReference selectedAttributesFeature;

	public SimpleAttributePickerHelper(boolean output, EReference selectedAttributesFeature) {
		this.output = output;
		this.selectedAttributesFeature = selectedAttributesFeature;
	}

	protected Node getNode() {
		return node;
	}

	protected void setNode(Node node) {
		this.node = node;
	}

	/**
	 * Expects the chosen side to have at least one port and that port to be a TableType; with no
	 * node an empty list is returned.
	 */
	public EList<Attribute> getAllAttributes() {
		if (getNode() != null) {
			if (output) {
				return ((TableType)getNode().getOutputs().get(0)).getAttributes();
			}			
			return ((TableType)getNode().getInputs().get(0)).getAttributes();			
		}
		return ECollections.emptyEList();
	}	
	
	@SuppressWarnings("unchecked")
	public EList<Attribute> getSelectedAttributes() {
		if (getNode() != null) {
			// Unchecked cast: the reference must be a many-valued feature that holds Attributes.
			return (EList<Attribute>)getNode().eGet(selectedAttributesFeature);
		}
		return ECollections.emptyEList();
	}

	public void addAttributes(final List<Attribute> addedAttributes) {
		runAsCommand(new Runnable() {			
			public void run() {
				doAddAttributes(addedAttributes);
			}
		});
		refreshAttributes();
	}

	protected void doAddAttributes(final List<Attribute> addedAttributes) {
		getSelectedAttributes().addAll(addedAttributes);
	}

	public void removeAttributes(final List<Attribute> removedAttributes) {
		runAsCommand(new Runnable() {			
			public void run() {
				doRemoveAttributes(removedAttributes);
			}
		});
		refreshAttributes();
	}

	protected void doRemoveAttributes(final List<Attribute> removedAttributes) {
		getSelectedAttributes().removeAll(removedAttributes);
	}

	public void moveAttributes(final int[] newPositions, final int[] oldPositions) {
		runAsCommand(new Runnable() {			
			public void run() {
				doMoveAttributes(newPositions, oldPositions);
			}
		});
		refreshAttributes();
	}

	/**
	 * Applies moves pair by pair in array order, each on the list as left by the one before; e.g.
	 * new [0] with old [2] moves the third attribute to the front.
	 */
	protected void doMoveAttributes(final int[] newPositions, final int[] oldPositions) {
		for (int i = 0; i < newPositions.length; i++) {
			getSelectedAttributes().move(newPositions[i], oldPositions[i]);
		}
	}
	
	protected void refreshAttributes() {
	}
	
	protected void runAsCommand(Runnable runnable) {
		runnable.run();
	}

}
