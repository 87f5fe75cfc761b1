package com.sap.ndb.studio.xse.debugger.core.model.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.debugger.common.crossfire.variables.CFStringValue;
import com.sap.ndb.studio.debugger.common.ui.model.DbgFrame;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgFrame;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGDebugTarget;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGStackFrame;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGThread;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IVariable;
import org.junit.jupiter.api.Test;

/**
 * When the XS JavaScript debugger stops, the backend sends the call stack; the UI controller
 * turns it into the stack frames and local variables of the debug view and suspends the thread.
 * Resuming drops the frames again.
 */
class XSDBGUIControllerTest {

	@Test
	void backTraceBecomesTheSuspendedThreadsFramesAndResumeClearsThem() throws Exception {
		// a target without launch, backend connection or debug plug-in
		XSDBGDebugTarget target = new XSDBGDebugTarget(null, null, null);
		XSDBGThread thread = (XSDBGThread) target.getThreads()[0];
		XSDBGUIController controller = new XSDBGUIController(target);

		Map<String, IDbgValue> locals = new LinkedHashMap<String, IDbgValue>();
		locals.put("greeting", new CFStringValue("hello")); //$NON-NLS-1$ //$NON-NLS-2$
		IDbgFrame inner = new DbgFrame(0, 12, "/pkg/hello.xsjs", locals); //$NON-NLS-1$
		IDbgFrame outer = new DbgFrame(1, 3, "/pkg/lib/util.xsjslib"); //$NON-NLS-1$

		controller.onBackTrace(List.of(inner, outer));

		assertTrue(target.isSuspended());
		assertTrue(thread.canStepOver());
		IStackFrame[] frames = thread.getStackFrames();
		assertEquals(2, frames.length);
		XSDBGStackFrame frame = null;
		for (IStackFrame f : frames) {
			if (((XSDBGStackFrame) f).getIdentifier() == 0) {
				frame = (XSDBGStackFrame) f;
			}
		}
		// the frame is evaluated in by its index; its source is looked up by file name and matched
		// by repository URL
		assertEquals("/pkg/hello.xsjs line: 12", frame.getName()); //$NON-NLS-1$
		assertEquals(12, frame.getLineNumber());
		assertEquals("/hello.xsjs", frame.getSourceName()); //$NON-NLS-1$
		assertEquals("/pkg/hello.xsjs", frame.getURL()); //$NON-NLS-1$
		assertEquals(thread, frame.getThread());
		assertEquals(target, frame.getDebugTarget());

		IVariable[] variables = frame.getVariables();
		assertEquals(1, variables.length);
		assertEquals("greeting", variables[0].getName()); //$NON-NLS-1$
		assertEquals("hello", variables[0].getValue().getValueString()); //$NON-NLS-1$
		assertEquals("string", variables[0].getValue().getReferenceTypeName()); //$NON-NLS-1$

		controller.onResume();

		assertFalse(target.isSuspended());
		assertFalse(thread.hasStackFrames());
		assertFalse(frame.canStepOver());
	}
}
