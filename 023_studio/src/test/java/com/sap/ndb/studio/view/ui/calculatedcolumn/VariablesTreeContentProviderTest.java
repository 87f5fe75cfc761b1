/*
 * Builds a column view holding one single-value parameter, one multi-value parameter and one
 * variable. It then checks what the tree provider offers when it is built with and without
 * multi-value support.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import org.junit.jupiter.api.Test;

/**
 * The value dialogs offer the view's input parameters under one folder node; variables never, and
 * parameters taking several values only where the caller supports them.
 */
class VariablesTreeContentProviderTest {

	@Test
	void offersSingleValueParametersUnderTheViewFolder() {
		ColumnView view = ViewFactory.eINSTANCE.createColumnView();
		Parameter single = ParamFactory.eINSTANCE.createParameter();
		single.setName("P_SINGLE");
		Parameter multiple = ParamFactory.eINSTANCE.createParameter();
		multiple.setName("P_MULTI");
		multiple.setMultipleSelections(true);
		Variable variable = ParamFactory.eINSTANCE.createVariable();
		variable.setName("V");
		view.getParameters().add(single);
		view.getParameters().add(multiple);
		view.getParameters().add(variable);

		// With false, the one folder root holds only P_SINGLE: the multi-value parameter is
		// filtered out and the variable is never listed.
		VariablesTreeContentProvider provider = new VariablesTreeContentProvider(false);
		Object[] roots = provider.getElements(view);
		assertEquals(1, roots.length);
		assertTrue(roots[0] instanceof ViewHelper);
		assertTrue(provider.hasChildren(roots[0]));
		assertArrayEquals(new Object[] { single }, provider.getChildren(roots[0]));

		// A second provider built with true is asked for the children of its own root, which list
		// both parameters in the order they were added to the view.
		Object[] withMultiple = new VariablesTreeContentProvider(true).getChildren(new VariablesTreeContentProvider(true).getElements(view)[0]);
		assertArrayEquals(new Object[] { single, multiple }, withMultiple);
	}
}
