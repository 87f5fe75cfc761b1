/*
 * Shows one recorded resource change in a modal dialog with two tabs: a virtual tree of its
 * resource delta and a read-only stack trace. The TimeEventTuple passed to the constructor
 * supplies the title time, the tree input and the stack trace text. DetailContentProvider builds
 * the tree lazily. The tuple has at most one child, the event's root delta, and each delta's
 * children are its affected child deltas followed by its marker deltas. DetailLabelProvider
 * renders four columns whose meaning depends on the row type, and the dialog's size and position
 * are kept in a plug-in settings section.
 */
package com.sap.ndb.studio.comlog.ui.internal.resourcechangeview;

import com.sap.ndb.studio.comlog.ui.internal.Activator;
import com.sap.ndb.studio.comlog.ui.internal.SWTUtil;
import com.sap.ndb.studio.comlog.ui.internal.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.model.WorkbenchLabelProvider;

// Dialog that shows details of a resource change.
public final class DetailViewerDialog extends Dialog {

	private static final String IMG_EXPAND_ALL = "$nl$/icons/expandall.gif";

	/**
	 * Final and set once by the constructor. Both configureShell and createDialogArea read it, so
	 * it must not be null.
	 */
	private final ResourceChangeViewListener.TimeEventTuple tupel;
	private TreeViewer treeViewer;
	private Text stackTrace;
	private TreeViewerColumn resourceColumn;

	/**
	 * Maps each row to four cells. A resource delta shows its resource label, kind, flag names and
	 * an empty cell. A marker delta shows its marker type, kind, severity and message.
	 */
	public static class DetailLabelProvider extends LabelProvider implements ITableLabelProvider {

		/**
		 * One instance shared by all label providers; it supplies resource icons and names for
		 * column 0.
		 */
		private static final WorkbenchLabelProvider WORKBENCH_LABEL_PROVIDER = new WorkbenchLabelProvider();

		/**
		 * Maps single-bit flag constants to names for getFlagsText. Because this is a HashMap, the
		 * names come out in its iteration order, not in the order of the put calls.
		 */
		private static final Map<Integer, String> FLAGS_MAP = new HashMap<>();
		static {
			FLAGS_MAP.put(IResourceDelta.CONTENT, "CONTENT");
			FLAGS_MAP.put(IResourceDelta.DERIVED_CHANGED, "DERIVED_CHANGED");
			FLAGS_MAP.put(IResourceDelta.DESCRIPTION, "DESCRIPTION");
			FLAGS_MAP.put(IResourceDelta.ENCODING, "ENCODING");
			FLAGS_MAP.put(IResourceDelta.LOCAL_CHANGED, "LOCAL_CHANGED");
			FLAGS_MAP.put(IResourceDelta.OPEN, "OPEN");
			FLAGS_MAP.put(IResourceDelta.MOVED_TO, "MOVED_TO");
			FLAGS_MAP.put(IResourceDelta.MOVED_FROM, "MOVED_FROM");
			FLAGS_MAP.put(IResourceDelta.COPIED_FROM, "COPIED_FROM");
			FLAGS_MAP.put(IResourceDelta.TYPE, "TYPE");
			FLAGS_MAP.put(IResourceDelta.SYNC, "SYNC");
			FLAGS_MAP.put(IResourceDelta.MARKERS, "MARKERS");
			FLAGS_MAP.put(IResourceDelta.REPLACED, "REPLACED");
		}

		/**
		 * Kind values are matched exactly, so getKindText shows any value not listed here as its
		 * decimal number.
		 */
		private static final Map<Integer, String> KIND_MAP = new HashMap<>();
		static {
			KIND_MAP.put(IResourceDelta.ADDED, "ADDED");
			KIND_MAP.put(IResourceDelta.REMOVED, "REMOVED");
			KIND_MAP.put(IResourceDelta.CHANGED, "CHANGED");
			KIND_MAP.put(IResourceDelta.ADDED_PHANTOM, "ADDED_PHANTOM");
			KIND_MAP.put(IResourceDelta.REMOVED_PHANTOM, "REMOVED_PHANTOM");
		}

