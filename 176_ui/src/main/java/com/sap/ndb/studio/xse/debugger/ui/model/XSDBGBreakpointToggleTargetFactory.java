/*
 * Offers a single breakpoint toggle target for XS files, whose id is the
 * XSDBGLineBreakpointAdapter class name. The workbench asks for a part's targets and default
 * target, then passes the chosen id back to createToggleTarget, getToggleTargetName and
 * getToggleTargetDescription. Each of these returns null for any id other than the one it knows.
 */
package com.sap.ndb.studio.xse.debugger.ui.model;

import com.sap.ndb.studio.xse.debugger.core.XSDBGUtils;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTargetFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.texteditor.ITextEditor;

@SuppressWarnings("restriction")
public class XSDBGBreakpointToggleTargetFactory implements IToggleBreakpointsTargetFactory {

    private static final String TOGGLE_XS_BREAKPOINT_ADAPTER = 
            "com.sap.ndb.studio.xse.debugger.ui.model.XSDBGLineBreakpointAdapter"; //$NON-NLS-1$

    private static final String XS_TARGET_NAME = "XS JavaScript Breakpoints"; //$NON-NLS-1$

    /**
     * Holds exactly that one id, added by the static block below.
     */
    private static Set<String> TOGGLE_XS_BREAKPOINTS = new HashSet<String>();
    static {
        TOGGLE_XS_BREAKPOINTS.add(TOGGLE_XS_BREAKPOINT_ADAPTER);
    }

	/**
	 * {@inheritDoc}
	 */
	public final IToggleBreakpointsTarget createToggleTarget(final String targetId) {

        if (targetId.equals(TOGGLE_XS_BREAKPOINT_ADAPTER)) {
            return new XSDBGLineBreakpointAdapter();
        }
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getDefaultToggleTarget(final IWorkbenchPart part, final ISelection selection) {

        // Unlike getToggleTargets, which applies only the XS file test, the default target also
        // requires a text editor.
        if ((part instanceof ITextEditor) && XSDBGUtils.isXSFile(part)) {
            return TOGGLE_XS_BREAKPOINT_ADAPTER;
        }
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getToggleTargetDescription(final String targetId) {

		return getToggleTargetName(targetId);
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getToggleTargetName(final String targetId) {

        if (targetId.equals(TOGGLE_XS_BREAKPOINT_ADAPTER)) {
            return XS_TARGET_NAME;
        }
        return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public final Set getToggleTargets(final IWorkbenchPart part, final ISelection selection) {

        if (XSDBGUtils.isXSFile(part)) {
            return TOGGLE_XS_BREAKPOINTS;
        }
        // Parts that are not XS files get a new empty set rather than null.
        return new HashSet<String>();
	}
}
