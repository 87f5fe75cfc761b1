/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: a reference to a
 * stack frame.
 */
package com.sap.rnd.rndrt.resolver.base;

/**
 * Points to a stack frame; a parse path's base pointer is one.
 */
public class FramePtr {

	private final Stackframe frame;

	public FramePtr(Stackframe frame) {
		this.frame = frame;
	}

	/**
	 * @return the frame pointed to
	 */
	public Stackframe ptr() {
		return frame;
	}

	/**
	 * @return the frame pointed to
	 */
	public Stackframe getStackframe() {
		return frame;
	}
}
