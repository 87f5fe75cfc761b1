/*
 * Stand-in for the com.sap.ui SWT controls library: a list of elements with a search field, built
 * from a JFace TableViewer.
 */
package com.sap.ui.controls.swt.composites.viewers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * A search field over a list of elements that shows only the elements whose labels contain the
 * search text. With multiple choice the elements have check boxes and the checked ones are chosen;
 * otherwise the selected ones are.
 */
public class SearchListComposite extends Composite {

	private final Text searchText;
	private final TableViewer tableViewer;
	private final ILabelProvider labelProvider;
	private final boolean multiple;
	private Object[] elements = new Object[0];

	/**
	 * @param parent the parent composite
	 * @param style the style of the composite
	 * @param labelProvider gives the labels of the elements; null shows their strings
	 * @param multiple true to choose elements with check boxes
	 */
	public SearchListComposite(Composite parent, int style, ILabelProvider labelProvider, boolean multiple) {
		super(parent, style);
		this.labelProvider = labelProvider != null ? labelProvider : new LabelProvider();
		this.multiple = multiple;
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		searchText = new Text(this, SWT.SINGLE | SWT.SEARCH | SWT.ICON_SEARCH | SWT.ICON_CANCEL | SWT.BORDER);
		searchText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		int tableStyle = SWT.BORDER | SWT.V_SCROLL | SWT.FULL_SELECTION | (multiple ? SWT.MULTI : SWT.SINGLE);
		tableViewer = multiple ? CheckboxTableViewer.newCheckList(this, tableStyle) : new TableViewer(this, tableStyle);
		tableViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tableViewer.setContentProvider(ArrayContentProvider.getInstance());
		tableViewer.setLabelProvider(this.labelProvider);
		tableViewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				String pattern = searchText.getText().trim().toLowerCase(Locale.ROOT);
				if (pattern.isEmpty()) {
					return true;
				}
				String label = SearchListComposite.this.labelProvider.getText(element);
				return label != null && label.toLowerCase(Locale.ROOT).contains(pattern);
			}
		});
		searchText.addListener(SWT.Modify, e -> {
			Object[] checked = multiple ? ((CheckboxTableViewer) tableViewer).getCheckedElements() : null;
			tableViewer.refresh();
			if (checked != null) {
				((CheckboxTableViewer) tableViewer).setCheckedElements(checked);
			}
		});
	}

	/**
	 * @param elements the elements of the list
	 */
	public void setElements(Object[] elements) {
		checkWidget();
		this.elements = elements != null ? elements.clone() : new Object[0];
		tableViewer.setInput(this.elements);
	}

	/**
	 * @return the chosen elements (checked, or selected without check boxes), in list order
	 */
	public Object[] getSelectedElements() {
		checkWidget();
		if (multiple) {
			Object[] checked = ((CheckboxTableViewer) tableViewer).getCheckedElements();
			List<Object> result = new ArrayList<Object>();
			for (Object element : elements) {
				for (Object c : checked) {
					if (c == element) {
						result.add(element);
						break;
					}
				}
			}
			return result.toArray();
		}
		return ((IStructuredSelection) tableViewer.getSelection()).toArray();
	}

	/**
	 * @return the table viewer of the list
	 */
	public TableViewer getTableViewer() {
		checkWidget();
		return tableViewer;
	}
}
