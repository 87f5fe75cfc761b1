/*
 * Attachment backed by a file. The size limit is checked once at construction, while getStream and
 * getContentLength go to the file on every call, so each read opens a new FileInputStream that the
 * caller must close.
 */
package com.sap.ndb.studio.dwb.repository.core.executor.attachments;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;

public final class FileAttachment extends AttachmentAdapter {

	private final File file;

	public FileAttachment(StorageType storageType, File file) {
		this(storageType, file, null);
	}

	public FileAttachment(StorageType storageType, File file, Charset charset)
			throws UnsupportedCharsetException {
		super(storageType, charset);
		Assert.isLegal(file != null);
		// File.length returns 0 for a missing file, so a nonexistent file passes this check and
		// fails only later, when getStream opens it.
		Assert.isLegal(file.length() <= Integer.MAX_VALUE, MessageFormat
				.format(
						"Maximum length of attachment exceeded - must not be larger than {0} bytes",
						Integer.MAX_VALUE));
		this.file = file;
	}

	@Override
	public InputStream getStream() throws FileNotFoundException {
		return new FileInputStream(file);
	}

	@Override
	public long getContentLength() {
		return file.length();
	}

	public File getFile() {
		return file;
	}

}
