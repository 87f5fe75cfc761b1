package com.sap.ndb.studio.rndexpressioneditor.controls;

import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditorDescriptor;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A panel registered with {@link ExpressionEditor#addPanel} before the editor is built: it keeps
 * what the panel is made of until buildExpressionEditor creates the navigator item from it.
 */
public class ExpressionNavigatorItem {

	private final String title;
	private final String id;
	private final Image image;
	private final ITreeContentProvider contentProvider;
	private final IExpressionEditorDescriptor expressionEditorDescriptor;
	private final Object input;

	/**
	 * @param title the text that will appear on the panel
	 * @param id the id of the panel, may be null
	 * @param image an image to decorate the text
	 * @param contentProvider provides the panel's tree content
	 * @param expressionEditorDescriptor describes the panel's elements
	 * @param input the content provider input
	 */
	public ExpressionNavigatorItem(String title, String id, Image image, ITreeContentProvider contentProvider,
			IExpressionEditorDescriptor expressionEditorDescriptor, Object input) {
		this.title = title;
		this.id = id;
		this.image = image;
		this.contentProvider = contentProvider;
		this.expressionEditorDescriptor = expressionEditorDescriptor;
		this.input = input;
	}

	/**
	 * @return the text that will appear on the panel
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the id of the panel
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the image decorating the text
	 */
	public Image getImage() {
		return image;
	}

	/**
	 * @return the provider of the panel's tree content
	 */
	public ITreeContentProvider getContentProvider() {
		return contentProvider;
	}

	/**
	 * @return the descriptor of the panel's elements
	 */
	public IExpressionEditorDescriptor getExpressionEditorDescriptor() {
		return expressionEditorDescriptor;
	}

	/**
	 * @return the content provider input
	 */
	public Object getInput() {
		return input;
	}
}
