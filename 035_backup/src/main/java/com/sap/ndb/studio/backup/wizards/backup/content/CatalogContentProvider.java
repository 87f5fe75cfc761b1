/*
 * Keeps backup catalog entries keyed by backup id and supplies them to a CatalogViewer sorted
 * newest first. inputChanged binds the viewer and empties the map. After that, addItems merges in
 * batches, records where the newest batch starts and queues a refresh that selects and reveals
 * that row. getElements ignores its argument and returns the map's current contents.
 */
package com.sap.ndb.studio.backup.wizards.backup.content;

import com.sap.ndb.studio.common.DisplayShellHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.deferred.SetModel;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

public class CatalogContentProvider extends BaseWorkbenchContentProvider implements IStructuredContentProvider {

	SetModel model = new SetModel();
	/**
	 * Keyed by backup id, so an item added with an id already present replaces the older one.
	 */
	private HashMap<String, CatalogItem> items = new HashMap<String, CatalogItem>();
	private CatalogViewer viewer;
	private int firstItemNumber = 0;

	public CatalogContentProvider() {
		super();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = (CatalogViewer) viewer;
		items.clear();
		firstItemNumber = 0;
	}

	public Object[] getElements(Object inputElement) {

		LinkedList<CatalogItem> tmp = new LinkedList<CatalogItem>(items.values());
		// CatalogItem's natural order compares start times in reverse, which puts the newest
		// first.
		Collections.sort(tmp);
		CatalogItem[] array = tmp.toArray(new CatalogItem[tmp.size()]);
		Arrays.sort(array);
		return array;
	}

	public void more() {
	}

	public void addItems(HashMap<String, CatalogItem> newItems) {
		items.putAll(newItems);

		// Example: with 10 items held, adding 4 new ids gives size 14 and firstItemNumber 10. When
		// the map held nothing before, both sizes match and the index stays 0.
		if (items.size() != 0 && items.size() != newItems.size()) {
			/*
			 * firstItemNumber is the index of the first one of the newest
			 * entries.
			 */
			firstItemNumber = items.size() - newItems.size();
		} else {
			firstItemNumber = 0;
		}

		DisplayShellHelper.asyncExec(new Runnable() {
			public void run() {
				// The runnable runs later, so the control may already be disposed. firstItemNumber
				// is read when it runs, not when it is queued.
				if (viewer.getControl().isDisposed()) {
					return;
				}

				viewer.refresh();
				
				/*
				 * We want to see the first item from the 
				 * newest entries, so we scroll to that item. 
				 */
				Object element = viewer.getElementAt(firstItemNumber);
				if (element != null) {
					viewer.setSelection(new StructuredSelection(element), true);
				}
			}
		});
	}

	public CatalogItem getItem(String backupId) {
		return items.get(backupId);
	}

	public void changeItem(CatalogItem item) {
		items.remove(item.getBackupId());
		items.put(item.getBackupId(), item);
	}

	/**
	 * Orders ascending by start time, the reverse of CatalogItem.compareTo.
	 */
	static Comparator<CatalogItem> comparator = new Comparator<CatalogItem>() {

		@Override
		public int compare(CatalogItem o1, CatalogItem o2) {
			return o1.getStartTime().compareTo(o2.getStartTime());
		}
	};
}
