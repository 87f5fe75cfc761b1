/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the state of one
 * parse path. It is a plain data holder: every field holds what is set.
 */
package com.sap.rnd.rndrt.resolver.base;

import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.IPathCompletion;
import com.sap.rnd.rndrt.IRNDContext;
import com.sap.rnd.rndrt.IStackframe;

import java.util.List;

/**
 * One path through the grammar: its program counter, its base pointer (the current frame), the
 * index of its lookahead token and that token's number, its completion data, and the scanner
 * position it started from (its origin).
 */
public class Path implements IRNDPath, IRNDContext {

	/** Index of the lookahead token in the scanner's token list. */
	public int m_la_index;

	/** Index of the next instruction. */
	public int m_PC_index;

	/** The current frame. */
	public FramePtr m_BP;

	/** Branches split off this path at the completion position, or null. */
	public List<Path> m_coco_branches;

	private short pathLATokenNum = -1;

	private IPathCompletion completion;

	private IParserScanner.State origin;

	private boolean recoveredFromError;

	/**
	 * @param base
	 *            the current frame
	 * @param pc
	 *            index of the next instruction
	 * @param laIndex
	 *            index of the lookahead token
	 */
	public Path(FramePtr base, int pc, int laIndex) {
		m_BP = base;
		m_PC_index = pc;
		m_la_index = laIndex;
	}

	public IPathCompletion getCompletion() {
		return completion;
	}

	public void setCompletion(IPathCompletion completion) {
		this.completion = completion;
	}

	public IStackframe getStackframe() {
		return m_BP == null ? null : m_BP.ptr();
	}

	public int getTokenIndex() {
		return m_la_index;
	}

	/**
	 * @return the number of the lookahead token
	 */
	public short getPathLATokenNum() {
		return pathLATokenNum;
	}

	public void setPathLATokenNum(short tokenNum) {
		pathLATokenNum = tokenNum;
	}

	/**
	 * Makes the given scanner position the origin of the path and drops the branches it had
	 * collected, so the path goes on from there as a fresh one.
	 */
	public void storeCurrentPositionAsOriginClearingInstructions(IParserScanner.State position) {
		origin = new IParserScanner.State(position);
		m_coco_branches = null;
	}

	/**
	 * Like {@link #storeCurrentPositionAsOriginClearingInstructions(IParserScanner.State)}, and
	 * notes that the path resumed after a syntax error.
	 */
	public void storeCurrentPositionAsOriginClearingInstructionsOnErrorRecovery(IParserScanner.State position) {
		storeCurrentPositionAsOriginClearingInstructions(position);
		recoveredFromError = true;
	}
}
