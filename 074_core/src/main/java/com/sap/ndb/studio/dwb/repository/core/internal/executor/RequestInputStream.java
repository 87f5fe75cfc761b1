package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.IRequest;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachment;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.StorageType;
import com.sap.ndb.studio.dwb.repository.core.internal.Activator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A request input stream serializes an {@link IRequest} (message header and
 * attachments) into a stream of bytes.
 */
class RequestInputStream extends InputStream {

	/**
	 * End of stream marker.
	 */
	private static final int EOF = -1;

	/**
	 * The request (IRequest) to be serialized.
	 */
	private final IRequest request;

	/**
	 * The input stream representing the message header (protocol version, 
	 * JSON header) from the request.
	 */
	private final ByteArrayInputStream header;
	
	/**
	 * Stream representing the request attachments.
	 */
	private final AttachmentsInputStream attachments;

	/**
	 * Flag to check if the message header has been read from the message header
	 * input stream.
	 */
	private boolean headerProcessed;

	/**
	 * Create an input stream for reading the request. The header of the request
	 * message is initialized first along to the all the request attachments.
	 * 
	 * @param request
	 *            The request
	 * @throws IOException
	 *             If the request cannot be read, closed or partially read and
	 *             closed
	 */
	public RequestInputStream(IRequest request) throws IOException {
		// The header bytes are built in full here, so any failure in getHeader or the attachment
		// iterator surfaces from the constructor, not from a later read.
		this.request = request;
		IAttachmentIterator attachmentsIterator = request.getAttachments();
		// initialize the header
		ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
		// protocol version
		out.write("repoV2".getBytes(Activator.UTF_8_CHARSET));
		// protocol length = 1 + number of attachments (2 * actual number)
		int attachmentCount = 1 + 2 * attachmentsIterator.size();
		// The part count is 1 + 2 * attachments. For example, 3 attachments give 7, written as the
		// bytes 07 00 00 00.
		out.write(convertToByteArray(attachmentCount));

		String jsonHeaderString = request.getHeader().toJsonString();
		byte[] jsonHeaderBytes = jsonHeaderString.getBytes(Activator.UTF_8_CHARSET);
		// JSON header length as four byte unsigned integer
		out.write(convertToByteArray(jsonHeaderBytes.length));
		// JSON header
		out.write(jsonHeaderBytes);
		// The header is held in memory, while attachment data is pulled from the attachment
		// streams only as it is read.
		header = new ByteArrayInputStream(out.toByteArray());
		// attachments
		attachments = new AttachmentsInputStream(attachmentsIterator);
	}

	/**
	 * Header bytes come first, then attachment bytes. Every byte returned is reported through
	 * consumed.
	 */
	public int read() throws IOException {
		if (!headerProcessed) {
			int read = header.read();
			if (read != EOF) {
			    consumed(1);
				return read;
			} 
			// Once the header reports EOF it is not read again; all further reads go straight to
			// the attachments.
			headerProcessed = true;
		}
		
		int read = attachments.read();
		if (read >= 0) {
		    consumed(1);
		}
		return read;
	}

	/**
	 * Reports the amount of consumed data to the request, if it is a
	 * {@link Request}.
	 * @param read The amount of consumed data
	 */
	private void consumed(int read) {
        // Only Request instances get progress counts. Other IRequest implementations are read
        // without any report.
        if (request instanceof Request) {
	        ((Request) request).consumed(read);
	    }
    }

	public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	public int read(byte[] b, final int off, final int len) throws IOException {
		if (b == null) {
			throw new NullPointerException();
		} else if (off < 0 || len < 0 || len > b.length - off) {
			throw new IndexOutOfBoundsException();
		} else if (len == 0) {
			return 0;
		}

		int copiedBytes = 0;
		// A single call may take the last header bytes and go on to fill the rest of the buffer
		// from the attachments.
		if (!headerProcessed) {
			int read = header.read(b, off, len);
			if (read != EOF) {
				copiedBytes += read;
			} else {
				headerProcessed = true;
			}
		}

		if (copiedBytes < len) {
			int read = attachments.read(b, off + copiedBytes, len - copiedBytes);
			if (read != EOF) {
				copiedBytes += read;
			}
		}
		consumed(copiedBytes);
		// EOF is returned only when nothing at all was copied. A partial fill returns its count.
		return copiedBytes == 0 ? EOF : copiedBytes;
	}

	public void close() throws IOException {
		this.header.close();
		this.attachments.close();
	}

	/**
	 * Create a byte array for the payload. The first element in the array is
	 * the, lower value byte of the number.
	 * 
	 * @param value The number to convert
	 * @return A byte[] representing the number as bytes.
	 */
	public static byte[] convertToByteArray(int value) {
		// Four bytes, least significant first. For example, 258 becomes 02 01 00 00, and a
		// negative value keeps its two's complement bits.
		ByteBuffer buffer = ByteBuffer.allocate(4);
		// order - low position to high
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		buffer.putInt(value);
		return buffer.array();
	}

	/**
	 * Input stream allows to read sequential a list of other input streams. The
	 * stream is used to read attachments from the {@link IRequest}.
	 * 
	 */
	static class AttachmentsInputStream extends InputStream {

