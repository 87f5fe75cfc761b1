/*
 * Presents XS debugger elements in the Eclipse debug UI. Files and line breakpoints map to a
 * FileEditorInput and to the workbench's default editor for the file name. A value's detail is its
 * value string, and labels are built only for watch expressions. The displayType flag, set through
 * setAttribute, decides whether a watch label starts with the value's reference type name.
 */
package com.sap.ndb.studio.xse.debugger.ui.model;

import com.sap.ndb.studio.xse.debugger.ui.Activator;

import org.eclipse.core.resources.IFile;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IWatchExpression;
import org.eclipse.debug.ui.IDebugModelPresentation;
import org.eclipse.debug.ui.IValueDetailListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

public class XSDBGModelPresentation extends LabelProvider implements
		IDebugModelPresentation {
	/** Default editor. */
	private static final String DEF_EDITOR = "org.eclipse.ui.DefaultTextEditor"; //$NON-NLS-1$

	/** Display variable types. */
	private boolean displayType;

	/**
	 * Instantiates a new XSDBG model presentation.
	 */
	public XSDBGModelPresentation() {
		super();
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * this method returns the Editor Id
	 * The element is either an IFile or an ILineBreakpoint; for any other
	 * element the default text editor is used
	 */
	@Override
	public final String getEditorId(final IEditorInput input,
			final Object element) {

		if (!((element instanceof IFile) || (element instanceof ILineBreakpoint))) {
			return DEF_EDITOR;
		}

		// The check above guarantees a match, so file is not null here; for a breakpoint it is the
		// marker's resource, cast to IFile.
		IFile file = getIFile(element);

		IEditorDescriptor desc = PlatformUI.getWorkbench()
				.getEditorRegistry().getDefaultEditor(file.getName());
		// A file name with no registered default editor also falls back to DEF_EDITOR.
		if (desc == null) {
			return DEF_EDITOR;
		}
		return desc.getId();
	}

	/**
	 * Get the IFile from the element provided
	 * 
	 * @param element
	 *            IFile or ILineBreakpoint
	 * @return IFile.
	 */
	private static IFile getIFile(final Object element) {

		if (element instanceof IFile) {
			return (IFile) element;
		}
		if (element instanceof ILineBreakpoint) {
			return (IFile) ((ILineBreakpoint) element).getMarker().getResource();
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public final IEditorInput getEditorInput(final Object element) {
		if (element instanceof IFile) {
			return new FileEditorInput((IFile) element);
		} else if (element instanceof ILineBreakpoint) {
			return new FileEditorInput(
					(IFile) ((ILineBreakpoint) element).getMarker().getResource());
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void computeDetail(
			final IValue value, final IValueDetailListener listener) {

		// Starts empty so that the listener is still called, with an empty detail, when reading
		// the value fails.
		String detail = ""; //$NON-NLS-1$
		try {
			detail = value.getValueString();
		} catch (DebugException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
		listener.detailComputed(value, detail);
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setAttribute(final String attribute, final Object value) {
		if (IDebugModelPresentation.DISPLAY_VARIABLE_TYPE_NAMES.equals(attribute)) {
			// Unboxes the value, so it must be a non-null Boolean; all other attributes are
			// ignored.
			displayType = (Boolean) value;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getText(final Object element) {

		if (element instanceof IWatchExpression) {
			IWatchExpression watch = (IWatchExpression) element;

			StringBuilder buffer = new StringBuilder();
			// With displayType on, expression x holding 5 of reference type Number gives: Number
			// "x" = 5; with no value it gives: var "x" = undefined; with displayType off the type
			// and its space are left out.
			try {
				if (displayType) {

					String refType;
					if (watch.getValue() == null) {
						refType = "var";  //$NON-NLS-1$
					} else {
						refType = watch.getValue().getReferenceTypeName();
					}
					buffer.append(refType);
					buffer.append(" "); //$NON-NLS-1$
				}

				String val;
				if (watch.getValue() == null) {
					val = "undefined"; //$NON-NLS-1$
				} else {
					val = watch.getValue().getValueString();
				}

				buffer.append("\"").append(watch.getExpressionText()) //$NON-NLS-1$
					.append("\" = ").append(val); //$NON-NLS-1$

			} catch (DebugException e) {
				// On failure, whatever text was built so far is returned, possibly empty.
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			}

			return buffer.toString();
		}

		// Elements other than watch expressions get no label from this provider.
		return null;
	}
}
