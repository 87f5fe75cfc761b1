/*
 * Draws one column row of a details table as a draw2d figure: a toggle button image, the name, an
 * optional gray description, an optional type icon, and filter and partition icons as child
 * figures. Each paint asks the provider's viewer for the input ViewNode and the matching Input,
 * then works out whether the column is selected, from select-all mode or from a mapping. Name and
 * description widths are shared through the parent CustomTableFigure. setMaxTextLength measures
 * every sibling element and stores the widest values there, and the layout methods read them back.
 * Child icon figures are added during painting and removed once they no longer apply.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.figures.ColumnFigure;
import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.torvevia.bimodeler.bigf.figures.helpers.Draw2DHelper;
import com.torvevia.bimodeler.bigf.figures.interfaces.Enums;
import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.HashPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.PartitionExpression;
import com.sap.ndb.studio.model.data.entity.PartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RangePartitionSpecification;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.util.DecoratorHelper;
import com.sap.ndb.studio.view.ui.util.FilterImageWithToolTip;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class ColumnFigureWithButton extends ColumnFigure {
	/**
	 * Pixel layout units. HSPACE is the horizontal step used in multiples, BUTTON_SIZE is the icon
	 * width, and the two MAX values cap the name and description columns.
	 */
	private static final int HSPACE = 4;
	private static final int VSPACE = 0;
	private static final int BUTTON_SIZE = 16;
	private static final int MAX_NAME_WIDTH = 100;
	private static final int MAX_DESC_WIDTH = 120;

	/**
	 * Mirrors whether the toggle shows "on". paintFigure recomputes it from the model on every
	 * paint.
	 */
	private boolean selected = false;
	protected Image buttonImage;
	protected DetailFigureProvider detailFigureProvider;
	private String description = null;

	private Image typeImage;
	/**
	 * When set, the button and text move right to make room for typeImage.
	 */
	private boolean dataSource = false;
	/**
	 * The three decorator figures are created on first need, reused while they apply, and removed
	 * and nulled once they stop applying.
	 */
	private FilterImageWithToolTip imageFigure;
	private ImageFigure firstLevelPartitionImageFigure;
	private ImageFigure secondLevelPartitionImageFigure;

	public ColumnFigureWithButton(String text, DetailFigureProvider figureProvider, boolean buttonVisible) {
		super(text);
		// Without a visible button, buttonImage stays null and no button is drawn until
		// setSelected is called.
		if(buttonVisible) {
			setSelected(false,false);
		}
		this.detailFigureProvider = figureProvider;
		// sets default bounds
		setBounds(new Rectangle(new Point(), getPreferredSize(-1, -1)));
	}

	/**
	 * This constructor always starts with the "off" toggle. The description is drawn only if the
	 * parent table enables descriptions.
	 */
	public ColumnFigureWithButton(String text, String description, DetailFigureProvider figureProvider) {
		super(text);
		setSelected(false,false);
		this.description = description;
		this.detailFigureProvider = figureProvider;
		setBounds(new Rectangle(new Point(), getPreferredSize(-1, -1)));
	}

	/**
	 * Non-data-source rows shift the button by 20 px right and 2 px down. Data-source rows shift
	 * it by 32 px, which clears the type icon at x+17.
	 */
	protected Rectangle getButtonRectangle() {
		Rectangle clientRect = getClientArea();
		if (dataSource) {
			clientRect.translate(HSPACE * 8, 2);
		} else {
			clientRect.translate(HSPACE * 5, 2);
		}
		clientRect.width = BUTTON_SIZE;

		return clientRect;
	}

	/**
	 * The type icon sits 17 px in, just after a 16 px slot.
	 */
	protected Rectangle getTypeRectangle() {
		Rectangle clientRect = getClientArea();
		clientRect.translate(BUTTON_SIZE + 1, VSPACE * 0);
		clientRect.width = BUTTON_SIZE;

		return clientRect;
	}

	/**
	 * The text starts at x+32 (8+16+8) normally, or x+44 (8+16+20) for a data source. Its width is
	 * capped at 100 unless the parent shows full names.
	 */
	protected Rectangle getTextRectangle() {
		Rectangle clientRect = getClientArea();
		if (dataSource) {
			clientRect.translate(HSPACE * 2 + BUTTON_SIZE + HSPACE * 5, 0);
		} else {
			clientRect.translate(HSPACE * 2 + BUTTON_SIZE + HSPACE * 2, 0);
		}
		if (clientRect.width > MAX_NAME_WIDTH) {
			if (getParentCustomTableFigure() == null || !getParentCustomTableFigure().isShowFullName()) {
				clientRect.width = MAX_NAME_WIDTH;
			}
		}
		return clientRect;
	}

	/**
	 * Returns null for any other parent or none. Callers then treat full names and descriptions as
	 * off.
	 */
	private CustomTableFigure getParentCustomTableFigure() {
		TableFigure parent = getParent();
		if (parent instanceof CustomTableFigure) {
			return ((CustomTableFigure) parent);
		}
		return null;
	}

	/**
	 * The shared name width is raised to 100 when smaller, and capped at 100 when larger unless
	 * full names are shown. Example: left image 16 wide, text 80 gives 100, so x shifts
	 * 16+100+16=132. A data source doubles the image term, giving 148.
	 */
	private Rectangle getDecRectangle() {
		Rectangle textR = getClientArea();
		int textLength = getMaxTextLength();
		if (textLength > MAX_NAME_WIDTH) {
			if (getParentCustomTableFigure() == null || !getParentCustomTableFigure().isShowFullName()) {
				textLength = MAX_NAME_WIDTH;
			}
		} else if (textLength < MAX_NAME_WIDTH) {
			textLength = MAX_NAME_WIDTH;
		}
		if (dataSource) {
			textR.translate((getLeftImageDimension().width) * 2 + textLength + HSPACE * 4, 0);
		} else {
			textR.translate((getLeftImageDimension().width) + textLength + HSPACE * 4, 0);
		}
		textR.width = MAX_DESC_WIDTH;
		return textR;
	}

	/**
	 * With no right image, space is reserved for two 16 px icons plus 4 (36x16). Otherwise the
	 * image width plus 16 is used.
	 */
	private Dimension getRightImageDimension() {
		Dimension d;
		if (getRightImage() == null) {
			d = new Dimension(16 * 2 + 4, 16);
		} else {
			org.eclipse.swt.graphics.Rectangle r = getRightImage().getBounds();
			d = new Dimension(16 + r.width, r.height);
		}
		return d;
	}

	/**
	 * Example with no description, no images and text width 100: 4+16+4+100+4+36+24 = 188 wide and
	 * max(16,16) = 16 high. An argument of -1 leaves the computed value, and any other value
	 * replaces it.
	 */
	@Override
	public Dimension getMinimumSize(int w, int h) {
		int desc_width = getMaxDescLength();
		if (desc_width > MAX_DESC_WIDTH) {
			desc_width = MAX_NAME_WIDTH;
		}

		Dimension leftImageR = getLeftImageDimension();
		Dimension rightImageR = getRightImageDimension();
		Dimension res = new Dimension();
		int text_width = getMaxTextLength();
		if (text_width > MAX_NAME_WIDTH) {
			if (getParentCustomTableFigure() == null || !getParentCustomTableFigure().isShowFullName()) {
				text_width = MAX_NAME_WIDTH;
			}
		} else if (text_width < MAX_NAME_WIDTH) {
			text_width = MAX_NAME_WIDTH;
		}

		if (isDescriptionSet()) {
			res.width = HSPACE * 1 + leftImageR.width + HSPACE * 1 + text_width + HSPACE * 1 + desc_width + HSPACE * 1
					+ rightImageR.width + HSPACE * 6;
		} else {
			res.width = HSPACE * 1 + leftImageR.width + HSPACE * 1 + text_width + HSPACE * 1 + rightImageR.width
					+ HSPACE * 6;
		}
		res.height = VSPACE * 0 + max(leftImageR.height, rightImageR.height) + VSPACE * 0;
		if (w != -1) {
			res.width = w;
		}
		if (h != -1) {
			res.height = h;
		}
		return res;
	}

	/**
	 * Returns -1 when no values are given. The callers here pass image sizes.
	 */
	private int max(int... values) {
		int max = -1;
		for (int v : values) {
			if (v > max) {
				max = v;
			}
		}
		return max;
	}

	private Dimension getLeftImageDimension() {
		Dimension d;
		if (getLeftImage() == null) {
			d = new Dimension(16, 16);
		} else {
			org.eclipse.swt.graphics.Rectangle r = getLeftImage().getBounds();
			d = new Dimension(r.width, r.height);
		}
		return d;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * isChanged triggers re-measuring the shared widths, because the bold font widens text. The
	 * font and button image then follow the new state, and setButtonImage relayouts and repaints.
	 */
	public void setSelected(boolean value, boolean isChanged) {
		selected = value;
		if (isChanged) {
			if (getParent() != null && getParent() instanceof CustomTableFigure) {
				setMaxTextLength();
			}
		}
		if (value) {
			setButtonImage(FrameworkIcons.Small.getToggleOn(true));
			setFont(Fonts.getDefaultBoldFont());
		} else {
			setButtonImage(FrameworkIcons.Small.getToggleOff(true));
			setFont(Fonts.getDefaultFont());
		}

	}

	@Override
	public Rectangle getRightImageRectangle() {
		return super.getRightImageRectangle();
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		// Collects whether any mapping selects this column. It is synced into selected near the
		// end.
		boolean isSelected = false;

		if (detailFigureProvider != null) {

			// The model element shown by this row. ElementProxy elements are the ones that get
			// italic fonts.
			EObject eObject = (EObject) detailFigureProvider.getElement(this);
			if (eObject instanceof ElementProxy) {
				if(getFont().equals(Fonts.getDefaultItalicFont())){
					setFont(Fonts.getDefaultItalicFont());
				}		
			}
			// The base figure paints first, so the description and overlay images land on top.
			super.paintFigure(graphics);
			if(isDescriptionSet()) {
				 graphics.setForegroundColor(ColorConstants.gray);
				 Draw2DHelper.drawText(graphics, description, getDecRectangle(), Enums.HorizontalAlignment.LEFT, Enums.VerticalAlignment.CENTER);
			}
			
			// For any other input, isSelected stays false and the column is shown deselected.
			if (detailFigureProvider.getViewer().getInput() instanceof ViewNode) {
				ViewNode viewNode = (ViewNode) detailFigureProvider.getViewer().getInput();
				// The details content provider resolves the Input of viewNode tied to the
				// element's container.
				Input selectedInput = ((DetailsContentProvider) detailFigureProvider.getViewer().getContentProvider())
						.getRelativeInput(eObject.eContainer(), viewNode);

				// With no matching Input, painting stops here, skipping the type icon, the
				// selection sync and the button.
				if ((eObject != null) && (selectedInput == null))
					return;

				if (dataSource && typeImage != null) {
					graphics.drawImage(typeImage, getTypeRectangle().getTopLeft());
				}

				// check is in SelectAll mode
				if (selectedInput.isSelectAll()) {
					if (!selected) {
						if (eObject != null && eObject instanceof Element
								&& !Util.isMeasure((Element) eObject)
								&& !selectedInput.getExcludedElementNames().contains(((Element) eObject).getName())) {
							setSelected(true,false);
						}
					}
					if (buttonImage != null) {
						graphics.drawImage(buttonImage, getButtonRectangle().getTopLeft());
					}
					return;
				}

				// A column counts as selected when an ElementMapping's source name equals the
				// displayed text and its target name resolves in the Input's containing ViewNode.
				// The first such mapping wins.
				Iterator<AbstractElementMapping> mappingsIterator = selectedInput.getMappings().iterator();
				while (mappingsIterator.hasNext()) {
					AbstractElementMapping abstractMapping = mappingsIterator.next();
					if (abstractMapping instanceof ElementMapping) {

						ElementMapping mapping = (ElementMapping) abstractMapping;
						if (mapping.getSourceName().equals(this.getText())) {

							EObject targetElement = ((ViewNode) selectedInput.eContainer())
									.getElementByName(mapping.getTargetName());

							if (targetElement != null) {
								isSelected = true;
								if (eObject instanceof ElementProxy) {
									setFont(Fonts.getDefaultBoldItalicFont());
								} else {
									setFont(Fonts.getDefaultBoldFont());	
								}
								
								break;
							}
						}
					}
				}
				// Filter and partition decorations apply only to Element instances.
				if (eObject instanceof Element) {	
					decorateColumn(graphics, (Element) eObject);
				}
			}
		}
		// Passing false for isChanged avoids re-measuring all siblings on every paint.
		if (selected != isSelected) {
			setSelected(isSelected,false);
		}

		if (buttonImage != null) {

			graphics.drawImage(buttonImage, getButtonRectangle().getTopLeft());
		}

	}

	/**
	 * The filter icon appears when the element is in a filter or is an operand of a filter
	 * expression. It is placed left-centered on the right image rectangle, sized 16x16. Partition
	 * icons are handled afterwards either way.
	 */
	protected void decorateColumn(Graphics graphics, Element eObject) {
		ViewNode vNode = (ViewNode) detailFigureProvider.getViewer().getInput();
		if(Util.containsFilter(eObject, vNode, detailFigureProvider.getViewer(), null) || Util.operandOfFilterExpression(eObject, vNode, detailFigureProvider.getViewer(), null)){
			Image image = FrameworkIcons.Small.getFilter(true);
			if (imageFigure == null) {
				imageFigure = new FilterImageWithToolTip(image, vNode, eObject);
				add(imageFigure);
			}
			Point point = DecoratorHelper.getOverlayImageLocation(getRightImageRectangle(), image, Enums.HorizontalAlignment.LEFT, Enums.VerticalAlignment.CENTER, 0);
			imageFigure.setBounds(new Rectangle(point.x, point.y, 16, 16));
		} else {
			if (imageFigure != null) {
				remove(imageFigure);
				imageFigure = null;

			}
		}
		decoratePartitionIconInDetails(eObject);

	}

	/**
	 * A new button image can change the row's size, so the parent is forced to lay out again
	 * before the repaint.
	 */
	public void setButtonImage(Image buttonImage) {
		this.buttonImage = buttonImage;

		if (getParent() != null) {

			getParent().forceLayout();
		}
		repaint();
	}

	public Image getButtonImage() {
		return buttonImage;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * True only with a non-null description under a CustomTableFigure whose showDescription is on.
	 * Otherwise the minimum size leaves out the description width and painting skips the text.
	 */
	public boolean isDescriptionSet() {
		if (description != null) {
			if (getParentCustomTableFigure() != null) {
				if (getParentCustomTableFigure().isShowDescription()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Disposes both images and clears the fields, so a second call does nothing.
	 */
	public void dispose() {
		if (buttonImage != null) {
			buttonImage.dispose();
			buttonImage = null;
		}
		if (typeImage != null) {
			typeImage.dispose();
			typeImage = null;
		}
	}

	private Font getColumnFont() {
		Font columnFont;
		if (selected) {
			columnFont = Fonts.getDefaultBoldFont();
		} else {
			columnFont = Fonts.getDefaultFont();
		}
		return columnFont;
	}

	/**
	 * Lazily fills the parent's shared widths on first use, so the first row asked measures all
	 * rows. Without a CustomTableFigure parent it returns 100.
	 */
	private int getMaxTextLength() {
		if(getParent() != null && getParent() instanceof CustomTableFigure) {
			CustomTableFigure customTableFigure = (CustomTableFigure) getParent();
			if (!customTableFigure.isMaxLengthSet()) {
				setMaxTextLength();
			}
			return customTableFigure.getMaxTextLength();
		}
		return MAX_NAME_WIDTH;
	}

	/**
	 * Same lazy fill as the name width. Note the fallback here is MAX_NAME_WIDTH (100).
	 */
	private int getMaxDescLength() {
		if(getParent() != null && getParent() instanceof CustomTableFigure) {
			CustomTableFigure customTableFigure = (CustomTableFigure) getParent();
			if (!customTableFigure.isMaxLengthSet()) {
				setMaxTextLength();
			}
			return customTableFigure.getMaxDescLength();
		}
		return MAX_NAME_WIDTH;
	}

	/**
	 * Measures each element of the Input's entity, or else its view node, in the font it would
	 * render with. The widest name is kept with a floor of 100, and the widest non-blank label is
	 * capped at 120. Both are stored in the parent.
	 */
	private void setMaxTextLength() {
		int textLength = MAX_NAME_WIDTH;
		int descLength = 0;
		boolean isAllSelected = false;
		 List<Element> elements = new ArrayList<Element>();
		 List<String> mappedElements = new ArrayList<String>();
		 EObject eObject = (EObject) detailFigureProvider.getElement(this);
		
		 if(getParent() != null && getParent() instanceof CustomTableFigure) {
		 
			 if (detailFigureProvider.getViewer().getInput() instanceof ViewNode) {
				ViewNode viewNode = (ViewNode) detailFigureProvider.getViewer().getInput();
				Input selectedInput = ((DetailsContentProvider) detailFigureProvider.getViewer().getContentProvider())
						.getRelativeInput(eObject.eContainer(), viewNode);
				// Leaves the parent's stored widths untouched.
				if ((eObject != null) && (selectedInput == null))
					return;
				 if(selectedInput.getEntity() != null) {
					 elements.addAll(selectedInput.getEntity().getElements());
				 } else if(selectedInput.getViewNode() != null) {
					 elements.addAll(selectedInput.getViewNode().getElements());
				 }

				// check is in SelectAll mode

				if (selectedInput.isSelectAll()) {
					isAllSelected = true;
				} else {
	
					Iterator<AbstractElementMapping> mappingsIterator = selectedInput.getMappings().iterator();
					while (mappingsIterator.hasNext()) {
						AbstractElementMapping abstractMapping = mappingsIterator.next();
						if (abstractMapping instanceof ElementMapping) {
	
							ElementMapping mapping = (ElementMapping) abstractMapping;
	
							EObject targetElement = ((ViewNode) selectedInput.eContainer())
									.getElementByName(mapping.getTargetName());
	
							if (targetElement != null) {
								mappedElements.add(mapping.getSourceName());
							}
						}
					}
				}

			 }
			
			for (Element element : elements) {
				Font font = Fonts.getDefaultFont();
				// This row uses its actual current font, which may already be bold from painting.
				if (element.equals(eObject)) {
					font = getFont();
	
				} else if (isAllSelected || mappedElements.contains(element.getName())) {
					if (element instanceof ElementProxy) {
						font = Fonts.getDefaultBoldItalicFont();
					} else {
						font = Fonts.getDefaultBoldFont();
					}
	
				} else {
					if (element instanceof ElementProxy) {
						font = Fonts.getDefaultItalicFont();
					} else {
						font = Fonts.getDefaultFont();
					}
				}
	
				int tempTextLength = FigureUtilities.getTextExtents(element.getName(), font).width;
				int tempDescLength = 0;
				if (element.getEndUserTexts() != null) {
					if (element.getEndUserTexts().getLabel() != null) {
						// Once descLength reaches 120, further labels are not measured, since the
						// cap would apply anyway.
						if (element.getEndUserTexts().getLabel().trim().length() > 0 && descLength < MAX_DESC_WIDTH) {
							tempDescLength = FigureUtilities.getTextExtents(element.getEndUserTexts().getLabel(),
									Fonts.getDefaultFont()).width;
						}
					}
				}
	
				if (tempTextLength > textLength) {
					textLength = tempTextLength;
				}
				if (tempDescLength > descLength) {
					descLength = tempDescLength;
				}
			}
		 }
		 
		// Example: a label measuring 150 px is stored as 120.
		if (descLength > MAX_DESC_WIDTH) {
			descLength = MAX_DESC_WIDTH;
		}

		((CustomTableFigure) getParent()).setMaxTextLength(textLength);
		((CustomTableFigure) getParent()).setMaxDescLength(descLength);
	}

	/**
	 * Takes effect on the next layout or paint. Nothing is repainted here.
	 */
	public void setDataSource(boolean dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Drawn only when dataSource is true, and released by dispose.
	 */
	public void setTypeImage(Image typeImage) {
		this.typeImage = typeImage;
	}

	/**
	 * Partition icons show only for catalog-only entities when the viewer context has performance
	 * enabled. Specification index 0 places its icon 34 px left of the overlay point, and index 1
	 * places it 18 px left. Example: with the point at x=200, icons sit at 166 and 182, leaving a
	 * 2 px gap before the filter icon at 200. Later indexes get no icon.
	 */
	private void decoratePartitionIconInDetails(Element column) {

		Image image = null;
		EObject object = column.eContainer();
		boolean isFirstLevelImage = false;
		boolean isSecondLevelImage = false;

		if (object instanceof Entity) {
			Entity entity = (Entity) column.eContainer();
			if (entity.isCatalogOnly()) {
				if (detailFigureProvider.getViewer().getViewContext().isPerformanceEnabled()) {
					if (entity.getPartitionSpecifications() != null) {
						int index = 0;
						for (PartitionSpecification partitionSpecification : entity.getPartitionSpecifications()) {
							// The index comes from the list position, so it marks the partition
							// level.
							index = entity.getPartitionSpecifications().indexOf(partitionSpecification);
							if (partitionSpecification instanceof HashPartitionSpecification) {
								HashPartitionSpecification hashPartitionSpecification = (HashPartitionSpecification) partitionSpecification;
								for (PartitionExpression partitionExpression : hashPartitionSpecification
										.getExpressions()) {
									Element partitionElement = partitionExpression.getElement();
									if (partitionElement.getName().equals(column.getName())) {
										image = FrameworkIcons.Small.getHashPartitionSpecificatione(true);
										// The tooltip shows the specification string with a small
										// margin.
										Label tooltip = new Label(hashPartitionSpecification.getSpecificationString());
										tooltip.setBorder(new MarginBorder(1, 3, 1, 3));
										if (index == 0) {
											isFirstLevelImage = true;
											if (firstLevelPartitionImageFigure == null) {
												firstLevelPartitionImageFigure = new ImageFigure(image);
												add(firstLevelPartitionImageFigure);
											}
											firstLevelPartitionImageFigure.setToolTip(tooltip);

											Point point = DecoratorHelper.getOverlayImageLocation(getRightImageRectangle(), image, Enums.HorizontalAlignment.LEFT, Enums.VerticalAlignment.CENTER, 0);
											firstLevelPartitionImageFigure.setBounds(new Rectangle(point.x - 34, point.y, 16, 16));
										} else if (index == 1) {
											isSecondLevelImage = true;
											if (secondLevelPartitionImageFigure == null) {
												secondLevelPartitionImageFigure = new ImageFigure(image);
												add(secondLevelPartitionImageFigure);
											}
											secondLevelPartitionImageFigure.setToolTip(tooltip);

											Point point = DecoratorHelper.getOverlayImageLocation(getRightImageRectangle(), image, Enums.HorizontalAlignment.LEFT, Enums.VerticalAlignment.CENTER, 0);
											secondLevelPartitionImageFigure.setBounds(new Rectangle(point.x - 18, point.y, 16, 16));
										}
										// Stops at the first matching expression of this hash
										// specification. The outer loop still checks later levels.
										break;
									}
								}

							} else if (partitionSpecification instanceof RangePartitionSpecification) {
								RangePartitionSpecification rangePartitionSpecification = (RangePartitionSpecification) partitionSpecification;
								PartitionExpression partitionExpression = rangePartitionSpecification.getExpression();
								Element partitionElement = partitionExpression.getElement();
								if (partitionElement.getName().equals(column.getName())) {
									isSecondLevelImage = true;
									
									image = FrameworkIcons.Small.getRangePartitionSpecificatione(true);
									Label tooltip = new Label(rangePartitionSpecification.getSpecificationString());
									tooltip.setBorder(new MarginBorder(1, 3, 1, 3));
									if (index == 0) {
										isFirstLevelImage = true;
										if (firstLevelPartitionImageFigure == null) {
											firstLevelPartitionImageFigure = new ImageFigure(image);
											add(firstLevelPartitionImageFigure);
										}

										firstLevelPartitionImageFigure.setToolTip(tooltip);

										Point point = DecoratorHelper.getOverlayImageLocation(getRightImageRectangle(), image, Enums.HorizontalAlignment.LEFT, Enums.VerticalAlignment.CENTER, 0);
										firstLevelPartitionImageFigure.setBounds(new Rectangle(point.x - 34, point.y, 16, 16));
									} else if (index == 1) {
										isSecondLevelImage = true;
										if (secondLevelPartitionImageFigure == null) {
											secondLevelPartitionImageFigure = new ImageFigure(image);
											add(secondLevelPartitionImageFigure);
										}
										secondLevelPartitionImageFigure.setToolTip(tooltip);

										Point point = DecoratorHelper.getOverlayImageLocation(getRightImageRectangle(), image, Enums.HorizontalAlignment.LEFT, Enums.VerticalAlignment.CENTER, 0);
										secondLevelPartitionImageFigure.setBounds(new Rectangle(point.x - 18, point.y, 16, 16));
									}
									break;
								}
							}
						}
					}
				}
			}
		}

		// Icons not claimed during this pass are detached, so stale partition markers disappear.
		if (!isFirstLevelImage) {

			if (firstLevelPartitionImageFigure != null) {
				remove(firstLevelPartitionImageFigure);
				firstLevelPartitionImageFigure = null;

			}

		}

		if (!isSecondLevelImage) {

			if (secondLevelPartitionImageFigure != null) {
				remove(secondLevelPartitionImageFigure);
				secondLevelPartitionImageFigure = null;

			}

		}

	}


}
