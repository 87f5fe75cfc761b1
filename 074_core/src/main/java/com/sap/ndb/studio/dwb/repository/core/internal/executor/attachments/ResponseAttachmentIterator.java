package com.sap.ndb.studio.dwb.repository.core.internal.executor.attachments;

import com.sap.ndb.studio.dwb.repository.core.executor.DataFormatException;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorException;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.ByteArrayAttachment;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachment;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.StorageType;
import com.sap.ndb.studio.dwb.repository.core.internal.Activator;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.ResponseParser;

import java.nio.charset.UnsupportedCharsetException;
import java.sql.Blob;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.NoSuchElementException;

/**
 * <p> Iterator implementation to consume attachments in response.
 * 
 * <p><b>Implementation details</b>
 * <br>Attachments are encoded and arranged in attachment blob in the following sequence:
 * <ul>
 * <li>One 4 byte long section indicating the length (Lca) of each character data attachment
 * <li>A long section (Lca) having character data
 * <li>One 4 byte long section indicating the length (Lba) of each binary data attachment
 * <li>A long section (Lba) having binary data
 * </ul>
 * Reading from attachment sequence terminates as soon as the given attachment count is reached.
 */
public class ResponseAttachmentIterator implements IAttachmentIterator {
	
	/**
	 * Tracing shows at most this many bytes from the start and at most this many from the end of
	 * each attachment.
	 */
	private static final int TRACE_DATA_MAX_LEN = 256;
	
	private final Blob blob;
	private final int totalAttachments;
	private long cursor;
	private int counter;

	/**
	 * offset is a JDBC Blob position, which is 1-based. It is where the first record's 4-byte
	 * character length begins.
	 */
	public ResponseAttachmentIterator(Blob blob, long offset, int totalAttachments) {
		this.blob = blob;
		this.cursor = offset;
		this.totalAttachments = totalAttachments;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator#hasNext()
	 */
	public boolean hasNext() {
		// counter counts every attempt to read a record, including failed ones, so a read that
		// throws still uses up one of totalAttachments.
		if (this.totalAttachments > this.counter) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator#next()
	 */
	public IAttachment next() throws DataFormatException, NoSuchElementException, RepositoryExecutorException {
		if (this.hasNext()) {
			try {
				return this.processNextAttachment();
			} catch (SQLException e) {
				throw new RepositoryExecutorException("Failed to process attachment", e); //$NON-NLS-1$
			}
		} else {
			throw new NoSuchElementException("End of attachments reached"); //$NON-NLS-1$
		}
	}

	private IAttachment processNextAttachment() throws SQLException, UnsupportedCharsetException {
		StorageType storageType = StorageType.CHARACTER;
		int cDataLength = -1;
		int bDataLength = -1;
		byte[] rawLength = null;
		byte[] buffer = null;
		try {
			// Each record is a 4-byte character length, then that many bytes, then a 4-byte binary
			// length, then that many bytes. A record of 5 character bytes and no binary data
			// advances the cursor by 4+5+4 = 13.
			rawLength = this.blob.getBytes(this.cursor, 4);
			this.cursor += 4;
			cDataLength = ResponseParser.convertByteArrayToInt(rawLength);
			
			if (cDataLength > 0) {
				// Extract char data
				buffer = this.blob.getBytes(this.cursor, cDataLength);
				this.cursor += cDataLength;

				// Get binary length
				rawLength = this.blob.getBytes(this.cursor, 4);
				this.cursor += 4;
				bDataLength = ResponseParser.convertByteArrayToInt(rawLength);
				// The binary part is read and discarded so the cursor stays aligned on the next
				// record.
				if (bDataLength > 0) {
					// Skip binary data
					 eatBytes(bDataLength);
				}
				return new ByteArrayAttachment(StorageType.CHARACTER, buffer, Activator.UTF_8_CHARSET);
			} else {
				// Get binary length
				rawLength = this.blob.getBytes(this.cursor, 4);
				this.cursor += 4;
				bDataLength = ResponseParser.convertByteArrayToInt(rawLength);
				
				// When neither length is positive, both 4-byte fields have still been consumed (8
				// bytes), and an empty binary attachment is returned below.
				if (bDataLength > 0) {
					storageType = StorageType.BINARY;
					buffer = this.blob.getBytes(this.cursor, bDataLength);
					this.cursor += bDataLength;
					return new ByteArrayAttachment(StorageType.BINARY, buffer, Activator.UTF_8_CHARSET);
				} 
			}
		} finally {
			// Kept in finally so the count advances even when a Blob read throws.
			this.counter++;
			
			// data is traced if at least one trace variable is set to true
			if (Activator.isDebugExecutorHeaderData() || Activator.isDebugExecutorAttachmentData()) {
				// Any failure while tracing, such as when no data buffer was read, is swallowed so
				// it never replaces the returned attachment or a pending exception.
				try {
					if (Activator.isDebugExecutorHeaderData()) {
						Activator.getTracer().trace("/debug/executor/data/header", //$NON-NLS-1$
								MessageFormat.format("Attachment {0} of {1}, storage type {2}, character length {3}, binary length {4}", //$NON-NLS-1$
								this.counter, this.totalAttachments, storageType, cDataLength, bDataLength));
					}
					if (Activator.isDebugExecutorAttachmentData()) {
						String contentFragment = new String(buffer, 0, (buffer.length > TRACE_DATA_MAX_LEN)? TRACE_DATA_MAX_LEN : buffer.length, Activator.UTF_8_CHARSET);
						if (buffer.length > TRACE_DATA_MAX_LEN) {
							// For a 600-byte buffer this traces bytes 0-255, then "...", then the
							// last 256 bytes. For 300 bytes it traces the first 256 and the last
							// 44.
							int length = ((buffer.length - TRACE_DATA_MAX_LEN) > TRACE_DATA_MAX_LEN)? TRACE_DATA_MAX_LEN : (buffer.length - TRACE_DATA_MAX_LEN);
							contentFragment += "\n...\n"; //$NON-NLS-1$
							contentFragment += new String(buffer, buffer.length - length, length, Activator.UTF_8_CHARSET);
						}
						Activator.getTracer().trace("/debug/executor/data/attachment", contentFragment); //$NON-NLS-1$
					}
				} catch (Throwable e) {}
			}
		}
		return new ByteArrayAttachment(StorageType.BINARY, new byte[0], Activator.UTF_8_CHARSET);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator#remove()
	 */
	public void remove() {
		throw new UnsupportedOperationException();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator#size()
	 */
	public int size() {
		return this.totalAttachments;
	}
	
	/**
	 * <p> Use this method to determine attachment bytes which have been
	 * consumed.
	 * <br>This number is valid only after all attachments have been 
	 * consumed.
	 * 
	 * @return Number of bytes consumed.
	 */
	public long getConsumedBytes() {
		// Returns the cursor position, which includes the starting offset rather than counting
		// from zero.
		return this.cursor;
	}

	/**
	 * Reads the given number of bytes to move the cursor past them.
	 */
	private void eatBytes(int bytes) throws SQLException {
		this.blob.getBytes(this.cursor, bytes);
		this.cursor += bytes;
	}
}
