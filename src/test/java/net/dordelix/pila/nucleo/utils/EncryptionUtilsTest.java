/*
 * Checks that EncryptionUtils encrypts text with non-ASCII characters into different, repeatable
 * text, and that decrypting it gives the original back.
 */
package net.dordelix.pila.nucleo.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class EncryptionUtilsTest {

	@Test
	void encriptaYDesencriptaDeVuelta() {
		EncryptionUtils encryptionUtils = new EncryptionUtils();
		String cifrada = encryptionUtils.encriptar("Clave Ñandú 2026");
		assertNotEquals("", cifrada);
		assertNotEquals("Clave Ñandú 2026", cifrada);
		// A second instance gives the same result, so the output depends on neither the instance
		// nor any randomness.
		assertEquals(cifrada, new EncryptionUtils().encriptar("Clave Ñandú 2026"));
		assertEquals("Clave Ñandú 2026", encryptionUtils.desencriptar(cifrada));
		// un texto que no es un cifrado da "" (el error se imprime)
		assertEquals("", encryptionUtils.desencriptar("no es base64 *"));
	}
}
