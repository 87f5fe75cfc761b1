/*
 * Runs JSLint over the project's .xsjs and .xsjslib files during a build and turns each reported
 * issue into a warning marker on its line. A full build, or one without a stored delta, visits
 * every resource of the project; otherwise only the resources in the delta that were not removed.
 * One JSLint instance, configured from the preferences, is created on first use and shared by all
 * files of a single build.
 */
package com.sap.ndb.studio.xse.editor.lint.builder;

import com.googlecode.jslint4java.Issue;
import com.googlecode.jslint4java.JSLint;
import com.googlecode.jslint4java.JSLintBuilder;
import com.googlecode.jslint4java.JSLintResult;
import com.googlecode.jslint4java.Option;
import com.sap.ndb.studio.xse.editor.Activator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IPreferencesService;

/**
 * The build command the XSJSLint nature adds to a project ({@link XSJSLintCommandManager#BUILDER_ID}):
 * it checks the project's XS JavaScript files (.xsjs, .xsjslib) with JSLint, using the JSLint
 * options of the editor plug-in's preferences (see XSJSLintPreferencesInitializer), and shows each
 * finding as a warning marker of type {@link #MARKER_TYPE} on its line.
 */
public class XSJSLintBuilder extends IncrementalProjectBuilder {

	/** Type of the markers of JSLint's findings. */
	public static final String MARKER_TYPE = "com.sap.ndb.studio.xse.editor.xsjsLintProblem"; //$NON-NLS-1$

	/**
	 * Null between builds; reset at the end of build, so preference changes take effect on the
	 * next build.
	 */
	private JSLint jsLint;

	@Override
	protected org.eclipse.core.resources.IProject[] build(int kind, Map<String, String> args, IProgressMonitor monitor)
			throws CoreException {
		// getDelta gives null when there is no earlier build state, which also falls back to
		// checking the whole project.
		IResourceDelta delta = kind == FULL_BUILD ? null : getDelta(getProject());
		if (delta == null) {
			getProject().accept(resource -> {
				check(resource);
				return true;
			});
		} else {
			delta.accept(child -> {
				// A removed file can be neither read nor marked; returning true still descends
				// into changed folders.
				if (child.getKind() != IResourceDelta.REMOVED) {
					check(child.getResource());
				}
				return true;
			});
		}
		// Returning null requests no deltas of other projects for the next build.
		jsLint = null;
		return null;
	}

	@Override
	protected void clean(IProgressMonitor monitor) throws CoreException {
		getProject().deleteMarkers(MARKER_TYPE, true, IResource.DEPTH_INFINITE);
	}

	private void check(IResource resource) throws CoreException {
		if (!(resource instanceof IFile) || !isXSJavaScript((IFile) resource)) {
			return;
		}
		IFile file = (IFile) resource;
		// This file's old findings are dropped before linting again, so markers never pile up
		// across builds and a file that now passes keeps none.
		file.deleteMarkers(MARKER_TYPE, false, IResource.DEPTH_ZERO);
		JSLintResult result = getJSLint().lint(file.getName(), read(file));
		for (Issue issue : result.getIssues()) {
			IMarker marker = file.createMarker(MARKER_TYPE);
			marker.setAttribute(IMarker.MESSAGE, issue.getReason());
			marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
			marker.setAttribute(IMarker.LINE_NUMBER, Math.max(1, issue.getLine()));
		}
	}

	private static boolean isXSJavaScript(IFile file) {
		String extension = file.getFileExtension();
		return "xsjs".equals(extension) || "xsjslib".equals(extension); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return JSLint set up with the options of the preferences, created once per build
	 */
	private JSLint getJSLint() {
		if (jsLint == null) {
			jsLint = new JSLintBuilder().fromDefault();
			IPreferencesService preferences = Platform.getPreferencesService();
			for (Option option : Option.values()) {
				// Boolean options are added only when their preference is true (default false),
				// others only when a value is stored, so unset preferences keep JSLint's defaults.
				if (option.getType() == Boolean.class) {
					if (preferences.getBoolean(Activator.PLUGIN_ID, option.getLowerName(), false, null)) {
						jsLint.addOption(option);
					}
				} else {
					String value = preferences.getString(Activator.PLUGIN_ID, option.getLowerName(), null, null);
					if (value != null) {
						jsLint.addOption(option, value);
					}
				}
			}
		}
		return jsLint;
	}

	private static String read(IFile file) throws CoreException {
		try (InputStream in = file.getContents(true)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
			// Decodes with the charset the workspace reports for the file, explicit or inherited
			// from its container.
			return new String(out.toByteArray(), Charset.forName(file.getCharset()));
		} catch (IOException e) {
			// Wrapping lets the read failure leave the resource visitor as a CoreException, which
			// ends the build run.
			throw new CoreException(new Status(IStatus.ERROR, Activator.PLUGIN_ID, e.getMessage(), e));
		}
	}
}
