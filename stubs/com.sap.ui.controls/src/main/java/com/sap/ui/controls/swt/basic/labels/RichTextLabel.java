/*
 * Stand-in for the com.sap.ui SWT controls library: a label that shows lightly marked-up text. It
 * is laid out and drawn with SWT's TextLayout.
 */
package com.sap.ui.controls.swt.basic.labels;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.GlyphMetrics;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Label for text with simple markup: {@code <b>}, {@code <i>}, {@code <u>} and
 * {@code <color=(r,g,b)>} with their closing tags, {@code <image=n>} for the n-th image given to
 * {@link #setImages(Image[])}, {@code <bullet>} for a bullet and {@code <link=n>text</link>} for a
 * link. A click on a link sends a selection event whose {@code detail} is n. New lines are kept;
 * with SWT.WRAP long lines wrap at the width of the label.
 */
public class RichTextLabel extends Canvas {

	private static final Pattern TAG = Pattern.compile("<(/?)(b|i|u|color|image|bullet|link)(?:=([^>]*))?>"); //$NON-NLS-1$
	private static final Pattern RGB_VALUE = Pattern.compile("\\(?\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)?"); //$NON-NLS-1$
	private static final char OBJECT = '\uFFFC';
	private static final String BULLET = "\u2022 "; //$NON-NLS-1$
	private static final int MARGIN = 2;

	private String text = ""; //$NON-NLS-1$
	private Image[] images = new Image[0];
	private final List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();

	/** Laid-out text, rebuilt when text, images or font change. */
	private TextLayout layout;
	private final List<int[]> imageRuns = new ArrayList<int[]>();
	private final List<int[]> linkRuns = new ArrayList<int[]>();
	private final List<Font> fonts = new ArrayList<Font>();
	private final List<Color> colors = new ArrayList<Color>();

	/**
	 * @param parent the parent composite
	 * @param style SWT.WRAP to wrap long lines, plus the styles of a canvas
	 */
	public RichTextLabel(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				switch (e.type) {
				case SWT.Paint:
					paint(e.gc);
					break;
				case SWT.MouseMove:
					setCursor(linkAt(e.x, e.y) >= 0 ? getDisplay().getSystemCursor(SWT.CURSOR_HAND) : null);
					break;
				case SWT.MouseUp:
					int link = e.button == 1 ? linkAt(e.x, e.y) : -1;
					if (link >= 0) {
						fireLink(link, e);
					}
					break;
				case SWT.Resize:
					redraw();
					break;
				case SWT.Dispose:
					release();
					break;
				default:
					break;
				}
			}
		};
		addListener(SWT.Paint, listener);
		addListener(SWT.MouseMove, listener);
		addListener(SWT.MouseUp, listener);
		addListener(SWT.Resize, listener);
		addListener(SWT.Dispose, listener);
	}

	/**
	 * @param text the marked-up text; null shows nothing
	 */
	public void setText(String text) {
		this.text = text != null ? text : ""; //$NON-NLS-1$
		rebuild();
	}

	/**
	 * @return the marked-up text as set
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param images the images that {@code <image=n>} refers to; null for none
	 */
	public void setImages(Image[] images) {
		this.images = images != null ? images.clone() : new Image[0];
		rebuild();
	}

	/**
	 * @param listener notified when a link is clicked; the event's detail is the link number
	 */
	public void addSelectionListener(SelectionListener listener) {
		if (listener != null && !selectionListeners.contains(listener)) {
			selectionListeners.add(listener);
		}
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		rebuild();
	}

	@Override
	public void setForeground(Color color) {
		super.setForeground(color);
		redraw();
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		checkWidget();
		TextLayout textLayout = getTextLayout();
		boolean wrap = (getStyle() & SWT.WRAP) != 0;
		textLayout.setWidth(wrap && wHint != SWT.DEFAULT ? Math.max(1, wHint - 2 * MARGIN) : -1);
		Rectangle bounds = textLayout.getBounds();
		int width = wHint != SWT.DEFAULT ? wHint : bounds.width + 2 * MARGIN;
		int height = hHint != SWT.DEFAULT ? hHint : bounds.height + 2 * MARGIN;
		Rectangle trim = computeTrim(0, 0, width, height);
		return new Point(trim.width, trim.height);
	}

	private void paint(GC gc) {
		TextLayout textLayout = getTextLayout();
		Rectangle area = getClientArea();
		textLayout.setWidth((getStyle() & SWT.WRAP) != 0 ? Math.max(1, area.width - 2 * MARGIN) : -1);
		gc.setForeground(getForeground());
		textLayout.draw(gc, area.x + MARGIN, area.y + MARGIN);
		for (int[] run : imageRuns) {
			Image image = run[1] < images.length ? images[run[1]] : null;
			if (image != null && !image.isDisposed()) {
				Point location = textLayout.getLocation(run[0], false);
				int lineHeight = textLayout.getLineBounds(textLayout.getLineIndex(run[0])).height;
				int imageHeight = image.getBounds().height;
				gc.drawImage(image, area.x + MARGIN + location.x,
						area.y + MARGIN + location.y + Math.max(0, (lineHeight - imageHeight) / 2));
			}
		}
	}

	private int linkAt(int x, int y) {
		if (linkRuns.isEmpty() || layout == null) {
			return -1;
		}
		int length = layout.getText().length();
		if (length == 0) {
			return -1;
		}
		int[] trailing = new int[1];
		int offset = Math.min(layout.getOffset(x - MARGIN, y - MARGIN, trailing), length - 1);
		Rectangle bounds = layout.getBounds(offset, offset);
		if (!bounds.contains(x - MARGIN, y - MARGIN)) {
			return -1;
		}
		for (int[] run : linkRuns) {
			if (offset >= run[0] && offset < run[1]) {
				return run[2];
			}
		}
		return -1;
	}

	private void fireLink(int link, Event cause) {
		Event e = new Event();
		e.widget = this;
		e.display = getDisplay();
		e.time = cause.time;
		e.x = cause.x;
		e.y = cause.y;
		e.detail = link;
		e.text = Integer.toString(link);
		SelectionEvent event = new SelectionEvent(e);
		for (SelectionListener listener : new ArrayList<SelectionListener>(selectionListeners)) {
			listener.widgetSelected(event);
		}
	}

	private TextLayout getTextLayout() {
		if (layout == null) {
			build();
		}
		return layout;
	}

	private void rebuild() {
		release();
		if (!isDisposed()) {
			redraw();
		}
	}

	private void release() {
		if (layout != null) {
			layout.dispose();
			layout = null;
		}
		for (Font font : fonts) {
			font.dispose();
		}
		fonts.clear();
		for (Color color : colors) {
			color.dispose();
		}
		colors.clear();
		imageRuns.clear();
		linkRuns.clear();
	}

	/** Parses the markup into plain text plus styled ranges. */
	private void build() {
		layout = new TextLayout(getDisplay());
		layout.setFont(getFont());
		StringBuilder plain = new StringBuilder();
		List<Object[]> ranges = new ArrayList<Object[]>();
		boolean bold = false;
		boolean italic = false;
		boolean underline = false;
		Deque<RGB> colorStack = new ArrayDeque<RGB>();
		int linkStart = -1;
		int linkId = -1;
		Matcher matcher = TAG.matcher(text);
		int last = 0;
		while (true) {
			boolean found = matcher.find();
			int end = found ? matcher.start() : text.length();
			if (end > last) {
				int start = plain.length();
				plain.append(text, last, end);
				ranges.add(new Object[] { start, plain.length(), bold, italic, underline || linkStart >= 0,
						colorStack.peek(), linkStart >= 0 });
			}
			if (!found) {
				break;
			}
			last = matcher.end();
			boolean closing = matcher.group(1).length() > 0;
			String tag = matcher.group(2);
			String value = matcher.group(3);
			if ("b".equals(tag)) { //$NON-NLS-1$
				bold = !closing;
			} else if ("i".equals(tag)) { //$NON-NLS-1$
				italic = !closing;
			} else if ("u".equals(tag)) { //$NON-NLS-1$
				underline = !closing;
			} else if ("color".equals(tag)) { //$NON-NLS-1$
				if (closing) {
					colorStack.poll();
				} else {
					Matcher rgb = RGB_VALUE.matcher(value != null ? value : ""); //$NON-NLS-1$
					colorStack.push(rgb.matches() ? new RGB(Math.min(255, Integer.parseInt(rgb.group(1))),
							Math.min(255, Integer.parseInt(rgb.group(2))), Math.min(255, Integer.parseInt(rgb.group(3))))
							: new RGB(0, 0, 0));
				}
			} else if ("image".equals(tag) && !closing) { //$NON-NLS-1$
				int index = parseInt(value);
				Image image = index >= 0 && index < images.length ? images[index] : null;
				if (image != null && !image.isDisposed()) {
					imageRuns.add(new int[] { plain.length(), index });
					plain.append(OBJECT);
				}
			} else if ("bullet".equals(tag) && !closing) { //$NON-NLS-1$
				plain.append(BULLET);
			} else if ("link".equals(tag)) { //$NON-NLS-1$
				if (closing) {
					if (linkStart >= 0) {
						linkRuns.add(new int[] { linkStart, plain.length(), linkId });
					}
					linkStart = -1;
				} else {
					linkStart = plain.length();
					linkId = parseInt(value);
				}
			}
		}
		layout.setText(plain.toString());
		for (Object[] range : ranges) {
			applyStyle(range);
		}
		for (int[] run : imageRuns) {
			Rectangle bounds = images[run[1]].getBounds();
			TextStyle style = new TextStyle();
			style.metrics = new GlyphMetrics(bounds.height, 0, bounds.width + 2);
			layout.setStyle(style, run[0], run[0]);
		}
	}

	private void applyStyle(Object[] range) {
		int start = (Integer) range[0];
		int end = (Integer) range[1];
		boolean bold = (Boolean) range[2];
		boolean italic = (Boolean) range[3];
		boolean underline = (Boolean) range[4];
		RGB rgb = (RGB) range[5];
		boolean link = (Boolean) range[6];
		if (!bold && !italic && !underline && rgb == null && !link) {
			return;
		}
		TextStyle style = new TextStyle();
		if (bold || italic) {
			FontData[] data = getFont().getFontData();
			for (FontData fd : data) {
				fd.setStyle((bold ? SWT.BOLD : 0) | (italic ? SWT.ITALIC : 0));
			}
			Font font = new Font(getDisplay(), data);
			fonts.add(font);
			style.font = font;
		}
		if (rgb != null) {
			Color color = new Color(getDisplay(), rgb);
			colors.add(color);
			style.foreground = color;
		} else if (link) {
			style.foreground = getDisplay().getSystemColor(SWT.COLOR_LINK_FOREGROUND);
		}
		style.underline = underline;
		layout.setStyle(style, start, end - 1);
	}

	private static int parseInt(String value) {
		try {
			return value != null ? Integer.parseInt(value.trim()) : -1;
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
