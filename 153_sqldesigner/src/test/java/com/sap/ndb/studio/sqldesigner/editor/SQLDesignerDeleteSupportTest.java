/*
 * Builds an in-memory designer with two tables, ORDERS and CUSTOMERS, linked by a left outer join,
 * and wraps the editor input's resource set in an editing domain with a reflective item provider
 * and a basic command stack. It deletes CUSTOMERS through SQLDesignerDeleteSupport and checks that
 * the join keeps its left table and outer type but loses its right table. A single undo then
 * restores both the table and the join's reference.
 */
package com.sap.ndb.studio.sqldesigner.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerFactory;
import com.sap.ndb.studio.sqldesigner.model.Table;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Deletes a table of a designer the way the editor's delete action does (an editing domain on the
 * editor input's resource set), then undoes the delete.
 */
public class SQLDesignerDeleteSupportTest {

	/**
	 * Outside the platform no plug-in registers the default resource factory; org.eclipse.emf.ecore.xmi
	 * does so in the running workbench.
	 */
	@BeforeAll
	public static void registerDefaultResourceFactory() {
		// putIfAbsent keeps any factory that is already registered, so a run inside the workbench
		// does not replace the workbench's own.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().putIfAbsent(Resource.Factory.Registry.DEFAULT_EXTENSION,
				new XMIResourceFactoryImpl());
	}

	@Test
	public void deleteTableClearsJoinAndUndoes() {
		SQLDesignerEditorInput input = new SQLDesignerEditorInput();
		SQLDesigner designer = input.getSQLDesigner();

		Table left = SQLDesignerFactory.eINSTANCE.createTable();
		left.setName("ORDERS"); //$NON-NLS-1$
		left.setSqlDesigner(designer);
		Table right = SQLDesignerFactory.eINSTANCE.createTable();
		right.setName("CUSTOMERS"); //$NON-NLS-1$
		right.setSqlDesigner(designer);
		// Each table is linked with setSqlDesigner and also added to the designer's list; the
		// assertions below count that list.
		designer.getTables().add(left);
		designer.getTables().add(right);

		Join join = SQLDesignerFactory.eINSTANCE.createJoin();
		join.setLeftTable(left);
		join.setRightTable(right);
		// The outer type is checked after the delete to show that the join's other attributes
		// survive.
		join.setOuterType(JoinOuter.LEFT);
		join.setSqlDesigner(designer);
		designer.getJoins().add(join);

		ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		BasicCommandStack commandStack = new BasicCommandStack();
		// The domain works on the input's own resource set, so the delete command changes the
		// designer that the input holds.
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(adapterFactory, commandStack,
				input.getResourceSet());

		SQLDesignerDeleteSupport deleteSupport = new SQLDesignerDeleteSupport(domain);
		// Only the right table is selected, so only the join's right side may be cleared.
		StructuredSelection selection = new StructuredSelection(right);
		assertTrue(deleteSupport.canDelete(selection));
		assertTrue(deleteSupport.delete(selection));

		assertEquals(1, designer.getTables().size());
		assertSame(left, designer.getTables().get(0));
		// The delete unsets the join's reference and keeps the join itself.
		assertNull(join.getRightTable());
		assertSame(left, join.getLeftTable());
		assertEquals("LEFT", join.getOuterType().getLiteral()); //$NON-NLS-1$

		assertTrue(commandStack.canUndo());
		commandStack.undo();
		assertEquals(2, designer.getTables().size());
		assertSame(right, join.getRightTable());
		// canUndo turns false after one undo, so the delete was a single command on the stack.
		assertFalse(commandStack.canUndo());
	}
}
