package com.sap.ndb.studio.lcm.alm.internal;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.util.Collections;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.ISources;
import org.junit.jupiter.api.Test;

/**
 * Every lifecycle management command opens the web application of the system its selection
 * stands for: the selected system itself, or the system an element (such as a navigator node)
 * adapts to. Without a system in the selection no application opens.
 */
class HALMPluginTest {

	private static ExecutionEvent eventWithSelection(Object... elements) {
		EvaluationContext context = new EvaluationContext(null, new Object());
		context.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, new StructuredSelection(elements));
		return new ExecutionEvent(null, Collections.emptyMap(), null, context);
	}

	@Test
	void commandsFindTheSystemOfTheirSelection() {
		ISAPSystem system = DataModel.createSAPSystem(
				new SAPSystemObject("LMS", "hana04.example", 2, "SYSTEM", false, false, true, null, false)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		IAdaptable node = new IAdaptable() {
			@Override
			public <T> T getAdapter(Class<T> adapter) {
				return adapter == ISAPSystem.class ? adapter.cast(system) : null;
			}
		};

		assertSame(system, HALMPlugin.getSAPSystem(eventWithSelection(system)));
		// only the first selected element counts
		assertSame(system, HALMPlugin.getSAPSystem(eventWithSelection(node, "second"))); //$NON-NLS-1$
		assertNull(HALMPlugin.getSAPSystem(eventWithSelection()));
		assertNull(HALMPlugin.getSAPSystem(eventWithSelection("no system"))); //$NON-NLS-1$
	}
}