		/**
		 * Used for marker rows. A severity outside these three, including the -1 fallback for a
		 * missing attribute, is shown as its number.
		 */
		private static final Map<Integer, String> SEVERITY_MAP = new HashMap<>();
		static {
			SEVERITY_MAP.put(IMarker.SEVERITY_ERROR, "SEVERITY_ERROR");
			SEVERITY_MAP.put(IMarker.SEVERITY_WARNING, "SEVERITY_WARNING");
			SEVERITY_MAP.put(IMarker.SEVERITY_INFO, "SEVERITY_INFO");
		}

		private String getKindText(int kind) {
			String label = KIND_MAP.get(kind);
			if (label != null) {
				return label;
			}
			return kind + "";
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			// Only column 0 gets an icon. A resource delta gets its resource's workbench icon, a
			// marker delta gets a fixed marker image, and any other element gets none.
			if (columnIndex == 0) {
				if (element instanceof IResourceDelta) {
					return WORKBENCH_LABEL_PROVIDER.getImage(((IResourceDelta) element).getResource());
				} else if (element instanceof IMarkerDelta) {
					return Activator.getDefault().getImage("IMG_OPEN_MARKER");
				}
			}
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof IResourceDelta) {
				IResourceDelta delta = (IResourceDelta) element;
				switch (columnIndex) {
					case 0 :
						// text
						return WORKBENCH_LABEL_PROVIDER.getText(delta.getResource());
					case 1 :
						// change kind
						return getKindText(delta.getKind());
					case 2 :
						// changed flags
						return getFlagsText(delta.getFlags());
					// Column 3 has no meaning for resource rows, so it returns null for an empty
					// cell.
					case 3 :
						// nothing
						return null;
					default :
						// The tree has exactly four columns, so an index above 3 only arrives if a
						// column is added without a matching case.
						throw new IllegalArgumentException("Unknown column: " + columnIndex);
				}
			} else if (element instanceof IMarkerDelta) {
				IMarkerDelta delta = (IMarkerDelta) element;
				switch (columnIndex) {
					case 0 :
						return delta.getType();
					case 1 :
						return getKindText(delta.getKind());
					case 2 :
						// The value -1 is the fallback when the marker has no severity attribute.
						// It is not in SEVERITY_MAP, so the cell shows "-1".
						return getSeverityText(delta.getAttribute(IMarker.SEVERITY, -1));
					case 3 :
						return delta.getAttribute(IMarker.MESSAGE, Messages.DetailViewerDialog_noMessage_xlst);
					default :
						throw new IllegalArgumentException("Unknown column: " + columnIndex);
				}
			} else {
				return super.getText(element);

			}
		}

		private String getSeverityText(int severity) {
			String label = SEVERITY_MAP.get(severity);
			if (label != null) {
				return label;
			}
			return severity + "";
		}

