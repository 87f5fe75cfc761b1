/*
 * Renders one breadcrumb segment as SWT controls: a light grey container that holds an optional
 * text area (an image label plus a text label) and an optional toolbar button showing a right
 * arrow. Pressing either label or the button makes this item the viewer's current item and opens
 * the viewer's drop-down, and double-clicking a label reports the item's object as selected. Text,
 * image, tooltip, colours and font come from the label provider through resetTextLabelDetails, and
 * refresh pushes them into widgets that already exist. Hovering tints the text label light blue,
 * and mouse exit or update restore grey and black.
 */
package com.sap.ndb.studio.view.ui.editors.breadcrumb;

import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.images.Icons;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;

public class BreadcrumbItem extends AbstractBreadcrumbItem {

	private Composite mainComposite;
	private Composite textComposite;
	private ToolBar frontToolBar;
	private Label textLabel;
	private Label imageLabel;
	
	/**
	 * Light grey (RGB 232,232,232) used as the background of the container, toolbar, image label
	 * and text label.
	 */
	private Color color = new Color(Display.getDefault(), 232,232,232);
	private boolean isDialogOpened;
	/**
	 * When false, createTextArea builds only the image part, with no text label and no tab list.
	 */
	private boolean createText = true;

	/**
	 * Registers this item as the viewer's current item as soon as it is constructed.
	 */
	public BreadcrumbItem(Object object, BreadcrumbComposite.BreadcrumbViewer breadcrumbViewer) {
		super(breadcrumbViewer);
		this.object = object;
		breadcrumbViewer.setBreadcrumbItem(this);
	}

	void create(Composite parent) {
		createContents(parent);
	}

	@Override
	public void createContents(Composite parent) {

		Composite mainContainer = new Composite(parent, SWT.CENTER);
		
		mainContainer.setBackground(color);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(mainContainer);

		// Starts at zero and grows by one for each child actually created, then is written back to
		// the layout. For example, text and button both visible gives two columns, while only the
		// button gives one column with a 3 pixel vertical margin.
		int numColumns = 0;

		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = numColumns;
		mainContainer.setLayout(gridLayout);

		if (isTextVisible()) {
			createTextArea(mainContainer);
			numColumns++;
		} else {
			gridLayout.marginHeight = 3;
		}

		if (isButtonVisible()) {
			createFrontButton(mainContainer);
			numColumns++;
		}

		gridLayout.numColumns = numColumns;
		// Relayout with the changed flag so the final column count takes effect.
		mainContainer.layout(true);
	}

	@Override
	public void createFrontButton(Composite parent) {
		frontToolBar = new ToolBar(parent, SWT.NONE);
		frontToolBar.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		frontToolBar.setBackground(color);

		ToolBarManager manager = new ToolBarManager(frontToolBar);

		// Does the same as a mouse press on the labels: it selects this item in the viewer before
		// asking for the drop-down, so the drop-down is built for this item.
		Action showDropDownMenuAction = new Action(null, SWT.NONE) {
			@Override
			public void run() {
				if (breadcrumbViewer != null) {
					breadcrumbViewer.setBreadcrumbItem(BreadcrumbItem.this);
					breadcrumbViewer.showDropDown();
				}
			}
		};

		showDropDownMenuAction.setImageDescriptor(ImageDescriptor.createFromImage(Icons.getArrowRight()));

		if (getLabelProvider() != null) {
			showDropDownMenuAction.setToolTipText(getLabelProvider().getToolTip(object));
		}

		manager.add(showDropDownMenuAction);
		// Creates the tool item for the action; without it the toolbar stays empty.
		manager.update(true);
	}