		private final IAttachmentIterator iterator;
		private AttachmentInputStream currentStream;

		public AttachmentsInputStream(IAttachmentIterator iterator) throws IOException {
			this.iterator = iterator;
			// The first attachment is opened here. An attachment with an unknown length is fully
			// buffered at this point.
			nextStream();
		}

		public int read() throws IOException {
			int read = EOF;
			if (currentStream != null) {
				try {
					read = currentStream.read();
				} catch (IOException outer) {
					// close in error case
					if (currentStream != null) {
						try {
							// The stream that failed is closed and the original exception is
							// rethrown. A failure while closing is only logged, so it cannot
							// replace the read error.
							currentStream.close();
						} catch (IOException e) {
							Activator.getLogger().log("Failed to close stream, ignore", e);
						}
					}
					throw outer;
				}

				if (read == EOF) {
					nextStream();
					// The recursion moves past attachments that are already exhausted. It ends
					// when the iterator has none left and currentStream is null.
					read = read();
				}
			}
			return read;
		}

		public int read(byte[] b) throws IOException {
			return read(b, 0, b.length);
		}

		public int read(byte[] b, final int off, final int len) throws IOException {
			int copiedBytes = 0;
			int read = EOF;
			// The buffer is filled across attachment boundaries until len bytes are copied or no
			// attachment remains.
			while (copiedBytes < len && currentStream != null) {
				try {
					read = currentStream.read(b, off + copiedBytes, len - copiedBytes);
				} catch (IOException outer) {
					// close in error case
					if (currentStream != null) {
						try {
							currentStream.close();
						} catch (IOException e) {
							Activator.getLogger().log("Failed to close stream, ignore", e);
						}
					}
					throw outer;
				}
				if (read != EOF) {
					copiedBytes += read;
				} else {
					nextStream();
				}
			}

			// With len 0 nothing is copied and EOF is returned. The outer stream returns 0 for
			// that case before it gets here.
			return copiedBytes == 0 ? EOF : copiedBytes;
		}

		private void nextStream() throws IOException {
			// The previous attachment is closed before the next one is opened. After the last one,
			// the null stream ends all reads.
			closeCurrentStream();

			if (iterator.hasNext()) {
				currentStream = new AttachmentInputStream(iterator.next());
			} else {
				currentStream = null;
			}
		}

		public void close() throws IOException {
			closeCurrentStream();
		}

		private void closeCurrentStream() throws IOException {
			if (currentStream != null) {
				currentStream.close();
			}
		}
	}

	/**
	 * Binary stream for a specific {@link IAttachment}. The binary input stream
	 * reads differently depending on the {@link StorageType} of the attachment.
	 * <ul>
	 * <li>{@link StorageType#BINARY}: Length of empty character data as four
	 * byte unsigned integer (0), length of the data as four byte unsigned
	 * integer, data.</li>
	 * <li>{@link StorageType#CHARACTER}: Length of character data as four byte
	 * unsigned integer, data, length of empty binary data as four byte unsigned
	 * integer (0).</li>
	 * </ul>
	 */
	static class AttachmentInputStream extends InputStream {
		/**
		 * Four zero bytes, used as the length of the empty half of each attachment.
		 */
		private static final byte[] NULL_ATTACHMENT_LENGTH = convertToByteArray(0);

		private final IAttachment attachment;
		private final byte[] lengthAsBytes;

		private final int totalAttachmentLength;
		private InputStream in;
		private int cursor;
		private int attachmentLength;
		private int binaryLengthPos;

		public AttachmentInputStream(IAttachment attachment) throws IOException {
			super();
			this.attachment = attachment;

			JsonParser.validateCharset(attachment.getStorageType(), attachment.getCharset());

			// Is content length set by user or do we have to determine it?
			if (attachment.getContentLength() == -1) {
				byte[] buf = new byte[1024];
				ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
				InputStream stream = attachment.getStream();
				try {
					int read;
					while ((read = stream.read(buf)) != EOF) {
						bos.write(buf, 0, read);
					}
				} finally {
					stream.close();
				}
				attachmentLength = bos.size();
				in = new ByteArrayInputStream(bos.toByteArray());
			} else {
				// Lengths above 2^31 not supported!
				attachmentLength = (int) attachment.getContentLength();
				in = attachment.getStream();
			}

			// The lengths of 1024 or more are written the same way. For example, an attachment of
			// 10 bytes gives 0A 00 00 00.
			lengthAsBytes = convertToByteArray(attachmentLength);
			// total = data length + empty length + data
			totalAttachmentLength = 4 + 4 + attachmentLength;
			// For CHARACTER the layout is [length][data][0000]; for BINARY it is
			// [0000][length][data]. With 10 bytes, the total is 18. CHARACTER zeros start at 14,
			// and BINARY data starts at 8.
			if (attachment.getStorageType() == StorageType.CHARACTER) {
				binaryLengthPos = 4 + attachmentLength;
			} else {
				// 4 = empty length attachment (coming first)
				binaryLengthPos = 4;
			}
		}

