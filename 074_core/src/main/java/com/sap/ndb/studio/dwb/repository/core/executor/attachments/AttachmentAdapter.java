/*
 * Base class for attachments that keeps the storage type and character set fixed at construction.
 * Every constructor funnels into init, which supplies a default charset for text attachments and
 * has JsonParser check the pair before anything is stored.
 */
package com.sap.ndb.studio.dwb.repository.core.executor.attachments;

import com.sap.ndb.studio.dwb.repository.core.internal.Activator;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.JsonParser;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import org.eclipse.core.runtime.Assert;

public abstract class AttachmentAdapter implements IAttachment {

	private StorageType storageType;
	private Charset charset;

	protected AttachmentAdapter(StorageType storageType) {
		this(storageType, (Charset) null);
	}

	protected AttachmentAdapter(StorageType storageType, String charsetName)
			throws UnsupportedCharsetException {
		// A null name keeps the charset null so init can apply its default; an unknown name makes
		// Charset.forName throw before init runs.
		init(storageType, (charsetName != null ? Charset.forName(charsetName)
				: null));
	}

	protected AttachmentAdapter(StorageType storageType, Charset charset)
			throws UnsupportedCharsetException {
		init(storageType, charset);
	}

	@Override
	public StorageType getStorageType() {
		return storageType;
	}

	@Override
	public Charset getCharset() {
		return charset;
	}

	private void init(StorageType storageType, Charset charset)
			throws UnsupportedCharsetException {
		Assert.isLegal(storageType != null);
		// Only CHARACTER attachments get UTF-8 as a default; a BINARY attachment given no charset
		// keeps null.
		if (charset == null && storageType == StorageType.CHARACTER) {
			charset = Activator.UTF_8_CHARSET;
		}
		JsonParser.validateCharset(storageType, charset);
		this.storageType = storageType;
		this.charset = charset;
	}

}
