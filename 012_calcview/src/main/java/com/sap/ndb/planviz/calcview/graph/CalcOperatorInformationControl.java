/*
 * Renders the hover content for a calculation operator. createContent builds a two-column grid
 * inside a vertically scrolling ScrolledComposite: an icon and name row, then a filter section and
 * a description section, each headed by a separator. setInput fills these from the
 * CalcAbstractObjectNode the operator source adapts to, and it collapses any section with no
 * content. hasContents is false when no node was found, so no tooltip is shown.
 * getInformationPresenterControlCreator returns a resizable instance for the modeless form reached
 * by F2.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.calcview.CalcNodeClassifier;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcFilterObjectNode;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.AbstractInformationControl;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.jface.text.IInformationControlExtension2;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

@SuppressWarnings("restriction")
public class CalcOperatorInformationControl extends AbstractInformationControl implements IInformationControlExtension2 {

	/**
	 * Node currently shown; null when the input is not an operator whose source adapts to a
	 * CalcAbstractObjectNode.
	 */
	CalcAbstractObjectNode cne;
	Label nameIcon;
	Label filterIcon;
	Label descLabel;
	Label sep;
	Label sep2;
	Text nameLabel;
	Text filterLabel;
	Text descText;
	Composite parent;
	Composite filterComposite;
	Composite descComposite;
	GridData filterGd;
	GridData descGd;

	/**
	 * create() builds the shell contents through createContent; the widget fields that setInput
	 * uses are null until it has run.
	 */
	public CalcOperatorInformationControl(Shell parent, boolean isResizeable) {
		super(parent, isResizeable);
		create();
	}

	public CalcOperatorInformationControl(Shell parentShell, String statusFieldText) {
		super(parentShell, statusFieldText);
		create();
	}

	public boolean hasContents() {
		if (cne == null) {
			return false;
		}

		return true;
	}

	/**
	 * Shell size computed for a 300 by 100 hint, with changed set to true so cached sizes are not
	 * reused.
	 */
	public Point computeSizeHint() {
		Point size = getShell().computeSize(300, 100, true);
		return size;
	}

	@Override
	public Point computeSizeConstraints(int widthInChars, int heightInChars) {
		return super.computeSizeConstraints(widthInChars, heightInChars);
	}

	public IInformationControlCreator getInformationPresenterControlCreator() {
		return new IInformationControlCreator() {
			public IInformationControl createInformationControl(Shell parent) {
				return new CalcOperatorInformationControl(parent, true);
			}
		};
	}

	/**
	 * Example: a node with a filter expression and an empty description shows the expression next
	 * to the filter icon, and the description section is collapsed. Any input that yields no node
	 * leaves cne null and collapses both sections, and hasContents then reports nothing to show.
	 */
	public void setInput(Object input) {

		if (input instanceof IOperator) {
			OperatorSource ops = ((IOperator) input).getOperatorSource();
			Object obj = ops.getAdaptable();
			if (obj instanceof CalcAbstractObjectNode) {

				cne = (CalcAbstractObjectNode) obj;
				nameLabel.setText(cne.getName());
				nameIcon.setImage(CalcNodeClassifier.getImageForCalculationNode(cne));
				ICalcFilterObjectNode fe = cne.getFilterObjectNode();
				filterLabel.setText(fe == null ? "" : fe.getExpression());
				if (fe == null)
					filterIcon.setImage(null);
				else
					filterIcon.setImage(CalcNodeClassifier.FILTER_IMAGE);

				// Both steps are needed: exclude makes GridLayout stop reserving space for the
				// section, and setVisible(false) stops it being painted.
				filterGd.exclude = (fe == null ? true : false);
				filterComposite.setVisible((fe == null ? false : true));

				// A missing description and an empty description are treated alike; either one
				// collapses the section.
				String description = (String) cne.getProperties().get("description");

				descLabel.setText(((description == null || "".equals(description)) ? "" : "Description: "));
				descText.setText(((description == null || "".equals(description)) ? "" : description));

				descGd.exclude = (description == null || "".equals(description) ? true : false);
				descComposite.setVisible((description == null || "".equals(description) ? false : true));

			} else {
				cne = null;

				filterGd.exclude = true;
				filterComposite.setVisible(false);

				descGd.exclude = true;
				descComposite.setVisible(false);

			}
		} else {
			cne = null;

			filterGd.exclude = true;
			filterComposite.setVisible(false);

			descGd.exclude = true;
			descComposite.setVisible(false);
		}

		// Re-laying out the inner composite applies the changed exclude flags and the new text
		// lengths.
		parent.layout(true);
	}

	protected void createContent(Composite body) {

		body.setFont(JFaceResources.getDialogFont());

		body.setLayout(new FillLayout());

		final ScrolledComposite sComposite = new ScrolledComposite(body, SWT.BORDER | SWT.V_SCROLL);

		// Scrolls 10 pixels per wheel notch, opposite to the sign of count. Example: count 3
		// lowers origin.y by 30. The same handler is added to each Text, so the wheel scrolls this
		// container wherever the pointer is.
		sComposite.addListener(SWT.MouseVerticalWheel, new Listener() {
			@Override
			public void handleEvent(Event e) {
				Point origin = sComposite.getOrigin();
				origin.y += e.count * -1 * 10;
				sComposite.setOrigin(origin);
			}
		});

		sComposite.setBackground(ColorUtil.WHITE);

		// Scrolled content holding every row; layout and focus go through this field.
		parent = new Composite(sComposite, SWT.NONE);

		parent.setBackground(ColorUtil.WHITE);

		parent.setLayout(new GridLayout(2, false));

		parent.setBackground(ColorUtil.WHITE);
		this.nameIcon = new Label(parent, SWT.NONE);
		nameIcon.setBackground(ColorUtil.WHITE);

		this.nameLabel = new Text(parent, SWT.WRAP);
		nameLabel.setEditable(false);
		nameLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		nameLabel.setBackground(ColorUtil.WHITE);

		nameLabel.addListener(SWT.MouseVerticalWheel, new Listener() {
			@Override
			public void handleEvent(Event e) {
				Point origin = sComposite.getOrigin();
				origin.y += e.count * -1 * 10;
				sComposite.setOrigin(origin);
			}
		});

		filterComposite = new Composite(parent, SWT.NONE);
		filterComposite.setBackground(ColorUtil.WHITE);

		// The GridData spans both columns and is kept in a field so setInput can toggle its
		// exclude flag.
		filterComposite.setLayoutData(filterGd = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		GridLayout gLayout = new GridLayout(2, false);
		gLayout.marginHeight = 0;
		gLayout.marginWidth = 0;
		filterComposite.setLayout(gLayout);

		sep = new Label(filterComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		sep.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		sep.setBackground(ColorUtil.WHITE);

		this.filterIcon = new Label(filterComposite, SWT.NONE);
		filterIcon.setBackground(ColorUtil.WHITE);

		this.filterLabel = new Text(filterComposite, SWT.WRAP);
		filterLabel.setEditable(false);

		filterLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		filterLabel.setBackground(ColorUtil.WHITE);

		filterLabel.addListener(SWT.MouseVerticalWheel, new Listener() {
			@Override
			public void handleEvent(Event e) {
				Point origin = sComposite.getOrigin();
				origin.y += e.count * -1 * 10;
				sComposite.setOrigin(origin);
			}
		});

		descComposite = new Composite(parent, SWT.NONE);
		descComposite.setBackground(ColorUtil.WHITE);

		descComposite.setLayoutData(descGd = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		gLayout = new GridLayout(2, false);
		gLayout.marginHeight = 0;
		gLayout.marginWidth = 0;
		descComposite.setLayout(gLayout);

		sep2 = new Label(descComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		sep2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		sep2.setBackground(ColorUtil.WHITE);

		this.descLabel = new Label(descComposite, SWT.NONE);
		descLabel.setBackground(ColorUtil.WHITE);

		this.descText = new Text(descComposite, SWT.WRAP);
		descText.setEditable(false);

		descText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		descText.setBackground(ColorUtil.WHITE);

		descText.addListener(SWT.MouseVerticalWheel, new Listener() {
			@Override
			public void handleEvent(Event e) {
				Point origin = sComposite.getOrigin();
				origin.y += e.count * -1 * 10;
				sComposite.setOrigin(origin);
			}
		});

		sComposite.setContent(parent);
		sComposite.setExpandVertical(true);
		sComposite.setExpandHorizontal(true);
		// On resize, the minimum size is recomputed at the current client width, so wrapped text
		// sets the height and the vertical scroll range.
		sComposite.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				Rectangle r = sComposite.getClientArea();
				sComposite.setMinSize(parent.computeSize(r.width, SWT.DEFAULT));
			}
		});

	}

	@Override
	public void setFocus() {
		// Focus goes to the inner content composite rather than the scroller.
		parent.setFocus();
	}

	@Override
	public void dispose() {
		super.dispose();
	}

}
