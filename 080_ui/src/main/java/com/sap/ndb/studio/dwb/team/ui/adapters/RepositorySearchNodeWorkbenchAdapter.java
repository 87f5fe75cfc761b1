/*
 * Supplies labels, icons, tooltips and styled text for repository search result nodes in a
 * workbench tree. It reports these nodes as leaves with no deferred children and no scheduling
 * rule, so the deferred-fetch path does nothing for them. Package results use an icon from the
 * plug-in. File results use the editor registry's icon for their file name and show their package
 * name after the file name.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.search.RepositorySearchResultFileNode;
import com.sap.ndb.studio.dwb.team.ui.internal.search.RepositorySearchResultNode;
import com.sap.ndb.studio.dwb.team.ui.internal.search.RepositorySearchResultPackageNode;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

public class RepositorySearchNodeWorkbenchAdapter extends WorkbenchAdapter implements IDeferredWorkbenchAdapter, IToolTipProvider {

	/**
	 * Paints text in a single system color. The color is looked up once, at construction, from
	 * Display.getDefault(). System colors belong to the display, and this styler does not dispose
	 * of the one it holds.
	 */
	private static class ColorStyler extends StyledString.Styler {
		private final Color color;

		public ColorStyler(int colorCode) {
			this.color = Display.getDefault().getSystemColor(colorCode);
		}

		@Override
		public void applyStyles(TextStyle textStyle) {
			textStyle.foreground = this.color;
		}
	}

	public RepositorySearchNodeWorkbenchAdapter() {
		super();
	}

	/**
	 * Nothing is ever added to the collector, which matches isContainer returning false.
	 */
	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		/* Method body intentionally left empty */
	}

	@Override
	public boolean isContainer() {
		return false;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		// Returning a null rule means a deferred fetch for these nodes carries no scheduling
		// constraint.
		return null;
	}

	@Override
	public String getToolTipText(Object element) {
		if (element instanceof RepositorySearchResultNode)
			return ((RepositorySearchResultNode) element).getResourceId().getName();
		return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		if (object instanceof RepositorySearchResultPackageNode) {
			return DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/obj16/repository_package_node.gif"); //$NON-NLS-1$
		} else if (object instanceof RepositorySearchResultFileNode) {
			String fileName = ((RepositorySearchResultFileNode) object).getResourceId().getName();
			// The editor registry picks the image of the editor registered for that file name, or
			// a default file image when no editor matches.
			return PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(fileName);
		}
		return super.getImageDescriptor(object);
	}

	@Override
	public StyledString getStyledText(Object object) {
		if (object instanceof RepositorySearchResultFileNode) {
			RepositorySearchResultFileNode fileNode = (RepositorySearchResultFileNode) object;
			// The cast assumes that a file result always carries a RepositoryFileId, which is the
			// type that exposes the owning package id.
			RepositoryFileId fileId = (RepositoryFileId) fileNode.getResourceId();
			String fileName = fileId.getName();
			String packageName = fileId.getPackageId().getName();
			StyledString result = new StyledString();
			result.append(fileName);
			// For example, file "view.xml" in package "a.b" renders as "view.xml [a.b]", with the
			// bracketed part drawn in the decorations color.
			String formatted = MessageFormat.format(" [{0}]", packageName); //$NON-NLS-1$
			result.append(formatted, StyledString.DECORATIONS_STYLER);
			return result;
		} else {
			// Package results and any other objects get WorkbenchAdapter's default styled text,
			// which is built from getLabel.
			return super.getStyledText(object);
		}
	}

	@Override
	public String getLabel(Object object) {
		if (object instanceof RepositorySearchResultNode) {
			return ((RepositorySearchResultNode) object).getResourceId().getName();
		}
		return super.getLabel(object);
	}

}
