package com.sap.ndb.studio.xse.debugger.core.model;

import org.eclipse.debug.core.model.IWatchExpressionListener;

/**
 * Holds the id, text and listener of a watch expression. The values are set once in the
 * constructor, and there are no setters.
 */
public class ExpressionData {
	
    /**
     * The mID of this object.
     */
    private int mID;
    
    /**
     * The mText of this object.
     */
    private String mText;
    
    /**
     * The mListener of this object.
     */
    private IWatchExpressionListener mListener;
    
	/**
	 * Constructs a datastructure to hold various information required by 
	 * IDbgController to create a new watch expression.
	 * 
	 * @param id unique identifier of the watch expression
	 * @param text evaluation text of the watch expression
	 * @param listener used to signal successful/failed watch expression evaluation
	 */
	public ExpressionData(int id, String text, IWatchExpressionListener listener) {
		super();
		
		mID = id;
		mText = text;
		mListener = listener;
	}
	
	/**
	 * Returns the mID of this object.
	 *
	 * @return the mID of this object.
	 */
	public final int getId() {
	    return mID;
	}

	/**
	 * Returns the mText of this object.
	 *
	 * @return the mText of this object.
	 */
	public final String getText() {
	    return mText;
	}

	/**
	 * Returns the mListener of this object.
	 *
	 * @return the mListener of this object.
	 */
	public final IWatchExpressionListener getListener() {
	    return mListener;
	}
}
