/*
 * Checks IOUtil's zipping of files into a temporary folder: a plain zip, read back with
 * java.util.zip, and a password zip, read back with zip4j. The tests show that a second call
 * replaces an existing zip and that only the right password extracts it.
 */
package net.dordelix.pila.nucleo.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.lingala.zip4j.exception.ZipException;

class IOUtilTest {

	@TempDir
	Path dir;

	/**
	 * Rewrites both files on each call with the same content, so calling it again is harmless.
	 */
	private File[] dosArchivos() throws Exception {
		return new File[] { Files.writeString(dir.resolve("planilla.txt"), "01 planilla").toFile(),
				Files.writeString(dir.resolve("totales.txt"), "03 totales").toFile() };
	}

	@Test
	void comprimeDosArchivosSinClave() throws Exception {
		String zip = dir.resolve("sin.zip").toString();
		assertTrue(IOUtil.comprimirArchivos(zip, dosArchivos()));
		// An unencrypted archive can be read with the JDK's ZipFile. Entries keep the bare file
		// names.
		try (ZipFile leido = new ZipFile(zip)) {
			assertEquals(2, leido.size());
			assertEquals("01 planilla", new String(leido.getInputStream(leido.getEntry("planilla.txt")).readAllBytes()));
		}
		// de nuevo sobre el mismo zip: lo reemplaza
		assertTrue(IOUtil.comprimirArchivos(zip, new File[] { dosArchivos()[1] }));
		try (ZipFile leido = new ZipFile(zip)) {
			assertEquals(1, leido.size());
		}
	}

	@Test
	void comprimeConClaveYSoloLaClaveLoAbre() throws Exception {
		String zip = dir.resolve("con.zip").toString();
		assertTrue(IOUtil.comprimirArchivosConClave(zip, dosArchivos(), "s3creta"));
		// The JDK reader cannot decrypt, so the password zip is opened with zip4j.
		net.lingala.zip4j.core.ZipFile leido = new net.lingala.zip4j.core.ZipFile(zip);
		assertTrue(leido.isEncrypted());
		leido.setPassword("otra");
		// A wrong password makes extraction throw ZipException instead of writing bad data.
		assertThrows(ZipException.class, () -> leido.extractFile("totales.txt", dir.resolve("mal").toString()));
		leido.setPassword("s3creta");
		leido.extractAll(dir.resolve("bien").toString());
		assertEquals("03 totales", Files.readString(dir.resolve("bien/totales.txt")));
	}
}