	@Override
	public Composite createTextArea(Composite parent) {
		// Two-column grid: the image composite goes in the first column and, if createText is set,
		// the text composite in the second.
		textComposite = new Composite(parent, SWT.NONE);
		textComposite.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 1;
		layout.marginWidth = 0;
		layout.horizontalSpacing = 0;
		textComposite.setLayout(layout);
		textComposite.setBackground(textComposite.getParent().getBackground());

		Composite fImageComposite = new Composite(textComposite, SWT.NONE);
		fImageComposite.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		layout = new GridLayout(1, false);
		layout.marginHeight = 1;
		layout.marginWidth = 2;
		fImageComposite.setLayout(layout);
		fImageComposite.setBackground(fImageComposite.getParent().getBackground());
		fImageComposite.addPaintListener(new PaintListener() {

			public void paintControl(PaintEvent e) {
			}
			
		});

		imageLabel = new Label(fImageComposite, SWT.NONE);
		GridData layoutData = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
		imageLabel.setLayoutData(layoutData);
		imageLabel.setBackground(color);
		imageLabel.addMouseTrackListener(getMouseTrackListener());
		imageLabel.addMouseListener(getMouseListener());

		imageLabel.setImage(getImage());

		if (createText) {
			Composite fTextComposite = createTextLabel(textComposite);

			fTextComposite.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
				}

			});
			// Limits keyboard traversal inside the text area to the text composite.
			textComposite.setTabList(new Control[] { fTextComposite });
		}

		fImageComposite.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
			}

		});

		// Runs after the labels exist, so the provider's values go straight into the widgets
		// through setText, setImage and setToolTip.
		resetTextLabelDetails();
		return textComposite;
	}

	public Composite createTextLabel(Composite textComposite) {
		final Composite fTextComposite = new Composite(textComposite, SWT.NONE);
		fTextComposite.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		fTextComposite.setBackground(fTextComposite.getParent().getBackground());
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 2;
		layout.marginWidth = 2;
		fTextComposite.setLayout(layout);
		fTextComposite.addPaintListener(new PaintListener() {

			public void paintControl(PaintEvent e) {
			}

		});

		textLabel = new Label(fTextComposite, SWT.NONE);
		GridData layoutData = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
		textLabel.setLayoutData(layoutData);
		textLabel.addMouseTrackListener(getMouseTrackListener());
		textLabel.addMouseListener(getMouseListener());
		if (getText() != null) {
			textLabel.setText(getText());
		}
		if (getBackGroundColor() != null) {
			textLabel.setBackground(getBackGroundColor());
		}

		if (getForegroundColor() != null) {
			textLabel.setForeground(getForegroundColor());
		}
		if (getFont() != null) {
			textLabel.setFont(getFont());
		}
		// The item's own text field is applied after getText(), so when it is set it is what the
		// label shows.
		if (text != null) {
			textLabel.setText(text);
		}
		// The grey field is always the final background, replacing any provider background applied
		// above.
		textLabel.setBackground(color);

		return fTextComposite;
	}

	private MouseAdapter getMouseListener() {
		return new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				if (breadcrumbViewer != null) {
					 // Passes the item's object as both arguments.
					 breadcrumbViewer.treeItemSelected(object,object);
				 }
			}
			@Override
			public void mouseDown(MouseEvent e) {
				
				if (breadcrumbViewer != null) {
					 // Selecting this item before showing the drop-down ties the drop-down to it;
					 // isDialogOpened stays set until update clears it.
					 breadcrumbViewer.setBreadcrumbItem(BreadcrumbItem.this);
					 breadcrumbViewer.showDropDown();
					 isDialogOpened=true;
				 }
				
			}

		};
	}

	private MouseTrackListener getMouseTrackListener() {
		return new MouseTrackListener() {

			public void mouseHover(MouseEvent e) {
			}

			// Undoes the mouseEnter highlight and also forces black text, the same state that
			// update restores.
			public void mouseExit(MouseEvent e) {
				if(textLabel!=null&&!textLabel.isDisposed())
				{
				textLabel.setBackground(color);
				textLabel.setForeground(Colors.Black);
				}
			}

			public void mouseEnter(MouseEvent e) {
				
				if(textLabel!=null&&!textLabel.isDisposed())
				{
					textLabel.setBackground(Colors.LightBlue);
				}

			}

		};
	}

	private void resetTextLabelDetails() {

		// Does nothing without a label provider. A null text is ignored by setText, while a null
		// image clears the image; colours and font are taken only when non-null, so earlier values
		// stay.
		if (getLabelProvider() != null) {
			String text = getLabelProvider().getText(object);
			setText(text);

			Image image = getLabelProvider().getImage(object);

			setImage(image);

			String tooltip = getLabelProvider().getToolTip(object);

			setToolTip(tooltip);

			Color backGroundColor = getLabelProvider().getBackGroundColor(object);
			if (backGroundColor != null) {
				setBackgroundColour(backGroundColor);
			}

			Color foreGroundColor = getLabelProvider().getForeGroundColor(object);

			if (foreGroundColor != null) {
				setForegroundColor(foreGroundColor);
			}

			Font font = getLabelProvider().getFont(object);
			if (font != null) {
				setFont(font);

			}
		}

	}

	private void setToolTip(String tooltip) {
		// Both labels get the same tooltip, and each is skipped if it was never created or is
		// already disposed.
		if(imageLabel!=null&&!imageLabel.isDisposed())
		{
		imageLabel.setToolTipText(tooltip);
		}
		
		if(textLabel!=null&&!textLabel.isDisposed())
		{
		textLabel.setToolTipText(tooltip);
		}
	}

	@Override
	public void refresh() {
		// Reads fresh values from the provider and then applies the stored ones to the live
		// labels; without a provider the widgets are left as they are.
		if (getLabelProvider() != null) {
			resetTextLabelDetails();
			updateTextLabel();
		}
	}

	private void updateTextLabel() {
		if(textLabel!=null&&!textLabel.isDisposed())
		{
			if (getText() != null) {
				textLabel.setText(getText());
			}

			if (getForegroundColor() != null) {
				textLabel.setForeground(getForegroundColor());
			}
			if (getBackGroundColor() != null) {
				textLabel.setBackground(getBackGroundColor());
				if (getFont() != null) {
					textLabel.setFont(getFont());
				}
			}
		}
		
        if(imageLabel!=null&&!imageLabel.isDisposed()){
        	
        	imageLabel.setImage(getImage());
        }
	}

	@Override
	public void setText(String text) {
		// Null is ignored and the previous text kept; the value is stored even before the label
		// exists, so createTextLabel can apply it later.
		if (text != null) {
			this.text = text;
			
			if(textLabel!=null&&!textLabel.isDisposed())
			{
			textLabel.setText(text);
			}
		}
	}

	@Override
	public void setImage(Image img) {
		// Unlike setText, null is stored and clears the label image.
		image = img;
		
         if(imageLabel!=null&&!imageLabel.isDisposed() ){
        	
        	imageLabel.setImage(img);
        }
	}

	@Override
	public void setTextVisible(boolean visible) {
		// Showing rebuilds the text area only when it is missing and mainComposite is live; hiding
		// disposes it and relays out. The field keeps pointing at the disposed widget, which the
		// isDisposed checks handle.
		this.textVisible = visible;
		if (visible) {
			if ((textComposite == null || textComposite.isDisposed()) && mainComposite != null && !mainComposite.isDisposed()) {
				createTextArea(mainComposite);
				mainComposite.layout(true);
			}
		} else {
			if (textComposite != null && !textComposite.isDisposed()) {
				textComposite.dispose();
				if (mainComposite != null && !mainComposite.isDisposed()) {
					mainComposite.layout(true);
				}
			}
		}

	}

	@Override
	public void isSelected() {
	}

	@Override
	public void setObject(Object object) {
		this.object = object;
	}

	@Override
	public void dispose() {

		// Disposing the container also disposes its children, so the later checks skip a text area
		// or toolbar already gone with it; super.dispose runs last.
		if (mainComposite != null && !mainComposite.isDisposed()) {
			mainComposite.dispose();
		}
		if (textComposite != null && !textComposite.isDisposed()) {
			textComposite.dispose();
		}

		if (frontToolBar != null && !frontToolBar.isDisposed()) {
			frontToolBar.dispose();
		}
		super.dispose();
	}

	@Override
	public Control getToolComposite() {
		// Returns the toolbar when one was created, otherwise the text area, which is null if
		// neither was built.
		if (frontToolBar != null) {
			return frontToolBar;
		}

		return textComposite;
	}

	@Override
	public int getWidth() {
		// Starts at 2 and adds each created control's preferred width, e.g. a toolbar 24 wide and
		// a text area 80 wide give 2 + 24 + 80 = 106.
		int result = 2;

		if (frontToolBar != null) {
			result += frontToolBar.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		}

		if (textComposite != null) {
			result += textComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		}

		return result;
	}

	@Override
	public void update() {
		// Clears the drop-down flag and resets the text label to its unhovered colours.
		isDialogOpened=false;
		if(textLabel!=null&&!textLabel.isDisposed())
		{
		textLabel.setBackground(color);
		textLabel.setForeground(Colors.Black);
		}
	}
	
	/**
	 * Takes effect only if called before createTextArea, the one place the flag is read.
	 */
	public void setCreateText(boolean createText)
	{
		this.createText=createText;
	}
	
	public boolean canCreateText()
	{
		return createText;
	}

}
