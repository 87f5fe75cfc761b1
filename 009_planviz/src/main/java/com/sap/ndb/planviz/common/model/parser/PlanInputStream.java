/*
 * Wraps an input stream so reading stops after the closing Plan tag, with -1 returned from then
 * on. An optional offset skips leading bytes before reading starts.
 */
package com.sap.ndb.planviz.common.model.parser;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanInputStream extends FilterInputStream {

	private static final Logger logger = LoggerFactory.getLogger(PlanInputStream.class.getName());

	/**
	 * Sliding window of the last seven values read, matched against the seven characters of the
	 * end tag.
	 */
	private final int[] recent = new int[7];
	private final int[] END_PLAN_TAG = {'<', '/', 'P', 'l', 'a' , 'n', '>' };
	private boolean finished;
	public PlanInputStream(final InputStream in, final int offset) {
		super(in);
		if(offset > 0) {
			try {
				// An IOException while skipping is logged, and the constructor still finishes.
				in.skip(offset);
			} catch(IOException e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

	public PlanInputStream(final InputStream in) {
		this(in, 0);
	}

	@Override
	public int read() throws IOException {
		if (finished) {
			return -1;
		}
		int ret = super.read();
		// Shifts the window one place left and appends the new value, so after reading the
		// characters of "</Plan>" in turn the window equals the tag. The closing '>' is still
		// returned, and the next call returns -1.
		System.arraycopy(recent, 1, recent, 0, recent.length - 1);
		recent[recent.length - 1] = ret;
		if (isEndOfPlan()) {
			finished = true;
		}
		return ret;
	}
	private boolean isEndOfPlan() {
		return Arrays.equals(recent, END_PLAN_TAG);
	}

	@Override
	public int read(final byte[] buffer, final int off, final int len) throws IOException {
		if (finished) {
			return -1;
		}
		// After the wrapped read, the buffer is scanned from index zero for the tag. When it is
		// found, i points just past it, the following bytes are zeroed, and i is returned as the
		// count.
		int ret = super.read(buffer, off, len);
		int i = 0;
		OUTER: for (; i < buffer.length; i++) {
			boolean found = false;
			for (int j = 0; j < END_PLAN_TAG.length; j++) {
				if (buffer[i] != END_PLAN_TAG[j]) {
					break;
				}
				i++;
				if (i == buffer.length) {
					// end tag reaches the end of current buffer
					break;
				}
				if (j == END_PLAN_TAG.length - 1) {
					//find the end plan tag
					found = true;
				}
			}
			if (found) {
				break OUTER;
			}
		}
		if (i < buffer.length) {
			//fill none we are interested in
			Arrays.fill(buffer, i, buffer.length - 1, (byte) 0);
			finished = true;
			return i;
		} else {
			return ret;
		}
	}
}
