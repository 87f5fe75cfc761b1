package com.sap.ndb.studio.bi.whereused.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.bi.whereused.model.Model;
import com.sap.ndb.studio.bi.whereused.provider.DependencyObjectsLabelprovider;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Order and identity of the objects that use a model, and their table texts.
 */
public class SortClassTest {

	private static Model model(String name, String type, String pkg) {
		Model model = new Model();
		model.setObjectName(name);
		model.setType(type);
		model.setPackageName(pkg);
		return model;
	}

	@Test
	public void usagesAreSortedByNameInPlace() {
		Model c = model("C", "calculationview", "p"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Model a = model("A", "attributeview", "p"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Model b = model("B", "analyticview", "p"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ArrayList<Model> usages = new ArrayList<Model>(Arrays.asList(c, a, b));
		assertSame(usages, SortClass.getSortedList(usages));
		assertEquals(Arrays.asList(a, b, c), usages);
	}

	@Test
	public void usagesAreEqualOnlyWithTheSameNameTypeAndPackage() {
		assertEquals(model("A", "attributeview", "p"), model("A", "attributeview", "p")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		assertNotEquals(model("A", "attributeview", "p"), model("A", "attributeview", "q")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		Model unnamed = model(null, "attributeview", "p"); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(unnamed.equals(unnamed));
	}

	@Test
	public void warehouseObjectsNameTheirSystem() {
		String[] query = { "ELEM", "Q1", "WH1" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String[] view = { "calculationview", "CV", "pkg" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		DependencyObjectsLabelprovider system = new DependencyObjectsLabelprovider(2);
		assertEquals("WH1 (BW System)", system.getText(query)); //$NON-NLS-1$
		assertEquals("pkg", system.getText(view)); //$NON-NLS-1$
		assertEquals("CV", new DependencyObjectsLabelprovider(1).getText(view)); //$NON-NLS-1$
	}
}
