/* Stand-in for the data explorer library: the hierarchies tab, the members of a view's hierarchies. */
package com.sap.dataexplorer.ui.view.hierarchies;

import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.ui.DataExplorerItem;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Shows the hierarchies of an analytic view with their members, read over the given JDBC
 * connection from the members view of the server (BIMC_MEMBERS) with the view's name and package
 * as parameters. The view is named by the path of its file: the last segment without its
 * extension is the view, the segments before it, joined by dots, are its package. Each hierarchy
 * is a grey root; its members hang below their parents.
 */
public class HierarchiesDataExplorerItem extends DataExplorerItem {

	private static final String MEMBERS_QUERY = "MDX SELECT HIERARCHY_UNIQUE_NAME, MEMBER_NAME, MEMBER_CAPTION, " //$NON-NLS-1$
			+ "MEMBER_UNIQUE_NAME, LEVEL_NUMBER, PARENT_UNIQUE_NAME FROM BIMC_MEMBERS " //$NON-NLS-1$
			+ "WHERE CUBE_NAME = ? AND CATALOG_NAME = ?"; //$NON-NLS-1$

	private static final int HIERARCHY = 0;
	private static final int MEMBER_NAME = 1;
	private static final int CAPTION = 2;
	private static final int UNIQUE_NAME = 3;
	private static final int LEVEL = 4;
	private static final int PARENT = 5;

	private final Connection connection;
	private final String viewName;
	private final String packageName;
	private HierarchyTreeComposite treeComposite;
	private Label statusLabel;
	private Job runningJob;

	/**
	 * @param connection the connection to read the members over
	 * @param path the path of the view's file, e.g. <code>/sap/demo/SALES.calculationview</code>
	 */
	public HierarchiesDataExplorerItem(Connection connection, String path) {
		this.connection = connection;
		String[] segments = (path != null ? path : "").split("/"); //$NON-NLS-1$ //$NON-NLS-2$
		List<String> parts = new ArrayList<String>();
		for (String segment : segments) {
			if (!segment.isEmpty()) {
				parts.add(segment);
			}
		}
		String file = parts.isEmpty() ? "" : parts.remove(parts.size() - 1); //$NON-NLS-1$
		int dot = file.lastIndexOf('.');
		this.viewName = dot > 0 ? file.substring(0, dot) : file;
		this.packageName = String.join(".", parts); //$NON-NLS-1$
		setAutoRefreshOnOpen(true);
	}

	@Override
	public String getName() {
		return "Hierarchies"; //$NON-NLS-1$
	}

	@Override
	public Control createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		ToolBar toolBar = new ToolBar(composite, SWT.FLAT | SWT.RIGHT);
		ToolItem runItem = new ToolItem(toolBar, SWT.PUSH);
		runItem.setText("Run"); //$NON-NLS-1$
		runItem.setToolTipText("Read the hierarchies again"); //$NON-NLS-1$
		runItem.addListener(SWT.Selection, e -> refresh());
		treeComposite = new HierarchyTreeComposite(composite, SWT.NONE);
		treeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		FormData data = (FormData) treeComposite.getTreeViewerComposite().getLayoutData();
		data.bottom = new FormAttachment(100, 0);
		data.height = SWT.DEFAULT;
		statusLabel = new Label(composite, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		return composite;
	}

	@Override
	public void outlineChanged(Outline outline) {
		// the hierarchies are read from the server's members view, not from the outline
		if (statusLabel != null && !statusLabel.isDisposed() && treeComposite.getTreeViewer().getInput() == null) {
			statusLabel.setText(NLS.bind("Hierarchies of {0}", viewName)); //$NON-NLS-1$
		}
	}

