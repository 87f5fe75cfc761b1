/*
 * Adapts text editors to IToggleBreakpointsTarget, the only adapter type it declares. Editors on
 * XS files get an XSDBGLineBreakpointAdapter, every other text editor gets the JSDT
 * ToggleBreakpointAdapter, and any other object or adapter type yields null.
 */
package com.sap.ndb.studio.xse.debugger.ui.model;

import com.sap.ndb.studio.xse.debugger.core.XSDBGUtils;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.wst.jsdt.debug.internal.ui.breakpoints.ToggleBreakpointAdapter;

@SuppressWarnings("restriction")
public class XSDBGBreakpointAdapterFactory implements IAdapterFactory {

	/**
	 * {@inheritDoc}
	 */
    @SuppressWarnings("rawtypes")
	public final Object getAdapter(final Object adaptableObject, final Class adapterType) {

        if ((adaptableObject instanceof ITextEditor) && (adapterType == IToggleBreakpointsTarget.class)) {
            ITextEditor editorPart = (ITextEditor) adaptableObject;
            if (XSDBGUtils.isXSFile(editorPart)) {
                return new XSDBGLineBreakpointAdapter();
            }
            // Editors on files that are not XS still get a JavaScript toggle target rather than
            // none.
            return new ToggleBreakpointAdapter();
        }

        return null;
    }

	/**
	 * {@inheritDoc}
	 */
    @SuppressWarnings("rawtypes")
    public final Class[] getAdapterList() {
        return new Class[]{IToggleBreakpointsTarget.class};
    }
}
