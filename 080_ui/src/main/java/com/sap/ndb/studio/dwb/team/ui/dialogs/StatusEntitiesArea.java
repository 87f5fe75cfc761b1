/*
 * Shows a list of check results in a virtual, lazily filled tree that groups them by severity,
 * with message, resource and location columns. The constructor stores the list and builds the
 * viewer. The content provider regroups the list into a severity-keyed map when the input is set,
 * and the label provider reads that same map to print each group's count. Double-clicking a result
 * opens a details dialog, and tooltips combine resource, location and message. Expansion and
 * column sizing run later on the UI thread, after the tree has been filled.
 */
package com.sap.ndb.studio.dwb.team.ui.dialogs;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.team.ui.TeamImages;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class StatusEntitiesArea extends Composite {

	/**
	 * The caller's list is both the viewer input and the tree's root element; the content provider
	 * recognises the root by checking instanceof List.
	 */
	private final List<ICheckResult> statusEntities;

	public StatusEntitiesArea(Composite parent, int style, List<ICheckResult> statusEntities) {
		super(parent, style);
		this.statusEntities = statusEntities;

		// Runs only after the field is assigned, because init passes statusEntities to setInput.
		init();
	}

	private Composite init() {
		setLayout(new FillLayout());

		// SWT.VIRTUAL makes the tree ask the lazy content provider for items only as they are
		// needed, which an ILazyTreeContentProvider requires.
		final TreeViewer tv = new TreeViewer(this, SWT.VIRTUAL | SWT.FULL_SELECTION | SWT.BORDER);
		tv.setUseHashlookup(true);
		tv.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object firstElement = ((IStructuredSelection) selection).getFirstElement();
					// Severity group rows are ignored, so only result rows open the details
					// dialog.
					if (firstElement instanceof ICheckResult) {
						ICheckResult result = (ICheckResult) firstElement;
						CheckResultDetailsDialog dlg = new CheckResultDetailsDialog(getShell(), result);
						dlg.open();
					}
				}

			}
		});
		// Turns on per-cell tooltips drawn from the label provider's getToolTipText and
		// getToolTipImage; NO_RECREATE keeps one tooltip shell instead of rebuilding it.
		ColumnViewerToolTipSupport.enableFor(tv, ToolTip.NO_RECREATE);

		final Tree tree = tv.getTree();
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);

		// The message and location columns get no fixed width here; they are packed after the tree
		// is filled, while the resource column stays at 200.
		final TreeColumn columnMessage = new TreeColumn(tree, SWT.NONE);
		columnMessage.setText(Messages.StatusEntitiesArea_messageCol_xfld);
		columnMessage.setResizable(true);

		TreeColumn columnResource = new TreeColumn(tree, SWT.NONE);
		columnResource.setText(Messages.StatusEntitiesArea_resourceCol_xfld);
		columnResource.setWidth(200);
		columnResource.setResizable(true);

		final TreeColumn columnLocation = new TreeColumn(tree, SWT.NONE);
		columnLocation.setText(Messages.StatusEntitiesArea_locationCol_xfld);
		columnLocation.setResizable(true);

		// The same provider instance must go to the label provider, which reads its grouped map to
		// show group counts.
		CheckResultContentProvider provider = new CheckResultContentProvider();
		tv.setContentProvider(provider);
		tv.setLabelProvider(new CheckResultLabelProvider(provider));
		// setInput calls inputChanged, which builds the severity map before the viewer asks for
		// any child counts or labels.
		tv.setInput(statusEntities);

		// Deferred so the virtual tree has items before expanding and packing. Level 2 shows the
		// group rows and their results, and the disposed check covers the area closing before the
		// runnable runs.
		Display.getCurrent().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (!tree.isDisposed()) {
					tv.expandToLevel(2);
					columnMessage.pack();
					columnLocation.pack();
				}
			}
		});

		return this;
	}

	public static class CheckResultLabelProvider extends StyledCellLabelProvider {

		/**
		 * Matches one newline or carriage return, and each match becomes one space, so "a\r\nb" is
		 * shown as "a  b" with two spaces.
		 */
		private final static String CRLF_REGEX = "[\\n\\r]";

		private final CheckResultContentProvider contentProvider;

		public CheckResultLabelProvider(CheckResultContentProvider contentProvider) {
			this.contentProvider = contentProvider;
		}

		/*
		 * Returns the image for an object displayed by hovering over the object
		 * @see org.eclipse.jface.viewers.StyledCellLabelProvider#getToolTipImage(java.lang.Object)
		 */
		@Override
		public Image getToolTipImage(Object object) {
			if (object instanceof ICheckResult) {
				return getImage((ICheckResult) object);
			}
			return super.getToolTipImage(object);
		}

		/*
		 * Returns the text for the row displayed in the tooltip
		 * @see org.eclipse.jface.viewers.StyledCellLabelProvider#getToolTipText(java.lang.Object)
		 */
		@Override
		public String getToolTipText(Object element) {
			if (element instanceof ICheckResult) {
				// Builds "resource (location)" then a newline then the message, drops the
				// parentheses when there is no location, and shows only the message when the
				// result has no file id.
				StringBuilder sb = new StringBuilder();
				ICheckResult checkResult = (ICheckResult) element;
				String resource = getResource(checkResult);
				if (resource != null) {
					sb.append(resource);
					String location = checkResult.getLocation();
					if (location != null) {
						sb.append(" (").append(location).append(")\n");
					} else {
						sb.append("\n");
					}
				}
				String message = checkResult.getMessage();
				sb.append(message);
				return sb.toString();
			} else {
				return super.getToolTipText(element);
			}
		}

		@Override
		public void update(ViewerCell cell) {
			int columnIndex = cell.getColumnIndex();
			Object element = cell.getElement();

			// Group rows fill only the first column; result rows fill all three.
			if (element instanceof CheckResultSeverity) {
				if (columnIndex == 0) { // first column: message
					CheckResultSeverity checkResultSeverity = (CheckResultSeverity) element;
					// Every key in the map has a non-empty list, so a group with three results
					// reads like "Errors (3)".
					List<ICheckResult> list = this.contentProvider.content.get(checkResultSeverity);
					StringBuilder sb = new StringBuilder();
					sb.append(getSeverityText(checkResultSeverity)).append(" (").append(list.size()).append(")");
					cell.setText(sb.toString());
					cell.setImage(getSeverityImage(checkResultSeverity));
				}

			} else {
				// Any element that is not a severity is assumed to be a result.
				ICheckResult result = (ICheckResult) element;

				switch (columnIndex) {
				case 0: // message
					String details = result.getMessage();
					if (details != null) {
						details = details.replaceAll(CRLF_REGEX, " ");
						cell.setText(details);
					}
					Image image = getImage(result);
					cell.setImage(image);
					break;

				case 1: // resource
					String resource = getResource(result);
					if (resource != null) {
						// remove line breaks
						resource = resource.replaceAll(CRLF_REGEX, " ");
						cell.setText(resource);
					}
					break;

				case 2: // location
					String location = result.getLocation();
					if (location != null) {
						location = location.replaceAll(CRLF_REGEX, " ");
						cell.setText(location);
					}
					break;
				}

			}

			// The base class then draws the text and image set on the cell.
			super.update(cell);
		}

		/**
		 * OK and INFO share the info label; a severity outside these cases yields null text.
		 */
		private String getSeverityText(CheckResultSeverity severity) {
			switch (severity) {
			case OK:
			case INFO:
				return Messages.StatusEntitiesArea_severityGroupInfo_xmsg; // info
			case WARNING:
				return Messages.StatusEntitiesArea_severityGroupWarnings_xmsg; // warnings
			case ERROR:
				return Messages.StatusEntitiesArea_severityGroupErrors_xmsg; // errors
			default:
				return null;
			}
		}

		/**
		 * Uses the same icons as getImage but without the conflict case, since a group has no
		 * single result to test.
		 */
		private Image getSeverityImage(CheckResultSeverity severity) {
			String imageName;
			switch (severity) {
			case OK:
			case INFO:
				imageName = ISharedImages.IMG_OBJS_INFO_TSK; // info
				break;
			case WARNING:
				imageName = ISharedImages.IMG_OBJS_WARN_TSK; // warnings
				break;
			case ERROR:
				imageName = ISharedImages.IMG_OBJS_ERROR_TSK; // errors
				break;
			default:
				imageName = ISharedImages.IMG_OBJS_INFO_TSK;
				break;
			}
			if (imageName != null) {
				return PlatformUI.getWorkbench().getSharedImages().getImage(imageName);
			}
			return null;
		}

		/**
		 * Returns null when the result has no file id, which leaves the resource cell empty and
		 * drops the resource line from the tooltip.
		 */
		public static String getResource(ICheckResult checkResult) {
			String resource = null;
			RepositoryFileId fileId = checkResult.getFileId();
			if (fileId != null) {
				// fully qualified resource name
				resource = fileId.getFullyQualifiedName();
			}
			return resource;
		}

		/**
		 * An ERROR result marked as a conflict gets the team conflict overlay instead of the error
		 * icon; OK and INFO share the info icon.
		 */
		public static Image getImage(ICheckResult checkResult) {
			String imageName;
			switch (checkResult.getSeverity()) {
			case OK:
			case INFO:
				imageName = ISharedImages.IMG_OBJS_INFO_TSK;
				break;
			case WARNING:
				imageName = ISharedImages.IMG_OBJS_WARN_TSK;
				break;
			case ERROR:
				if (checkResult.isConflict()) {
					return getConflictImage();
				}
				imageName = ISharedImages.IMG_OBJS_ERROR_TSK;
				break;
			default:
				imageName = ISharedImages.IMG_OBJS_INFO_TSK;
				break;
			}

			if (imageName != null) {
				return PlatformUI.getWorkbench().getSharedImages().getImage(imageName);
			}
			return null;
		}

		/**
		 * The image is stored in the plugin's image registry under the key, so it is created on
		 * the first call only and then reused.
		 */
		private static Image getConflictImage() {
			String key = "elcl16/conflict_synch.gif"; //$NON-NLS-1$
			ImageRegistry imageRegistry = DwbTeamUiPlugin.getDefault().getImageRegistry();
			Image image = imageRegistry.get(key);
			if (image == null) {
				ImageDescriptor d = TeamImages.getImageDescriptor("ovr/confchg_ov.gif"); //$NON-NLS-1$
				image = d.createImage();
				imageRegistry.put(key, image);
			}

			return image;
		}

	}

	/**
	 * An inner class whose map the label provider reads directly to count the results in each
	 * group.
	 */
	public class CheckResultContentProvider implements ILazyTreeContentProvider {

		// the map of check results, for each key there is a non empty list
		private final Map<CheckResultSeverity, List<ICheckResult>> content = new TreeMap<CheckResultSeverity, List<ICheckResult>>(
				new Comparator<CheckResultSeverity>() {
					// Reverses the enum's declared order, so the constant declared last is listed
					// first; null compares as equal.
					@Override
					public int compare(CheckResultSeverity o1, CheckResultSeverity o2) {
						if (o1 == null || o2 == null) {
							return 0;
						}
						return -o1.compareTo(o2);
					}
				});

		/**
		 * Set on each input change and used to push child counts and elements back into the
		 * viewer.
		 */
		private TreeViewer viewer;

		@Override
		public void dispose() {
			// nothing to do
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			this.viewer = (TreeViewer) viewer;
			// Cleared on every input change so groups from earlier input do not linger; a null
			// input leaves the tree empty.
			content.clear();
			if (newInput != null) {
				@SuppressWarnings("unchecked")
				List<ICheckResult> newListInput = (List<ICheckResult>) newInput;
				for (ICheckResult result : newListInput) {
					CheckResultSeverity severity = result.getSeverity();
					// Input [E1, W1, E2] becomes ERROR to [E1, E2] and WARNING to [W1]; only
					// severities that occur get a key, which keeps every list non-empty.
					List<ICheckResult> list = content.get(severity);
					if (list == null) {
						list = new ArrayList<ICheckResult>();
						content.put(severity, list);
					}
					list.add(result);
				}
			}
		}

		@Override
		public Object getParent(Object element) {
			// The tree has only two levels, and no parent lookup is supported.
			return null;
		}

		@Override
		public void updateChildCount(Object element, int currentChildCount) {
			// For the root list, the child count is the number of severity groups.
			if (element instanceof List) {
				int size = content.keySet().size();
				// The count is pushed only when it differs from what the viewer already holds.
				if (currentChildCount != size) {
					viewer.setChildCount(element, size);
				}
			} else if (element instanceof CheckResultSeverity) {
				List<ICheckResult> list = content.get(element);
				int size = list.size();
				if (currentChildCount != size) {
					viewer.setChildCount(element, size);
				}
			}
		}

		// this method is invoked by jface
		@Override
		public void updateElement(Object parent, int index) {
			if (parent instanceof List) {
				Set<CheckResultSeverity> keySet = content.keySet();
				// The index is resolved against the TreeMap's sorted keys, and the group's child
				// count is set at once so it can be expanded.
				Object element = keySet.toArray()[index];
				viewer.replace(parent, index, element);
				List<ICheckResult> list = content.get(element);
				viewer.setChildCount(element, list.size());
			} else if (parent instanceof CheckResultSeverity) {
				List<ICheckResult> list = content.get(parent);
				ICheckResult element = list.get(index);
				viewer.replace(parent, index, element);
				// Results are always leaves.
				viewer.setHasChildren(element, false);
			}
		}

	}

}
