/*
 * Shows every SAP system in the data model tree in a searchable list, and passes selection,
 * double-click and space-key actions on to a client listener. The list text joins each system's
 * label with its parent path, and both the filter and the sort order use that same text, so
 * matching and ordering follow what the user sees. createContent must create the list label
 * provider before the superclass builds its content. Until then the filter falls back to the
 * default matching.
 */
package com.sap.ndb.studio.admin.widgets;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.widgets.FilteredItemsSelectionComposite;

import java.text.Collator;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Comparator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class SAPSystemFindComposite extends FilteredItemsSelectionComposite implements Listener {

	/**
	 * Argument 0 is the full system label and argument 1 is the parent path, so label "ABC" under
	 * path "/F" becomes "ABC - /F".
	 */
	private final static String NAME_FORMAT = "{0} - {1}";

	/**
	 * Receives every event sent through handleEvent. It may be null, and then events are dropped.
	 */
	private final Listener client;

	/**
	 * Not final because it is created in createContent rather than in the constructor, so it stays
	 * null until then.
	 */
	private ListLabelProvider listLabelProvider;
	private final DetailsLabelProvider detailsLabelProvider;

	private SystemFilter filter;

	private class ListLabelProvider extends AbstractListLabelProvider {

		public ListLabelProvider() {
			super();
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof ISAPSystem) {
				return Images.IMAGES_OBJ16.SAP_SYSTEM.image();
			} else {
				return super.getImage(element);
			}
		}

		@Override
		public String getText(Object element) {
			if (element instanceof ISAPSystem) {
				ISAPSystem sapSystem = (ISAPSystem) element;
				// Removing the last segment leaves the path of the containing node, so systems
				// with equal labels in different folders still show different text.
				IPath path = DataModel.getTree().getPath(sapSystem).removeLastSegments(1); // removelastsegment
				return MessageFormat.format(NAME_FORMAT, LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.ALL), path.toString());
			} else {
				return super.getText(element);
			}
		}
	}

	private class DetailsLabelProvider extends LabelProvider {

		@Override
		public Image getImage(Object element) {
			if (element instanceof ISAPSystem) {
				return Images.IMAGES_OBJ16.SAP_SYSTEM.image();
			} else {
				return super.getImage(element);
			}
		}

		@Override
		public String getText(Object element) {
			if (element instanceof ISAPSystem) {
				ISAPSystem sapSystem = (ISAPSystem) element;
				return LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.ALL);
			} else {
				return super.getText(element);
			}
		}
	}

	private class SystemComparator implements Comparator<Object> {

		/**
		 * Compares with the default-locale Collator on the list text, path included. Any other
		 * pair, such as a system with a String, counts as equal.
		 */
		public int compare(Object o1, Object o2) {
			if (o1 instanceof ISAPSystem && o2 instanceof ISAPSystem) {
				return Collator.getInstance().compare(listLabelProvider.getText(o1), listLabelProvider.getText(o2));
			}
			else if (o1 instanceof String && o2 instanceof String) {
				return Collator.getInstance().compare(o1.toString(), o2.toString());
			}
			return 0;
		}
	}

	private class SystemFilter extends AbstractItemsFilter {

		@Override
		public boolean matchItem(Object item) {
			// Both null checks cover calls made before createContent has created the list label
			// provider.
			if (item instanceof ISAPSystem && patternMatcher != null && listLabelProvider != null) {
				return patternMatcher.matches(listLabelProvider.getText(item));
			} else {
				return super.matchItem(item);
			}
		}
	}

	public SAPSystemFindComposite(Composite parent, int style, Listener client) {
		super(parent, style);
		this.client = client;

		detailsLabelProvider = new DetailsLabelProvider();
		// Set here so that getElementName works even before the content exists.
		setDetailsLabelProvider(detailsLabelProvider);
	}

	public void initialize() {

	}

	@Override
	protected void createContent(Composite parent) {
		// Must come before super.createContent so the viewer is built with this provider.
		listLabelProvider = new ListLabelProvider();
		setListLabelProvider(listLabelProvider);

		super.createContent(parent);

		((Text) getPatternControl()).setTextLimit(128);

		getViewer().getTable().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// A space typed in the table is sent on as a KeyDown event with this composite in
				// event.item, not in event.widget.
				if (e.character == ' ') {
					Event event = new Event();
					event.type = SWT.KeyDown;
					event.character = e.character;
					event.keyCode = e.keyCode;
					event.item = SAPSystemFindComposite.this;
					handleEvent(event);
				}
			}
		});

	}

	@Override
	protected String getInitialPattern() {
		return "**";
	}

	@Override
	protected int getSelectionMode() {
		return SWT.MULTI;
	}

	@Override
	protected Control createExtendedContentArea(Composite parent) {
		return null;
	}

	@Override
	protected ItemsFilter createFilter() {
		filter = new SystemFilter();
		return filter;
	}

	@Override
	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter, IProgressMonitor progressMonitor) throws CoreException {
		// A total of -1 tells the monitor the amount of work is unknown. One unit is reported
		// after every system has been added.
		progressMonitor.beginTask(Messages.SystemFind_DATA_LOADING_XTXT, -1);
		// collect all SAP systems of the tree
		Collection<ISAPSystem> sapSystems = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		for (ISAPSystem sapSystem : sapSystems) {
			contentProvider.add(sapSystem, itemsFilter);
		}
		progressMonitor.worked(1);
	}

	@Override
	public String getElementName(Object item) {
		// Uses the details text, which has no path, so this name is shorter than the list text.
		return detailsLabelProvider.getText(item);
	}

	@Override
	protected Comparator getItemsComparator() {
		return new SystemComparator();
	}

	@Override
	protected IStatus validateItem(Object item) {
		// Every item is accepted.
		return Status.OK_STATUS;
	}

	@Override
	protected String getMessage() {
		return Messages.SystemFind_INPUT_SYSTEM_NAME_XMSG;
	}

	@Override
	protected void handleDoubleClick() {
		super.handleDoubleClick();

		// Sent only after the superclass has handled the double-click, with this composite as the
		// widget.
		Event event = new Event();
		event.type = SWT.MouseDoubleClick;
		event.widget = this;

		handleEvent(event);
	}

	@Override
	protected void handleSelected(StructuredSelection selection) {
		super.handleSelected(selection);

		// Sent after the superclass has handled the new selection, so the client sees the updated
		// state.
		Event event = new Event();
		event.type = SWT.Selection;
		event.widget = this;

		handleEvent(event);
	}

	public void handleEvent(Event event) {
		if (client != null) {
			client.handleEvent(event);
		}
	}
}
