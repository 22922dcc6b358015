/*
 * Turns strings into Base64 ciphertext and back with the SPEED block cipher from the Cryptix
 * provider, keyed by one fixed 12-character key built in the constructor. The constructor
 * registers the provider and fills the static encrypt and decrypt ciphers, so it must run before
 * either method. All instances share those ciphers. Both methods print errors and return an empty
 * string instead of throwing.
 */
package net.dordelix.pila.nucleo.utils;

import cryptix.provider.Cryptix;
import cryptix.provider.key.RawSecretKey;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;

import org.springframework.stereotype.Component;

import java.util.Base64;

import xjava.security.Cipher;
import xjava.security.IllegalBlockSizeException;

/**
 * Encriptador - Encriptador de cadenas 
 *
 */
@Component
public class EncryptionUtils {
  private static Cipher cipher_e;
  private static Cipher cipher_d;
  private static Signature signalg;

  public EncryptionUtils () {
    String[] data = {"ENCRYPTION_KEY_PLACEHOLDER"};
    java.security.Security.addProvider(new Cryptix());
    SecureRandom secran1 = new SecureRandom(data[0].getBytes());
    byte[] byStr = new byte[12];
    secran1.nextBytes(byStr);
    try {
    	cipher_e = Cipher.getInstance("SPEED/ECB/PKCS5Padding");
    	cipher_d = Cipher.getInstance("SPEED/ECB/PKCS5Padding");
      KeyPairGenerator keygen = KeyPairGenerator.getInstance("DSA");
      keygen.initialize(512, secran1);
      KeyPair keys1 = keygen.generateKeyPair();
      PrivateKey privKey1 = keys1.getPrivate();
    // Set key to DSA signing Algorithm
    signalg = Signature.getInstance("DSA");
    signalg.initSign(privKey1);
    String my_holding = data[0]; //La llave debe ser de 12 bytes
    // The key text is cut to its first 12 characters or left-padded with '0' until 12 long; for
    // example, "abc" becomes "000000000abc".
    if (my_holding.length() > 12) {
      my_holding = my_holding.substring(0,12);
    }
    while(my_holding.length() < 12){
      my_holding = "0"+my_holding;
    }
    RawSecretKey sKey = new RawSecretKey("SPEED",my_holding.getBytes());
    try {
      cipher_e.initEncrypt(sKey);
      cipher_d.initDecrypt(sKey);
    } catch (IllegalBlockSizeException ibse) {
    }
  }
  catch (Exception e) {
    System.err.println(this.getClass().getName() + ".Encriptador " + e);
    e.printStackTrace();
  }
}

	public String encriptar(String cadenaEncriptar) {
		String cadenaEncriptada = "";
		try {
			byte[] arregloCadena = cadenaEncriptar.getBytes("UTF8");
			byte[] arregloEncriptado;
			// The lock is on the class because the ciphers are static and shared by every
			// instance, so two threads calling doFinal must not overlap.
			synchronized (EncryptionUtils.class) {
				arregloEncriptado = cipher_e.doFinal(arregloCadena);
			}
			Base64.Encoder encoder = Base64.getEncoder();
			cadenaEncriptada = encoder.encodeToString(arregloEncriptado);
		} catch (Exception excepcion) {
			System.err.println(this.getClass().getName() + ".encriptar " + excepcion);
		}
		// An empty result means the try failed, since PKCS5 padding makes even empty input produce
		// at least one full block.
		return cadenaEncriptada;
	}


	public String desencriptar(String cadenaDesencriptar) {
		String cadenaDesencriptada = "";
		try {

			// The MIME decoder skips line breaks and other non-Base64 characters, so wrapped
			// ciphertext still decodes.
			Base64.Decoder decoder = Base64.getMimeDecoder();
			byte[] texto = decoder.decode(cadenaDesencriptar);
			byte[] arregloDesencriptado;
			synchronized (EncryptionUtils.class) {
				arregloDesencriptado = cipher_d.doFinal(texto);
			}
			// Decoded as UTF-8 to mirror the encoding used in encriptar.
			cadenaDesencriptada = new String(arregloDesencriptado,"UTF8");
		} catch (Exception excepcion) {
			System.err.println(this.getClass().getName() + ".desencriptar " + excepcion);
		}
		return cadenaDesencriptada;
	}
}
