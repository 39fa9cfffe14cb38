package com.syrerio.itmnp.monitor.util;

import com.syrerio.itmnp.monitor.exception.CipherException;

import java.math.BigInteger;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Encryption class.
 */
public class Crypt {
    
    // radix used to render the ciphertext as a text string
    private static final int MAX_RADIX = 32;
    
    /**
     * Loaded by name through reflection; if the class is not on the classpath, both encrypt and
     * decrypt throw CipherException.
     */
    public static final String DEFAULT_PBE_PROVIDER = "com.ibm.crypto.provider.IBMJCE";
    /**
     * Must be the same for encrypt and decrypt; changing it makes stored ciphertext unreadable.
     */
    public static final int ITERATION_COUNT = 20;
    
    // lazily loaded reference to this class
	static Class cryptClass;
    
    /**
     * decrypt creates an instance only to read its class name.
     */
    private Crypt()
    {
    }
    
    /**
     * Takes the given character string and encodes it.
     * 
     * @param plaintext java.lang.String to encrypt
     * 
     * @return java.lang.String encrypted version of argument
     * 
     * @exception CipherException if he cryptographic operation fails
     *  
     */
    public static String encrypt(String plaintext) throws CipherException
    {
    	String			retVal = null;
		PBEKeySpec 		pbeKeySpec = null;
		PBEParameterSpec pbeParamSpec = null;
		SecretKeyFactory keyFac = null;
		Provider provider = null;

    	// The password and the salt both come from this class's fully qualified name, so renaming
    	// or moving the class makes existing ciphertext undecryptable.
    	try
		{	    	
    		// ensure provider is available. if available, it will only be added
    		// once
            provider = (Provider) Class.forName(DEFAULT_PBE_PROVIDER).newInstance();
            // Registers the provider only once per JVM; later calls find it by name.
            if (Security.getProvider(provider.getName()) == null)
            	Security.addProvider(provider);
    		
    		// use classname for our salt
	    	byte[] salt = (cryptClass == null ? (cryptClass = loadClass("com.syrerio.itmnp.monitor.util.Crypt")) : cryptClass).getName().substring(0, 8).getBytes();
	    	
		    // Parameter spec
		    pbeParamSpec = new PBEParameterSpec(salt, ITERATION_COUNT);
		
		    // Key spec
		    pbeKeySpec = new PBEKeySpec((cryptClass == null ? (cryptClass = loadClass("com.syrerio.itmnp.monitor.util.Crypt")) : cryptClass).getName().toCharArray());
		
		    // Get a key factory
		    keyFac = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
		    
		    // Generate secret key
		    SecretKey pbeKey = keyFac.generateSecret(pbeKeySpec);
		    
	        Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
	
	        // Initialize PBE Cipher with key and parameters
	        pbeCipher.init(Cipher.ENCRYPT_MODE, pbeKey, pbeParamSpec);
	
	        // we need to prepend the "salt" to our plain text data...
	        byte[] plainBytes = plaintext.getBytes();
	        // The 8 salt bytes are put in front of the plaintext, and decrypt checks for and
	        // strips them. For example, "abc" becomes 11 bytes before encryption.
	        byte[] message = new byte[salt.length + plainBytes.length];
			System.arraycopy(salt, 0, message, 0, salt.length);
			System.arraycopy(plainBytes, 0, message, salt.length, plainBytes.length);
	    	
	    	// get the encrypted byte array
	        byte[] ciphertext = pbeCipher.doFinal(message);

	        // render the ciphertext as a signed number in MAX_RADIX
	        retVal = (new BigInteger(ciphertext)).toString(MAX_RADIX);			
		}
		catch (Exception ex)
		{
			throw new CipherException(ex.getMessage());
		}
		
    	// The ciphertext bytes are read as a signed two's-complement integer in base 32, so the
    	// text may start with '-'.
    	return retVal;
    }
    
    /**
     * Takes the given (encrypted) character string and decodes it.
     * 
     * @param ciphertext java.lang.String to decrypt
     * 
     * @return java.lang.String unencrypted version of argument
     * 
     * @exception CipherException if the cryptographic operation fails
     *  
     */
    public static String decrypt(String ciphertext) throws CipherException
    {
    	String			retVal = null;
		PBEKeySpec 		pbeKeySpec = null;
		PBEParameterSpec pbeParamSpec = null;
		SecretKeyFactory keyFac = null;
		Provider provider = null;

    	try
		{	    
    		// ensure provider is available. if available, it will only be added
    		// once    		
            provider = (Provider) Class.forName(DEFAULT_PBE_PROVIDER).newInstance();
            if (Security.getProvider(provider.getName()) == null)
            	Security.addProvider(provider);
            	
            // use classname for our salt
    		byte[] salt = (new Crypt()).getClass().getName().substring(0, 8).getBytes();
    		
		    // Parameter spec
		    pbeParamSpec = new PBEParameterSpec(salt, ITERATION_COUNT);
		
		    // Key spec
		    pbeKeySpec = new PBEKeySpec((cryptClass == null ? (cryptClass = loadClass("com.syrerio.itmnp.monitor.util.Crypt")) : cryptClass).getName().toCharArray());
		
		    // Get a key factory
		    keyFac = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
		    
		    // Generate secret key
		    SecretKey pbeKey = keyFac.generateSecret(pbeKeySpec);
		    
		    // Create PBE Cipher
	        Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
	
	        // Initialize PBE Cipher with key and parameters
	        pbeCipher.init(Cipher.DECRYPT_MODE, pbeKey, pbeParamSpec);
	
	        // we need to convert ciphertext, or integer string representation, into
	        // a byte array
	        BigInteger temp = new BigInteger(ciphertext, MAX_RADIX);
	        // toByteArray returns the minimal two's-complement form of the parsed number.
	        byte[] input = temp.toByteArray();
	    	
	    	// get the unencrypted byte array
	        byte[] plaintext = pbeCipher.doFinal(input);
	
	        // Uses the platform default charset, as getBytes in encrypt does, so both sides need
	        // the same default.
	        retVal = new String(plaintext);
			
			// strip the salt prefix; without it, return the input unchanged
	        if(retVal.startsWith(new String(salt)))
	        	retVal = retVal.substring(salt.length, retVal.length());
	        else
	        	retVal = ciphertext;
		}
		catch (Exception ex)
		{
			System.err.println(ex.getMessage());
			ex.printStackTrace();
			throw new CipherException(ex.getMessage());
		}
		
    	return retVal;
    }
    
    /**
     * Turns ClassNotFoundException into an unchecked error, which the catch blocks for Exception
     * do not intercept.
     */
    static Class loadClass(String name)
    {
        try {
                return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
