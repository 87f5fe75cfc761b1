/*
 * Attachment over a region of a byte array. Each getStream call returns a new ByteArrayInputStream
 * over the same array, so the content can be read repeatedly, and getContentLength reports the
 * stored length.
 */
package com.sap.ndb.studio.dwb.repository.core.executor.attachments;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import org.eclipse.core.runtime.Assert;

public final class ByteArrayAttachment extends AttachmentAdapter {

	private final byte[] buf;
	private final int offset;
	private final int length;

	public ByteArrayAttachment(StorageType storageType, byte[] buf) {
		this(storageType, buf, null);
	}

	public ByteArrayAttachment(StorageType storageType, byte[] buf,
			Charset charset) throws UnsupportedCharsetException {
		// Uses the whole array: offset 0 and length buf.length, so a 10-byte array covers bytes 0
		// to 9.
		this(storageType, buf, 0, buf.length, charset);
	}

	public ByteArrayAttachment(StorageType storageType, byte[] buf,
			int offset, int length) {
		this(storageType, buf, offset, length, null);
	}

	public ByteArrayAttachment(StorageType storageType, byte[] buf,
			int offset, int length, Charset charset)
			throws UnsupportedCharsetException {
		super(storageType, charset);
		Assert.isLegal(buf != null);
		// An offset or length of -1 is stored as 0; for example, offset -1 with length 5 reads
		// bytes 0 to 4.
		this.offset = offset == -1 ? 0 : offset;
		this.length = length == -1 ? 0 : length;
		this.buf = buf;
	}

	@Override
	public InputStream getStream() {
		return new ByteArrayInputStream(buf, offset, length);
	}

	@Override
	public long getContentLength() {
		return length;
	}

}