		/**
		 * Lists the name of every mapped flag whose bit is set, comma-separated, then appends the
		 * raw value in parentheses. With flags 0, no name matches and the result is " (0)",
		 * including the leading space. Bits with no entry in FLAGS_MAP appear only in the number.
		 */
		private String getFlagsText(int flags) {
			StringBuilder sb = new StringBuilder();

			boolean isEmpty = true;
			for (Map.Entry<Integer, String> entry : FLAGS_MAP.entrySet()) {
				Integer flag = entry.getKey();
				String text = entry.getValue();

				if ((flags & flag) > 0) {
					if (!isEmpty) {
						sb.append(",");
					} else {
						isEmpty = false;
					}
					sb.append(text);
				}
			}
			sb.append(" (").append(flags).append(")");

			return sb.toString();
		}
	}

	public DetailViewerDialog(Shell parentShell, ResourceChangeViewListener.TimeEventTuple tupel) {
		super(parentShell);
		// SHELL_TRIM gives a resizable dialog with a title bar, and APPLICATION_MODAL blocks input
		// to the application's other windows while the dialog is open.
		setShellStyle(SWT.SHELL_TRIM | SWT.BORDER | SWT.APPLICATION_MODAL);
		this.tupel = tupel;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		String title = NLS.bind(Messages.DetailViewerDialog_resourceChangeDetails_xtit,
			ResourceChangeViewListener.TimeEventTuple.TIME_FORMAT.format(tupel.time));
		newShell.setText(title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout(1, false));

		CTabFolder detailTabFolder = new CTabFolder(container, SWT.BORDER);
		detailTabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		CTabItem deltaTab = new CTabItem(detailTabFolder, SWT.NONE);
		deltaTab.setText(Messages.DetailViewerDialog_delta_xfld);
		Composite composite = new Composite(detailTabFolder, SWT.NONE);
		deltaTab.setControl(composite);
		composite.setLayout(new GridLayout(2, false));
		// With SWT.VIRTUAL and a lazy content provider, items are created only when needed. Hash
		// lookup lets the viewer find an element's item quickly as rows are replaced.
		treeViewer = new TreeViewer(composite, SWT.VIRTUAL | SWT.BORDER | SWT.SINGLE);
		treeViewer.setUseHashlookup(true);
		Tree tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 2));
		tree.setSize(332, 68);
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);
		resourceColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		resourceColumn.getColumn().setResizable(true);
		resourceColumn.getColumn().setWidth(250);
		resourceColumn.getColumn().setText(Messages.DetailViewerDialog_resource_xfld);
		TreeColumn kindColumn = new TreeColumn(tree, SWT.NONE);
		kindColumn.setResizable(true);
		kindColumn.setWidth(150);
		kindColumn.setText(Messages.DetailViewerDialog_kind_xfld);
		TreeColumn flagsColumn = new TreeColumn(tree, SWT.NONE);
		flagsColumn.setResizable(true);
		flagsColumn.setWidth(150);
		flagsColumn.setText(Messages.DetailViewerDialog_flagsSeverity_xfld);
		TreeColumn textColumn = new TreeColumn(tree, SWT.NONE);
		textColumn.setResizable(true);
		textColumn.setWidth(150);
		textColumn.setText(Messages.DetailViewerDialog_text_xfld);
		treeViewer.setLabelProvider(new DetailLabelProvider());
		treeViewer.setContentProvider(new DetailContentProvider());
		treeViewer.setInput(tupel);
		// The root gets one item, the slot for the event's root delta. Expanding ten levels makes
		// the viewer ask the content provider for elements and child counts down to that depth.
		tree.setItemCount(1);
		treeViewer.expandToLevel(10);

		// Called once the rows exist after the initial expansion; the expand-all listener repeats
		// the call with the same 30 and 250 bounds.
		SWTUtil.resizeColumn(resourceColumn, 30, 250);
		flagsColumn.pack();
		kindColumn.pack();
		textColumn.pack();

		Button expandAllButton = new Button(composite, SWT.NONE);
		expandAllButton.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false, 1, 1));
		expandAllButton.setSize(12, 25);
		Image image = Activator.getDefault().getImage(IMG_EXPAND_ALL);
		expandAllButton.setImage(image);
		expandAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				treeViewer.expandAll();
				SWTUtil.resizeColumn(resourceColumn, 30, 250);
			}
		});

		Button collapseAllButton = new Button(composite, SWT.NONE);
		collapseAllButton.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false, 1, 1));
		collapseAllButton.setSize(12, 25);
		image = Activator.getDefault().getImage("IMG_ELCL_COLLAPSEALL");
		collapseAllButton.setImage(image);
		collapseAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				treeViewer.collapseAll();
			}
		});

		CTabItem stackTraceTab = new CTabItem(detailTabFolder, SWT.NONE);
		stackTraceTab.setText(Messages.DetailViewerDialog_stackTrace_xfld);
		// Read-only text whose content is set once from the tuple. SWT's Text.setText rejects
		// null, so tupel.stackTrace must be non-null.
		stackTrace = new Text(detailTabFolder, SWT.V_SCROLL | SWT.READ_ONLY);
		stackTrace.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		stackTrace.setEditable(false);
		stackTrace.setText(tupel.stackTrace);
		stackTraceTab.setControl(stackTrace);
		return container;
	}

	// overriding this methods allows you to set the
	// properties of your buttons
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only an OK button is created, so the dialog has no Cancel button.
		this.createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}

	/**
	 * Lazy content provider for the virtual tree. It captures the viewer in inputChanged, which
	 * JFace calls from setInput, so updateElement and updateChildCount must not run before the
	 * input is set.
	 */
	public static final class DetailContentProvider implements ILazyTreeContentProvider {
		private TreeViewer viewer;

		@Override
		public void dispose() {

		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			this.viewer = (TreeViewer) viewer;
		}

		@Override
		public void updateElement(Object parent, int index) {
			if (parent instanceof ResourceChangeViewListener.TimeEventTuple) {
				IResourceChangeEvent changeEvent = ((ResourceChangeViewListener.TimeEventTuple) parent).event.get();
				if (changeEvent != null) {
					IResourceDelta delta = changeEvent.getDelta();
					viewer.replace(parent, index, delta);
					updateChildCount(delta, -1);
				}
			} else if (parent instanceof IResourceDelta) {
				IResourceDelta delta = (IResourceDelta) parent;
				IResourceDelta[] affectedChildren = delta.getAffectedChildren();
				final int childCount = affectedChildren.length;
				Object replacement;
				// Indices below the affected-child count select child deltas, and the rest select
				// marker deltas. For example, with 2 affected children and 3 marker deltas, index
				// 1 is affectedChildren[1] and index 3 is getMarkerDeltas()[1].
				if (index < childCount) {
					replacement = affectedChildren[index];
				} else {
					replacement = delta.getMarkerDeltas()[index - childCount];
				}
				viewer.replace(parent, index, replacement);
				updateChildCount(replacement, -1);
			}
		}

		@Override
		public void updateChildCount(Object element, int currentChildCount) {
			if (element instanceof ResourceChangeViewListener.TimeEventTuple) {
				IResourceChangeEvent changeEvent = ((ResourceChangeViewListener.TimeEventTuple) element).event.get();
				// The tuple shows one child only when the event is still available and has a
				// delta; otherwise it shows none.
				if (changeEvent != null && changeEvent.getDelta() != null) {
					viewer.setChildCount(element, 1);
				} else {
					viewer.setChildCount(element, 0);
				}
			} else if (element instanceof IResourceDelta) {
				IResourceDelta delta = (IResourceDelta) element;
				IResourceDelta[] affectedChildren = delta.getAffectedChildren();
				int childCount = affectedChildren.length;
				childCount += delta.getMarkerDeltas().length;
				viewer.setChildCount(element, childCount);
			} else if (element instanceof IMarkerDelta) {
				viewer.setChildCount(element, 0);
			}
		}

		@Override
		public Object getParent(Object element) {
			return null;
		}
	}

	/**
	 * Returns the plug-in dialog-settings section named after this class, creating it on first
	 * use. JFace stores and restores the dialog's size and position there.
	 */
	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		// settings for dialog window pane
		IDialogSettings compareSettings = Activator.getDefault().getDialogSettings();
		// prepare section name
		String sectionName = DetailViewerDialog.class.getName();
		// get section or create a new one, if needed
		IDialogSettings dialogSettings = compareSettings.getSection(sectionName);
		if (dialogSettings == null) {
			dialogSettings = compareSettings.addNewSection(sectionName);
		}
		return dialogSettings;
	}
}