		/**
		 * cursor counts framed bytes, from 0 up to totalAttachmentLength. It advances for every
		 * byte, including data bytes.
		 */
		public int read() throws IOException {
			if (cursor < totalAttachmentLength) {
				if (attachment.getStorageType() == StorageType.CHARACTER) {
					// first 4 bytes: length of data
					if (cursor < 4) {
						return lengthAsBytes[cursor++] & 0xFF;
					}
					// next x bytes length of empty binary data
					else if (cursor >= binaryLengthPos) {
						return NULL_ATTACHMENT_LENGTH[cursor++ - binaryLengthPos] & 0xFF;
					} else {
						int read = in.read();
						cursor++;
						return read;
					}
				} else {
					// first 4 bytes: length of empty character data
					if (cursor < 4) {
						return NULL_ATTACHMENT_LENGTH[cursor++] & 0xFF;
					}
					// next 4 bytes: length of binary data
					else if (cursor < 8) {
						// Subtracting binaryLengthPos (4) maps cursor 4..7 to lengthAsBytes 0..3.
						return lengthAsBytes[cursor++ - binaryLengthPos] & 0xFF;
					} else {
						int read = in.read();
						cursor++;
						return read;
					}
				}
			} else {
				// nothing more to read
				return EOF;
			}
		}

		public int read(byte[] b) throws IOException {
			return read(b, 0, b.length);
		}

		public int read(byte[] b, final int off, final int len) throws IOException {
			int bytesCopied = 0;
			if (cursor >= totalAttachmentLength) {
				// nothing more to read
				return EOF;
			}

			if (attachment.getStorageType() == StorageType.CHARACTER) {
				// length of character data
				if (bytesCopied < len && cursor < 4) {
					// The copy is limited to the length bytes still left before cursor 4.
					int read = arrayCopy(lengthAsBytes, cursor, b, off, Math.min(4 - cursor, len));
					bytesCopied += read;
					cursor += read;
				}
				// character data
				if (bytesCopied < len && cursor < binaryLengthPos) {
					// The bytes of data left are attachmentLength - (cursor - 4). For example,
					// with 10 bytes and cursor 6 that is 8.
					int read = in.read(b, off + bytesCopied, Math.min(attachmentLength - cursor + 4, len - bytesCopied));
					if (read != EOF) {
						bytesCopied += read;
						cursor += read;
					}
				}
				// length of empty binary length
				if (bytesCopied < len && cursor >= binaryLengthPos) {
					// Indexes the trailing zero length by its offset from binaryLengthPos. The
					// copy is capped at the 4 bytes that remain.
					int read = arrayCopy(NULL_ATTACHMENT_LENGTH, cursor - binaryLengthPos, b, off + bytesCopied, Math.min(totalAttachmentLength - cursor, len - bytesCopied));
					bytesCopied += read;
					cursor += read;
				}
			} else { // StorageType.BINARY
				// length of empty character data
				if (bytesCopied < len && cursor < 4) {
					int read = arrayCopy(NULL_ATTACHMENT_LENGTH, cursor, b, off, Math.min(4 - cursor, len));
					bytesCopied += read;
					cursor += read;
				}
				// length of binary data
				if (bytesCopied < len && cursor < 8) {
					// arrayCopy clamps this to the length bytes left from cursor - 4, even though
					// the requested size reaches to the end of the attachment.
					int read = arrayCopy(lengthAsBytes, cursor - binaryLengthPos, b, off + bytesCopied, Math.min(totalAttachmentLength - cursor, len - bytesCopied));
					bytesCopied += read;
					cursor += read;
				}
				// binary data
				if (bytesCopied < len) {
					// The bytes of data left are attachmentLength - (cursor - 8), since data
					// starts after the two 4-byte lengths.
					int read = in.read(b, off + bytesCopied, Math.min(attachmentLength - cursor + 8, len - bytesCopied));
					if (read != EOF) {
						bytesCopied += read;
						cursor += read;
					}
				}
			}

			return bytesCopied == 0 ? EOF : bytesCopied;
		}
		
		/**
		 * Closes the input stream for the attachment passed into the constructor.
		 */
		@Override
		public void close() throws IOException
		{
		    // Only the data stream needs closing; the length bytes are plain arrays.
		    in.close();
		}

		/**
		 * Copies bytes from the src array to destination array. The maximum
		 * length of the data to copy might be specified to be higher then the
		 * data available in the source array.
		 * 
		 * @param src
		 *            The bytes that will get copied
		 * @param srcPos
		 *            Position of the first element in src which will be copied
		 * @param dest
		 *            The array where the bytes get copied to
		 * @param destOff
		 *            Position of the first element (offset) in dest where the
		 *            copied data are stored
		 * @param length
		 *            The amount of bytes to copy
		 * @return The amount of bytes actually copied. May differ from length
		 */
		private int arrayCopy(byte[] src, int srcPos, byte[] dest, int destOff, int length) {
			// Clamps the copy to what src still holds from srcPos. A request beyond that returns
			// the smaller count.
			int bytesCopied = Math.min(length, src.length - srcPos);
			System.arraycopy(src, srcPos, dest, destOff, bytesCopied);
			return bytesCopied;
		}
	}
}
