/* Stand-in for the com.sap.ui SWT controls library: a navigator with one tab per item, built on CTabFolder. */
package com.sap.ui.controls.swt.composites.navigator;

import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Shows each item on a tab of a folder. The control of an item is created when its tab is shown
 * for the first time; for the first tab this happens once the items have been set up.
 */
public class TabFolderNavigator extends AbstractSingleNavigator {

	private final CTabFolder folder;
	private final Map<INavigatorItem, CTabItem> tabs = new IdentityHashMap<INavigatorItem, CTabItem>();

	/**
	 * @param parent the parent composite
	 * @param style the styles of the tab folder
	 */
	public TabFolderNavigator(Composite parent, int style) {
		super(parent, SWT.NONE);
		setLayout(new FillLayout());
		folder = new CTabFolder(this, style | SWT.TOP | SWT.FLAT);
		folder.addListener(SWT.Selection, e -> {
			CTabItem tab = folder.getSelection();
			if (tab != null && tab.getData() instanceof INavigatorItem) {
				select((INavigatorItem) tab.getData());
			}
		});
	}

	@Override
	void itemAdded(INavigatorItem item) {
		CTabItem tab = new CTabItem(folder, SWT.NONE);
		tab.setData(item);
		tab.setText(item.getText());
		tab.setImage(item.getImage());
		tab.setToolTipText(item.getTooltipText());
		tab.setControl(createContainer(folder));
		tabs.put(item, tab);
		super.itemAdded(item);
	}

	@Override
	void itemChanged(INavigatorItem item) {
		CTabItem tab = tabs.get(item);
		if (tab != null && !tab.isDisposed()) {
			tab.setImage(item.getImage());
			tab.setToolTipText(item.getTooltipText());
		}
	}

	@Override
	void showItem(final INavigatorItem item) {
		final CTabItem tab = tabs.get(item);
		if (tab == null || tab.isDisposed()) {
			return;
		}
		if (folder.getSelection() != tab) {
			folder.setSelection(tab);
		}
		// the item may still be in its constructor, so its control is created afterwards
		getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (!tab.isDisposed() && folder.getSelection() == tab) {
					ensureControl(item, (Composite) tab.getControl());
				}
			}
		});
	}
}
