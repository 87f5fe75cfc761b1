/*
 * Plugs the SQLScript debugger into the unified debugger framework. The constructor installs a job
 * listener that builds an ON_CREATE message of SQL type with the inherited token when a job is
 * done, and posts it through this adapter's publisher. startTarget turns the unified launch
 * configuration into SQLScript parameters, creates the debug target and initializes it, logging
 * any failure rather than rethrowing it. The framework also gets a source lookup director and a
 * stack frame filter from here.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.adapters;

import com.sap.ndb.studio.debugger.common.unifieddebugger.adapters.AbstractUnifiedDebuggerAdapter;
import com.sap.ndb.studio.debugger.common.unifieddebugger.configurations.IUnifiedDebuggerAdapterConfiguration;
import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.DebuggerMessage;
import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.DebuggerType;
import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.MessageType;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgConfigParameters;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgSourceLocatorDirector;
import com.sap.ndb.studio.sqlscript.debugger.core.model.SQLScriptDbgDebugTarget;
import com.sap.ndb.studio.sqlscript.debugger.core.model.SQLScriptDbgStackFrame;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupDirector;

public class SQLScriptDbgUnifiedAdapter extends AbstractUnifiedDebuggerAdapter {

	private SQLScriptDbgUnifiedDebuggerPublisher publisher = new SQLScriptDbgUnifiedDebuggerPublisher();

	public SQLScriptDbgUnifiedAdapter() {

		// Only done does any work; the other callbacks return at once. done reads the publisher
		// field when the event fires, so a publisher set later through setPublisher receives the
		// message.
		this.listener = new IJobChangeListener() {

			public void awake(IJobChangeEvent event) {
				return;
			}

			public void done(IJobChangeEvent event) {
				message = createDebuggerMessage(MessageType.ON_CREATE);
				publisher.publishPost("com/sap/ndb/studio/debugger/common/unifieddebugger/SQL", message);
			}

			public void running(IJobChangeEvent event) {
				return;
			}

			public void scheduled(IJobChangeEvent event) {
				return;
			}

			public void sleeping(IJobChangeEvent event) {
				return;
			}

			public void aboutToRun(IJobChangeEvent event) {
				return;
			}

		};

	}

	@Override
	public AbstractSourceLookupDirector getSourceLookupDirector() {
		// Returns a new director on each call.
		return new SQLScriptDbgSourceLocatorDirector();
	}

	@Override
	public boolean isStackFrameRelevant(Object filter) {
		// A null filter or any other frame type gives false.
		if (filter instanceof SQLScriptDbgStackFrame) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void startTarget(ILaunch launch, IUnifiedDebuggerAdapterConfiguration launchConfiguration) {
		SQLScriptDbgConfigParameters unifiedDbgParams;
		try {
			// If the parameters cannot be built, the outer catch logs it and target keeps its
			// previous value.
			unifiedDbgParams = new SQLScriptDbgConfigParameters(launchConfiguration);
			this.target = new SQLScriptDbgDebugTarget(launch, unifiedDbgParams);
			// target is assigned before init, so it stays set even when init throws and the
			// failure is only logged.
			try {
				((SQLScriptDbgDebugTarget) target).init();
			} catch (SQLScriptDebuggerException e) {
				SQLScriptDebuggerCorePlugin.error("Debugger initialization failed: ", e);
			} catch (ClassCastException e) {
				SQLScriptDebuggerCorePlugin.error("Debugger initialization failed: ", e);
			} catch (IOException e) {
				SQLScriptDebuggerCorePlugin.error("Debugger initialization failed: ", e);
			} catch (CoreException e) {
				SQLScriptDebuggerCorePlugin.error("Debugger initialization failed: ", e);
			}
		} catch (CoreException e) {
			SQLScriptDebuggerCorePlugin.error("Debugger parameters initialization failed: ", e);
		}

	}

	@Override
	public DebuggerMessage createDebuggerMessage(MessageType messageType) {
		// token is the inherited field, so the message carries whatever token it holds when this
		// method is called.
		DebuggerMessage debuggerMessage = new DebuggerMessage(DebuggerType.SQL, token, messageType);
		return debuggerMessage;
	}

	@Override
	public SQLScriptDbgUnifiedDebuggerPublisher getPublisher() {
		return publisher;
	}

	/**
	 * @param publisher
	 *            the publisher to set
	 */
	public void setPublisher(SQLScriptDbgUnifiedDebuggerPublisher publisher) {
		this.publisher = publisher;
	}

}
