/*
 * Builds two projection nodes with named columns, wraps each in an input and joins them on two
 * column pairs. It then checks the references that Util.getJoinReferences produces for that join,
 * using only model objects made through the factories.
 */
package com.sap.ndb.studio.view.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.ui.model.JoinReference;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The details viewer draws one line per joined column pair, built by Util.getJoinReferences.
 */
class UtilJoinReferencesTest {

	/**
	 * Each column name becomes an element of the node, in the given order, so getElementByName
	 * later finds that same instance.
	 */
	private static Projection node(String name, String... columns) {
		Projection node = ViewFactory.eINSTANCE.createProjection();
		node.setName(name);
		for (String column : columns) {
			Element element = TypeFactory.eINSTANCE.createElement();
			element.setName(column);
			node.getElements().add(element);
		}
		return node;
	}

	private static Input input(Projection source) {
		Input input = ViewFactory.eINSTANCE.createInput();
		input.setViewNode(source);
		return input;
	}

	@Test
	void oneReferencePerColumnPairInOrder() {
		Projection left = node("LEFT", "ID", "CODE");
		Projection right = node("RIGHT", "REF_ID", "REF_CODE");
		JoinNode joinNode = ViewFactory.eINSTANCE.createJoinNode();
		Join join = ViewFactory.eINSTANCE.createJoin();
		join.setLeftInput(input(left));
		join.setRightInput(input(right));
		// Left and right name lists are paired by position, ID with REF_ID and CODE with REF_CODE,
		// which gives two references in that order.
		join.getLeftElementNames().add("ID");
		join.getLeftElementNames().add("CODE");
		join.getRightElementNames().add("REF_ID");
		join.getRightElementNames().add("REF_CODE");
		joinNode.getJoins().add(join);

		List<JoinReference> references = Util.getJoinReferences(Collections.singletonList(join), joinNode);

		assertEquals(2, references.size());
		// assertSame proves that the references hold the node's own element instances, not copies
		// looked up elsewhere.
		assertSame(left.getElementByName("CODE"), references.get(1).getLeftElement());
		assertSame(right.getElementByName("REF_CODE"), references.get(1).getRightElement());
		assertSame(join, references.get(0).getJoin());
		// a reference built afresh for the same pair finds the line already shown
		assertEquals(references.get(0), new JoinReference(left.getElementByName("ID"), right.getElementByName("REF_ID"), join));
		// Both references share the join but differ in their columns, so equality depends on the
		// column pair as well as the join.
		assertNotEquals(references.get(0), references.get(1));
	}
}
