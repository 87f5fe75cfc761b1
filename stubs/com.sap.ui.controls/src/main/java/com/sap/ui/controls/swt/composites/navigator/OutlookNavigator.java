/*
 * Stand-in for the com.sap.ui SWT controls library: a navigator with a panel for the shown item and
 * a band (button) per item, in the style of Outlook.
 */
package com.sap.ui.controls.swt.composites.navigator;

import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Shows the selected item in an editor panel titled with the item, and below it one band per
 * item that selects it. The number of bands shown can be limited; 0 hides them.
 */
public class OutlookNavigator extends AbstractSingleNavigator {

	private final EditorPanel editorPanel;
	private final StackLayout stack = new StackLayout();
	private final Composite bands;
	private final Map<INavigatorItem, Composite> containers = new IdentityHashMap<INavigatorItem, Composite>();
	private final Map<INavigatorItem, Button> buttons = new IdentityHashMap<INavigatorItem, Button>();
	private int visibleBandsCount = -1;

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public OutlookNavigator(Composite parent, int style) {
		super(parent, style);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		setLayout(layout);
		editorPanel = new EditorPanel(this, SWT.NONE);
		editorPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		editorPanel.setLayout(stack);
		bands = new Composite(this, SWT.NONE);
		GridLayout bandsLayout = new GridLayout(1, true);
		bandsLayout.marginWidth = 0;
		bandsLayout.marginHeight = 0;
		bandsLayout.verticalSpacing = 1;
		bands.setLayout(bandsLayout);
		bands.setLayoutData(new GridData(SWT.FILL, SWT.END, true, false));
	}

	/**
	 * @return the panel the selected item is shown in
	 */
	public EditorPanel getEditorPanel() {
		checkWidget();
		return editorPanel;
	}

	/**
	 * @param count the number of bands shown, the first ones; 0 hides the bands, a negative number
	 *            shows all
	 */
	public void setVisibleBandsCount(int count) {
		checkWidget();
		this.visibleBandsCount = count;
		updateBands();
	}

	@Override
	void itemAdded(final INavigatorItem item) {
		containers.put(item, createContainer(editorPanel));
		Button band = new Button(bands, SWT.TOGGLE | SWT.FLAT);
		band.setText(item.getText());
		band.setImage(item.getImage());
		band.setToolTipText(item.getTooltipText());
		band.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		band.addListener(SWT.Selection, e -> select(item));
		buttons.put(item, band);
		updateBands();
		super.itemAdded(item);
	}

	@Override
	void itemChanged(INavigatorItem item) {
		Button band = buttons.get(item);
		if (band != null && !band.isDisposed()) {
			band.setImage(item.getImage());
			band.setToolTipText(item.getTooltipText());
		}
		if (isSelectedItem(item)) {
			editorPanel.setLeftImage(item.getImage());
		}
	}

	@Override
	void showItem(final INavigatorItem item) {
		final Composite container = containers.get(item);
		if (container == null) {
			return;
		}
		editorPanel.setText(item.getText());
		editorPanel.setLeftImage(item.getImage());
		stack.topControl = container;
		editorPanel.layout(true);
		for (Map.Entry<INavigatorItem, Button> entry : buttons.entrySet()) {
			entry.getValue().setSelection(entry.getKey() == item);
		}
		// the item may still be in its constructor, so its control is created afterwards
		getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (!container.isDisposed() && isSelectedItem(item)) {
					ensureControl(item, container);
				}
			}
		});
	}

	private void updateBands() {
		int index = 0;
		for (INavigatorItem item : getItems()) {
			Button band = buttons.get(item);
			if (band != null && !band.isDisposed()) {
				boolean visible = visibleBandsCount < 0 || index < visibleBandsCount;
				band.setVisible(visible);
				((GridData) band.getLayoutData()).exclude = !visible;
			}
			index++;
		}
		boolean any = visibleBandsCount != 0;
		bands.setVisible(any);
		((GridData) bands.getLayoutData()).exclude = !any;
		layout(true, true);
	}
}
