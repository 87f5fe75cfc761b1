package com.sap.ndb.studio.dwb.repository.core.executor.attachments;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Interface IAttachment
 * 
 * @see com.sap.ndb.studio.dwb.repository.core.executor.IRequest#addAttachment(IAttachment)
 * @see ByteArrayAttachment
 * @see FileAttachment
 */
public interface IAttachment {

	/**
	 * @return Returns the storage type, which, is either <code>StorageType.CHARACTER</code> or <code>StorageType.BINARY</code>.
	 */
	public StorageType getStorageType();

	/**
	 * Returns an InputStream on the attachment's bytes. For a CHARACTER storage type, the character set defines how the bytes are interpreted when converting them to strings.
	 */
	public InputStream getStream() throws IOException;

	/**
	 * Returns the character set used to encode data of type <code>java.lang.String</code>.
	 * <p>
	 * Only attachments with storage type <code>CHARACTER</code> possess a character set. For binary attachments this method will always return <code>null</code>.
	 * </p>
	 * 
	 * @return Returns the character set which has been configured upon construction time.
	 */
	public Charset getCharset();

	/**
	 * Use <code>Integer.MAX_VALUE</code> as maximum size.
	 * 
	 * @return Returns the length of its content in terms of bytes backed by this attachment.
	 */
	public long getContentLength();

}
