package com.sap.ndb.studio.ui.widgets;

import com.sap.ndb.studio.ui.misc.CharsToPixels;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TypedListener;

/**
 * A combo whose drop-down is a dialog: a text showing the current value and an arrow button which
 * opens a popup with the content of {@link #createDialogContent(Composite)}. The content is created
 * with the combo, so subclasses can fill it before it is first shown. The popup closes when it loses
 * the focus or on Escape; subclasses close it with {@link #setDialogVisible(boolean)} and tell
 * their selection listeners about a new value with {@link #notifyListeners(int, Event)} for
 * {@link SWT#Selection}.
 * <p>
 * Styles: {@link SWT#READ_ONLY} (the text cannot be edited, a click on it opens the popup),
 * {@link SWT#BORDER}, {@link SWT#FLAT} (a flat arrow button).
 */
public abstract class DialogCombo extends Composite {

	/**
	 * Lines of the popup besides its list rows (e.g. a filter field and buttons).
	 */
	private static final int POPUP_EXTRA_LINES = 5;

	private Text text;
	private Button button;
	private Shell popup;
	private Control dialogContent;
	private int visibleItemCount = 0;

	/**
	 * @param parent the parent composite
	 * @param style the style (see the class comment)
	 */
	public DialogCombo(Composite parent, int style) {
		super(parent, style & SWT.BORDER);
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(0, 0).applyTo(this);

		text = new Text(this, SWT.SINGLE | (style & SWT.READ_ONLY));
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(text);

		button = new Button(this, SWT.ARROW | SWT.DOWN | (style & SWT.FLAT));
		GridDataFactory.fillDefaults().align(SWT.END, SWT.FILL).applyTo(button);

		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setDialogVisible(!isDialogVisible());
			}
		});
		if ((style & SWT.READ_ONLY) != 0) {
			text.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseUp(MouseEvent e) {
					if (isEnabled()) {
						setDialogVisible(!isDialogVisible());
					}
				}
			});
		}
		text.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Alt+Down and F4 open the popup as in a native combo
				if ((e.keyCode == SWT.ARROW_DOWN && (e.stateMask & SWT.ALT) != 0) || e.keyCode == SWT.F4) {
					setDialogVisible(true);
				}
			}
		});

		popup = new Shell(getShell(), SWT.NO_TRIM | SWT.ON_TOP);
		popup.setLayout(new FillLayout());
		popup.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event event) {
				// a click on the arrow button closes the popup through the button
				if (getDisplay().getCursorControl() != button && isDialogVisible()) {
					setDialogVisible(false);
				}
			}
		});
		popup.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event event) {
				if (event.detail == SWT.TRAVERSE_ESCAPE) {
					event.doit = false;
					setDialogVisible(false);
				}
			}
		});
		popup.addListener(SWT.Close, new Listener() {
			public void handleEvent(Event event) {
				event.doit = false;
				setDialogVisible(false);
			}
		});
		addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				if (popup != null && !popup.isDisposed()) {
					popup.dispose();
				}
				popup = null;
			}
		});

		dialogContent = createDialogContent(popup);
	}

	/**
	 * Creates the content of the popup.
	 * 
	 * @param parent the popup
	 * @return the control of the content
	 */
	public abstract Control createDialogContent(Composite parent);

	/**
	 * @return the control created by {@link #createDialogContent(Composite)}
	 */
	public Control getDialogContent() {
		return dialogContent;
	}

	/**
	 * Opens the popup below the combo (above it if there is no room below) or closes it.
	 * 
	 * @param visible <code>true</code> to open the popup
	 */
	public void setDialogVisible(boolean visible) {
		if (popup == null || popup.isDisposed()) {
			return;
		}
		if (visible) {
			Point size = popup.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			size.x = Math.max(size.x, getSize().x);
			if (visibleItemCount > 0) {
				int maxHeight = new CharsToPixels(text).convertHeight(visibleItemCount + POPUP_EXTRA_LINES);
				size.y = Math.min(size.y, maxHeight);
			}
			Point location = getParent().toDisplay(getLocation().x, getLocation().y + getSize().y);
			Rectangle area = getMonitor().getClientArea();
			if (location.y + size.y > area.y + area.height) {
				location.y = Math.max(area.y, location.y - getSize().y - size.y);
			}
			if (location.x + size.x > area.x + area.width) {
				location.x = Math.max(area.x, area.x + area.width - size.x);
			}
			popup.setBounds(location.x, location.y, size.x, size.y);
			popup.layout(true, true);
			popup.setVisible(true);
			popup.setActive();
		} else if (popup.isVisible()) {
			popup.setVisible(false);
			if (!text.isDisposed()) {
				text.setFocus();
			}
		}
	}

	/**
	 * @return <code>true</code> if the popup is open
	 */
	public boolean isDialogVisible() {
		return popup != null && !popup.isDisposed() && popup.isVisible();
	}

	/**
	 * @return the text shown in the combo
	 */
	public String getText() {
		return text.getText();
	}

	/**
	 * @param string the text to show in the combo
	 */
	public void setText(String string) {
		text.setText(string == null ? "" : string); //$NON-NLS-1$
	}

	/**
	 * @return the number of list rows the popup shows at most; 0 for as many as its content wants
	 */
	public int getVisibleItemCount() {
		return visibleItemCount;
	}

	/**
	 * @param count the number of list rows the popup shows at most; 0 for as many as its content
	 *        wants
	 */
	public void setVisibleItemCount(int count) {
		this.visibleItemCount = Math.max(0, count);
	}

	/**
	 * Adds a listener told when a value is chosen in the popup.
	 * 
	 * @param listener the listener
	 */
	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	/**
	 * @param listener the listener to remove
	 */
	public void removeSelectionListener(SelectionListener listener) {
		checkWidget();
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	/**
	 * @return the text control of the combo
	 */
	public Text getTextControl() {
		return text;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		text.setEnabled(enabled);
		button.setEnabled(enabled);
		if (!enabled) {
			setDialogVisible(false);
		}
	}

	@Override
	public void setToolTipText(String string) {
		super.setToolTipText(string);
		text.setToolTipText(string);
		button.setToolTipText(string);
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		text.setFont(font);
	}

	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		text.setBackground(color);
	}

	@Override
	public void setForeground(Color color) {
		super.setForeground(color);
		text.setForeground(color);
	}

	@Override
	public boolean setFocus() {
		return text.setFocus();
	}
}
