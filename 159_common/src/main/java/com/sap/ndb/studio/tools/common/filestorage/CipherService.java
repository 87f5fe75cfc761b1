package com.sap.ndb.studio.tools.common.filestorage;

import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.logger.ELogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SealedObject;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Singleton that keeps one AES key in the secure store. It seals serializable objects into files
 * with that key and reads them back.
 */
public class CipherService {

	/**
	 * Instance of the class CipherService Maintained as singleton
	 */
	private static CipherService m_instance = null;

	/**
	 * Key for storing cipher secret key in secure store.
	 */
	private static final String STORAGE_KEY = "hdbSqlScRiptclIent";

	/**
	 * Encryption Algorithm
	 */
	private static final String ALGORITHM = "AES";

	/**
	 * Transformation used to create cipher
	 */
	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

	/**
	 * Cipher instance for decryption
	 */
	private static Cipher desCipher;

	/**
	 * Cipher instance for encryption
	 */
	private static Cipher enCipher;

	/**
	 * Secret key for the file storage
	 */
	private SecretKey secretKey;

	private static ELogger logger = CommonPlugin.getLogger();

	/**
	 * Crypto setup errors are logged rather than thrown, so construction always completes.
	 */
	private CipherService() {

		try {
			// The store is unlocked when open() reports false, before any key is read or written.
			if (!SecureStore.getInstance().open()) {
				SecureStore.getInstance().unlock();
			}

			// get secret key from secure store, if it exists
			// otherwise generate key and save in secure store
			if (SecureStoreUtil.secureStroreGet(STORAGE_KEY) != null) {
				// Reusing the stored key keeps files sealed in earlier sessions readable. A newly
				// generated key would not open them.
				byte[] key = SecureStoreUtil.secureStroreGetByteArray(STORAGE_KEY);
				secretKey = new SecretKeySpec(key, ALGORITHM);
			} else {
				KeyGenerator kgen = KeyGenerator.getInstance(ALGORITHM);
				// 128-bit key, so getEncoded() returns 16 bytes.
				kgen.init(128);
				SecretKey sKey = kgen.generateKey();
				byte[] key = sKey.getEncoded();
				secretKey = new SecretKeySpec(key, ALGORITHM);
				// The raw key bytes are persisted so later sessions find them under STORAGE_KEY.
				SecureStoreUtil.secureStoreSetByteArray(STORAGE_KEY, key);
			}

			// for decryption
			desCipher = Cipher.getInstance(TRANSFORMATION);
			desCipher.init(Cipher.DECRYPT_MODE, secretKey);

			// for encryption
			enCipher = Cipher.getInstance(TRANSFORMATION);
			enCipher.init(Cipher.ENCRYPT_MODE, secretKey);

		} catch (InvalidKeyException e) {
			logger.error("Cipher initialization failed: ", e);
		} catch (NoSuchAlgorithmException e) {
			logger.error(
					"Cryptographic algorithm AES is requested but is not available in the environment: ",
					e);
		} catch (NoSuchPaddingException e) {
			logger.error(
					"Particular padding mechanism AES/ECB/PKCS5Padding is requested but is not available in the environment: ",
					e);
		}
	}

	/**
	 * Get instance of Cipher Utility class
	 */
	public static CipherService getInstance() {
		// The key is loaded or generated on the first call, not at class load.
		if (m_instance == null) {
			m_instance = new CipherService();
		}
		return m_instance;
	}

	/**
	 * Encrypts the object passed and stores on the path specified in the file
	 * system
	 * 
	 * @param path
	 *            file system path to save the encrypted file
	 * @param object
	 *            data to be encrypted and saved
	 */
	public void encrypt(String path, Serializable object) {
		ObjectOutputStream oos = null;
		try {
			// Opening the stream creates the file or truncates an existing one at path.
			FileOutputStream fout = new FileOutputStream(new File(path));
			try {
				oos = new ObjectOutputStream(fout);
				// SealedObject serializes the object and encrypts those bytes with enCipher. The
				// sealed wrapper is what is written to disk.
				SealedObject sealObjectData = new SealedObject(object, enCipher);
				oos.writeObject(sealObjectData);
			} catch (FileNotFoundException e) {
				logger.error("File not found", e);
			} catch (IOException e) {
				logger.error("IOException", e);
			} catch (IllegalBlockSizeException e) {
				logger.error("IllegalBlockSizeException", e);
			} finally {
				try {
					if (fout != null) {
						oos.close();
						fout.close();
					}
				} catch (Exception e) {
					logger.error("IOException", e);
				}
			}

		} catch (FileNotFoundException e1) {
			// A path that cannot be opened for writing is only printed, and nothing is written.
			e1.printStackTrace();
		}
	}

	/**
	 * Decrypts the file specified in the path and returns the decrypted object
	 * 
	 * @param path
	 *            path of the encrypted file
	 * @return the decrypted object, or null if it could not be read
	 */

	public Serializable decrypt(String path) {
		File encryptedFile = new File(path);
		// A missing file yields null, the same result as an unreadable one.
		if (!encryptedFile.exists()) {
			return null;
		}
		FileInputStream fiStream = null;
		ObjectInputStream objStream = null;

		try {
			fiStream = new FileInputStream(new File(path));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		try {

			SealedObject sealedObject = null;
			objStream = new ObjectInputStream(fiStream);
			Object objReadFromStream = objStream.readObject();
			// Anything other than a SealedObject in the file falls through to null.
			if (objReadFromStream instanceof SealedObject) {
				sealedObject = (SealedObject) objReadFromStream;
				desCipher.init(Cipher.DECRYPT_MODE, secretKey);
				// Decrypts with the stored key. The catch below turns any failure into null.
				if (sealedObject.getObject(secretKey) != null) {
					return (Serializable) sealedObject.getObject(secretKey);
				} else {
					logger.error("The encrypted file is corrupted.");
					return null;
				}
			}
		} catch (Exception e) {
			// Every read, cast or decryption failure ends here, not only a missing file, and the
			// method returns null.
			logger.error("File not found", e);
		} finally {
			try {
				if (fiStream != null) {
					objStream.close();
					fiStream.close();
				}
			} catch (Exception e) {
				logger.error("IOException", e);
			}
		}
		return null;
	}
}
