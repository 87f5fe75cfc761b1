/*
 * Builds a demo panel that lays out four MainTabFolderBand controls, with tabs on the top, bottom,
 * left and right, each holding six placeholder tabs. createControl must run first, because it
 * creates the shared composite that getControl returns. Every inner tab also reports that
 * composite as its own control and focus target. Only the first band gets a context menu and a
 * listener that carries out closing, renaming and moving; the other bands set tooltips and, for
 * the second, renaming. All four bands share one thickness, taken from the first band's preferred
 * height.
 */
package com.sap.ndb.studio.bi.welcome;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ui.controls.swt.common.ColorScheme;
import com.sap.ui.controls.swt.composites.tabs.AbstractTabItem;
import com.sap.ui.controls.swt.composites.tabs.ITabItem;
import com.sap.ui.controls.swt.composites.tabs.MainTabFolderBand;
import com.sap.ui.controls.swt.composites.tabs.TabFolderListener;
import com.sap.ui.controls.swt.interfaces.IContextMenuProvider;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class MainTabFolderTabItem extends AbstractTabItem
{
	/**
	 * Root of the whole panel; it stays null until createControl runs, which is why setFocus
	 * checks it.
	 */
	private Composite composite;

	public MainTabFolderTabItem()
	{
		super("MainTabFolder");
	}

	public void createControl(Composite parent)
	{
		// Every band gets the same count, so its tabs are labelled "tab 0" through "tab 5".
		final int NB_TABITEMS = 6;

		composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new FormLayout());
		composite.setBackground(ColorScheme.getCurrent().primaryArea3Color);

		//
		// 1st Tab Folder (from left to right).
		//

		final MainTabFolderBand roundedTabFolderBand1 = new MainTabFolderBand(composite, SWT.TOP | SWT.BORDER);
		for (int i = 0; i < NB_TABITEMS; i++)
		{
			// The loop variable keeps changing, so each anonymous tab needs its own final copy of
			// the index for isCloseable and isDraggable to read later.
			final int tabIndex = i;
			AbstractTabItem tab = new AbstractTabItem("tab " + i, FrameworkIcons.Studio.getColumnTable(true))
			{
				private Composite tab;

				public void createControl(Composite parent)
				{
					tab = new Composite(parent, SWT.NONE);
					tab.setBackground(ColorScheme.getCurrent().primaryArea2Color);
				}

				public void setFocus()
				{
					// Focus goes to the outer panel, not to the composite built in createControl,
					// so every tab in every band focuses the same control.
					MainTabFolderTabItem.this.composite.setFocus();
				}

				public Control getControl()
				{
					return MainTabFolderTabItem.this.composite;
				}

				@Override
				public boolean isCloseable()
				{
					// Even indices are closeable: tabs 0, 2 and 4 can be closed, while 1, 3 and 5
					// cannot.
					return tabIndex % 2 == 0;
				}

				@Override
				public boolean isDraggable()
				{
					// Only tab 0 of this first band is fixed in place; the tabs of the other three
					// bands do not override this method.
					return !(tabIndex == 0);
				}
			};
			// Only the first tab gets custom colors, blue normally and red when selected, so it
			// stands out from the rest.
			if (i == 0)
			{
				tab.setColor(new RGB(0, 0, 0xFF));
				tab.setSelectionColor(new RGB(0xFF, 0, 0));
			}
			roundedTabFolderBand1.getTabs().add(tab);
		}
		roundedTabFolderBand1.setTabsFont(Fonts.getDefaultFont());
		roundedTabFolderBand1.setTabsSelectionFont(Fonts.getDefaultBoldFont());
		roundedTabFolderBand1.setTabRenamingAllowed(true);
		roundedTabFolderBand1.setTabDraggingAllowed(true);

		roundedTabFolderBand1.setContextMenuProvider(new IContextMenuProvider()
		{
			public Menu getContextMenu(Composite parent, int index)
			{
				// An index of -1 gets no menu, so null is returned. Any other index gets a
				// one-item menu whose label is the message text with that index appended; for
				// example, index 3 appends "3".
				if (index != -1)
				{
					Menu menu = new Menu(parent);

					MenuItem item = new MenuItem(menu, SWT.PUSH);
					item.setText(Messages.TEST_TAB_XMIT + index);

					return menu;
				}

				return null;
			}
		});
		roundedTabFolderBand1.addTabFolderListener(new TabFolderListener()
		{
			public void tabItemSelected(Object source, ITabItem item, int index)
			{
			}

			// The listener itself removes the closed item from the band.
			public void tabItemClosed(Object source, ITabItem item, int index)
			{
				roundedTabFolderBand1.remove(item);
			}

			public void tabItemRenamed(Object source, ITabItem item, int index, String newName)
			{
				// A rename takes effect by writing the new name onto the item.
				item.setText(newName);
			}

			public void tabItemMoved(Object source, ITabItem item, int oldIndex, int newIndex)
			{
				// Only the target index is passed to moveTab; the old index is not used here.
				roundedTabFolderBand1.moveTab(item, newIndex);
			}
		});

		//
		// 2nd Tab Folder (from left to right).
		//

		MainTabFolderBand roundedTabFolderBand2 = new MainTabFolderBand(composite, SWT.BOTTOM | SWT.BORDER);
		for (int i = 0; i < NB_TABITEMS; i++)
		{
			final int tabIndex = i;
			AbstractTabItem tab = new AbstractTabItem("tab " + i, FrameworkIcons.Studio.getColumnTable(true))
			{
				private Composite tab;

				public void createControl(Composite parent)
				{
					tab = new Composite(parent, SWT.NONE);
					tab.setBackground(ColorScheme.getCurrent().primaryArea2Color);
				}

				public void setFocus()
				{
					MainTabFolderTabItem.this.composite.setFocus();
				}

				public Control getControl()
				{
					return MainTabFolderTabItem.this.composite;
				}

				@Override
				public boolean isCloseable()
				{
					return tabIndex % 2 == 0;
				}
			};
			if (i == 0)
			{
				tab.setColor(new RGB(0, 0, 0xFF));
				tab.setSelectionColor(new RGB(0xFF, 0, 0));
			}
			// The tooltip is the message text followed by the tab number; for example, tab 2 gets
			// the text with "2" appended.
			tab.setTooltipText(Messages.TOOLTIP_XTXT + i);
			roundedTabFolderBand2.getTabs().add(tab);
		}
		// This band allows renaming but registers no listener, so nothing in this class writes a
		// new name back to its tabs.
		roundedTabFolderBand2.setTabRenamingAllowed(true);

		//
		// 3rd Tab Folder (from left to right).
		//

		MainTabFolderBand roundedTabFolderBand3 = new MainTabFolderBand(composite, SWT.LEFT | SWT.BORDER);
		for (int i = 0; i < NB_TABITEMS; i++)
		{
			final int tabIndex = i;
			AbstractTabItem tab = new AbstractTabItem("tab " + i, FrameworkIcons.Studio.getColumnTable(true))
			{
				private Composite tab;

				public void createControl(Composite parent)
				{
					tab = new Composite(parent, SWT.NONE);
					tab.setBackground(ColorScheme.getCurrent().primaryArea2Color);
				}

				public void setFocus()
				{
					MainTabFolderTabItem.this.composite.setFocus();
				}

				public Control getControl()
				{
					return MainTabFolderTabItem.this.composite;
				}

				@Override
				public boolean isCloseable()
				{
					return tabIndex % 2 == 0;
				}
			};
			if (i == 0)
			{
				tab.setColor(new RGB(0, 0, 0xFF));
				tab.setSelectionColor(new RGB(0xFF, 0, 0));
			}
			tab.setTooltipText(Messages.TOOLTIP_XTXT + i);
			roundedTabFolderBand3.getTabs().add(tab);
		}

		//
		// 4th Tab Folder (from left to right).
		//

		MainTabFolderBand roundedTabFolderBand4 = new MainTabFolderBand(composite, SWT.RIGHT | SWT.BORDER);
		for (int i = 0; i < NB_TABITEMS; i++)
		{
			final int tabIndex = i;
			AbstractTabItem tab = new AbstractTabItem("tab " + i, FrameworkIcons.Studio.getColumnTable(true))
			{
				private Composite tab;

				public void createControl(Composite parent)
				{
					tab = new Composite(parent, SWT.NONE);
					tab.setBackground(ColorScheme.getCurrent().primaryArea2Color);
				}

				public void setFocus()
				{
					MainTabFolderTabItem.this.composite.setFocus();
				}

				public Control getControl()
				{
					return MainTabFolderTabItem.this.composite;
				}

				@Override
				public boolean isCloseable()
				{
					return tabIndex % 2 == 0;
				}
			};
			if (i == 0)
			{
				tab.setColor(new RGB(0, 0, 0xFF));
				tab.setSelectionColor(new RGB(0xFF, 0, 0));
			}
			tab.setTooltipText(Messages.TOOLTIP_XTXT + i);
			roundedTabFolderBand4.getTabs().add(tab);
		}

		//
		// Layout.
		//

		final int tabFolderBandA1H = roundedTabFolderBand1.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;

		// This number of extra pixels is added to the first band's preferred height. If that
		// height is 30, bands 1 and 2 get height 130, and bands 3 and 4 get width 130.
		final int MAGIC = 100;
		FormData formData;

		formData = new FormData();
		// Bands 1 and 2 fill the left half of the panel, 10 pixels in from the left edge and 10
		// pixels short of the 50% line.
		formData.left = new FormAttachment(0, 10);
		formData.right = new FormAttachment(50, -10);
		formData.top = new FormAttachment(0, 10);
		formData.height = tabFolderBandA1H + MAGIC;
		roundedTabFolderBand1.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(0, 10);
		formData.right = new FormAttachment(50, -10);
		// Attaching the top to band 1 stacks band 2 ten pixels below it.
		formData.top = new FormAttachment(roundedTabFolderBand1, 10);
		formData.height = tabFolderBandA1H + MAGIC;
		roundedTabFolderBand2.setLayoutData(formData);

		formData = new FormData();
		// Band 3 starts 10 pixels right of the middle and spans the full height minus 10-pixel
		// margins. Band 4 sits 10 pixels to its right with the same width and height.
		formData.left = new FormAttachment(50, 10);
		formData.width = tabFolderBandA1H + MAGIC;
		formData.top = new FormAttachment(0, 10);
		formData.bottom = new FormAttachment(100, -10);
		roundedTabFolderBand3.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(roundedTabFolderBand3, 10);
		formData.width = tabFolderBandA1H + MAGIC;
		formData.top = new FormAttachment(0, 10);
		formData.bottom = new FormAttachment(100, -10);
		roundedTabFolderBand4.setLayoutData(formData);
	}

	@Override
	public Control getControl()
	{
		// This is null until createControl has run.
		return composite;
	}

	public void setFocus()
	{
		// The guard turns a focus request made before createControl into a no-op.
		if (composite != null)
		{
			composite.setFocus();
		}
	}
}