	@Override
	public void refresh() {
		if (statusLabel == null || statusLabel.isDisposed()) {
			return;
		}
		if (runningJob != null) {
			runningJob.cancel();
		}
		final int maxRows = getInput().getMaxRows();
		final Display display = statusLabel.getDisplay();
		statusLabel.setText("Reading hierarchies..."); //$NON-NLS-1$
		runningJob = new Job(NLS.bind("Reading the hierarchies of {0}", viewName)) { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				final List<HierarchyTreeNode> roots = new ArrayList<HierarchyTreeNode>();
				final String status = readHierarchies(roots, maxRows);
				if (!monitor.isCanceled()) {
					display.asyncExec(() -> {
						if (!statusLabel.isDisposed()) {
							treeComposite.getTreeViewer().setInput(roots);
							treeComposite.getTreeViewer().expandToLevel(2);
							statusLabel.setText(status);
						}
					});
				}
				return Status.OK_STATUS;
			}
		};
		runningJob.schedule();
	}

	@Override
	public void dispose() {
		if (runningJob != null) {
			runningJob.cancel();
		}
		super.dispose();
	}

	/**
	 * Reads the members and builds the trees, one grey root per hierarchy.
	 *
	 * @return the status text
	 */
	private String readHierarchies(List<HierarchyTreeNode> roots, int maxRows) {
		if (connection == null) {
			roots.add(errorNode("No connection to read the hierarchies over")); //$NON-NLS-1$
			return "No connection"; //$NON-NLS-1$
		}
		List<String[]> rows = new ArrayList<String[]>();
		boolean partial = false;
		getInput().getProgressMonitor().log(MEMBERS_QUERY);
		try (PreparedStatement statement = connection.prepareStatement(MEMBERS_QUERY)) {
			statement.setString(1, viewName);
			statement.setString(2, packageName);
			try (ResultSet resultSet = statement.executeQuery()) {
				while (resultSet.next()) {
					if (maxRows > 0 && rows.size() >= maxRows) {
						partial = true;
						break;
					}
					rows.add(new String[] { String.valueOf(resultSet.getString(1)), resultSet.getString(2), resultSet.getString(3),
							resultSet.getString(4), String.valueOf(resultSet.getInt(5)), resultSet.getString(6) });
				}
			}
		} catch (SQLException e) {
			getInput().getProgressMonitor().log(e.getMessage());
			roots.add(errorNode(e.getMessage()));
			return "The hierarchies cannot be read"; //$NON-NLS-1$
		}

		// the members of each hierarchy by unique name, and the children of each parent
		Map<String, Set<String>> memberNames = new LinkedHashMap<String, Set<String>>();
		Map<String, List<String[]>> children = new HashMap<String, List<String[]>>();
		for (String[] row : rows) {
			memberNames.computeIfAbsent(row[HIERARCHY], key -> new HashSet<String>()).add(row[UNIQUE_NAME]);
			children.computeIfAbsent(row[HIERARCHY] + '\u0000' + row[PARENT], key -> new ArrayList<String[]>()).add(row);
		}
		for (Map.Entry<String, Set<String>> hierarchy : memberNames.entrySet()) {
			HierarchyTreeNodeImpl root = new HierarchyTreeNodeImpl(null, hierarchy.getKey(), null);
			root.setNodeType(HierarchyTreeNodeType.GREY);
			roots.add(root);
			Set<String> attached = new HashSet<String>();
			for (String[] row : rows) {
				// members without a parent among the members read hang below the hierarchy
				if (row[HIERARCHY].equals(hierarchy.getKey())
						&& (row[PARENT] == null || !hierarchy.getValue().contains(row[PARENT]))) {
					attach(root, row, children, attached);
				}
			}
		}
		if (roots.isEmpty()) {
			roots.add(errorNode(NLS.bind("{0} has no hierarchies", viewName))); //$NON-NLS-1$
		}
		return partial ? NLS.bind("The first {0} members of {1} hierarchies", rows.size(), memberNames.size()) //$NON-NLS-1$
				: NLS.bind("{0} members of {1} hierarchies", rows.size(), memberNames.size()); //$NON-NLS-1$
	}

	/**
	 * Adds the node of a member below its parent node, and below it the nodes of its children; a
	 * member already attached (a cycle) is not attached again.
	 */
	private static void attach(HierarchyTreeNodeImpl parent, String[] row, Map<String, List<String[]>> children,
			Set<String> attached) {
		if (!attached.add(row[UNIQUE_NAME])) {
			return;
		}
		HierarchyTreeNodeImpl node = new HierarchyTreeNodeImpl(parent, row[MEMBER_NAME], row[CAPTION]);
		node.setLevelNumber(Integer.parseInt(row[LEVEL]));
		parent.getChildren().add(node);
		List<String[]> rows = children.get(row[HIERARCHY] + '\u0000' + row[UNIQUE_NAME]);
		if (rows != null) {
			for (String[] child : rows) {
				attach(node, child, children, attached);
			}
		}
	}

	private static HierarchyTreeNode errorNode(String message) {
		HierarchyTreeNodeImpl node = new HierarchyTreeNodeImpl(null, message, null);
		node.setNodeType(HierarchyTreeNodeType.ERROR);
		return node;
	}
}
